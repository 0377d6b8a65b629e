/*
 * Shows a bottom-sheet dialog that either creates a new asset request or previews an existing one,
 * chosen by the action type read from its arguments. onCreate reads the arguments. onViewCreated
 * builds the three observers and the fragment-scoped view models, then calls initViews, which
 * wires up attachments, per-mode visibility and the send button. In create mode, the approval flow
 * decides whether the form appears and whether an attachment is required, and send posts the
 * message with the picked files. In preview mode, the fetched request decides between
 * approve/reject buttons and a cancel/delete icon, then fills the preview list with attachments
 * and comments.
 */
package com.lormenix.views.fragments.requests.hr

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.lormenix.databinding.FragmentRequestAssetBinding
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

/**
 * Created through newInstance so that onCreate finds its arguments. It acts as the click listener
 * that the preview RequestLayoutSetupAdapter is built with in populateItemsList.
 */
class RequestAssetFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {

    /**
     * Stays null unless initViews runs the create branch, which assigns the message field here.
     */
    var mentionField: SocialAutoCompleteTextView? = null
    /**
     * Built in populateItemsList over the same uploadAttachments list, so changing that list and
     * then calling a notify method refreshes the strip.
     */
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * Filled from the preview response and handed to clickOnCancelRequest along with the
     * permission flags.
     */
    private var ownerId: Int? = null
    var language: String = UserInfo.getUser().language
    /**
     * Sent both to getApprovalFlow and to sendGeneralMessageRequest as the kind of request being
     * handled.
     */
    var requestType: String = "asset"
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    /**
     * The three flags stay null until the preview observer succeeds. previewOrApprovalRequest
     * compares them with == true, so a null flag counts as not allowed.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null

    private var attachmentManager: AttachmentManager? = null
    /**
     * Filled by the picker callback and emptied by the adapter's remove callback. isValid checks
     * it against the mandatory-attachment rule, and send converts it into request parts.
     */
    private val uploadAttachments = ArrayList<AttachmentDetail>()

    interface ClickListener {
        fun onClickListener(item: Int)
    }

    /**
     * Registered as a field initializer, which meets the Activity Result API rule that
     * registration happens before the fragment is created. The callback force-unwraps the result
     * and passes its code and data to the attachment manager.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        val attachmentsList =
            attachmentManager?.manipulateAttachments(requireContext(), result!!.resultCode, result.data)
        // A null list leaves the attachments and views as they were. Otherwise the new files are
        // appended, the whole strip is redrawn, and the empty/filled state is recomputed.
        if (attachmentsList != null) {
            uploadAttachments.addAll(attachmentsList)
            uploadAttachmentAdapter?.notifyDataSetChanged()
            updateAttachmentUploadView()
        }
    }

    /**
     * These are assigned in setupObservers. onViewCreated runs that before initViews observes any
     * of them; calling them in the other order would throw UninitializedPropertyAccessException.
     */
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var sendAssetObserver: Observer<Resource<CreateRequestResponse>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>

