/*
 * Shows the signed-in user's notifications in a paged list and turns a tapped notification into
 * the matching screen or dialog. setupViewModel requests the first page; each SUCCESS result is
 * appended to the adapter. Scrolling to the end asks the view model for the next page. A tap goes
 * through onItemClick, which reads the notification's data fields and can do any of four things:
 * open a request preview dialog through handleRequest, open a task dialog, navigate to shifts, or
 * start the check-in flow. Check-in and announcement lookups return LiveData observed with the
 * shared locationListObserver and announcementObserver, which must exist before any tap.
 */
package com.lormenix.views.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.notifications.Items
import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.databinding.FragmentNotificationBinding
import com.lormenix.repository.AnnouncementRepository
import com.lormenix.repository.AttendanceRepository
import com.lormenix.repository.NotificationRepository
import com.lormenix.utils.AnnouncementAction
import com.lormenix.utils.AnnouncementReactions
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.AnnouncementViewModel
import com.lormenix.viewmodels.AnnouncementViewModelFactory
import com.lormenix.viewmodels.NotificationViewModel
import com.lormenix.viewmodels.NotificationViewModelFactory
import com.lormenix.viewmodels.TimeTrackingViewModel
import com.lormenix.viewmodels.TimeTrackingViewModelFactory
import com.lormenix.views.adapters.NotificationListAdapter
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.LocationListDialog
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.fragments.requests.hr.RequestAccommodationFragment
import com.lormenix.views.fragments.requests.hr.RequestAssetFragment
import com.lormenix.views.fragments.requests.hr.RequestDocumentFragment
import com.lormenix.views.fragments.requests.hr.RequestFlightTicketFragment
import com.lormenix.views.fragments.requests.hr.RequestGeneralFragment
import com.lormenix.views.fragments.requests.hr.RequestResignationFragment
import com.lormenix.views.fragments.requests.hr.RequestResumeWorkFragment
import com.lormenix.views.fragments.requests.hr.RequestSuggestionBoxFragment
import com.lormenix.views.fragments.requests.hr.RequestTransportationFragment
import com.lormenix.views.fragments.requests.hr.RequestVisaFragment
import com.lormenix.views.fragments.requests.pay.RequestPayAdvanceSalaryFragment
import com.lormenix.views.fragments.requests.pay.RequestPayExpenseClaimFragment
import com.lormenix.views.fragments.requests.pay.RequestPayLoanFragment
import com.lormenix.views.fragments.requests.pay.RequestPayVacationSalaryFragment
import com.lormenix.views.fragments.requests.time.RequestBusinessTripFragment
import com.lormenix.views.fragments.requests.time.RequestExcuseFragment
import com.lormenix.views.fragments.requests.time.RequestOverTimeFragment
import com.lormenix.views.fragments.requests.time.RequestRemoteWorkFragment
import com.lormenix.views.fragments.requests.time.RequestSickLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestSpecialLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestUnpaidLeaveFragment
import com.lormenix.views.fragments.requests.time.RequestVacationFragment
import com.lormenix.views.fragments.tasks.TaskDetailFragment

class NotificationFragment : BaseFragment() {
    private lateinit var binding: FragmentNotificationBinding
    private lateinit var viewAdapter: NotificationListAdapter
    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var timeTrackingViewModel: TimeTrackingViewModel
    /**
     * Reused across check-in lookups. The observer empties it on every emission and refills it
     * only on SUCCESS, so it holds only the latest result.
     */
    private var locationList = ArrayList<AttendanceLocations>()
    /**
     * Built in setupObservers and attached in openCheckInScreen to each location lookup. It
     * decides between the picker dialog and direct navigation.
     */
    private lateinit var locationListObserver: Observer<Resource<List<AttendanceLocations>>>
    lateinit var announcementViewModel: AnnouncementViewModel
    /**
     * Built in setupObservers and attached in onItemClick when an announcement notification is
     * tapped. It opens the announcement detail and forwards reactions.
     */
    private lateinit var announcementObserver: Observer<Resource<AnnouncementItem>>
    /**
     * Set only when the user picks from the multi-location dialog. The single-location and
     * no-location paths navigate without touching it.
     */
    var attendanceLocations: AttendanceLocations? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbarTitle.text = getString(R.string.GENERAL_NOTIFICATIONS)
        binding.toolbar.toolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Order matters. The observers and the adapter must exist before setupViewModel, because
        // its observe call can deliver a cached result straight into showNotifications. The paging
        // listener and setNotificationSeen both use notificationViewModel, which setupViewModel
        // initialises, so they come after it.
        setupObservers()
        setupAdapter()
        setupViewModel()
        binding.toolbar.toolbarInfo.visibility = View.GONE
        setupListenerForPaging()

