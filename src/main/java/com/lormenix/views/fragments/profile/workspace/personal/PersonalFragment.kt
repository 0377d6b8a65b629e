/*
 * Shows and edits one employee's personal profile: about, contact, dependents, education,
 * emergency contacts, ID documents and addresses. onViewCreated builds every observer first, then
 * the two view models, and then fires the initial loads; lookup lists are cached as JSON in shared
 * preferences, and the add-ID picker reads its types back from there. Dialogs open as child
 * fragments keyed by their class name and report back through handler objects, which call
 * profileViewModel and observe with this fragment's internal observers. After a successful change,
 * the matching observer hides the progress bar and re-requests either the dependents list or the
 * whole personal profile, whose observer redraws every section.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.DocumentTypeItem
import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.databinding.FragmentPersonalBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.About
import com.lormenix.models.profile.Address
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.Degree
import com.lormenix.models.profile.Dependent
import com.lormenix.models.profile.DependentResponse
import com.lormenix.models.profile.Education
import com.lormenix.models.profile.IdentificationDocuments
import com.lormenix.models.profile.Nationality
import com.lormenix.models.profile.PersonalAddress
import com.lormenix.models.profile.PersonalAddressRequest
import com.lormenix.models.profile.Relationship
import com.lormenix.models.profile.Religion
import com.lormenix.repository.DashboardRepository
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.viewmodels.DashboardViewModel
import com.lormenix.viewmodels.DashboardViewModelFactory
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.views.adapters.CustomFieldAdapter
import com.lormenix.views.adapters.profile.AddressAdapter
import com.lormenix.views.adapters.profile.DependentsAdapter
import com.lormenix.views.adapters.profile.EducationAdapter
import com.lormenix.views.adapters.profile.EmergencyContactsAdapter
import com.lormenix.views.adapters.profile.IdsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment
import java.util.ArrayList
import okhttp3.ResponseBody

/**
 * Key for the create-or-edit flag in dialog arguments. The edit openers use this constant, while
 * the add buttons below write the same text as a literal.
 */
const val IS_EDIT = "IS_EDIT"

/**
 * Holds the state that the callback and opener classes in this package reach into:
 * profileViewModel, args, the internal observers and selectedAddressTypeForEdit. None of those
 * classes may run before onViewCreated has set these.
 */
class PersonalFragment : BaseFragment() {
    /**
     * Set in onCreateView. The observers write to it, and they receive values only while the view
     * lifecycle is active because they are observed with viewLifecycleOwner.
     */
    private lateinit var binding: FragmentPersonalBinding
    /**
     * employeeId selects whose profile and dependents are loaded and edited; navArgs builds this
     * through PersonalFragmentArgs.fromBundle, which throws if the fragment's arguments lack that
     * key.
     */
    internal val args: PersonalFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated. The callback classes use it as well, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var profileViewModel: ProfileViewModel
    private lateinit var dashboardViewModel: DashboardViewModel

    /**
     * Every observer here is lateinit and created only in setupObserver; passing one to observe
     * before that call throws.
     */
    private lateinit var religionsObserver: Observer<Resource<GeneralItems<Religion>>>
    private lateinit var nationalitiesObserver: Observer<Resource<GeneralItems<Nationality>>>
    private lateinit var countryObserver: Observer<Resource<GeneralItems<Country>>>
    private lateinit var emergencyRelationshipsObserver: Observer<Resource<GeneralItems<Relationship>>>
    private lateinit var dependentRelationshipsObserver: Observer<Resource<GeneralItems<Relationship>>>
    private lateinit var identificationDocumentsObserver: Observer<Resource<GeneralItems<GeneralItemObject>>>
    private lateinit var documentTypesObserver: Observer<Resource<GeneralItems<DocumentTypeItem>>>
    private lateinit var degreesObserver: Observer<Resource<GeneralItems<Degree>>>
    /**
     * Redraws only the dependents list, which is fed by getDependents and not by the personal
     * profile response.
     */
    private lateinit var dependentObserver: Observer<Resource<DependentResponse>>
    private lateinit var personalDetailsObserver: Observer<Resource<PersonalResponse>>
    private lateinit var addPersonalAddressObserver: Observer<Resource<Address>>
    private lateinit var editPersonalAddressObserver: Observer<Resource<Address>>
    /**
     * The internal observers are passed to observe by the callback and handler classes as well as
     * by this fragment.
     */
    internal lateinit var contactObserver: Observer<Resource<Contact>>
    internal lateinit var personalAboutObserver: Observer<Resource<About>>