    /**
     * Shows either the file strip or the browse prompt. For example, removing the only attachment
     * leaves the list empty, so the prompt appears again.
     */
    private fun updateAttachmentUploadView() {
        val showUploadedFiles = uploadAttachments.isNotEmpty()
        if (showUploadedFiles) {
            ViewUtil.show(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.gone(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        } else {
            ViewUtil.gone(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.show(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        }
    }

    fun populateItemsList() {
        // The remove callback deletes by value and then notifies at the position the adapter
        // reports, so the list and the adapter shrink together before the visibility is
        // recomputed.
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { attachmentDetail, position ->
            uploadAttachments.remove(attachmentDetail)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
        }
        val itemsList = binding.attachmentContainerLayout.itemsList
        itemsList.isNestedScrollingEnabled = false
        // The attachment strip scrolls sideways.
        itemsList.layoutManager = LinearLayoutManager(itemsList.context, LinearLayoutManager.HORIZONTAL, false)
        itemsList.adapter = uploadAttachmentAdapter

        // Starts with no elements. handleAttachmentApprovalAndComments fills it later, and
        // commentObserver inserts into it.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(ArrayList(), this)
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }
    }

    /**
     * Assigned in onCreateView. Any view access before that throws.
     */
    private lateinit var binding: FragmentRequestAssetBinding
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        // Passes the permission result to the attachment manager together with mLauncher, the
        // launcher whose callback appends picked files.
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        // Writes to a static field on OldRequestGeneralFragment, so the value is shared by every
        // instance and each call replaces the previous one.
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRequestAssetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The mention adapter is stored statically on RequestLayoutSetupAdapter. Mention setup
        // runs only while the fragment is attached, and the create branch later attaches this same
        // adapter to the message field.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)

        // requireArguments throws unless the fragment was built through newInstance. options
        // defaults to true when absent.
        actionType = requireArguments().getInt(ARGUMENT_ACTION_TYPE)
        requestId = requireArguments().getInt(ARGUMENT_REQUEST_ID)
        status = requireArguments().getString(ARGUMENT_STATUS, "")
        options = requireArguments().getBoolean(ARGUMENT_OPTIONS, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews, which observes these observers in both modes.
        setupObservers()
        // Both view models are scoped to this fragment, so each instance of the dialog gets its
        // own pair.
        requestsViewModel = ViewModelProvider(this, RequestsViewModelFactory(RequestsRepository()))[RequestsViewModel::class.java]
        createRequestsViewModel = ViewModelProvider(this, CreateRequestsViewModelFactory(CreateRequestsRepository()))[CreateRequestsViewModel::class.java]
        initViews()
    }

    private fun initViews() {
        populateItemsList()
        // A new attachment manager is built on every view creation: single selection, shown as a
        // bottom sheet, with a photo size cap of 1000000 and the mime types listed in TextUtil.
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity).fragment(null)
            .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE)).allowMultiple(false).asBottomSheet(true)
            .setOptionsTextColor(R.color.brand_dark).setImagesColor(R.color.brand_dark).setMaxPhotoSize(1000000)
            .galleryMimeTypes(TextUtil.gallery).filesMimeTypes(TextUtil.files).build()
        binding.closeAppCompatImageView.setOnClickListener { this.dismiss() }

        // populateItemsList has just assigned the adapter, so both picker listeners get installed
        // here.
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener { attachmentManager?.openSelection(mLauncher) }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener { attachmentManager?.openSelection(mLauncher) }
        }

        cancelDialog()
        binding.subTitleMaterialTextView.text = getString(R.string.EC_REQUESTS_ASSET_REQUEST)

        // 2 previews an existing request, 1 creates a new one
        when (actionType) {
            // Preview mode hides the create card and the upload area, then fetches the request by
            // the requestId from the arguments.
            ACTION_PREVIEW_REQUEST -> {
                ViewUtil.show(binding.previewConstraintLayout)
                ViewUtil.gone(binding.newRequestCardView)
                ViewUtil.show(binding.previewRecyclerView)
                ViewUtil.gone(binding.attachmentContainerLayout.root)
                // The observer is tied to viewLifecycleOwner, so updates stop once the view is
                // destroyed.
                requestsViewModel.getPreviewRequest(requestId).observe(viewLifecycleOwner, previewRequestObserver)
            }
            ACTION_ADD_NEW -> {
                // The approval-flow fetch starts before the rest of the create setup. Its observer
                // may later hide the whole form.
                approvalFlow()
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.show(binding.sendMaterialButton)
                mentionField = binding.messageFieldSocialAutoCompleteTextView
                mentionField?.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                // Only installs the send click listener. Nothing is sent until the button is
                // tapped.
                send()
                ViewUtil.gone(binding.previewRecyclerView)
                ViewUtil.show(binding.attachmentContainerLayout.root)
                ViewUtil.gone(binding.previewConstraintLayout)
                ViewUtil.show(binding.newRequestCardView)
            }
            else -> Unit
        }

