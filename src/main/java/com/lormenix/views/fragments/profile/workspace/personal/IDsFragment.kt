/*
 * Bottom sheet for adding, editing or deleting one identification document of a category. onCreate
 * reads the document, category and edit flag from the arguments and derives the selected category
 * id and the expiry date sent on save. onViewCreated fills the fields, opens a date picker for the
 * expiry, and enables Save only while the number and the shown expiry are non-empty. Save and
 * Delete report through onActionTapped and then close the sheet at once.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.databinding.FragmentIdsBinding
import com.lormenix.models.Category
import com.lormenix.models.profile.IdentificationDocuments
import com.lormenix.models.profile.IdsRequest
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ViewUtil
import java.util.Locale

/**
 * Argument keys that onCreate reads the serialized document and category back from.
 */
const val ID_DOCUMENT = "ID_DOCUMENT"
const val CATEGORY = "category"

/**
 * onActionTapped receives the document's id (null when no document was passed), then either a
 * filled request with true on Save, or null with false on Delete.
 */
class IDsFragment(
    val onActionTapped: (id: Int?, model: IdsRequest?, isEdit: Boolean) -> Unit
) : BottomSheetDialogFragment() {
    /** The system rebuilds a shown sheet with this after a restore; having lost its caller, it closes in onCreate. */
    constructor() : this({ _, _, _ -> })

    private var document: IdentificationDocuments? = null
    private var category: Category? = null
    private var isEdit: Boolean = false
    /**
     * Stays -1 only when neither a document nor a category is passed; a null category id becomes
     * 0.
     */
    private var selectedID: Int = -1
    /**
     * Holds the expiry in yyyy-MM-dd form, taken from the document or from the picker, and sent
     * as-is in the request.
     */
    internal var selectedDate: String? = ""
    private lateinit var binding: FragmentIdsBinding
    private lateinit var dialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()
        arguments?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                document = getSerializable(ID_DOCUMENT, IdentificationDocuments::class.java)
                category = getSerializable(CATEGORY, Category::class.java)
            } else {
                @Suppress("DEPRECATION")
                document = getSerializable(ID_DOCUMENT) as IdentificationDocuments?
                @Suppress("DEPRECATION")
                category = getSerializable(CATEGORY) as Category?
            }
            // The document's category is applied first, so a category argument read below
            // overrides it: document category id 3 with category argument id 5 leaves selectedID
            // at 5.
            document?.apply {
                selectedID = this.category?.id ?: 0
                this@IDsFragment.category = this.category
                // Converts the stored yyyy-MM-dd'T'HH:mm:ss timestamp to date-only form;
                // Locale.ENGLISH keeps the request string independent of the device language.
                selectedDate =
                    DateUtils.getCustomDateString(
                        "yyyy-MM-dd",
                        this.expire,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                    )
            }
            // Bundle.getBoolean gives false when the key is absent, so the sheet opens in add mode
            // by default.
            isEdit = getBoolean("IS_EDIT")
            category?.apply {
                selectedID = this.id ?: 0
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentIdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeAppCompatImageView.setOnClickListener {
            dismissNow()
        }
        binding.idNumberAppCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Both text watchers re-check the Save button after every change.
            override fun afterTextChanged(p0: Editable?) {
                toggleSaveButton()
            }
        })
        binding.commentAppCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                toggleSaveButton()
            }
        })
        document?.apply {
            binding.idNumberAppCompatEditText.setText(number)
            // The field shows dd MMM,yyyy, while selectedDate keeps the request form.
            binding.expiryDateMaterialTextView.setText(
                DateUtils.getCustomDateString(
                    "dd MMM,yyyy", this.expire, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                )
            )
            binding.commentAppCompatEditText.setText(document?.comment)
        }
        binding.expiryDateConstraintLayout.setOnClickListener {
            // The tag lookup stops repeated taps from stacking a second picker.
            if (childFragmentManager.findFragmentByTag(DatePickerFragment::class.java.name) == null) {
                DatePickerFragment {
                    // The picker returns yyyy-MM-dd, which is why that pattern parses it for
                    // display.
                    selectedDate = it
                    binding.expiryDateMaterialTextView.setText(
                        DateUtils.getCustomDateString(
                            "dd MMM,yyyy", it, DateUtils.getCustomDateFormat("yyyy-MM-dd")
                        )
                    )
                    toggleSaveButton()
                }.show(
                    childFragmentManager, DatePickerFragment::class.java.name
                )
            }
        }
        binding.saveMaterialButton.setOnClickListener {
            // The number field's text fills both of the first two request fields; the comment and
            // selectedID follow.
            onActionTapped(
                document?.id,
                IdsRequest(
                    binding.idNumberAppCompatEditText.text.toString(),
                    binding.idNumberAppCompatEditText.text.toString(),
                    selectedDate!!,
                    binding.commentAppCompatEditText.text.toString(),
                    selectedID
                ),
                true
            )
            dismissNow()
        }
        binding.deleteMaterialButton.setOnClickListener {
            onActionTapped(document?.id, null, false)
            dismissNow()
        }
        // The title joins the Add or Edit string with the category name, in Arabic when the app
        // locale is Arabic; Delete is shown only in edit mode.
        if (isEdit) {
            binding.titleAppCompatTextView.text = String.format(
                "%s %s", getString(R.string.GENERAL_EDIT), if (LocalizationManager.isArabic(
                        requireContext()
                    )
                ) category?.nameArabic else category?.name
            )
            ViewUtil.show(binding.deleteMaterialButton)
        } else {
            binding.titleAppCompatTextView.text = String.format(
                "%s %s", getString(R.string.GENERAL_ADD), if (LocalizationManager.isArabic(
                        requireContext()
                    )
                ) category?.nameArabic else category?.name
            )
            ViewUtil.gone(binding.deleteMaterialButton)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Only the number and the shown expiry are checked, so the comment may stay empty; a new entry
     * needs a picked date before Save turns on.
     */
    internal fun toggleSaveButton() {
        binding.saveMaterialButton.isEnabled =
            binding.idNumberAppCompatEditText.text?.isNotEmpty() == true && binding.expiryDateMaterialTextView.text.toString()
                .isNotEmpty()
    }
}
