/*
 * Hosts the main screen. It inflates the layout, creates the time-tracking, announcement and
 * settings view models, and starts an account-subscription check. That check either opens the
 * suspended-account screen and finishes, or on ACTIVE wires the bottom navigation, which is the
 * first point at which navController exists. Notification payloads arrive as a "data" JSON extra
 * on the launching or new intent, or through the application's shared LiveData holder. Both are
 * parsed into Data, and onDataGet routes them to a request or task sheet, an announcement sheet
 * loaded through the view model, the shifts screen or the check-in flow, while task and request
 * badges follow SharedViewModel.
 */
package com.lormenix.views.activities

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.notifications.Data
import com.lormenix.api.models.timeTracking.AttendanceLocations
import com.lormenix.databinding.ActivityMainBinding
import com.lormenix.models.announcements.ActivityInfoItem
import com.lormenix.models.announcements.AuthorInfo
import com.lormenix.models.settings.AccountSubscription
import com.lormenix.repository.AnnouncementRepository
import com.lormenix.repository.AttendanceRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.AnnouncementAction
import com.lormenix.utils.AnnouncementReactions
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Mention
import com.lormenix.utils.ReactionUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.AnnouncementViewModel
import com.lormenix.viewmodels.AnnouncementViewModelFactory
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.viewmodels.TimeTrackingViewModel
import com.lormenix.viewmodels.TimeTrackingViewModelFactory
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.base.BaseActivity
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.base.LormeNixApplication
import com.lormenix.views.dialogs.LocationListDialog
import com.lormenix.views.fragments.NotificationFragmentDirections
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.fragments.announcement.AnnouncementDetailFragment
import com.lormenix.views.fragments.requests.hr.RequestAccommodationFragment
import com.lormenix.views.fragments.requests.hr.RequestAssetFragment
import com.lormenix.views.fragments.requests.hr.RequestDocumentFragment
import com.lormenix.views.fragments.requests.hr.RequestFlightTicketFragment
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
import com.lormenix.views.models.IntroItem
import com.smartlook.android.core.api.Smartlook

class MainActivity : BaseActivity() {
    /**
     * Activity-scoped; its taskCount and requestCount drive the two bottom-navigation badges that
     * onCreate wires up.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: ActivityMainBinding
    /**
     * Public and lateinit, and assigned only in setupBottomNavigation, which runs once the
     * subscription check reports ACTIVE; any navigate call before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private lateinit var timeTrackingViewModel: TimeTrackingViewModel
    private lateinit var announcementViewModel: AnnouncementViewModel
    private lateinit var settingsViewModel: SettingsViewModel
    /**
     * Built in setupObservers, which must run before onCreate attaches it to the subscription
     * LiveData, or reading this lateinit field throws.
     */
    private lateinit var accountSuspensionObserver: Observer<Resource<AccountSubscription>>
    /**
     * Reused across check-in lookups; it is cleared on every emission of the location LiveData, so
     * it only holds the latest successful result.
     */
    private val locationList = ArrayList<AttendanceLocations>()
    /**
     * Null when the launching intent has no extras; otherwise it holds the "openSettings" extra,
     * which is false when that key is absent. goToHomeFragment treats null like false.
     */
    var shouldRecreate: Boolean? = null
    /**
     * Location last picked in the multi-location dialog of openCheckInScreen, set just before
     * navigating to check-in.
     */
    var attendanceLocations: AttendanceLocations? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come after the binding is inflated, because both observers touch binding views. It
        // only creates the observers; nothing is observed yet.
        setupObservers()
        val timeTrackingViewModelFactory = TimeTrackingViewModelFactory(AttendanceRepository())
        // The factory supplies a fresh AttendanceRepository, but ViewModelProvider returns the
        // existing instance after a configuration change, so the factory only matters on first
        // creation.
        timeTrackingViewModel = ViewModelProvider(
            this, timeTrackingViewModelFactory
        )[TimeTrackingViewModel::class.java]

        val announcementViewModelFactory = AnnouncementViewModelFactory(AnnouncementRepository())
        announcementViewModel = ViewModelProvider(
            this, announcementViewModelFactory
        )[AnnouncementViewModel::class.java]

        val settingsViewModelFactory = SettingsViewModelFactory(SettingsRepository())
        settingsViewModel = ViewModelProvider(
            this, settingsViewModelFactory
        )[SettingsViewModel::class.java]

