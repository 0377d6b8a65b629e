/*
 * Shows an events screen with two lists, today's events and upcoming events, each built from three
 * sources: birthdays, anniversaries and custom events. The fragment observes LiveData from an
 * activity-scoped PeopleViewModel and a fragment-scoped SettingsViewModel, and each observer
 * caches its result in a field before calling showTodayEvents or showAdvanceEvents. Each show
 * method rebuilds its whole list from whichever cached sources have arrived, applies
 * selectedFilter, and installs a new adapter. A filter dialog changes selectedFilter and reruns
 * both show methods over the cached data without a new request. Admin users can open
 * CreateEventFragment, and its fragment result triggers a reload of both custom-event requests.
 */
package com.lormenix.views.fragments.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.people.AnniversaryResponse
import com.lormenix.api.models.people.BirthdayResponse
import com.lormenix.databinding.FragmentEventsBinding
import com.lormenix.models.OrganizationSettings
import com.lormenix.models.events.BirthdayAnniversaryItem
import com.lormenix.models.events.CustomEventsResponse
import com.lormenix.models.events.Event
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.AppEnums.EventType
import com.lormenix.utils.AppEnums.PermissionGroup
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.views.adapters.widgets.EventsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment
import com.lormenix.views.models.PeopleDisplayItem
import java.time.LocalDate

class EventsFragment : BaseFragment() {


    private lateinit var binding: FragmentEventsBinding
    private lateinit var settingsViewModel: SettingsViewModel
    /**
     * Scoped to the activity, so the same instance and its LiveData outlive this fragment's view
     * and are shared with other fragments of that activity.
     */
    private val peopleViewModel: PeopleViewModel by activityViewModels {
        PeopleViewModelFactory(PeopleRepository())
    }
    private val filterGeneralItems: ArrayList<GeneralItemObject> = ArrayList()
    /**
     * Stays null until the settings request succeeds. Adapters built before then receive it later
     * through updateOrganization in organizationSettingsObserver.
     */
    private var organizationSettings : OrganizationSettings? = null
    /**
     * Replaced with a new list on every showAdvanceEvents call, so it always holds the unfiltered
     * union of the cached advance sources.
     */
    private var advanceEventsList : ArrayList<PeopleDisplayItem> = arrayListOf()
    private var todayEventsList : ArrayList<PeopleDisplayItem> = arrayListOf()
    /**
     * A new adapter is created on every refresh. These references are kept so late organization
     * settings can be pushed into the current adapters.
     */
    private var upcomingEventsAdapter : EventsAdapter?=null
    private var todayEventAdapter : EventsAdapter?=null
    private lateinit var advanceCustomEventsObserver: Observer<Resource<CustomEventsResponse>>
    private lateinit var advanceBirthdayObserver: Observer<Resource<BirthdayResponse>>
    private lateinit var advanceAnniversaryObserver: Observer<Resource<AnniversaryResponse>>
    private lateinit var todayCustomEventsObserver: Observer<Resource<CustomEventsResponse>>
    private lateinit var todayBirthdayObserver: Observer<Resource<BirthdayResponse>>
    private lateinit var todayAnniversaryObserver: Observer<Resource<AnniversaryResponse>>
    private lateinit var organizationSettingsObserver: Observer<Resource<OrganizationSettings>>
    /**
     * Caches of the last successful response for each source. Null means not yet received, or the
     * response carried no data, and both cases are skipped when the lists are combined.
     */
    private var todayBirthdays: List<BirthdayAnniversaryItem>?=null
    private var todayAnniversaries: List<BirthdayAnniversaryItem>?=null
    private var todayCustomEvents: List<Event>?=null
    private var advanceBirthdays: List<BirthdayAnniversaryItem>?=null
    private var advanceAnniversaries: List<BirthdayAnniversaryItem>?=null
    private var advanceCustomEvents: List<Event>?=null
    /**
     * Null or a value of EventType.ALL means no filtering. Any other value is compared
     * case-insensitively with each item's associatedEvent.
     */
    internal var selectedFilter: GeneralItemObject? = null
    /**
     * These hold the visible results and are refilled in place, so handleEmptyState can read the
     * current state of both lists from either show method.
     */
    private val filteredAdvanceEventsList: ArrayList<PeopleDisplayItem> = arrayListOf()
    private val filteredTodayEventsList: ArrayList<PeopleDisplayItem> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        PeopleViewModelFactory(PeopleRepository())
        // Created through ViewModelProvider with this fragment as owner, so the settings
        // ViewModel, unlike peopleViewModel, is tied to this fragment.
        settingsViewModel = SettingsViewModelFactory(SettingsRepository()).let {
            ViewModelProvider(
                this,
                it
            ).get(SettingsViewModel::class.java)
        }

