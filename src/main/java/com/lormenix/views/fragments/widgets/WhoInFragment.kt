/*
 * Shows which employees are checked in, or still need to check in, split into business-trip,
 * remote and on-site sections, and can narrow them to the signed-in user's team. onViewCreated
 * builds the observers first, creates the view models, subscribes the three section observers and
 * builds the two-item status filter. It then starts the first load through
 * decideTeamOrInitialData, which the team chip and the filter dialog call again. Each load sends
 * one PeopleViewModel request per section, and each section's observer hands its list to
 * setupList, which rebuilds that list and then recomputes the empty state and the header total.
 * Tapping an employee requests today's attendance locations, and that response opens the
 * check-in/out screen.
 */
package com.lormenix.views.fragments.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.api.models.user.User
import com.lormenix.databinding.FragmentWhoInBinding
import com.lormenix.databinding.LayoutRecyclerviewWithCountBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.SubordinatesResponse
import com.lormenix.models.profile.Employee
import com.lormenix.repository.AttendanceRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.viewmodels.TimeTrackingViewModel
import com.lormenix.viewmodels.TimeTrackingViewModelFactory
import com.lormenix.views.adapters.widgets.WhoIsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment

class WhoInFragment : BaseFragment() {

    private lateinit var binding: FragmentWhoInBinding
    private lateinit var whoIsOnBusinessTripObserver: Observer<Resource<GeneralItems<Employee>?>>
    private lateinit var whoIsOnRemoteWorkObserver: Observer<Resource<GeneralItems<Employee>?>>
    private lateinit var whoIsOnSiteObserver: Observer<Resource<GeneralItems<Employee>?>>
    private lateinit var subOrdinatesObserver: Observer<Resource<SubordinatesResponse>>
    private lateinit var attendanceLocationsObserver: Observer<Resource<List<AttendanceLocations>?>>
    private lateinit var whoNeedsCheckInObserver: Observer<Resource<GeneralItems<Employee>?>>
    /**
     * Read from the session in onViewCreated; its team decides whether the team chip is shown and
     * which id goes into the team filter.
     */
    private var user: User? = null
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var timeTrackingViewModel: TimeTrackingViewModel
    /**
     * Header count; zeroed at the start of each load and rebuilt from the adapters' item counts in
     * updateTotal.
     */
    private var totalPeople = 0
    /**
     * Options for the status dialog: id 0 is checked in and id 1 is needs to check in. The field
     * outlives the view, so it is cleared and refilled on every onViewCreated.
     */
    private val filterGeneralItems = ArrayList<GeneralItemObject>()
    /**
     * Current status option; decideTeamOrInitialData turns its value into an INActions, and its
     * name becomes the screen title.
     */
    var selectedFilter: GeneralItemObject? = null
    private var teamId = -1
    private lateinit var peopleViewModel: PeopleViewModel
    /**
     * Set when a list row is tapped, and read by attendanceLocationsObserver for the name and id
     * passed to the check-in/out screen.
     */
    private var selectedEmployee: Employee? = null
    /**
     * First entry of the latest successful locations response, or null when that list is empty or
     * absent.
     */
    private var attendanceLocations: AttendanceLocations? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhoInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observe calls below, because the section observers are lateinit and
        // are assigned only in setupObservers.
        setupObservers()

        user = SessionManager.getUser(requireContext())


        peopleViewModel =
            ViewModelProvider(
                this,
                PeopleViewModelFactory(
                    PeopleRepository(),
                )
            )[PeopleViewModel::class.java]


        timeTrackingViewModel = ViewModelProvider(
            this,
            TimeTrackingViewModelFactory(AttendanceRepository())
        )[TimeTrackingViewModel::class.java]


        // Observe the LiveData from the ViewModel
        peopleViewModel.whoIsBusinessTripLiveData.observe(viewLifecycleOwner, whoIsOnBusinessTripObserver)
        peopleViewModel.whoIsOnRemoteWorkLiveData.observe(viewLifecycleOwner, whoIsOnRemoteWorkObserver)
        peopleViewModel.whoIsInOfficeTripLiveData.observe(viewLifecycleOwner, whoIsOnSiteObserver)



        profileViewModel = ViewModelProvider(
            this,
            ProfileViewModelFactory(
                ProfileRepository(),
            )
        )[ProfileViewModel::class.java]


