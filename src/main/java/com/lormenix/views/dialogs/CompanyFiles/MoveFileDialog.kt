/*
 * Shows a full-screen list of GeneralItemObject entries and, when one is picked, asks the
 * dashboard repository to move one CompanyFilesItem under the picked entry's id. newInstance puts
 * the title, entries and file into the arguments bundle and keeps the callback on the instance.
 * onCreate reads the arguments back, and onViewCreated builds the adapter whose pick handler
 * closes the dialog, fills fileToMove and sends the request. onStart then stretches the window
 * over the screen with a transparent background.
 */
package com.lormenix.views.dialogs.CompanyFiles

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.MoveFiles
import com.lormenix.databinding.FragmentItemChoiceDialogBinding
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.CompanyFiles.MoveFileAdapter

/**
 * This dialog allows the user to select from a list of elements
 */

class MoveFileDialog : DialogFragment() {

    private lateinit var binding: FragmentItemChoiceDialogBinding
    private var elements: ArrayList<GeneralItemObject>? = null
    private var title: String? = null
    private var idFile: CompanyFilesItem? = null
    private lateinit var viewAdapter: MoveFileAdapter
    /**
     * One request body per dialog; each pick overwrites all three fields before sending, so values
     * from an earlier pick never leak into a later one.
     */
    var fileToMove = MoveFiles(employee = "", parent = "", records = emptyList())
    // Held by this instance only and set by newInstance; a dialog recreated by the system has
    // none, so a move made from it is not reported.
    private var onSelected: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unchecked cast; if the key is absent this yields null and the list is simply shown
        // empty.
        elements = requireArguments().getSerializable(ELEMENTS) as ArrayList<GeneralItemObject>?
        title = requireArguments().getString(TITLE, "")
        // newInstance only accepts a non-null file, and the pick handler relies on that through
        // idFile!!.
        idFile = requireArguments().getParcelable(FILEID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentItemChoiceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog

        binding.filterTitleMaterialTextView.text = title
        // The list and the outside-tap handler are set up only while the fragment has an activity;
        // inside, applicationContext is the activity's.
        activity?.run {
            val adapterData: ArrayList<GeneralItemObject> = ArrayList()

            // Copies the entries into a fresh list, so the adapter does not share the argument
            // list.
            elements?.forEach { element ->
                adapterData.add(element)
            }
            viewAdapter = MoveFileAdapter(adapterData) { element ->
                dismiss()
                // The move is sent on behalf of the signed-in user, read when the pick happens,
                // not when the dialog was built.
                fileToMove.employee = UserInfo.getUser().id.toString()
                // An id of 0 means no parent and is sent as an empty string; for example, id 0
                // gives "" and id 42 gives "42".
                fileToMove.parent = if(element.id == 0) "" else element.id.toString()
                // Exactly one file is moved per request.
                fileToMove.records =listOf(idFile!!.id)
                // The dialog is already dismissed when this runs, so the outcome surfaces only
                // through the callback or the toast.
                RestApi.getInstance(requireContext()).dashboardRepository(requireContext()).moveFile(fileToMove) {
                    when(it.status){
                        Resource.Status.SUCCESS -> {
                            // The caller receives 1 only on SUCCESS; ERROR shows a message and
                            // LOADING produces no callback.
                            onSelected?.invoke(1)
                        }
                        Resource.Status.ERROR->{
                            Toast.makeText(applicationContext, "The file could not be moved", Toast.LENGTH_SHORT).show()
                        }
                        Resource.Status.LOADING -> {}
                    }
                }
            }

            binding.rvItems.apply {
                layoutManager = LinearLayoutManager(this@MoveFileDialog.context)
                adapter = viewAdapter
            }
            // Tapping the backdrop closes the dialog without sending any move.
            binding.root.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the full-size transparent
        // window lets the layout's root act as the backdrop.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val TAG: String = "MoveFileDialog"
        private const val FILEID = "id"
        private const val ELEMENTS = "element_items"
        private const val TITLE = "title"

        /**
         * A lambda cannot go into a Bundle, so the callback is set directly on the new instance.
         */
        fun newInstance(
            title: String,
            idFile: CompanyFilesItem,
            elements: ArrayList<GeneralItemObject>,
            onSelected: ((Int)) -> Unit,
        ): MoveFileDialog {
            val dialog = MoveFileDialog()
            dialog.onSelected = onSelected
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putSerializable(ELEMENTS, elements)
            bundle.putParcelable(FILEID, idFile)
            dialog.arguments = bundle
            return dialog
        }
    }
}
