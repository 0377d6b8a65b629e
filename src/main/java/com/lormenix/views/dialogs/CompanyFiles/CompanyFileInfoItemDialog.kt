/*
 * Shows a full-screen dialog describing one company file or link record. A caller builds it
 * through newInstance, which packs a title and the record into the fragment arguments. onCreate
 * reads them back, onCreateView inflates the binding, and onViewCreated fills it through setUI and
 * wires the close button. setUI fills the shared fields and shows or hides layout sections
 * according to the record's recordType, while onStart stretches the window to the whole screen.
 */
package com.lormenix.views.dialogs.CompanyFiles

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.lormenix.R
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.databinding.FileLinkInfoFragmentBinding
import com.lormenix.utils.DateUtils
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.copyToClipboard
import com.lormenix.utils.stringToBytes

class CompanyFileInfoItemDialog : DialogFragment() {

    private var title: String? = null
    /**
     * Set in onCreate from the arguments; because it is lateinit, reading it before then throws.
     */
    private lateinit var elements: CompanyFilesItem
    /**
     * Assigned in onCreateView, so setUI and the click listeners may only run from onViewCreated
     * onward.
     */
    private lateinit var binding: FileLinkInfoFragmentBinding

    companion object {
        private const val TITLE = "File info"
        private const val ELEMENTS = "element_items"
        const val TAG = "CompanyFileInfoDialog"

        /**
         * Use this factory rather than the bare constructor: onCreate requires both argument
         * entries, and arguments are kept when the system recreates the fragment.
         */
        fun newInstance(title: String, elements: CompanyFilesItem): CompanyFileInfoItemDialog {
            val fragment = CompanyFileInfoItemDialog()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putParcelable(ELEMENTS, elements)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = requireArguments().getString(TITLE, "")
        // Throws if the fragment has no arguments or no record under this key, for example when
        // built with the bare constructor.
        elements = requireArguments().getParcelable(ELEMENTS)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FileLinkInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is hosted as a plain fragment, so the safe calls skip
        // the window setup then.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        setUI()

        binding.closeImageView.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Fills the screen in both directions, and the transparent background leaves only the
        // inflated layout's own drawing visible.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    /**
     * Only the "File" and "Link" record types change the layout; any other value leaves the
     * inflated defaults in place. Both branches hide linkFromSection.
     */
    private fun setUI(){
        if(elements.recordType == "File"){
            // An exception on any line here, such as a null creator at the !! below, abandons the
            // rest of this block, but the icon choice after it still runs.
            try {
                binding.fileInfoTitle.text = getString(R.string.GENERAL_FILE_INFO)
                binding.documentLinkSection.visibility = View.GONE
                binding.linkFromSection.visibility = View.GONE
                binding.fromFolderSection.visibility = View.GONE

                binding.fileNameValue.text = elements.name
                binding.fileSizeValue.text = elements.size?.stringToBytes()
                binding.dateCreatedValue.text = DateUtils.getStringDateFromString(elements.createdAt)
                binding.expireDateValue.text = DateUtils.getStringDateFromString(elements.expiryDate)
                binding.creatorValue.text = elements.creator?.fullName

                UserIndicator.setupIconOrInitials(elements.creator?.avatarThumb, elements.creator!!.fullName,binding.peopleImageHolder.userIcon,binding.peopleImageHolder.userInitials,requireContext())


            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The checks use contains, not a suffix test, and run in this order. So "report.docx"
            // gets the doc icon and "sheet.xlsx" the xls icon, while "photo.jpeg" does not contain
            // ".jpg" and reaches the jpeg branch.
            if (elements.file?.name?.contains(".jpg") == true) {
                binding.fileTypeValue.setImageResource(R.drawable.file_jpg)
            } else if (elements.file?.name?.contains(".doc") == true) {
                binding.fileTypeValue.setImageResource(R.drawable.file_doc)
            } else if (elements.file?.name?.contains(".xls") == true) {
                binding.fileTypeValue.setImageResource(R.drawable.file_xls)
            } else if (elements.file?.name?.contains(".png") == true) {
                binding.fileTypeValue.setImageResource(R.drawable.file_png)
            } else if (elements.file?.name?.contains(".pdf") == true) {
                binding.fileTypeValue.setImageResource(R.drawable.file_pdf)
            } else if (elements.file?.name?.contains(".jpeg") == true) {
                binding.fileTypeValue.setImageResource(R.drawable.file_jpeg)
            } else {
                binding.fileTypeValue.setImageResource(R.drawable.file_other)
            }

        }else if(elements.recordType == "Link"){
            // Unlike the File branch, the icon is set inside the try, so an exception before it
            // leaves the layout's default icon. The document link and folder sections stay visible
            // for links.
            try {
                binding.fileInfoTitle.text = getString(R.string.GENERAL_LINK_INFO)
                binding.fileNameValue.text = elements.name
                binding.fileSizeSection.visibility = View.GONE
                binding.linkFromSection.visibility = View.GONE
                binding.dateCreatedValue.text = DateUtils.getStringDateFromString(elements.createdAt)
                binding.expireDateValue.text = DateUtils.getStringDateFromString(elements.expiryDate)
                binding.creatorValue.text = elements.creator?.fullName

                // Tapping the link copies the record's url and confirms with a short toast.
                binding.documentLinkValue.setOnClickListener{
                    context?.copyToClipboard(elements.url.toString())
                    Toast.makeText(requireContext(), getString(R.string.GENERAL_COPY_LINK), Toast.LENGTH_SHORT).show()
                }

                // A record without a parent, or with a parent that has no name, shows an empty
                // folder value.
                binding.fromFolderValue.text = elements.parent?.name?:""
                binding.fileTypeValue.setImageResource(R.drawable.file_other)

                UserIndicator.setupIconOrInitials(elements.creator?.avatarThumb, elements.creator!!.fullName,binding.peopleImageHolder.userIcon,binding.peopleImageHolder.userInitials,requireContext())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
