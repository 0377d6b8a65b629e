/*
 * Builds the Home tab from several view models. onViewCreated makes the observers first, then the
 * view models, the header and the click handlers, and finally calls loadHome, which starts every
 * request. Widget and quick-access lists arrive sorted by widgetOrder. refreshWidgetsData rebuilds
 * the widgets adapter from the visible ones and asks only for the data those widgets show, and
 * each answer is written into its widget by setWidgetData. Check-in/out is a chain: today's
 * locations are fetched, one is chosen, geofencing may require permission and a fix, and the
 * answer to the request flips checkedIn before the status is fetched again. The ActivityFragment*
 * helper classes receive this fragment as a parameter.
 */
package com.lormenix.views.fragments.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.messaging.FirebaseMessaging
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.billable.BillableTimesheetStatus
import com.lormenix.api.models.pushNotifications.PushNotificationRequesterRequest
import com.lormenix.api.models.announcment.CommentSent
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.api.models.timeTracking.AttendanceStatus
import com.lormenix.api.models.timeTracking.CheckInOutRequest
import com.lormenix.api.models.timeTracking.CheckInOutResponse
import com.lormenix.databinding.FragmentActivityBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.UnifiedTimeOffItem
import com.lormenix.models.profile.time.Geofencing
import com.lormenix.models.widgets.Widget
import com.lormenix.models.widgets.WidgetsData
import com.lormenix.models.people.WhoIsOverview
import com.lormenix.models.Holidays
import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import com.lormenix.repository.AnnouncementRepository
import com.lormenix.repository.AttendanceRepository
import com.lormenix.repository.BillableTimeSheetRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.repository.TasksRepository
import com.lormenix.repository.WidgetsRepository
import com.lormenix.utils.AnnouncementAction
import com.lormenix.utils.AnnouncementReactions
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.WidgetAction
import com.lormenix.viewmodels.AnnouncementViewModel
import com.lormenix.viewmodels.AnnouncementViewModelFactory
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.viewmodels.TaskViewModel
import com.lormenix.viewmodels.TasksViewModelFactory
import com.lormenix.viewmodels.TimeTrackingViewModel
import com.lormenix.viewmodels.TimeTrackingViewModelFactory
import com.lormenix.viewmodels.WidgetsViewModel
import com.lormenix.viewmodels.WidgetsViewModelFactory
import com.lormenix.views.adapters.widgets.QuickAccessAdapter
import com.lormenix.views.adapters.widgets.WidgetsAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.custom.SliderButton
import com.lormenix.views.dialogs.ItemChoiceDialog
import com.lormenix.views.dialogs.LocationListDialog
import com.lormenix.views.dialogs.ReleaseNotesDialog
import com.lormenix.views.fragments.announcement.AnnouncementNewOrEditFragment
import com.lormenix.views.fragments.events.CreateEventFragment
import com.lormenix.views.fragments.tasks.TaskDetailFragment
import com.lormenix.views.fragments.widgets.WidgetsOrderFragment
import com.lormenix.views.viewModels.ActivityViewModel
import com.lormenix.views.viewModels.BillableTimeSheetViewModel
import com.lormenix.views.viewModels.BillableTimeSheetViewModelFactory
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.time.LocalDate
import java.util.Calendar

/**
 * The Home tab: the user's header and drawer (its menu's screens, settings, logout), the check-in/out slider, the
 * billable-hours card, the quick-access tiles and the widgets the user chose (announcements, events,
 * who's in/out, time off, vacation balance). Widget and quick-access orders are edited in
 * [WidgetsOrderFragment] and saved through [WidgetsViewModel.updateWidgets].
 */
class ActivityFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and used by every method that touches views, so none of them may
     * run before the view exists.
     */
    private lateinit var binding: FragmentActivityBinding

    /** Activity-scoped: badges, personal data, release notes and the notification count. */
    private val activityViewModel: ActivityViewModel by createViewModelLazy(
        ActivityViewModel::class,
        ActivityFragmentViewModelStoreProducer(this),
        ActivityFragmentCreationExtrasProducer(null, this),
        ActivityFragmentViewModelFactoryProducer(this)
    )
    /**
     * Created in setupViewModel with this fragment as owner, so they last across view recreation.
     * Being lateinit, they must not be read before onViewCreated reaches setupViewModel.
     */
    internal lateinit var widgetsViewModel: WidgetsViewModel
    internal lateinit var announcementViewModel: AnnouncementViewModel
    internal lateinit var timeTrackingViewModel: TimeTrackingViewModel
    internal lateinit var taskViewModel: TaskViewModel
    private lateinit var peopleViewModel: PeopleViewModel
    private lateinit var requestsViewModel: RequestsViewModel

    /**
     * Every widget, hidden or not, sorted by widgetOrder. The list is replaced whole on each
     * widgets answer and is what WidgetsOrderFragment edits.
     */
    internal var allWidgets: ArrayList<Widget> = arrayListOf()
    internal var allQuickAccessWidgets: ArrayList<Widget> = arrayListOf()
    /**
     * This is the list the adapter shows. setWidgetData writes into its items and notifies by
     * index, so its positions must stay equal to the adapter's positions.
     */
    private var visibleWidgets: ArrayList<Widget> = arrayListOf()
    private var widgetsAdapter: WidgetsAdapter? = null
    /**
     * The last merged and filtered time-off list. It is sent as JSON when the my-time-off screen
     * opens.
     */
    private var timeOffItems: List<UnifiedTimeOffItem> = listOf()
    /**
     * Null means no answer has come yet. publishTimeOff waits until both vacations and holidays
     * are non-null; an answer with no items counts as an empty list.
     */
    private var vacations: List<UnifiedTimeOffItem>? = null
    private var holidays: List<UnifiedTimeOffItem>? = null
    private lateinit var widgetsDataObserver: Observer<Resource<WidgetsData>>
    private lateinit var whoIsInObserver: Observer<Resource<ArrayList<WhoIsOverview>>>
    private lateinit var whoIsOutObserver: Observer<Resource<ArrayList<WhoIsOverview>>>
    private lateinit var vacationsObserver: Observer<Resource<ResumeWorkVacations>>
    private lateinit var holidaysObserver: Observer<Resource<GeneralItems<Holidays>>>

    /**
     * Created in setupObservers before any request exists; they only surface errors from saving
     * the widget orders.
     */
    internal lateinit var updateWidgetsObserver: Observer<Resource<Any>>
    internal lateinit var updateQuickAccessWidgetsObserver: Observer<Resource<Any>>
    internal lateinit var prioritiesObserver: Observer<Resource<GeneralItems<TaskPriority>>>
    internal lateinit var geofenceLocationsObserver: Observer<Resource<List<AttendanceLocations>>>
    private lateinit var attendanceStatusObserver: Observer<Resource<AttendanceStatus>>
    private lateinit var checkInOutObserver: Observer<Resource<List<CheckInOutResponse>>>

    /** Set by [startTrackingLocation]; null until location tracking has started. */
    internal var locationManager: LocationManager? = null
    /**
     * The location chosen for the next check-in/out. It is cleared when today has no locations,
     * and the request then carries no location id.
     */
    internal var attendanceLocations: AttendanceLocations? = null
    internal var geofencing: Geofencing? = null

    /** True while the slider drives the check-in/out here instead of the check-in/out screen. */
    internal var isHomeCheckInout = false
    /**
     * Set from the attendance status and flipped after each successful check-in or check-out. It
     * decides both the slider's label and whether the next request is a check-in or a check-out.
     */
    private var checkedIn = false
    /**
     * The last fix received. While it is null, handleCheckInCheckOut sends null coordinates and
     * accuracy.
     */
    private var myLocation: Location? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /** The geofencing check-in/out waiting for the first fix; the callback runs it. */
    private var pendingCheckInOut: (() -> Unit)? = null

    /**
     * Read fresh on each use. With no signed-in user it is -1, and requests go out with -1.
     */
    private val userId: Int
        get() = SessionManager.getUser(requireContext())?.id ?: -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created on each view creation. onPause removes only the callback, not the client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The observers must exist before setupViewModel hands them to observe().
        setupObservers()
        setupWidgetObservers()
        setupViewModel()
        showAccountDetails()
        setupClickListeners()
        // Last, because loadHome observes through the observers and view models set up in the
        // steps above.
        loadHome()
    }

    override fun onResume() {
        super.onResume()
        // These run on every return to Home; their answers reach the observers registered once in
        // loadHome.
        activityViewModel.fetchPersonal()
        activityViewModel.getNotificationsCount()
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback stops GPS updates while Home is hidden.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        // Tracking starts anew when Home is shown again, and its old fix is not sent then.
        locationCallback = null
        myLocation = null
        // A check-in/out still waiting for its first fix is dropped, and the slider is re-enabled
        // through setUiBasedOnStatus, so it cannot go through after the user has left.
        pendingCheckInOut?.let { pendingCheckInOut = null; setUiBasedOnStatus() }
    }

    fun setupViewModel() {
        widgetsViewModel = ViewModelProvider(
            this, WidgetsViewModelFactory(WidgetsRepository(), PeopleRepository(), AnnouncementRepository())
        )[WidgetsViewModel::class.java]
        announcementViewModel = ViewModelProvider(
            this, AnnouncementViewModelFactory(AnnouncementRepository())
        )[AnnouncementViewModel::class.java]
        timeTrackingViewModel = ViewModelProvider(
            this, TimeTrackingViewModelFactory(AttendanceRepository())
        )[TimeTrackingViewModel::class.java]
        taskViewModel = ViewModelProvider(
            this, TasksViewModelFactory(TasksRepository())
        )[TaskViewModel::class.java]
        peopleViewModel = ViewModelProvider(
            this, PeopleViewModelFactory(PeopleRepository())
        )[PeopleViewModel::class.java]
        requestsViewModel = ViewModelProvider(
            this, RequestsViewModelFactory(RequestsRepository())
        )[RequestsViewModel::class.java]

        // The answer toggles the adapter's add-announcement option. If the widgets have not
        // arrived yet, widgetsAdapter is null, and refreshWidgetsData later uses the value stored
        // in SessionManager instead.
        announcementViewModel.checkAnnouncer()
        announcementViewModel.announcerLiveData.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                widgetsAdapter?.setAnnouncement(it.data?.isAnnouncer == true)
                widgetsAdapter?.notifyDataSetChanged()
            }
        }
    }

    /** Name and avatar of the signed-in user in the header. */
    fun showAccountDetails() {
        // Without a signed-in user the header is left as the layout defines it.
        val user = SessionManager.getUser(requireContext()) ?: return
        binding.userName.text = user.fullName
        UserIndicator.setupIconOrInitials(
            user.avatarThumb, user.fullName, binding.userIconHolder.userIcon,
            binding.userIconHolder.userInitials, requireContext()
        )
    }

    private fun setupClickListeners() {
        binding.userIconHolder.root.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // The drawer's menu items are destinations of the graph: a tap closes the drawer and opens that screen.
        binding.navigationDrawer.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // The menu item id is used as the destination id; an id missing from the graph makes
            // navigate throw IllegalArgumentException.
            findNavController().navigate(it.itemId)
            true
        }
        binding.settingsMaterialTextView.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            findNavController().navigate(ActivityFragmentDirections.actionActivityFragmentToSettingsMainFragment())
        }
        binding.logoutLinearLayout.setOnClickListener { logout() }
        binding.activityNotificationContainer.setOnClickListener {
            findNavController().navigate(ActivityFragmentDirections.actionActivityFragmentToNotificationFragment())
        }
        binding.manageWidgetsMaterialText.setOnClickListener {
            // The full list, hidden widgets included, is passed in, so the user can switch hidden
            // widgets back on.
            WidgetsOrderFragment(
                getString(R.string.GENERAL_EDIT), allWidgets,
                ActivityFragmentAllWidgetsHandler(this)
            ).show(childFragmentManager, "WidgetsOrderFragment")
        }
        // The add tile edits which quick-access tiles show and in which order.
        binding.addNewQuickAccessLayout.widgetNameFontTextView.text = getString(R.string.GENERAL_ADD)
        binding.addNewQuickAccessLayout.root.setOnClickListener {
            // As with the widgets, the editor gets every quick-access tile, visible or not.
            WidgetsOrderFragment(
                getString(R.string.GENERAL_EDIT), allQuickAccessWidgets,
                ActivityFragmentQuickAccessWidgetsHandler(this)
            ).show(childFragmentManager, "WidgetsOrderFragment")
        }
        // The slider clocks in or out here; the card opens the check-in/out screen.
        binding.checkInOutSlideToActView.onSlideCompleteListener =
            SliderButton.OnSlideCompleteListener { startCheckInOut(true) }
        // With no locations today, the card path navigates to the check-in/out screen, while the
        // slider path checks in on Home (see geofenceLocationsObserver).
        binding.checkInOutMaterialCardView.setOnClickListener { startCheckInOut(false) }
        binding.billableHoursCardView.setOnClickListener {
            findNavController().navigate(ActivityFragmentDirections.actionActivityFragmentToBillableTimeSheetFragment())
        }
        binding.startBillableButton.setOnClickListener {
            findNavController().navigate(ActivityFragmentDirections.actionActivityFragmentToBillableTimeSheetFragment())
        }
    }

    private fun loadHome() {
        // Observed once for the view's life. Each success replaces allWidgets and rebuilds the
        // adapter. For example, widgetOrder values 3, 1, 2 come out in the order 1, 2, 3.
        widgetsViewModel.widgets.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    allWidgets = ArrayList((it.data ?: arrayListOf()).sortedBy { w -> w.widgetOrder })
                    refreshWidgetsData()
                }
                Resource.Status.ERROR -> handleError(it.message)
                else -> {}
            }
        }
        // The request is made after the observer is attached, so its answer is not missed.
        widgetsViewModel.getWidgets(AppEnums.WidgetsType.WIDGET.value)
        widgetsViewModel.getQuickAccess(AppEnums.WidgetsType.QUICK_ACCESS.value).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    allQuickAccessWidgets = ArrayList((it.data ?: arrayListOf()).sortedBy { w -> w.widgetOrder })
                    // isVisible == true treats a null visibility as hidden.
                    setupQuickAccessAdapter(ArrayList(allQuickAccessWidgets.filter { q -> q.isVisible == true }))
                }
                Resource.Status.ERROR -> handleError(it.message)
                else -> {}
            }
        }

        activityViewModel.liveData.observe(viewLifecycleOwner) {
            // A fresh handler is built for each emission, with the current binding and this
            // fragment.
            ActivityFragmentOnResumeHandler(binding, this).invoke(it)
        }
        // The server pushes to this device's messaging token; its answer is not shown.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val owner = viewLifecycleOwnerLiveData.value ?: return@addOnSuccessListener
            activityViewModel.registerPushNotifications(PushNotificationRequesterRequest(token))
                .observe(owner) { ActivityFragmentPushResponseHandler(it) }
        }
        activityViewModel.getNotificationsCount.observe(viewLifecycleOwner) { count ->
            binding.activityNotificationCount.text = (count ?: 0).toString()
            binding.activityNotificationCount.visibility = if ((count ?: 0) > 0) View.VISIBLE else View.GONE
        }
        // The latest unseen release note pops up once it arrives; the note the activity-scoped model
        // still holds from an earlier visit of Home is not shown again.
        val shownBefore = activityViewModel.getReleaseNotes.value
        activityViewModel.getReleaseNotes.observe(viewLifecycleOwner) {
            // The comparison is by identity (!==), so the held object is skipped even if a new
            // answer is equal in content. A null emission or null data shows nothing.
            val notes = it?.takeIf { note -> note !== shownBefore }?.data ?: return@observe
            // If the dialog already exists under its tag, for example one restored after
            // recreation, no second one is stacked on it.
            if (childFragmentManager.findFragmentByTag("ReleaseDialog") == null) {
                ReleaseNotesDialog.newInstance(notes).show(childFragmentManager, "ReleaseDialog")
            }
        }
        // Requested after observing, so the answer reaches the observer above.
        activityViewModel.getReleaseNotes()

        loadCheckInOut()
        loadBillableHours()
    }

    //region widgets
    fun setupQuickAccessAdapter(list: ArrayList<Widget>) {
        // A new layout manager and adapter are set on every call; the view keeps no state from the
        // previous list.
        val recyclerView = binding.quickAccessRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = QuickAccessAdapter(
            list, requireContext(), ActivityFragmentQuickAccessClick(recyclerView, this)
        )
    }

    /**
     * Shows the visible widgets in their order, then asks for the data each of them needs; every
     * answer is stored in its widget's data and the adapter is refreshed.
     */
    fun refreshWidgetsData() {
        // A new adapter is built on each refresh. The Widget objects are shared with allWidgets,
        // so data already written into them shows at once until fresh answers replace it.
        visibleWidgets = ArrayList(allWidgets.filter { it.isVisible == true })
        widgetsAdapter = WidgetsAdapter(visibleWidgets, requireContext()) { item, action ->
            onWidgetClick(item, action)
        }.apply { setAnnouncement(SessionManager.fetchAnnouncer(requireContext())) }
        binding.widgetsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.widgetsRecyclerView.adapter = widgetsAdapter

        // Names that AppEnums.Widgets.from maps to null get no data request.
        val shown = visibleWidgets.mapNotNull { AppEnums.Widgets.from(it.name) }
        // One request brings the announcements and the vacation balance; the events card asks for its own
        // (birthdays, anniversaries and the company's events).
        if (shown.any { it == AppEnums.Widgets.ANNOUNCEMENTS || it == AppEnums.Widgets.VACATION_BALANCE }) {
            // For example, with only the vacation balance shown, one request goes out with
            // addAnnouncement false and addMyVacationBalance true.
            widgetsViewModel.getWidgetsData(
                DateUtils.getDateNowForRequest(), userId,
                addAnnouncement = AppEnums.Widgets.ANNOUNCEMENTS in shown,
                addMyVacationBalance = AppEnums.Widgets.VACATION_BALANCE in shown
            ).observe(viewLifecycleOwner, widgetsDataObserver)
        }
        if (AppEnums.Widgets.EVENTS in shown) {
            // The events answer uses the same observer, which only fills the fields present in
            // each answer.
            widgetsViewModel.getEvents(DateUtils.getDateNowForRequest()).observe(viewLifecycleOwner, widgetsDataObserver)
        }
        if (AppEnums.Widgets.WHOS_IN in shown) {
            peopleViewModel.getWhoisInOverViewLiveData().observe(viewLifecycleOwner, whoIsInObserver)
            // The same answer again is not passed on (distinctUntilChanged): a refreshed widget list takes the one held.
            peopleViewModel.getWhoisInOverViewLiveData().value?.let(whoIsInObserver::onChanged)
            // The request is made after the observer is attached and after any held value has been
            // pushed through.
            peopleViewModel.getWhoIsInOverView()
        }
        if (AppEnums.Widgets.WHOS_OUT in shown) {
            peopleViewModel.getWhoIsOutOverView().observe(viewLifecycleOwner, whoIsOutObserver)
        }
        if (AppEnums.Widgets.MY_TIME_OFF in shown) {
            // Both lists are reset so that publishTimeOff waits for the two new answers and does
            // not mix in old ones.
            vacations = null
            holidays = null
            requestsViewModel.getAvailableResumeWorkVacations().observe(viewLifecycleOwner, vacationsObserver)
            // Only holidays of the current calendar year are asked for.
            requestsViewModel.getCalendarHolidays(userId, LocalDate.now().year)
                .observe(viewLifecycleOwner, holidaysObserver)
        }
    }

    /**
     * My time off: the user's approved vacations and the year's holidays that have not ended yet,
     * ordered by start date; shown once both lists are in.
     */
    private fun publishTimeOff() {
        // LocalDate.toString gives yyyy-MM-dd, which sorts the same way as the dates it stands
        // for.
        val today = LocalDate.now().toString()
        // Each return fires while the other answer is still missing, so the first of the two
        // answers only stores its list.
        timeOffItems = (vacations ?: return) + (holidays ?: return)
        // The end date is used, falling back to the start date, and cut to its first ten
        // characters (yyyy-MM-dd) before a string comparison. An item with neither date compares
        // as "" and is dropped.
        timeOffItems = timeOffItems
            .filter { (it.endDate ?: it.startDate ?: "").take(10) >= today }
            .sortedWith(ActivityFragmentStartDateComparator())
        setWidgetData(AppEnums.Widgets.MY_TIME_OFF, ArrayList(timeOffItems))
    }

    /** The widget observers are fields so that refreshing the widgets never observes twice. */
    private fun setupWidgetObservers() {
        widgetsDataObserver = Observer {
            // Loading and error answers leave the widgets as they were.
            if (it.status != Resource.Status.SUCCESS) return@Observer
            it.data?.announcements?.data?.items?.let { items ->
                setWidgetData(AppEnums.Widgets.ANNOUNCEMENTS, ArrayList(items))
            }
            it.data?.eventsData?.let { events -> setWidgetData(AppEnums.Widgets.EVENTS, events) }
            // The balance items are a map, and only its first value in iteration order is shown.
            it.data?.myVacationBalance?.data?.items?.values?.firstOrNull()?.let { balance ->
                setWidgetData(AppEnums.Widgets.VACATION_BALANCE, balance)
            }
        }
        whoIsInObserver = Observer {
            // Success with null data still clears the widget's data.
            if (it.status == Resource.Status.SUCCESS) setWidgetData(AppEnums.Widgets.WHOS_IN, it.data)
        }
        whoIsOutObserver = Observer {
            if (it.status == Resource.Status.SUCCESS) setWidgetData(AppEnums.Widgets.WHOS_OUT, it.data)
        }
        vacationsObserver = Observer {
            // An error counts as an answer with no items, so the time-off widget still shows the
            // holidays when only vacations fail, and the other way round.
            if (it.status == Resource.Status.LOADING) return@Observer
            // Every vacation carries the general "Vacation" string as its display name.
            vacations = it.data?.items?.map { vacation ->
                UnifiedTimeOffItem(
                    id = vacation.id, type = AppEnums.RequestType.VACATION.nameType, fullName = getString(R.string.GENERAL_VACATION),
                    startDate = vacation.startDate, endDate = vacation.endDate,
                    itemType = AppEnums.TimeOffType.VACATION
                )
            } ?: listOf()
            publishTimeOff()
        }
        holidaysObserver = Observer {
            if (it.status == Resource.Status.LOADING) return@Observer
            holidays = it.data?.items?.map { holiday ->
                UnifiedTimeOffItem(
                    id = holiday.id, name = holiday.name, fullName = holiday.name, nameArabic = holiday.nameArabic,
                    startDate = holiday.startDate, endDate = holiday.endDate,
                    itemType = AppEnums.TimeOffType.HOLIDAY
                )
            } ?: listOf()
            publishTimeOff()
        }
    }

    private fun setWidgetData(type: AppEnums.Widgets, data: Any?) {
        // Every visible widget of that type gets the data. A type that is not visible is ignored,
        // and its answer is dropped.
        visibleWidgets.forEachIndexed { index, widget ->
            if (AppEnums.Widgets.from(widget.name) == type) {
                widget.data = data
                widgetsAdapter?.notifyItemChanged(index)
            }
        }
    }

    private fun onWidgetClick(item: AnnouncementItem?, action: WidgetAction) {
        val navController = findNavController()
        when (action) {
            // Actions that need an announcement do nothing when the item is null.
            WidgetAction.LIKE -> item?.let {
                announcementViewModel.sendLikeReaction(it.id, AnnouncementReactions.LIKE.value)
            }
            WidgetAction.LOVE -> item?.let {
                announcementViewModel.sendLikeReaction(it.id, AnnouncementReactions.LOVE.value)
            }
            WidgetAction.ITEM -> item?.let { openAnnouncement(it) }
            WidgetAction.OPTION_CLICK -> item?.let { openAnnouncementOptions(it) }
            WidgetAction.SHOW_MORE -> navController.navigate(ActivityFragmentDirections.actionActivityFragmentToAnnouncementsFragment())
            // All-null fields open the dialog in create mode; its result callback does nothing
            // here.
            WidgetAction.ADD_ANNOUNCEMENT -> AnnouncementNewOrEditFragment.newInstance(
                null, null, null, null, null, null, null, ActivityFragmentNewEditAnnouncementNoOp
            ).show(childFragmentManager, "SimpleDialog")
            WidgetAction.SHOW_EVENTS -> navController.navigate(ActivityFragmentDirections.actionActivityFragmentToEventsFragment())
            WidgetAction.CREATE_EVENT -> CreateEventFragment().show(childFragmentManager, CreateEventFragment::class.java.name)
            WidgetAction.MY_VACATION_BALANCE -> navController.navigate(
                ActivityFragmentDirections.actionActivityFragmentToVacationLeavesFragment(userId)
            )
            WidgetAction.TIME_OFF -> navController.navigate(
                ActivityFragmentDirections.actionActivityFragmentToMyTimeOffFragment(
                    ServerUtils.getGSONConfiguration().toJson(timeOffItems)
                )
            )
            WidgetAction.SHOW_WHO_IN -> navController.navigate(ActivityFragmentDirections.actionActivityFragmentToWhoInFragment())
            WidgetAction.SHOW_WHO_OUT -> navController.navigate(ActivityFragmentDirections.actionActivityFragmentToWhoOutFragment())
        }
    }

    private fun openAnnouncement(item: AnnouncementItem) {
        // The detail screen reports its actions back through this lambda; actions other than
        // reactions and new comments are ignored.
        openAnnouncementDetail(item) { actionItem, action, comment ->
            when (action) {
                AnnouncementAction.LIKE ->
                    announcementViewModel.sendLikeReaction(actionItem.id, AnnouncementReactions.LIKE.value)
                AnnouncementAction.LOVE ->
                    announcementViewModel.sendLikeReaction(actionItem.id, AnnouncementReactions.LOVE.value)
                AnnouncementAction.NEW_COMMENT ->
                    announcementViewModel.sendComment(item.commentThread.id, CommentSent(comment ?: ""))
                else -> {}
            }
        }
    }

    private fun openAnnouncementOptions(item: AnnouncementItem) {
        val options = arrayListOf(
            getString(R.string.GENERAL_EDIT_ANNOUNCEMENT), getString(R.string.GENERAL_DELETE_ANNOUNCEMENT)
        )
        // A second tap while the menu is open shows nothing new.
        if (childFragmentManager.findFragmentByTag("ItemChoiceDialog") != null) return
        ItemChoiceDialog.newInstance(getString(R.string.MORE), options) {
            when (it) {
                // The positions follow the order of options: 0 edits and 1 deletes.
                0 -> {
                    val dialog = AnnouncementNewOrEditFragment.newInstance(
                        item.id, item.title, item.content, item.titleArabic, item.contentArabic,
                        item.file, item.image, ActivityFragmentPickerNewEditAnnouncementNoOp
                    )
                    dialog.onDismissDialog = ActivityFragmentPickerSelectionHandler(this)
                    dialog.show(childFragmentManager, "SimpleDialog")
                }
                1 -> {
                    // The delete runs on the negative button, and the positive button only closes
                    // the alert.
                    val alert = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
                        .setTitle(R.string.GENERAL_DELETE_ANNOUNCEMENT)
                        .setMessage(R.string.GENERAL_DELETE_ANNOUNCEMENT_MESSAGE)
                        .setNegativeButton(R.string.GENERAL_YES_DELETE) { dialog, _ ->
                            announcementViewModel.deleteAnnouncement(item.id).observe(
                                viewLifecycleOwner
                            ) { result ->
                                ActivityFragmentAnnouncementResourceHandler(dialog, binding, this).invoke(result)
                                // After a successful delete the widgets are refreshed, so the
                                // announcements are fetched again.
                                if (result.status == Resource.Status.SUCCESS) {
                                    ViewUtil.gone(binding.progressBarContainer)
                                    refreshWidgetsData()
                                }
                            }
                        }
                        .setPositiveButton(R.string.GENERAL_GO_BACK) { dialog, _ -> dialog.dismiss() }
                    alert.show()
                }
            }
        }.show(childFragmentManager, "ItemChoiceDialog")
    }
    //endregion

    private fun setupObservers() {
        // Only errors matter to these observers; the screen shows no answer to a successful save.
        updateWidgetsObserver = Observer {
            if (it.status == Resource.Status.ERROR) handleError(it.message)
        }
        updateQuickAccessWidgetsObserver = Observer {
            if (it.status == Resource.Status.ERROR) handleError(it.message)
        }
        // The new-task tile opens the task dialog once the priorities are known.
        prioritiesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The task dialog is opened only if one is not already showing under its tag.
                    if (childFragmentManager.findFragmentByTag("TaskDetailFragment") == null) {
                        TaskDetailFragment.newInstance(
                            -1, TaskDetailFragment.ACTION_ADD_NEW, true, null, ArrayList(it.data?.items ?: listOf()),
                            ActivityFragmentSetupObserversNoOp
                        ).show(childFragmentManager, "TaskDetailFragment")
                    }
                }
                Resource.Status.ERROR -> handleError(it.message)
                else -> {}
            }
        }
        // Today's attendance locations: several are offered in a list, one is taken as is, and
        // with none the slider checks in without a location (the card opens the screen).
        geofenceLocationsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val locations = ArrayList(it.data ?: listOf())
                    when {
                        // The slider is re-enabled first, because from here the flow waits on the
                        // user's choice. A picker that is already showing under the tag is left as
                        // it is.
                        locations.size > 1 -> {
                            setUiBasedOnStatus()
                            if (childFragmentManager.findFragmentByTag("ItemPickerDialog") != null) return@Observer
                            // showNow adds the dialog at once, so an emission arriving straight
                            // after already finds it by tag.
                            LocationListDialog.newInstance(
                                getString(R.string.GENERAL_SELECT_LOCATION), locations,
                                onSelected = ActivityFragmentLocationPicker(this)
                            ).showNow(childFragmentManager, "ItemPickerDialog")
                        }
                        // A single location goes through the same picker callback as a choice made
                        // from the list.
                        locations.size == 1 -> ActivityFragmentLocationPicker(this).invoke(locations.first())
                        !isHomeCheckInout -> {
                            setUiBasedOnStatus()
                            findNavController().navigate(
                                ActivityFragmentDirections.actionActivityFragmentToCheckInOutFragment(
                                    SessionManager.getUser(requireContext())?.fullName
                                )
                            )
                        }
                        else -> {
                            // With no locations on the slider path, the previous location is
                            // forgotten; geofencingMode is then not true, so proceedForCheckInOut
                            // goes straight to the request.
                            attendanceLocations = null
                            geofencing = null
                            proceedForCheckInOut()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // The slider is re-enabled before the error is shown or leads to a logout.
                    setUiBasedOnStatus()
                    handleError(it.message)
                }
                else -> {}
            }
        }
        attendanceStatusObserver = Observer {
            if (it.status == Resource.Status.SUCCESS) {
                // Only the exact status "in" counts as checked in.
                checkedIn = it.data?.status == "in"
                // Each status answer refreshes the slider's label and the duration block.
                setUiBasedOnStatus()
            }
        }
        checkInOutObserver = Observer {
            when (it.status) {
                // The spinner stays visible until success or error calls setUiBasedOnStatus.
                Resource.Status.LOADING -> ViewUtil.show(binding.progressBarContainer)
                Resource.Status.SUCCESS -> {
                    // The flag is flipped at once so the UI changes straight away; the status
                    // fetched just after then sets it from the server.
                    checkedIn = !checkedIn
                    setUiBasedOnStatus()
                    timeTrackingViewModel.getAttendanceStatus(userId)
                        .observe(viewLifecycleOwner, attendanceStatusObserver)
                }
                Resource.Status.ERROR -> {
                    setUiBasedOnStatus()
                    handleError(it.message)
                }
            }
        }
    }

    //region check in / check out
    private fun loadCheckInOut() {
        // Only a successful answer in APP_CHECKIN mode counts as available. Loading is skipped,
        // and an error or any other mode hides all three check-in views.
        timeTrackingViewModel.checkIsTimeTrackingAvailable(userId).observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.LOADING) return@observe
            val available = it.status == Resource.Status.SUCCESS &&
                    AppEnums.TimeTrackingMode.from(it.data?.mode) == AppEnums.TimeTrackingMode.APP_CHECKIN
            binding.checkInOutMaterialCardView.visibility = if (available) View.VISIBLE else View.GONE
            binding.checkInContainer.visibility = if (available) View.VISIBLE else View.GONE
            binding.checkInOutSlideToActView.visibility = if (available) View.VISIBLE else View.GONE
            if (available) {
                timeTrackingViewModel.getAttendanceStatus(userId)
                    .observe(viewLifecycleOwner, attendanceStatusObserver)
            }
        }
        // This runs before any answer arrives, so the slider first reads as check-in, because
        // checkedIn starts false.
        setUiBasedOnStatus()
    }

    private fun startCheckInOut(atHome: Boolean) {
        isHomeCheckInout = atHome
        // The slider stays disabled until a step of the flow calls setUiBasedOnStatus, so a second
        // slide cannot start a parallel flow.
        binding.checkInOutSlideToActView.isEnabled = false
        ViewUtil.show(binding.progressBarContainer)
        timeTrackingViewModel.locationList(userId, DateUtils.getDateNowForRequest())
            .observe(viewLifecycleOwner, geofenceLocationsObserver)
    }

    /** With geofencing the location permission and a fix come first; otherwise it goes ahead at once. */
    fun proceedForCheckInOut() {
        // Only geofencingMode == true asks for location; null or false sends the request at once.
        if (attendanceLocations?.geofencingMode == true) {
            // The observer is chosen by the status at this moment: the second one when checked in,
            // the first one when not.
            val onResult: (Boolean) -> Unit =
                if (checkedIn) ActivityFragmentLocationCheckObserverTwo(this, binding)
                else ActivityFragmentLocationCheckObserverOne(this, binding)
            Permissions.check(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION, null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        startTrackingLocation()
                        // Location off, the alert comes at once; else the clock waits for the first fix.
                        val locationOff = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false
                        // The spinner shows while the first fix is awaited; onPause drops the wait
                        // if the user leaves first.
                        if (myLocation != null || locationOff) onResult(true) else {
                            pendingCheckInOut = { onResult(true) }
                            ViewUtil.show(binding.progressBarContainer)
                        }
                    }

                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                        // A denied permission is reported to the same observer as false.
                        onResult(false)
                    }
                })
        } else {
            handleCheckInCheckOut()
        }
    }

    @SuppressLint("MissingPermission")
    fun startTrackingLocation() {
        // The manager is refreshed on every call, even when tracking is already running.
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only one callback is ever registered; a second call keeps the running updates.
        if (locationCallback != null) return
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Of a batch of fixes, only the last one is kept.
                locationResult.locations.lastOrNull()?.let { myLocation = it }
                // The pending action is cleared before it runs, so it runs once even if more fixes
                // arrive.
                pendingCheckInOut?.let { pendingCheckInOut = null; it() }
            }
        }
        // Updates are asked for every 2000 ms at high accuracy.
        val locationRequest = LocationRequest.Builder(2000).apply {
            setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        }.build()
        // Callbacks run on the main looper, because they lead to view changes.
        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback!!, Looper.getMainLooper())
    }

    /** Checks in when checked out and out when checked in, at the chosen location. */
    fun handleCheckInCheckOut() {
        // The current time is stored as epoch milliseconds in text form.
        SharedPrefsUtil.saveCheckInOutTime(Calendar.getInstance().time.time.toString(), requireContext())
        // Missing pieces go out as null: no fix means no coordinates or accuracy, and no chosen
        // location means no location id.
        val request = CheckInOutRequest(
            accuracy = myLocation?.accuracy?.toInt(),
            employee = userId,
            latitude = myLocation?.latitude,
            location = attendanceLocations?.id,
            longitude = myLocation?.longitude
        )
        if (!checkedIn) {
            // The chosen location id is saved only on check-in; with no location, the stored text
            // is "null".
            SharedPrefsUtil.saveCurrentGeofence(attendanceLocations?.id.toString(), requireContext())
            timeTrackingViewModel.checkIn(request).observe(viewLifecycleOwner, checkInOutObserver)
        } else {
            timeTrackingViewModel.checkOut(request).observe(viewLifecycleOwner, checkInOutObserver)
        }
    }

    fun setUiBasedOnStatus() {
        // Every end of the check-in/out flow comes through here, which hides the spinner and
        // re-enables the slider.
        ViewUtil.gone(binding.progressBarContainer)
        binding.checkInOutSlideToActView.isEnabled = true
        binding.checkInOutSlideToActView.text =
            getString(if (checkedIn) R.string.GENERAL_CHECK_OUT else R.string.GENERAL_CHECK_IN)
        binding.checkInOutSlideToActView.invalidate()
        binding.durationConstraintLayout.visibility = if (checkedIn) View.VISIBLE else View.GONE
        binding.startedMaterialTextView.text =
            if (checkedIn) getString(R.string.GENERAL_CHECKED_IN) else ""
    }
    //endregion

    //region billable hours
    private fun loadBillableHours() {
        // The billable view model is owned by this fragment, and its buttons and observers are set
        // up once for each view.
        val billableViewModel = ViewModelProvider(
            this, BillableTimeSheetViewModelFactory(
                BillableTimeSheetRepository()
            )
        )[BillableTimeSheetViewModel::class.java]
        binding.pauseBillableButton.setOnClickListener { billableViewModel.pauseTimeSheet() }
        binding.continueBillableButton.setOnClickListener { billableViewModel.continueTimeSheet() }
        binding.stopBillableButton.setOnClickListener { billableViewModel.stopTimeSheet() }

        // The card and its buttons stay hidden unless the availability answer says available.
        binding.billableHoursCardView.visibility = View.GONE
        binding.billableButtonsContainer.visibility = View.GONE
        billableViewModel.billableAvailable.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS && it.data?.isAvailable == true) {
                binding.billableHoursCardView.visibility = View.VISIBLE
                binding.billableButtonsContainer.visibility = View.VISIBLE
                // The timer status is only asked for once billable time is known to be available.
                billableViewModel.checkBillableStatus()
            }
        }
        billableViewModel.billableStatus.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                binding.billableHoursTimer.text =
                    TextUtil.formatDuration(it.data?.currentTime ?: 0)
            }
        }
        billableViewModel.status.observe(viewLifecycleOwner) { status ->
            val started = status is BillableTimesheetStatus.Started
            val paused = status is BillableTimesheetStatus.Paused
            // With neither started nor paused, only start shows; stop shows in both the started
            // and the paused state.
            binding.startBillableButton.visibility = if (!started && !paused) View.VISIBLE else View.GONE
            binding.pauseBillableButton.visibility = if (started) View.VISIBLE else View.GONE
            binding.continueBillableButton.visibility = if (paused) View.VISIBLE else View.GONE
            binding.stopBillableButton.visibility = if (started || paused) View.VISIBLE else View.GONE
            binding.billableHoursAnimation.visibility = if (started) View.VISIBLE else View.GONE
        }
        // Asked after all observers are attached, so the first answer is handled.
        billableViewModel.checkBillableTimeAvailable()
    }
    //endregion

    /** An invalid session logs out; any other error is shown. */
    private fun handleError(message: String?) {
        // A null message is parsed as an empty string.
        val error = ErrorParse().transform(message ?: "", requireContext())
        if (!error.validJWT) logout() else onError(error)
    }
}