        // getBoolean gives false when the extras exist but lack the key, so shouldRecreate stays
        // null only when there are no extras at all.
        intent?.extras?.let {
            shouldRecreate = it.getBoolean("openSettings")
        }

        // Starts the subscription check. Its observer is what builds the navigation, so until it
        // delivers SUCCESS with ACTIVE there is no navController; a SUSPENDED result replaces this
        // activity instead.
        settingsViewModel.getAccountSubscription().observe(this, accountSuspensionObserver)

        firebaseAnalytics = Firebase.analytics

        // Stays null without extras and becomes false when the key is missing; openIntroScreen
        // forwards it only when it is true.
        var skipLangIntro: Boolean? = null
        intent?.extras?.let {
            skipLangIntro = it.getBoolean("skippLangIntro")
        }
        application?.let {
            Mention.getPeopleQuick(it)
        }

        // Runs before the subscription answer arrives, so the intro activity can open on top while
        // this activity is still loading.
        openIntroScreen(skipLangIntro)

        val sharedData = LormeNixApplication.sharedData
        // Observes the application-wide payload holder. After handling a non-null payload it posts
        // null back, so later observers, for example after recreation, do not receive the same
        // payload again; the null emission then fails the check below and is ignored.
        sharedData?.dataObject?.observe(this) {
            if (it != null) {
                val gson = ServerUtils.getGsonIntegerConfiguration()
                val itemData = gson.fromJson(it, Data::class.java)
                onDataGet(itemData)
                LormeNixApplication.sharedData?.dataObject?.postValue(null)
            }
        }

        FirebaseMessaging.getInstance().subscribeToTopic("AndroidTest")
        // Routes a payload carried by the launching intent; onNewIntent routes later intents the
        // same way.
        handlePushNotification(intent)

        sharedViewModel.taskCount.observe(this) {
            // getOrCreateBadge keeps one badge per menu item: a count of 3 shows "3", and 0 hides
            // the badge while keeping it for later updates.
            binding.mainBottomNavigationView.getOrCreateBadge(R.id.tasksFragment).apply {
                isVisible = it > 0
                number = it
            }
        }

