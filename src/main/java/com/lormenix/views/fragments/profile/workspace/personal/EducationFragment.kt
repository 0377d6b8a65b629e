/*
 * Shows a bottom sheet for adding or editing one education entry. onCreate reads an optional
 * Education and an edit flag from the arguments. onViewCreated loads the degree list from shared
 * preferences, fills the form and wires the buttons. Picking a degree in an ItemFilterFragment
 * updates the label and selectedDegree, and typing in the major field rechecks the save button.
 * Save hands the callback the entry id, a request built from selectedDegree and the major text,
 * and true; delete hands it the id, null and false; both then dismiss the sheet.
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
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentEducationBinding
import com.lormenix.models.profile.Education
import com.lormenix.models.profile.EducationRequest
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.views.dialogs.ItemFilterFragment

/**
 * Has the same value as the argument key read in onCreate, which uses the literal instead of this
 * constant.
 */
const val EDUCATION = "education"

/**
 * The callback receives the edited entry's id (null when adding), the request (null on delete),
 * and true for save or false for delete.
 */
class EducationFragment(val onActionTapped: (Int?, EducationRequest?, Boolean) -> Unit) :
    BottomSheetDialogFragment() {
    /** The system rebuilds a shown sheet with this after a restore; having no callback, it closes in onCreate. */
    constructor() : this({ _, _, _ -> })

    private var isEdit: Boolean = false
    private var education: Education? = null
    private lateinit var binding: FragmentEducationBinding
    private lateinit var dialog: BottomSheetDialog
    private var degrees: ArrayList<GeneralItemObject> = arrayListOf()
    /**
     * Stays -1 when nothing is passed in and nothing is picked. Save is gated on the degree
     * label's text, not on this value.
     */
    var selectedDegree: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()
        arguments?.let {
            // API 33 added the typed getSerializable overload; older versions use the deprecated
            // untyped call plus a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                education = it.getSerializable("education", Education::class.java)
            } else it.let { @Suppress("DEPRECATION") education =
                    it.getSerializable("education") as Education?
            }
            // An entry whose degree is null sets 0 here, not -1.
            education?.let { education -> selectedDegree = education.degree?.id ?: 0 }
            // This flag decides the title and whether the delete button is shown.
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
        binding = FragmentEducationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gson needs the full generic type through a TypeToken, because the list's element type is
        // erased at runtime.
        val degreesType = object : TypeToken<ArrayList<GeneralItemObject>>() {}.type
        // A null or empty stored string leaves degrees as an empty list, so the picker opens with
        // no items.
        SharedPrefsUtil.getDegrees(requireContext())
            ?.takeIf { it.isNotEmpty() }?.let { degrees = ServerUtils.getGSONConfiguration().fromJson(it, degreesType) }

        binding.closeAppCompatImageView.setOnClickListener { dismissNow() }

        binding.majorAppCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                toggleSaveButton()
            }
        })

        // setText fires the watcher, so toggleSaveButton runs while the degree label still holds
        // its earlier text. Setting the label next does not rerun the check.
        education?.let { education ->
            binding.apply {
                majorAppCompatEditText.setText(education.major)
                degreeMaterialTextView.text =
                    if (LocalizationManager.isArabic(requireContext())) {
                        education.degree?.nameArabic
                    } else {
                        education.degree?.name
                    }
            }
        }

        binding.degreeConstraintLayout.setOnClickListener {
            // A picker already showing under this tag blocks a second one on repeated taps; the
            // new instance built below is then simply not shown.
            val previousFragment =
                childFragmentManager.findFragmentByTag("ItemChoiceDialog")
            val dialogFragment =
                ItemFilterFragment.newInstance(
                    getString(R.string.GENERAL_EDUCATION),
                    degrees
                ) {
                    // The label uses the Arabic name when the locale is Arabic, matching the
                    // prefill above.
                    binding.degreeMaterialTextView.text = if (LocalizationManager.isArabic(
                            requireContext()
                        )
                    ) it.nameArabic else it.name
                    selectedDegree = it.id
                    toggleSaveButton()
                }
            if (previousFragment == null) {
                dialogFragment.show(childFragmentManager, "ItemChoiceDialog")
            }
        }

        binding.saveMaterialButton.setOnClickListener {
            // The request carries selectedDegree as it stands, so an untouched new entry would
            // send -1.
            onActionTapped.invoke(
                education?.id, EducationRequest(
                    selectedDegree, binding.majorAppCompatEditText.text.toString()
                ), true
            )
            dismissNow()
        }
        binding.closeAppCompatImageView.setOnClickListener {
            dismissNow()
        }
        binding.deleteMaterialButton.setOnClickListener {
            onActionTapped.invoke(education?.id, null, false)
            dismissNow()
        }

        if (isEdit) {
            binding.titleAppCompatTextView.text = getString(R.string.GENERAL_EDIT_EDUCATION)
            ViewUtil.show(binding.deleteMaterialButton)
        } else {
            binding.titleAppCompatTextView.text = getString(R.string.GENERAL_ADD_EDUCATION)
            ViewUtil.gone(binding.deleteMaterialButton)
        }
    }

    /**
     * Enabled only when both the major text and the degree label are non-empty; for example, major
     * "Physics" with a blank label leaves save disabled.
     */
    private fun toggleSaveButton() {
        binding.saveMaterialButton.isEnabled =
            !(binding.majorAppCompatEditText.text.isNullOrEmpty() ||
                    binding.degreeMaterialTextView.text.toString().isEmpty())
    }

}
