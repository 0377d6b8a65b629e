/*
 * Runs the vacation request bottom sheet in one of two modes, chosen by the action_type argument.
 * In create mode the user picks a date range, optional half days, attachments and a message with
 * mentions, and sees a live balance and who-is-out. In preview mode an existing request is loaded
 * by request_id and shown with approve/reject or cancel/delete controls. initModels builds the
 * view models and setupObservers creates every observer once, so both must run before
 * onViewCreated observes any LiveData. The chosen range lives in startDate, endDate, startEndPair,
 * ranges and partialVacationRequests; RequestVacationOnSelected and the half-day switch rewrite
 * these, while updateFutureBalance and the Send button read them. Send is enabled only through
 * toggleButton, which also refreshes the balance.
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
import com.lormenix.databinding.FragmentVacationRequestBinding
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
import com.lormenix.utils.UserIndicator.setupIconOrInitials
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.hideKeyboard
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
import java.util.Calendar
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.threeten.bp.LocalDate
import xdroid.toaster.Toaster

const val VACATION = "vacation"

/**
 * Passed as the click listener to the RequestLayoutSetupAdapter built in populateItemsList, which
 * holds the preview elements and comments.
 */
class RequestVacationFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {
    private lateinit var binding: FragmentVacationRequestBinding

    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    /**
     * These four stay null until previewRequestObserver fills them.
     * handlePreviewOrApprovalRequestResponse reads them to decide whether the cancel/delete icon
     * is shown, so they must be set before it runs.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var ownerId: Int? = null
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>

    private lateinit var requestsViewModel: RequestsViewModel

    /**
     * False while VacationPartialLeavesAdapter reports an invalid half-day selection. It is reset
     * to true whenever the switch is toggled and is ANDed into the Send state by toggleButton.
     */
    private var isValidForm = true
    /**
     * Mirrors idSwitch; only the switch listener writes it.
     */
    private var switchOn = false
    private lateinit var sendRequestObserver: Observer<Resource<Any>>
    /**
     * True only between showStartingBalance and the next balance success or error. While it is
     * set, the balance observer shows the starting balance and leaves the selected-days subtitle
     * alone; toggleButton also clears it whenever Send becomes enabled.
     */
    private var checkingStartBalance = false
    private lateinit var futureBalancePartialLeaveObserver: Observer<Resource<FutureBalancePartialLeaveResponse>>
    /**
     * Built in onViewCreated, so the result callback registered in init and the permission
     * callback reach it through safe calls and do nothing while it is still null.
     */
    private var attachmentManager: AttachmentManager? = null
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private var requestLayoutSetupAdapter: RequestLayoutSetupAdapter? = null
    private var noOverlapping: TextView? = null
    private var whoIsOutIndicators: LinearLayout? = null
    private lateinit var whoIsOutView: View
    /**
     * Selected day count taken from the latest successful balance response.
     */
    var selectedDays: Double = 0.0
    /**
     * Both values are read from UserInfo once, when the instance is constructed. approvalFlow uses
     * this userId, while the send and switch paths take the id from SessionManager instead.
     */
    var language = UserInfo.getUser().language
    var userId = UserInfo.getUser().id
    /**
     * Start and end of the picked range, empty until one is chosen. They feed startEndPair, which
     * whoIsOutObserver parses with LocalDate.parse, so they must be ISO yyyy-MM-dd strings.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Holds one entry per date in ranges and is rebuilt by resetPartialLeavesData. The same list
     * object goes to the half-day adapter, the balance query and the send call.
     */
    private var partialVacationRequests = arrayListOf<PartialVacationRequest>()
    /**
     * Every date of the picked range as a yyyy-MM-dd string from DateUtils.getDateRangeStrings;
     * resetPartialLeavesData turns each one into a full-day entry.
     */
    var ranges = arrayListOf<String>()
    private var whoIsOutList = ArrayList<GeneralItemObject>()
    var mentionField: SocialAutoCompleteTextView? = null
    private var uploadAttachments = arrayListOf<AttachmentDetail>()
    /**
     * Null until a range is picked or a preview loads, and internal so RequestVacationOnSelected
     * can set it. The balance and who-is-out refreshes key off this pair rather than
     * startDate/endDate.
     */
    internal var startEndPair: Pair<String, String>? = null
    internal lateinit var peopleViewModel: PeopleViewModel
    internal lateinit var whoIsOutObserver: Observer<Resource<List<WhoIsOutItem>>>
    /**
     * Registered in init because the Activity Result API requires registration before the fragment
     * is started. The attachment selection UI is opened through it.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>


    /**
     * Stores the refresh view model in a static field of OldRequestGeneralFragment, so every
     * instance shares it and the last call wins.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    /**
     * Needs binding, so it runs from onViewCreated after inflation.
     */
    fun populateItemsList() {
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { attachmentDetail, position ->
            this.uploadAttachments.remove(attachmentDetail)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
            toggleButton()
        }

        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }

        // Starts empty. handleAttachmentApprovalAndComments and commentObserver add the preview
        // elements and comments later.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(mutableListOf(), this)
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }
    }

    /**
     * Shows the file strip when at least one attachment is held; otherwise only the browse prompt
     * is shown.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isNotEmpty()) {
            binding.attachmentContainerLayout.apply {
                show(filesContainerLinearlayout)
                gone(browseFilesMaterialTextView)
            }
        } else {
            binding.attachmentContainerLayout.apply {
                gone(filesContainerLinearlayout)
                show(browseFilesMaterialTextView)
            }
        }
    }

    init {
        // Runs at construction, before any lifecycle callback. A null return from
        // manipulateAttachments leaves the list untouched. Otherwise all returned files are
        // appended, the whole adapter is refreshed because several items may arrive, and Send is
        // re-evaluated.
        this.mLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)
                ?.let { result ->
                    uploadAttachments.addAll(result)
                    uploadAttachmentAdapter?.notifyDataSetChanged()
                    updateAttachmentUploadView()
                    toggleButton()
                }
        }

    }


    /**
     * Forwards permission results, together with mLauncher, to the attachment manager. Before
     * onViewCreated builds the manager, the result is dropped.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    /**
     * Replaces the static customMentionAdapter on RequestLayoutSetupAdapter each time a fragment
     * is created. requireArguments throws unless arguments were set, so the fragment must be built
     * with newInstance, whose keys these reads mirror. options defaults to true when it is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RequestLayoutSetupAdapter.customMentionAdapter =
            PersonAdapter(requireContext())
        if (isAdded) Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVacationRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here: initModels must run before either branch below observes LiveData,
     * because the observers are lateinit and created there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the AttachmentManager instance
        attachmentManager = AttachmentManager.AttachmentBuilder((requireActivity() as AppCompatActivity))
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

        initModels()
        populateItemsList()
        binding.closeImageView.setOnClickListener {
            this.dismiss()
        }

        // This adapter is non-null only because populateItemsList ran above. Browse and upload
        // both open the same selection UI through mLauncher.
        uploadAttachmentAdapter?.let {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                // Use AttachmentManager to open the selection UI
                this.attachmentManager?.openSelection(mLauncher)
            }

            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                // Use AttachmentManager to open the selection UI
                this.attachmentManager?.openSelection(mLauncher)
            }
        }

        whoIsOutView = LayoutInflater.from(context).inflate(R.layout.who_is_out_element, null)

        noOverlapping = whoIsOutView.findViewById<TextView>(R.id.elementTvSuffix)
        whoIsOutIndicators = whoIsOutView.findViewById<LinearLayout>(R.id.elementLlUsers)

        cancelDialog()
        // Any other actionType leaves the layout as inflated, with no data loaded.
        when (actionType) {
            // New request: the approval flow fetch may later swap the form for the empty state,
            // and showStartingBalance shows today's balance before any range is picked. Who-is-out
            // is observed now so that the results of later getWhoisOut calls reach
            // whoIsOutObserver.
            ACTION_ADD_NEW -> {
                approvalFlow()
                gone(binding.approveRejectButtonsLinearLayout)
                show(binding.sendMaterialButton)
                this.mentionField = binding.etVacationMessage
                show(binding.newRequestCardView)
                gone(binding.previewConstraintLayout)
                binding.ivTitleImage.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.green_1))
                this.mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                showStartingBalance()
                setupCalender()
                peopleViewModel.getWhoIsOutLiveData().observe(viewLifecycleOwner, whoIsOutObserver)
                keyboardVisibilityEvent()
                setupClickListeners()
                gone(binding.previewRecyclerView)
                show(binding.attachmentContainerLayout.root)

            }

            // Preview: the form is hidden and the request with requestId is loaded. Everything
            // else happens in previewRequestObserver once that load succeeds.
            ACTION_PREVIEW_REQUEST -> {
                gone(binding.newRequestCardView)
                show(binding.previewConstraintLayout)
                gone(binding.sendMaterialButton)
                show(binding.approveRejectButtonsLinearLayout)
                show(binding.previewRecyclerView)
                gone(binding.attachmentContainerLayout.root)
                this.requestsViewModel.getPreviewRequest(requestId).observe(
                    viewLifecycleOwner,
                    previewRequestObserver
                )
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            // Send disables itself at once so a second tap cannot post the request again.
            // sendRequestObserver turns it back on after an error, or two seconds after a success.
            sendMaterialButton.setOnClickListener {
                Smartlook.instance.trackEvent("create_vacation_request")
                sendMaterialButton.isEnabled = false
                val requestType = AppEnums.RequestTypePlaceHolders.VACATION.value
                // This local userId comes from the session and falls back to 0 if no user is
                // stored; it shadows the field read from UserInfo.
                val userId = SessionManager.getUser(requireContext())?.id ?: 0
                // The message passes through mentionTransform first. startDate, endDate and
                // partialVacationRequests are sent as they stand, so any half-day choices made in
                // the table travel with the request.
                val message = mentionTransform(etVacationMessage.text.toString())
                createRequestsViewModel.sendRequest(
                    requestType,
                    userId,
                    message,
                    startDate,
                    endDate,
                    partialVacationRequests,
                    FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext())
                ).observe(viewLifecycleOwner, sendRequestObserver)
            }
            // Toggling resets isValidForm to true and every day to a full day before re-evaluating
            // Send, because the partial-day table is rebuilt and will report its own validity, and
            // switched off no half day may count in the balance or go with the request. With no
            // dates chosen the switch is disabled and the mandatory hint is shown instead.
            idSwitch.setOnCheckedChangeListener { _, isChecked ->
                switchOn = isChecked
                isValidForm = true
                resetPartialLeavesData()
                toggleButton()
                if (etVacation.text.isNullOrEmpty()) {
                    idSwitch.isEnabled = false
                    tvVacationHint.visibility = View.VISIBLE
                    tvVacationHint.text =
                        getText(R.string.GENERAL_MANDATORY_EXCUSE_START_END)
                    tvVacationHint.setTextColor(resources.getColor(R.color.red))
                    resetPartialLeavesData()
                } else {
                    idSwitch.isEnabled = true
                    tvVacationHint.visibility = View.GONE
                    // With the switch on, the table is rebuilt from ranges as all full days and
                    // shown. With it off, the table is hidden and the balance and who-is-out are
                    // requested again for startEndPair.
                    if (switchOn) {
                        showSelectedDaysList()
                        show(partialLeavesRecyclerview)
                    } else {
                        gone(partialLeavesRecyclerview)
                        startEndPair?.let { startEndPair ->
                            updateFutureBalance(startEndPair)
                            val userId =
                                SessionManager.getUser(requireContext())?.id
                            peopleViewModel.getWhoisOut(userId!!, startEndPair)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each view model is scoped to this fragment through ViewModelProvider(this, factory).
     * setupObservers is called last so that every lateinit observer exists before onViewCreated
     * uses one.
     */
    private fun initModels() {
        createRequestsViewModel = ViewModelProvider(
            this,
            CreateRequestsViewModelFactory(CreateRequestsRepository())
        )[CreateRequestsViewModel::class.java]
        requestsViewModel = ViewModelProvider(this, RequestsViewModelFactory(RequestsRepository()))
            .get(RequestsViewModel::class.java)
        peopleViewModel = ViewModelProvider(this, PeopleViewModelFactory(PeopleRepository()))[PeopleViewModel::class.java]
        setupObservers()
    }

    /**
     * Only creates the observer objects; nothing is observed here. Each one is attached later to
     * the LiveData returned by a view model call.
     */
    private fun setupObservers() {

        // Expects elementList to hold at least one element, and that last element stays at the
        // end. The new comment goes just before it, and the last element's text is then cleared.
        // Example with 5 elements: the comment is inserted at index 4, the list grows to 6, and
        // notifyItemInserted(4) is followed by notifyItemChanged(5) for the moved last element. An
        // empty list makes add(-1, …) throw.
        commentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { comment ->
                        val requestLayoutElement = this.requestsViewModel.createCommentElement(comment)
                        requestLayoutSetupAdapter?.apply {
                            elementList.add(elementList.size - 1, requestLayoutElement)
                            notifyItemInserted(elementList.size - 2)
                            elementList.last().text = ""
                            notifyItemChanged(elementList.size - 1)
                        }

                        // The keyboard is hidden only while the fragment is attached to a context
                        // and some view in the activity holds focus.
                        if (context != null && requireActivity().currentFocus != null) {
                            hideKeyboard(requireActivity() as AppCompatActivity)
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }
        // Computes the permission flags before handlePreviewOrApprovalRequestResponse runs, since
        // that method reads them. Status comparisons lower-case both sides with Locale.ROOT, so
        // letter case does not affect the match.
        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    gone(binding.progressBarContainerRelativeLayout)
                    gone(binding.loadingLottieAnimationView)
                    isDeletableByEmployee = it.data?.isDeletableByEmployee
                    ownerId = it.data?.request?.owner?.id
                    val user = SessionManager.getUser(requireContext())
                    // Deletable needs all three conditions. First, the response's isDeletable must
                    // be true. Second, the status must be cancelled or pending. Third, the user
                    // must have the admin role, or isDeletableByEmployee must be true with the
                    // current user as owner or creator. Example: a pending request marked
                    // deletable, viewed by its creator with isDeletableByEmployee true, gives
                    // true; the same request once approved gives false.
                    isDeletable = (it.data?.isDeletable ?: false) && (it.data?.request?.status?.lowercase(
                        Locale.ROOT
                    ) in listOf(
                        AppEnums.RequestStatus.CANCELLED.name.lowercase(
                            Locale.ROOT
                        ), AppEnums.RequestStatus.PENDING.name.lowercase(
                            Locale.ROOT
                        )
                    )) && (
                            (AppEnums.RoleTypes.ROLE_ADMIN.name in (user?.roles
                                ?: emptyList())) || (isDeletableByEmployee == true && user?.id == it.data?.request?.owner?.id) || (isDeletableByEmployee == true) && user?.id == it.data?.request?.creator?.id)
                    // Because && binds tighter than ||, this reads as (owner allowed to cancel, or
                    // admin, or one of the approvers) and status not cancelled. Example: an owner
                    // with employeeCanNotCancel true who is neither admin nor approver gets false.
                    // An admin gets true unless the request is already cancelled.
                    isCancelable = (
                        (it.data?.request?.employeeCanNotCancel != true) && (user?.id == it.data?.request?.owner?.id) || (AppEnums.RoleTypes.ROLE_ADMIN.name in (user?.roles
                            ?: emptyList())) || it.data?.request?.approvers?.any {
                            it.id == user?.id
                        } == true) && (it.data?.request?.status?.lowercase(Locale.ROOT) != AppEnums.RequestStatus.CANCELLED.name.lowercase(
                            Locale.ROOT
                        ))
                    it.data?.request?.let { request ->
                        handlePreviewOrApprovalRequestResponse(request)
                    }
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

                else -> {}
            }
        }

        // Only SUCCESS is handled, so the form stays as it is while loading or on error. An
        // enabled flag that is false or missing replaces the form, footer, attachments and
        // subtitle with the empty-data layout.
        approvalFlowObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data?.enabled != true) {
                        binding.llFormVacation.visibility = View.GONE
                        binding.footerButtonsRelativeLayout.visibility = View.GONE
                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                        binding.attachmentContainerLayout.root.visibility = View.GONE
                        binding.subTitleMaterialTextView.visibility = View.GONE
                        binding.rlEmptyDataVacation.visibility = View.VISIBLE
                    } else {
                        // toggleButton reads isAttachmentMandatory to keep Send disabled until a
                        // file is added; here it only changes the upload label.
                        isAttachmentMandatory = it.data!!.isAttachmentMandatory
                        if (isAttachmentMandatory == true) {
                            binding.attachmentContainerLayout.uploadMaterialTextView.text =
                                String.format(
                                    "%s (%s)",
                                    getString(R.string.GENERAL_UPLOAD),
                                    getString(R.string.GENERAL_MANDATORY)
                                )
                        }
                    }
                }

                else -> {}
            }
        }

        futureBalancePartialLeaveObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Every success stores selectedDays and shows either the starting balance or
                    // the remaining balance, depending on checkingStartBalance. The flag is then
                    // cleared so later responses show the remaining balance.
                    it.data?.let { futureBalanceResponse ->
                        selectedDays = futureBalanceResponse.selectedDays

                        // Format the balance string
                        val balanceText = if (checkingStartBalance) {
                            String.format(
                                "%s %s",
                                futureBalanceResponse.startingBalance,
                                getString(R.string.EC_REQUEST_TIME_DAYS_BALANCE)
                            )
                        } else {
                            String.format(
                                "%s %s",
                                futureBalanceResponse.balance,
                                getString(R.string.GENERAL_DAYS_REMAINING)
                            )
                        }

                        // Set hint and balance text
                        binding.tilBalanceVacation.hint = getString(R.string.GENERAL_BALANCE)
                        binding.etBalanceVacation.setText(balanceText)

                        // Set the days text if not checking start balance
                        if (!checkingStartBalance) {
                            binding.subSubTitleMaterialTextView.text = String.format(
                                "%s %s",
                                futureBalanceResponse.selectedDays,
                                getString(R.string.EC_REQUEST_TIME_DAYS_SEL)
                            )
                        }

                        checkingStartBalance = false

                        // Handle click for showing the balance spinner dialog
                        binding.etBalanceVacation.setOnClickListener {
                            BalanceSpinnerDialog.newInstance(
                                balance = futureBalanceResponse.balance ?: 0.0,
                                selectedDaysNum = futureBalanceResponse.selectedDays,
                                requestType = "vacation"
                            ).show(childFragmentManager, "SpinnerDialog")
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    checkingStartBalance = false

                    // Parse and handle the error
                    val errorResponse = ErrorParse().transform(it.message!!, requireContext())
                    // Matches by substring on the parsed message. Only this case disables Send and
                    // shows a toast instead of going to the general error handling.
                    if (errorResponse.message.contains("No contract found on date in given range")) {
                        binding.sendMaterialButton.isEnabled = false
                        Toaster.toast(R.string.GENERAL_NO_CONTRACT_FOUND)
                    } else {
                        onError(errorResponse)
                    }
                }

                else -> {}
            }
        }
        // whoIsOutList is cleared on every emission, but it is rebuilt and the views are redrawn
        // only on SUCCESS.
        whoIsOutObserver = Observer { result ->
            whoIsOutList.clear()
            if (result.status == Resource.Status.SUCCESS) {
                result.data?.forEach {
                    // Items are built only once a start date exists. Both ends are parsed with
                    // LocalDate.parse, which expects ISO yyyy-MM-dd and throws on any other
                    // format.
                    this.startEndPair?.let { dates ->
                        if (dates.first.isNotEmpty())
                            whoIsOutList.add(
                                WhoIsOutAndBalanceUtils.getItemFromWhoIsOut(
                                    it, LocalDate.parse(dates.first), LocalDate.parse(dates.second)
                                )
                            )
                    }

                }
                // fillWhoisOut copies the freshly built list into the dialog's click handler, so
                // it must run after the loop.
                fillWhoisOut()

                val whoUsersLayout =
                    binding.whoIsOut.elementLlUsers
                // A non-empty list hides the suffix text and draws the people; an empty one shows
                // the no-overlapping text instead.
                if (whoIsOutList.any()) {
                    binding.whoIsOut.elementTvSuffix.visibility = View.GONE
                    whoUsersLayout.visibility = View.VISIBLE
                    TextUtil.whoIsOutDraw(whoUsersLayout, whoIsOutList, requireContext())
                } else {
                    binding.whoIsOut.elementTvSuffix.visibility = View.VISIBLE
                    binding.whoIsOut.elementTvSuffix.setText(R.string.GENERAL_NO_OVERLAPPING)
                    whoUsersLayout.visibility = View.GONE
                }
            }
        }

        // Success plays the send animation, then after two seconds hides it, re-enables Send and
        // dismisses the sheet. Handler() with no looper binds to the calling thread, which for a
        // LiveData observer is the main thread.
        sendRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.apply {
                        show(progressBarContainerRelativeLayout)
                        gone(loadingLottieAnimationView)
                        show(sendRequestLottieAnimationView)
                        sendRequestLottieAnimationView.playAnimation()
                        Handler().postDelayed({
                            gone(sendRequestLottieAnimationView)
                            gone(progressBarContainerRelativeLayout)
                            binding.sendMaterialButton.isEnabled = true
                            dialog?.dismiss()
                        }, 2000)
                    }
                }

                Resource.Status.LOADING -> {
                    binding.apply {
                        sendMaterialButton.isEnabled = false
                        show(progressBarContainerRelativeLayout)
                        show(loadingLottieAnimationView)
                    }
                }

                // Error re-enables Send at once, plays the reject animation for two seconds and
                // reports the parsed message. An empty string is used when no message is given.
                Resource.Status.ERROR -> {
                    binding.apply {
                        sendMaterialButton.isEnabled = true
                        show(progressBarContainerRelativeLayout)
                        gone(loadingLottieAnimationView)
                        show(rejectLottieAnimationView)
                        rejectLottieAnimationView.playAnimation()
                        Handler().postDelayed({
                            rejectLottieAnimationView.visibility = View.GONE
                            gone(progressBarContainerRelativeLayout)
                        }, 2000)
                        onError(
                            ErrorParse().transform(
                                it.message ?: "", requireContext()
                            )
                        )
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * Asks for the vacation approval flow of the UserInfo user; the result goes to
     * approvalFlowObserver.
     */
    private fun approvalFlow() {
        createRequestsViewModel.getApprovalFlow(
            "vacation",
            userId
        )
            .observe(viewLifecycleOwner, approvalFlowObserver)
    }

    /**
     * Date.toString always uses English day and month names, so the string is parsed with
     * Locale.ENGLISH and reformatted to yyyy-MM-dd. ranges must be set to that single day before
     * resetPartialLeavesData builds one full-day entry from it. checkingStartBalance must be true
     * before the request so that the observer shows the starting balance.
     */
    private fun showStartingBalance() {
        val today = Calendar.getInstance().time.toString()
        val day = DateUtils.getCustomDateString(
            "yyyy-MM-dd", today, DateUtils.getCustomDateFormat("E MMM dd hh:mm:ss Z yyyy"), locale = Locale.ENGLISH
        )
        val selectedDatesPair = Pair(day, day)
        this.ranges = DateUtils.getDateRangeStrings(selectedDatesPair, "yyyy-MM-dd")
        checkingStartBalance = true
        resetPartialLeavesData()
        updateFutureBalance(selectedDatesPair)
    }

    private fun setupCalender() {
        // With no range picked yet, Send starts disabled.
        if (binding.etVacation.text.isNullOrEmpty()) {
            binding.sendMaterialButton.isEnabled = false
        }
        // The text input layout stays disabled from the tap until the observer below has run.
        // postValue delivers the value asynchronously, and the null second element is passed to
        // CustomCalendarDialog as its third argument.
        binding.etVacation.setOnClickListener {
            binding.tilVacation.isEnabled = false
            requestsViewModel.showCalendarDialogLiveData.postValue(Pair(it, null))
        }
        requestsViewModel.showCalendarDialogLiveData
            .observe(viewLifecycleOwner) { (_, date) ->
                // LiveData hands its latest value to a new observer, so this tag check keeps a
                // second calendar dialog from stacking on one already showing. The picked range
                // goes to RequestVacationOnSelected (date field, ranges, balance, who is out).
                if (childFragmentManager.findFragmentByTag("CustomCalendarDialog") == null) {
                    CustomCalendarDialog("vacation", RequestVacationOnSelected(binding, this), date)
                        .show(childFragmentManager, "CustomCalendarDialog")
                }
                binding.tilVacation.isEnabled = true
            }
        // Only non-empty text re-runs toggleButton, so clearing the field does not by itself
        // disable Send.
        binding.etVacation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (!s.isNullOrEmpty()) {
                    toggleButton()
                }
            }
        })
    }

    /**
     * Leaves the list as one full-day entry per date in ranges before it is handed to a new table
     * adapter.
     */
    private fun showSelectedDaysList() {
        partialVacationRequests.clear()
        resetPartialLeavesData()
        showPartialLeavesTableData()

    }

    /**
     * A new adapter gets the same partialVacationRequests list. Its callback sets isValidForm and
     * re-checks Send on every change it reports.
     */
    private fun showPartialLeavesTableData() {
        binding.partialLeavesRecyclerview.apply {
            setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
            )
            adapter =
                VacationPartialLeavesAdapter(partialVacationRequests, requireActivity() as AppCompatActivity) {
                    isValidForm = it
                    toggleButton()
                }

        }
    }

    /**
     * Rebuilds the list with one FULL_DAY entry per date in ranges. An empty ranges list leaves
     * it empty.
     */
    internal fun resetPartialLeavesData() {
        partialVacationRequests.clear()
        ranges.forEach { date ->
            val request = PartialVacationRequest()
            // id and date both take the date string, so ids are unique as long as ranges holds no
            // duplicate dates.
            request.id = date
            request.date = date
            request.selected = SelectedPartialType(
                AppEnums.PartialLeaveType.FULL_DAY.value,
                AppEnums.PartialLeaveType.FULL_DAY.value
            )
            partialVacationRequests.add(request)
        }
    }

    /**
     * Preview mode asks for the balance of the stored request by requestId. The reply goes through
     * the same observer, and since checkingStartBalance is false on this path it shows the
     * remaining balance and selected days.
     */
    private fun updateBalancePreview() {
        requestsViewModel.balanceForPreview(requestId, "vacation")
            .observe(viewLifecycleOwner, futureBalancePartialLeaveObserver)
    }

    /**
     * Serializes each item with Gson into the list handed to SpinnerLikeDialog. The list is
     * captured when the listener is set, so later changes show only after whoIsOutObserver calls
     * this again and replaces the listener.
     */
    private fun fillWhoisOut() {
        val whoisOutListItems: ArrayList<String> = java.util.ArrayList()
        whoIsOutList.forEach { whoisOutItem: GeneralItemObject ->
            whoisOutListItems.add(
                Gson().toJson(whoisOutItem))
        }
        binding.whoIsOut.elementText.setOnClickListener {
            SpinnerLikeDialog.newInstance(
                getString(R.string.GENERAL_WHO_IS_OUT),
                getString(R.string.LCL_DAYS),
                whoisOutListItems
            ) { }.show(childFragmentManager, "SpinnerDialog")
        }
    }

    /**
     * Send is enabled only when the date field has text, isValidForm holds, and a file is present
     * if attachments are mandatory. Example: dates chosen and half days valid, but attachments
     * mandatory and none added, gives disabled and no balance refresh. When Send is enabled, this
     * clears checkingStartBalance and refreshes the balance for startEndPair.
     */
    private fun toggleButton() {
        binding.apply {
            sendMaterialButton.isEnabled = !etVacation.text.isNullOrEmpty() && isValidForm
            if (isAttachmentMandatory == true && uploadAttachments.isEmpty()) {
                sendMaterialButton.isEnabled = false
            }
            if (sendMaterialButton.isEnabled) {
                checkingStartBalance = false
                startEndPair?.let { dates ->
                    updateFutureBalance(dates)
                }
            }

        }
    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }

    /**
     * Queries the balance for the range together with the current half-day entries. Callers
     * therefore rebuild partialVacationRequests first when the range changes. Replies go to
     * futureBalancePartialLeaveObserver.
     */
    internal fun updateFutureBalance(dates: Pair<String, String>) {
        requestsViewModel.getBalanceForPartialLeave(
            dates,
            "vacation",
            partialVacationRequests
        ).observe(viewLifecycleOwner, futureBalancePartialLeaveObserver)
    }

    companion object {
        const val TAG = "RequestVacationFragment"

        /**
         * Creates a new instance of `RequestVacationFragment` with the specified parameters.
         *
         * @param actionType The type of action to be performed in the fragment.
         * @param requestId The ID of the request, default is -1 if not provided.
         * @param status The status of the request.
         * @param options Additional options for configuring the fragment.
         * @return A new instance of `RequestVacationFragment`.
         */
        fun newInstance(
            actionType: Int, requestId: Int? = -1, status: String?, options: Boolean
        ): RequestVacationFragment {
            val args = Bundle()
            val fragment = RequestVacationFragment()
            // A null requestId is stored as -1. These keys must match the ones read in onCreate.
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Updates the UI and layout of the fragment based on the request data.
     *
     * @param request The request data to be displayed.
     */
    private fun handlePreviewOrApprovalRequestResponse(request: GeneralRequestResponse) {
        binding.apply {
            // A deleted request replaces the whole sheet with the page-not-found state, and
            // nothing else is loaded.
            if (request.status == "DELETED") {
                llFormVacation.visibility = View.GONE
                footerButtonsRelativeLayout.visibility = View.GONE
                cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                attachmentContainerLayout.root.visibility = View.GONE
                rlEmptyDataVacation.visibility = View.VISIBLE
                subSubTitleMaterialTextView.visibility = View.GONE
                tvEmptyDataTitle.apply { text = getText(R.string.GENERAL_PAGE_NOT_FOUND) }
                tvEmptyDataSubTitle.apply {
                    text =
                        getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
                }
            } else {
                // day is the display text for the range. start and end are converted separately
                // because whoIsOutObserver parses startEndPair with LocalDate.parse.
                val day =
                    DateUtils.getStringDateFromString(request.startDate) + " - " + DateUtils.getStringDateFromString(
                        request.endDate
                    )
                val start = DateUtils.getCalendarDate2(request.startDate)
                val end = DateUtils.getCalendarDate2(request.endDate)
                this@RequestVacationFragment.startEndPair = Pair(start, end)
                // In preview the half-day switch is hidden; any half days come from the request
                // itself, below.
                gone(idSwitch)
                updateBalancePreview()
                // Who-is-out is fetched for the stored range with the session user id and observed
                // here, since the preview path never reaches the add-new observe call.
                startEndPair?.let { startEndPair ->
                    val userId = SessionManager.getUser(requireContext())?.id
                    peopleViewModel.getWhoisOut(userId!!, startEndPair)
                    peopleViewModel.getWhoIsOutLiveData()
                        .observe(viewLifecycleOwner, whoIsOutObserver)
                }
                // Partial days are shown read-only. If partialLeave is true but there is no day
                // list, the table gets no adapter and shows nothing.
                if (request.partialLeave == true) {
                    val days = request.partialLeaveDays
                    if (days != null) {
                        binding.apply {
                            partialLeavesRecyclerview.apply {
                                layoutManager =
                                    LinearLayoutManager(
                                        requireContext(),
                                        RecyclerView.VERTICAL,
                                        false
                                    )
                                adapter =
                                    VacationPartialLeavesResponseAdapter(days, requireContext()
                                    )

                            }
                        }
                    }
                } else {
                    partialLeaveRelativeLayout.visibility = View.GONE
                }

                //start to check if a request is approval or preview
                if (ServerUtils.approvalOrPreview(request, requireContext())) {
                    gone(sendMaterialButton)
                    show(approveRejectButtonsLinearLayout)
                    setupProfileImages(request)
                    if (request.message.isNullOrEmpty()) {
                        llVacationMessage.visibility = View.GONE
                    } else {
                        llVacationMessage.visibility = View.GONE
                        llPreviewVacationMessage.visibility = View.VISIBLE
                        etPreviewVacationMessage.apply {
                            isEnabled = false
                            setText(request.message.toString())
                            ServerUtils.setupMentions(etPreviewVacationMessage,
                                requireActivity() as AppCompatActivity) {
                                openEmployeeProfile(it)
                            }
                        }
                    }
                    gone(attachmentContainerLayout.root)

                    gone(cancelDeleteRequestAppCompatImageView)
                    // Approve and reject differ only in the animation view and the action value
                    // they pass on.
                    binding.approveMaterialButton.setOnClickListener {
                        Smartlook.instance.trackEvent("approve_vacation_request")
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            progressBarContainerRelativeLayout,
                            approveLottieAnimationView,
                            AppEnums.RequestAction.APPROVE.action
                        )
                    }

                    binding.rejectMaterialButton.setOnClickListener {
                        Smartlook.instance.trackEvent("reject_vacation_request")
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            progressBarContainerRelativeLayout,
                            rejectLottieAnimationView,
                            AppEnums.RequestAction.REJECT.action
                        )
                    }

                } else {
                    gone(sendMaterialButton)
                    gone(approveRejectButtonsLinearLayout)
                    attachmentContainerLayout.root.visibility = View.GONE
                    setupProfileImages(request)
                    // A rejected request never shows the cancel/delete icon. Otherwise the icon
                    // appears when any of the three flags from previewRequestObserver is true, and
                    // clickOnCancelRequest receives all three flags along with ownerId.
                    if (request.status == "REJECTED") {
                        cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                    } else if (isCancelable == true || isDeletable == true || isDeletableByEmployee == true) {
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
                if (request.message.isNullOrEmpty()) {
                    llVacationMessage.visibility = View.GONE
                } else {
                    llVacationMessage.visibility = View.GONE
                    llPreviewVacationMessage.visibility = View.VISIBLE
                    binding.etPreviewVacationMessage.setText(request.message.toString())
                    ServerUtils.setupMentions(etPreviewVacationMessage,
                        requireActivity() as AppCompatActivity) {
                        openEmployeeProfile(it)
                    }
                }
                etVacation.setText(day)
                // Non-null because populateItemsList ran in onViewCreated. Attachments, approvals
                // and comments are added to its element list, and the final notifyDataSetChanged
                // refreshes them all at once.
                requestLayoutSetupAdapter?.let { adapter ->
                    handleAttachmentApprovalAndComments(
                        requestsViewModel,
                        request,
                        adapter
                    )
                }
                // Replies for new comments in this thread arrive at commentObserver, which inserts
                // them before the last element.
                addNewCommentObserver(requestsViewModel,
                    request.commentThread.id,
                    commentObserver)
                requestLayoutSetupAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets up the profile images for the fragment based on the request data.
     * It configures the initials or icons for the user profile views.
     *
     * @param request The request data containing the profile information.
     */
    private fun setupProfileImages(request: GeneralRequestResponse) {
        // Both profile views get the owner's avatar or initials; a missing owner or name leaves
        // them unchanged.
        binding.apply {
            request.owner?.fullName?.let { fullName ->
                setupIconOrInitials(
                    request.owner.avatarThumb,
                    fullName,
                    profileInitials.userIcon,
                    profileInitials.userInitials,
                    requireContext()
                )
            }
            request.owner?.fullName?.let { fullName ->
                setupIconOrInitials(
                    request.owner.avatarThumb,
                    fullName,
                    initials.userIcon,
                    initials.userInitials,
                    requireContext()
                )
            }
        }
    }

    /**
     * The listener is bound to viewLifecycleOwner, so it is dropped along with the view. If
     * activity is null, nothing is registered.
     */
    private fun keyboardVisibilityEvent() {
        binding.apply {
            //we need hide attachment view button when keyboard open
            activity?.let { fragmentActivity ->
                KeyboardVisibilityEvent.setEventListener(
                    fragmentActivity,
                    viewLifecycleOwner,
                    object : KeyboardVisibilityEventListener {
                        override fun onVisibilityChanged(isOpen: Boolean) {
                            if (isOpen) {
                                gone(attachmentContainerLayout.root)
                            } else {
                                show(attachmentContainerLayout.root)
                            }
                        }
                    })
            }
        }
    }
}
