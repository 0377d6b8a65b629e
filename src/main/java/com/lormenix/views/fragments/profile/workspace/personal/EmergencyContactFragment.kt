/*
 * Shows a bottom sheet for adding or editing an emergency contact and hands the result back
 * through the constructor callback. onCreate reads an optional contact and an edit flag from the
 * arguments. onViewCreated then loads the relationship choices from stored JSON, wires the inputs,
 * pre-fills any existing contact and picks the title. Every input change re-runs toggleSaveButton,
 * which keeps save disabled until the form is complete. Save reports the contact id, a request
 * built from the fields and true; delete reports the id, null and false; both then dismiss the
 * sheet.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.databinding.FragmentEmergencyContactBinding
import com.lormenix.models.profile.EmergencyContactRequest
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.views.dialogs.ItemFilterFragment

/**
 * Argument key for the serializable PersonalEmergencyContact; the edit flag travels separately
 * under "IS_EDIT".
 */
const val EMERGENCY_CONTACT = "EMERGENCY_CONTACT"



/**
 * The callback receives the existing contact id (null when none was passed), the built request
 * (null on delete) and whether the action was a save.
 */
class EmergencyContactFragment(val onActionTapped: (Int?, EmergencyContactRequest?, isSave: Boolean) -> Unit
) :
    BottomSheetDialogFragment() {
    /** The system rebuilds a shown sheet with this after a restore; having no callback, it closes in onCreate. */
    constructor() : this({ _, _, _ -> })

    private lateinit var binding: FragmentEmergencyContactBinding
    private lateinit var dialog: BottomSheetDialog
    private var emergencyContact: PersonalEmergencyContact? = null
    private var isEdit: Boolean = false
    private var emergencyContactRelationships: ArrayList<GeneralItemObject> = ArrayList()
    /**
     * Sent as a string on save. It stays -1 if no contact was passed and nothing is picked, and
     * becomes 0 for a passed contact without a relationship. A contact whose relationship id is 3
     * yields "3".
     */
    var selectedRelationship: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()
        // With no arguments the sheet stays in add mode with empty fields.
        arguments?.let { bundle ->
            emergencyContact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(EMERGENCY_CONTACT, PersonalEmergencyContact::class.java)
            } else {
                bundle.getSerializable(EMERGENCY_CONTACT) as PersonalEmergencyContact?
            }
            emergencyContact?.let {
                selectedRelationship = it.relationship?.id ?: 0
            }
            // Defaults to false when absent. It only switches the title and the delete button,
            // independently of whether a contact was supplied.
            isEdit = bundle.getBoolean("IS_EDIT")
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
        binding = FragmentEmergencyContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = object : TypeToken<ArrayList<GeneralItemObject>>() {}.type

        // A null or empty stored string leaves the list empty, so the picker opens with no items.
        SharedPrefsUtil.getEmergencyRelationships(requireContext())?.takeIf { it.isNotEmpty() }?.let {
            emergencyContactRelationships = ServerUtils.getGSONConfiguration().fromJson(it, type)
        }

        binding.apply {
            closeAppCompatImageView.setOnClickListener {
                dismissNow()
            }

            nameAppCompatEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    toggleSaveButton()
                }
            })

            emailAppCompatEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    toggleSaveButton()
                }
            })

            phoneNumberAppCompatEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    toggleSaveButton()
                }
            })

            countryCodePicker.setOnCountryChangeListener {
                toggleSaveButton()
            }

            // Registering the phone field lets the picker derive fullNumber, fullNumberWithPlus
            // and isValidFullNumber from that field plus the chosen country.
            countryCodePicker.registerCarrierNumberEditText(phoneNumberAppCompatEditText)

            // Pre-filling runs after the watchers are attached, so these setText calls fire
            // toggleSaveButton and the save button reflects the loaded values.
            emergencyContact?.let { emergencyContact ->
                nameAppCompatEditText.setText(emergencyContact.name)

                countryCodePicker.fullNumber = emergencyContact.mobilePhone
                emailAppCompatEditText.setText(emergencyContact.email)
                // The label follows the app language; the matching id was already stored in
                // selectedRelationship during onCreate.
                relationshipMaterialTextView.setText(
                    if(LocalizationManager.isArabic(requireContext())) emergencyContact.relationship?.nameArabic else
                    emergencyContact.relationship?.name
                )
            }

            relationshipConstraintLayout.setOnClickListener {
                // Checking the tag keeps a quick double tap from stacking a second picker. A new
                // instance is still built on each tap but only shown when none is present.
                val currentFragment =
                    childFragmentManager.findFragmentByTag("ItemChoiceDialog")

                val itemFilterFragment = ItemFilterFragment.newInstance(
                    title = getString(R.string.GENERAL_RELATIONSHIP),
                    elements = emergencyContactRelationships
                ) { item ->
                    relationshipMaterialTextView.setText(
                        if(LocalizationManager.isArabic(requireContext())) item.nameArabic else item.name
                    )

                    // The picked id replaces any id preloaded from the passed contact.
                    selectedRelationship = item.id
                    toggleSaveButton()
                }

                if (currentFragment == null) {
                    // Show the ItemFilterFragment
                    itemFilterFragment.show(
                        childFragmentManager,
                        "ItemChoiceDialog"
                    )
                }
            }

            saveMaterialButton.setOnClickListener {
                // No validation happens here; the button's enabled state from toggleSaveButton is
                // the only gate.
                onActionTapped.invoke(emergencyContact?.id ,
                    EmergencyContactRequest(
                    name = nameAppCompatEditText.text.toString(),
                    email = emailAppCompatEditText.text.toString(),
                    mobilePhone = countryCodePicker.fullNumberWithPlus,

                        relationship = selectedRelationship.toString()
                ),
                    true)
                dismissNow()
            }
            // Replaces the listener set earlier on the same view, with the same effect.
            closeAppCompatImageView.setOnClickListener {
                dismissNow()
            }
            deleteMaterialButton.setOnClickListener {
                // Only the id is reported. The button is hidden unless IS_EDIT is true.
                onActionTapped.invoke(emergencyContact?.id ,null, false)
                dismissNow()
            }

            // The title and delete visibility are set once here, after all listeners are in place.
            if (isEdit) {
                binding.titleAppCompatTextView.text = getString(R.string.GENERAL_EDIT_EMERGENCY_CONTACT)
                ViewUtil.show(binding.deleteMaterialButton)
            } else {
                binding.titleAppCompatTextView.text = getString(R.string.GENERAL_ADD_EMERGENCY_CONTACT)
                ViewUtil.gone(binding.deleteMaterialButton)
            }
        }
    }

    /**
     * The button is enabled only when all five checks pass. The relationship check reads the label
     * text, not selectedRelationship. For example, with the name, email and a valid number filled
     * but no relationship chosen, the label is empty and save stays disabled.
     */
    private fun toggleSaveButton() {
        binding.saveMaterialButton.isEnabled =
            !binding.nameAppCompatEditText.text.isNullOrEmpty() &&
                    !binding.phoneNumberAppCompatEditText.text.isNullOrEmpty() &&
                    binding.countryCodePicker.isValidFullNumber &&
                    !binding.emailAppCompatEditText.text.isNullOrEmpty() &&
                    !binding.relationshipMaterialTextView.text.isNullOrEmpty()
    }
}
