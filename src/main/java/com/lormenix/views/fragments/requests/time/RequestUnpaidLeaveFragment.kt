/*
 * Runs a bottom sheet for unpaid leave in two modes chosen by the action type argument: composing
 * a new request, or previewing an existing one for its owner or an approver. In compose mode the
 * date range, the optional per-day partial selections and the attachment list feed toggleButton,
 * which gates the send button and re-requests the future balance. In preview mode the fetched
 * request decides the layout, the approve/reject or cancel/delete controls, and the comment
 * thread. All server calls go through three fragment-scoped view models, and their LiveData
 * results are handled by shared observer fields. setupObservers must run before any of those
 * observers is attached.
 */
package com.lormenix.views.fragments.requests.time

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.api.models.user.User
import com.lormenix.databinding.FragmentUnpaidLeaveRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.models.vacation.SelectedPartialType
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.utils.WhoIsOutAndBalanceUtils
import com.lormenix.viewmodels.CreateRequestsViewModel
import com.lormenix.viewmodels.CreateRequestsViewModelFactory
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.adapters.VacationPartialLeavesAdapter
import com.lormenix.views.adapters.VacationPartialLeavesResponseAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.BalanceSpinnerDialog
import com.lormenix.views.dialogs.CustomCalendarDialog
import com.lormenix.views.dialogs.SpinnerLikeDialog
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.smartlook.android.core.api.Smartlook
import org.threeten.bp.LocalDate
import xdroid.toaster.Toaster
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.Pair

class RequestUnpaidLeaveFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {

    companion object {
        /**
         * Tag string for this fragment type.
         */
        const val TAG = "RequestUnpaidLeaveFragment"

        /**
         * Builds the fragment with its arguments. A null requestId is stored as -1, the same
         * default the signature uses.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestUnpaidLeaveFragment {

            val bundle = Bundle()
            val fragment = RequestUnpaidLeaveFragment()
            bundle.putInt("request_id", requestId ?: -1)
            bundle.putInt("action_type", actionType)
            // The status is stored under the same key that onCreate reads it back from, with an
            // empty-string default there.
            bundle.putString("", status)
            // Read back in onCreate with a default of true if absent.
            bundle.putBoolean("OPTIONS", options)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }


    /** View Models */
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    internal lateinit var peopleViewModel: PeopleViewModel
    private lateinit var binding: FragmentUnpaidLeaveRequestBinding

    /** Attachments Manager */
    private var attachmentManager: AttachmentManager? = null

    /** Adapters for lists view */
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    private var uploadAttachmentAdapter: AttachmentAdapter? = null

    /** Custom Mentions Field */
    var mentionField: SocialAutoCompleteTextView? = null

    /** Variables */
    var language = UserInfo.getUser().language
    /**
     * Set to false by the partial-day table when its selections are invalid, and reset to true
     * when the switch changes. toggleButton uses it to keep send disabled.
     */
    private var isValidForm: Boolean = true
    private var noOverlapping: TextView? = null
    private var whoIsOutIndicators: LinearLayout? = null
    private lateinit var whoIsOutView: View
    /**
     * Stays null in compose mode until a range is picked, and is set from the request in preview
     * mode. Balance refreshes and who-is-out item building both depend on it.
     */
    internal var startEndPair: Pair<String, String>? = null
    /**
     * Captured once from UserInfo when the fragment is constructed. It is used for the approval
     * flow and who-is-out lookups, not for sending.
     */
    var userId: Int = UserInfo.getUser().id
    /**
     * Filled from the preview response before handlePreviewOrApprovalRequestResponse reads them to
     * decide whether the cancel/delete icon appears.
     */
    private var isDeletableByEmployee: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isCancelable: Boolean? = null
    private var ownerId: Int? = null

    /**
     * Mirrors the partial-day switch. When true the per-day table is shown instead of a
     * whole-range balance.
     */
    private var switchOn = false

    /** Main data */
    var startDate = ""
    var endDate = ""

    /**
     * True only while the initial today-only balance is pending. The balance observer then shows
     * the balance minus one, hides the day count, and clears the flag.
     */
    private var checkingStartBalance = false

    /**
     * One entry per date in ranges, each carrying its FULL_DAY or partial selection. The whole
     * list is sent with the request and with every future-balance query.
     */
    private var partialVacationRequests: ArrayList<PartialVacationRequest> = ArrayList()

    /**
     * The list of yyyy-MM-dd strings spanning the current range. resetPartialLeavesData builds one
     * entry per string.
     */
    var ranges: ArrayList<String> = ArrayList()

    /** Lists */
    var selectedDays = 0.0
    /**
     * Rebuilt from scratch on every who-is-out emission.
     */
    private var whoIsOutList = mutableListOf<GeneralItemObject>()
    /**
     * Backing list shared with the attachment adapter, so adding or removing here must be followed
     * by an adapter notification.
     */
    private var uploadAttachments = arrayListOf<AttachmentDetail>()

    /**
     * Sets up the shared mention adapter and reads the launch arguments before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned to a companion-level field of RequestLayoutSetupAdapter, so it is shared by
        // every user of that adapter class rather than owned by this instance.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }

        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        // The status and options defaults apply when the bundle lacks those keys.
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)

    }

    /** Attachments picker result: adds the picked files to the upload list */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val newAttachments = attachmentManager?.manipulateAttachments(
                requireContext(),
                result.resultCode,
                result.data
            )
            // A null result means nothing was picked. In that case the list, the view and the send
            // button stay untouched.
            if (newAttachments != null) {
                uploadAttachments.addAll(newAttachments)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                // Swaps the browse label for the file strip now that the list is non-empty.
                updateAttachmentUploadView()

                // Re-evaluates send, since a newly picked file can satisfy a mandatory-attachment
                // rule.
                toggleButton()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is created here, so setupObservers and everything else touching binding must run
        // no earlier than onViewCreated.
        binding = FragmentUnpaidLeaveRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires the attachment picker, view models and observers, then branches on actionType into
     * compose or preview setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Single-file picker shown as a bottom sheet, with a maximum photo size of 1000000 and the
        // MIME lists from TextUtil.
        attachmentManager =
            AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
                .fragment(null)
                .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
                .allowMultiple(false)
                .asBottomSheet(true)
                .setOptionsTextColor(R.color.brand_dark)
                .setImagesColor(R.color.brand_dark)
                .setMaxPhotoSize(1000000)
                .galleryMimeTypes(TextUtil.gallery)
                .filesMimeTypes(TextUtil.files)
                .build()

        // Must precede the when block below, because approvalFlow, the who-is-out observe call and
        // the preview observe call all use observer fields that initModels assigns through
        // setupObservers.
        initModels()

        binding.apply {
            closeImageView.setOnClickListener { dismiss() }
            // Creates both adapters, including uploadAttachmentAdapter, before the null check
            // below reads it.
            populateItemsList()

            // populateItemsList has just assigned the adapter, so both picker entry points get
            // their listeners here.
            if (uploadAttachmentAdapter != null) {
                attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
                attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
            }

            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, so this view is not attached to the layout.
            whoIsOutView = inflater.inflate(R.layout.who_is_out_element, null)
            noOverlapping = whoIsOutView.findViewById(R.id.elementTvSuffix)
            whoIsOutIndicators = whoIsOutView.findViewById(R.id.elementLlUsers)
            cancelDialog()


            // Only the two listed action types set up the screen. Any other value leaves the
            // layout as inflated.
            when (actionType) {
                // New request
                ACTION_ADD_NEW -> {
                    // Fetches whether unpaid leave is enabled for this user, and whether
                    // attachments are mandatory.
                    approvalFlow()
                    gone(approveRejectButtonsLinearLayout)
                    show(sendMaterialButton)
                    mentionField = typeMessageSocialAutoCompleteTextView
                    show(newRequestCardView)
                    gone(previewConstraintLayout)
                    ivTitleImage.setImageResource(R.drawable.ic_unpaid_leave)
                    ivTitleImage.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green_1
                        )
                    )

                    // Custom mention
                    mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                    // Requests the starting balance before a range exists, using a one-day range
                    // for today.
                    showStartingBalance()
                    // setupCalender disables send while the range field is empty and installs the
                    // TextWatcher that drives toggleButton.
                    setupCalender()
                    // The same observer also serves preview mode. Here its emissions come from
                    // getWhoisOut calls made after a range is picked or the switch is turned off.
                    peopleViewModel.whoIsOutLiveData.observe(viewLifecycleOwner, whoIsOutObserver)
                    // Attaches the send and switch listeners only in compose mode.
                    setupClickListeners()

                    gone(previewRecyclerView)
                    show(attachmentContainerLayout.root)
                }

                // Preview of an existing request
                ACTION_PREVIEW_REQUEST -> {
                    // Shows the read-only layout instead of the compose form.
                    gone(newRequestCardView)
                    show(previewConstraintLayout)
                    show(previewRecyclerView)
                    gone(attachmentContainerLayout.root)

                    // The preview observer fills permission fields and then delegates layout work
                    // to handlePreviewOrApprovalRequestResponse.
                    requestsViewModel.getPreviewRequest(requestId)
                        .observe(viewLifecycleOwner, previewRequestObserver)
                }
            }
        }

    }

    /**
     * Wires the send button and the partial-day switch. Only compose mode calls it.
     */
    private fun setupClickListeners() {
        binding.apply {
            sendMaterialButton.setOnClickListener {

                // Analytics event for the send tap.
                Smartlook.instance.trackEvent("create_unpaid_leave_request")

                // Disabled right away so repeated taps cannot fire several sends.
                // sendRequestObserver re-enables it on success after the delay, or immediately on
                // error.
                sendMaterialButton.isEnabled = false
                // Sending Request
                val value = AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE.value
                // A local that shadows the field of the same name: the session user id, or 0 if
                // there is no session user.
                val userId: Int = SessionManager.getUser(requireContext())?.id ?: 0
                val userComment = typeMessageSocialAutoCompleteTextView.text.toString()
                // mentionTransform converts the typed comment before it is sent.
                val message = mentionTransform(userComment)
                // Sends the type, user, comment, range, per-day selections and prepared
                // attachments, and observes the result with sendRequestObserver.
                createRequestsViewModel.sendRequest(
                    value,
                    userId,
                    message,
                    startDate,
                    endDate,
                    partialVacationRequests,
                    FilesUtil.prepareAttachmentsForRequest(
                        uploadAttachments,
                        requireContext()
                    )
                ).observe(viewLifecycleOwner, sendRequestObserver)
            }

            // Any switch change resets isValidForm and the partial-day rows to full days, since the
            // rows are rebuilt or hidden. Without a range the switch disables itself and shows the
            // mandatory hint. When switched off, balance and who-is-out are recomputed for the
            // whole range.
            idSwitch.setOnCheckedChangeListener { _, isChecked ->
                switchOn = isChecked // Update variable
                isValidForm = true
                // Cleared before the reset, because resetPartialLeavesData appends one entry per
                // date and would otherwise duplicate them.
                partialVacationRequests.clear()
                resetPartialLeavesData()
                // With a range present and the form valid, this also triggers a balance refresh
                // for the full-day list just rebuilt.
                toggleButton()
                // Checks the displayed range text rather than startEndPair.
                if (startEndTextInputEditText.text.isNullOrEmpty()) {
                    idSwitch.isEnabled = false
                    startEndHintMaterialTextView.apply {
                        visibility = View.VISIBLE
                        text = getText(R.string.GENERAL_MANDATORY_EXCUSE_START_END)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    }
                    // This reset call appends to the list without clearing it first.
                    resetPartialLeavesData()
                } else {
                    idSwitch.isEnabled = true
                    startEndHintMaterialTextView.visibility = View.GONE
                    if (switchOn) {
                        // Rebuilds the full-day list and binds the editable per-day table to it.
                        showSelectedDaysList()
                        show(partialLeavesRecyclerview)
                    } else {
                        gone(partialLeavesRecyclerview)
                        whoIsOut.apply {
                            // Without a stored pair, turning the switch off only hides the table.
                            startEndPair?.let { pair ->
                                updateFutureBalance(pair)
                                // Refreshes who-is-out for the whole range. The result reaches
                                // whoIsOutObserver through whoIsOutLiveData.
                                peopleViewModel.getWhoisOut(userId, pair)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates all three view models scoped to this fragment, each from its own factory and
     * repository, then builds the observers.
     */
    private fun initModels() {
        createRequestsViewModel = ViewModelProvider(
            this,
            CreateRequestsViewModelFactory(CreateRequestsRepository())
        )[CreateRequestsViewModel::class.java]
        requestsViewModel = ViewModelProvider(
            this,
            RequestsViewModelFactory(RequestsRepository())
        )[RequestsViewModel::class.java]
        peopleViewModel = ViewModelProvider(
            this,
            PeopleViewModelFactory(PeopleRepository())
        )[PeopleViewModel::class.java]

        // Must run after onCreateView, because the observers reference binding views.
        setupObservers()
    }

    /**
     * Stores the refresh view model in a static field of OldRequestGeneralFragment rather than in
     * this instance.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    /**
     * Creates every LiveData observer once per view, inside binding.apply so each lambda can reach
     * the views directly.
     */
    private fun setupObservers() {
        binding.apply {
            // Preview Request Observer
            previewRequestObserver = Observer {
                // Only the three listed statuses are handled. On success the loaders are hidden
                // and the permission fields are filled before the layout helper runs.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        gone(progressBarContainerRelativeLayout)
                        gone(loadingLottieAnimationView)

                        // Filled before handlePreviewOrApprovalRequestResponse runs, because that
                        // helper reads these fields to decide whether to show the cancel/delete
                        // icon.
                        isDeletableByEmployee = it.data?.isDeletableByEmployee
                        ownerId = it.data?.request?.owner?.id
                        val user: User? = SessionManager.getUser(requireContext())

                        // Deletable only if the server allows it, the status is CANCELLED or
                        // PENDING (compared in lowercase), and the user is an admin or, with
                        // employee deletion allowed, the owner or creator. For example, a pending
                        // request viewed by its owner with isDeletableByEmployee true is
                        // deletable.
                        isDeletable = it.data?.isDeletable == true && (it.data.request.status.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase()
                                || it.data.request.status.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase())
                                && ((user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true) || (isDeletableByEmployee == true && user?.id == it.data.request.owner?.id) || (isDeletableByEmployee == true && user?.id == it.data.request.creator?.id))

                        // Cancelable if the user is the owner and the employeeCanNotCancel flag is
                        // not set, or the user is an admin, or the user is one of the approvers.
                        // In every case the status must not be CANCELLED.
                        isCancelable = ((it.data?.request?.employeeCanNotCancel != true && user?.id == it.data?.request?.owner?.id)
                                || user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true
                                || it.data?.request?.approvers?.find { approver -> approver.id == user?.id } != null)
                                && (it.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase())

                        // If the response has no request body, nothing is rendered beyond hiding
                        // the loaders.
                        it.data?.request?.let { request ->
                            // Handle Preview and Approval Request Layout
                            handlePreviewOrApprovalRequestResponse(request)
                        }
                    }

                    Resource.Status.LOADING -> {
                        show(progressBarContainerRelativeLayout)
                        show(loadingLottieAnimationView)
                    }

                    // The message is dereferenced with !!, so an error emission without a message
                    // throws here.
                    Resource.Status.ERROR -> {
                        gone(progressBarContainerRelativeLayout)
                        gone(loadingLottieAnimationView)
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }
                }
            }

            // Decides whether the compose form is usable and whether attachments are required.
            approvalFlowObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A missing flow or one with enabled set to false hides the form, footer,
                        // icon and attachments, and shows the empty-state block instead.
                        if (it.data == null || it.data.enabled == false) {
                            formLinearLayout.visibility = View.GONE
                            gone(footerButtonsRelativeLayout)
                            cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                            attachmentContainerLayout.root.visibility = View.GONE
                            subSubTitleMaterialTextView.visibility = View.GONE
                            rlEmptyDataVacation.visibility = View.VISIBLE
                        } else {
                            // Stored for toggleButton, which blocks send while this is true and no
                            // file is attached.
                            isAttachmentMandatory = it.data.isAttachmentMandatory
                            if (isAttachmentMandatory == true){
                                // Appends the mandatory marker to the upload label, for example
                                // "Upload (Mandatory)".
                                attachmentContainerLayout.uploadMaterialTextView.text = String.format("%s (%s)",getString(R.string.GENERAL_UPLOAD),getString(R.string.GENERAL_MANDATORY))
                            }
                        }
                    }

                    // Loading and error states change nothing for the approval flow.
                    Resource.Status.LOADING -> {

                    }

                    Resource.Status.ERROR -> {

                    }
                }
            }

            // Renders the balance field, the selected-days subtitle and the balance breakdown
            // dialog from each future-balance response.
            futureBalancePartialLeaveObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.run {
                            // Starts from the server balance and is adjusted below only for the
                            // starting-balance check.
                            var showBalance = balance
                            this@RequestUnpaidLeaveFragment.selectedDays = this.selectedDays
                            // For the initial today-only request the displayed balance is reduced
                            // by one and the day count is zeroed. For example, a balance of 5.0
                            // shows as 4.0 with 0.0 days, and a null balance shows as -1.0.
                            if (checkingStartBalance == true) {
                                this@RequestUnpaidLeaveFragment.selectedDays = 0.0
                                showBalance = (balance ?: 0.0) - 1
                            }
                            // Getting Balance days suffix --> day or days
                            val suffixBalance = if ((showBalance ?: 0.0) > 1) {
                                // Plural suffix only above 1. Values of 1, 0 or negative use the
                                // singular string, so 4.0 reads "4.0 days total" while 1.0 reads
                                // with the singular word.
                                getString(R.string.LCL_DAYS).lowercase()
                            } else {
                                getString(R.string.LCL_DAY)
                            }
                            // Lowercased "total" word that ends the text, giving the layout value,
                            // suffix, measure.
                            val balanceMeasure =
                                getString(R.string.GENERAL_TOTAL).lowercase()

                            // Balance head text
                            val balanceText =
                                String.format("%s %s %s", showBalance, suffixBalance, balanceMeasure)
                            balanceTextInputLayout.hint = getString(R.string.GENERAL_BALANCE)
                            balanceTextInputEditText.setText(balanceText)

                            // Skipped for the starting check, so the subtitle shows a count only
                            // once a real range has been queried.
                            if (checkingStartBalance != true)  subSubTitleMaterialTextView.text = String.format("%s %s", this@RequestUnpaidLeaveFragment.selectedDays, getString(R.string.EC_REQUEST_TIME_DAYS_SEL))
                            // Cleared after every success, so only the first response after
                            // showStartingBalance gets the minus-one adjustment.
                            checkingStartBalance = false


                            // Balance Hint text show filer balance more detailed
                            balanceTextInputEditText.setOnClickListener {_->
                                BalanceSpinnerDialog.newInstance(showBalance ?: 0.0,this@RequestUnpaidLeaveFragment.selectedDays,AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE.value)
                                    .show(childFragmentManager, "SpinnerDialog")
                            }
                        }
                    }

                    // Clears the starting flag on failure too. A "No contract found" message
                    // disables send with a toast, and any other error goes through onError.
                    Resource.Status.ERROR -> {
                        checkingStartBalance = false
                        // Errors are matched on the parsed message text, so the no-contract case
                        // depends on that exact wording.
                        ErrorParse().transform(it.message!!, requireContext()).let { error ->
                            if (error.message.contains("No contract found on date in given range")) {
                                sendMaterialButton.isEnabled = false
                                Toaster.toast(R.string.GENERAL_NO_CONTRACT_FOUND)
                            } else {
                                onError(error)
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

            /** Who Is Out Observer */
            whoIsOutObserver = Observer {
                // Cleared on every emission, including loading and error. The drawn row is only
                // updated on success, though.
                whoIsOutList.clear()
                // Prepare who is out list

                if (it.status == Resource.Status.SUCCESS) {
                    // Items are built only when a non-empty start date is stored, and both bounds
                    // are parsed as ISO yyyy-MM-dd by LocalDate.parse. Before a range exists the
                    // list stays empty and the row shows no overlapping.
                    it.data?.forEach { users ->
                        startEndPair?.let { pair ->
                            if (pair.first.isNotEmpty()) {
                                whoIsOutList.add(
                                    WhoIsOutAndBalanceUtils.getItemFromWhoIsOut(
                                        users,
                                        LocalDate.parse(pair.first),
                                        LocalDate.parse(pair.second)
                                    )
                                )
                            }
                        }
                    }

                    // Refreshes the dialog data behind the who-is-out label before the row is
                    // drawn.
                    fillWhoisOut()

                    val elementLlUsers = whoIsOut.elementLlUsers
                    // A non-empty list draws the people and hides the suffix text. An empty list
                    // does the reverse and shows the no-overlapping message.
                    if (whoIsOutList.isNotEmpty()) {
                        whoIsOut.elementTvSuffix.visibility = View.GONE
                        elementLlUsers.visibility = View.VISIBLE
                        TextUtil.whoIsOutDraw(elementLlUsers, whoIsOutList, requireContext())
                    } else {
                        whoIsOut.elementTvSuffix.apply {
                            visibility = View.VISIBLE
                            setText(R.string.GENERAL_NO_OVERLAPPING)
                        }
                        elementLlUsers.visibility = View.GONE
                    }
                }

            }


            /** Send Request Observer */
            sendRequestObserver = Observer {
                // Drives the send animation and button state from the send result.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Keeps the overlay but swaps the loader for the success animation. After
                        // 2000 ms the button is re-enabled and the sheet is dismissed.
                        show(progressBarContainerRelativeLayout)
                        gone(loadingLottieAnimationView)
                        show(lottieAnimSendRequestVacation)
                        lottieAnimSendRequestVacation.playAnimation()

                        // The no-argument Handler posts to the looper of the calling thread, here
                        // the main thread running the observer.
                        Handler().postDelayed({
                            sendMaterialButton.isEnabled = true
                            dialog?.dismiss()
                        }, 2000)
                    }

                    Resource.Status.LOADING -> {
                        sendMaterialButton.isEnabled = false
                        show(progressBarContainerRelativeLayout)
                        show(loadingLottieAnimationView)
                    }

                    // Re-enables send at once so the user can retry, and plays the reject
                    // animation for 2000 ms while the error is reported.
                    Resource.Status.ERROR -> {
                        sendMaterialButton.isEnabled = true
                        gone(loadingLottieAnimationView)
                        show(rejectLottieAnimationView)
                        rejectLottieAnimationView.playAnimation()

                        Handler().postDelayed({
                            gone(rejectLottieAnimationView)
                            gone(progressBarContainerRelativeLayout)
                        }, 2000)
                        // Uses orEmpty, so a missing message is passed on as an empty string
                        // rather than throwing.
                        onError(ErrorParse().transform(it.message.orEmpty(), requireContext()))
                    }
                }
            }

            /** Comment Observer */
            commentObserver = Observer { loginResponse ->
                when (loginResponse.status) {
                    // Inserts the new comment just before the last row and then clears that row's
                    // text. This keeps the last element as the input row. For example, with 5 rows
                    // the comment goes in at index 4, the list grows to 6, notifyItemInserted gets
                    // 4, and row 5 is cleared and refreshed.
                    Resource.Status.SUCCESS -> {
                        loginResponse.data?.let {
                            val element = requestsViewModel.createCommentElement(it)
                            requestLayoutSetupAdapter.elementList.add(
                                (requestLayoutSetupAdapter.elementList.size - 1),
                                element
                            )
                            requestLayoutSetupAdapter.notifyItemInserted(requestLayoutSetupAdapter.elementList.size - 2)
                            requestLayoutSetupAdapter.elementList.last().text = ""
                            requestLayoutSetupAdapter.notifyItemChanged(requestLayoutSetupAdapter.elementList.size - 1)

                            // Hide keyboard when message sent
                            if (requireActivity().currentFocus != null) {
                                // Hides the keyboard only when some view holds focus.
                                ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        // As with the preview observer, a null error message throws at the !!
                        // dereference.
                        onError(ErrorParse().transform(loginResponse.message!!, requireContext()))
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * All observers are assigned in setupObservers. Touching one before initModels runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
    private lateinit var futureBalancePartialLeaveObserver: Observer<Resource<FutureBalancePartialLeaveResponse>>
    private lateinit var sendRequestObserver: Observer<Resource<Any>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    /**
     * Internal so that code outside this class in the module can attach it to who-is-out data.
     */
    internal lateinit var whoIsOutObserver: Observer<Resource<List<WhoIsOutItem>>>

    /**
     * Shows the file strip when attachments exist, and the browse label otherwise.
     */
    private fun updateAttachmentUploadView() {
        binding.attachmentContainerLayout.apply {
            if (uploadAttachments.isEmpty()) {
                gone(filesContainerLinearlayout)
                show(browseFilesMaterialTextView)
            } else {
                show(filesContainerLinearlayout)
                gone(browseFilesMaterialTextView)
            }
        }
    }

    /**
     * Creates the attachment strip and the preview element list adapters. onViewCreated calls it
     * before the action-type branch.
     */
    fun populateItemsList() {
        // The removal callback removes the object from the shared list, notifies the given
        // position, and re-checks send, since removing the last file can violate a
        // mandatory-attachment rule.
        binding.apply {
            // Attachments adapter
            uploadAttachmentAdapter = AttachmentAdapter(
                uploadAttachments
            ) { attachment: AttachmentDetail?, position: Int ->
                uploadAttachments.remove(attachment)
                uploadAttachmentAdapter?.notifyItemRemoved(position)
                updateAttachmentUploadView()
                toggleButton()
            }

            // Horizontal strip without nested scrolling, backed by uploadAttachments through the
            // adapter.
            attachmentContainerLayout.itemsList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                adapter = uploadAttachmentAdapter
            }

            // Preview elements adapter
            requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this@RequestUnpaidLeaveFragment)
            // Starts with an empty element list that the preview flow fills through
            // handleAttachmentApprovalAndComments.
            previewRecyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = requestLayoutSetupAdapter
            }
        }
    }

    /**
     * Requests the unpaid-leave approval flow for the stored user id. The result goes to
     * approvalFlowObserver.
     */
    private fun approvalFlow() {
        createRequestsViewModel.getApprovalFlow(AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE.value,userId)
            .observe(viewLifecycleOwner, approvalFlowObserver)
    }


    /** Loads the balance for a one-day range starting today */
    private fun showStartingBalance() {
        // Builds today's date as yyyy-MM-dd by formatting Calendar's current time to text and
        // reparsing it with an English-locale pattern.
        val formattedDate = DateUtils.getCustomDateString("yyyy-MM-dd", Calendar.getInstance().time.toString(), DateUtils.getCustomDateFormat("E MMM dd hh:mm:ss Z yyyy"), locale = Locale.ENGLISH)
        val todayPair = Pair(formattedDate, formattedDate)
        // A today-to-today range, which yields a single date string.
        ranges = DateUtils.getDateRangeStrings(todayPair, "yyyy-MM-dd")

        // Set before the request so the balance observer applies the minus-one display to this
        // response only.
        checkingStartBalance =true
        // Appends one FULL_DAY entry for today, which the balance request below sends.
        resetPartialLeavesData()
        updateFutureBalance(todayPair)
    }

    // Set up the calendar
    private fun setupCalender() {
        // Configures the range field: tapping opens the calendar, a picked range updates state,
        // and text changes re-gate send.
        binding.apply {
            if (startEndTextInputEditText.text.isNullOrEmpty()) {
                sendMaterialButton.isEnabled = false
            }
            // The field's layout is disabled until the calendar observer runs, which stops
            // repeated taps from stacking requests.
            startEndTextInputEditText.setOnClickListener {
                startEndTextInputLayout.isEnabled = false
                // Posts the tapped view with a null second value. The observer passes that second
                // value on to the dialog.
                requestsViewModel.showCalendarDialogLiveData.postValue(Pair(it, null))
            }
            // LiveData also delivers its last value to a newly attached observer, so a stored
            // value can reopen the dialog when this view is created again.
            requestsViewModel.showCalendarDialogLiveData.observe(viewLifecycleOwner) {
                // Stores the picked range and refreshes the dependent data
                val onSelected = { start: String, end: String ->
                    startDate = start
                    endDate = end
                    startEndPair = Pair(start, end)
                    ranges = DateUtils.getDateRangeStrings(Pair(start, end), "yyyy-MM-dd")
                    partialVacationRequests.clear()
                    resetPartialLeavesData()
                    startEndTextInputEditText.setText("$start - $end")
                    idSwitch.isChecked = false
                    peopleViewModel.getWhoisOut(userId, Pair(start, end))
                }
                // The tag check keeps a second calendar from opening while one is already showing.
                if (childFragmentManager.findFragmentByTag("CustomCalendarDialog") == null) {
                    // The range callback ignores the second argument and forwards start and end to
                    // onSelected. In onSelected, startEndPair is set before setText, so the
                    // TextWatcher's toggleButton refreshes the balance for the new range.
                    // idSwitch.isChecked = false only fires the switch listener if the switch was
                    // on.
                    CustomCalendarDialog(AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE.value,
                        { range, _ -> onSelected(range.first, range.second) },
                        it.second).show(childFragmentManager, "CustomCalendarDialog")
                }
                // Re-enables the field once the dialog has been handled.
                startEndTextInputLayout.isEnabled = true
            }
            // Only afterTextChanged does work. Empty text is ignored, so clearing the field does
            // not re-gate send.
            startEndTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s?.isNotEmpty() == true) {
                        toggleButton()
                    }
                }

            })
        }
    }

    /**
     * Rebuilds the partial-day list as all full days and binds the editable table to it.
     */
    private fun showSelectedDaysList() {
        // The list is cleared first because resetPartialLeavesData only appends.
        partialVacationRequests.clear()
        resetPartialLeavesData()
        showPartialLeavesTableData()
    }

    /**
     * The adapter receives the same partialVacationRequests list that is sent with the request and
     * the balance queries.
     */
    private fun showPartialLeavesTableData() {
        binding.apply {
            partialLeavesRecyclerview.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            partialLeavesRecyclerview.adapter = VacationPartialLeavesAdapter(
                partialVacationRequests,
                (requireActivity() as AppCompatActivity),
                { isValid ->
                    isValidForm = isValid
                    // Each validity report from the table updates isValidForm and re-gates send,
                    // which in turn refreshes the balance when send becomes enabled.
                    toggleButton()
                })
        }
    }

    /**
     * Appends, without clearing, one FULL_DAY entry per date in ranges, using the date string as
     * both id and date. For example, three range dates add three entries, and calling it twice
     * without a clear leaves six.
     */
    internal fun resetPartialLeavesData() {
        ranges.forEach {
            val req = PartialVacationRequest()
            req.id = it
            req.date = it
            req.selected =
                SelectedPartialType(
                    AppEnums.PartialLeaveType.FULL_DAY.value,
                    AppEnums.PartialLeaveType.FULL_DAY.value
                )
            partialVacationRequests.add(req)
        }
    }

    /**
     * Preview-mode balance, queried by the request id instead of a range. The result goes to the
     * shared balance observer.
     */
    private fun updateBalancePreview() {
        val type = AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE.value
        val request = requestsViewModel.balanceForPreview(requestId, type)
        request.observe(viewLifecycleOwner, futureBalancePartialLeaveObserver)
    }


    /**
     * Serializes every who-is-out item to JSON with Gson and replaces the label's click listener.
     * The listener opens SpinnerLikeDialog with that snapshot.
     */
    private fun fillWhoisOut() {
        val whoisOutListData = ArrayList<String>()
        for (item in whoIsOutList) {
            // A new Gson instance is created for each item.
            whoisOutListData.add(Gson().toJson(item))
        }
        binding.whoIsOut.elementText.setOnClickListener {
            SpinnerLikeDialog.newInstance(
                getString(R.string.GENERAL_WHO_IS_OUT),
                getString(R.string.LCL_DAYS),
                whoisOutListData,
                { },
                ).show(childFragmentManager, "SpinnerDialog")

        }
    }

    /**
     * Gates send: a range must be shown, the per-day form must be valid, and a mandatory
     * attachment must be present. Whenever send ends up enabled, the balance is refreshed for the
     * stored range.
     */
    private fun toggleButton() {
        binding.apply {
            sendMaterialButton.isEnabled = !startEndTextInputEditText.text.isNullOrEmpty() && isValidForm
            // Applied after the first check, so a missing mandatory file disables send even when
            // everything else is valid.
            if (isAttachmentMandatory == true && uploadAttachments.isEmpty())
            sendMaterialButton.isEnabled = false
            if (sendMaterialButton.isEnabled) {
                // Ensures a real range query never gets the starting-balance minus-one adjustment.
                checkingStartBalance = false
                // Does nothing until a range is stored in startEndPair.
                startEndPair?.let { updateFutureBalance(it) }
            }

        }
    }

    /**
     * Queries the balance for a range with the current per-day selections, so partial days change
     * the result. The response goes to futureBalancePartialLeaveObserver.
     */
    internal fun updateFutureBalance(range: Pair<String, String>) {
        val type = AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE.value
        val balancePartialLeaveLiveData =
            requestsViewModel.getBalanceForPartialLeave(range, type, partialVacationRequests)
        balancePartialLeaveLiveData.observe(viewLifecycleOwner, futureBalancePartialLeaveObserver)
    }

    /** HELPER METHODS for Observers */

    private fun handlePreviewOrApprovalRequestResponse(response: GeneralRequestResponse) {
        // Renders a fetched request. A DELETED status shows the not-found state. Otherwise the
        // method sets the dates, balance, who-is-out and partial days, then chooses the approver
        // layout (approve/reject) or the owner layout (cancel/delete icon), and finally loads
        // attachments and comments.
        binding.apply {
            // Fill data in the layout and handle clicks
            if (response.status == "DELETED") {
                formLinearLayout.visibility = View.GONE
                gone(footerButtonsRelativeLayout)
                cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                attachmentContainerLayout.root.visibility = View.GONE
                rlEmptyDataVacation.visibility = View.VISIBLE
                subSubTitleMaterialTextView.visibility = View.GONE
                // Reuses the empty-state block with page-not-found texts.
                tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
                tvEmptyDataSubTitle.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
            } else {
                // Handle setting up the start and end date of the request
                val dateText = "${DateUtils.getStringDateFromString(response.startDate)} - ${
                    DateUtils.getStringDateFromString(
                        response.endDate
                    )
                }"
                // Local values that shadow the fields. They form startEndPair, which
                // whoIsOutObserver later parses with LocalDate.parse, so they must be ISO
                // yyyy-MM-dd strings.
                val startDate = DateUtils.getCalendarDate2(response.startDate)
                val endDate = DateUtils.getCalendarDate2(response.endDate)

                startEndPair = Pair(startDate, endDate)
                // The partial-day switch is hidden because a stored request cannot be edited here.
                ViewUtil.gone(idSwitch)
                // Uses the request-id based balance query, not the range query used in compose
                // mode.
                updateBalancePreview()

                startEndPair?.let { pair ->
                    whoIsOut.apply {
                        // Requests who-is-out for the request's dates. The observer attached on
                        // the next line receives the result.
                        peopleViewModel.getWhoisOut(userId, pair)
                    }
                    peopleViewModel.whoIsOutLiveData.observe(viewLifecycleOwner, whoIsOutObserver)
                }

                // In case of partial leave Check if Partial leave available
                if (response.partialLeave == true) {
                    // Partial days from the response are listed read-only. A request without
                    // partial leave hides the whole section.
                    response.partialLeaveDays?.let {
                        binding.apply {
                            partialLeavesRecyclerview.layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            partialLeavesRecyclerview.adapter =
                                VacationPartialLeavesResponseAdapter(it, requireContext())
                        }
                    }
                } else {
                    partialLeaveRelativeLayout.visibility = View.GONE
                }

                // Handle approval or preview status
                if (ServerUtils.approvalOrPreview(response, requireContext())) {
                    // The approver layout: send is hidden, and the approve and reject buttons are
                    // shown with analytics events and the matching action.
                    gone(sendMaterialButton)
                    show(approveRejectButtonsLinearLayout)

                    setupProfileImages(response)

                    // The typing row is hidden in both cases. A message, when present, shows with
                    // clickable mentions, and a tap dismisses the sheet and opens that employee's
                    // profile.
                    if (response.message.isNullOrEmpty()) {
                        typeMessageLinearLayout.visibility = View.GONE
                    } else {
                        typeMessageLinearLayout.visibility = View.GONE
                        previewMessageLinearLayout.visibility = View.VISIBLE
                        // In the approver branch only, the message view is disabled before the
                        // mentions are set up.
                        previewMessageAutoLink.isEnabled = false
                        previewMessageAutoLink.text = response.message.toString()
                        ServerUtils.setupMentions(
                            previewMessageAutoLink,
                            requireActivity() as AppCompatActivity
                        ) { employeeId ->
                            dismiss()
                            openEmployeeProfile(employeeId)
                        }
                    }

                    // Attachments and the cancel/delete icon are not offered to approvers.
                    gone(attachmentContainerLayout.root)
                    // Hiding attachments and cancel request
                    gone(cancelDeleteRequestAppCompatImageView)

                    // The request id, view model, overlay and approve animation are passed to the
                    // shared approve/reject handler.
                    approveMaterialButton.setOnClickListener {
                        Smartlook.instance.trackEvent("approve_unpaid_leave_request")
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            progressBarContainerRelativeLayout,
                            approveLottieAnimationView,
                            AppEnums.RequestAction.APPROVE.action
                        )
                    }

                    // Same handler as approve, but with the reject animation and action.
                    rejectMaterialButton.setOnClickListener {
                        Smartlook.instance.trackEvent("reject_unpaid_leave_request")
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            progressBarContainerRelativeLayout,
                            rejectLottieAnimationView,
                            AppEnums.RequestAction.REJECT.action
                        )
                    }

                } else {


                    // The owner or viewer layout: no send or approve/reject buttons, and no
                    // attachment picker.
                    gone(sendMaterialButton)
                    gone(approveRejectButtonsLinearLayout)
                    attachmentContainerLayout.root.visibility = View.GONE

                    setupProfileImages(response)

                    // A REJECTED request never shows the icon. Otherwise the icon appears if the
                    // request is cancelable, deletable, or deletable by employee, using the values
                    // filled by the preview observer.
                    if (response.status == "REJECTED") {
                        cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                    } else if (isCancelable == true || (isDeletable == true || isDeletableByEmployee == true)) {
                        // The click handler receives all three permission flags and the owner id.
                        show(cancelDeleteRequestAppCompatImageView)
                        clickOnCancelRequest(
                            cancelDeleteRequestAppCompatImageView,
                            isCancelable,
                            isDeletable,
                            isDeletableByEmployee,
                            ownerId
                        )
                    } else {
                        gone(cancelDeleteRequestAppCompatImageView)
                    }
                }

                // Runs for both layouts after the branch, and sets the message row again from the
                // same response.
                if (response.message.isNullOrEmpty()) {
                    typeMessageLinearLayout.visibility = View.GONE
                } else {
                    typeMessageLinearLayout.visibility = View.GONE
                    previewMessageLinearLayout.visibility = View.VISIBLE
                    previewMessageAutoLink.text = response.message.toString()
                    ServerUtils.setupMentions(
                        previewMessageAutoLink,
                        requireActivity() as AppCompatActivity
                    ) { employeeId ->
                        dismiss()
                        openEmployeeProfile(employeeId)
                    }
                }
                // Shows the range as formatted dates. No TextWatcher exists in preview mode, so
                // this does not trigger toggleButton.
                startEndTextInputEditText.setText(dateText)
                // Handle attachments and comments
                handleAttachmentApprovalAndComments(
                    requestsViewModel,
                    response,
                    requestLayoutSetupAdapter
                )

                // Attaches commentObserver to the request's comment thread, so a posted comment is
                // inserted above the input row.
                addNewCommentObserver(requestsViewModel, response.commentThread.id, commentObserver)
                // Refreshes the whole element list after handleAttachmentApprovalAndComments has
                // filled it.
                requestLayoutSetupAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Draws the owner's avatar or initials into both profile slots. Nothing is drawn when the
     * owner or the owner's full name is null.
     */
    private fun setupProfileImages(response: GeneralRequestResponse) {
        binding.apply {
            response.owner?.fullName?.let {
                UserIndicator.setupIconOrInitials(
                    response.owner!!.avatarThumb,
                    it,
                    profileInitials.userIcon,
                    profileInitials.userInitials, requireContext()
                )
            }
            // Uses the same owner data as the first slot, but targets the second initials view.
            response.owner?.fullName?.let {
                UserIndicator.setupIconOrInitials(
                    response.owner!!.avatarThumb,
                    it,
                    initials.userIcon,
                    initials.userInitials, requireContext()
                )
            }
        }
    }

    /**
     * Forwards permission results to the attachment manager along with the picker launcher, so the
     * picker can open after a grant.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }
}
