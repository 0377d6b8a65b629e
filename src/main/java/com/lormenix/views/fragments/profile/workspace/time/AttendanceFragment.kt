/*
 * Shows one employee's time sheet for a selected approval period and lets the user approve it or
 * move it back to pending. When the view is created the months list is requested. Its observer
 * stores the months in reversed order, picks an index and calls getTimeSheet, which shows the
 * period dates and requests that month's sheet. The sheet observer fills the totals, the employee
 * header, the button label and the attendance list. It also keeps the sheet in timeSheet for the
 * approve button, the fragment-result reply and the detail sheet. The arrow buttons, a true
 * freshTimeSheet value and a successful approve or move each lead back to getTimeSheet.
 */
package com.lormenix.views.fragments.profile.workspace.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentAttendanceBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetRequest
import com.lormenix.models.TimeSheetResponse
import com.lormenix.models.profile.time.EmployeeTimeSheet
import com.lormenix.models.profile.time.TimeSheetMonths
import com.lormenix.repository.TimeRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.viewmodels.TimeViewModel
import com.lormenix.viewmodels.TimeViewModelFactory
import com.lormenix.views.adapters.profile.TimeAttendanceAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.SuccessWarningDialog
import kotlin.math.roundToInt

/**
 * Request key another screen sets a fragment result under to ask for the current time sheet; the
 * listener in onViewCreated registers the same text as a literal.
 */
const val ATTENDANCE_INFO_KEY = "ATTENDANCE_INFO_KEY"
/**
 * Result key the reply JSON is sent under, also written as a literal where the result is set.
 */
const val ATTENDANCE_INFO_DATA = "ATTENDANCE_INFO_DATA"

class AttendanceFragment : BaseFragment() {
    private lateinit var binding: FragmentAttendanceBinding
    private lateinit var monthsObserver: Observer<Resource<GeneralItems<TimeSheetMonths>>>
    private lateinit var employeeTimeSheetObserver: Observer<Resource<EmployeeTimeSheet>>
    internal lateinit var approveTimeSheetsSheetObserver: Observer<Resource<TimeSheetResponse>>
    internal lateinit var moveTimeSheetsLiveObserver: Observer<Resource<TimeSheetResponse>>
    internal lateinit var timeViewModel: TimeViewModel
    /**
     * Months in the reverse of the order the server returned them; selectedTimeSheetMonthPosition
     * indexes into this list.
     */
    private val timeSheetMonthsList = ArrayList<TimeSheetMonths>()
    /**
     * -1 means no month is chosen yet; the months observer replaces any value outside the list
     * with the last index.
     */
    private var selectedTimeSheetMonthPosition = -1
    /**
     * Whose sheet getTimeSheet loads and the detail sheet receives; read from the raw arguments,
     * where Bundle.getInt gives 0 when the key is absent.
     */
    private var employeeId = -1
    private val args: AttendanceFragmentArgs by navArgs()
    /**
     * Overwritten from each loaded sheet and used to choose the approve button label.
     */
    private var status = AppEnums.TimeSheetStatus.DRAFT
    private var isAdmin = false
    /**
     * Last sheet loaded; null until the first load succeeds, and the approve dialogs do nothing
     * while it or its id is null.
     */
    internal var timeSheet: EmployeeTimeSheet? = null


