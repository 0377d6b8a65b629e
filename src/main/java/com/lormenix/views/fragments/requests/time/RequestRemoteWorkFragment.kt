/*
 * Runs the remote-work request bottom sheet in one of two modes, chosen by the action_type
 * argument: a form for a new request or a read-only preview of an existing one. In the new-request
 * flow, today's starting balance is fetched first. A calendar pick then fills the date range and
 * the per-day list. Each change that enables the send button asks again for the balance through a
 * shared observer, and the form is posted with its attachments. In the preview flow the request is
 * loaded by id, permission flags are worked out from the response, and the sheet shows either
 * approve/reject controls or cancel/delete controls, plus attachments and comments. All server
 * calls return LiveData observed on the view lifecycle with Observer objects built once in
 * setupObservers, so initModels must run before either flow starts.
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
import com.lormenix.databinding.FragmentRequestRemoteWorkBinding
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
import com.lormenix.utils.TextUtil.getFormattedNumber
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
 * Implements RequestLayoutSetupAdapter.ClickListener so the preview adapter created in
 * populateItemsList can call back into this fragment.
 */
class RequestRemoteWorkFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {

    private lateinit var binding: FragmentRequestRemoteWorkBinding
    lateinit var peopleViewModel: PeopleViewModel
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    /**
     * These observers are lateinit and are assigned in setupObservers; using one before initModels
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var sendRequestObserver: Observer<Resource<Any>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>

    private var ownerId: Int? = null

    private var isValidForm: Boolean = true
    /**
     * Read from UserInfo once, when the fragment object is constructed rather than when its view
     * is created; userId is the id passed to the approval-flow and who-is-out queries.
     */
    var language: String = UserInfo.getUser().language
    var userId: Int = UserInfo.getUser().id
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Overwritten by every balance result and forced to 0.0 while the starting balance is shown;
     * it is handed, with the balance, to BalanceSpinnerDialog.
     */
    var selectedDays: Double = 0.0
    /**
     * Holds one entry per date in ranges and is rebuilt by resetPartialLeavesData; the
     * partial-days adapter edits it, and the balance and send calls receive it as the per-day
     * breakdown.
     */
    private var partialVacationRequests: ArrayList<PartialVacationRequest> = ArrayList()
    var ranges: ArrayList<String> = arrayListOf()
    /**
     * Set only by showStartingBalance. It is cleared by the next balance success or error, or by
     * toggleButton when the send button becomes enabled. While it is true, the balance observer
     * treats the result as today's starting balance rather than as the picked range.
     */
    private var checkingStartBalance: Boolean = false
    var mentionField: SocialAutoCompleteTextView? = null
    private lateinit var futureBalancePartialLeaveObserver: Observer<Resource<FutureBalancePartialLeaveResponse>>
    private var noOverlapping: TextView? = null
    private var whoIsOutIndicators: LinearLayout? = null
    /**
     * Start and end dates of the current range. The who-is-out observer parses them with
     * LocalDate.parse, so they must be ISO yyyy-MM-dd strings. While the pair is null, balance and
     * who-is-out refreshes that depend on it are skipped.
     */
    var startEndPair: Pair<String, String>? = null
    private var whoIsOutView: View? = null
    lateinit var whoIsOutObserver: Observer<Resource<List<WhoIsOutItem>>>
    /**
     * Cleared on every who-is-out emission and refilled only on success; fillWhoisOut and the
     * indicator drawing both read it.
     */
    private var whoIsOutList: MutableList<GeneralItemObject> = arrayListOf()

