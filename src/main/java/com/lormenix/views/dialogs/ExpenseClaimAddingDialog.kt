/*
 * A bottom sheet collects a service name, an amount and one attachment for an expense claim, then
 * passes them to a callback. newInstance must run before the sheet is shown, because it stores the
 * category, currency and callback in companion fields that onViewCreated and the Done handler read
 * later. Picking a file starts an external activity through mLauncher. The returned attachments
 * are appended to uploadAttachments, the adapter is refreshed, and updateAttachmentUploadView
 * switches between the empty-state prompt and the file list.
 */
package com.lormenix.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentExpenseClaimAddingDialogDialogBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import xdroid.toaster.Toaster

class ExpenseClaimAddingDialog : BottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {
    private var attachmentManager: AttachmentManager? = null
    private lateinit var binding: FragmentExpenseClaimAddingDialogDialogBinding
    private var uploadAttachments: ArrayList<AttachmentDetail> = arrayListOf()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null

    /**
     * This is registered as a field initializer so that it exists before the fragment is created.
     * If attachmentManager or its result is null, the list stays unchanged.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val attachmentDetails = attachmentManager?.manipulateAttachments(
            requireContext(), result.resultCode, result.data
        )
        attachmentDetails?.let {
            uploadAttachments.addAll(it)
            uploadAttachmentAdapter?.notifyDataSetChanged()
            updateAttachmentUploadView()
        }
    }

    /**
     * This runs after every add and remove so that exactly one of the prompt or the file list is
     * visible.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isNullOrEmpty()) {
            ViewUtil.gone(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.show(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        } else {
            ViewUtil.show(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.gone(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        }
    }


    /**
     * The remove callback drops the item by equality and notifies the position that the adapter
     * reports, then re-syncs visibility. The list scrolls horizontally, and nested scrolling is
     * off so it does not compete with the sheet's own drag.
     */
    fun populateItemsList() {
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { item, position ->
            uploadAttachments.remove(item)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
        }
        binding.attachmentContainerLayout.itemsList.isNestedScrollingEnabled = false
        binding.attachmentContainerLayout.itemsList.layoutManager = LinearLayoutManager(
            binding.attachmentContainerLayout.itemsList.context, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentContainerLayout.itemsList.adapter = uploadAttachmentAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its caller; the shared callback still points at
        // the old one, or after a process restart at none.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExpenseClaimAddingDialogDialogBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The manager is rebuilt each time the view is created. The click handlers below rely on
        // it through mLauncher.
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity).fragment(null)
            .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE)).allowMultiple(false)
            .asBottomSheet(true).setOptionsTextColor(R.color.brand_dark)
            .setImagesColor(R.color.brand_dark)
            .setMaxPhotoSize(1000000).galleryMimeTypes(TextUtil.gallery).filesMimeTypes(TextUtil.files).build()
        populateItemsList()
        // The label and the currency are joined as "label (currency)". With an empty currency, the
        // hint ends in "()".
        binding.amountTextInputLayout.hint = String.format("%s (%s)",
            getString(R.string.GENERAL_AMOUNT), currency)
        binding.serviceTextInputEditText.isLongClickable = false
        binding.amountTextInputEditText.isLongClickable = false
        // This is always true here, because populateItemsList has just assigned the adapter.
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                // Only one attachment is allowed. Once the list holds one, both entry points show
                // a toast instead of opening selection.
                if (uploadAttachments.count() < 1) {
                    attachmentManager?.openSelection(mLauncher)
                } else {
                    Toaster.toast(getString(R.string.GENERAL_ONE_ATTACHMENT))
                }
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                if (uploadAttachments.count() < 1) {
                    attachmentManager?.openSelection(mLauncher)
                } else {
                    Toaster.toast(getString(R.string.GENERAL_ONE_ATTACHMENT))
                }
            }
        }
        binding.doneMaterialTextView.setOnClickListener {
            val service = binding.serviceTextInputEditText.text.toString().trim()
            val amount = binding.amountTextInputEditText.text.toString().trim()
            // A comma is accepted as the decimal separator, so "12,50" becomes "12.50" and parses
            // as 12.5. Text like "abc" or "1,2,3" gives null.
            val amountValue = amount.replace(',', '.').toDoubleOrNull()
            // Done does nothing until the service is non-blank after trimming, the amount parses
            // as a number and at least one attachment exists.
            if (service != "" && amountValue != null && uploadAttachments.isNotEmpty()) {
                // The callback receives the live uploadAttachments list, not a copy made here. The
                // category may be null.
                onSelected.invoke(category, service, amountValue, uploadAttachments)
                dismiss()
            }
        }
        // When a category is given, its localized name pre-fills the service field.
        category?.let {
            binding.serviceTextInputEditText.setText(
                if (LocalizationManager.isArabic(requireContext())) {
                    it.nameArabic
                } else {
                    it.name
                }
            )
        }
        // Free text entry is allowed only when no category was supplied.
        binding.serviceTextInputEditText.isEnabled = category == null

    }

    companion object {
        const val TAG = "ExpenseClaimAddingDialog"
        /**
         * These fields are shared by every instance. A later newInstance call replaces the values
         * for any sheet that is still open.
         */
        private var category: GeneralItemObject? = null
        /**
         * Reading this before any newInstance call throws UninitializedPropertyAccessException.
         */
        private lateinit var onSelected: (GeneralItemObject?, String, Double, List<AttachmentDetail>) -> Unit
        private var currency: String = ""
        fun newInstance(
            category: GeneralItemObject?,
            currency: String,
            onSelected: (GeneralItemObject?, String, Double, List<AttachmentDetail>) -> Unit,
        ): ExpenseClaimAddingDialog {
            this.onSelected = onSelected
            this.currency = currency
            this.category = category
            return ExpenseClaimAddingDialog()
        }
    }

    override fun onClickListener(item: Int) {

    }

}
