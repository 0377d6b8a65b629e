/*
 * A bottom sheet for editing a profile's about section: birthdate, religion, nationality, gender,
 * a LinkedIn link and custom fields. It reads an About from its arguments in onCreate and seeds
 * the selected values from it. Once the view exists, it fills the fields and loads religion and
 * nationality choices from cached JSON. It also requests the custom field definitions and shows
 * them in a list when they arrive. Each picker and text edit rechecks whether save can be enabled,
 * and save passes an AboutRequest to the constructor callback before closing the sheet.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.databinding.FragmentAboutBinding
import com.lormenix.models.CustomFieldRequest
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.About
import com.lormenix.models.profile.CustomFieldItem
import com.lormenix.models.profile.FilterRequest
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.views.adapters.profile.EditCustomFieldAdapter
import com.lormenix.views.dialogs.ItemFilterFragment
import java.util.Locale

class AboutFragment(val onSaveTapped: (AboutRequest) -> Unit) :
    BottomSheetDialogFragment() {
    /** The system rebuilds a shown sheet with this after a restore; having no callback, it closes in onCreate. */
    constructor() : this({})

    /**
     * Holds the custom field observer; setupObserver assigns it and must run before anything
     * observes with it.
     */
    private lateinit var customFieldObserver: Observer<Resource<GeneralItems<CustomFieldItem>>>
    private lateinit var dialog: BottomSheetDialog
    private lateinit var binding: FragmentAboutBinding

    private var about: About? = null

    private lateinit var profileViewModel: ProfileViewModel

    private var religions: ArrayList<GeneralItemObject> = ArrayList<GeneralItemObject>()
    private var nationalities: ArrayList<GeneralItemObject> = ArrayList<GeneralItemObject>()

    /**
     * These ids stay -1 when no About argument is given, and are sent as "-1" in that case.
     */
    var selectedNationality = -1
    var selectedReligion = -1
    var selectedGender = AppEnums.Gender.MALE.name
    var selectedDate = ""

    private val genderList = arrayListOf<GeneralItemObject>(
        GeneralItemObject(id = 0, name = AppEnums.Gender.MALE.name, nameArabic = ""),
        GeneralItemObject(id = 1, name = AppEnums.Gender.FEMALE.name, nameArabic = ""),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()

        // Arguments are read under the same key as the ABOUT constant; with no arguments, every
        // selection keeps its default.
        arguments?.let { data ->
            this@AboutFragment.about =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (data.getSerializable(
                        "about",
                        About::class.java
                    ))
                } else {
                    (data.getSerializable("about")) as About?
                }

            about?.let {
                // A missing nationality or religion gives id 0, not -1, once an About is present.
                this@AboutFragment.selectedNationality = it.nationality?.id ?: 0
                this@AboutFragment.selectedReligion = it.religion?.id ?: 0
                this@AboutFragment.selectedGender = it.gender ?: selectedGender

                // Turns the server timestamp into the date-only form that save sends, for example
                // "1990-04-12T00:00:00" into "1990-04-12". The English locale keeps the digits and
                // pattern independent of the app language.
                this@AboutFragment.selectedDate = DateUtils.getCustomDateString(
                    "yyyy-MM-dd",
                    it.birthdate,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                )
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
        // Inflate the layout
        binding = FragmentAboutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come before the observe call below, or reading the lateinit
        // customFieldObserver throws.
        setupObserver()

        val viewModelFactory = ProfileViewModelFactory(ProfileRepository())
        // The view model is scoped to this sheet, so it lives only as long as the sheet does.
        profileViewModel =
            ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)

        //Get cached nationalities and religions
        val listType = object : TypeToken<ArrayList<GeneralItemObject>>() {}.type
        val nationalitiesJson = SharedPrefsUtil.getNationalities(requireContext())
        // If nothing is cached, the list stays empty and the picker opens with no choices.
        if (!nationalitiesJson.isNullOrEmpty()) {
            nationalities = ServerUtils.getGSONConfiguration().fromJson(nationalitiesJson, listType)
        }

        val religionsJson = SharedPrefsUtil.getReligions(requireContext())
        if (!religionsJson.isNullOrEmpty()) {
            religions = ServerUtils.getGSONConfiguration().fromJson(religionsJson, listType)
        }

        // Asks only for custom fields whose fieldGroup equals ABOUT, sent as a JSON array of one
        // filter.
        val filterRequestList = arrayListOf(FilterRequest("c.fieldGroup", "eq", "ABOUT"))
        val filterRequestJson = ServerUtils.getGSONConfiguration().toJson(filterRequestList)
        // The observation is bound to the view lifecycle, so updates stop when the view is
        // destroyed.
        profileViewModel.getCustomFields(filterRequestJson).observe(viewLifecycleOwner, customFieldObserver)

        binding.apply {
            closeAppCompatImageView.setOnClickListener {
                // Closing this way never calls onSaveTapped, so edits are dropped.
                dismissNow()
            }

            linkedInAppCompatEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit to the link re-evaluates the save button.
                override fun afterTextChanged(s: Editable?) {
                    toggleSaveButton()
                }
            })

            // Shows the same stored timestamp as, for example, "Apr 12, 1990", while selectedDate
            // keeps the ISO form.
            birthdateMaterialTextView.text =
                DateUtils.getCustomDateString(
                    requiredFormat = "MMM dd, yyyy",
                    dateToFormat = about?.birthdate,
                    givenDateFormat = DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                )
            // The shown name follows the app language; the id is tracked separately in
            // selectedReligion.
            religionMaterialTextView.text =
                if (LocalizationManager.isArabic(requireContext())) about?.religion?.nameArabic else about?.religion?.name
            genderMaterialTextView.text = about?.gender
            nationalityMaterialTextView.text =
                if (LocalizationManager.isArabic(requireContext())) about?.nationality?.nameArabic else about?.nationality?.name
            // This runs after the other fields are filled, so the watcher's toggleSaveButton call
            // sees the preset values and sets the initial button state.
            linkedInAppCompatEditText.setText(about?.linkedInProfile)

            //Choices
            religionConstraintLayout.setOnClickListener {
                ItemFilterFragment.newInstance(
                    getString(R.string.GENERAL_RELIGION), religions
                ) { nationality ->
                    religionMaterialTextView.text =
                        if (LocalizationManager.isArabic(requireContext())) nationality.nameArabic else nationality.name
                    // Only the picked item's id is kept for the request; the displayed name is for
                    // the user.
                    selectedReligion = nationality.id
                    toggleSaveButton()
                }.show(childFragmentManager, "ItemChoiceDialog")
            }

            nationalityConstraintLayout.setOnClickListener {
                ItemFilterFragment.newInstance(
                    getString(R.string.GENERAL_NATIONALITY),
                    nationalities
                ) { nationality ->
                    nationalityMaterialTextView.text =
                        if (LocalizationManager.isArabic(requireContext())) nationality.nameArabic else nationality.name
                    selectedNationality = nationality.id
                    toggleSaveButton()
                }.show(childFragmentManager, "ItemChoiceDialog")
            }

            genderConstraintLayout.setOnClickListener {
                ItemFilterFragment.newInstance(getString(R.string.GENERAL_GENDER), genderList) { gender ->
                    genderMaterialTextView.text =
                        if (LocalizationManager.isArabic(requireContext()) && !gender.nameArabic.isNullOrEmpty()) gender.nameArabic else gender.name
                    // A null name becomes an empty string, which save then lowercases to "".
                    selectedGender = gender.name ?: ""
                    toggleSaveButton()
                }.show(childFragmentManager, "ItemChoiceDialog")
            }

            //Dates
            birthdayAppCompatImageView.setOnClickListener {
                // The tag lookup stops a second tap from stacking another date picker while one is
                // showing.
                if (childFragmentManager.findFragmentByTag(DatePickerFragment::class.java.name) == null) {
                    // The picker's date arrives as "yyyy-MM-dd" and is stored unchanged, so save
                    // sends it in that form.
                    DatePickerFragment { date ->
                        selectedDate = date
                        birthdateMaterialTextView.text = DateUtils.getCustomDateString(
                            "MMM dd, yyyy",
                            date,
                            DateUtils.getCustomDateFormat("yyyy-MM-dd")
                        )
                        toggleSaveButton()
                    }.show(childFragmentManager, DatePickerFragment::class.java.name)
                }
            }

            //Buttons
            saveMaterialButton.setOnClickListener {
                val customFields = arrayListOf<CustomFieldRequest>()
                // Custom field values come from the loaded About, each reduced to its text, option
                // id and field id, with the field id as a string.
                about?.customFields?.forEach {
                    customFields.add(
                        CustomFieldRequest(
                            textValue = it.textValue,
                            optionValue = it.optionValue?.id,
                            customField = it.customField?.id?.toString()
                        )
                    )
                    toggleSaveButton()
                }

                // This local value shadows the about field for the rest of the click handler.
                val about = AboutRequest(
                    birthdate = selectedDate,
                    nationality = selectedNationality.toString(),
                    religion = selectedReligion.toString(),
                    linkedInProfile = linkedInAppCompatEditText.text.toString(),
                    gender = selectedGender.lowercase(),
                    customFields = customFields,
                )

                // The callback runs before the sheet is dismissed, so the caller receives the
                // request while the sheet is still attached.
                onSaveTapped(about)
                dismissNow()
            }
        }
    }

    private fun setupObserver() {
        customFieldObserver = Observer { customFieldResponse ->
            when (customFieldResponse.status) {
                Resource.Status.SUCCESS -> {
                    // Only a success that carries items builds the list; loading and error states
                    // leave the list as it is.
                    customFieldResponse.data?.items?.let { items ->
                        binding.editAboutEmptyState.recordsRecyclerView.apply {
                            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            // The adapter gets the About's current values, the loaded definitions
                            // and this sheet.
                            adapter = EditCustomFieldAdapter(
                                about?.customFields ?: emptyList(),
                                items,
                                this@AboutFragment
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Enables save only when all five fields show text. For example, an unpicked religion leaves
     * its text empty, which keeps the button disabled.
     */
    internal fun toggleSaveButton() {
        binding.apply {
            val isEnabled =
                !linkedInAppCompatEditText.text.isNullOrEmpty() && birthdateMaterialTextView.text.toString()
                    .isNotEmpty() && religionMaterialTextView.text.toString()
                    .isNotEmpty() && genderMaterialTextView.text.toString()
                    .isNotEmpty() && !nationalityMaterialTextView.text.isNullOrEmpty()

            saveMaterialButton.isEnabled = isEnabled
        }
    }
}

/**
 * This is the same key that onCreate reads the About argument from.
 */
const val ABOUT = "about"
