/*
 * Shows a resignation request in a bottom sheet, either as a form for creating one or as a
 * read-only preview of an existing one, chosen by the action_type argument. onCreate reads the
 * arguments, and onViewCreated builds the attachment manager, the observers and two view models,
 * then initViews wires the lists and switches modes. In new mode the approval-flow result decides
 * whether the form shows and whether an attachment is mandatory, and toggleButton keeps the send
 * button in step with the message text and the attachments. In preview mode the loaded request
 * sets the delete and cancel rights, then drives the approve/reject or cancel controls, the
 * message view and the comment list.
 */
package com.lormenix.views.fragments.requests.hr

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.databinding.FragmentRequestResignationBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.CreateRequestsViewModel
import com.lormenix.viewmodels.CreateRequestsViewModelFactory
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import okhttp3.RequestBody.Companion.toRequestBody
import xdroid.toaster.Toaster

/**
 * Passed as `this` to RequestLayoutSetupAdapter in populateItemsList, so it receives that
 * adapter's row clicks.
 */
class RequestResignationFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {
    /**
     * Set only in ACTION_ADD_NEW mode; it stays null in preview mode, so the text watcher at the
     * end of initViews is attached only when creating a request.
     */
    var mentionField: SocialAutoCompleteTextView? = null
    /**
     * Assigned in setupObservers, which onViewCreated runs before initViews observes the preview
     * LiveData with it.
     */
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var binding: FragmentRequestResignationBinding
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    private lateinit var sendResignationObserver: Observer<Resource<CreateRequestResponse>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    /**
     * Built in onViewCreated; it is null before that, which is why the launcher callback and the
     * permission handler reach it through safe calls.
     */
    private var attachmentManager: AttachmentManager? = null

    /**
     * These four are filled by previewRequestObserver on SUCCESS and read by
     * previewOrApprovalRequest; the checks compare them with true, so null counts as not allowed.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var ownerId: Int? = null


    /**
     * Created in populateItemsList, which initViews calls before it checks this field for null to
     * wire the browse and upload clicks.
     */
    private var uploadAttachmentAdapter: AttachmentAdapter? = null

    /**
     * Read once, when the fragment instance is constructed.
     */
    var language = UserInfo.getUser().language
    /**
     * Sent both to the approval-flow lookup and to sendGeneralMessageRequest, so both calls use
     * the same request type.
     */
    var requestType = "resignation"

    /**
     * One list instance shared by the attachment adapter, the picker callback and the adapter's
     * remove callback; updateAttachmentUploadView and toggleButton read its size.
     */
    private var uploadAttachments: ArrayList<AttachmentDetail> = ArrayList()