        // mentionField is set only in create mode (ACTION_ADD_NEW), so this watcher is attached only
        // there.
        mentionField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { toggleButton() }
        })
    }

    private fun setupObservers() {
        previewRequestObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarLoading.visibility = View.GONE
                    // The flags are taken from the response before previewOrApprovalRequest runs,
                    // because that method reads isCancelable and isDeletable.
                    isDeletableByEmployee = resource.data?.isDeletableByEmployee
                    ownerId = resource.data?.request?.owner?.id

                    val user = SessionManager.getUser(requireContext())
                    // Delete requires three things: the server allows it, the status is cancelled
                    // or pending (compared in lowercase), and the user is an admin or, when
                    // employees may delete, the owner or creator. Example: isDeletable true,
                    // status "PENDING", isDeletableByEmployee true, user id equal to owner id
                    // gives true.
                    isDeletable = resource.data?.isDeletable == true && (resource.data?.request?.status?.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase() || resource.data?.request?.status?.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase()) && (user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true || isDeletableByEmployee == true && user?.id == resource.data?.request?.owner?.id || isDeletableByEmployee == true && user?.id == resource.data?.request?.creator?.id)
                    // Since && binds tighter than ||, the user qualifies as an owner who is not
                    // barred, an admin, or an approver, and the status must not be cancelled.
                    // Example: the owner with employeeCanNotCancel null on an "APPROVED" request
                    // gives true; the same owner on a "cancelled" request gives false.
                    isCancelable = (resource.data?.request?.employeeCanNotCancel != true && user?.id == resource.data?.request?.owner?.id || user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true || resource.data?.request?.approvers?.any { it.id == user?.id } == true) && resource.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase()
                    resource.data?.let { previewOrApprovalRequest(it.request) }
                }
                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBarLoading.visibility = View.GONE
                    // The ERROR message is force-unwrapped before being parsed into a user-facing
                    // error.
                    onError(ErrorParse().transform(resource.message!!, requireContext()))
                }
                else -> {}
            }
        }

        // Watches the result of sending a new request; the send button was disabled when the
        // request went out.
        sendAssetObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarLoading.visibility = View.GONE
                    binding.lottieAnimSendRequest.visibility = View.VISIBLE
                    binding.lottieAnimSendRequest.playAnimation()
                    // On success the sheet closes after 2000 ms, giving the send animation time to
                    // play.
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
                    // Re-enabled so the user can correct the input and send again.
                    binding.sendMaterialButton.isEnabled = true
                    Handler().postDelayed({ binding.lottieAnimReject.visibility = View.GONE }, 2000L)
                    val response = ErrorParse().transform("${resource.message}", requireContext())
                    // When the raw server error contains the blank-value message, a specific toast
                    // says the message is mandatory. Any other error goes through the parsed
                    // onError path.
                    if ("${resource.message}".contains("\"message\":{\"errors\":[\"This value should not be blank.\"]}")) {
                        Toaster.toast(R.string.REQUEST_MESSAGE_IS_MANDATORY)
                    } else {
                        onError(response)
                    }
                }
                else -> {}
            }
        }

        // Watches the result of posting a comment in preview mode.
        commentObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    val comments = resource.data
                    if (comments != null) {
                        val newComment = requestsViewModel.createCommentElement(comments)
                        // The new comment goes just before the last element, whose text is then
                        // cleared. Example: with 5 elements it is inserted at index 4, size
                        // becomes 6, notifyItemInserted(4) matches size - 2, and index 5 is reset.
                        // The list must not be empty, or adding at index -1 throws.
                        requestLayoutSetupAdapter.elementList.add(requestLayoutSetupAdapter.elementList.size - 1, newComment)
                        requestLayoutSetupAdapter.notifyItemInserted(requestLayoutSetupAdapter.elementList.size - 2)
                        requestLayoutSetupAdapter.elementList.last().text = ""
                        requestLayoutSetupAdapter.notifyItemChanged(requestLayoutSetupAdapter.elementList.size - 1)
                        // Hides the keyboard only while the fragment is attached and some view has
                        // focus.
                        if (context != null && requireActivity().currentFocus != null) {
                            ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                        }
                    }
                }
                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    onError(ErrorParse().transform(resource.message!!, requireContext()))
                }
                else -> {}
            }
        }
    }

    private fun previewOrApprovalRequest(response: GeneralRequestResponse) {
        // A DELETED request swaps the form for a not-found empty state and skips the comment and
        // attachment setup below.
        if (response.status == "DELETED") {
            binding.formLinearLayout.visibility = GONE
            binding.footerButtonsRelativeLayout.visibility = GONE
            binding.cancelDeleteRequestAppCompatImageView.visibility = GONE
            binding.attachmentContainerLayout.root.visibility = GONE
            binding.emptyStateLinearlayout.visibility = VISIBLE
            binding.emptyStateTitleMaterialTextView.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
            binding.emptyStateSubTitleMaterialTextView.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
        } else {
            // ServerUtils.approvalOrPreview decides the branch. When it returns true, the user
            // gets approve/reject buttons; when false, the user sees a read-only view with, at
            // most, a cancel/delete icon.
            if (ServerUtils.approvalOrPreview(response, requireContext())) {
                setupProfileImages(response)
                ViewUtil.gone(binding.sendMaterialButton)
                ViewUtil.show(binding.approveRejectButtonsLinearLayout)
                if (response.message.isNullOrEmpty()) {
                    binding.messageFieldLinearLayout.visibility = GONE
                } else {
                    binding.messageFieldLinearLayout.visibility = GONE
                    binding.previewMessageLinearLayout.visibility = VISIBLE
                    response.owner?.fullName?.let { fullName -> UserIndicator.setupIconOrInitials(response.owner?.avatarThumb, fullName, binding.initials.userIcon, binding.initials.userInitials, requireContext()) }
                    binding.previewMessageAutoLinkTextView.text = response.message.toString()
                    // Tapping a mention dismisses this sheet and then opens the tapped employee's
                    // profile.
                    ServerUtils.setupMentions(binding.previewMessageAutoLinkTextView, requireActivity() as AppCompatActivity) { employeeId ->
                        this@RequestAssetFragment.dismiss()
                        openEmployeeProfile(employeeId)
                    }
                }
                binding.attachmentContainerLayout.root.visibility = GONE
                binding.cancelDeleteRequestAppCompatImageView.visibility = GONE
                // Both buttons act on requestId from the arguments, each with its own animation
                // view and action code.
                binding.approveMaterialButton.setOnClickListener { handleClickApproveOrRejectExcuse(requestId, requestsViewModel, binding.progressBar, binding.lottieAnimApprove, AppEnums.RequestAction.APPROVE.action) }
                binding.rejectMaterialButton.setOnClickListener { handleClickApproveOrRejectExcuse(requestId, requestsViewModel, binding.progressBar, binding.lottieAnimReject, AppEnums.RequestAction.REJECT.action) }
            } else {
                ViewUtil.gone(binding.sendMaterialButton)
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.gone(binding.attachmentContainerLayout.root)
                setupProfileImages(response)
                // The checks are ordered: a REJECTED request never shows the icon, even if it is
                // cancelable or deletable. Otherwise either flag being true shows it and sets up
                // its click handling.
                when {
                    response.status == "REJECTED" -> binding.cancelDeleteRequestAppCompatImageView.visibility = GONE
                    isCancelable == true || isDeletable == true -> {
                        ViewUtil.show(binding.cancelDeleteRequestAppCompatImageView)
                        clickOnCancelRequest(binding.cancelDeleteRequestAppCompatImageView, isCancelable, isDeletable, isDeletableByEmployee, ownerId)
                    }
                    else -> ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                }
            }
            // Runs for both branches. A non-empty message is shown read-only with the owner's
            // avatar or initials, while the editable message field stays hidden.
            if (response.message.isNullOrEmpty()) {
                ViewUtil.gone(binding.messageFieldLinearLayout)
            } else {
                ViewUtil.gone(binding.messageFieldLinearLayout)
                ViewUtil.show(binding.previewMessageLinearLayout)
                response.owner?.fullName?.let { fullName -> UserIndicator.setupIconOrInitials(response.owner?.avatarThumb, fullName, binding.initials.userIcon, binding.initials.userInitials, requireContext()) }
                binding.previewMessageAutoLinkTextView.text = response.message.toString()
                ServerUtils.setupMentions(binding.previewMessageAutoLinkTextView, requireActivity() as AppCompatActivity) { employeeId ->
                    this@RequestAssetFragment.dismiss()
                    openEmployeeProfile(employeeId)
                }
            }
            // The adapter elements must be loaded before the comment observer is attached, because
            // that observer inserts relative to the list's last element.
            handleAttachmentApprovalAndComments(requestsViewModel, response, requestLayoutSetupAdapter)
            requestLayoutSetupAdapter.notifyDataSetChanged()
            // The new comment observer is keyed to this request's comment thread id.
            addNewCommentObserver(requestsViewModel, response.commentThread.id, commentObserver)
        }
    }

    private fun approvalFlow() {
        // Starts the fetch for the current user and this request type, then observes the shared
        // LiveData for its result.
        createRequestsViewModel.getApprovalFlow(requestType, UserInfo.getUser().id)
        createRequestsViewModel.approvalFlowLiveData.observe(viewLifecycleOwner) { response ->
            if (response.data?.enabled == true) {
                isAttachmentMandatory = response.data.isAttachmentMandatory
                if (isAttachmentMandatory == true) {
                    binding.attachmentContainerLayout.uploadMaterialTextView.text = String.format("%s (%s)", getString(R.string.GENERAL_UPLOAD), getString(R.string.GENERAL_MANDATORY))
                }
            } else {
                // A disabled flow, or a response with no data, hides the form, footer and upload
                // area and shows the empty state instead.
                binding.formLinearLayout.visibility = GONE
                ViewUtil.gone(binding.footerButtonsRelativeLayout)
                binding.cancelDeleteRequestAppCompatImageView.visibility = GONE
                binding.attachmentContainerLayout.root.visibility = GONE
                binding.emptyStateLinearlayout.visibility = VISIBLE
            }
        }
    }

    private fun send() {
        binding.sendMaterialButton.setOnClickListener {
            if (isValid()) {
                // Disabled before sending so repeated taps cannot post twice. sendAssetObserver
                // re-enables it on success or error.
                binding.sendMaterialButton.isEnabled = false
                // The message text goes through mentionTransform before it becomes the request
                // body, and the picked attachments are prepared by FilesUtil.
                val comment = mentionTransform(binding.messageFieldSocialAutoCompleteTextView.text.toString()).toRequestBody()
                createRequestsViewModel.sendGeneralMessageRequest(requestType, comment, FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext())).observe(viewLifecycleOwner, sendAssetObserver)
            }
        }
    }

    private fun isValid(): Boolean {
        // Both checks run. An empty message sets the field error, and a missing mandatory
        // attachment shows an alert. Example: empty text with no attachment when one is mandatory
        // gives both the field error and the alert, and returns false. Text present with no
        // mandatory attachment returns true.
        var isValid = true
        if (binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()) {
            binding.messageFieldTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
            isValid = false
        }
        return if (isAttachmentMandatory == true && uploadAttachments.isEmpty()) {
            AlertUtils.showAlert(requireActivity() as AppCompatActivity, getString(R.string.GENERAL_ATTACHMENTS), getString(R.string.GENERAL_MUST_ADD_ATTACHMENT), getString(R.string.GENERAL_OK), false)
            false
        } else isValid
    }

    /**
     * The send button is enabled exactly when the message text is non-empty. The text watcher
     * calls this after every edit.
     */
    private fun toggleButton() {
        binding.sendMaterialButton.isEnabled = !binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()
    }

    private fun setupProfileImages(response: GeneralRequestResponse) {
        // The owner's avatar or initials go into both the profile header and the message
        // indicator. Nothing is drawn if the owner or their full name is null.
        response.owner?.let { owner -> owner.fullName?.let { fullName -> UserIndicator.setupIconOrInitials(owner.avatarThumb, fullName, binding.profileInitials.userIcon, binding.profileInitials.userInitials, requireContext()) } }
        response.owner?.let { owner -> owner.fullName?.let { fullName -> UserIndicator.setupIconOrInitials(owner.avatarThumb, fullName, binding.initials.userIcon, binding.initials.userInitials, requireContext()) } }
    }

    companion object {
        /**
         * Used as the tag when showing this dialog.
         */
        const val TAG = "RequestAssetFragment"
        private const val ARGUMENT_ACTION_TYPE = "action_type"
        private const val ARGUMENT_REQUEST_ID = "request_id"
        private const val ARGUMENT_STATUS = ""
        private const val ARGUMENT_OPTIONS = "OPTIONS"

        /**
         * A null requestId is stored as -1, the same as the default, which is what create mode
         * passes.
         */
        fun newInstance(actionType: Int, requestId: Int? = -1, status: String?, options: Boolean): RequestAssetFragment {
            val args = Bundle()
            val fragment = RequestAssetFragment()
            args.putInt(ARGUMENT_REQUEST_ID, requestId ?: -1)
            args.putInt(ARGUMENT_ACTION_TYPE, actionType)
            args.putString(ARGUMENT_STATUS, status)
            args.putBoolean(ARGUMENT_OPTIONS, options)
            // The arguments are attached here so that requireArguments in onCreate can read them.
            fragment.arguments = args
            return fragment
        }
    }
}
