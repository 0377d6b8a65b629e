/*
 * Lets a user create a sick leave request, or preview an existing one and act on it, inside a
 * bottom sheet. In add mode it loads the approval flow and today's balance. The user then picks a
 * date range through a calendar dialog, can switch to a per-day partial table, adds attachments
 * and sends; each edit goes through toggleButton, which gates the send button and asks for the
 * balance again. In preview mode it fetches the request by id, works out the delete and cancel
 * rights, and fills in dates, balance, who-is-out, partial days, message, approve/reject buttons
 * and comments. State shared between steps (startEndPair, ranges, partialVacationRequests,
 * isValidForm, checkingStartBalance) ties these together, and initModels must build the observers
 * before any request is observed.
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
import com.lormenix.databinding.FragmentSickLeaveRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.models.vacation.SelectedPartialType
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums.PartialLeaveType
import com.lormenix.utils.AppEnums.RequestAction
import com.lormenix.utils.AppEnums.RequestStatus
import com.lormenix.utils.AppEnums.RequestTypePlaceHolders
import com.lormenix.utils.AppEnums.RoleTypes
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

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import org.threeten.bp.LocalDate

import xdroid.toaster.Toaster

/**
 * Bottom-sheet form for a sick leave request. ACTION_ADD_NEW shows an empty form for a new request;
 * ACTION_PREVIEW_REQUEST loads an existing request by id for preview or approval. Any other action type
 * sets up neither mode.
 */
class RequestSickLeaveFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {

    /**
     * Shared by updateFutureBalance (add mode, by dates) and updateBalancePreview (preview mode,
     * by request id), so one handler renders the balance field in both modes.
     */
    private lateinit var futureBalancePartialLeaveObserver: Observer<Resource<FutureBalancePartialLeaveResponse>>
    /**
     * Inflated without a parent in onViewCreated; it is only used to look up noOverlapping and
     * whoIsOutIndicators, while the observer draws into binding.whoIsOut.
     */
    private lateinit var whoIsOutView: View
    private var noOverlapping: TextView? = null
    /**
     * True only from showStartingBalance until the next balance response (success or error) or
     * until toggleButton enables sending; while true, the balance observer shows one day less and
     * zero selected days.
     */
    private var checkingStartBalance = false
    /**
     * Rebuilt on every who-is-out emission and then serialized by fillWhoisOut for the details
     * dialog.
     */
    private val whoIsOutList: MutableList<GeneralItemObject> = arrayListOf()
    private lateinit var binding: FragmentSickLeaveRequestBinding
    private lateinit var requestsViewModel: RequestsViewModel
    /**
     * Start and end of the chosen range as date strings; null until the calendar returns a range
     * or a preview loads. Balance and who-is-out queries skip silently while it is null.
     */
    internal var startEndPair: Pair<String, String>? = null
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
    private lateinit var sendRequestObserver: Observer<Resource<Any>>
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * The same list instance backs AttachmentAdapter, so it is mutated in place and never
     * reassigned; its emptiness drives the upload view and the mandatory-attachment check.
     */
    private val uploadAttachments: ArrayList<AttachmentDetail> = arrayListOf()
    /**
     * Set by the partial-leave table's validity callback and combined with the date check in
     * toggleButton.
     */
    private var isValidForm = true
    /**
     * Assigned only in add mode, to the message input that gets mention suggestions.
     */
    var mentionField: SocialAutoCompleteTextView? = null
    private var requestLayoutSetupAdapter: RequestLayoutSetupAdapter? = null
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    /**
     * Captured once when the fragment is constructed; userId is used for the approval flow, while
     * sending and who-is-out use the SessionManager user id.
     */
    var language = UserInfo.getUser().language
    var userId = UserInfo.getUser().id
    /**
     * Set only when a range comes back from the calendar, and sent unchanged with the request;
     * both stay empty in preview mode.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Last selected-day count from a balance response, zeroed during the starting-balance check
     * and passed to BalanceSpinnerDialog.
     */
    var selectedDays = 0.0
    /**
     * One entry per date in ranges. The same instance goes to VacationPartialLeavesAdapter, so
     * per-day edits made there reach later balance queries and the send call without copying.
     */
    private var partialVacationRequests = ArrayList<PartialVacationRequest>()
    internal lateinit var peopleViewModel: PeopleViewModel
    private var whoIsOutIndicators: LinearLayout? = null
    /**
     * Each date of the chosen range as a yyyy-MM-dd string; resetPartialLeavesData builds one
     * partial entry per element.
     */
    var ranges: ArrayList<String> = arrayListOf()
    internal lateinit var whoIsOutObserver: Observer<Resource<List<WhoIsOutItem>>>



