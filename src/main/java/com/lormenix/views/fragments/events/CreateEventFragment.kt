/*
 * A bottom sheet for creating an event: it collects English and Arabic names, a description, start
 * and end dates and an audience, then sends one create request. onViewCreated wires the listeners
 * and builds the chips list, the observers and the four audience choices. It then creates the view
 * models and fetches teams, departments and company locations into local lists. Picking an
 * audience type copies the matching list into selectedFilterGeneralItems, and a second picker
 * toggles entries into selectedObjectsForIds, which the chips show. On success it posts a fragment
 * result keyed by the class name and dismisses itself.
 */
package com.lormenix.views.fragments.events

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialDatePicker.INPUT_MODE_TEXT
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentCreateEventBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.events.CreateEventRequest
import com.lormenix.models.events.Event
import com.lormenix.models.profile.contracts.AdditionalLocations
import com.lormenix.repository.EventsRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.EventsViewModel
import com.lormenix.viewmodels.EventsViewModelFactory
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.views.adapters.widgets.ChipsAdapter
import com.lormenix.views.dialogs.ItemFilterFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Lives in a BottomSheetDialog, so closing goes through dismissAllowingStateLoss rather than
 * navigation.
 */
class CreateEventFragment : BottomSheetDialogFragment()  {
    private lateinit var binding : FragmentCreateEventBinding
    private lateinit var settingsViewModel: SettingsViewModel

    private var startDatePicker : MaterialDatePicker<Long>? = null
    private var endDatePicker : MaterialDatePicker<Long>? = null
    private lateinit var chipsAdapter: ChipsAdapter

    private lateinit var eventsViewModel: EventsViewModel
    /**
     * Filled by teamsObserver on success; read only when the TEAM audience is chosen.
     */
    var teams = ArrayList<GeneralItemObject>()
    var departments = ArrayList<GeneralItemObject>()
    /**
     * Raw locations kept apart from the other lists because they must be converted to
     * GeneralItemObject by transformLocations before they can be picked.
     */
    private var companyLocations = ArrayList<AdditionalLocations>()
    /**
     * The four audience choices built by prepareFilters; their value field holds an
     * EventAudienceType name, which the code later parses with valueOf.
     */
    private var filterGeneralItems = ArrayList<GeneralItemObject>()
    /**
     * Null until the first audience pick; in prepareEventCreation a null or EVERYONE choice means
     * no id lists are sent.
     */
    var selectedFilter: GeneralItemObject? = null
    /**
     * The candidates for the second picker, rebuilt on each audience pick from departments, teams
     * or converted locations.
     */
    var selectedFilterGeneralItems = ArrayList<GeneralItemObject>()

    /**
     * The audience members actually picked; their ids go into the request, and updateChipsAdapter
     * is called after each change so the chips stay in step.
     */
    var selectedObjectsForIds = ArrayList<GeneralItemObject>()


    /**
     * Assigned in setupObservers, which must run before initViewModelsAndData reads these lateinit
     * fields.
     */
    private lateinit var teamsObserver: Observer<Resource<GeneralItems<GeneralItemObject>>>
    private lateinit var departmentsObserver: Observer<Resource<GeneralItems<GeneralItemObject>>>
    private lateinit var companyLocationObserver: Observer<Resource<GeneralItems<AdditionalLocations>>>
    private lateinit var createEventObserver: Observer<Resource<Event>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog adds the returned root view itself.
        binding = FragmentCreateEventBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast skips the expand step if the dialog is not a BottomSheetDialog; otherwise
        // the sheet opens fully expanded instead of at its peek height.
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.closeAppCompatImageView.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        // The label gets a trailing "*" to mark the field as required, the same pattern used for
        // the second picker's title.
        binding.chooseAudienceTextInputLayout.hint = String.format("%s*", getString(R.string.GENERAL_CHOOSE_AUDIENCE))