    /**
     * Stores the view model in a static field of OldRequestGeneralFragment, so it is shared across
     * instances rather than kept on this fragment.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }

    /**
     * Shows the file strip when at least one attachment exists, otherwise the browse prompt; it is
     * called after every add and every removal.
     */
    private fun updateAttachmentUploadView() {
        binding.attachmentContainerLayout.apply {
            if (uploadAttachments.isNotEmpty()) {
                ViewUtil.show(filesContainerLinearlayout)
                ViewUtil.gone(browseFilesMaterialTextView)
            } else {
                ViewUtil.gone(filesContainerLinearlayout)
                ViewUtil.show(browseFilesMaterialTextView)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestResignationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Companion field set before the view exists, so initViews can attach the same
        // PersonAdapter to the message field.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }

        // Keys must match those written by newInstance; a missing int reads as 0, the status falls
        // back to an empty string and OPTIONS defaults to true.
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configures single-file selection shown as a bottom sheet, with the gallery and file mime
        // types from TextUtil; the cast throws ClassCastException if the host activity is not an
        // AppCompatActivity.
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
            .fragment(null)
            .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
            .allowMultiple(false)
            .asBottomSheet(true)
            .setOptionsTextColor(R.color.brand_dark)
            .setImagesColor(R.color.brand_dark)
            .setMaxPhotoSize(1000000L)
            .galleryMimeTypes(TextUtil.gallery)
            .filesMimeTypes(TextUtil.files)
            .build()

        // Must run before initViews, which passes previewRequestObserver in preview mode; reading
        // an unassigned lateinit property throws UninitializedPropertyAccessException.
        setupObservers()
        val requestsRepository = RequestsRepository()
        val requestsViewModelFactory = RequestsViewModelFactory(requestsRepository)
        // Scoped to this fragment, so each sheet instance gets its own view model, which survives
        // configuration changes along with it.
        requestsViewModel =
            ViewModelProvider(this, requestsViewModelFactory)[RequestsViewModel::class.java]

        val createRequestRepository = CreateRequestsRepository()
        val createRequestsViewModelFactory = CreateRequestsViewModelFactory(createRequestRepository)
        createRequestsViewModel =
            ViewModelProvider(
                this,
                createRequestsViewModelFactory
            )[CreateRequestsViewModel::class.java]

        // Runs last because approvalFlow and getPreviewRequest use the view models assigned above.
        initViews()
    }

    private fun initViews() {
        // Called first so uploadAttachmentAdapter exists for the null check below, and
        // requestLayoutSetupAdapter exists before preview data arrives.
        populateItemsList()

        binding.closeAppCompatImageView.setOnClickListener {
            dismiss()
        }

        // Both the browse text and the upload card open the same picker, and its result is
        // delivered to the mLauncher callback.
        uploadAttachmentAdapter?.let { adapter ->
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }

        }

        cancelDialog()
        binding.subTitleMaterialTextView.text = getString(R.string.REQUEST_TYPE_RESIGNATION_REQUEST)

        // Any actionType other than ACTION_ADD_NEW or ACTION_PREVIEW_REQUEST leaves every section in its layout-default visibility.
        when (actionType) {
            // new request
            ACTION_ADD_NEW -> {
                // Starts the approval-flow fetch; its observer can still hide the whole form after
                // these visibility changes.
                approvalFlow()
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.show(binding.sendMaterialButton)

                mentionField = binding.messageFieldSocialAutoCompleteTextView
                mentionField?.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                // Only installs the click listener; nothing is sent until the button is tapped.
                send()

                ViewUtil.gone(binding.previewRecyclerView)
                ViewUtil.show(binding.attachmentContainerLayout.root)
                ViewUtil.show(binding.newRequestCardView)
                ViewUtil.gone(binding.previewConstraintLayout)
            }
            // preview of an existing request
            ACTION_PREVIEW_REQUEST -> {
                ViewUtil.gone(binding.newRequestCardView)
                ViewUtil.show(binding.previewConstraintLayout)
                ViewUtil.show(binding.previewRecyclerView)
                ViewUtil.gone(binding.attachmentContainerLayout.root)
                // Observed with viewLifecycleOwner, so updates stop once the sheet's view is
                // destroyed.
                requestsViewModel.getPreviewRequest(requestId).observe(
                    viewLifecycleOwner,
                    previewRequestObserver
                )
            }
        }

        // Each edit re-evaluates the send button, so emptying the field disables it again.
        mentionField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                toggleButton()
            }
        })

    }

    /**
     * Hands permission results to the attachment manager together with mLauncher, the same
     * launcher the picker uses.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    companion object {
        const val TAG = "RequestResignationFragment"

        /**
         * A null requestId is stored as -1, the same value as the parameter's default.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestResignationFragment {
            val args = Bundle()
            val fragment = RequestResignationFragment()
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. A non-null list from manipulateAttachments is appended,
     * then the strip, the prompt and the send button are refreshed.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)
            ?.let {
                uploadAttachments.addAll(it)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
                toggleButton()
            }
    }

    fun populateItemsList() {
        val binding = this.binding

        // The remove callback deletes the attachment by value and notifies at the position the
        // adapter reports, then refreshes the prompt and the button.
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { attachment, position ->
            uploadAttachments.remove(attachment)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
            toggleButton()
        }

        // Horizontal attachment strip; nested scrolling is off so it does not take scroll gestures
        // from the sheet.
        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }


        // Starts empty and is filled in preview mode by handleAttachmentApprovalAndComments.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this)
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }
    }

    private fun setupObservers() {
        // LOADING shows both spinners, ERROR hides only progressBarLoading, and SUCCESS computes
        // the permissions before rendering the request.
        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBarLoading.visibility = View.GONE
                    // The `!!` throws if an error result carries no message.
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
                Resource.Status.SUCCESS -> {
                    binding.progressBarLoading.visibility = View.GONE

                    isDeletableByEmployee = it.data?.isDeletableByEmployee

                    // Update owner ID.
                    ownerId = it.data?.request?.owner?.id

                    // Check deletion permission.
                    val user = SessionManager.getUser(requireContext())
                    val statusLower = it.data?.request?.status?.lowercase()
                    val cancelledLower = AppEnums.RequestStatus.CANCELLED.name.lowercase()
                    val pendingLower = AppEnums.RequestStatus.PENDING.name.lowercase()

                    // Worked example: server isDeletable true, status "PENDING" (compared
                    // lowercased), non-admin user, isDeletableByEmployee true and the user id
                    // equal to the creator id gives true. Status "APPROVED" makes takeIf return
                    // null, so the result is false.
                    isDeletable = it.data?.takeIf { data ->
                        data.isDeletable == true && (statusLower == cancelledLower || statusLower == pendingLower)
                    }?.let {
                        val isAdmin = user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true
                        isAdmin || (isDeletableByEmployee == true && (user?.id == it.request?.owner?.id || user?.id == it.request?.creator?.id))
                    } == true

                    // Check cancellation permission.
                    val employeeCannotCancel = it.data?.request?.employeeCanNotCancel == true
                    val isAdminUser = user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true
                    val isOwner = user?.id == it.data?.request?.owner?.id
                    val isApprover = it.data?.request?.approvers?.any { approver -> approver.id == user?.id } == true

                    // Worked example: the owner with employeeCanNotCancel false on a "PENDING"
                    // request gives true; the same request with status "CANCELLED" gives false; a
                    // user who is not owner, admin or approver always gets false.
                    isCancelable = when {
                        (!employeeCannotCancel && isOwner) || isAdminUser || isApprover -> {
                            it.data?.request?.status?.lowercase() != cancelledLower
                        }
                        else -> false
                    }

                    // Rendering comes last because previewOrApprovalRequest reads the flags set
                    // above.
                    it.data?.request?.let { request -> previewOrApprovalRequest(request) }
                }
                else -> { /* no op */
                }
            }
        }

        // On ERROR the send button is re-enabled and the reject animation shows for 2000 ms; on
        // SUCCESS the send animation plays and the dialog is dismissed 2000 ms later.
        sendResignationObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBarLoading.visibility = View.GONE
                    binding.lottieAnimReject.visibility = View.VISIBLE
                    binding.lottieAnimReject.playAnimation()
                    binding.sendMaterialButton.isEnabled = true
                    // Handler() with no argument posts to the current thread's looper, here the
                    // main thread.
                    Handler().postDelayed(
                        { binding.lottieAnimReject.visibility = View.GONE },
                        2000
                    )

                    val errorText =
                        ErrorParse().transform(it?.message.toString(), requireContext())
                    // When the raw error body matches this blank-value error, a mandatory-message
                    // toast replaces the parsed error text.
                    if (it.message.toString()
                            .contains("\"message\":{\"errors\":[\"This value should not be blank.\"]}")
                    )
                        Toaster.toast(R.string.REQUEST_MESSAGE_IS_MANDATORY)
                    else
                        onError(errorText)
                }
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarLoading.visibility = View.GONE
                    binding.lottieAnimSendRequest.visibility = View.VISIBLE
                    binding.lottieAnimSendRequest.playAnimation()
                    Handler().postDelayed(
                        {
                            dialog?.dismiss()
                            binding.sendMaterialButton.isEnabled = true
                        }, 2000)
                }
                else -> { /* no op */
                }
            }
        }

        // On SUCCESS it inserts the new comment just before the last element and clears that last
        // element's text. With 5 elements it inserts at index 4, the size becomes 6, it notifies
        // an insert at 4 (size - 2), then clears and refreshes index 5. It relies on the list
        // holding at least that trailing element.
        commentObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.let { data ->
                        val comment = requestsViewModel.createCommentElement(data)
                        val dataList = requestLayoutSetupAdapter.elementList

                        dataList.add(requestLayoutSetupAdapter.elementList.size - 1, comment)
                        requestLayoutSetupAdapter.notifyItemInserted(requestLayoutSetupAdapter.elementList.size - 2)

                        requestLayoutSetupAdapter.elementList.last().text = ""
                        requestLayoutSetupAdapter.notifyItemChanged(requestLayoutSetupAdapter.elementList.size - 1)
                        // Hides the keyboard only while the fragment is attached and some view has
                        // focus.
                        if (context != null && activity?.currentFocus != null) {
                            ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                        }
                    }

                }
                else -> { /* no op */
                }
            }
        }
    }

    /**
     * A request whose status is "DELETED" gets the not-found empty state. Otherwise
     * ServerUtils.approvalOrPreview chooses between the approver view and the requester view. Both
     * then render the message, load the comments and attachments into the adapter, and subscribe
     * to new comments on the request's thread.
     */
    private fun previewOrApprovalRequest(viewRequest: GeneralRequestResponse) {
        val fromServer = viewRequest

        // An exact, case-sensitive match, unlike the lowercased comparisons in
        // previewRequestObserver.
        if (viewRequest.status == "DELETED") {
            binding.formLinearLayout.visibility = View.GONE
            binding.footerButtonsRelativeLayout.visibility = View.GONE
            binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
            binding.attachmentContainerLayout.root.visibility = View.GONE
            binding.emptyStateLinearlayout.visibility = View.VISIBLE
            binding.emptyStateTitleMaterialTextView.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
            binding.emptyStateSubTitleMaterialTextView.text =
                getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
        } else {
            // When this returns true the approve and reject buttons replace the send button.
            if (ServerUtils.approvalOrPreview(fromServer,requireContext())) {
                ViewUtil.gone(binding.sendMaterialButton)
                ViewUtil.show(binding.approveRejectButtonsLinearLayout)
                setupProfileImages(viewRequest)

                if (viewRequest.message.isNullOrEmpty()) {
                    binding.messageFieldLinearLayout.visibility = View.GONE
                } else {
                    binding.messageFieldLinearLayout.visibility = View.GONE
                    binding.previewMessageLinearLayout.visibility = View.VISIBLE

                    viewRequest.owner?.fullName?.let { fullName ->
                        UserIndicator.setupIconOrInitials(
                            viewRequest.owner?.avatarThumb,
                            fullName,
                            binding.initials.userIcon, binding.initials.userInitials, requireContext()
                        )
                    }
                    binding.previewMessageAutoLinkTextView.text = viewRequest.message.toString()

                    ServerUtils.setupMentions(binding.previewMessageAutoLinkTextView, requireActivity() as AppCompatActivity) { employeeId ->
                        dismiss()
                        openEmployeeProfile(employeeId)
                    }
                }

                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE

                // Approve and reject differ only in the animation view and the action constant
                // passed with requestId.
                binding.approveMaterialButton.setOnClickListener {
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBar,
                        binding.lottieAnimApprove,
                        AppEnums.RequestAction.APPROVE.action
                    )
                }

                binding.rejectMaterialButton.setOnClickListener {
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBar,
                        binding.lottieAnimReject,
                        AppEnums.RequestAction.REJECT.action
                    )
                }
            } else {
                ViewUtil.gone(binding.sendMaterialButton)
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.gone(binding.attachmentContainerLayout.root)
                setupProfileImages(viewRequest)

                // The icon is hidden for "REJECTED" and when neither cancel nor delete is allowed,
                // otherwise it is shown with a click handler. Example: isCancelable false and
                // isDeletable true shows the icon.
                if (viewRequest.status == "REJECTED") {
                    binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                } else if (isCancelable != true && isDeletable != true) {
                    ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                } else {
                    ViewUtil.show(binding.cancelDeleteRequestAppCompatImageView)
                    clickOnCancelRequest(
                        binding.cancelDeleteRequestAppCompatImageView,
                        isCancelable,
                        isDeletable,
                        isDeletableByEmployee,
                        ownerId
                    )
                }
            }
            // Runs after either branch, so in the approver view the message is set up a second
            // time with the same values.
            if (viewRequest.message.isNullOrEmpty()) {
                ViewUtil.gone(binding.messageFieldLinearLayout)
            } else {
                ViewUtil.gone(binding.messageFieldLinearLayout)
                ViewUtil.show(binding.previewMessageLinearLayout)
                viewRequest.owner?.fullName?.let { fullName ->
                    UserIndicator.setupIconOrInitials(
                        viewRequest.owner?.avatarThumb,
                        fullName,
                        binding.initials.userIcon, binding.initials.userInitials, requireContext()
                    )
                }
                binding.previewMessageAutoLinkTextView.text =
                    viewRequest.message.toString()

                ServerUtils.setupMentions(
                    binding.previewMessageAutoLinkTextView,
                    requireActivity() as AppCompatActivity
                ) { employeeId ->
                    dismiss()
                    openEmployeeProfile(employeeId)
                }
            }

            // Fills requestLayoutSetupAdapter's element list; the following notifyDataSetChanged
            // redraws it.
            handleAttachmentApprovalAndComments(
                requestsViewModel,
                viewRequest,
                requestLayoutSetupAdapter
            )

            requestLayoutSetupAdapter.notifyDataSetChanged()

            // Subscribes commentObserver for this thread id; a newly posted comment is inserted by
            // that observer before the trailing element.
            addNewCommentObserver(requestsViewModel, viewRequest.commentThread.id, commentObserver)
        }
    }

    /**
     * Starts the fetch, then observes approvalFlowLiveData. When enabled, it reads the
     * attachment-mandatory flag and labels the upload as mandatory; when disabled or when data is
     * null, it hides the form and footer and shows the empty state.
     */
    private fun approvalFlow() {
        createRequestsViewModel.getApprovalFlow(
            requestType,
            UserInfo.getUser().id
        )

        createRequestsViewModel.approvalFlowLiveData.observe(viewLifecycleOwner) {
            if (it.data?.enabled == true) {
                // toggleButton reads this flag to block sending while no attachment has been
                // added.
                isAttachmentMandatory = it.data?.isAttachmentMandatory

                if (isAttachmentMandatory == true) {
                    binding.attachmentContainerLayout.uploadMaterialTextView.text = String.format(
                            "%s (%s)",
                         getString(R.string.GENERAL_UPLOAD),
                         getString(R.string.GENERAL_MANDATORY)
                    )
                }
            } else {
                binding.formLinearLayout.visibility = View.GONE
                ViewUtil.gone(binding.footerButtonsRelativeLayout)
                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.emptyStateLinearlayout.visibility = View.VISIBLE
            }

        }
    }

    private fun send() {
        binding.sendMaterialButton.setOnClickListener {
            if (isValid()) {
                // Disabled to stop repeat sends; sendResignationObserver re-enables it on ERROR or
                // after the success delay.
                binding.sendMaterialButton.isEnabled = false
                // The mention-transformed text is wrapped with OkHttp's toRequestBody, which
                // encodes a String as UTF-8.
                val message =
                    mentionTransform(binding.messageFieldSocialAutoCompleteTextView.text.toString())
                        .toRequestBody()

                val filteredAttachments = uploadAttachments
                val preparedFiles = FilesUtil.prepareAttachmentsForRequest(
                    elements = filteredAttachments,
                    context = requireContext()
                )

                // Each tap creates a new LiveData and observes it with the same observer.
                createRequestsViewModel.sendGeneralMessageRequest(
                    requestType, message, preparedFiles
                ).observe(
                    viewLifecycleOwner,
                    sendResignationObserver
                )
            }
        }
    }

    /**
     * Checks only that the message is non-empty and sets the field error otherwise; the attachment
     * rule is enforced by toggleButton.
     */
    private fun isValid(): Boolean {
        if (binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()) {
            binding.messageFieldTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
            return false
        }
        return true
    }

    /**
     * Example: text "ok", attachment mandatory and no files gives disabled; adding one file gives
     * enabled.
     */
    private fun toggleButton() {
        binding.sendMaterialButton.isEnabled =
            !binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()

        if (isAttachmentMandatory == true && uploadAttachments.isEmpty()) {
            binding.sendMaterialButton.isEnabled = false
        }
    }

    /**
     * The `?: return` exits the whole method when the owner or the name is null, so neither
     * indicator is set; otherwise both the profile and the initials views show the owner's avatar
     * or initials.
     */
    private fun setupProfileImages(viewRequest: GeneralRequestResponse) {
        UserIndicator.setupIconOrInitials(
            viewRequest.owner?.avatarThumb,
            viewRequest.owner?.fullName ?: return,
            binding.profileInitials.userIcon, binding.profileInitials.userInitials, requireContext()
        )
        UserIndicator.setupIconOrInitials(
            viewRequest.owner?.avatarThumb,
            viewRequest.owner?.fullName ?: return,
            binding.initials.userIcon, binding.initials.userInitials, requireContext()
        )
    }
}