    private lateinit var addDependentObserver: Observer<Resource<Dependent>>
    internal lateinit var editDependentObserver: Observer<Resource<Dependent>>
    internal lateinit var deleteDependentObserver: Observer<Resource<ResponseBody>>
    private lateinit var addEducationObserver: Observer<Resource<Education>>
    internal lateinit var editEducationObserver: Observer<Resource<Education>>
    internal lateinit var deleteEducationObserver: Observer<Resource<ResponseBody>>
    internal lateinit var documentRecordObserver: Observer<Resource<IdentificationDocuments>>
    internal lateinit var editDocumentRecordObserver: Observer<Resource<IdentificationDocuments>>
    internal lateinit var deleteDocumentRecordObserver: Observer<Resource<ResponseBody>>
    internal lateinit var addAddressObserver: Observer<Resource<PersonalAddress>>
    internal lateinit var editAddressObserver: Observer<Resource<PersonalAddress>>
    internal lateinit var deleteAddressObserver: Observer<Resource<ResponseBody>>
    internal lateinit var addEmergencyContactObserver: Observer<Resource<PersonalEmergencyContact>>
    internal lateinit var editEmergencyContactObserver: Observer<Resource<PersonalEmergencyContact>>
    internal lateinit var deleteEmergencyContactObserver: Observer<Resource<ResponseBody>>

    /**
     * Filled by the lookup observers. Each successful load appends its items, and nothing in this
     * class clears these lists.
     */
    private val religionList: ArrayList<Religion> = ArrayList()
    private val nationalityList: ArrayList<Nationality> = ArrayList()
    private val countryList: ArrayList<Country> = ArrayList()
    /**
     * Receives both emergency and dependent relationships, because both relationship observers
     * append to it.
     */
    private val relationshipList: ArrayList<Relationship> = ArrayList()

    /**
     * Address type chosen in the address dialog. AddressEditCallback writes it before a save or
     * delete, and addAddressObserver and editAddressObserver read it lowercased into the link
     * request; it keeps the last written value until the next write.
     */
    var selectedAddressTypeForEdit = ""