        // The observer is registered before the request starts. LiveData delivers values only once
        // the view lifecycle is started, so no observer runs before selectedFilter is set below.
        settingsViewModel.organizationSettingsLiveData.observe(
            viewLifecycleOwner,
            organizationSettingsObserver
        )
        settingsViewModel.getOrganizationSettings()

        // Each getter starts its request; the custom events are requested separately.
        peopleViewModel.getTodayBirthDays().observe(viewLifecycleOwner, todayBirthdayObserver)
        peopleViewModel.getTodayAnniversaries().observe(viewLifecycleOwner, todayAnniversaryObserver)
        peopleViewModel.todayCustomEventsLiveData.observe(viewLifecycleOwner, todayCustomEventsObserver)
        peopleViewModel.getTodayCustomEvents()

        peopleViewModel.getAdvanceBirthDays().observe(viewLifecycleOwner, advanceBirthdayObserver)
        peopleViewModel.getAdvanceAnniversaries().observe(viewLifecycleOwner, advanceAnniversaryObserver)
        peopleViewModel.advanceCustomEventsLiveData.observe(viewLifecycleOwner, advanceCustomEventsObserver)
        peopleViewModel.getAdvanceCustomEvents()


        // The "All" item becomes the active filter every time the view is created. Its selected
        // flag is computed from the previous selectedFilter, which is read before the assignment
        // replaces it.
        selectedFilter = GeneralItemObject(
            id = 0,
            name = getString(R.string.GENERAL_ALL),
            nameArabic = getString(R.string.GENERAL_ALL),
            false,
            false,
            value = EventType.ALL.name,
            null,
            null,
            selected = (selectedFilter?.value == EventType.ALL.name || (selectedFilter == null))
        )

        // The fragment instance, and so this list, can outlive its view. Clearing first stops a
        // recreated view from appending a second copy of every filter item.
        filterGeneralItems.clear()
        filterGeneralItems.add(
            selectedFilter!!
        )
        prepareFilters()


        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.filterAppCompatImageView.setOnClickListener {

            // The flags are resynced with equals against selectedFilter before each dialog opens,
            // so the dialog marks the filter chosen last time.
            filterGeneralItems.forEach {
                it.selected = (it == selectedFilter)
            }
            // The callback only changes selectedFilter and rebuilds both lists from the cached
            // responses, so changing the filter never starts a network request.
            ItemFilterFragment.newInstance(
                title = getString(R.string.GENERAL_FILTERS),
                elements = filterGeneralItems,
                showSelection = true
            ) { item ->
                selectedFilter = item
                showAdvanceEvents()
                showTodayEvents()
            }.apply {
                show(this@EventsFragment.childFragmentManager, "ItemChoiceDialog")
            }

        }


        val user = SessionManager.getUser(requireContext())
        // The comparison ignores case, so "Admin" and "ADMIN" both match. A null user or null
        // permissionGroup hides the button.
        if (user?.permissionGroup?.lowercase() == PermissionGroup.ADMIN.name.lowercase()) {
            binding.createCustomEventFloatingActionButton.show()
        } else {
            ViewUtil.gone(binding.createCustomEventFloatingActionButton)
        }