        // Order matters: observers must exist before initViewModelsAndData attaches them, and the
        // audience choices are built before any click can open the picker.
        setupChipsAdapter()
        setupObservers()
        prepareFilters()
        initViewModelsAndData()
        binding.chooseAudienceTextInputEditText.setOnClickListener {
            // Marks only the current choice so the picker shows it as selected; on the first open
            // selectedFilter is null and nothing is marked.
            filterGeneralItems.forEach {
                it.isSelected = it == selectedFilter
            }

            toggleActionButton()
            ItemFilterFragment.newInstance(
                getString(R.string.GENERAL_CHOOSE_AUDIENCE),
                filterGeneralItems,
                showSelection = true,
                onSelected = {
                    selectedFilter = it
                    binding.chooseAudienceTextInputEditText.setText(selectedFilter?.name)
                    selectedObjectsForIds.forEach { item -> item.isSelected = false }
                    selectedObjectsForIds.clear()
                    updateChipsAdapter()
                    when(AppEnums.EventAudienceType.valueOf(selectedFilter?.value!!)) {
                        AppEnums.EventAudienceType.EVERYONE -> {
                            // EVERYONE needs no second choice, so the member selector is hidden
                            // and its candidates emptied.
                            ViewUtil.gone(binding.selectedAudienceLinearLayout)
                            selectedFilterGeneralItems.clear()
                        }
                        AppEnums.EventAudienceType.DEPARTMENT ->{
                            binding.selectedAudienceAppCompatImageView.setImageResource(R.drawable.ic_users)
                            selectedFilterGeneralItems.clear()
                            // Copies departments as they are at this moment; if the departments
                            // list is updated later, this list keeps the old entries until an
                            // audience is picked again.
                            selectedFilterGeneralItems.addAll(departments)
                            binding.choseAudienceTitleMaterialTextView.text = String.format("%s*", getString(R.string.GENERAL_DEPARTMENT))
                            ViewUtil.show(binding.selectedAudienceLinearLayout)
                        }
                        AppEnums.EventAudienceType.TEAM -> {
                            binding.selectedAudienceAppCompatImageView.setImageResource(R.drawable.ic_users)
                            selectedFilterGeneralItems.clear()
                            selectedFilterGeneralItems.addAll(teams)
                            binding.choseAudienceTitleMaterialTextView.text =String.format("%s*", getString(R.string.GENERAL_TEAM))
                            ViewUtil.show(binding.selectedAudienceLinearLayout)
                        }
                        AppEnums.EventAudienceType.LOCATION ->{
                            binding.selectedAudienceAppCompatImageView.setImageResource(R.drawable.ic_map_pin_outline)
                            // Locations are rebuilt into fresh objects on each pick, so no
                            // selection flags carry over for them, unlike departments and teams.
                            transformLocations()
                            binding.choseAudienceTitleMaterialTextView.text = String.format("%s*", getString(R.string.GENERAL_LOCATION))
                            ViewUtil.show(binding.selectedAudienceLinearLayout)
                        }
                    }
                }
            ).show(childFragmentManager, "ItemChoiceDialog")
        }

