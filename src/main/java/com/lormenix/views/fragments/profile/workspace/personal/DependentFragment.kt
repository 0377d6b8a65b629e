/*
 * Shows a bottom sheet form for adding, editing or deleting a dependent, and reports the result
 * through the constructor callback. onCreate reads an optional Dependent and an edit flag from the
 * arguments and seeds the selected relationship, document type and ISO birth date from them.
 * onViewCreated loads both pick lists from JSON in shared preferences, prefills the form, wires
 * the text watchers, pickers and buttons, and sets the title and delete button from the edit flag.
 * Each change to a field calls toggleSaveButton. Save and delete each invoke the callback and then
 * dismiss the sheet at once.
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
import com.google.gson.reflect.TypeToken
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentDependentBinding
import com.lormenix.models.profile.Dependent
import com.lormenix.models.profile.DependentRequest
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.views.dialogs.ItemFilterFragment
import java.util.Locale

/**
 * Bundle key under which onCreate looks for the Dependent being edited.
 */
const val DEPENDENT = "dependent"

/**
 * The callback gets the loaded dependent's id, or null when there is none. Save passes a built
 * DependentRequest and true; delete passes null and false.
 */
class DependentFragment(val onActionTapped: (id: Int?, dependent: DependentRequest?, isEdit: Boolean) -> Unit) :
    BottomSheetDialogFragment() {
    /** The system rebuilds a shown sheet with this after a restore; having no callback, it closes in onCreate. */
    constructor() : this({ _, _, _ -> })

    private var isEdit = false
    private var dependent: Dependent? = null
    /**
     * Starts at -1. onCreate sets it to the argument's relationship id, or 0 when that
     * relationship is null. The picker replaces it with the chosen id, and save sends it as a
     * string.
     */
    var selectedDependentRelationship = -1
    var selectedIdType = -1
    /**
     * Kept as yyyy-MM-dd. It stays empty until a dependent is loaded or a date is picked.
     */
    var selectedDate = ""
    private lateinit var dialog: BottomSheetDialog
    /**
     * Replaced by the list parsed in onViewCreated. If the preference holds no JSON, the list
     * stays empty and the picker has nothing to offer.
     */
    private var dependentRelationship = ArrayList<GeneralItemObject>()
    private var identificationDocumentsTypes = ArrayList<GeneralItemObject>()
    private lateinit var binding: FragmentDependentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()
        arguments?.let {
            // From API 33 the typed overload is used. Older versions fall back to the untyped call
            // and a nullable cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.dependent = it.getSerializable(DEPENDENT, Dependent::class.java)
            } else {
                this.dependent = it.getSerializable(DEPENDENT) as Dependent?
            }
            dependent?.let { dependent ->
                selectedDependentRelationship = dependent.relationship?.id ?: 0
                // Converts the server timestamp into the yyyy-MM-dd form that the date picker also
                // produces, so saving unchanged data sends the same format. The English locale
                // keeps the pattern handling independent of the device language.
                selectedDate = DateUtils.getCustomDateString(
                    "yyyy-MM-dd",
                    dependent.dateOfBirth,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                )
                selectedIdType = dependent.documentType?.id ?: 0
            }
            // A missing IS_EDIT key reads as false, which titles the sheet as an add and hides
            // delete.
            isEdit = it.getBoolean("IS_EDIT")
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDependentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gson needs the TypeToken to keep the generic element type. The same type serves both
        // JSON arrays.
        val listType = object : TypeToken<ArrayList<GeneralItemObject>>() {}.type
        val relationshipsJson =
            SharedPrefsUtil.getDependentRelationships(
                requireContext()
            )
        if (!relationshipsJson.isNullOrEmpty()) {
            dependentRelationship =
                ServerUtils.getGSONConfiguration()
                    .fromJson(relationshipsJson, listType)
        }

        val documentTypesJson =
            SharedPrefsUtil.getIdentificationDocsTypes(
                requireContext()
            )
        if (!documentTypesJson.isNullOrEmpty()) {
            identificationDocumentsTypes =
                ServerUtils.getGSONConfiguration()
                    .fromJson(documentTypesJson, listType)
        }
        binding.apply {
            closeAppCompatImageView.setOnClickListener {
                dismissNow()
            }
            nameAppCompatEditText.addTextChangedListener(object : TextWatcher {
                // Re-checks the save button after every edit to the name.
                override fun afterTextChanged(p0: Editable?) {
                    toggleSaveButton()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            idNumberAppCompatEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    toggleSaveButton()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            // Prefills from the argument. Relationship and document type use the Arabic name when
            // the app locale is Arabic, otherwise the default name.
            dependent?.let { dep ->
                nameAppCompatEditText.setText(dep.name)
                relationshipMaterialTextView.text = if (LocalizationManager.isArabic(requireContext()))
                    dep.relationship?.nameArabic else dep.relationship?.name
                // Shown in display form, for example 2010-05-03T00:00:00 becomes "03 May,2010",
                // while selectedDate keeps the ISO form.
                birthdateMaterialTextView.text = DateUtils.getCustomDateString(
                    "dd MMM,yyyy",
                    dep.dateOfBirth,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                )
                idNumberAppCompatEditText.setText(dep.documentNumber)
                typeMaterialTextView.text = if (LocalizationManager.isArabic(requireContext()))
                    dep.documentType?.nameArabic else dep.documentType?.name
            }

            // On a pick, the callback updates the label and stored id, then re-evaluates whether
            // save is allowed.
            relationshipConstraintLayout.setOnClickListener {
                ItemFilterFragment.newInstance(
                    getString(R.string.GENERAL_RELATIONSHIP),
                    dependentRelationship
                ) {
                    relationshipMaterialTextView.text =
                        if (LocalizationManager.isArabic(requireContext())) {
                            it.nameArabic
                        } else {
                            it.name
                        }
                    selectedDependentRelationship = it.id
                    toggleSaveButton()
                }
                    .show(childFragmentManager, "ItemChoiceDialog")
            }
            // Works like the relationship picker, but fills the identification document type.
            typeConstraintLayout.setOnClickListener {
                ItemFilterFragment.newInstance(
                    getString(R.string.GENERAL_IDS),
                    identificationDocumentsTypes
                ) {
                    typeMaterialTextView.text =
                        if (LocalizationManager.isArabic(requireContext())) {
                            it.nameArabic
                        } else {
                            it.name
                        }
                    selectedIdType = it.id
                    toggleSaveButton()
                }
                    .show(childFragmentManager, "ItemChoiceDialog")
            }
            birthdayAppCompatImageView.setOnClickListener {
                // Skips creating a picker while one with this tag is already attached, so repeated
                // taps do not stack dialogs.
                if (childFragmentManager.findFragmentByTag(DatePickerFragment::class.java.name) == null) {
                    val picker = DatePickerFragment(
                    ) {
                        // The picker returns yyyy-MM-dd. That string is stored as is and also
                        // parsed with the same pattern for display.
                        selectedDate = it
                        birthdateMaterialTextView.text = DateUtils.getCustomDateString(
                            "dd MMM,yyyy",
                            selectedDate,
                            DateUtils.getCustomDateFormat("yyyy-MM-dd")
                        )

                        toggleSaveButton()
                    }
                    picker.show(
                        childFragmentManager,
                        DatePickerFragment::class.java.name
                    )
                }
            }
            saveMaterialButton.setOnClickListener {
                // The request takes the raw text of both edit fields, the signed-in user's id, and
                // the selected ids and date turned into strings.
                onActionTapped(
                    dependent?.id,
                    DependentRequest(
                        idNumberAppCompatEditText.text.toString(),
                        UserInfo.getUser().id,
                        nameAppCompatEditText.text.toString(),
                        selectedIdType.toString(),
                        selectedDependentRelationship.toString(),
                        selectedDate.toString()
                    ),
                    true
                )
                // dismissNow closes the sheet right after the callback runs, so the callback must
                // not depend on the sheet's views.
                dismissNow()
            }
            // Delete sends the loaded dependent's id with a null request and false.
            deleteMaterialButton.setOnClickListener {
                onActionTapped(
                    dependent?.id,
                    null, false
                )
                dismissNow()
            }
            if (isEdit) {
                titleAppCompatTextView.text = getString(R.string.GENERAL_EDIT_DEPENDANT)
                ViewUtil.show(deleteMaterialButton)
            } else {
                titleAppCompatTextView.text = getString(R.string.GENERAL_ADD_DEPENDENT)
                ViewUtil.gone(deleteMaterialButton)
            }
        }
    }

    private fun toggleSaveButton() {
        binding.apply {
            // Save is enabled only when all five fields show text. The check reads the displayed
            // labels, not the stored ids or date.
            saveMaterialButton.isEnabled = !(nameAppCompatEditText.text.isNullOrEmpty() ||
                    relationshipMaterialTextView.text.toString()
                        .isEmpty() || birthdateMaterialTextView.text.toString()
                .isEmpty() || idNumberAppCompatEditText.text.isNullOrEmpty() || typeMaterialTextView.text.toString()
                .isEmpty())
        }
    }
}
