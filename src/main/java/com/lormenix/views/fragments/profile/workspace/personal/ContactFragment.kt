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
import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.databinding.FragmentEditContactBinding
import com.lormenix.models.profile.Contact

/**
 * Bottom sheet for editing the contact section: work email, mobile number and private phone
 * number. Save hands the "employeeId" argument and the request to onSaveTapped; the personal
 * email has no field here and is sent back as it came in "contact".
 */
class ContactFragment(val onSaveTapped: (Int?, ContactRequest) -> Unit) :
    BottomSheetDialogFragment() {
    /** The system rebuilds a shown sheet with this after a restore; having no callback, it closes in onCreate. */
    constructor() : this({ _, _ -> })


    private lateinit var dialog: BottomSheetDialog
    private lateinit var binding: FragmentEditContactBinding

    private var contact: Contact? = null
    private var employeeId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()
        arguments?.let { data ->
            contact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializable("contact", Contact::class.java)
            } else {
                data.getSerializable("contact") as Contact?
            }
            if (data.containsKey("employeeId")) {
                employeeId = data.getInt("employeeId")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            closeAppCompatImageView.setOnClickListener {
                dismissNow()
            }

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    toggleSaveButton()
                }
            }
            workEmailAppCompatEditText.addTextChangedListener(watcher)
            mobileNumberAppCompatEditText.addTextChangedListener(watcher)
            phoneNumberAppCompatEditText.addTextChangedListener(watcher)

            // Registered before the stored numbers are set, so each is split into the picker's
            // country and its field.
            mobileNumberPicker.registerCarrierNumberEditText(mobileNumberAppCompatEditText)
            phoneNumberPicker.registerCarrierNumberEditText(phoneNumberAppCompatEditText)

            contact?.let {
                workEmailAppCompatEditText.setText(it.email)
                if (!it.mobileNumber.isNullOrEmpty()) mobileNumberPicker.fullNumber = it.mobileNumber
                if (!it.privateNumber.isNullOrEmpty()) phoneNumberPicker.fullNumber = it.privateNumber
            }
            toggleSaveButton()

            // Numbers go out with a leading plus and country code; an empty private number is
            // sent as null.
            saveMaterialButton.setOnClickListener {
                onSaveTapped(
                    employeeId,
                    ContactRequest(
                        email = workEmailAppCompatEditText.text.toString(),
                        mobileNumber = mobileNumberPicker.fullNumberWithPlus,
                        personalEmail = contact?.personalEmail,
                        privateNumber = if (phoneNumberAppCompatEditText.text.isNullOrEmpty()) null
                        else phoneNumberPicker.fullNumberWithPlus
                    )
                )
                dismissNow()
            }
        }
    }

    /**
     * Save is enabled when the work email is filled, the mobile number is valid for its country
     * and the private number is either empty or valid for its country.
     */
    private fun toggleSaveButton() {
        binding.saveMaterialButton.isEnabled =
            !binding.workEmailAppCompatEditText.text.isNullOrEmpty() &&
                    binding.mobileNumberPicker.isValidFullNumber &&
                    (binding.phoneNumberAppCompatEditText.text.isNullOrEmpty() ||
                            binding.phoneNumberPicker.isValidFullNumber)
    }
}