        binding.selectedAudienceLinearLayout.setOnClickListener {
            openSelectedFilters()
        }
        binding.nameEnTextInputEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do Nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do Nothing
            }

            // The create button is rechecked on every edit of the English name, one of its two
            // required inputs.
            override fun afterTextChanged(s: Editable?) {
                toggleActionButton()
            }

        })

        binding.startDateTextInputEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do Nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do Nothing
            }

            // The start date is the other required input; the end date has no watcher because the
            // button never depends on it.
            override fun afterTextChanged(s: Editable?) {
                toggleActionButton()
            }

        })

        binding.createMaterialButton.setOnClickListener {
            prepareEventCreation()
        }

        binding.startDateTextInputEditText.setOnClickListener {
            // A new picker is built on every tap, preset to today in UTC, and opens in text entry
            // mode.
            startDatePicker =  MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.GENERAL_START_DATE))
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .setInputMode(INPUT_MODE_TEXT)
                .build()

            startDatePicker?.show(childFragmentManager, "Date1")
            // Adding the listener right after show still works because the user can only confirm
            // after the dialog is on screen.
            startDatePicker?.addOnPositiveButtonClickListener {
                // The picker yields a UTC-midnight millisecond value, formatted in UTC as
                // "yyyy-MM-dd" for display and sending.
                binding.startDateTextInputEditText.setText(formatPickerDate(it))
            }
        }

        binding.endDateTextInputEditText.setOnClickListener {
            endDatePicker =  MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.GENERAL_END_DATE))
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .setInputMode(INPUT_MODE_TEXT)
                .build()

            endDatePicker?.show(childFragmentManager, "Date2")
            endDatePicker?.addOnPositiveButtonClickListener {
                binding.endDateTextInputEditText.setText(formatPickerDate(it))
            }
        }

    }

    /**
     * Dates are sent as shown in the fields, in "yyyy-MM-dd" form with Latin digits. The end date may be
     * empty. Audience ids are attached only for DEPARTMENT, TEAM and LOCATION; with no audience or
     * EVERYONE, all three lists stay unset.
     */
    private fun prepareEventCreation(){
        val createEventRequest = CreateEventRequest()
        createEventRequest.description = binding.descriptionTextInputEditText.text.toString()
        createEventRequest.name = binding.nameEnTextInputEditText.text.toString()
        createEventRequest.nameArabic = binding.nameArTextInputEditText.text.toString()
        createEventRequest.startDate = DateUtils.toBackendDate(binding.startDateTextInputEditText.text.toString(), "yyyy-MM-dd")
        createEventRequest.endDate = DateUtils.toBackendDate(binding.endDateTextInputEditText.text.toString(), "yyyy-MM-dd")
        // With EVERYONE, the else branch runs and no id list is set.
        if (selectedFilter != null){
            when (selectedFilter?.value?.let { AppEnums.EventAudienceType.valueOf(it) }){
                AppEnums.EventAudienceType.DEPARTMENT -> {
                    createEventRequest.departments = prepareIdsToSend()
                }
                AppEnums.EventAudienceType.TEAM -> {
                    createEventRequest.teams = prepareIdsToSend()
                }
                AppEnums.EventAudienceType.LOCATION -> {
                    createEventRequest.locations = prepareIdsToSend()
                }
                else -> {
                    // Do nothing
                }
            }
        }
        // Observing at submit time is repeatable: LiveData ignores a second observe call with the
        // same observer and the same owner.
        eventsViewModel.eventCreationLiveData.observe(viewLifecycleOwner,createEventObserver)
        eventsViewModel.createEvent(createEventRequest)
    }

    /**
     * Turns the picked items into string ids, e.g. items with ids 7 and 12 give ["7", "12"]; with
     * nothing picked it returns an empty list, which is still set on the request for DEPARTMENT,
     * TEAM or LOCATION.
     */
    private fun prepareIdsToSend():ArrayList<String>{
        val ids = ArrayList<String>()
        selectedObjectsForIds.forEach {
            ids.add(it.id.toString())
        }
        return ids
    }

    /**
     * Formatting in UTC keeps the picker's UTC-midnight value on the chosen day; in a zone behind
     * UTC a local formatter would show the previous day. For example, 0 gives "1970-01-01".
     */
    private fun formatPickerDate(millis: Long): String {
        // Locale.ENGLISH keeps the digits Latin whatever the device locale is.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    private fun initViewModelsAndData() {
        val settingsViewModelFactory = SettingsViewModelFactory(SettingsRepository())
        // Both view models are scoped to this fragment, so they outlive a configuration change but
        // not the sheet itself.
        settingsViewModel = ViewModelProvider(this, settingsViewModelFactory).get(SettingsViewModel::class.java)
        val eventsViewModelFactory = EventsViewModelFactory(EventsRepository())
        eventsViewModel = ViewModelProvider(this, eventsViewModelFactory).get(EventsViewModel::class.java)
        // Observers are attached before the three fetches, so the LOADING state of each fetch
        // reaches the progress view.
        settingsViewModel.teamsLiveData.observe(viewLifecycleOwner, teamsObserver)
        settingsViewModel.departmentsLiveData.observe(viewLifecycleOwner, departmentsObserver)
        settingsViewModel.companyLocationsLiveData.observe(viewLifecycleOwner, companyLocationObserver)
        settingsViewModel.getTeams()
        settingsViewModel.getDepartments()
        settingsViewModel.getCompanyLocations()
    }

    private fun setupChipsAdapter() {
        binding.chipsRecyclerView.apply {
            // Tapping a chip clears its flag and removes it from the picks; the contains check
            // keeps a stale tap from doing anything.
            chipsAdapter = ChipsAdapter(selectedObjectsForIds, requireContext()) {
                if (selectedObjectsForIds.contains(it)) {
                    it.isSelected = false
                    selectedObjectsForIds.remove(it)
                }
                updateChipsAdapter()
            }
            // Chips flow into two vertical columns of uneven height.
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = chipsAdapter
        }
    }

    private fun setupObservers() {
        // All four observers share one progress container, so whichever load finishes first hides
        // it while the others may still be running.
        teamsObserver = Observer { response ->
            when (response.status) {
                Resource.Status.LOADING -> ViewUtil.show(binding.progressBarContainer)
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // A success with null data or null items leaves the previous list unchanged.
                    response.data?.items?.let {
                        teams.clear()
                        teams.addAll(it)
                    }
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }
                else -> {}
            }
        }
        departmentsObserver = Observer { response ->
            when (response.status) {
                Resource.Status.LOADING -> ViewUtil.show(binding.progressBarContainer)
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    response.data?.items?.let {

                        departments.clear()
                        departments.addAll(it)
                    }
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)

                }
                else -> {}
            }
        }
        companyLocationObserver = Observer { response ->
            when (response.status) {
                Resource.Status.LOADING -> ViewUtil.show(binding.progressBarContainer)
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    response.data?.items?.let {

                        companyLocations.clear()
                        companyLocations.addAll(it)
                    }
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }
                else -> {}
            }
        }
        createEventObserver = Observer {
            when(it.status){
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }
                Resource.Status.SUCCESS ->{
                    ViewUtil.gone(binding.progressBarContainer)
                    // The result is an empty bundle whose key is this class's name; a listener on
                    // the parent manager must register under that same key.
                    parentFragmentManager.setFragmentResult(CreateEventFragment::class.java.name, Bundle())
                    dismissAllowingStateLoss()
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }
                else -> {

                }
            }
        }
    }

    private fun prepareFilters() {
        // The four entries get ids 1 to 4; the last argument marks the current choice, which is
        // none on the first call because selectedFilter is still null.
        filterGeneralItems.add(
            GeneralItemObject(
                1,
                getString(R.string.GENERAL_EVERYONE),
                getString(R.string.GENERAL_EVERYONE)
                ,false,false,
                AppEnums.EventAudienceType.EVERYONE.name,
                null,null,
                selectedFilter?.value == AppEnums.EventAudienceType.EVERYONE.name
            )
        )
        filterGeneralItems.add(
            GeneralItemObject(
                2,
                getString(R.string.GENERAL_DEPARTMENT),
                getString(R.string.GENERAL_DEPARTMENT),
                false,
                false,
                AppEnums.EventAudienceType.DEPARTMENT.name,
                null,
                null,
                selectedFilter?.value == AppEnums.EventAudienceType.DEPARTMENT.name,
            )
        )
        filterGeneralItems.add(
            GeneralItemObject(
                3,
                getString(R.string.GENERAL_TEAM),
                getString(R.string.GENERAL_TEAM),
                false,
                false,
                AppEnums.EventAudienceType.TEAM.name,
                null,
                null,
                selectedFilter?.value == AppEnums.EventAudienceType.TEAM.name
            )
        )
        filterGeneralItems.add(
            GeneralItemObject(
                4,
                getString(R.string.GENERAL_LOCATION),
                getString(R.string.GENERAL_LOCATION),
                false,
                false,
                AppEnums.EventAudienceType.LOCATION.name,
                null,
                null,
                selectedFilter?.value == AppEnums.EventAudienceType.LOCATION.name
            )
        )
    }

    /**
     * Converts each location into a pickable item; a null name or Arabic name becomes an empty
     * string, while id is asserted non-null.
     */
    fun transformLocations() {
        selectedFilterGeneralItems.clear()
        companyLocations.forEach {
            selectedFilterGeneralItems.add(
                GeneralItemObject(
                    it.id!!, it.name ?: "", it.nameArabic ?: ""
                )
            )
        }
    }

    private fun openSelectedFilters() {
        ItemFilterFragment.newInstance(
            title = selectedFilter?.name!!,
            elements = selectedFilterGeneralItems,
            showSelection = true,
            onSelected = {
                if (selectedObjectsForIds.contains(it)) {
                    it.isSelected = false
                    selectedObjectsForIds.remove(it)
                } else {
                    it.isSelected = true
                    selectedObjectsForIds.add(it)
                }
                updateChipsAdapter()
            }).show(childFragmentManager, "ItemChoiceDialog")
    }

    fun updateChipsAdapter() {
        // Refreshes the chips, then swaps in the small spacer when nothing is picked so the layout
        // keeps its gap.
        chipsAdapter.notifyDataSetChanged()
        if (selectedObjectsForIds.isEmpty()) {
            ViewUtil.gone(binding.chipsRecyclerView)
            ViewUtil.show(binding.smallSpace)
        } else {
            ViewUtil.show(binding.chipsRecyclerView)
            ViewUtil.gone(binding.smallSpace)
        }
    }
    private fun toggleActionButton(){
        // Enabled only when both the English name and the start date are non-empty; the audience,
        // the Arabic name and the end date are not checked.
        binding.createMaterialButton.isEnabled = !binding.nameEnTextInputEditText.text.isNullOrEmpty() && !binding.startDateTextInputEditText.text.isNullOrEmpty()
    }
}