        // A created event is reloaded into both lists at once.
        childFragmentManager.setFragmentResultListener(CreateEventFragment::class.java.name, viewLifecycleOwner) { _, _ ->
            peopleViewModel.getTodayCustomEvents()
            peopleViewModel.getAdvanceCustomEvents()
        }
        binding.createCustomEventFloatingActionButton.setOnClickListener {
            // The existing-tag check stops rapid taps from stacking several CreateEventFragment
            // dialogs.
            if (childFragmentManager.findFragmentByTag(CreateEventFragment::class.java.name) == null) {
                CreateEventFragment().show(childFragmentManager, CreateEventFragment::class.java.name)
            }
        }
    }

    /**
     * Appends the three single-type filters after the "All" item. Their ids 1 to 3 follow id 0 of
     * "All", and each value is an EventType name that the show methods compare with
     * associatedEvent.
     */
    private fun prepareFilters() {
        filterGeneralItems.add(
            GeneralItemObject(
                id = 1,
                name = getString(R.string.GENERAL_BIRTHDAYS),
                nameArabic = getString(R.string.GENERAL_BIRTHDAYS),
                false,
                false,
                value = EventType.BIRTHDAYS.name,
                null,
                null,
                selected = (selectedFilter?.value == EventType.BIRTHDAYS.name),
            )
        )

        filterGeneralItems.add(
            GeneralItemObject(
                id = 2,
                name = getString(R.string.GENERAL_ANNIVERSARIES),
                nameArabic = getString(R.string.GENERAL_ANNIVERSARIES),
                false,
                false,
                value = EventType.ANNIVERSARIES.name,
                null,
                null,
                selected = (selectedFilter?.value == EventType.ANNIVERSARIES.name),
            )
        )

        filterGeneralItems.add(
            GeneralItemObject(
                id = 3,
                name = getString(R.string.GENERAL_CUSTOM_EVENTS),
                nameArabic = getString(R.string.GENERAL_CUSTOM_EVENTS),
                false,
                false,
                value = EventType.CUSTOM_EVENT.name,
                null,
                null,
                selected = (selectedFilter?.value == EventType.CUSTOM_EVENT.name),
            )
        )
    }

    /**
     * Rebuilds the upcoming list. This runs once per arriving advance source, so it can run three
     * times during a load, each time from the fields cached so far.
     */
    internal fun showAdvanceEvents() {
        // onEach sets eventType on the cached items themselves, so the tag stays on them for later
        // rebuilds. The result is copied to a mutable list and stored back.
        advanceBirthdays = advanceBirthdays?.onEach {
            it.eventType = EventType.BIRTHDAYS.name
        }?.toMutableList()

        advanceAnniversaries = advanceAnniversaries?.onEach {
            it.eventType = EventType.ANNIVERSARIES.name
        }?.toMutableList()

        // Birthdays come before anniversaries in the combined list. Custom events are appended
        // after both once transformed.
        val combinedList = arrayListOf<BirthdayAnniversaryItem>()
        advanceBirthdays?.let { combinedList.addAll(it) }
        advanceAnniversaries?.let { combinedList.addAll(it) }

        // This clears the old list object just before the reference is replaced by the one
        // returned from transformEventsItems.
        advanceEventsList.clear()
        advanceEventsList = TextUtil.transformEventsItems(combinedList)

        advanceCustomEvents?.let{
            val listEvents = TextUtil.transformCustomEventsItems(it)
            advanceEventsList.addAll(listEvents)
        }

        // Example: with the BIRTHDAYS filter, an item whose associatedEvent is "birthdays" in any
        // letter case is kept, and anniversaries and custom events are dropped. With ALL or null,
        // the unfiltered list passes through.
        val filteredEvents = if (selectedFilter!=null && selectedFilter?.value?.lowercase() != EventType.ALL.name.lowercase()) {
            advanceEventsList.filter {
                it.associatedEvent?.lowercase() == selectedFilter?.value?.lowercase()
            }
        } else {
            advanceEventsList
        }

        filteredAdvanceEventsList.clear()
        filteredAdvanceEventsList.addAll(filteredEvents)

        // Parsed with the pattern shown, so the earliest date comes first; a birthday or anniversary keeps
        // its year of birth or hire, so it sorts by its next occurrence, as TextUtil.sortIt orders them.
        // The today list is not sorted and keeps the order birthdays, anniversaries, custom events.
        val today = DateUtils.getCustomDate("yyyy-MM-dd", DateUtils.getDateNowForRequest())
        // sortedBy is stable, so items with equal keys keep their combined order. The CUSTOM_EVENT
        // test here is an exact, case-sensitive comparison, unlike the filter above.
        val sortedEvents = filteredAdvanceEventsList.sortedBy {
            val date = DateUtils.getCustomDate("yyyy-MM-dd'T'HH:mm:ss", it.date)
            if (it.associatedEvent == EventType.CUSTOM_EVENT.name) date
            else DateUtils.nextOccurrence(date, today)
        }

       // The adapter receives the sorted copy, while the count uses filteredAdvanceEventsList.
       // Both have the same size. The empty callback means taps on rows do nothing here.
       upcomingEventsAdapter = EventsAdapter(sortedEvents, requireContext(), organizationSettings) {}

            binding.totalUcomingMaterialTextView.text = "(${filteredAdvanceEventsList.size})"
            binding.upcomingRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.upcomingRecyclerView.adapter = upcomingEventsAdapter


        // The today list passed here may still be empty because its requests have not finished.
        // The empty state is decided again when showTodayEvents runs.
        handleEmptyState(filteredTodayEventsList,filteredAdvanceEventsList)

    }

    /**
     * Mirrors showAdvanceEvents for today's events, with two differences: the result is not
     * sorted, and each birthday's birthdateMasked is overwritten.
     */
    internal fun showTodayEvents() {

        todayBirthdays = todayBirthdays?.onEach {
            it.eventType = EventType.BIRTHDAYS.name
            // LocalDate.now().toString() gives an ISO date such as 2020-03-15, which matches the
            // yyyy-MM-dd input pattern. Every birthday in today's list therefore shows today's
            // date, reformatted through getCustomDateFormat.
            it.birthdateMasked = DateUtils.getCustomDateString(
                inputFormat = "yyyy-MM-dd",
                inputDate = LocalDate.now().toString(),
                DateUtils.getCustomDateFormat("yyyy-MM-dd")
            )
        }?.toMutableList()

        todayAnniversaries = todayAnniversaries?.onEach {
            it.eventType = EventType.ANNIVERSARIES.name
        }?.toMutableList()

        val combinedList = arrayListOf<BirthdayAnniversaryItem>()
        todayBirthdays?.let { combinedList.addAll(it) }
        todayAnniversaries?.let { combinedList.addAll(it) }
        todayEventsList.clear()
        todayEventsList = TextUtil.transformEventsItems(combinedList)

        todayCustomEvents?.let {
            val listEvents = TextUtil.transformCustomEventsItems(it)
            todayEventsList.addAll(listEvents)
        }

        // Uses the same filter rule as the upcoming list, so one selection always applies to both
        // lists.
        val filteredEvents = if (selectedFilter!=null && selectedFilter?.value?.lowercase() != EventType.ALL.name.lowercase()) {
            todayEventsList.filter {
                it.associatedEvent?.lowercase() == selectedFilter?.value?.lowercase()
            }
        } else {
            todayEventsList
        }

        filteredTodayEventsList.clear()
        filteredTodayEventsList.addAll(filteredEvents)

        // The adapter is given filteredTodayEventsList itself, not a copy. Because that list is
        // cleared and refilled in place, a new adapter is built on each call.
        todayEventAdapter = EventsAdapter(filteredTodayEventsList, requireContext(), organizationSettings) {}

        binding.totalTodayMaterialTextView.text = "(${filteredTodayEventsList.size})"
        binding.todayEventsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.todayEventsRecyclerView.adapter = todayEventAdapter

        handleEmptyState(filteredTodayEventsList,filteredAdvanceEventsList)
    }

    /**
     * Each section header and count is hidden when its own list is empty. Both RecyclerViews are
     * hidden, and the empty-state view shown, only when both lists are empty, so one empty list
     * still leaves its RecyclerView visible.
     */
    private fun handleEmptyState( filteredTodayEvents: ArrayList<PeopleDisplayItem>,filteredUpcomingEvents: ArrayList<PeopleDisplayItem>) {

        if (filteredTodayEvents.isEmpty()) {
           ViewUtil.gone(binding.totalTodayMaterialTextView)
           ViewUtil.gone(binding.todayMaterialTextView)
        } else {
            ViewUtil.show(binding.totalTodayMaterialTextView)
            ViewUtil.show(binding.todayMaterialTextView)
        }
        if (filteredUpcomingEvents.isEmpty()){
            ViewUtil.gone(binding.upcomingMaterialTextView)
            ViewUtil.gone(binding.totalUcomingMaterialTextView)
        } else {
            ViewUtil.show(binding.upcomingMaterialTextView)
            ViewUtil.show(binding.totalUcomingMaterialTextView)
        }

        if (filteredTodayEvents.isEmpty() && filteredUpcomingEvents.isEmpty()) {
           ViewUtil.show(binding.emptyStateLinearlayout)
           ViewUtil.gone(binding.todayEventsRecyclerView)
           ViewUtil.gone(binding.upcomingRecyclerView)

        } else {
            ViewUtil.gone(binding.emptyStateLinearlayout)
            ViewUtil.show(binding.todayEventsRecyclerView)
            ViewUtil.show(binding.upcomingRecyclerView)

        }
    }


    /**
     * Must run before onViewCreated registers the observers, because they are lateinit fields and
     * registering an uninitialised one throws.
     */
    private fun setupObservers() {


        // On success the settings are pushed into any adapters that already exist. Adapters
        // created later read the field through their constructor.
        organizationSettingsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    organizationSettings = it.data
                    // data can be null on success. In that case the field is still overwritten
                    // with null and the adapters keep their previous settings.
                    if (organizationSettings != null) {
                        todayEventAdapter?.updateOrganization(organizationSettings!!)
                        upcomingEventsAdapter?.updateOrganization(organizationSettings!!)
                    }
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }
            }
        }

        // All seven observers share progressBarContainer: LOADING shows it and ERROR hides it. On
        // success, birthdays and settings leave it as it is, while anniversaries and custom events
        // hide it, so the last observer to report decides whether it stays visible.
        advanceBirthdayObserver = Observer {

            when (it.status) {

                Resource.Status.SUCCESS -> {
                    // A success with null data stores null here, which showAdvanceEvents treats
                    // the same as no birthdays.
                    advanceBirthdays = it.data?.birthdays

                    showAdvanceEvents()

                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                // On error the cached list is not changed, so items from an earlier success stay
                // on screen.
                Resource.Status.ERROR -> {

                    ViewUtil.gone(binding.progressBarContainer)
                }
            }
        }

        advanceAnniversaryObserver = Observer {

            when (it.status) {

                Resource.Status.SUCCESS -> {

                    ViewUtil.gone(binding.progressBarContainer)
                    advanceAnniversaries = it.data?.anniversaries
                    showAdvanceEvents()
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {

                    ViewUtil.gone(binding.progressBarContainer)
                }
            }
        }
        // Also receives results from the reload that the CreateEventFragment result listener
        // starts, so a new event appears after the list is rebuilt.
        advanceCustomEventsObserver = Observer {

            when (it.status) {

                Resource.Status.SUCCESS -> {

                    ViewUtil.gone(binding.progressBarContainer)
                    advanceCustomEvents = it.data?.events
                    showAdvanceEvents()
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {

                    ViewUtil.gone(binding.progressBarContainer)
                }
            }
        }


        todayBirthdayObserver = Observer {

            when (it.status) {

                Resource.Status.SUCCESS -> {

                    // Null data leaves todayBirthdays null, which showTodayEvents skips when
                    // combining.
                    todayBirthdays = it.data?.birthdays
                    showTodayEvents()

                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {

                    ViewUtil.gone(binding.progressBarContainer)
                }
            }
        }

        todayAnniversaryObserver = Observer {

            when (it.status) {

                Resource.Status.SUCCESS -> {

                    ViewUtil.gone(binding.progressBarContainer)
                    todayAnniversaries = it.data?.anniversaries
                    showTodayEvents()
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {

                    ViewUtil.gone(binding.progressBarContainer)
                }
            }
        }
        // Each success replaces only the custom-event cache. Birthdays and anniversaries keep
        // their last values when the list is rebuilt.
        todayCustomEventsObserver = Observer {

            when (it.status) {

                Resource.Status.SUCCESS -> {

                    ViewUtil.gone(binding.progressBarContainer)
                    todayCustomEvents = it.data?.events
                    showTodayEvents()
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {

                    ViewUtil.gone(binding.progressBarContainer)
                }
            }
        }
    }


}