        // FILTERS
        filterGeneralItems.apply {
            // Clearing first keeps a recreated view from adding the two options a second time.
            clear()
            add(
                GeneralItemObject(
                    0,
                    getString(R.string.GENERAL_CHECKED_IN),
                    getString(R.string.GENERAL_CHECKED_IN),
                    false,
                    false,
                    AppEnums.INActions.WHO_IS_IN.value,
                    null,
                    null,
                    selectedFilter?.value == AppEnums.INActions.WHO_IS_IN.value || selectedFilter == null
                )
            )
            // The selected flag above is computed from the previous selectedFilter; this line then
            // resets it to the checked-in option, so every new view starts in checked-in mode.
            selectedFilter =
                this[0]
        }
        // This no-argument overload appends the needs-to-check-in option; the overload that takes
        // a map builds query parameters instead.
        prepareFilters()
        // The first load runs only after selectedFilter is set, because the request type comes
        // from its value.
        decideTeamOrInitialData()

        binding.apply {

            // MY TEAM CHIP
            if (user?.team != null && user?.team?.id != 0) ViewUtil.show(myTeamChip)
            else ViewUtil.gone(myTeamChip)
            // The listener's arguments are unused; decideTeamOrInitialData reads the chip's
            // isChecked itself.
            myTeamChip.setOnCheckedChangeListener { buttonView, isChecked ->
                decideTeamOrInitialData()
            }


            // TITLE
            statusMaterialTextView.text =
                selectedFilter?.name ?: getString(R.string.GENERAL_PEOPLE)

            // FILTER BUTTON
            subTitleLinearlayout.setOnClickListener {
                // Marks only the option equal to selectedFilter, so the dialog highlights the
                // current choice and nothing left over from earlier.
                filterGeneralItems.forEach { it.selected = it == selectedFilter }
                ItemFilterFragment.newInstance(
                    getString(R.string.GENERAL_STATUS),
                    filterGeneralItems,
                    showSelection = true,
                    onSelected = {
                        selectedFilter = it

                        when (it.id) {
                            // Only ids 0 and 1 change the title; any other id keeps the old text
                            // but still triggers a reload.
                            0 -> statusMaterialTextView.text =
                                getString(R.string.GENERAL_CHECKED_IN)

                            1 -> statusMaterialTextView.text =
                                getString(R.string.GENERAL_NEEDS_TO_CHECK_IN)
                        }

                        decideTeamOrInitialData()
                    }
                ).show(childFragmentManager, "ItemChoiceDialog")
            }


            //CLOSE BUTTON
            backAppCompatImageView.setOnClickListener { findNavController().popBackStack() }
        }
    }

    /**
     * Uses the team load only when the chip is checked and the user has a team with a nonzero id;
     * otherwise it falls back to the company-wide load with the same status.
     */
    private fun decideTeamOrInitialData() {
        if (binding.myTeamChip.isChecked && user?.team != null && user?.team?.id != 0)
            loadMyTeam(AppEnums.INActions.from(selectedFilter?.value))
        else
            initialData(AppEnums.INActions.from(selectedFilter?.value))
    }

    /**
     * The selected flag is true only if the current filter is already needs to check in; during
     * onViewCreated selectedFilter is the checked-in option, so it starts false.
     */
    private fun prepareFilters() {
        filterGeneralItems.apply {
            add(
                GeneralItemObject(
                    1,
                    getString(R.string.GENERAL_NEEDS_TO_CHECK_IN),
                    getString(R.string.GENERAL_NEEDS_TO_CHECK_IN),
                    false,
                    false,
                    AppEnums.INActions.WHO_NEEDS_TO_IN.value,
                    null,
                    null,
                    selectedFilter?.value == AppEnums.INActions.WHO_NEEDS_TO_IN.value
                )
            )
        }
    }

    /**
     * Sends one request per visible section, each with its own flag pair. For example, checked in
     * sends three requests, while needs to check in sends only remote and on-site and hides the
     * business section.
     */
    private fun initialData(filterStatus: AppEnums.INActions) {
        totalPeople = 0
        if (filterStatus != AppEnums.INActions.WHO_NEEDS_TO_IN) {
            peopleViewModel.getWhoIsOnBusinessTrip(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_BUSINESS_TRIP to "1"
                    )
                )
            )
            peopleViewModel.getWhoIsOnRemoteWork(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_REMOTE to "1"
                    )
                )
            )
            // On site is defined as neither on a business trip nor remote, so the three sections
            // do not overlap.
            peopleViewModel.getWhoIsInOffice(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_BUSINESS_TRIP to "0",
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_REMOTE to "0"
                    )
                )
            )
        } else {
            peopleViewModel.getWhoIsOnRemoteWork(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_REMOTE to "1"
                    )
                )
            )
            peopleViewModel.getWhoIsInOffice(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_BUSINESS_TRIP to "0",
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_REMOTE to "0"
                    )
                )
            )
            // Hiding the business container here means handleEmptyState and updateTotal ignore any
            // business list left from an earlier checked-in load.
            ViewUtil.gone(binding.contentLayout.businessLinearLayout)
        }
    }

    /**
     * Same requests as initialData, each with TEAM_ID added. The id is only non-null here because
     * decideTeamOrInitialData checks the team first, so team 12 becomes "12".
     */
    private fun loadMyTeam(filterStatus: AppEnums.INActions) {
        totalPeople = 0
        if (filterStatus != AppEnums.INActions.WHO_NEEDS_TO_IN) {
            peopleViewModel.getWhoIsOnBusinessTrip(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_BUSINESS_TRIP to "1",
                        AppEnums.WhoIsFilters.TEAM_ID to user?.team?.id.toString()
                    )
                )
            )
            peopleViewModel.getWhoIsOnRemoteWork(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_REMOTE to "1",
                        AppEnums.WhoIsFilters.TEAM_ID to user?.team?.id.toString()
                    )
                )
            )
            peopleViewModel.getWhoIsInOffice(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_BUSINESS_TRIP to "0",
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_REMOTE to "0",
                        AppEnums.WhoIsFilters.TEAM_ID to user?.team?.id.toString()
                    )
                )
            )
        } else {
            peopleViewModel.getWhoIsOnRemoteWork(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_REMOTE to "1",
                        AppEnums.WhoIsFilters.TEAM_ID to user?.team?.id.toString()
                    )
                )
            )
            peopleViewModel.getWhoIsInOffice(
                filterStatus,
                prepareFilters(
                    hashMapOf(
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_BUSINESS_TRIP to "0",
                        AppEnums.WhoIsFilters.IS_EMPLOYEE_ON_REMOTE to "0",
                        AppEnums.WhoIsFilters.TEAM_ID to user?.team?.id.toString()
                    )
                )
            )
            ViewUtil.gone(binding.contentLayout.businessLinearLayout)
        }
    }

    /**
     * Turns enum keys into request parameter names by wrapping each key's filterValue. For
     * example, a key whose filterValue is abc with value "1" becomes "filters[abc]" mapped to "1".
     */
    private fun prepareFilters(whoIsFilters: HashMap<AppEnums.WhoIsFilters, String>) =
        hashMapOf<String, String>().also {
            whoIsFilters.forEach { (key, value) ->
                it["filters[${key.filterValue}]"] = value
            }
        }


    private fun setupObservers() {

        // The three section observers differ only in which layout and OverViewTypes they pass to
        // setupList.
        whoIsOnBusinessTripObserver = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBarContainer)
                        ViewUtil.show(progressBar)
                    }

                    // All sections share one progress container, so whichever response arrives
                    // first hides it. A success whose data or items are null leaves that section
                    // unchanged.
                    Resource.Status.SUCCESS -> {
                        ViewUtil.gone(progressBarContainer)
                        it.data?.items?.let { items ->
                            setupList(
                                items,
                                contentLayout.businessLayout,
                                AppEnums.OverViewTypes.BUSINESS,
                                contentLayout.businessLinearLayout
                            )
                        }
                    }
                    Resource.Status.ERROR -> {
                        ViewUtil.gone(progressBarContainer)
                        // The error message is asserted non-null before parsing. The user is
                        // logged out only when the token is reported invalid; other errors show
                        // nothing here.
                        val parsedError = ErrorParse().transform(it.message!!, requireContext())
                        if (!parsedError.validJWT) logout()
                    }
                }
            }
        }
        whoIsOnRemoteWorkObserver = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBarContainer)
                        ViewUtil.show(progressBar)
                    }

                    Resource.Status.SUCCESS -> {
                        ViewUtil.gone(progressBarContainer)

                        it.data?.items?.let { items ->
                            setupList(
                                items,
                                contentLayout.remoteLayout,
                                AppEnums.OverViewTypes.REMOTE,
                                contentLayout.remoteLinearLayout
                            )
                        }
                    }

                    Resource.Status.ERROR -> {
                        ViewUtil.gone(progressBarContainer)
                        val parsedError = ErrorParse().transform(it.message!!, requireContext())
                        if (!parsedError.validJWT) logout()
                    }
                }
            }
        }
        whoIsOnSiteObserver = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBarContainer)
                        ViewUtil.show(progressBar)
                    }

                    Resource.Status.SUCCESS -> {
                        ViewUtil.gone(progressBarContainer)
                        it.data?.items?.let { items ->
                            setupList(
                                items,
                                contentLayout.officeLayout,
                                AppEnums.OverViewTypes.ON_SITE,
                                contentLayout.officeLinearLayout
                            )
                        }
                    }

                    Resource.Status.ERROR -> {
                        ViewUtil.gone(progressBarContainer)
                        val parsedError = ErrorParse().transform(it.message!!, requireContext())
                        if (!parsedError.validJWT) logout()
                    }
                }
            }
        }

        subOrdinatesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {}

                else -> {
                }
            }
        }

        // Driven by taps on list rows; it has no loading branch, so the progress container is not
        // shown while locations load.
        attendanceLocationsObserver = Observer { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Keeps only the first location; an empty or absent list passes null to the
                    // next screen.
                    this.attendanceLocations = response.data?.firstOrNull()

                    // Arguments are the tapped employee's name, the chosen location, and the
                    // employee id, which falls back to 0 when no employee or id is set.
                    findNavController().navigate(
                        WhoInFragmentDirections.actionWhoInFragmentToCheckInOutFragment(
                            selectedEmployee?.fullName,
                            attendanceLocations,
                            selectedEmployee?.id ?: 0,
                            false
                        )
                    )
                }

                Resource.Status.ERROR -> {
                    val parseError = ErrorParse().transform(
                        response.message!!,
                        requireContext()
                    )
                    // An invalid token logs the user out; any other parsed error goes to onError.
                    if (!parseError.validJWT) logout()
                    else onError(parseError)
                }

                else -> {
                    Unit
                }
            }
        }
    }

    /**
     * Rebuilds one section from scratch: it sets the container's visibility from the list size,
     * installs a new vertical adapter, and then refreshes the screen-level state.
     */
    private fun setupList(
        items: List<Employee>, recyclerViewLayout: LayoutRecyclerviewWithCountBinding,
        type: AppEnums.OverViewTypes, containerLayout: LinearLayout
    ) {
        // The container's visibility is the signal that handleEmptyState and updateTotal read, so
        // it must be set before they run.
        if (items.isEmpty()) ViewUtil.gone(containerLayout)
        else ViewUtil.show(containerLayout)
        ViewUtil.gone(recyclerViewLayout.remainingCountMaterialTextView)
        recyclerViewLayout.recordsRecyclerview.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // A new adapter is created on each response. A row tap records the employee, then
            // asserts its id is non-null and requests that employee's locations for today's date.
            // The returned LiveData is observed with the shared attendanceLocationsObserver.
            adapter = WhoIsAdapter(
                employees = items,
                hideEye = false,
                overviewLeaveType = type,
                context = requireContext(),
                onClick = { employee ->
                    selectedEmployee = employee
                    timeTrackingViewModel.locationList(
                        employee.id!!,
                        DateUtils.getDateNowForRequest()
                    )
                        .observe(
                            viewLifecycleOwner,
                            attendanceLocationsObserver
                        )
                }
            )
        }
        // Runs after this section's visibility changes, so the empty state and the total see the
        // latest section; each later section response recomputes both.
        handleEmptyState()
        updateTotal()

    }

    /**
     * Computes the header total from the adapters currently attached, not from the response that
     * just arrived.
     */
    private fun updateTotal() {
        totalPeople = 0

        // A section with no adapter yet, or hidden, counts as 0; e.g. 3 office, 2 remote and no
        // business adapter shows "(5)".
        totalPeople += binding.contentLayout.officeLayout.recordsRecyclerview.adapter?.itemCount
            ?: 0

        // The business section counts only while its container is visible, so in needs-to-check-in
        // mode an old business adapter adds nothing.
        if (binding.contentLayout.businessLinearLayout.visibility == View.VISIBLE)
            totalPeople += binding.contentLayout.businessLayout.recordsRecyclerview.adapter?.itemCount
                ?: 0
        totalPeople += binding.contentLayout.remoteLayout.recordsRecyclerview.adapter?.itemCount
            ?: 0


        binding.totalMaterialTextView.text = String.format("(%s)", totalPeople.toString())
    }

    /**
     * Shows the content area if at least one section container is visible; otherwise it shows the
     * empty-state layout.
     */
    private fun handleEmptyState() {
        binding.apply {
            // For example, if the business and on-site lists are empty and the remote list has 2
            // people, only the remote container is visible, so the content stays shown.
            if (contentLayout.businessLinearLayout.visibility == View.VISIBLE || contentLayout.remoteLinearLayout.visibility == View.VISIBLE || contentLayout.officeLinearLayout.visibility == View.VISIBLE) {
                ViewUtil.show(contentLayout.root)
                ViewUtil.gone(emptyStateLinearlayout)
            } else {
                ViewUtil.gone(contentLayout.root)
                ViewUtil.show(emptyStateLinearlayout)
            }
        }
    }

}