    /**
     * Activity-scoped, so another screen in the same activity can post to freshTimeSheet and make
     * this one reload.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            employeeId = it.getInt("employeeId")
            // Only a passed period is kept. Without one (the Time tab) the position stays -1, so
            // the first months load selects the last index.
            if (it.containsKey("selectedApprovalPeriod")) selectedTimeSheetMonthPosition = args.selectedApprovalPeriod
            isAdmin = args.isAdmin
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the first observe call below, since the observers are lateinit and
        // reading an uninitialized one throws.
        setupObserves()
        // Scoped to this fragment, so it lives as long as the fragment and not only as long as the
        // view.
        timeViewModel = ViewModelProvider(
            this,
            TimeViewModelFactory(TimeRepository())
        )[TimeViewModel::class.java]
        // Months are requested for the signed-in user's id from SessionManager, while each sheet
        // is requested for employeeId; this line throws if no user or id is stored.
        timeViewModel.getEmployeeTimeSheetMonths(SessionManager.getUser(requireContext())?.id!!).observe(viewLifecycleOwner, monthsObserver)

        // A true value on the shared flag reloads the months. The selection is kept while it is
        // still within the list.
        sharedViewModel.freshTimeSheet.observe(viewLifecycleOwner){
            if (it!!){
                // Each reload observes a new LiveData with the same months observer.
                timeViewModel.getEmployeeTimeSheetMonths(SessionManager.getUser(requireContext())?.id!!).observe(viewLifecycleOwner, monthsObserver)
            }
        }

        binding.backAppCompatImageView.setOnClickListener {
            findNavController().popBackStack()
        }

        // Chooses the action from the loaded sheet's status; each dialog callback runs only on
        // confirmation and sends a request for this one sheet id.
        binding.approveMaterialButton.setOnClickListener {
            when (AppEnums.TimeSheetStatus.from(timeSheet?.status)) {
                AppEnums.TimeSheetStatus.DRAFT, AppEnums.TimeSheetStatus.REVIEWED -> {
                    var title = getString(R.string.TIMESHEETS_APPROVE_TIMESHEETS_CONFIRM_INFO)
                    // With a needsApprovalCount of 3 the title becomes "3 " followed by the
                    // approve-timesheet text; a null or zero count keeps the generic confirmation
                    // text.
                    if ((timeSheet?.needsApprovalCount ?: 0) > 0) {
                        title = String.format(
                            "%s %s",
                            timeSheet?.needsApprovalCount,
                            getString(R.string.TIME_APPROVE_TIMESHEET_INFO)
                        )
                    }
                    val dialog = SuccessWarningDialog(title) {
                        timeSheet?.let {
                            it.id?.let { id ->
                                val data = timeViewModel.approveTimeSheets(
                                    TimeSheetRequest(
                                        "",
                                        arrayListOf(id),
                                        arrayListOf(),
                                        false
                                    )
                                )
                                // Result handling, including the reload and the success dialog, is
                                // done by approveTimeSheetsSheetObserver.
                                data.observe(viewLifecycleOwner, approveTimeSheetsSheetObserver)
                            }

                        }
                    }
                    dialog.show(childFragmentManager, SuccessWarningDialog::class.java.name)
                }

                // Approved sheets can only be moved back to pending; the result goes to
                // moveTimeSheetsLiveObserver.
                AppEnums.TimeSheetStatus.APPROVED -> {
                    val title = getString(R.string.TIMESHEETS_MOVE_TO_PENDING_INFO)
                    val dialog = SuccessWarningDialog(title) {
                        timeSheet?.let {
                            it.id?.let { id ->
                                val data = timeViewModel.moveTimeSheetsToPending(
                                    TimeSheetRequest(
                                        "",
                                        arrayListOf(id),
                                        arrayListOf(),
                                        false
                                    )
                                )
                                data.observe(viewLifecycleOwner, moveTimeSheetsLiveObserver)
                            }

                        }
                    }
                    dialog.show(childFragmentManager, SuccessWarningDialog::class.java.name)
                }

                else -> {
                    //do nothing
                }
            }
        }

        if (args.showHeader) {
            ViewUtil.show(binding.headerConstraintLayout)
        } else {
            ViewUtil.gone(binding.headerConstraintLayout)
        }

        // Answers a request on the activity's fragment manager with the current sheet as JSON.
        // Attendances and employee are set to null on the held sheet object itself before it is
        // serialized, so they are left out of the JSON and stay null on timeSheet until the next
        // load.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ATTENDANCE_INFO_KEY",
            viewLifecycleOwner
        ) { key, bundle ->
            timeSheet?.attendances = null
            timeSheet?.employee = null
            requireActivity().supportFragmentManager.setFragmentResult(
                "ATTENDANCE_INFO_DATA",
                bundleOf("attendance" to ServerUtils.getGSONConfiguration().toJson(timeSheet))
            )
        }

        // Moves one index toward the end of the stored list and reloads; on the last index nothing
        // happens.
        binding.rightAppCompatImageView.setOnClickListener {
            if (selectedTimeSheetMonthPosition < timeSheetMonthsList.size - 1) {
                selectedTimeSheetMonthPosition++
                getTimeSheet()
            }
        }

        // Moves one index toward the start of the list and reloads, stopping at index 0.
        binding.leftAppCompatImageView.setOnClickListener {
            if (selectedTimeSheetMonthPosition > 0) {
                selectedTimeSheetMonthPosition--
                getTimeSheet()
            }
        }

    }

    private fun setupObserves() {
        // A successful load replaces the whole list. Null items leave the list empty, and
        // getTimeSheet then shows the empty state.
        monthsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    timeSheetMonthsList.clear()
                    it.data?.items?.let {
                        timeSheetMonthsList.clear()
                        timeSheetMonthsList.addAll(it.reversed())
                        // The selectedApprovalPeriod navigation argument, or the current selection,
                        // is kept when it is within the list. Otherwise the last index is selected.
                        if (selectedTimeSheetMonthPosition !in timeSheetMonthsList.indices) {
                            selectedTimeSheetMonthPosition = timeSheetMonthsList.size - 1
                        }
                    }
                    getTimeSheet()
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // An error keeps any months from an earlier load and shows the empty state
                    // only when there are none.
                    if (timeSheetMonthsList.isEmpty()) {
                        handleEmptyState(true)
                    }
                    it.message?.let { message ->
                        onError(ErrorParse().transform(message, requireContext()))
                    }
                }

                else -> {}
            }
        }

        employeeTimeSheetObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // A new layout manager is set on every successful load.
                    binding.timesheetLayout.recordsRecyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                    timeSheet = it.data
                    timeSheet?.let { currentTimeSheet ->
                        val sheetTime = currentTimeSheet.totalTimeScheduled ?: 0
                        val workingTime = currentTimeSheet.totalTimeWorked ?: 0
                        val totalDifference = sheetTime - workingTime
                        binding.hoursScheduledCountMaterialTextView.text = "${(sheetTime / 3600.0).roundToInt()}"
                        binding.hrsCheckedInCountMaterialTextView.text = "${(workingTime / 3600.0).roundToInt()}"
                        binding.differenceCountMaterialTextView.text = "${(totalDifference / 3600.0).roundToInt()}"
                    }

                    // An Arabic locale shows the Arabic full name, while the avatar initials below
                    // always use fullName.
                    val name =
                        if (LocalizationManager.isArabic(context)) timeSheet?.employee?.fullNameArabic else timeSheet?.employee?.fullName
                    binding.employeeNameMaterialTextView.text = name
                    binding.jobMaterialTextView.text = timeSheet?.employee?.job?.name

                    timeSheet?.employee?.let { employee ->
                        UserIndicator.setupIconOrInitials(
                            employee.avatarThumb,
                            employee.fullName ?: "",
                            binding.personalImageHolder.userIcon,
                            binding.personalImageHolder.userInitials,
                            requireContext()
                        )
                    }

                    status = AppEnums.TimeSheetStatus.from(timeSheet?.status)
                    // With showHeader the approve button is shown; without it the whole header is
                    // hidden again and the button is not shown here.
                    if (args.showHeader) {
                        ViewUtil.show(binding.approveMaterialButton)
                    } else {
                        ViewUtil.gone(binding.headerConstraintLayout)
                    }


                    // DRAFT and REVIEWED get the approve label. Every other status gets the
                    // move-to-pending label.
                    if (status == AppEnums.TimeSheetStatus.DRAFT || status == AppEnums.TimeSheetStatus.REVIEWED) {
                        binding.approveMaterialButton.text = getString(R.string.GENERAL_APPROVE)
                    } else
                        binding.approveMaterialButton.text = getString(R.string.GENERAL_MOVE_TO_PENDING)


                    // Null attendances leave the previous adapter and the empty-state views as
                    // they were.
                    it.data?.attendances?.let {
                        binding.timesheetLayout.recordsRecyclerView.adapter = TimeAttendanceAdapter(
                            it, requireContext()
                        ) { attendance ->
                            if (childFragmentManager.findFragmentByTag(
                                    AttendanceDetailFragment::class.java.name
                                ) == null
                            ) {
                                AttendanceDetailFragment().apply {
                                    arguments = bundleOf(
                                        "attendance" to attendance,
                                        "timeSheetStatus" to this@AttendanceFragment.timeSheet?.status,
                                        "employeeId" to this@AttendanceFragment.employeeId
                                    )
                                }.show(
                                    childFragmentManager, AttendanceDetailFragment::class.java.name
                                )
                            }
                        }
                        handleEmptyState(it.isEmpty())
                    }
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }

        }

        approveTimeSheetsSheetObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Reloads the same month so the new status and button label appear, then
                    // confirms with a success dialog whose callback does nothing.
                    getTimeSheet()
                    val description = getString(R.string.TIMESHEETS_APPROVED_TIMESHEETS_INFO)
                    val dialog = SuccessWarningDialog(description, true) {}
                    dialog.show(childFragmentManager, SuccessWarningDialog::class.java.name)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }

        moveTimeSheetsLiveObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Same reload and confirmation as after approval, with the reverted text.
                    getTimeSheet()
                    val description = getString(R.string.TIMESHEETS_REVERTED_TIMESHEETS_INFO)
                    val dialog = SuccessWarningDialog(description, true) {}
                    dialog.show(childFragmentManager, SuccessWarningDialog::class.java.name)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }

    }

    /**
     * Shows either the empty message or the totals and period row, and hides the progress bar in
     * both cases.
     */
    private fun handleEmptyState(isEmpty: Boolean) {
        ViewUtil.gone(binding.progressBarContainer)
        if (isEmpty) {
            ViewUtil.show(binding.emptyLinearLayout)
            ViewUtil.gone(binding.totalsLinearLayout)
            ViewUtil.gone(binding.approvalPeriodLinearLayout)
        } else {
            ViewUtil.gone(binding.emptyLinearLayout)
            ViewUtil.show(binding.totalsLinearLayout)
            ViewUtil.show(binding.approvalPeriodLinearLayout)
        }
    }

