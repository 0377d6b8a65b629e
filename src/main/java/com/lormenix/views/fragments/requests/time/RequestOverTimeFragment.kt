/*
 * Bottom sheet that either collects a new overtime request or shows an existing one, chosen by the
 * action type in its arguments. In add mode, the date and time pickers fill selectedDate and
 * overTimeHours. Each pick asks the server for a projection of date, hours and amount, and the
 * send button posts both with the mention-transformed message and attachments. In preview mode it
 * loads the request, works out whether the current user may delete or cancel it, and then shows
 * either approve/reject buttons or the owner's view with a cancel/delete icon. Attachment,
 * approval and comment rows follow in a RecyclerView. Every server call returns LiveData watched
 * by an observer built in setupObservers, so initModels must run before setupView or any click
 * handler.
 */
package com.lormenix.views.fragments.requests.time

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.databinding.FragmentOvertimeRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.requests.OvertimePreview
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums.AttendanceDayType
import com.lormenix.utils.AppEnums.RequestAction
import com.lormenix.utils.AppEnums.RequestStatus
import com.lormenix.utils.AppEnums.RoleTypes
import com.lormenix.utils.DateUtils
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.setEditTextRequired
import com.lormenix.utils.ViewUtil.show
import com.lormenix.viewmodels.CreateRequestsViewModel
import com.lormenix.viewmodels.CreateRequestsViewModelFactory
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.fragments.addnew.requests.payRequests.BasePayRequestDialog
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.lormenix.views.viewModels.addNewItems.PreviewElementsHelper
import com.smartlook.android.core.api.Smartlook
import java.util.Calendar
import java.util.Locale

const val REQUEST_TYPE = "overtime"

class RequestOverTimeFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {
    /**
     * Raw date in the form built by the date picker callback. It stays null until a day is picked
     * and is read by updatePolicy and the send button.
     */
    private var selectedDate: String? = null
    /**
     * Built in onViewCreated and null before that, so the launcher callback and the permission
     * forwarding reach it through safe calls.
     */
    private var attachmentManager: AttachmentManager? = null
    /**
     * Files chosen for upload, shared by reference with uploadAttachmentAdapter. Additions come
     * from mLauncher and removals from the adapter's delete callback, and toggleButton checks
     * whether the list is empty.
     */
    private val uploadAttachments: ArrayList<AttachmentDetail> = ArrayList()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * Hours value sent to the server, made by TextUtil.timeFormat with false, while the field
     * shows the same hour and minute formatted with true. It stays empty until a time is picked,
     * which keeps updatePolicy from calling the server.
     */
    private var overTimeHours: String = ""
    /**
     * Observers assigned in setupObservers; reading any of them before initModels has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendRequestObserver: Observer<Resource<Any>>
    private lateinit var overtimeRequestPreviewObserver: Observer<Resource<OvertimePreview>>
    private lateinit var commentsObserver: Observer<Resource<CommentsResponse>>
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    /**
     * Adapter for the preview rows. addAttachmentsApprovalPartAndComment fills its elementList
     * with attachment, approval and comment-input rows, and commentsObserver inserts new comments
     * just before the last row.
     */
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    private lateinit var requestsViewModel: RequestsViewModel
    /**
     * Permission flags filled by previewRequestObserver before it calls
     * handlePreviewOrApprovalRequestResponse, which reads them to decide whether the cancel/delete
     * icon appears. Null means no preview has loaded yet.
     */
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var isCancelable: Boolean? = null
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel
    private lateinit var binding: FragmentOvertimeRequestBinding
    /**
     * Owner id of the previewed request, passed on to clickOnCancelRequest along with the
     * permission flags.
     */
    private var ownerId: Int? = null
    /**
     * Message input that receives the shared mention adapter. It is set only in add mode, so it
     * stays null while previewing.
     */
    var mentionField: SocialAutoCompleteTextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the values newInstance put into the arguments; requireArguments throws if the
        // fragment was created without them. Status is read back under the same key newInstance
        // writes it to.
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)
        // The mention adapter lives in a static field of RequestLayoutSetupAdapter, so each new
        // instance of this fragment replaces whatever adapter was stored there.
        // Mention.createMention runs only while the fragment is attached.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded)
            Mention.createMention(
                RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here. populateItemsList creates uploadAttachmentAdapter, which the
        // attachment listeners below wait on. initModels creates the view models and observers
        // that setupCancellation and setupView then use.
        super.onViewCreated(view, savedInstanceState)
        populateItemsList()
        // Attachment picker tied to the hosting activity. It allows a single file per pick,
        // appears as a bottom sheet in brand colours, and limits mime types to TextUtil.gallery
        // and TextUtil.files.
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
        initModels()
        binding.closeImageView.setOnClickListener { dismiss() }
        // The listeners are wired only when the adapter exists, which populateItemsList
        // guarantees. The browse link and the upload card both open the same picker through
        // mLauncher.
        uploadAttachmentAdapter?.let { _ ->
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(
                    mLauncher
                )
            }
        }
        setupCancellation()
        setupView()
    }

    /**
     * Stores the refresh view model in a static field of OldRequestGeneralFragment, so it is
     * shared by every instance rather than kept by this fragment.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    private fun setupView() {
        // Any action type other than ACTION_ADD_NEW or ACTION_PREVIEW_REQUEST leaves the inflated
        // layout unchanged.
        when (actionType) {
            ACTION_ADD_NEW -> {
                // Add mode fetches the approval flow, marks date and hours as required, and shows
                // the entry card and attachment area. It then wires the pickers, the send button
                // and the text watchers.
                approvalFlow()
                mandatoryFields()
                gone(binding.approvalRejectionLinearLayout)
                mentionField = binding.messageSocialAutoCompleteTextView
                show(binding.newRequestMaterialCardView)
                gone(binding.previewConstraintLayout)
                binding.ivTitleImage.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green_1
                        )
                    )
                mentionField?.setMentionAdapter(
                    RequestLayoutSetupAdapter.customMentionAdapter
                )
                setupClickListeners()
                textWatchers()
                show(binding.sendMaterialButton)
                gone(binding.previewRecyclerView)
                show(binding.attachmentContainerLayout.root)
            }

            ACTION_PREVIEW_REQUEST -> {
                // Preview mode hides the entry and attachment areas and loads the request. The
                // rest of the layout is decided when previewRequestObserver receives SUCCESS.
                gone(binding.newRequestMaterialCardView)
                show(binding.previewConstraintLayout)
                show(binding.previewRecyclerView)
                gone(binding.attachmentContainerLayout.root)
                requestsViewModel.getPreviewRequest(requestId)
                    .observe(viewLifecycleOwner, previewRequestObserver)
            }
        }
    }

    /**
     * Both fields re-run toggleButton on every change, including the setText calls made by the
     * pickers, so the send button tracks each pick.
     */
    private fun textWatchers() {
        binding.dateTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                toggleButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.overtimeHoursTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                toggleButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }

    companion object {
        const val TAG: String = "RequestOverTimeFragment"
        /**
         * Packs the factory arguments into the bundle that onCreate reads. A null requestId is
         * stored as -1, the same value as the default.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestOverTimeFragment {
            val args = Bundle()
            val fragment = RequestOverTimeFragment()
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. The activity result goes to the attachment manager. A
     * non-null list is appended, the adapter is redrawn, the browse/files area is switched and the
     * send button is re-checked.
     */
    private var mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activity ->
            val attachments = attachmentManager?.manipulateAttachments(
                requireContext(),
                activity.resultCode,
                activity.data
            )
            if (attachments != null) {
                uploadAttachments.addAll(attachments)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
                toggleButton()
            }
        }

    /**
     * Shows the file strip when at least one attachment exists and the browse prompt when none do;
     * the two are never visible together.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isNotEmpty()) {
            show(binding.attachmentContainerLayout.filesContainerLinearlayout)
            gone(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        } else {
            gone(binding.attachmentContainerLayout.filesContainerLinearlayout)
            show(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        }
    }

    /**
     * Builds both lists. The first is a horizontal strip over uploadAttachments whose delete
     * callback removes the item, switches the upload view and re-checks the button. The second is
     * the vertical preview list, whose adapter starts with an empty element list.
     */
    fun populateItemsList() {
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { attachment, position ->
            uploadAttachments.remove(attachment)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
            toggleButton()
        }
        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            adapter = uploadAttachmentAdapter
        }
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this)
        binding.previewRecyclerView.apply {
            this.isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this.context)
            adapter = requestLayoutSetupAdapter
        }
    }

    /**
     * Forwards the permission result and the launcher to the attachment manager; if the manager
     * has not been built yet, nothing happens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(
            requestCode,
            permissions,
            grantResults,
            mLauncher
        )
    }

    /**
     * Creates every observer once. Most of them show the progress overlay on LOADING, update the
     * view on SUCCESS, and on ERROR hide the overlay and pass the parsed message to onError. The
     * differences for each observer are noted below.
     */
    private fun setupObservers() {
        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    gone(binding.progressBarLoading)
                    gone(binding.progressBarContainer)
                    // isDeletableByEmployee must be set before isDeletable is computed below,
                    // because that calculation reads it.
                    isDeletableByEmployee = it.data?.isDeletableByEmployee
                    ownerId = it.data?.request?.owner?.id

                    val user = SessionManager.getUser(requireContext())
                    // Deletable only when the server marks the request deletable, its status is
                    // CANCELLED or PENDING in any letter case, and the user is an admin, or, with
                    // employee deletion allowed, the owner or creator. A pending deletable request
                    // with employee deletion allowed, viewed by its non-admin creator, gives true.
                    // The same request once approved gives false, and missing data gives false.
                    isDeletable = it.data?.let {
                        if (it.isDeletable == true &&
                            (it.request.status.lowercase(Locale.ROOT) ==
                                    RequestStatus.CANCELLED.name.lowercase(
                                        Locale.ROOT
                                    ) ||
                                    it.request.status.lowercase(Locale.ROOT) ==
                                    RequestStatus.PENDING.name.lowercase(
                                        Locale.ROOT
                                    ))
                        ) {
                            user?.roles?.contains(RoleTypes.ROLE_ADMIN.name) == true ||
                                    (isDeletableByEmployee == true && user?.id == it.request.owner?.id) ||
                                    (isDeletableByEmployee == true && user?.id == it.request.creator?.id)
                        } else false
                    } ?: false
                    // Cancelable when the status is not CANCELLED and the user is an admin, an
                    // approver, or the owner with employeeCanNotCancel not set to true. For
                    // example, an approver viewing a pending request can cancel it without being
                    // the owner.
                    isCancelable = (
                        (it.data?.request?.employeeCanNotCancel != true &&
                            user?.id == it.data?.request?.owner?.id)
                            || user?.roles?.contains(
                                RoleTypes.ROLE_ADMIN
                                    .name
                            ) == true
                            || it.data?.request?.approvers?.find { approver -> approver.id == user?.id } != null
                        ) &&
                        it.data?.request?.status?.lowercase(
                            Locale.ROOT
                        ) !=
                        RequestStatus.CANCELLED
                            .name
                            .lowercase(Locale.ROOT)
                    // Runs last so that handlePreviewOrApprovalRequestResponse sees the flags
                    // computed above.
                    it.data?.request?.let { request ->
                        handlePreviewOrApprovalRequestResponse(
                            request
                        )
                    }
                }

                Resource.Status.LOADING -> {
                    show(binding.progressBarLoading); show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    gone(binding.progressBarLoading);gone(binding.progressBarContainer)
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
            }
        }
        // A flow that is missing or not enabled replaces the fields with the empty state and hides
        // the footer, cancel icon and attachments, so nothing can be sent. When the flow is
        // enabled, isAttachmentMandatory is stored for toggleButton and the upload label gets a
        // mandatory suffix. LOADING changes nothing, and ERROR also hides the footer.
        approvalFlowObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data?.enabled != true) {
                        gone(binding.fieldsLinearLayout)
                        binding.footerButtonsRelativeLayout.visibility = View.GONE
                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                        binding.attachmentContainerLayout.root.visibility = View.GONE
                        show(binding.emptyStateLinearlayout)
                    } else {
                        isAttachmentMandatory = it.data.isAttachmentMandatory
                        if (isAttachmentMandatory == true) {
                            binding.attachmentContainerLayout.uploadMaterialTextView.text =
                                "%s (%s)".format(
                                    getString(R.string.GENERAL_UPLOAD),
                                    getString(R.string.GENERAL_MANDATORY)
                                )
                        }
                    }
                }

                Resource.Status.LOADING -> {
                }

                Resource.Status.ERROR -> {
                    binding.footerButtonsRelativeLayout.visibility = View.GONE
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
            }
        }
        // The send button is disabled while loading and enabled again on either outcome. On
        // success the send animation plays and the sheet dismisses one second later. On error the
        // reject animation shows for one second and the error is reported at once.
        sendRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.sendMaterialButton.isEnabled = true
                    gone(binding.progressBarLoading)
                    binding.lottieAnimSendRequestVacation.visibility = View.VISIBLE;
                    binding.lottieAnimSendRequestVacation.playAnimation()
                    Handler().postDelayed({
                        gone(binding.progressBarContainer)
                        dismiss()
                    }, 1000)
                }

                Resource.Status.LOADING -> {
                    binding.sendMaterialButton.isEnabled = false
                    show(binding.progressBarLoading); show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    binding.sendMaterialButton.isEnabled = true
                    gone(binding.progressBarLoading)
                    binding.lottieAnimRejectVacation.visibility = View.VISIBLE;
                    binding.lottieAnimRejectVacation.playAnimation()
                    Handler().postDelayed({
                        binding.lottieAnimRejectVacation.visibility = View.GONE;
                        gone(binding.progressBarContainer)
                    }, 1000)
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
            }
        }
        // Shows the server's projection for the picked date and hours. The date is reformatted
        // from "yyyy-MM-dd'T'HH:mm:ss" to "MMM dd, yyyy", the hours are shown as given, and the
        // amount is formatted as a number. The amount label gets the day-type message as a suffix.
        // On error the projection card is hidden and the send button is enabled.
        overtimeRequestPreviewObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    show(binding.projectionLayout.root)
                    gone(binding.progressBarLoading)
                    gone(binding.progressBarContainer)
                    binding.projectionLayout.apply {
                        it.data?.let {
                            overtimeDateMaterialTextView.text =
                                DateUtils.getCustomDateString(
                                    "MMM dd, yyyy",
                                    it.date,
                                    DateUtils.getCustomDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss"
                                    )
                                )
                            overtimeHoursMaterialTextView.text = it.hours
                            overtimeAmountMaterialTextView.text =
                                TextUtil.getFormattedNumber(
                                    it.amount?.toDouble()
                                )
                            overtimeAmountTitleMaterialTextView.text =
                                "%s (%s)".format(
                                    getString(
                                        R.string.GENERAL_OVERTIME_AMOUNT_LABEL
                                    ),
                                    TextUtil.getAttendanceDayTypeMessage(
                                        requireContext(),
                                        AttendanceDayType.from(
                                            it.dayType
                                        )
                                    )
                                )
                        }
                    }
                }

                Resource.Status.LOADING -> {
                    show(binding.progressBarContainer); show(binding.progressBarLoading)
                }

                Resource.Status.ERROR -> {
                    gone(binding.projectionLayout.root)
                    binding.sendMaterialButton.isEnabled = true
                    gone(binding.progressBarLoading);gone(binding.progressBarContainer)
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
            }
        }
        // The comment input row is kept last in elementList, and a new comment goes in just before
        // it. With five rows (input at index 4), the comment is inserted at 4 and the size becomes
        // 6. notifyItemInserted then gets 6 - 2 = 4, and the input, now at index 5, is cleared and
        // redrawn.
        commentsObserver = Observer { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    gone(binding.progressBarLoading)
                    gone(binding.progressBarContainer)
                    result.data?.let {
                        val commentItem =
                            PreviewElementsHelper.createCommentElement(
                                it
                            )
                        requestLayoutSetupAdapter.elementList.add(
                            requestLayoutSetupAdapter.elementList.size - 1,
                            commentItem
                        )
                        requestLayoutSetupAdapter.notifyItemInserted(
                            requestLayoutSetupAdapter.elementList.size - 2
                        )
                        requestLayoutSetupAdapter.elementList.last().text = ""
                        requestLayoutSetupAdapter.notifyItemChanged(
                            requestLayoutSetupAdapter.elementList.size - 1
                        )
                    }
                }

                Resource.Status.LOADING -> {
                    show(binding.progressBarLoading); show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    gone(binding.progressBarLoading);gone(binding.progressBarContainer)
                    onError(ErrorParse().transform(result.message!!, requireContext()))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the binding that every other method uses; it must be assigned before
        // onViewCreated touches any view.
        binding = FragmentOvertimeRequestBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    private fun initModels() {
        // Both view models are scoped to this fragment through their factories. setupObservers
        // runs here so the observers exist before setupView or any click handler uses them.
        createRequestsViewModel = ViewModelProvider(
            this,
            CreateRequestsViewModelFactory(CreateRequestsRepository())
        )[CreateRequestsViewModel::class.java]
        requestsViewModel = ViewModelProvider(
            this,
            RequestsViewModelFactory(RequestsRepository())
        )[RequestsViewModel::class.java]
        setupObservers()
    }

    private fun mandatoryFields() {
        // Marks as required the two inputs that toggleButton checks before sending.
        setEditTextRequired(binding.dateTextInputLayout)
        setEditTextRequired(binding.overTimeHoursTextInputLayout)
    }

    private fun setupClickListeners() {
        // Sends the date, hours, mention-transformed message and prepared attachments for the user
        // taken from UserInfo. sendRequestObserver watches the result.
        binding.sendMaterialButton.setOnClickListener {
            Smartlook.instance.trackEvent("create_overtime_request")
            // The button is disabled straight away when a date is set; sendRequestObserver enables
            // it again after SUCCESS or ERROR.
            if (!selectedDate.isNullOrEmpty())
                binding.sendMaterialButton.isEnabled =
                    false
            createRequestsViewModel.sendOverTimeRequest(
                "overtime",
                UserInfo.getUser().id,
                selectedDate!!,
                overTimeHours,
                mentionTransform(
                    binding.messageSocialAutoCompleteTextView.text.toString()
                ),
                FilesUtil
                    .prepareAttachmentsForRequest(
                        uploadAttachments,
                        requireContext()
                    )
            ).observe(viewLifecycleOwner, sendRequestObserver)
        }
        binding.dateTextInputEditText.setOnClickListener {
            // The date picker opens on today, and maxDate set to now keeps any future day from
            // being chosen.
            val cal = Calendar.getInstance()

            val datePickerDialog = DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    val date = "$year-${monthOfYear + 1}-$dayOfMonth"
                    selectedDate = date
                    binding.dateTextInputEditText.setText(
                        DateUtils.getStringDateFromString(
                            date
                        )
                    )
                    updatePolicy()
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        binding.overtimeHoursTextInputEditText.setOnClickListener {
            val cal: Calendar = Calendar.getInstance()
            // A 24-hour time picker that opens at the current time. On confirm, the field gets one
            // formatting of the hour and minute and overTimeHours gets the other, then the
            // projection is requested.
            val timePickerDialog = MaterialTimePicker.Builder().setTheme(
                R.style.ThemeOverlay_App_MaterialCalendar
            ).setHour(cal.get(Calendar.HOUR_OF_DAY))
                .setMinute(cal.get(Calendar.MINUTE))
                .setTimeFormat(
                    TimeFormat.CLOCK_24H
                )
                .setTitleText(getString(R.string.GENERAL_OVERTIME_HOURS))
                .build()
            timePickerDialog.addOnPositiveButtonClickListener {
                binding.overtimeHoursTextInputEditText.setText(
                    TextUtil.timeFormat(
                        timePickerDialog.hour,
                        timePickerDialog.minute,
                        true
                    )
                )
                overTimeHours =
                    TextUtil.timeFormat(
                        timePickerDialog.hour,
                        timePickerDialog.minute,
                        false
                    )
                updatePolicy()
            }
            timePickerDialog.show(childFragmentManager, "fragment_tag")
        }
    }

    /**
     * Asks for the projection only once both date and hours are set, so whichever picker is used
     * second triggers the first call. Any later change to either value repeats it.
     */
    private fun updatePolicy() {
        if (!selectedDate.isNullOrEmpty() && overTimeHours.isNotEmpty())
            requestsViewModel.overtimeRequestPreview(
                SessionManager.getUser(
                    requireContext()
                )?.id!!,
                selectedDate!!,
                overTimeHours
            ).observe(viewLifecycleOwner, overtimeRequestPreviewObserver)
    }

    private fun approvalFlow() {
        // Requests the overtime approval flow for the signed-in user. The result arrives on
        // approvalFlowLiveData rather than on a returned LiveData, so the observer is attached
        // separately.
        createRequestsViewModel.getApprovalFlow(
            "overtime",
            SessionManager.getUser(requireContext())?.id!!
        )
        createRequestsViewModel.approvalFlowLiveData.observe(
            viewLifecycleOwner,
            approvalFlowObserver
        )
    }

    private fun setupCancellation() {
        // Dismisses the sheet when the cancel dialog's view model, scoped to this fragment, emits
        // true.
        viewModelCancelDialog =
            ViewModelProvider(this)[CancelDialogRefreshViewModel::class.java]
        viewModelCancelDialog.optionsLiveData.observe(viewLifecycleOwner) {
            if (it) dismiss()
        }
    }

    /**
     * Applies a loaded request to the sheet. A DELETED status shows a not-found state and stops
     * there. Otherwise ServerUtils.approvalOrPreview chooses between the approver view with
     * approve/reject buttons and the owner's read-only view. After that, the message, date, hours
     * and list rows are filled in for both views.
     */
    private fun handlePreviewOrApprovalRequestResponse(response: GeneralRequestResponse) {
        status = response.status
        if (status == "DELETED") {
            gone(binding.fieldsLinearLayout)
            binding.footerButtonsRelativeLayout.visibility = View.GONE
            binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
            binding.attachmentContainerLayout.root.visibility = View.GONE
            binding.emptyStateLinearlayout.visibility = View.VISIBLE
            binding.emptyStateTitleMaterialTextView.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
            binding.emptyStateSubTitleMaterialTextView.text =
                getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
        } else {
            binding.titleMaterialTextView.text = getString(R.string.GENERAL_OVERTIME)
            binding.subTitleMaterialTextView.text = getString(R.string.GENERAL_DETAILS)
            approvalOrPreview = ServerUtils.approvalOrPreview(response, requireContext())
            // In the approver view, send, attachments and the cancel icon are hidden. Approve and
            // reject both go through handleClickApproveOrRejectExcuse with this request id and
            // differ only in the animation view and the action passed.
            if (approvalOrPreview) {
                gone(binding.sendMaterialButton)
                show(binding.approvalRejectionLinearLayout)
                show(binding.previewConstraintLayout)
                gone(binding.newRequestMaterialCardView)
                setupProfileImages(response)
                // A non-empty message is shown in the preview message area with mention links set
                // up, and the text view is disabled.
                response.message.let {
                    if (it.isNullOrEmpty()) {
                        gone(binding.messageLinearLayout)
                    } else {
                        gone(binding.messageLinearLayout)
                        binding.previewMessageLinearLayout.visibility = View.VISIBLE
                        binding.previewMessageAutoLinkTextView.apply {
                            isEnabled = false
                            text = response.message.toString()
                            ServerUtils.setupMentions(
                                this,
                                requireActivity() as AppCompatActivity
                            ) {}
                        }
                    }
                }
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                binding.btnApproveVacation.setOnClickListener {
                    Smartlook.instance
                        .trackEvent("approve_overtime_request")
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBarContainer,
                        binding.lottieAnimApproveVacation,
                        RequestAction.APPROVE.action
                    )
                }
                binding.btnRejectVacation.setOnClickListener {
                    Smartlook.instance
                        .trackEvent("reject_overtime_request")
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBarContainer,
                        binding.lottieAnimRejectVacation,
                        RequestAction.REJECT.action
                    )
                }
            } else {
                // In the owner view, the entry card is shown with no send button or attachment
                // area. The cancel/delete icon is hidden for rejected requests or when neither
                // flag is true. Otherwise it is shown and wired to clickOnCancelRequest with the
                // flags set in previewRequestObserver.
                gone(binding.sendMaterialButton)
                gone(binding.approvalRejectionLinearLayout)
                gone(binding.attachmentContainerLayout.root)
                gone(binding.previewConstraintLayout)
                setupProfileImages(response)
                show(binding.newRequestMaterialCardView)
                if (response.status.lowercase(Locale.ROOT) ==
                    RequestStatus.REJECTED.name.lowercase(Locale.ROOT)
                ) {
                    binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                } else if (isCancelable != true && isDeletable != true) gone(binding.cancelDeleteRequestAppCompatImageView)
                else {
                    show(binding.cancelDeleteRequestAppCompatImageView)
                    clickOnCancelRequest(
                        binding.cancelDeleteRequestAppCompatImageView,
                        isCancelable,
                        isDeletable,
                        isDeletableByEmployee,
                        ownerId
                    )
                }
            }
            // Runs for both views, so the message area is also filled in the owner view; mentions
            // are set up again on the same text view.
            response.message.let {
                if (it.isNullOrEmpty()) {
                    gone(binding.messageLinearLayout)
                } else {
                    gone(binding.messageLinearLayout)
                    binding.previewMessageLinearLayout.visibility =
                        View.VISIBLE
                    binding.previewMessageAutoLinkTextView.apply {
                        text = response.message.toString()
                        ServerUtils.setupMentions(
                            this,
                            requireActivity() as AppCompatActivity
                        ) {}
                    }
                }
            }
            // The server date is reformatted for display, while the hours are shown exactly as
            // received.
            binding.dateTextInputEditText.setText(
                DateUtils.getStringDateFromString(
                    response.date
                )
            )
            binding.overtimeHoursTextInputEditText.setText(
                response.hours
            )
            // Rows are appended to elementList in place, so one notifyDataSetChanged afterwards
            // redraws them all.
            addAttachmentsApprovalPartAndComment(response)
            requestLayoutSetupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Appends attachment rows, then the approval part, then the comment input. The input must stay
     * last for the index arithmetic in commentsObserver.
     */
    private fun addAttachmentsApprovalPartAndComment(response: GeneralRequestResponse) {
        PreviewElementsHelper.addAttachments(
            requireContext(),
            response,
            requestLayoutSetupAdapter.elementList
        )
        PreviewElementsHelper.approvalPart(
            requireContext(),
            response,
            requestLayoutSetupAdapter.elementList
        )
        PreviewElementsHelper.addCommentView(
            requestLayoutSetupAdapter.elementList,
            requireContext()
        ) { comment ->
            binding.progressBarContainer.visibility = View.VISIBLE
            var replacedComment = comment
            // Each "@Full Name" in the comment becomes "@mention(id)[Full Name]" using
            // BasePayRequestDialog.peopleList. Longest names go first, so a name that is the start
            // of a longer name cannot replace part of the longer one first.
            BasePayRequestDialog.peopleList.sortedByDescending { it.fullName!!.length }.forEach {
                val fullName = it.fullName!!
                replacedComment =
                    replacedComment.replace("@$fullName", "@mention(${it.id})[${it.fullName}]")
            }
            // Posts the rewritten comment to the request's comment thread; commentsObserver
            // inserts the returned comment into the list.
            requestsViewModel.populateRequestComment(
                response.commentThread.id,
                replacedComment
            ).observe(viewLifecycleOwner, commentsObserver)
        }
    }

    /**
     * Enables send only when both the date and hours fields hold text and, if the approval flow
     * made attachments mandatory, at least one file is attached. For example, with both fields
     * set, attachments mandatory and no files, the button is disabled.
     */
    private fun toggleButton() {
        binding.sendMaterialButton.isEnabled =
            !binding.dateTextInputEditText.text.isNullOrEmpty() &&
            !binding.overtimeHoursTextInputEditText.text.isNullOrEmpty()

        if (isAttachmentMandatory == true) {
            if (uploadAttachments.isEmpty()) {
                binding.sendMaterialButton.isEnabled = false
            }
        }
    }

    /**
     * Draws the owner's avatar or initials into both the preview header and the entry card header.
     * Nothing is drawn when the owner or the full name is missing.
     */
    private fun setupProfileImages(response: GeneralRequestResponse) {
        response.owner?.fullName?.let {
            UserIndicator.setupIconOrInitials(
                response.owner.avatarThumb,
                it,
                binding.profileInitials.userIcon,
                binding.profileInitials.userInitials,
                requireContext()
            )
        }
        response.owner?.fullName?.let {
            UserIndicator.setupIconOrInitials(
                response.owner.avatarThumb,
                it,
                binding.initials.userIcon,
                binding.initials.userInitials,
                requireContext()
            )
        }
    }

    /**
     * Row clicks from the preview adapter are accepted and ignored.
     */
    override fun onClickListener(item: Int) {
    }
}