    /**
     * Inflates the binding only. Every listener and observer is wired in onViewCreated, once the
     * view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root view to the fragment manager.
        binding = FragmentPersonalBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observe calls below, because those pass the lateinit observers.
        setupObserver()
        val profileViewModelFactory = ProfileViewModelFactory(ProfileRepository())
        // Scoped to this fragment, so the provider hands back the same instance for as long as the
        // fragment lives, including across configuration changes.
        profileViewModel = ViewModelProvider(this, profileViewModelFactory)[ProfileViewModel::class.java]
        val dashboardViewModelFactory = DashboardViewModelFactory(DashboardRepository())
        dashboardViewModel = ViewModelProvider(this, dashboardViewModelFactory)[DashboardViewModel::class.java]
        binding.backAppCompatImageView.setOnClickListener {
            // Leaves the screen by popping the navigation back stack.
            findNavController().popBackStack()
        }
        // Dependents load through their own call. The lookup calls that follow only fill caches
        // and lists, while getPersonalProfile drives every other visible section.
        profileViewModel.getDependents(args.employeeId).observe(viewLifecycleOwner,dependentObserver)
        profileViewModel.getReligions().observe(viewLifecycleOwner, religionsObserver)
        profileViewModel.getNationalities().observe(viewLifecycleOwner, nationalitiesObserver)
        profileViewModel.getCountries().observe(viewLifecycleOwner, countryObserver)
        profileViewModel.getEmergencyRelationships().observe(viewLifecycleOwner, emergencyRelationshipsObserver)
        profileViewModel.getDegrees().observe(viewLifecycleOwner, degreesObserver)
        profileViewModel.getDependentRelationships().observe(viewLifecycleOwner, dependentRelationshipsObserver)
        profileViewModel.getIdentificationDocumentTypes().observe(viewLifecycleOwner, identificationDocumentsObserver)
        // personalDetailsObserver redraws about, contact, emergency contacts, IDs, education and
        // addresses from this single response.
        profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner, personalDetailsObserver)
        // documentTypesObserver saves this result under the key that the add-ID button reads back.
        dashboardViewModel.getDocumentTypes("[]", 1).observe(viewLifecycleOwner, documentTypesObserver)

        // Each add button first looks for an existing dialog under its class-name tag, so repeated
        // taps open only one copy. The dialog receives only IS_EDIT set to false and reports
        // through the add handler passed to its constructor.
        binding.editDependantsAppCompatImageView.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(DependentFragment::class.java.name) == null) {
                val dialog = DependentFragment(AddDependentHandler(this)).apply {
                    arguments = bundleOf("IS_EDIT" to false)
                }
                dialog.show(childFragmentManager, DependentFragment::class.java.name)
            }
        }

        // Opens the education dialog in create mode. A later successful change reloads the whole
        // profile through the education observers.
        binding.editEducationAppCompatImageView.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(EducationFragment::class.java.name) == null) {
                val dialog = EducationFragment(AddEducationHandler(this)).apply {
                    arguments = bundleOf("IS_EDIT" to false)
                }
                dialog.show(childFragmentManager, EducationFragment::class.java.name)
            }
        }

        // Opens the emergency contact dialog in create mode. The emergency contact observers then
        // reload the profile.
        binding.editEmergencyAppCompatImageView.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(EmergencyContactFragment::class.java.name) == null) {
                val dialog = EmergencyContactFragment(AddEmergencyContactHandler(this)).apply {
                    arguments = bundleOf("IS_EDIT" to false)
                }
                dialog.show(childFragmentManager, EmergencyContactFragment::class.java.name)
            }
        }

        // personalDetailsObserver hides this button once two addresses exist and swaps its icon
        // depending on whether any address exists.
        binding.editAddressAppCompatImageView.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(AddressFragment::class.java.name) == null) {
                val dialog = AddressFragment(AddAddressHandler(this)).apply {
                    arguments = bundleOf("IS_EDIT" to false)
                }
                dialog.show(childFragmentManager, AddressFragment::class.java.name)
            }
        }

        binding.editIdsAppCompatImageView.setOnClickListener {
            // The ID type list is rebuilt from the JSON cache on every tap, so it reflects the
            // last saved document types.
            var documentTypes: ArrayList<GeneralItemObject> = ArrayList()
            // The TypeToken keeps the generic element type, so Gson builds GeneralItemObject
            // entries instead of generic maps.
            val listType = object : TypeToken<ArrayList<GeneralItemObject>>() {}.type
            val json = SharedPrefsUtil.getIdDocuments(requireContext())
            // Null or empty JSON leaves documentTypes as the empty list, and the picker then opens
            // with no entries.
            if (!json.isNullOrEmpty()) {
                documentTypes = ServerUtils.GSONConfiguration.fromJson(json, listType)
            }
            val title = getString(R.string.GENERAL_ADD_ID)
            // The picked type opens the IDs dialog in create mode. On success
            // documentRecordObserver reloads the profile, and the new record appears in the IDs
            // list.
            val fragment = ItemFilterFragment.newInstance(title, documentTypes, onSelected = PickIdCategoryHandler(this))
            fragment.show(childFragmentManager, "ItemChoiceDialog")
        }
    }

    /**
     * Shows the three contact fields and rebinds the edit button so that its dialog opens with
     * this contact. Each call replaces the previous listener, so the dialog always gets the latest
     * contact. Called from both personalDetailsObserver and contactObserver.
     */
    private fun updateContact(contact: Contact) {
        binding.mobileNumberMaterialTextView.text = TextUtil.getDisplayString(contact.mobileNumber)
        binding.workMailMaterialTextView.text = TextUtil.getDisplayString(contact.email)
        binding.phoneNumberMaterialTextView.text = TextUtil.getDisplayString(contact.privateNumber)

        binding.editContactAppCompatImageView.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(ContactFragment::class.java.name) == null) {
                // ContactEditCallback sends the edit and routes the response to contactObserver,
                // which calls this method again with the returned contact.
                ContactFragment(ContactEditCallback(this)).apply {
                    arguments = bundleOf(
                        "contact" to contact,
                        "employeeId" to args.employeeId
                    )
                }.show(childFragmentManager, ContactFragment::class.java.name)
            }
        }
    }

    /**
     * Fills the about fields, rebinds the edit button with this About and rebuilds the custom
     * field list. personalAboutObserver calls this method on its own after an edit, so it must set
     * up the custom fields itself rather than rely on the profile observer.
     */
    private fun updateAbout(about: About) {
        // The raw birthdate is read with the second pattern and shown with the first: for example
        // 2020-03-05T00:00:00 becomes Mar 05, 2020.
        binding.birthdateMaterialTextView.text = TextUtil.getDisplayString(
            DateUtils.getCustomDateString(
                "MMM dd, yyyy",
                about.birthdate,
                DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            )
        )
        // Uses the Arabic name when the app language is Arabic and the default name otherwise. A
        // null religion passes null on to getDisplayString.
        binding.religionMaterialTextView.text = TextUtil.getDisplayString(
            if (LocalizationManager.isArabic(requireContext())) about.religion?.nameArabic else about.religion?.name
        )
        binding.genderMaterialTextView.text = TextUtil.getDisplayString(about.gender)
        binding.nationalityMaterialTextView.text = TextUtil.getDisplayString(
            if (LocalizationManager.isArabic(requireContext())) about.nationality?.nameArabic else about.nationality?.name
        )

        binding.linkedInMaterialTextView.text = TextUtil.getDisplayString(about.linkedInProfile)
        // Visibility follows customFields, not the LinkedIn value. Zero custom fields hide the
        // view, and one or more show it.
        binding.linkedInView.run {
            if (about.customFields.isEmpty()){
                gone()
            }else{
                show()
            }
        }

        // Opens AboutFragment with the current About. AboutEditCallback sends the change, and
        // personalAboutObserver redraws this section from the response.
        binding.editAboutAppCompatImageView.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(AboutFragment::class.java.name) == null) {
                AboutFragment(AboutEditCallback(this)).apply {
                    arguments = bundleOf(
                        "about" to about
                    )
                }.show(childFragmentManager, AboutFragment::class.java.name)
            }
        }

        //set up custom fields recyclerview adapter
        binding.aboutEmptyState.apply {
            // A new layout manager and adapter on each call replace the old list outright instead
            // of updating it.
            recordsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recordsRecyclerView.adapter =
                CustomFieldAdapter(about.customFields, requireContext())
        }
    }



    /**
     * Creates every observer. Most mutation observers follow one pattern: LOADING shows the
     * progress bar, ERROR hides it, and SUCCESS hides it and re-requests data. Dependent changes
     * reload only dependents; education, ID, emergency contact and address-delete changes reload
     * the whole profile; address saves first send a link request; about and contact edits redraw
     * from their own response.
     */
    private fun setupObserver() {
        dependentObserver = Observer {
            // Only SUCCESS is handled, so loading and errors leave the current list in place.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.dependantsEmptyLayout.recordsRecyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                    // A null payload shows an empty list. DependentEditDialogOpener receives the
                    // tapped dependent and opens its edit dialog.
                    binding.dependantsEmptyLayout.recordsRecyclerView.adapter = DependentsAdapter(it.data?.dependents ?: arrayListOf(),requireContext(), DependentEditDialogOpener(this@PersonalFragment))
                }
                else -> {
                }
            }
        }

        deleteDependentObserver = Observer {
            // Deleting a dependent ends in the same reload as editing or adding one.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    // Observes a new getDependents call, so only the dependents list is redrawn
                    // and not the profile.
                    profileViewModel.getDependents(args.employeeId).observe(viewLifecycleOwner,dependentObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        editDependentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getDependents(args.employeeId).observe(viewLifecycleOwner,dependentObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        // Observer for add dependent
        addDependentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getDependents(args.employeeId).observe(viewLifecycleOwner,dependentObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
                else -> {
                }
            }
        }

        // Observer for delete education
        deleteEducationObserver = Observer {
            // Education rows come from getPersonalProfile, so any education change has to reload
            // the full profile to appear.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        // Observer for edit education
        editEducationObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        addEducationObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        // Observer for delete document record
        deleteDocumentRecordObserver = Observer {
            // Unlike most mutation observers, the three ID record observers also report errors
            // through ErrorParse and onError. They require a non-null message, because the !!
            // throws otherwise.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }
            }
        }

        // Observer for edit document record
        editDocumentRecordObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }
            }
        }

        documentRecordObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }
            }
        }

        // Observer for add personal address
        addPersonalAddressObserver = Observer {
            // Second step of adding an address. LOADING is not handled here, so the progress bar
            // shown by addAddressObserver stays visible until this link call succeeds or fails.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
                else -> {
                }
            }
        }

        // Observer for edit personal address
        editPersonalAddressObserver = Observer {
            // Second step of editing an address. Like the add step, it relies on
            // editAddressObserver having shown the progress bar and hides it only when the link
            // call ends.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
                else -> {
                }
            }
        }

        // Links the saved address to the shown employee as a personal address of the selected type
        addAddressObserver = Observer {
            // SUCCESS does not hide the progress bar; addPersonalAddressObserver hides it when the
            // link call ends. A response without an id sends a null addressId.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The type is lowercased, so a selectedAddressTypeForEdit of Home is sent as
                    // home.
                    profileViewModel.addPersonalAddress(
                        PersonalAddressRequest(
                            addressId = it.data?.id,
                            employeeId = args.employeeId,
                            type = selectedAddressTypeForEdit.lowercase()
                        )
                    ).observe(viewLifecycleOwner,addPersonalAddressObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        // Two-step edit: the address update, then an edit of its personal address link with the
        // address id and the same type handling as addAddressObserver.
        editAddressObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    profileViewModel.editPersonalAddress(
                        addressId = it.data?.id?.toInt() ?: return@Observer,
                        PersonalAddressRequest(
                            addressId = it.data?.id,
                            employeeId = args.employeeId,
                            type = selectedAddressTypeForEdit.lowercase()
                        )
                    ).observe(viewLifecycleOwner, editPersonalAddressObserver)
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        // Observer for delete address
        deleteAddressObserver = Observer {
            // A delete needs no link step, so the profile reloads immediately and the address list
            // and add button are redrawn.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        // Observer for edit emergency Contact
        editEmergencyContactObserver = Observer {
            // Emergency contact edit, add and delete all reload the profile, which rebuilds the
            // reversed contact list.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        // Observer for add emergency Contact
        addEmergencyContactObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }

        // Observer for delete emergency Contact
        deleteEmergencyContactObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner,personalDetailsObserver)
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                }
            }
        }


        // Lookup observers share one pattern. On SUCCESS each keeps or caches the items as JSON in
        // shared preferences, and every one except nationalitiesObserver reports ERROR through
        // onError, which requires a non-null message.
        religionsObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // Null data or null items skip both the in-memory append and the cache write.
                    resource.data?.items?.let { religions ->
                        religionList.addAll(religions)
                        val religionsJson = ServerUtils.GSONConfiguration.toJson(religions)
                        SharedPrefsUtil.saveReligions(religionsJson, requireContext())
                    }
                }

                Resource.Status.ERROR -> {
                    val error = ErrorParse().transform(resource.message!!, requireContext())
                    onError(error)
                }

                else -> {

                }
            }
        }

        // Degrees go only to the cache and are not kept in a field.
        degreesObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.items?.let { degrees ->
                        val degreesJson = ServerUtils.GSONConfiguration.toJson(degrees)
                        SharedPrefsUtil.saveDegrees(degreesJson, requireContext())
                    }
                }

                Resource.Status.ERROR -> {
                    val error = ErrorParse().transform(resource.message!!, requireContext())
                    onError(error)
                }

                else -> {

                }
            }
        }

        // There is no ERROR branch, so a failed load falls to else and shows nothing.
        nationalitiesObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.items?.let { nationalities ->
                        nationalityList.addAll(nationalities)
                        val nationalitiesJson =
                            ServerUtils.GSONConfiguration.toJson(nationalities)
                        SharedPrefsUtil.saveNationalities(nationalitiesJson, requireContext())
                    }
                }

                else -> {

                }
            }
        }

        countryObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.items?.let { countries ->
                        countryList.addAll(countries)
                        val countriesJson = ServerUtils.GSONConfiguration.toJson(countries)
                        SharedPrefsUtil.saveCountries(countriesJson, requireContext())
                    }
                }

                Resource.Status.ERROR -> {
                    Log.d("QWER", it.message.toString())
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }

                else -> {

                }
            }
        }

        // Identification document types come from the profile view model and are saved under their
        // own key, separate from the dashboard document types that documentTypesObserver saves.
        identificationDocumentsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.items?.let { documents ->
                        val documentsJson = ServerUtils.GSONConfiguration.toJson(documents)
                        SharedPrefsUtil.saveIdentificationDocsTypes(documentsJson, requireContext())
                    }
                }

                Resource.Status.ERROR -> {
                    Log.d("QWER", it.message.toString())
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }

                else -> {

                }
            }
        }

        // Appends to the shared relationshipList but caches under the emergency relationships key.
        emergencyRelationshipsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.items?.let { relationships ->
                        relationshipList.addAll(relationships)
                        val relationshipsJson = ServerUtils.GSONConfiguration.toJson(relationships)
                        SharedPrefsUtil.saveEmergencyRelationships(relationshipsJson, requireContext())
                    }
                }

                Resource.Status.ERROR -> {
                    Log.d("QWER", it.message.toString())
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }

                else -> {

                }
            }
        }

        // Appends to the same relationshipList as the emergency relationships but caches under the
        // dependent relationships key.
        dependentRelationshipsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.items?.let { relationships ->
                        relationshipList.addAll(relationships)
                        val relationshipsJson = ServerUtils.GSONConfiguration.toJson(relationships)
                        SharedPrefsUtil.saveDependentRelationships(relationshipsJson, requireContext())
                    }
                }

                Resource.Status.ERROR -> {
                    Log.d("QWER", it.message.toString())
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }

                else -> {

                }
            }
        }

        //observer for document types
        documentTypesObserver = Observer {
            // Saves under the key that the add-ID button reads, so that picker is empty until some
            // load has saved a list.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.items?.let { documents ->
                        val documentsJson = ServerUtils.GSONConfiguration.toJson(documents)
                        SharedPrefsUtil.saveIdDocuments(documentsJson, requireContext())
                    }
                }

                Resource.Status.ERROR -> {
                    Log.d("QWER", it.message.toString())
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }

                else -> {

                }
            }
        }

        //observer for  personal details
        personalDetailsObserver = Observer {
            // Rebuilds every profile section from one response, giving each list a new adapter.
            // Null lists become empty ones, so a missing section shows as empty.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        //update personal details
                        updateAbout(data.about)
                        updateContact(data.contact)

                        //set up custom fields recyclerview adapter
                        binding.aboutEmptyState.apply {
                            // Replaces the adapter that updateAbout just set, using an empty list
                            // when customFields is null.
                            recordsRecyclerView.layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            recordsRecyclerView.adapter =
                                CustomFieldAdapter(data.about.customFields ?: emptyList(), requireContext())
                        }

                        //set up emergency contact list
                        binding.emergencyContactsEmptyLayout.recordsRecyclerView.apply {
                            layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                            // Contacts are shown in reverse server order: for example, A, B, C
                            // appear as C, B, A.
                            adapter = EmergencyContactsAdapter(
                                contacts = data.emergencyContacts?.reversed() ?: arrayListOf(),
                                context = requireContext(),
                                onItemTapped = EmergencyContactSelectedHandler(this@PersonalFragment)
                            )
                        }

                        //set up id documents recyclerview adapter
                        binding.idsEmptyLayout.recordsRecyclerView.apply {
                            layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            // Taps go to DocumentRecordSelectedHandler, and a later ID change
                            // reloads this profile through the document record observers.
                            adapter = IdsAdapter(
                                ids = data.employeeDocuments?.identificationDocuments ?: arrayListOf(),
                                context = requireContext(),
                                onItemTapped = DocumentRecordSelectedHandler(this@PersonalFragment)
                            )
                        }

                        //set up education recyclerview adapter
                        binding.educationEmptyLayout.recordsRecyclerView.apply {
                            layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            adapter = EducationAdapter(
                                education = data.education ?: arrayListOf(),
                                context = requireContext(),
                                onItemTapped = EducationEditDialogOpener(this@PersonalFragment)
                            )
                        }

                        //set up address recyclerview adapter
                        binding.addressEmptyLayout.recordsRecyclerView.apply {
                            layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            // AddressEditDialogOpener opens the edit dialog for the tapped
                            // address.
                            adapter = AddressAdapter(
                                addresses = data.addresses ?: arrayListOf(),
                                context = requireContext(),
                                onItemTapped = AddressEditDialogOpener(this@PersonalFragment)
                            )
                        }

                        with(binding.editAddressAppCompatImageView) {
                            // With 0 addresses the button shows the add icon, with 1 it shows the
                            // pencil icon, and with 2 or more it is hidden.
                            if ((data.addresses ?: arrayListOf()).size < 2) show() else gone()
                            setImageResource(
                                if ((data.addresses ?: arrayListOf()).isEmpty()) R.drawable.ic_add else R.drawable.ic_pencil_create
                            )
                        }
                    }

                }

                // A null message makes the !! throw before any error can be shown.
                Resource.Status.ERROR -> {
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }

                else -> {

                }
            }

        }

        // Redraws only the about section from the edit response, without a full profile reload.
        personalAboutObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    it.data?.let { data -> updateAbout(data) }
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    binding.progressBarContainer.gone()
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }
            }
        }

        // Redraws the contact fields from the edit response and rebinds the edit button to the
        // returned contact, without reloading the profile.
        contactObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainer.gone()
                    it.data?.let { data -> updateContact(data) }
                    Log.d("QWER", it.data.toString())
                }
                Resource.Status.LOADING -> {
                    binding.progressBarContainer.show()
                }
                Resource.Status.ERROR -> {
                    Log.d("QWER", it.message.toString())
                    binding.progressBarContainer.gone()
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    onError(error)
                }
            }
        }
    }
}
