/*
 * Runs a bottom sheet that either sends a new accommodation request or previews an existing one,
 * depending on the action type read from its arguments. onViewCreated builds the attachment
 * manager, creates the observers, obtains both view models and only then calls initViews, which
 * branches on the action type. The send path checks the approval flow, validates the message and
 * attachments, then posts them and watches the result. The preview path loads the request, works
 * out the cancel and delete permissions, and renders approval or preview UI along with attachments
 * and comments. uploadAttachments is the shared state between the file picker callback, the
 * attachment adapter and the send call.
 */
package com.lormenix.views.fragments.requests.hr

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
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
import com.lormenix.databinding.FragmentRequestAccommodationBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AlertUtils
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
import java.util.Locale

/**
 * Bottom sheet for an accommodation request. ACTION_ADD_NEW shows the form to send a new one, and
 * ACTION_PREVIEW_REQUEST loads an existing request by id and previews it. Argument keys set in newInstance
 * must match the ones read back in onCreate.
 */
class RequestAccommodationFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {
    private lateinit var binding: FragmentRequestAccommodationBinding
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var sendAccommodationObserver: Observer<Resource<CreateRequestResponse>>
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    /**
     * Read once when the fragment object is constructed, so a later change to the user's language
     * does not reach an open sheet.
     */
    var language = UserInfo.getUser().language
    /**
     * Set only by the preview observer and read by previewOrApprovalRequest, so it must be
     * computed before that call. It stays null in add-new mode.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    /**
     * Owner id of the previewed request, passed on to clickOnCancelRequest together with the
     * permission flags.
     */
    private var ownerId: Int? = null
    /**
     * Request type key sent both to the approval flow lookup and with the created request.
     */
    var requestType = "accommodation"
    /**
     * Holds the message field only in ACTION_ADD_NEW mode. In every other mode it stays null, so
     * the text watcher in initViews is never attached.
     */
    var mentionField: SocialAutoCompleteTextView? = null
    private var attachmentManager: AttachmentManager? = null

    /**
     * Registered as a field initializer because AndroidX only accepts registerForActivityResult
     * before the fragment reaches the CREATED state. Files returned by the attachment manager are
     * appended to uploadAttachments, and then the list and the empty or filled container are
     * refreshed. The callback only runs after construction, so uploadAttachments being declared
     * below is not a problem.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)?.let {
                uploadAttachments.addAll(it)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
            }
        }

    /**
     * Attachments picked for a new request. The picker callback and the adapter's remove callback
     * both edit this list in place, and send reads it.
     */
    private val uploadAttachments = ArrayList<AttachmentDetail>()