    /**
     * These four come from the preview response and decide whether the cancel/delete icon is shown
     * and what clickOnCancelRequest receives.
     */
    private var isDeletableByEmployee: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isCancelable: Boolean? = null
    private var ownerId: Int? = null

    /**
     * Mirrors idSwitch; true means the per-day partial table is shown instead of full days.
     */
    private var switchOn = false

    companion object {
        const val TAG = "RequestSickLeaveFragment"
        /**
         * A null requestId is stored as -1, the same default add mode passes; the keys written
         * here are the ones onCreate reads back.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestSickLeaveFragment {
            val args = Bundle()
            val fragment = RequestSickLeaveFragment()
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            // onCreate falls back to true if this flag is missing.
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }
    private var attachmentManager: AttachmentManager? = null

    /**
     * Shows either the strip of picked files or the browse prompt, never both, depending on
     * whether any attachment is held.
     */
    private fun updateAttachmentUploadView() {
        val isEmpty = uploadAttachments.isEmpty()
        binding.attachmentContainerLayout.run {
            if (!isEmpty) {
                show(this.filesContainerLinearlayout)
                gone(this.browseFilesMaterialTextView)
            } else {
                gone(this.filesContainerLinearlayout)
                show(this.browseFilesMaterialTextView)
            }
        }
    }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Only a non-null result from manipulateAttachments is
     * appended, followed by a view refresh and a send-button recheck.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)?.let { attachments ->
                uploadAttachments += attachments
                // A whole-list refresh is used because one pick can add any number of items.
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
                // A mandatory attachment may now be present, so the send button is evaluated
                // again.
                toggleButton()
            }
        }

    /**
     * Builds both adapters: the attachment strip, whose remove callback keeps the list, the view
     * and the send button in step, and the preview element list, which starts empty and is filled
     * only by the preview flow.
     */
    fun populateItemsList() {
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { item, pos ->
            uploadAttachments.remove(item)
            uploadAttachmentAdapter?.notifyItemRemoved(pos)
            updateAttachmentUploadView()
            toggleButton()
        }
        binding.attachmentContainerLayout.itemsList.run {
            // Nested scrolling is off so these lists scroll with the bottom sheet instead of on
            // their own.
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }
        // The fragment passes itself as the adapter's click listener.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(ArrayList(), this)
        binding.previewRecyclerView.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }
    }

    /**
     * Passes the permission result, together with mLauncher, to the attachment manager so it can
     * continue the file selection once access is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(
            requestCode, permissions, grantResults, mLauncher
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned through the class, so every user of RequestLayoutSetupAdapter shares it and the
        // most recently created fragment's adapter wins.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
            if (isAdded) {
                Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
            }
        // Arguments written by newInstance; request_id is -1 for new requests.
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentSickLeaveRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // allowMultiple(false) limits each pick to one file, but picks accumulate in
        // uploadAttachments.
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
            .fragment(null)
            .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
            .allowMultiple(false)
            .asBottomSheet(true)
            .setOptionsTextColor(R.color.brand_dark)
            .setImagesColor(R.color.brand_dark)
            .setMaxPhotoSize(1 * 1000 * 1000L)    // Limit > 1MB images to 1MB size
            .galleryMimeTypes(TextUtil.gallery)
            .filesMimeTypes(TextUtil.files)
            .build()
        // Must run first: it creates the view models and every lateinit observer used by the calls
        // below, and reading an unset lateinit field throws.
        initModels()
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        populateItemsList()
        // populateItemsList has just assigned the adapter, so the pick listeners are attached
        // here.
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }
        whoIsOutView = LayoutInflater.from(context).inflate(R.layout.who_is_out_element, null)
        noOverlapping = whoIsOutView.findViewById(R.id.elementTvSuffix)
        whoIsOutIndicators = whoIsOutView.findViewById(R.id.elementLlUsers)
        cancelDialog()
        when (actionType) {
            //create new sick request
            ACTION_ADD_NEW -> {
                // Requested first; a disabled flow hides the whole form and shows the empty state.
                approvalFlow()

                gone(binding.approveRejectButtonsLinearLayout)
                show(binding.sendMaterialButton)

                mentionField = binding.typeMessageSocialAutoCompleteTextView

                binding.ivTitleImage.setImageResource(R.drawable.ic_sick_leave)
                binding.ivTitleImage.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.green_1))

                //mention suggestions
                mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                // Shows today's balance before any range is picked; setupCalender then disables
                // send until a range exists.
                showStartingBalance()
                setupCalender()


                // Observed before any query is made, so results of who-is-out calls from the
                // calendar and the switch land in the same observer.
                peopleViewModel.whoIsOutLiveData.observe(viewLifecycleOwner, whoIsOutObserver)

                setupClickListeners()
                //Display the new request form
                show(binding.newRequestCardView)
                gone(binding.previewConstraintLayout)
                gone(binding.previewRecyclerView)
                show(binding.attachmentContainerLayout.root)
            }
            ACTION_PREVIEW_REQUEST -> {

                gone(binding.newRequestCardView)
                show(binding.previewConstraintLayout)
                show(binding.previewRecyclerView)
                gone(binding.attachmentContainerLayout.root)

                // Loading, success and error are all handled by previewRequestObserver, which in
                // turn fills the view through handlePreviewOrApprovalRequestResponse.
                requestsViewModel.getPreviewRequest(requestId)
                    .observe(viewLifecycleOwner, previewRequestObserver)
            }
        }
    }

    private fun setupClickListeners() {

        // The button is disabled before sending so a second tap cannot send twice;
        // sendRequestObserver enables it again on error or two seconds after success. A missing
        // session user id is sent as 0.
        binding.sendMaterialButton.setOnClickListener {
            Smartlook.instance.trackEvent("create_sick_leave_request")
            binding.sendMaterialButton.isEnabled = false
            createRequestsViewModel.sendRequest(
                RequestTypePlaceHolders.SICK_LEAVE.value,
                SessionManager.getUser(requireContext())?.id ?: 0,
                mentionTransform(binding.typeMessageSocialAutoCompleteTextView.text.toString()),
                startDate,
                endDate,
                partialVacationRequests, FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext())
            ).observe(viewLifecycleOwner, sendRequestObserver)
        }

        // Each toggle resets the partial days to full days. With no date range the switch disables
        // itself and shows a red mandatory hint; otherwise on shows a new table, and off
        // recomputes balance and who-is-out for full days.
        binding.idSwitch.setOnCheckedChangeListener { _, isChecked ->
            switchOn = isChecked
            val text = binding.startEndTextInputEditText.text
            // The validity flag and the per-day choices come from the partial-leave table. Both
            // are reset here, so a previous table's invalid state never blocks sending and its
            // half days are neither counted in the balance nor sent after the mode changes.
            isValidForm = true
            resetPartialLeavesData()
            toggleButton()
            if (text.isNullOrEmpty()) {
                binding.idSwitch.isEnabled = false
                binding.startEndHintMaterialTextView.apply {
                    visibility = View.VISIBLE
                    this.text =
                        getText(R.string.GENERAL_MANDATORY_EXCUSE_START_END)
                    this.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red
                        )
                    )
                }
                resetPartialLeavesData()
            } else {
                binding.idSwitch.isEnabled = true
                binding.startEndHintMaterialTextView.visibility = View.GONE
                if (switchOn) {
                    showSelectedDaysList()
                    show(binding.partialLeavesRecyclerview)
                } else {
                    gone(binding.partialLeavesRecyclerview)
                    // Without a picked range there is nothing to query, so switching off only
                    // hides the table.
                    startEndPair?.let {
                        binding.whoIsOut.apply {
                            updateFutureBalance(it)
                            val userId = SessionManager.getUser(requireContext())?.id
                            peopleViewModel.getWhoisOut(userId!!, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each provider is scoped to this fragment, so these view models live as long as the fragment,
     * not the activity.
     */
    private fun initModels() {
        createRequestsViewModel = ViewModelProvider(
            this, CreateRequestsViewModelFactory(CreateRequestsRepository())
        )[CreateRequestsViewModel::class.java]
        requestsViewModel = ViewModelProvider(
            this, RequestsViewModelFactory(RequestsRepository())
        )[RequestsViewModel::class.java]
        peopleViewModel = ViewModelProvider(
            this,
            PeopleViewModelFactory(PeopleRepository())
        )[PeopleViewModel::class.java]
        // Observers are built after the view models exist, because their handlers call into
        // requestsViewModel.
        setupObservers()
    }

    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    private fun setupObservers() {
        // On success, fills the delete and cancel rights before rendering, since
        // handlePreviewOrApprovalRequestResponse reads them.
        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    gone(binding.progressBarContainerRelativeLayout)
                    gone(binding.loadingLottieAnimationView)
                    isDeletableByEmployee = it.data?.isDeletableByEmployee
                    ownerId = it.data?.request?.owner?.id

                    val user = SessionManager.getUser(requireContext())
                    // Deletable only when the server allows it, the status is cancelled or pending
                    // in any letter case, and the user is admin, or employee deletion is allowed
                    // and the user is owner or creator. Example: pending, employee deletion
                    // allowed, user is the creator but not the owner, not admin, gives true
                    // through the third branch.
                    isDeletable = if (it.data?.isDeletable == true) {
                        (it.data.request.status.lowercase() == RequestStatus.CANCELLED.name.lowercase() ||
                                it.data.request.status.lowercase() == RequestStatus.PENDING.name.lowercase()) &&
                                when {
                                    user?.roles?.contains(RoleTypes.ROLE_ADMIN.name) == true -> true
                                    isDeletableByEmployee == true && user?.id == it.data.request.owner?.id -> true
                                    isDeletableByEmployee == true -> user?.id == it.data.request.creator?.id
                                    else -> false
                                }
                    } else {
                        false
                    }

                    val request = it.data?.request
                    // Cancelable when not already cancelled and the user is the owner (unless
                    // employeeCanNotCancel is true), an admin, or one of the approvers. Example: a
                    // pending request where the user is listed as an approver gives true even with
                    // employeeCanNotCancel set.
                    isCancelable =
                        ((request?.employeeCanNotCancel != true && user?.id == request?.owner?.id) ||
                                SessionManager.getUser(requireContext())?.roles?.contains(RoleTypes.ROLE_ADMIN.name) == true ||
                                request?.approvers?.find { approver -> approver.id == user?.id } != null) &&
                                request?.status?.lowercase() != RequestStatus.CANCELLED.name.lowercase()

                    // Rendering happens only when the response has a request; otherwise just the
                    // loader is hidden.
                    it.data?.request?.let { handlePreviewOrApprovalRequestResponse(it) }
                }

                Resource.Status.LOADING -> {
                    show(binding.progressBarContainerRelativeLayout)
                    show(binding.loadingLottieAnimationView)
                }

                Resource.Status.ERROR -> {
                    gone(binding.progressBarContainerRelativeLayout)
                    gone(binding.loadingLottieAnimationView)
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {

                }
            }
        }
        // A disabled approval flow replaces the form, footer, cancel icon and attachments with the
        // empty state; an enabled flow only decides whether an attachment is required. Statuses
        // other than success are ignored.
        approvalFlowObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data?.enabled == true) {
                        // Read by toggleButton, which keeps send disabled while this is true and
                        // no file is attached.
                        isAttachmentMandatory = it.data.isAttachmentMandatory
                        if (isAttachmentMandatory == true) {
                            // The upload label gains a mandatory suffix so the requirement is
                            // visible before sending is blocked.
                            binding.attachmentContainerLayout.uploadMaterialTextView.text =
                                String.format(
                                    "%s (%s)",
                                    getString(R.string.GENERAL_UPLOAD),
                                    getString(R.string.GENERAL_MANDATORY)
                                )
                        }

                    } else {
                        binding.apply {
                            formLinearLayout.visibility = View.GONE
                            gone(binding.footerButtonsRelativeLayout)
                            cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                            attachmentContainerLayout.root.visibility = View.GONE
                            subSubTitleMaterialTextView.visibility = View.GONE
                            rlEmptyDataVacation.visibility = View.VISIBLE
                        }
                    }
                }

                else -> {}
            }
        }
        // Renders the balance field and the selected-days subtitle from each balance response and
        // rebinds the balance dialog to the latest numbers.
        futureBalancePartialLeaveObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        selectedDays = data.selectedDays
                        var balance = data.balance
                        // Starting-balance case: with a balance of 5.0 this shows 4.0 and reports
                        // zero selected days; a null balance becomes -1.0.
                        if (checkingStartBalance) {
                            selectedDays = 0.0
                            balance = (data.balance ?: 0.0) - 1
                        }
                        // Only balances strictly above 1 use the plural label, so 1.0 and 0.5 show
                        // the singular form.
                        val balanceLabel = if ((balance ?: 0.0) > 1)
                            getString(R.string.LCL_DAYS).lowercase()
                        else getString(R.string.LCL_DAY)
                        val strTotal = getString(R.string.GENERAL_TOTAL).lowercase()
                        val balanceText = "$balance $balanceLabel $strTotal"
                        binding.balanceTextInputLayout.hint = getString(R.string.GENERAL_BALANCE)
                        binding.balanceTextInputEditText.setText(balanceText)
                        // The selected-days subtitle is left unchanged during the starting-balance
                        // check.
                        if (!checkingStartBalance) {
                            val selectedDaysText = getString(R.string.EC_REQUEST_TIME_DAYS_SEL)
                            binding.subSubTitleMaterialTextView.text =
                                "$selectedDays $selectedDaysText"
                        }
                        // Cleared after one response, so only the first balance after
                        // showStartingBalance is adjusted.
                        checkingStartBalance = false
                        // Replaced on every success so the dialog opens with the current balance
                        // and selected days, not those of the first response.
                        binding.balanceTextInputEditText.setOnClickListener {
                            val spinnerDialog = BalanceSpinnerDialog.newInstance(
                                balance ?: 0.0, selectedDays,
                                RequestTypePlaceHolders.SICK_LEAVE.value
                            )
                            spinnerDialog.show(
                                childFragmentManager,
                                "SpinnerDialog"
                            )
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    checkingStartBalance = false
                    val error = ErrorParse().transform(it.message!!, requireContext())
                    // A missing contract for the range is matched by message substring; it
                    // disables send with a toast instead of the general error path.
                    if (error.message.contains("No contract found on date in given range")) {
                        binding.sendMaterialButton.isEnabled = false
                        Toaster.toast(R.string.GENERAL_NO_CONTRACT_FOUND)
                    } else {
                        onError(error)
                    }
                }

                else -> {}

            }
        }

        // The list is cleared on every emission, but the indicators are redrawn only on success.
        whoIsOutObserver = Observer {
            whoIsOutList.clear()
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.map { item ->
                        val pair = startEndPair
                        // Items are kept only when a range with a non-empty start exists; both
                        // ends go to LocalDate.parse, which expects ISO yyyy-MM-dd text and throws
                        // on anything else.
                        if (pair != null && pair.first.isNotEmpty()) {
                            whoIsOutList.add(
                                WhoIsOutAndBalanceUtils.getItemFromWhoIsOut(
                                    item,
                                    LocalDate.parse(pair.first),
                                    LocalDate.parse(pair.second)
                                )
                            )
                        }
                    }
                    // Refreshes the dialog data before the indicators are drawn, so the click
                    // listener and the drawing use the same list.
                    fillWhoisOut()
                    val userIndicators = binding.whoIsOut.elementLlUsers
                    // With at least one overlapping person the avatars replace the no-overlap
                    // text; with none the text says no overlap and the avatars are hidden.
                    if (whoIsOutList.isNotEmpty()) {
                        binding.whoIsOut.elementTvSuffix.visibility = View.GONE
                        userIndicators.visibility = View.VISIBLE
                        TextUtil.whoIsOutDraw(userIndicators, whoIsOutList, requireContext())
                    } else {
                        binding.whoIsOut.elementTvSuffix.visibility = View.VISIBLE
                        binding.whoIsOut.elementTvSuffix.setText(R.string.GENERAL_NO_OVERLAPPING)
                        userIndicators.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }

        // Success plays the send animation, then after two seconds enables the button again and
        // closes the sheet. The safe call on dialog covers a sheet that is already gone.
        sendRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    show(binding.progressBarContainerRelativeLayout)
                    gone(binding.loadingLottieAnimationView)
                    show(binding.sendRequestLottieAnimationView)
                    binding.sendRequestLottieAnimationView.playAnimation()
                    Handler().postDelayed({
                        binding.sendMaterialButton.isEnabled = true
                        dialog?.dismiss()
                    }, 2000)
                }

                Resource.Status.LOADING -> {
                    binding.sendMaterialButton.isEnabled = false
                    show(binding.progressBarContainerRelativeLayout)
                    show(binding.loadingLottieAnimationView)
                }

                // Error enables the button again at once, shows the reject animation for two
                // seconds and reports the parsed message, using an empty string when there is
                // none.
                Resource.Status.ERROR -> {
                    binding.sendMaterialButton.isEnabled = true
                    gone(binding.loadingLottieAnimationView)
                    show(binding.rejectLottieAnimationView)
                    binding.rejectLottieAnimationView.playAnimation()
                    Handler().postDelayed({
                        gone(binding.rejectLottieAnimationView)
                        gone(binding.progressBarContainerRelativeLayout)
                    }, 2000)
                    onError(ErrorParse().transform(it.message ?: "", requireContext()))
                }

                else -> {}
            }
        }

        // Each new comment is inserted just before the adapter's final element, whose text is then
        // cleared. Example: with 5 elements the comment goes in at index 4, the list grows to 6,
        // index 4 is reported inserted and index 5 is cleared; the list must already hold that
        // final element.
        commentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { commentsResponse ->
                        val newItem =
                            requestsViewModel.createCommentElement(commentsResponse)

                        requestLayoutSetupAdapter?.let { adapter ->
                            adapter.elementList.add(
                                adapter.elementList.size - 1,
                                newItem
                            )
                            adapter.notifyItemInserted(adapter.elementList.size - 2)
                            adapter.elementList.last().text = ""
                            adapter.notifyItemChanged(adapter.elementList.size - 1)
                        }

                        // The keyboard is hidden only while the fragment is attached and some view
                        // has focus.
                        if (context != null && requireActivity().currentFocus != null)
                            ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                    }
                }

                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }
    }

    /**
     * Uses the user id captured at construction rather than the session user.
     */
    private fun approvalFlow() {
        createRequestsViewModel.getApprovalFlow(RequestTypePlaceHolders.SICK_LEAVE.value, userId)
            .observe(viewLifecycleOwner, approvalFlowObserver)
    }


    /**
     * Builds a one-day range for today, so ranges and partialVacationRequests each hold one
     * full-day entry, and asks for its balance with the starting-balance adjustment on.
     * startEndPair is not set, so toggleButton will not query this range again.
     */
    private fun showStartingBalance() {
        val today = DateUtils.getCustomDateString(
            "yyyy-MM-dd",
            Calendar.getInstance().time.toString(),
            DateUtils.getCustomDateFormat("E MMM dd hh:mm:ss Z yyyy"), locale = Locale.ENGLISH
        )
        val date = Pair(today, today)
        ranges = DateUtils.getDateRangeStrings(date, "yyyy-MM-dd")
        checkingStartBalance = true
        resetPartialLeavesData()
        updateFutureBalance(date)
    }

    /**
     * The field click disables the layout and posts to showCalendarDialogLiveData; the observer
     * opens the calendar and enables the layout again, so taps made in between do nothing.
     */
    private fun setupCalender() {
        val text = binding.startEndTextInputEditText.text
        if (text.isNullOrEmpty()) {
            binding.sendMaterialButton.isEnabled = false
        }
        binding.startEndTextInputEditText.setOnClickListener { startEndTextInputEditText ->
            binding.startEndTextInputLayout.isEnabled = false
            requestsViewModel.showCalendarDialogLiveData.postValue(Pair(startEndTextInputEditText, null))
        }
        requestsViewModel.showCalendarDialogLiveData.observe(viewLifecycleOwner) {
            // Stores the picked range and refreshes the dependent views
            val onSelected: (String, String) -> Unit = { start, end ->
                startDate = start
                endDate = end
                val pair = Pair(start, end)
                startEndPair = pair
                ranges = DateUtils.getDateRangeStrings(pair, "yyyy-MM-dd")
                resetPartialLeavesData()
                binding.startEndTextInputEditText.setText("$start - $end")
                binding.idSwitch.isChecked = false
                SessionManager.getUser(requireContext())?.id?.let { id ->
                    peopleViewModel.getWhoisOut(id, pair)
                }
            }
            // The tag lookup keeps a second calendar from stacking on one that is still shown;
            // it.second comes from the posted pair and is null for field clicks.
            if (childFragmentManager.findFragmentByTag("CustomCalendarDialog") == null) {
                CustomCalendarDialog(
                    RequestTypePlaceHolders.SICK_LEAVE.value,
                    { range, _ -> onSelected(range.first, range.second) },
                    it.second
                ).show(childFragmentManager, "CustomCalendarDialog")
            }
            binding.startEndTextInputLayout.isEnabled = true
        }


        // Only non-empty text reacts. The setText in onSelected triggers it, and toggleButton then
        // queries the balance for the new startEndPair set just before.
        binding.startEndTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    toggleButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Clears the list and builds a fresh full-day entry per date before the table is shown.
     */
    private fun showSelectedDaysList() {
        partialVacationRequests.clear()
        resetPartialLeavesData()
        showPartialLeavesTableData()
    }

    /**
     * The adapter edits partialVacationRequests in place and reports form validity, which gates
     * the send button.
     */
    private fun showPartialLeavesTableData() {

        binding.partialLeavesRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.partialLeavesRecyclerview.adapter =
            VacationPartialLeavesAdapter(
                partialVacationRequests,
                requireActivity() as AppCompatActivity
            ) {
                isValidForm = it
                toggleButton()
            }

    }

    /**
     * Each date in ranges becomes one entry whose id and date are that date string and whose two
     * selection fields are both FULL_DAY. Example: a three-day range gives three full-day entries,
     * and an empty ranges gives an empty list.
     */
    internal fun resetPartialLeavesData() {
        partialVacationRequests.clear()
        ranges.forEach { range ->
            partialVacationRequests.add(
                PartialVacationRequest().also {
                    it.id = range
                    it.date = range
                    it.selected = SelectedPartialType(
                        PartialLeaveType.FULL_DAY.value, PartialLeaveType.FULL_DAY.value
                    )
                }
            )
        }
    }


    /**
     * Preview balance is looked up by request id rather than dates, but goes through the same
     * observer as add mode.
     */
    private fun updateBalancePreview() {
        requestsViewModel.balanceForPreview(
            requestId, RequestTypePlaceHolders.SICK_LEAVE.value
        ).observe(viewLifecycleOwner, futureBalancePartialLeaveObserver)
    }


    /**
     * Each person is turned into a JSON string for SpinnerLikeDialog; the click listener is set
     * again on every update, so the dialog always shows the latest list.
     */
    private fun fillWhoisOut() {
        val list: ArrayList<String> = ArrayList()
        whoIsOutList.forEach {
            list.add(Gson().toJson(it))
        }

        binding.whoIsOut.elementText.setOnClickListener {
            val spinnerDialog = SpinnerLikeDialog.newInstance(
                getString(R.string.GENERAL_WHO_IS_OUT),
                getString(R.string.LCL_DAYS),
                list
            ) { }
            spinnerDialog.show(childFragmentManager, "SpinnerDialog")
        }
    }

    /**
     * Send is enabled only with a date range, a valid partial table and, when attachments are
     * mandatory, at least one file. Each time it ends up enabled, the starting-balance flag is
     * cleared and the balance for startEndPair is requested again.
     */
    private fun toggleButton() {
        binding.sendMaterialButton.isEnabled =
            !binding.startEndTextInputEditText.text.isNullOrEmpty() && isValidForm
        if (isAttachmentMandatory == true) {
            if(uploadAttachments.isEmpty()){
                binding.sendMaterialButton.isEnabled = false
            }
        }
        if (binding.sendMaterialButton.isEnabled) {
            checkingStartBalance = false

            startEndPair?.let { updateFutureBalance(it) }
        }
    }


    /**
     * The balance depends on the range and on each day's partial choice, so the current
     * partialVacationRequests is sent along; every call observes a new LiveData with the shared
     * observer.
     */
    internal fun updateFutureBalance(startEndPair: Pair<String, String>) {
        requestsViewModel.getBalanceForPartialLeave(
            startEndPair, RequestTypePlaceHolders.SICK_LEAVE.value, partialVacationRequests
        ).observe(viewLifecycleOwner, futureBalancePartialLeaveObserver)
    }

    private fun handlePreviewOrApprovalRequestResponse(item: GeneralRequestResponse) {
        //Show preview
        if (item.status == "DELETED") {
            binding.apply {
                formLinearLayout.visibility = View.GONE
                gone(binding.footerButtonsRelativeLayout)
                cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                attachmentContainerLayout.root.visibility = View.GONE

                rlEmptyDataVacation.visibility = View.VISIBLE
                subSubTitleMaterialTextView.visibility = View.GONE
                tvEmptyDataTitle.text =
                    getText(R.string.GENERAL_PAGE_NOT_FOUND)
                tvEmptyDataSubTitle.text =
                    getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)

            }
        } else {
            // Display text uses one date format, while startEndPair uses the getCalendarDate2
            // form, which the who-is-out observer passes to LocalDate.parse.
            val startDate = DateUtils.getStringDateFromString(item.startDate)
            val endDate = DateUtils.getStringDateFromString(item.endDate)

            val dateText =
                "$startDate - $endDate"

            val isoStartDate = DateUtils.getCalendarDate2(item.startDate)
            val isoEndDate = DateUtils.getCalendarDate2(item.endDate)
            startEndPair = Pair(isoStartDate, isoEndDate)

            //region logic startDate_endDate
            gone(binding.idSwitch)
            // The partial switch is hidden because a previewed request is read-only.
            updateBalancePreview()


            //endregion
            binding.whoIsOut.let {
                // The who-is-out observer is attached here because onViewCreated observes it only
                // in add mode.
                startEndPair?.let { pair ->
                    val userId = SessionManager.getUser(requireContext())?.id
                    peopleViewModel.getWhoisOut(userId!!, pair)
                    peopleViewModel.whoIsOutLiveData.observe(
                        viewLifecycleOwner,
                        whoIsOutObserver
                    )
                }
            }

            // Partial days of the stored request are shown read-only; a request that is not
            // partial hides the whole section.
            if (item.partialLeave == true) {
                item.partialLeaveDays?.let {
                    binding.partialLeavesRecyclerview.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                    binding.partialLeavesRecyclerview.adapter =
                        VacationPartialLeavesResponseAdapter(it, requireContext())
                }

            } else {
                binding.partialLeaveRelativeLayout.visibility = View.GONE
            }



            // When this returns true the viewer acts as approver: the send button gives way to
            // approve/reject and attachments and the cancel icon are hidden.
            if (ServerUtils.approvalOrPreview(item, requireContext())) {

                gone(binding.sendMaterialButton)
                show(binding.approveRejectButtonsLinearLayout)

                setupProfileImages(item)

                //check messaging
                if (item.message.isNullOrEmpty()) {
                    binding.typeMessageLinearLayout.visibility = View.GONE
                } else {
                    binding.typeMessageLinearLayout.visibility = View.GONE
                    binding.previewMessageLinearLayout.visibility = View.VISIBLE
                    binding.previewMessageAutoLink.apply {
                        isEnabled = false
                        text = item.message.toString()
                        ServerUtils.setupMentions(
                            this,
                            requireActivity() as AppCompatActivity
                        ) { item ->
                            this@RequestSickLeaveFragment.dismiss()
                            openEmployeeProfile(item)
                        }
                    }
                }

                gone(binding.attachmentContainerLayout.root)
                gone(binding.cancelDeleteRequestAppCompatImageView)

                //Click listeners approve/reject
                binding.approveMaterialButton.setOnClickListener {
                    Smartlook.instance.trackEvent("approve_sick_leave_request")
                    // Approve and reject share one handler and differ only in the animation view
                    // and the action value passed.
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBarContainerRelativeLayout,
                        binding.approveLottieAnimationView,
                        RequestAction.APPROVE.action
                    )
                }
                binding.rejectMaterialButton.setOnClickListener {
                    Smartlook.instance.trackEvent("reject_sick_leave_request")
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBarContainerRelativeLayout,
                        binding.rejectLottieAnimationView,
                        RequestAction.REJECT.action
                    )
                }
            } else {
                // Hide approve/reject layout if not
                gone(binding.sendMaterialButton)
                gone(binding.approveRejectButtonsLinearLayout)
                binding.attachmentContainerLayout.root.visibility = View.GONE

                setupProfileImages(item)

                // Order matters: a rejected request never shows the cancel/delete icon, even when
                // some right flag is true; otherwise any one flag shows it.
                when {
                    item.status == "REJECTED" -> {
                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                    }
                    isCancelable == true || isDeletable == true || isDeletableByEmployee == true -> {
                        show(binding.cancelDeleteRequestAppCompatImageView)
                        clickOnCancelRequest(
                            binding.cancelDeleteRequestAppCompatImageView, isCancelable,
                            isDeletable, isDeletableByEmployee, ownerId
                        )
                    }
                    else -> {
                        gone(binding.cancelDeleteRequestAppCompatImageView)
                    }
                }

            }
            // In both modes a non-empty message is shown read-only with clickable mentions, and
            // tapping one closes the sheet and opens that profile.
            if (item.message.isNullOrEmpty()) {
                binding.typeMessageLinearLayout.visibility = View.GONE
            } else {
                binding.typeMessageLinearLayout.visibility = View.GONE
                binding.previewMessageLinearLayout.visibility = View.VISIBLE
                binding.previewMessageAutoLink.text = item.message.toString()

                ServerUtils.setupMentions(
                    binding.previewMessageAutoLink,
                    requireActivity() as AppCompatActivity
                ) { item ->
                    this@RequestSickLeaveFragment.dismiss()
                    openEmployeeProfile(item)
                }
            }
            // Setting the date text here triggers nothing, because the text watcher is registered
            // only by setupCalender in add mode.
            binding.startEndTextInputEditText.setText(dateText)


            // The element list is filled first, the comment observer is then bound to the
            // request's comment thread, and the adapter is refreshed once at the end.
            requestLayoutSetupAdapter?.let {
                handleAttachmentApprovalAndComments(requestsViewModel, item, it)
            }
            val id = item.commentThread.id
            addNewCommentObserver(requestsViewModel, id, commentObserver)
            requestLayoutSetupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Draws the owner's avatar or initials into both profile slots from the same data; nothing is
     * drawn when the owner or their full name is missing.
     */
    private fun setupProfileImages(item: GeneralRequestResponse) {
        item.owner?.fullName?.let {
            UserIndicator.setupIconOrInitials(
                item.owner.avatarThumb,
                it,
                binding.profileInitials.userIcon,
                binding.profileInitials.userInitials,
                requireContext()
            )
        }
        item.owner?.fullName?.let {
            UserIndicator.setupIconOrInitials(
                item.owner.avatarThumb,
                it,
                binding.initials.userIcon,
                binding.initials.userInitials,
                requireContext()
            )
        }
    }
    /**
     * Nested callback interface taking an integer item.
     */
    interface ClickListener {
        fun onClickListener(item: Int)
    }
}