    /**
     * Loads the sheet for the selected month. An empty months list shows the empty state and
     * returns before any request. Otherwise the period text is set and the sheet request is
     * observed by employeeTimeSheetObserver.
     */
    private fun getTimeSheet() {
        if (timeSheetMonthsList.isEmpty()) {
            ViewUtil.gone(binding.progressBarContainer)
            ViewUtil.show(binding.emptyLinearLayout)
            ViewUtil.gone(binding.totalsLinearLayout)
            ViewUtil.gone(binding.approvalPeriodLinearLayout)
            return
        } else {
            ViewUtil.gone(binding.emptyLinearLayout)
            ViewUtil.show(binding.totalsLinearLayout)
            ViewUtil.show(binding.approvalPeriodLinearLayout)
        }
        // The list is filled only by the months observer, which puts the index in range, and the
        // arrows keep it in range, so for a non-empty list -1 is not expected here; it still leads
        // to the empty state.
        if (selectedTimeSheetMonthPosition != -1) {
            val month = timeSheetMonthsList[selectedTimeSheetMonthPosition]
            // Dates arrive as yyyy-MM-dd'T'HH:mm:ss and are shown as dd MMM,yyyy, joined as "start
            // - end".
            binding.approvalPeriodMaterialTextView.text = TextUtil.getDisplayString(
                String.format(
                    "%s - %s", DateUtils.getCustomDateString(
                        "dd MMM,yyyy",
                        month.approvalPeriod?.startDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    ), TextUtil.getDisplayString(
                        DateUtils.getCustomDateString(
                            "dd MMM,yyyy",
                            month.approvalPeriod?.endDate,
                            DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        )
                    )
                )
            )


            // A month without an id sends no request, leaving the earlier sheet on screen under
            // the new period text.
            month.id?.let {
                timeViewModel.getEmployeeTimeSheet(employeeId, it).observe(viewLifecycleOwner, employeeTimeSheetObserver)
            }
        } else {
            handleEmptyState(true)
        }


    }
}