    /**
     * Shows the file strip when at least one attachment exists and the browse prompt when the list
     * is empty, so the two views are never visible together.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isNotEmpty()) {
            ViewUtil.show(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.gone(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        } else {
            ViewUtil.gone(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.show(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        }
    }

    private var uploadAttachmentAdapter: AttachmentAdapter? = null

    fun populateItemsList() {
        // The adapter shares the uploadAttachments list rather than a copy. The remove callback
        // therefore deletes from the same list the adapter renders, then animates the removal at
        // the given position and re-checks the empty state.
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { attachment, position ->
            uploadAttachments.remove(attachment)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
        }
        val itemsRecyclerView: RecyclerView = binding.attachmentContainerLayout.itemsList
        itemsRecyclerView.isNestedScrollingEnabled = false
        itemsRecyclerView.layoutManager =
            LinearLayoutManager(itemsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        itemsRecyclerView.adapter = uploadAttachmentAdapter

        // Starts with an empty list. In preview mode, handleAttachmentApprovalAndComments fills it
        // and the comment observer later inserts into it.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(ArrayList(), this)
        val previewRecyclerView: RecyclerView = binding.previewRecyclerView
        previewRecyclerView.isNestedScrollingEnabled = false
        previewRecyclerView.layoutManager =
            LinearLayoutManager(previewRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        previewRecyclerView.adapter = requestLayoutSetupAdapter
    }

    /**
     * Writes to a static field on OldRequestGeneralFragment, so the refresh view model is shared
     * by every instance that reads it rather than belonging to this fragment.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    companion object {
        const val TAG = "RequestAccommodationFragment"

        /**
         * A null requestId is stored as -1, so onCreate always reads an int. The status is written
         * under the same key that onCreate reads it back from.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestAccommodationFragment {
            val bundle = Bundle()
            val fragment = RequestAccommodationFragment()
            bundle.putInt("request_id", requestId ?: -1)
            bundle.putInt("action_type", actionType)
            bundle.putString("", status)
            bundle.putBoolean("OPTIONS", options)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestAccommodationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts a fresh PersonAdapter into a static slot on RequestLayoutSetupAdapter. The most
        // recently created fragment's adapter is the one used for mentions everywhere that slot is
        // read.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())

        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }
        // The argument keys here must match newInstance. OPTIONS falls back to true when it is
        // absent.
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the attachment manager here rather than in onCreate because it needs the hosting
        // AppCompatActivity. It picks a single file per selection and shows the choice as a bottom
        // sheet.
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

        // The observers must exist and both view models must be created before initViews.
        // Otherwise the preview branch would read an uninitialized lateinit observer, and
        // approvalFlow would have no view model.
        setupObservers()
        requestsViewModel = ViewModelProvider(
            this,
            RequestsViewModelFactory(RequestsRepository())
        )[RequestsViewModel::class.java]
        createRequestsViewModel = ViewModelProvider(
            this,
            CreateRequestsViewModelFactory(CreateRequestsRepository())
        )[CreateRequestsViewModel::class.java]

        initViews()

    }

    private fun initViews() {
        // Must run first because the click listeners below depend on uploadAttachmentAdapter, and
        // the preview branch depends on requestLayoutSetupAdapter.
        populateItemsList()

        binding.closeAppCompatImageView.setOnClickListener { dismiss() }

        if (uploadAttachmentAdapter != null) {
            // The browse text and the upload card both open the same picker. Results come back
            // through mLauncher.
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }

        cancelDialog()

        binding.subTitleMaterialTextView.text = getString(R.string.EC_REQUESTS_ACCOMMODATION_REQUEST)

        // Any action type other than ACTION_ADD_NEW or ACTION_PREVIEW_REQUEST leaves the inflated layout untouched and mentionField
        // null.
        when (actionType) {
            ACTION_ADD_NEW -> { // SEND
                // Starts the approval flow lookup before the form is shown. If the flow turns out
                // to be disabled, its observer later hides the form.
                approvalFlow()
                val footerButtons = binding.footerButtonsRelativeLayout
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.show(binding.sendMaterialButton)
                mentionField = binding.messageFieldSocialAutoCompleteTextView
                mentionField?.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                // Only wires the click listener. Nothing is sent until the user taps the send
                // button.
                send()
                ViewUtil.gone(binding.previewRecyclerView)
                ViewUtil.show(binding.attachmentContainerLayout.root)
                ViewUtil.show(binding.newRequestCardView)
                ViewUtil.gone(binding.previewConstraintLayout)
            }

            ACTION_PREVIEW_REQUEST -> { // VIEW
                ViewUtil.gone(binding.newRequestCardView)
                ViewUtil.show(binding.previewConstraintLayout)
                ViewUtil.show(binding.previewRecyclerView)
                ViewUtil.gone(binding.attachmentContainerLayout.root)
                // Observed with viewLifecycleOwner, so updates stop when the sheet's view is
                // destroyed.
                val previewRequest = requestsViewModel.getPreviewRequest(requestId)
                previewRequest.observe(viewLifecycleOwner, previewRequestObserver)
            }
        }


        // Re-evaluates whether the send button can be enabled after every edit of the message
        // field.
        mentionField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                toggleButton()
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        // Hands the permission result back to the attachment manager along with the launcher, so
        // it can continue the selection once permission has been granted.
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    private fun setupObservers() {
        // Drives preview mode. On success it derives the cancel and delete flags first and then
        // renders, because previewOrApprovalRequest reads both flags.
        previewRequestObserver = Observer { previewRequest: Resource<PreviewRequest> ->
            when (previewRequest.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarLoading.visibility = View.GONE
                    isDeletableByEmployee = previewRequest.data?.isDeletableByEmployee

                    ownerId = previewRequest.data?.request?.owner?.id

                    val user = SessionManager.getUser(requireContext())
                    val isAdmin = user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true
                    // Statuses are compared in lowercase on both sides, so the server's casing
                    // does not matter. A null status differs from both values, which makes
                    // isDeletable false.
                    val status = previewRequest.data?.request?.status?.lowercase(Locale.ROOT)
                    val cancelledStatus =
                        AppEnums.RequestStatus.CANCELLED.name.lowercase(Locale.ROOT)
                    val pendingStatus = AppEnums.RequestStatus.PENDING.name.lowercase(Locale.ROOT)

                    // Rules are checked in order. Deletion requires the server flag and a status
                    // of cancelled or pending. An admin can then delete. An employee can delete
                    // when the employee flag is set and they own the request. Otherwise only the
                    // creator can delete, and only if the flag is set. Example: flag true, user 7,
                    // owner 9, creator 7, status pending: the owner check fails, the next rule
                    // does not apply, so the else branch gives 7 == 7, which is true.
                    isDeletable = when {
                        previewRequest.data?.isDeletable != true -> false
                        status != cancelledStatus && status != pendingStatus -> false

                        isAdmin -> true
                        isDeletableByEmployee == true && user?.id == previewRequest.data?.request?.owner?.id -> true
                        isDeletableByEmployee != true -> false
                        else -> user?.id == previewRequest.data?.request?.creator?.id
                    }

                    val employeeCanNotCancel =
                        previewRequest.data?.request?.employeeCanNotCancel == true
                    val isOwner = user?.id == previewRequest.data?.request?.owner?.id
                    val isApprover =
                        previewRequest.data?.request?.approvers?.any { it.id == user?.id } == true
                    val notCancelled = status != cancelledStatus

                    // An owner whose request is not marked employeeCanNotCancel may cancel unless
                    // it is already cancelled. Anyone else must be an admin or one of the
                    // approvers. Example: an owner with employeeCanNotCancel true who is neither
                    // admin nor approver falls to the second rule and gets false.
                    isCancelable = when {
                        !employeeCanNotCancel && isOwner -> notCancelled
                        !isAdmin && !isApprover -> false
                        else -> notCancelled
                    }

                    previewRequest.data?.request?.let {
                        previewOrApprovalRequest(
                            it
                        )
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.VISIBLE
                }

                Resource.Status.ERROR -> {
                    binding.progressBarLoading.visibility = View.GONE
                    onError(ErrorParse().transform(previewRequest.message!!, requireContext()))
                }
            }
        }

        sendAccommodationObserver =
            Observer { createAccommodationRequestResponse: Resource<CreateRequestResponse> ->
                when (createAccommodationRequestResponse.status) {
                    Resource.Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        binding.progressBarLoading.visibility = View.GONE
                        // On success, the send animation plays and the sheet closes 2000 ms later.
                        // The send button is re-enabled in the same delayed block.
                        binding.lottieAnimSendRequest.visibility = View.VISIBLE
                        binding.lottieAnimSendRequest.playAnimation()
                        Handler().postDelayed({
                            dialog?.dismiss()
                            binding.sendMaterialButton.isEnabled = true
                        }, 2000)
                    }

                    Resource.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBarLoading.visibility = View.VISIBLE

                    }

                    Resource.Status.ERROR -> {

                        binding.progressBarLoading.visibility = View.GONE
                        binding.lottieAnimReject.visibility = View.VISIBLE
                        binding.lottieAnimReject.playAnimation()
                        // Re-enables the send button that send() disabled, so the user can retry
                        // after a failure.
                        binding.sendMaterialButton.isEnabled = true
                        Handler().postDelayed({
                            binding.lottieAnimReject.visibility = View.GONE
                        }, 2000)
                        val errorParser = ErrorParse()
                        val errorMessage = createAccommodationRequestResponse.message.toString()
                        val parser = errorParser.transform(errorMessage, requireContext())

                        // This one server validation message for a blank field is shown as a
                        // message-is-mandatory toast. Every other error goes through the generic
                        // parsed error, even though the parser has already run for both.
                        if (errorMessage.contains("\"message\":{\"errors\":[\"This value should not be blank.\"]}")) {
                            Toaster.toast(R.string.REQUEST_MESSAGE_IS_MANDATORY)
                        } else {
                            onError(parser)
                        }
                    }
                }
            }

        commentObserver = Observer { comment: Resource<CommentsResponse> ->
            when (comment.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    comment.data?.let { commentResponse ->
                        val commentElement = requestsViewModel
                            .createCommentElement(commentResponse)
                        // Inserts the new comment just before the last element. Example: with 5
                        // elements, the comment goes in at index 4, the list grows to 6, index 4
                        // is reported as inserted, and the last element at index 5 has its text
                        // cleared and is redrawn.
                        requestLayoutSetupAdapter.elementList.add(
                            requestLayoutSetupAdapter.elementList.size - 1,
                            commentElement,
                        )
                        requestLayoutSetupAdapter.notifyItemInserted(requestLayoutSetupAdapter.elementList.size - 2)
                        requestLayoutSetupAdapter.elementList.last().text = ""
                        requestLayoutSetupAdapter.notifyItemChanged(requestLayoutSetupAdapter.elementList.size - 1)
                        // Hides the keyboard only while the fragment is attached and some view
                        // holds focus, since requireActivity would throw once the fragment is
                        // detached.
                        if (context != null) {
                            if (requireActivity().currentFocus != null) {
                                ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                            }
                        }
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    onError(ErrorParse().transform(comment.message!!, requireContext()))
                }
            }
        }
    }

    private fun previewOrApprovalRequest(response: GeneralRequestResponse) {
        // A deleted request shows only the not-found empty state. Every other branch, including
        // attachments and comments, is skipped.
        if (response.status == "DELETED") {
            binding.formLinearLayout.visibility = View.GONE
            binding.footerButtonsRelativeLayout.visibility = View.GONE
            binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
            binding.attachmentContainerLayout.root.visibility = View.GONE
            binding.emptyStateLinearlayout.visibility = View.VISIBLE
            binding.emptyStateTitleMaterialTextView.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
            binding.emptyStateSubTitleMaterialTextView.text =
                getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
        } else {
            // Approval mode hides the send button and attachment picker and shows the approve and
            // reject buttons. In any other state the request is shown read-only, with an optional
            // cancel or delete icon.
            if (ServerUtils.approvalOrPreview(response, requireContext())) {
                ViewUtil.gone(binding.sendMaterialButton)
                setupProfileImages(response)
                ViewUtil.show(binding.approveRejectButtonsLinearLayout)
                if (response.message.isNullOrEmpty()) {
                    binding.messageFieldLinearLayout.visibility = View.GONE
                } else {
                    binding.messageFieldLinearLayout.visibility = View.GONE
                    binding.previewMessageLinearLayout.visibility = View.VISIBLE
                    response.owner?.fullName?.let { name ->
                        UserIndicator.setupIconOrInitials(
                            response.owner?.avatarThumb, name, binding.initials.userIcon, binding.initials.userInitials,
                            requireContext()
                        )
                    }
                    binding.previewMessageAutoLinkTextView.text =
                        response.message.toString()

                    ServerUtils.setupMentions(
                        binding.previewMessageAutoLinkTextView,
                        requireActivity() as AppCompatActivity
                    ) {
                        dismiss()
                        this.openEmployeeProfile(it)
                    }
                }
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                // Approve and reject use the same handler. The only differences are the animation
                // played and the action value sent for requestId.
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
                setupProfileImages(response)
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.gone(binding.attachmentContainerLayout.root)

                // A rejected request never shows the cancel or delete icon, even when the flags
                // computed in the preview observer allow it.
                when {
                    response.status == "REJECTED" -> {
                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                    }

                    // Shows the icon when either flag is true. Both flags are passed on, so the
                    // click handler can tell cancel from delete.
                    isCancelable == true || isDeletable == true -> {
                        ViewUtil.show(binding.cancelDeleteRequestAppCompatImageView)
                        clickOnCancelRequest(
                            binding.cancelDeleteRequestAppCompatImageView,
                            isCancelable,
                            isDeletable,
                            isDeletableByEmployee, ownerId
                        )
                    }

                    else -> ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                }
            }
            // Runs for both approval and preview modes, so the message preview and its mention
            // links are set up after either branch.
            if (response.message.isNullOrEmpty()) {
                ViewUtil.gone(binding.messageFieldLinearLayout)
            } else {
                ViewUtil.gone(binding.messageFieldLinearLayout)
                ViewUtil.show(binding.previewMessageLinearLayout)
                response.owner?.fullName?.let { name ->
                    UserIndicator.setupIconOrInitials(
                        response.owner?.avatarThumb, name, binding.initials.userIcon, binding.initials.userInitials,
                        requireContext()
                    )
                }
                binding.previewMessageAutoLinkTextView.text =
                    response.message.toString()
                ServerUtils.setupMentions(
                    binding.previewMessageAutoLinkTextView,
                    requireActivity() as AppCompatActivity
                ) {
                    dismiss()
                    this.openEmployeeProfile(it)
                }
            }
            // Fills requestLayoutSetupAdapter with the request's elements. The full refresh that
            // follows redraws the list the adapter was created with.
            handleAttachmentApprovalAndComments(
                requestsViewModel, response, requestLayoutSetupAdapter
            )
            requestLayoutSetupAdapter.notifyDataSetChanged()

            // Registers commentObserver for this request's comment thread, so posted comments
            // reach the insertion logic in that observer.
            addNewCommentObserver(
                requestsViewModel, commentThreadId = response.commentThread.id, commentObserver = commentObserver,
            )
        }
    }

    private fun approvalFlow() {
        // The lookup is keyed by the request type and the current user's id. The result arrives
        // asynchronously through approvalFlowLiveData.
        createRequestsViewModel.getApprovalFlow(requestType, UserInfo.getUser().id)
        val approvalFlow = createRequestsViewModel.approvalFlowLiveData

        // If the response has no data or the flow is disabled, the form, footer and attachments
        // are hidden and the empty state is shown, so no request can be sent.
        approvalFlow.observe(viewLifecycleOwner) { response ->
            if (response.data?.enabled != true) {
                // customize UI in case the approval flow is not enabled
                binding.formLinearLayout.visibility = View.GONE
                ViewUtil.gone(binding.footerButtonsRelativeLayout)
                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.emptyStateLinearlayout.visibility = View.VISIBLE

            } else {
                // Stored for isValid. When it is true, the upload label is changed to mark
                // attachments as required.
                isAttachmentMandatory = response.data?.isAttachmentMandatory

                if (isAttachmentMandatory == true) {
                    binding.attachmentContainerLayout.uploadMaterialTextView.text =
                        "%s (%s)".format(getString(R.string.GENERAL_UPLOAD), getString(R.string.GENERAL_MANDATORY))
                }
            }
        }
    }

    private fun send() {
        binding.sendMaterialButton.setOnClickListener {
            if (isValid()) {
                // Disabled before the call so repeated taps cannot send duplicates. It is
                // re-enabled by the error branch or after the success delay.
                binding.sendMaterialButton.isEnabled = false

                // The message text goes through mentionTransform before being wrapped as a request
                // body. The current attachment list is prepared for upload at the moment of the
                // tap.
                val data = createRequestsViewModel.sendGeneralMessageRequest(
                    request = requestType,
                    message = mentionTransform(binding.messageFieldSocialAutoCompleteTextView.text.toString()).toRequestBody(),
                    attachments = FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext())
                )
                // Each valid tap observes a new LiveData with the same observer.
                data.observe(viewLifecycleOwner, sendAccommodationObserver)
            }
        }
    }

    /**
     * Both checks always run, so an empty message and a missing required attachment are both
     * flagged in one pass. The result is true only when both checks pass.
     */
    private fun isValid(): Boolean {
        var isValid = true
        if (binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()) {
            isValid = false
            binding.messageFieldTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
        }

        // Applies only when the approval flow marked attachments as mandatory. While that value is
        // still null, no attachment is required.
        if (isAttachmentMandatory == true && uploadAttachments.isEmpty()) {
            AlertUtils.showAlert(
                requireActivity() as AppCompatActivity,
                getString(R.string.GENERAL_ATTACHMENTS),
                getString(R.string.GENERAL_MUST_ADD_ATTACHMENT),
                getString(R.string.GENERAL_OK),
                false
            )
            isValid = false
        }

        return isValid
    }

    private fun toggleButton() {
        // Enabled exactly when the message field has any text. This only reflects the message, not
        // the attachment rule.
        binding.sendMaterialButton.isEnabled =
            binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty().not()
    }

    private fun setupProfileImages(response: GeneralRequestResponse) {
        // Draws the same owner avatar or initials into two separate views, the profile header and
        // the message preview. Nothing is drawn when the owner or their name is missing.
        response.owner?.fullName?.let { name ->
            UserIndicator.setupIconOrInitials(
                response.owner?.avatarThumb, name, binding.profileInitials.userIcon, binding.profileInitials.userInitials,
                requireContext()
            )
        }
        response.owner?.fullName?.let { name ->
            UserIndicator.setupIconOrInitials(
                response.owner?.avatarThumb, name, binding.initials.userIcon, binding.initials.userInitials,
                requireContext()
            )
        }
    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }
}