    private var attachmentManager: AttachmentManager? = null
    /**
     * Attachments picked in this session. The list grows across picks even though each pick allows
     * a single file, and it shrinks when the adapter's remove callback fires.
     */
    private var uploadAttachments: ArrayList<AttachmentDetail> = ArrayList()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private var switchOn: Boolean = false
    /**
     * These three flags stay null until a preview response arrives. previewRequestObserver
     * computes them, and handlePreviewOrApprovalRequestResponse reads them to decide whether the
     * cancel/delete icon is shown.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var requestLayoutSetupAdapter: RequestLayoutSetupAdapter? = null


    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. The attachment manager turns the result code and intent
     * into attachment details; when it or its result is null, nothing changes.
     */
    private var mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val attachments =
                attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)
            attachments?.let {
                uploadAttachments.addAll(it)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                // The visibility update and toggleButton run after the list changes, so the
                // mandatory-attachment rule sees the new count.
                updateAttachmentUploadView()
                toggleButton()
            }
        }

    /**
     * Swaps the file strip and the browse prompt: with one or more attachments the strip is shown
     * and the prompt hidden, and with none it is the other way round.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isNotEmpty()) {
            binding.attachmentContainerLayout.filesContainerLinearlayout.show()
            binding.attachmentContainerLayout.browseFilesMaterialTextView.gone()
        } else {
            binding.attachmentContainerLayout.filesContainerLinearlayout.gone()
            binding.attachmentContainerLayout.browseFilesMaterialTextView.show()
        }
    }

    fun populateItemsList() {
        // attachments
        binding.attachmentContainerLayout.itemsList.apply {
            // The remove callback deletes by model but notifies by the index the adapter passes
            // in, so both must refer to the same row; afterwards visibility and the send button
            // are worked out again.
            uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { model, index ->
                uploadAttachments.remove(model)
                uploadAttachmentAdapter?.notifyItemRemoved(index)
                updateAttachmentUploadView()
                toggleButton()
            }
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = uploadAttachmentAdapter
        }

        //comments
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this)
        // The preview adapter starts with an empty list; handleAttachmentApprovalAndComments fills
        // it, and commentObserver inserts new comments into it.
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }
    }


    /**
     * Forwards permission results, together with mLauncher, to the attachment manager; if
     * attachmentManager is still null, the result is dropped.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(
            requestCode,
            permissions,
            grantResults,
            mLauncher
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // customMentionAdapter is held on RequestLayoutSetupAdapter's companion rather than on an
        // instance, so each onCreate replaces whatever adapter was stored there before; the
        // new-request flow then gives that same adapter to the message field.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        // Reads back the keys that newInstance writes. action_type picks the flow in
        // onViewCreated, and request_id drives the preview and balance-preview calls.
        requireArguments().apply {
            actionType = getInt("action_type")
            requestId = getInt("request_id")
            status = getString("", "")
            options = getBoolean("OPTIONS", true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestRemoteWorkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here because it needs the host activity. allowMultiple(false) limits each pick to
        // one file, while repeated picks still add up in uploadAttachments.
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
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

        // Must run before populateItemsList and before the flow branch below, since both branches
        // observe LiveData with observers that setupObservers creates.
        initModels()

        binding.apply {
            closeImageView.setOnClickListener {
                dismiss()
            }
        }

        populateItemsList()
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }

        // OverLapping Element
        whoIsOutView = View.inflate(context, R.layout.who_is_out_element, null)

        noOverlapping = whoIsOutView!!.findViewById(R.id.elementTvSuffix)
        whoIsOutIndicators = whoIsOutView!!.findViewById(R.id.elementLlUsers)

        cancelDialog()

        // For any action type other than these two, neither branch runs and the views keep the
        // state they were inflated with.
        when (actionType) {
            // new request form
            ACTION_ADD_NEW -> {
                // The approval flow is requested first. If it comes back disabled, its observer
                // hides the form and shows the empty state; if enabled, it sets
                // isAttachmentMandatory, which toggleButton checks later.
                approvalFlow()
                binding.approveRejectButtonsLinearLayout.gone()
                binding.sendMaterialButton.show()

                mentionField = binding.typeMessageSocialAutoCompleteTextView
                binding.newRequestCardView.show()
                binding.previewConstraintLayout.gone()
                binding.ivTitleImage.setImageResource(R.drawable.ic_remote_work)
                binding.ivTitleImage.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_1
                    )
                )

                // Mentions
                mentionField!!.apply {
                    setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                }

                // showStartingBalance runs before setupCalender. It sets checkingStartBalance and
                // fills ranges with today, so the first balance result is shown as the starting
                // balance and the day-count subtitle is left untouched.
                showStartingBalance()
                setupCalender()

                // Observing here lets later getWhoisOut calls, from the calendar callback or from
                // turning the switch off, update the who-is-out row.
                peopleViewModel.whoIsOutLiveData.observe(viewLifecycleOwner, whoIsOutObserver)

                setupClickListeners()

                binding.previewRecyclerView.gone()
                binding.attachmentContainerLayout.root.show()
            }
            // preview of an existing request
            ACTION_PREVIEW_REQUEST -> {
                binding.previewRecyclerView.show()
                binding.attachmentContainerLayout.root.gone()

                binding.newRequestCardView.gone()
                binding.previewConstraintLayout.show()

                // The preview is loaded by requestId; every permission flag and the whole
                // read-only layout are set only once its SUCCESS arrives.
                requestsViewModel.getPreviewRequest(requestId).also {
                    it.observe(viewLifecycleOwner, previewRequestObserver)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            sendMaterialButton.setOnClickListener {
                Smartlook.instance.trackEvent("create_remote_leave_request")
                // Disabled at once so a second tap can't post the request again while the first is
                // in flight; sendRequestObserver turns it back on after an error, or after the
                // success animation.
                sendMaterialButton.isEnabled = false
                // Sends the picked range, the per-day list and the prepared attachments; owner is
                // the session user's id turned into a string, and the message goes through
                // mentionTransform first.
                createRequestsViewModel.sendSimpleRemoteRequest(
                    requestType = AppEnums.RequestTypePlaceHolders.REMOTE_WORK.value,
                    owner = SessionManager.getUser(requireContext())?.id.toString(),
                    message = mentionTransform(typeMessageSocialAutoCompleteTextView.text.toString()),
                    startDate = startDate,
                    endDate = endDate,
                    list = partialVacationRequests,
                    files = FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext())
                ).observe(viewLifecycleOwner, sendRequestObserver)
            }

            idSwitch.setOnCheckedChangeListener { _, isChecked ->
                switchOn = isChecked
                // Validity is reset to true because the per-day list is rebuilt below, which
                // discards any invalid choice the adapter had reported.
                isValidForm = true
                toggleButton()
                // With no range picked there are no days to split, so the switch is disabled, a
                // red mandatory-range hint is shown, and the per-day list is rebuilt from ranges.
                if (startEndTextInputEditText.text.isNullOrEmpty()) {
                    idSwitch.isEnabled = false
                    startEndHintMaterialTextView.visibility = View.VISIBLE
                    startEndHintMaterialTextView.text =
                        getText(R.string.GENERAL_MANDATORY_EXCUSE_START_END)
                    startEndHintMaterialTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red
                        )
                    )
                    resetPartialLeavesData()
                } else {
                    idSwitch.isEnabled = true
                    startEndHintMaterialTextView.visibility = View.GONE
                    // On shows the per-day list. Off hides it, resets it to full days and refreshes
                    // the balance and who-is-out for the whole range.
                    if (switchOn) {
                        showSelectedDaysList()
                        partialLeavesRecyclerview.show()
                    } else {
                        partialLeavesRecyclerview.gone()
                        resetPartialLeavesData()
                        val peopleEle = whoIsOut

                        startEndPair?.let {
                            updateFutureBalance(it)

                            peopleViewModel.getWhoisOut(userId, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * All three view models are scoped to this fragment through ViewModelProvider(this), so they
     * outlive configuration changes but are not shared with the host activity.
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

        // setupObservers runs last because its observers call into requestsViewModel and use the
        // other view models.
        setupObservers()
    }

    /**
     * Stores the view model in a class-level field of OldRequestGeneralFragment, so the most
     * recent call applies to every reader of that field.
     */
    fun setViewModel (refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    private fun setupObservers() {
        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()
                    isDeletableByEmployee = it.data?.isDeletableByEmployee
                    ownerId = it.data?.request?.owner?.id
                    val user = SessionManager.getUser(requireContext())
                    // isDeletable needs the server's isDeletable flag and a CANCELLED or PENDING
                    // status, compared case-insensitively. An admin then always qualifies.
                    // Otherwise isDeletableByEmployee must be true and the user must be the owner
                    // or the creator. Example: flag true, status Pending, non-admin user 7, owner
                    // 9, creator 7 and isDeletableByEmployee true give true; with creator 8 the
                    // result is false.
                    isDeletable = if (it.data?.isDeletable == true &&
                        (it.data!!.request!!.status.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase()
                                || it.data!!.request!!.status.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase())
                    ) {
                        if (user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true) {
                            true
                        } else {
                            if (isDeletableByEmployee == true && user?.id == it.data!!.request!!.owner?.id) {
                                true
                            } else
                                (isDeletableByEmployee == true) && (user?.id == it.data!!.request!!.creator?.id)
                        }
                    } else
                        false

                    // isCancelable holds when the user is the owner and employeeCanNotCancel is
                    // not true, or is an admin, or is among the approvers; in every case the
                    // status must not be CANCELLED. Example: an approver viewing a cancelled
                    // request gets false, while the owner of a pending request whose
                    // employeeCanNotCancel is null gets true.
                    isCancelable = ((it.data?.request?.employeeCanNotCancel != true && user?.id == it.data?.request?.owner?.id)
                            || user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true
                            || (it.data?.request?.approvers?.find { approver -> approver.id == user?.id } != null))
                            && (it.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase())



                    // The flags are computed before this call because the non-approver branch of
                    // handlePreviewOrApprovalRequestResponse reads them to decide on the
                    // cancel/delete icon.
                    it.data?.request?.let { request ->
                        handlePreviewOrApprovalRequestResponse(request)
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.show()
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
            }
        }

        approvalFlowObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Only SUCCESS is acted on; LOADING and ERROR leave the form as it is.
                    if (it.data?.enabled == true) {
                        this@RequestRemoteWorkFragment.isAttachmentMandatory = it.data!!.isAttachmentMandatory
                        // When attachments are mandatory, the upload label becomes the upload text
                        // followed by the mandatory text in brackets, using the "%s (%s)" pattern.
                        if (isAttachmentMandatory == true) {
                            binding.attachmentContainerLayout.uploadMaterialTextView.text =
                                String.format(
                                    "%s (%s)",
                                    getString(R.string.GENERAL_UPLOAD),
                                    getString(R.string.GENERAL_MANDATORY)
                                )
                        }
                    } else {
                        // When the flow is not enabled, the form, footer, cancel icon, attachments
                        // and day count are hidden and the empty-state block is shown.
                        binding.formLinearLayout.visibility = View.GONE
                        binding.footerButtonsRelativeLayout.gone()
                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                        binding.attachmentContainerLayout.root.visibility = View.GONE
                        binding.subSubTitleMaterialTextView.visibility = View.GONE
                        binding.rlEmptyDataVacation.visibility = View.VISIBLE
                    }
                }

                else -> {

                }
            }
        }

        futureBalancePartialLeaveObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { res ->

                        selectedDays = res.selectedDays
                        var balanceTemp = res.balance

                        // While the start balance is being checked, selectedDays is zeroed and the
                        // displayed balance is one more than the server value. Example: a balance
                        // of 4.0 with the flag set shows 5.0 and zero selected days. With the flag
                        // clear, a result of 2.0 selected days and a balance of 4.0 is shown
                        // unchanged.
                        if (checkingStartBalance) {
                            selectedDays = 0.0
                            res.balance?.let { balance ->
                                balanceTemp = res.balance!! + 1
                            }
                        }
                        // A null balance from the server shows the unlimited text; this test reads
                        // the server value, not balanceTemp.
                        val balanceText =
                            if (it.data!!.balance == null) getString(R.string.GENERAL_UNLIMITED)
                            else String.format(
                                "%s %s",
                                TextUtil.getFormattedNumber(balanceTemp),
                                getString(R.string.GENERAL_DAYS_REMAINING)
                            )
                        binding.balanceTextInputLayout.hint = getString(R.string.GENERAL_BALANCE)
                        binding.balanceTextInputEditText.setText(balanceText)

                        // The day-count subtitle is written only for a real range, so the
                        // starting-balance result leaves it as it was.
                        if (!checkingStartBalance)
                            binding.subSubTitleMaterialTextView.text = String.format(
                                "%s %s",
                                selectedDays,
                                getString(R.string.EC_REQUEST_TIME_DAYS_SEL)
                            )

                        // Cleared after the first result so that later range queries are shown
                        // normally.
                        checkingStartBalance = false
                        // The click listener is replaced on every result, so the spinner dialog
                        // opens with the most recent balance and day count.
                        binding.balanceTextInputEditText.setOnClickListener {
                            BalanceSpinnerDialog.newInstance(
                                balanceTemp,
                                selectedDays,
                                AppEnums.RequestTypePlaceHolders.REMOTE_WORK.value
                            ).show(childFragmentManager, "SpinnerDialog")
                        }
                    }
                }

                Resource.Status.LOADING -> {

                }

                Resource.Status.ERROR -> {
                    checkingStartBalance = false
                    val errorResponse = ErrorParse().transform(it.message!!, requireContext())
                    // This one server message is matched by substring; it disables sending and
                    // shows a toast instead of going through the generic error handling.
                    if (errorResponse.message?.contains("No contract found on date in given range") == true) {
                        binding.sendMaterialButton.isEnabled = false
                        Toaster.toast(R.string.GENERAL_NO_CONTRACT_FOUND)
                    } else {
                        onError(errorResponse)
                    }
                }
            }
        }

        // The list is cleared on every emission, including LOADING and ERROR, but the views are
        // refreshed only on SUCCESS. Each overlapping entry is converted using the current
        // startEndPair dates, and it is skipped when the pair is null or its start is empty.
        whoIsOutObserver = Observer {
            binding.let { mainBinding ->
                whoIsOutList.clear()
                if (it.status == Resource.Status.SUCCESS) {
                    it.data?.forEach { overLapping ->
                        startEndPair?.let { pair ->
                            if (pair.first.isNotEmpty()) {
                                val element =
                                    WhoIsOutAndBalanceUtils.getItemFromWhoIsOut(
                                        overLapping,
                                        LocalDate.parse(pair.first),
                                        LocalDate.parse(pair.second)
                                    )
                                whoIsOutList.add(element)
                            }
                        }
                    }

                    // fillWhoisOut must run after the list is rebuilt, because it copies the list
                    // into JSON strings for the dialog.
                    fillWhoisOut()
                    val indicatorContainer = binding.whoIsOut.elementLlUsers
                    // With overlaps, the suffix text is hidden and the indicators are drawn; with
                    // none, the no-overlapping text takes their place.
                    if (whoIsOutList.isNotEmpty()) {
                        binding.whoIsOut.elementTvSuffix.visibility = View.GONE
                        indicatorContainer.visibility = View.VISIBLE

                        TextUtil.whoIsOutDraw(
                            indicatorContainer,
                            whoIsOutList,
                            requireContext()
                        )

                    } else {
                        binding.whoIsOut.elementTvSuffix.visibility = View.VISIBLE
                        binding.whoIsOut.elementTvSuffix.setText(R.string.GENERAL_NO_OVERLAPPING)
                        indicatorContainer.visibility = View.GONE
                    }
                }
            }
        }

        sendRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.gone()
                    binding.lottieAnimSendRequestVacation.show()
                    binding.lottieAnimSendRequestVacation.playAnimation()
                    // On success, the send animation plays for 2000 ms before the button is
                    // re-enabled and the sheet is dismissed.
                    Handler().postDelayed({
                        binding.sendMaterialButton.isEnabled = true
                        dialog?.dismiss()
                    }, 2000)
                }

                Resource.Status.LOADING -> {
                    binding.sendMaterialButton.isEnabled = false
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.show()
                }

                Resource.Status.ERROR -> {
                    binding.sendMaterialButton.isEnabled = true
                    binding.loadingLottieAnimationView.gone()
                    binding.rejectLottieAnimationView.show()
                    binding.rejectLottieAnimationView.playAnimation()
                    // On error, the reject animation is hidden again 2000 ms later, while the
                    // error itself is reported straight away; a null message is parsed as an empty
                    // string.
                    Handler().postDelayed({
                        binding.rejectLottieAnimationView.gone()
                        binding.progressBarContainerRelativeLayout.gone()
                    }, 2000)
                    onError(
                        ErrorParse().transform(
                            it.message ?: "",
                            requireContext()
                        )
                    )

                }
            }
        }

        commentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        val commentElement = requestsViewModel.createCommentElement(data)

                        // The new comment goes just before the last element, which is the comment
                        // input. Example: with 5 elements it is inserted at index 4 and the input
                        // moves to index 5. notifyItemInserted then gets 6 - 2 = 4, and
                        // notifyItemChanged gets 5 after the input's text is cleared.
                        requestLayoutSetupAdapter!!.elementList.add(
                            requestLayoutSetupAdapter!!.elementList.size - 1,
                            commentElement
                        )

                        requestLayoutSetupAdapter!!.notifyItemInserted(requestLayoutSetupAdapter!!.elementList.size - 2)
                        requestLayoutSetupAdapter!!.elementList.last().text = ""
                        requestLayoutSetupAdapter!!.notifyItemChanged(requestLayoutSetupAdapter!!.elementList.size - 1)
                        // The keyboard is hidden only when some view in the activity has focus.
                        if (requireActivity().currentFocus != null) {
                            ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }

                else -> {}
            }
        }

    }

    private fun approvalFlow() {
        createRequestsViewModel.getApprovalFlow(AppEnums.RequestTypePlaceHolders.REMOTE_WORK.value, userId)
            .observe(viewLifecycleOwner, approvalFlowObserver)
    }

    private fun showStartingBalance() {
        // Today's date is found by parsing the Date.toString text with an English locale and
        // reformatting it as yyyy-MM-dd, the form that ranges and the balance call use.
        val today = DateUtils.getCustomDateString(
            "yyyy-MM-dd",
            Calendar.getInstance().time.toString(),
            DateUtils.getCustomDateFormat("E MMM dd hh:mm:ss Z yyyy"), locale = Locale.ENGLISH
        )
        val pair = Pair(today, today)
        ranges = DateUtils.getDateRangeStrings(pair, "yyyy-MM-dd")
        // The flag is set before resetPartialLeavesData and the request, so one full-day entry for
        // today is sent and the result is shown as a starting balance.
        checkingStartBalance = true
        resetPartialLeavesData()
        updateFutureBalance(pair)
    }

    private fun setupCalender() {
        binding.apply {
            // With no range yet nothing can be sent, so the button starts disabled.
            if (startEndTextInputEditText.text.isNullOrEmpty()) {
                sendMaterialButton.isEnabled = false
            }

            startEndTextInputEditText.setOnClickListener {
                // Disabling the layout blocks further taps until the observer has run, which turns
                // it back on whether or not a dialog was opened; the null second value means no
                // preselected dates.
                startEndTextInputLayout.isEnabled = false
                requestsViewModel.showCalendarDialogLiveData.postValue(it to null)
            }

            requestsViewModel.showCalendarDialogLiveData.observe(viewLifecycleOwner, Observer {
                // open the picker only when it is not already showing
                val calendarDialog = childFragmentManager.findFragmentByTag("CustomCalendarDialog") as CustomCalendarDialog?
                if (calendarDialog == null) {
                    // LiveData hands its latest value to each new observer, so after the view is
                    // re-created this block runs again with the last pair; the tag lookup stops a
                    // second dialog from being stacked on one that was restored.
                    val customCalendarDialog =
                        CustomCalendarDialog(
                            leaveType = AppEnums.RequestTypePlaceHolders.REMOTE_WORK.value,
                            // The picked range goes to the form's startDate/endDate (sent), ranges,
                            // partial days, balance and who is out.
                            onSelected = RequestRemoteWorkFragmentSelectedCallback(binding, this@RequestRemoteWorkFragment),
                            dates = it.second,
                        )

                    customCalendarDialog.show(childFragmentManager, "CustomCalendarDialog")
                }
                binding.startEndTextInputLayout.isEnabled = true
            })

            startEndTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only non-empty text re-evaluates the button; clearing the field does not
                    // disable it here.
                    if (!s.isNullOrEmpty()) {
                        toggleButton()
                    }
                }
            })
        }
    }

    /**
     * Rebuilds the per-day list from ranges as all full days and binds a fresh adapter, so earlier
     * per-day choices are lost each time the switch is turned on.
     */
    private fun showSelectedDaysList() {
        partialVacationRequests.clear()
        resetPartialLeavesData()
        showPartialLeavesTableData()
    }

    private fun showPartialLeavesTableData() {
        binding.apply {
            partialLeavesRecyclerview.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter reports whether its current choices are valid; the flag goes into
            // toggleButton, which keeps sending disabled while it is false.
            partialLeavesRecyclerview.adapter =
                VacationPartialLeavesAdapter(partialVacationRequests, requireActivity() as AppCompatActivity) {
                    isValidForm = it
                    toggleButton()
                }
        }
    }

    /**
     * Builds one entry per date in ranges, using the date string as both date and id. Example:
     * three dates give three entries, each with both SelectedPartialType fields set to FULL_DAY;
     * an empty ranges leaves the list empty.
     */
    internal fun resetPartialLeavesData() {
        partialVacationRequests.clear()
        ranges.forEach {
            val vacationDays = PartialVacationRequest().also { dayRequest ->
                dayRequest.date = it
                dayRequest.id = it
                dayRequest.selected = SelectedPartialType(
                    AppEnums.PartialLeaveType.FULL_DAY.value,
                    AppEnums.PartialLeaveType.FULL_DAY.value
                )
            }
            partialVacationRequests.add(vacationDays)
        }
    }

    /**
     * Used by the preview flow. The balance is looked up by requestId rather than by dates, and
     * the result passes through the same observer as the form's balance queries.
     */
    private fun updateBalancePreview() {
        requestsViewModel.balanceForPreview(requestId, AppEnums.RequestTypePlaceHolders.REMOTE_WORK.value)
            .observe(viewLifecycleOwner, futureBalancePartialLeaveObserver)
    }


    /**
     * Turns each who-is-out item into a JSON string with Gson and rebinds the click on the row's
     * text, so the dialog shows the list as it stood at the latest emission.
     */
    private fun fillWhoisOut() {
        val overlaps = arrayListOf<String>()
        for (item in whoIsOutList)
            overlaps.add(Gson().toJson(item))
        binding.whoIsOut.elementText.setOnClickListener {
            SpinnerLikeDialog.newInstance(
                getString(R.string.GENERAL_WHO_IS_OUT),
                getString(R.string.LCL_DAYS),
                overlaps,
            ) {
            }.show(childFragmentManager, "SpinnerDialog")
        }
    }

    /**
     * Enabled only when a range is picked, the per-day choices are valid and, if attachments are
     * mandatory, at least one file is attached. Example: a picked, valid range with mandatory
     * attachments and no files gives disabled. Whenever the result is enabled,
     * checkingStartBalance is cleared and the balance for startEndPair is fetched again, so every
     * change that enables the button sends a balance request.
     */
    private fun toggleButton() {
        binding.apply {
            sendMaterialButton.isEnabled =
                !startEndTextInputEditText.text.isNullOrEmpty() && isValidForm
            if (isAttachmentMandatory == true) {
                if (uploadAttachments.isEmpty())
                    sendMaterialButton.isEnabled = false
            }
            if (sendMaterialButton.isEnabled) {
                checkingStartBalance = false
                this@RequestRemoteWorkFragment.startEndPair?.let { updateFutureBalance(it) }
            }
        }
    }

    /**
     * Queries the balance for the date pair together with the current per-day list, so
     * partialVacationRequests must already match the range; results go to
     * futureBalancePartialLeaveObserver.
     */
    internal fun updateFutureBalance(pair: Pair<String, String>) {
        requestsViewModel.getBalanceForPartialLeave(
            dates = pair,
            request = AppEnums.RequestTypePlaceHolders.REMOTE_WORK.value,
            requestDays = partialVacationRequests
        ).observe(viewLifecycleOwner, futureBalancePartialLeaveObserver)
    }

    private fun handlePreviewOrApprovalRequestResponse(request: GeneralRequestResponse) {
        binding.apply {
            // A DELETED request shows the not-found empty state and nothing else; this status is
            // compared exactly, unlike the case-insensitive checks in previewRequestObserver.
            if (request.status == "DELETED") {
                formLinearLayout.visibility = View.GONE
                footerButtonsRelativeLayout.gone()
                cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                attachmentContainerLayout.root.visibility = View.GONE
                rlEmptyDataVacation.visibility = View.VISIBLE
                subSubTitleMaterialTextView.visibility = View.GONE

                tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
                tvEmptyDataSubTitle.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
            } else {
                val subtitle =
                    DateUtils.getStringDateFromString(request.startDate) + " - " + DateUtils.getStringDateFromString(
                        request.endDate
                    )
                startEndPair = Pair(
                    DateUtils.getCalendarDate2(request.startDate),
                    DateUtils.getCalendarDate2(request.endDate)
                )
                // The switch is hidden because a saved request's per-day split is shown read-only
                // further down.
                idSwitch.gone()
                updateBalancePreview()
                // Who-is-out is requested for the request's own range and observed here, because
                // the preview flow does not register that observer in onViewCreated.
                startEndPair?.let {
                    peopleViewModel.getWhoisOut(userId, it)
                    peopleViewModel.whoIsOutLiveData.observe(viewLifecycleOwner, whoIsOutObserver)
                }

                // Partial days from the response are shown through a read-only adapter; a request
                // without them has its partial-leave section hidden.
                if (request.partialLeave == true) {
                    binding.let { bindingInner ->
                        request.partialLeaveDays?.let {
                            bindingInner.partialLeavesRecyclerview.layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            bindingInner.partialLeavesRecyclerview.adapter =
                                VacationPartialLeavesResponseAdapter(
                                    it,
                                    requireContext()
                                )
                        }
                    }
                } else {
                    binding.partialLeaveRelativeLayout.visibility = View.GONE
                }

                // approvalOrPreview chooses between the approver layout, with approve and reject
                // buttons, and the other layout, which may show the cancel/delete icon.
                if (ServerUtils.approvalOrPreview(request, requireContext())) {
                    binding.sendMaterialButton.gone()
                    binding.approveRejectButtonsLinearLayout.show()

                    setupProfileImages(request)

                    if (request.message.isNullOrEmpty()) {
                        binding.typeMessageLinearLayout.visibility = View.GONE
                    } else {
                        binding.let { it ->
                            it.typeMessageLinearLayout.visibility = View.GONE
                            it.previewMessageLinearLayout.visibility = View.VISIBLE
                            it.previewMessageAutoLink.isEnabled = false
                            it.previewMessageAutoLink.text =
                                request.message.toString()
                            ServerUtils.setupMentions(
                                it.previewMessageAutoLink,
                                requireActivity() as AppCompatActivity
                            ) {
                                this@RequestRemoteWorkFragment.dismiss()
                                openEmployeeProfile(it)
                            }
                        }
                    }
                    binding.attachmentContainerLayout.root.gone()
                    binding.cancelDeleteRequestAppCompatImageView.gone()

                    // Approve and reject both call the same handler with requestId, differing only
                    // in the animation view and the action value.
                    binding.approveMaterialButton.setOnClickListener {
                        Smartlook.instance.trackEvent("approve_remote_leave_request")
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            binding.progressBarContainerRelativeLayout,
                            binding.approveLottieAnimationView,
                            AppEnums.RequestAction.APPROVE.action
                        )
                    }
                    binding.rejectMaterialButton.setOnClickListener {
                        Smartlook.instance.trackEvent("reject_remote_leave_request")
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            binding.progressBarContainerRelativeLayout,
                            binding.rejectLottieAnimationView,
                            AppEnums.RequestAction.REJECT.action
                        )
                    }

                } else {
                    binding.sendMaterialButton.gone()
                    binding.approveRejectButtonsLinearLayout.gone()

                    binding.attachmentContainerLayout.root.visibility = View.GONE

                    setupProfileImages(request)

                    when {
                        // REJECTED takes precedence over every permission flag; otherwise any one
                        // true flag shows the icon and passes all three flags and ownerId to
                        // clickOnCancelRequest.
                        request.status == "REJECTED" -> {
                            binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                        }

                        isCancelable == true || isDeletable == true || isDeletableByEmployee == true -> {
                            binding.cancelDeleteRequestAppCompatImageView.show()
                            clickOnCancelRequest(
                                binding.cancelDeleteRequestAppCompatImageView,
                                isCancelable,
                                isDeletable,
                                isDeletableByEmployee,
                                ownerId
                            )
                        }

                        else -> {
                            binding.cancelDeleteRequestAppCompatImageView.gone()
                        }
                    }
                }

                if (request.message.isNullOrEmpty()) {
                    binding.typeMessageLinearLayout.visibility = View.GONE
                } else {
                    binding.typeMessageLinearLayout.visibility = View.GONE
                    binding.previewMessageLinearLayout.visibility = View.VISIBLE
                    binding.previewMessageAutoLink.text =
                        request.message.toString()
                    ServerUtils.setupMentions(
                        binding.previewMessageAutoLink,
                        requireActivity() as AppCompatActivity
                    ) {
                        this@RequestRemoteWorkFragment.dismiss()
                        openEmployeeProfile(it)
                    }
                }
                // No TextWatcher is attached in the preview flow, because setupCalender runs only
                // for new requests, so setting the range text here does not call toggleButton.
                binding.startEndTextInputEditText.setText(subtitle)
                // requestLayoutSetupAdapter is non-null here because populateItemsList ran in
                // onViewCreated before the preview request was made.
                handleAttachmentApprovalAndComments(
                    requestsViewModel,
                    request,
                    requestLayoutSetupAdapter!!
                )
                // The comment thread id links new comments to commentObserver, which inserts them
                // above the input element.
                addNewCommentObserver(
                    requestsViewModel,
                    commentThreadId = request.commentThread.id,
                    commentObserver = commentObserver
                )
                requestLayoutSetupAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fills both the profileInitials and the initials views with the owner's avatar or initials;
     * nothing is drawn when the owner or its full name is null.
     */
    private fun setupProfileImages(request: GeneralRequestResponse) {
        binding.apply {
            request.owner?.fullName?.let { fullName ->
                UserIndicator.setupIconOrInitials(
                    request.owner!!.avatarThumb,
                    fullName,
                    profileInitials.userIcon,
                    profileInitials.userInitials,
                    requireContext()
                )
            }
            request.owner?.fullName?.let { fullName ->
                UserIndicator.setupIconOrInitials(
                    request.owner!!.avatarThumb,
                    fullName,
                    initials.userIcon,
                    initials.userInitials,
                    requireContext()
                )
            }
        }
    }

    /**
     * Declares a single callback that takes an Int; the fragment itself implements
     * RequestLayoutSetupAdapter.ClickListener rather than this interface.
     */
    interface ClickListener {
        fun onClickListener(item: Int)
    }

    companion object {
        const val TAG = "RequestRemoteWorkFragment"

        /**
         * requestId defaults to -1, and a null is also stored as -1; the argument keys written
         * here are the ones onCreate reads back.
         */
        fun newInstance(actionType: Int, requestId: Int? = -1,status: String?, options: Boolean): RequestRemoteWorkFragment {
            val bundle = Bundle()
            val fragment = RequestRemoteWorkFragment()
            bundle.apply {
                putInt("request_id", requestId ?: -1)
                putInt("action_type", actionType)
                putString("", status)
                putBoolean("OPTIONS", options)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