        sharedViewModel.requestCount.observe(this) {
            // Same scheme for the requests tab, driven by requestCount.
            binding.mainBottomNavigationView.getOrCreateBadge(R.id.requestsFragment).apply {
                isVisible = it > 0
                number = it
            }
        }
    }

    /**
     * Routes one parsed payload. The checks are separate ifs rather than else-ifs, so a payload
     * that matches several, such as a mention with both type and request set, opens more than one
     * screen. Any exception, such as a !! on a missing field or a navigate before navController is
     * set, lands in the catch and is only logged, and the checks after the failing one are
     * skipped.
     */
    private fun onDataGet(itemData: Data) {
        try {
            // Generic request payload: type names the request type and request holds its id; both
            // must be present before handleRequest is called.
            if (itemData.type != null && itemData.request != null) {
                handleRequest(
                    itemData.type.toString(),
                    itemData.request.toInt()
                )
            }

            // A mention on a request itself carries the type name in requestType and the request
            // id in objectId.
            if (itemData._type == "SYSTEM.NOTIFICATION.MENTION" && itemData.type == "Request") {
                handleRequest(
                    itemData.requestType!!, itemData.objectId
                )
            }
            if (itemData._type == "SYSTEM.NOTIFICATION.MENTION") {
                // A mention inside a comment is resolved through its parent, whose requestType and
                // objectId identify the request to preview.
                if (itemData.parent != null && itemData.parent?.type == "Request" && itemData.type == "Comment") {
                    handleRequest(itemData.parent?.requestType!!, itemData.parent!!.objectId)
                }
            }
            if (itemData._type == "SYSTEM.NOTIFICATION.MENTION" && itemData.type == "Task") {
                handleTask(
                    itemData.objectId
                )
            }
            // Any mention whose parent is a task previews that parent task, whatever the item's
            // own type is.
            if (itemData._type == "SYSTEM.NOTIFICATION.MENTION") {
                if (itemData.parent != null && itemData.parent?.type == "Task") {
                    handleTask(
                        itemData.parent?.objectId!!
                    )
                }
            }

            // Navigates through navController directly, so it only works after the subscription
            // check has set up navigation; otherwise the throw is caught below.
            if (itemData._type == "SYSTEM.NOTIFICATION.SHIFT.PUBLISHED") {
                navController.navigate(
                    NotificationFragmentDirections.actionNotificationFragmentToShiftsFragment(
                        UserInfo.getUser().id
                    )
                )
            }

            // All four clock reminder types go through openCheckInScreen, which defers itself when
            // navigation is not ready yet.
            if (itemData._type == "SYSTEM.NOTIFICATION.NOTIFICATION_CLOCK_OUT_FORGOT_REMINDER" || (itemData._type == "SYSTEM.NOTIFICATION.NOTIFICATION_CLOCK_IN_FORGOT_REMINDER") || (itemData._type == "SYSTEM.NOTIFICATION.NOTIFICATION_CLOCK_IN_REMINDER") || itemData._type == "SYSTEM.NOTIFICATION.NOTIFICATION_CLOCK_OUT_REMINDER") {
                openCheckInScreen()
            }
            // The payload carries only the announcement reference. The detail is fetched first,
            // and announcementObserver opens the sheet on SUCCESS.
            itemData.announcement?.let {
                if (itemData._type == "SYSTEM.NOTIFICATION.ANNOUNCEMENT.ADDED") {
                    val announcementLiveData = announcementViewModel.getAnnouncementDetail(it)
                    announcementLiveData.observe(this, announcementObserver)
                }
            }
        } catch (e: Exception) {
            Log.d("QWER", e.toString())
        }
    }

    /**
     * Assigned in setupObservers and shared by every announcement fetch that onDataGet starts.
     */
    private lateinit var announcementObserver: Observer<Resource<AnnouncementItem>>
    /**
     * Opens the detail sheet for a fetched announcement and sends back the like or love reactions
     * that the sheet reports.
     */
    private fun openAnnouncementDetail(element: AnnouncementItem) {
        Smartlook.instance.trackEvent("open_announcement")
        // Picks the image source in this order: a server image resolved to a full path by
        // UserInfo, then imagePath, then the attached file's path, then an empty string. The !!
        // throws if UserInfo returns null for a non-null image.
        val photo = if (element.image != null) UserInfo.getFullAnnouncementImagePath(element.image)!! else element.imagePath ?: element.file?.path ?: ""
        // The counts and the by-me flags all come from ReactionUtils over the same reaction list.
        // The !! on getUser below throws when no session user is stored.
        val lovesCountNumber = ReactionUtils.totalLikes(element.announcementReactions)
        val heartsCountNumber = ReactionUtils.totalLoves(element.announcementReactions)
        val commentsCountNumber = element.comments.size
        val likedByMe = ReactionUtils.isLikedByMe(
            element.announcementReactions, SessionManager.getUser(this@MainActivity)!!.id
        )
        val heartedByMe = ReactionUtils.isLovedByMe(
            element.announcementReactions, SessionManager.getUser(this@MainActivity)!!.id
        )
        val videoPath = element.videoPath
        val creator = element.author
        // Arguments are positional and must follow ActivityInfoItem's constructor order. A missing
        // Arabic title or content becomes an empty string here.
        val item = ActivityInfoItem(
            element.id,
            AuthorInfo(creator?.fullName, creator?.avatarThumb),
            element.title,
            element.titleArabic ?: "",
            element.content,
            element.contentArabic ?: "",
            photo,
            videoPath,
            "",
            lovesCountNumber,
            heartsCountNumber,
            commentsCountNumber,
            element.comments,
            element.createdAt,
            likedByMe,
            heartedByMe,
            element.commentThread.id,
            element.file
        )
        // The sheet receives the raw AnnouncementItem, and its callback reports the selected item
        // and an action. Only LIKE and LOVE send a reaction, both through sendLikeReaction with
        // the matching AnnouncementReactions value; other actions and a null item do nothing.
        AnnouncementDetailFragment.newInstance(
            element
        ) { selectedItem, action, _ ->
            when (action) {
                AnnouncementAction.LIKE -> {
                    selectedItem?.let {
                        announcementViewModel.sendLikeReaction(
                            it.id, AnnouncementReactions.LIKE.value
                        )
                    }
                }

                AnnouncementAction.LOVE -> {
                    selectedItem?.let {
                        announcementViewModel.sendLikeReaction(
                            it.id, AnnouncementReactions.LOVE.value
                        )
                    }
                }

                else -> {}
            }
        }.show(supportFragmentManager, "SimpleDialog")
    }

    /**
     * Creates the two observers that need binding views and activity methods. They are stored in
     * lateinit fields and attached later, so observing before this runs would read uninitialized
     * fields.
     */
    private fun setupObservers() {
        binding.apply {
            announcementObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let {
                            openAnnouncementDetail(it)
                        }
                    }

                    // An invalid JWT in the parsed error logs the user out, and any other error
                    // goes to onError. The !! assumes every ERROR resource carries a message.
                    Resource.Status.ERROR -> {
                        val error = ErrorParse().transform(
                            it.message!!, this@MainActivity
                        )
                        if (!error.validJWT) {
                            logout()
                        } else {
                            onError(error)
                        }
                    }

                    else -> {}
                }
            }

            // Drives startup. LOADING shows the progress container, while SUCCESS and ERROR hide
            // both progress views. Only a SUCCESS with ACTIVE status leads to the home screen.
            accountSuspensionObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        ViewUtil.gone(progressBarContainerRelativeLayout)
                        ViewUtil.gone(loadingLottieAnimationView)
                        val value = it.data?.account?.status
                        // A missing or unrecognized status falls to the else branch, which leaves
                        // the activity without navigation.
                        val status = AppEnums.AccountSubscriptionStatus.from(value)
                        when (status) {
                            AppEnums.AccountSubscriptionStatus.SUSPENDED -> {
                                // A suspended account gets its own screen, and this activity
                                // finishes so that back does not return to it.
                                startActivity(
                                    Intent(
                                        this@MainActivity, AccountSuspendedActivity::class.java
                                    )
                                )
                                finish()
                            }

                            AppEnums.AccountSubscriptionStatus.ACTIVE -> {
                                goToHomeFragment()
                            }

                            else -> {}
                        }
                    }

                    // With a valid token the error is not shown here, unlike in
                    // announcementObserver, and the screen stays without navigation.
                    Resource.Status.ERROR -> {
                        ViewUtil.gone(progressBarContainerRelativeLayout)
                        ViewUtil.gone(loadingLottieAnimationView)

                        val error = ErrorParse().transform(
                            it.message!!, this@MainActivity
                        )
                        if (!error.validJWT) {
                            logout()
                        }
                    }

                    // Only the container is shown here; the lottie view is hidden on completion
                    // but is not shown by this branch.
                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBarContainerRelativeLayout)
                    }
                }
            }
        }
    }

    /**
     * Maps shouldRecreate to setupBottomNavigation: true opens with the activity tab selected, and
     * false or null opens the graph's start destination.
     */
    private fun goToHomeFragment() {
        shouldRecreate?.let {
            if (it) {
                setupBottomNavigation(true)
            } else {
                setupBottomNavigation(false)
            }
        } ?: setupBottomNavigation(false)
    }

    /**
     * Turns a request type name into its numeric code with RequestsItems.getNumTypeByString and
     * opens the matching bottom sheet in preview mode for request id. Branches are tried top to
     * bottom, and each recomputes the code. A code that matches none of them falls to
     * OldRequestGeneralFragment, which receives the code itself.
     */
    private fun handleRequest(requestType: String, id: Int) {
        when {
            RequestsItems.getNumTypeByString(requestType) == RequestsItems.loan -> RequestPayLoanFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestPayLoanFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.salaryAdvance -> {
                RequestPayAdvanceSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
                ).show(supportFragmentManager, "RequestPayVacationSalaryFragment")
            }

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.vacationSalary -> {
                RequestPayVacationSalaryFragment.newInstance(
                    BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
                ).show(supportFragmentManager, "RequestPayVacationSalaryFragment")
            }

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.expenseClaim -> RequestPayExpenseClaimFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestPayExpenseClaimFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.resumeWork -> RequestResumeWorkFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestResumeWorkFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.document -> RequestDocumentFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestDocumentFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.flightTicket -> RequestFlightTicketFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestFlightTicketFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.visa -> RequestVisaFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestVisaFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.transportation -> RequestTransportationFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestTransportationFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.accommodation -> RequestAccommodationFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestAccommodationFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.suggestionBox -> RequestSuggestionBoxFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestSuggestionBoxFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.asset -> RequestAssetFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestAssetFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.resignation -> RequestResignationFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestResignationFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.excuse -> RequestExcuseFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestExcuseFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.remoteWork -> RequestRemoteWorkFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestRemoteWorkFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.sickLeave -> RequestSickLeaveFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestSickLeaveFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.unpaidLeave -> RequestUnpaidLeaveFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestUnpaidLeaveFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.businessTrip -> RequestBusinessTripFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestBusinessTripFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.overTime -> RequestOverTimeFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestOverTimeFragment")

            RequestsItems.getNumTypeByString(requestType) == RequestsItems.vacation -> RequestVacationFragment.newInstance(
                BaseBottomSheetDialogFragment.ACTION_PREVIEW_REQUEST, id, "", true
            ).show(supportFragmentManager, "RequestVacationFragment")
            // Unlike the branches above, the type code goes first and ACTION_PREVIEW_REQUEST goes as actionType,
            // the same call shape as the fallback.
            RequestsItems.getNumTypeByString(requestType) == RequestsItems.specialLeave -> RequestSpecialLeaveFragment.newInstance(
                RequestsItems.getNumTypeByString(requestType), id, "", true, actionType = RequestSpecialLeaveFragment.ACTION_PREVIEW_REQUEST
            ).show(supportFragmentManager, "RequestSpecialLeaveFragment")

            else -> OldRequestGeneralFragment.newInstance(
                RequestsItems.getNumTypeByString(requestType), id, "", true, actionType = OldRequestGeneralFragment.ACTION_PREVIEW_REQUEST
            ).show(supportFragmentManager, "AddNewGeneralItemClickDialog")
        }
    }

    /** A clock reminder that came before the subscription check answered ACTIVE, opened by setupBottomNavigation. */
    private var checkInPending = false

    /**
     * Fetches the current user's attendance locations for the date from
     * DateUtils.getDateNowForRequest, then navigates to check-in based on how many come back. Each
     * call observes a newly returned LiveData.
     */
    private fun openCheckInScreen() {
        // Until the subscription check answers ACTIVE there is no navigation to open check-in with.
        if (!::navController.isInitialized) {
            checkInPending = true
            return
        }
        val locationLiveData = timeTrackingViewModel.locationList(
            UserInfo.getUser().id, DateUtils.getDateNowForRequest()
        )
        locationLiveData.observe(this) {
            // Runs for every status, so a LOADING or ERROR emission also empties the list; only
            // SUCCESS navigates.
            locationList.clear()
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {
                        locationList.addAll(it)
                    }
                    // More than one location asks the user to pick. Exactly one goes straight to
                    // check-in with that location, and none opens check-in without one. The graph
                    // gives employeeName no default, so each navigation passes it.
                    if (locationList.size > 1) {
                        val tag = "ItemPickerDialog"
                        val title = getString(R.string.GENERAL_SELECT_LOCATION)

                        LocationListDialog.newInstance(
                            title, locationList
                        ) { selectedItem ->
                            attendanceLocations = selectedItem
                            navController.navigate(
                                R.id.checkInOutFragment, bundleOf(
                                    "employeeName" to null,
                                    "attendanceLocations" to attendanceLocations
                                )
                            )
                        }.show(supportFragmentManager, tag)
                    } else if (locationList.size == 1) {
                        it.data?.let {
                            // With exactly one location this loop navigates once, with that
                            // location.
                            for (location in it) {
                                navController.navigate(
                                    R.id.checkInOutFragment, bundleOf(
                                        "employeeName" to null,
                                        "attendanceLocations" to location
                                    )
                                )
                            }
                        }
                    } else {
                        navController.navigate(
                            R.id.checkInOutFragment, bundleOf("employeeName" to null)
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Opens the task sheet in ACTION_EDIT_TASK mode for id with an empty callback, so nothing here
     * reacts to its result.
     */
    private fun handleTask(id: Int) {
        TaskDetailFragment.newInstance(
            id, TaskDetailFragment.ACTION_EDIT_TASK, true, null, null
        ) {}.show(supportFragmentManager, "TaskDetailFragment")
    }

    /**
     * Launches IntroActivity whenever the "intro" shared preference is missing or false. This
     * activity is not finished, so it stays underneath. The skip flag is added only when true, so
     * otherwise IntroActivity sees no key rather than false.
     */
    private fun openIntroScreen(skipLangIntro: Boolean?) {
        if (!SharedPrefsUtil.getSharedPrefs(this).getBoolean("intro", false)) {
            val introIntent = Intent(this, IntroActivity::class.java)
            introIntent.putExtra("intro_item_key", getIntroItem())
            skipLangIntro?.let {
                if (skipLangIntro) introIntent.putExtra("skip_lang_key", skipLangIntro)
            }
            startActivity(introIntent)
        }
    }

    /**
     * Three parallel arrays of five entries: index i pairs image i with title i and text i, so
     * adding a slide means extending all three at the same position.
     */
    private fun getIntroItem(): IntroItem {
        val introTexts = intArrayOf(
            R.string.GENERAL_INTRO_0_TEXT,
            R.string.GENERAL_INTRO_1_TEXT,
            R.string.GENERAL_INTRO_2_TEXT,
            R.string.GENERAL_INTRO_3_TEXT,
            R.string.GENERAL_INTRO_4_TEXT
        )
        val introTitles = intArrayOf(
            R.string.GENERAL_INTRO_0_TITLE,
            R.string.GENERAL_INTRO_1_TITLE,
            R.string.GENERAL_INTRO_2_TITLE,
            R.string.GENERAL_INTRO_3_TITLE,
            R.string.GENERAL_INTRO_4_TITLE
        )
        val introImages = intArrayOf(
            R.drawable.intro_0,
            R.drawable.intro_1,
            R.drawable.intro_2,
            R.drawable.intro_3,
            R.drawable.intro_4
        )

        return IntroItem(introImages, introTitles, introTexts, true, true)
    }

    /**
     * Reads the "data" extra as JSON. It first posts null to the shared holder, so the onCreate
     * observer sees null instead of an older pending payload, then routes the intent's own payload
     * directly.
     */
    private fun handlePushNotification(intent: Intent) {
        if (intent.extras != null) {
            val indexData = intent.getStringExtra("data")
            if (indexData != null) {
                LormeNixApplication.sharedData?.dataObject?.postValue(null)
                val gson = ServerUtils.getGsonIntegerConfiguration()
                val itemData = gson.fromJson(indexData, Data::class.java)
                onDataGet(itemData)
            }
        }
    }

    /**
     * When a new intent is delivered to this already running activity, it arrives here instead of
     * in onCreate and is routed the same way.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePushNotification(intent)
    }

    /**
     * Binds the bottom bar to the nav host's controller; this is the only place navController is
     * assigned. It is reached from the subscription observer on each ACTIVE SUCCESS.
     */
    private fun setupBottomNavigation(shouldOpenSettings: Boolean) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.mainBottomNavigationView.setupWithNavController(navController)
        if (shouldOpenSettings) {
            // Selecting this item makes the bar, wired by setupWithNavController, navigate to the
            // activity tab.
            binding.mainBottomNavigationView.selectedItemId = R.id.activityFragment
        }
        // An empty reselect listener swallows taps on the current tab. Without it, the bar calls
        // the selection listener again and NavigationUI navigates to that tab anew.
        binding.mainBottomNavigationView.setOnItemReselectedListener {}

        // Destinations listed with false hide the bar. activityFragment, addNewFragment,
        // myRequestFragment and every unlisted destination show it, so a new screen that should
        // hide the bar needs its own case here.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.settingsMainFragment -> toggleBottomNav(false)

                R.id.assetsFragment -> toggleBottomNav(false)
                R.id.vacationLeavesFragment -> toggleBottomNav(false)
                R.id.sickLeaveFragment -> toggleBottomNav(false)
                R.id.unpaidLeaveFragment -> toggleBottomNav(false)
                R.id.specialLeaveFragment -> toggleBottomNav(false)
                R.id.myTimeOffFragment -> toggleBottomNav(false)
                R.id.newRequestsFragment -> toggleBottomNav(false)
                R.id.approvalsFragment -> toggleBottomNav(false)
                R.id.notificationFragment -> toggleBottomNav(false)

                R.id.benefitsFragment -> toggleBottomNav(false)
                R.id.contractsFragment -> toggleBottomNav(false)
                R.id.filesInFolderFragment -> toggleBottomNav(false)
                R.id.documentsFragment -> toggleBottomNav(false)
                R.id.payslipsFragment -> toggleBottomNav(false)
                R.id.financialsFragment -> toggleBottomNav(false)
                R.id.profileFragment -> toggleBottomNav(false)
                R.id.personalFragment -> toggleBottomNav(false)
                R.id.preferencesFragment -> toggleBottomNav(false)

                R.id.activityFragment -> toggleBottomNav(true)
                R.id.addNewFragment -> toggleBottomNav(true)
                R.id.myRequestFragment -> toggleBottomNav(true)

                R.id.announcementsFragment -> toggleBottomNav(false)
                R.id.calendarFragment -> toggleBottomNav(false)
                R.id.timeFragment -> toggleBottomNav(false)
                R.id.employeesTimeSheetsFragment -> toggleBottomNav(false)
                R.id.attendanceFragment -> toggleBottomNav(false)
                R.id.releaseNotesListFragment -> toggleBottomNav(false)
                R.id.whoInFragment -> toggleBottomNav(false)
                R.id.whoOutFragment -> toggleBottomNav(false)
                R.id.shiftsFragment -> toggleBottomNav(false)
                R.id.eventsFragment -> toggleBottomNav(false)
                R.id.checkInOutFragment -> toggleBottomNav(false)
                R.id.changePasswordFragment -> toggleBottomNav(false)
                R.id.changeLanguageFragment -> toggleBottomNav(false)
                else -> toggleBottomNav(true)
            }
        }
        // Must run after navController is assigned above, or openCheckInScreen would only mark the
        // check-in as pending again.
        if (checkInPending) {
            checkInPending = false
            openCheckInScreen()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun toggleBottomNav(show: Boolean) {
        // isVisible false sets the view to GONE, so the hidden bar also gives up its layout space.
        binding.mainBottomNavigationView.isVisible = show
    }

    /**
     * Shows an update dialog. Option "m" gives a non-cancelable dialog with only Update. Option
     * "o" adds Later, which stores version through SessionManager.saveVersionCheck before
     * dismissing. Any other option shows nothing.
     */
    private fun versionAlert(option: String, version: String) {
        if (option == "m") {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.GENERAL_UPDATE_REQUIRE_TITLE)
            builder.setMessage(R.string.GENERAL_UPDATE_MESSAGE_TITLE)
            val yesButtonText =
                R.string.GENERAL_UPDATE // "Update" for the yes button
            builder.setPositiveButton(yesButtonText) { dialog, which ->
                try {
                    // Tries the store app's market URI first. If no app handles it, the
                    // ActivityNotFoundException branch opens the web listing instead.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.lormenix")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.lormenix")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
            val dialog: AlertDialog = builder.create()
            // getButton returns the buttons only after the dialog has been created and shown, so
            // the colour is applied in the show listener.
            dialog.setOnShowListener { _ ->
                val positiveButton = dialog.getButton(
                    DialogInterface.BUTTON_POSITIVE
                )
                positiveButton.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity, R.color.standard_green
                    )
                )
            }
            // Not cancelable, so back presses and outside taps do not close it, and Update is the
            // only way out.
            dialog.setCancelable(false)
            dialog.show()

        } else if (option == "o") {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.GENERAL_UPDATE_AVAILABLE_TITLE)
            builder.setMessage(R.string.GENERAL_UPDATE_AVAILABLE_MESSAGE_TITLE)

            val yesButtonText =
                R.string.GENERAL_UPDATE // "Update" for the yes button
            builder.setNegativeButton(R.string.GENERAL_LATER) { dialog, which ->
                SessionManager.saveVersionCheck(version, this@MainActivity)
                dialog.dismiss()
            }
            builder.setPositiveButton(yesButtonText) { dialog, which ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.lormenix")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.lormenix")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
            val dialog: AlertDialog = builder.create()
            dialog.setOnShowListener { _ ->
                val positiveButton = dialog.getButton(
                    DialogInterface.BUTTON_POSITIVE
                )
                positiveButton.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity, R.color.standard_green
                    )
                )
                val negativeButton = dialog.getButton(
                    DialogInterface.BUTTON_NEGATIVE
                )
                negativeButton.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity, R.color.brand_dark_60
                    )
                )
            }
            // Not cancelable either, so Later and Update are the only ways to close this dialog.
            dialog.setCancelable(false)
            dialog.show()
        }
    }
}