        // Runs once per view creation, after the first page is requested. A missing session user
        // passes null to the view model.
        val user = SessionManager.getUser(requireContext())
        notificationViewModel.setNotificationSeen(user?.id)
    }


    private fun setupObservers() {
        // Clears the list before looking at the status, so a LOADING emission also empties it.
        // Only SUCCESS fills it again. LOADING falls to the empty else branch; openCheckInScreen
        // has already shown the loader.
        locationListObserver = Observer {
            locationList.clear()
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.loader)
                    it.data?.let { locationList.addAll(it) }

                    // Three outcomes by count. With more than one location the user picks from a
                    // dialog. With exactly one, the app navigates straight to check-in with it.
                    // With zero, or null data, it navigates with only the user's name.
                    if (locationList.size > 1) {
                        // Checking the tag keeps a repeated emission, or a second tap, from
                        // stacking a second picker while one is already attached.
                        if (childFragmentManager.findFragmentByTag("ItemPickerDialog") == null) {
                            val location_dialog = LocationListDialog.newInstance(
                                getString(R.string.GENERAL_SELECT_LOCATION),
                                locationList,
                                onSelected = { location ->
                                    attendanceLocations = location
                                    val user = SessionManager.getUser(requireContext())

                                    findNavController().navigate(
                                        NotificationFragmentDirections.actionNotificationFragmentToCheckInOutFragment(
                                            user?.fullName,
                                            location
                                        )
                                    )
                                }
                            )
                            location_dialog.show(childFragmentManager, "ItemPickerDialog")
                        }

                    } else if (locationList.size == 1) {
                        // The list holds exactly one element here, so this loop navigates once
                        // with that location. It reads it.data, which addAll copied into
                        // locationList, so both hold the same single item.
                        it.data?.forEach {
                            val user = SessionManager.getUser(requireContext())

                            findNavController().navigate(
                                NotificationFragmentDirections.actionNotificationFragmentToCheckInOutFragment(
                                    user?.fullName,
                                    it
                                )
                            )
                        }
                    } else {
                        // Reached when SUCCESS carries an empty or null list. The location
                        // argument is left out, so the navigation action's default is used.
                        val user = SessionManager.getUser(requireContext())

                        findNavController().navigate(
                            NotificationFragmentDirections.actionNotificationFragmentToCheckInOutFragment(
                                user?.fullName
                            )
                        )

                    }

                }
                // An error only hides the loader. No message is shown and no navigation happens,
                // so the user stays on the list.
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.loader)
                }
                else -> {}
            }
        }

        // Answers the detail lookup started in onItemClick. LOADING shows the loader and SUCCESS
        // hides it before opening the detail. A SUCCESS with null data hides the loader and opens
        // nothing.
        announcementObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.loader)
                    it.data?.let {
                        openAnnouncementDetail(
                            it,
                            onClick = { item, action, _ ->
                                when (action) {
                                    // Reactions are sent only when the item and its id are both
                                    // non-null. LIKE and LOVE differ only in the
                                    // AnnouncementReactions value passed. Every other action is
                                    // ignored.
                                    AnnouncementAction.LIKE -> {

                                        item?.let {
                                            item?.id?.let { id ->
                                                announcementViewModel.sendLikeReaction(
                                                    id, AnnouncementReactions.LIKE.value
                                                )
                                            }

                                        }
                                    }

                                    AnnouncementAction.LOVE -> {
                                        item?.let {
                                            item?.id?.let { id ->
                                                announcementViewModel.sendLikeReaction(
                                                    id, AnnouncementReactions.LOVE.value
                                                )
                                            }

                                        }
                                    }

                                    else -> {}
                                }

                            }
                        )

                    }
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.loader)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.loader)

                }
            }
        }
    }

    private fun setupViewModel() {
        val viewModelFactory =
            NotificationViewModelFactory(NotificationRepository())
        // All three view models are scoped to this fragment, so they are kept across view
        // recreation and discarded when the fragment is destroyed. Each factory gets a newly built
        // repository.
        notificationViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[NotificationViewModel::class.java]
        //announcement viewModel
        val announcementViewModelFactory = AnnouncementViewModelFactory(AnnouncementRepository())
        announcementViewModel =
            ViewModelProvider(this, announcementViewModelFactory)[AnnouncementViewModel::class.java]

        val timeTrackingViewModelFactory = TimeTrackingViewModelFactory(AttendanceRepository())
        timeTrackingViewModel = ViewModelProvider(
            this, timeTrackingViewModelFactory
        )[TimeTrackingViewModel::class.java]

        // One observer serves the first page and every later page from getMoreNotifications. Each
        // SUCCESS is treated as new rows to append, not as a replacement list.
        notificationViewModel.getNotifications.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A null body or null items list becomes an empty list. Appending nothing
                    // still hides the full-screen progress bar.
                    showNotifications(it.data?.items ?: emptyList())
                }

                Resource.Status.ERROR -> {
                    // ErrorParse turns the raw message into display text before it reaches
                    // BaseFragment's onError.
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }

        }
        // Drives only the small footer spinner for later pages. The full-screen
        // progressBarContainer is handled separately, in this method and in showNotifications.
        notificationViewModel.onLoadingMode.observe(viewLifecycleOwner) { onChangeLoadMore(it) }

        // Shown before the first request and hidden in showNotifications. An ERROR result goes to
        // onError and does not hide it here.
        binding.progressBarContainer.visibility = View.VISIBLE

        val user = SessionManager.getUser(requireContext())
        // Starts the first page request. A missing session user sends a null id.
        notificationViewModel.getNotifications(user?.id)
    }


    private fun setupAdapter() {
        val selectedListLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        // Starts with an empty list that showNotifications grows. Each row tap goes to
        // onItemClick.
        viewAdapter = NotificationListAdapter(ArrayList(), requireContext()) {
            onItemClick(it)
        }
        binding.notificationList.apply {
            layoutManager = selectedListLayoutManager
            adapter = viewAdapter
        }
    }

    private fun showNotifications(list: List<Items>) {
        binding.progressBarContainer.visibility = View.GONE
        // Records the row count before appending so the insert notification starts at the old end.
        // For example, 20 existing rows plus a page of 10 gives notifyItemRangeInserted(20, 10),
        // which adds positions 20 to 29 without redrawing the earlier rows.
        val itemCount = viewAdapter.itemCount
        viewAdapter.addItems(list.toMutableList())

        viewAdapter.apply {
            notifyItemRangeInserted(itemCount, list.size)
        }

    }

    private fun setupListenerForPaging() {
        binding.notificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false when the list cannot move further down. Together
                // with the IDLE state, this fires once each time a scroll comes to rest at the
                // bottom. It can also fire when a short list that fills less than the screen is
                // dragged and released.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val user = SessionManager.getUser(requireContext())
                    // Each trigger asks for the next page. Any check against repeated or
                    // overlapping calls belongs to the view model. Results come back through the
                    // getNotifications observer set up in setupViewModel.
                    notificationViewModel.getMoreNotifications(user?.id)
                }
            }
        })
    }

    private fun onChangeLoadMore(isLoading: Boolean) {
        binding.progressBarLoadMoreContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }


    @SuppressLint("SuspiciousIndentation")
    private fun onItemClick(item: Items) {
        val data = item.data
        try {
            // Runs for any notification that has a request id and a type, whatever its _type. A
            // request-type mention can therefore reach handleRequest both here and in the mention
            // check below.
            data.request?.let { id ->
                data.type?.let { type ->
                    handleRequest(type, id)
                }
            }

            // These checks are mostly independent ifs, not else-ifs, so a notification that matches
            // several of them runs every matching handler. The two task checks are exclusive, so a
            // mention whose type and parent type are both "Task" calls handleTask once.
            if (data._type == "SYSTEM.NOTIFICATION.MENTION" && data.type == "Request") {
                // The !! throws if a request mention has no requestType. The catch at the end of
                // this method stops it, so any later checks are skipped for that tap.
                handleRequest(data.requestType!!, data.objectId)
            }
            if (data._type == "SYSTEM.NOTIFICATION.MENTION" && data.parent?.type == "Request" && data.type == "Comment") {//this is notification of new comment in request
                handleRequest(data.parent.requestType!!, data.parent.objectId)
            }

            if (data._type == "SYSTEM.NOTIFICATION.MENTION" && data.type == "Task") {
                handleTask(data.objectId)

            } else if (data._type == "SYSTEM.NOTIFICATION.MENTION" && data.parent?.type == "Task") {
                handleTask(data.parent.objectId)

            }

            // The shifts screen gets the id from UserInfo, not from SessionManager, which this
            // fragment uses elsewhere for the user.
            if (data._type == "SYSTEM.NOTIFICATION.SHIFT.PUBLISHED") {
                findNavController().navigate(
                    NotificationFragmentDirections.actionNotificationFragmentToShiftsFragment(
                        UserInfo.getUser().id
                    )
                )
            }
            // Any of these four clock reminder types starts the same location lookup, whichever
            // reminder it was.
            if (data._type == "SYSTEM.NOTIFICATION.NOTIFICATION_CLOCK_OUT_FORGOT_REMINDER" ||
                data._type == "SYSTEM.NOTIFICATION.NOTIFICATION_CLOCK_IN_FORGOT_REMINDER" ||
                data._type == "SYSTEM.NOTIFICATION.NOTIFICATION_CLOCK_IN_REMINDER" ||
                data._type == "SYSTEM.NOTIFICATION.NOTIFICATION_CLOCK_OUT_REMINDER"
            ) {
                openCheckInScreen()
            }
            if (data._type == "SYSTEM.NOTIFICATION.ANNOUNCEMENT.ADDED") {
                data.announcement?.let {
                    // The announcement value is turned into an Int with toInt before the detail
                    // request. A conversion failure is caught below. Observing with
                    // viewLifecycleOwner ties the observation to the current view.
                    val id = it.toInt()
                    announcementViewModel.getAnnouncementDetail(id).observe(viewLifecycleOwner, announcementObserver)
                }

            }
        } catch (e: Exception) {
            // Every exception from the checks above ends here and is only logged. A tap on
            // malformed data leaves the screen as it was.
            Log.d("QWER", e.toString())
        }

    }

    private fun handleRequest(requestType: String, id: Int) {
        // Maps the request type string to a numeric code. Every branch opens its dialog in detail
        // mode with ACTION_PREVIEW_REQUEST, and only when no fragment with that tag is already in
        // childFragmentManager, so repeated taps don't stack the same dialog.
        val reqType = RequestsItems.getNumTypeByString(requestType)
        // Any code without its own branch falls to else. For example, a result of 14 or 20 opens
        // OldRequestGeneralFragment with that code passed through. Every branch passes id as the
        // request to preview, an empty string as the third argument, and options = true.
        when (reqType) {
            1 -> {
                val dialog = RequestGeneralFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestGeneralFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestGeneralFragment"
                    )
                }
            }

            2 -> {
                val dialog = RequestDocumentFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestDocumentFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestDocumentFragment"
                    )
                }
            }

            3 -> {
                val dialog = RequestFlightTicketFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestFlightTicketFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestFlightTicketFragment"
                    )
                }
            }

            4 -> {
                val dialog = RequestVisaFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )
                // This branch looks up the tag in childFragmentManager, where the dialog is shown.
                if (childFragmentManager.findFragmentByTag("RequestVisaFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestVisaFragment"
                    )
                }
            }

            5 -> {
                val dialog = RequestTransportationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestTransportationFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestTransportationFragment"
                    )
                }
            }

            6 -> {
                val dialog = RequestAccommodationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestAccommodationFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestAccommodationFragment"
                    )
                }
            }

            7 -> {
                val dialog = RequestAssetFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )
                if (childFragmentManager.findFragmentByTag("RequestAssetFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestAssetFragment"
                    )
                }
            }

            8 -> {
                val dialog = RequestVacationFragment.newInstance(
                    actionType = BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestVacationFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestVacationFragment"
                    )
                }
            }

            9 -> {
                val dialog = RequestSickLeaveFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestSickLeaveFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestSickLeaveFragment"
                    )
                }
            }

            10 -> {
                val dialog = RequestUnpaidLeaveFragment.newInstance(
                    actionType = BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestUnpaidLeaveFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestUnpaidLeaveFragment"
                    )
                }
            }

            // Unlike the branches above, this one passes the numeric reqType first, with its own
            // ACTION_PREVIEW_REQUEST given as a named actionType.
            11 -> {
                val dialog = RequestSpecialLeaveFragment.newInstance(
                    reqType, id, "", options = true, actionType = RequestSpecialLeaveFragment.ACTION_PREVIEW_REQUEST
                )

                if (childFragmentManager.findFragmentByTag("RequestSpecialLeaveFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestSpecialLeaveFragment"
                    )
                }
            }

            12 -> {
                val dialog = RequestBusinessTripFragment.newInstance(
                    actionType = BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestBusinessTripFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestBusinessTripFragment"
                    )
                }
            }

            13 -> {
                val dialog = RequestRemoteWorkFragment.newInstance(
                    actionType = BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestRemoteWorkFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestRemoteWorkFragment"
                    )
                }
            }

            15 -> {
                val dialog = RequestOverTimeFragment.newInstance(
                    actionType = BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestOverTimeFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestOverTimeFragment"
                    )
                }
            }

            16 -> {
                val dialog = RequestPayLoanFragment.newInstance(
                    actionType = BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestPayLoanFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestPayLoanFragment"
                    )
                }
            }

            17 -> {
                val dialog = RequestPayVacationSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestPayVacationSalaryFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestPayVacationSalaryFragment"
                    )
                }
            }

            18 -> {
                val dialog = RequestPayAdvanceSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestPayAdvanceSalaryFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestPayAdvanceSalaryFragment"
                    )
                }
            }

            19 -> {
                val dialog = RequestPayExpenseClaimFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestPayExpenseClaimFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestPayExpenseClaimFragment"
                    )
                }
            }

            21 -> {
                val dialog = RequestResignationFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestResignationFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestResignationFragment"
                    )
                }
            }

            22 -> {
                val dialog = RequestResumeWorkFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestResumeWorkFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestResumeWorkFragment"
                    )
                }
            }
            24 -> {
                val dialog = RequestExcuseFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestExcuseFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestExcuseFragment"
                    )
                }
            }
            25 -> {
                val dialog = RequestSuggestionBoxFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", options = true
                )

                if (childFragmentManager.findFragmentByTag("RequestSuggestionBoxFragment") == null) {
                    dialog.show(
                        childFragmentManager,
                        "RequestSuggestionBoxFragment"
                    )
                }
            }

            else -> {
                // Fallback for every unlisted code. It passes reqType and its own
                // ACTION_PREVIEW_REQUEST constant, like the code 11 branch.
                val dialog = OldRequestGeneralFragment.newInstance(
                    reqType, id, "", options = true, actionType = OldRequestGeneralFragment.ACTION_PREVIEW_REQUEST
                )

                // This tag does not follow the class-name pattern of the other branches, so it
                // only blocks another fallback dialog, not any of the typed ones.
                if (childFragmentManager.findFragmentByTag("AddNewGeneralItemClickDialog") == null) {
                    dialog.show(
                        childFragmentManager,
                        "AddNewGeneralItemClickDialog"
                    )
                }
            }
        }
    }

    private fun openCheckInScreen() {
        // Shown directly here, before the lookup starts. locationListObserver hides it on SUCCESS
        // or ERROR.
        binding.loader.visibility = View.VISIBLE

        // The lookup is keyed by the UserInfo user id and today's date from DateUtils. Each call
        // attaches the shared observer to the LiveData that locationList returns.
        timeTrackingViewModel.locationList(
            UserInfo.getUser().id,
            DateUtils.getDateNowForRequest()
        ).observe(viewLifecycleOwner, locationListObserver)
    }

    private fun handleTask(id: Int) {
        // Opens the task in edit mode with options on and an empty onDone. Unlike handleRequest,
        // no existing-tag check is made before show.
        TaskDetailFragment.newInstance(
            taskId = id,
            actionType = TaskDetailFragment.ACTION_EDIT_TASK,
            options = true,
            null,
            null,
            onDone = { }
        ).show(childFragmentManager, "TaskDetailFragment")
    }
}
