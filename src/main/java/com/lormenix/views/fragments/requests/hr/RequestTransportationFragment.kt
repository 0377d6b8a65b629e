/*
 * Shows a bottom-sheet form for a transportation request in one of two modes, chosen by the action
 * type passed to newInstance. In add mode the user writes a message and picks attachments, and the
 * form posts them to the server. In preview mode the form loads an existing request, works out
 * from the response and the session user whether it may be cancelled or deleted, and then shows
 * either approve/reject buttons or a cancel/delete icon, along with the request's comments.
 * onCreate reads the arguments and onViewCreated builds the observers before the view models and
 * views. State moves between callbacks through fields: uploadAttachments is shared by the picker,
 * the adapter, validation and sending, and the preview observer sets the permission flags that
 * previewOrApprovalRequest then reads.
 */
package com.lormenix.views.fragments.requests.hr

import android.content.Intent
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
import com.lormenix.databinding.FragmentRequestTransportationBinding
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
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.hideKeyboard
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
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import xdroid.toaster.Toaster

/**
 * Passes itself to RequestLayoutSetupAdapter as its ClickListener in populateItemsList.
 */
class RequestTransportationFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {

    private lateinit var binding: FragmentRequestTransportationBinding

    /**
     * All three observers are assigned only in setupObservers, so reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var sendTransportationObserver: Observer<Resource<CreateRequestResponse>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>

    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var createRequestsViewModel: CreateRequestsViewModel

    /**
     * Assigned in populateItemsList, so initViews must run before the preview or comment observers
     * deliver data, because both of them read it.
     */
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * The same list instance is handed to AttachmentAdapter, so it must be changed in place and
     * then the adapter notified. Replacing the list would leave the adapter showing stale data.
     */
    private val uploadAttachments: ArrayList<AttachmentDetail> = arrayListOf()

    /**
     * Read once when the fragment is constructed, not each time a view is created.
     */
    var language = UserInfo.getUser().language

    private var attachmentManager: AttachmentManager? = null
    /**
     * These three flags stay null until the preview request succeeds, and every check compares
     * them with true, so null acts as false.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null

    private var ownerId: Int? = null

    var mentionField: SocialAutoCompleteTextView? = null

    /**
     * Sent both to the approval-flow lookup and to the send endpoint, which is how the server
     * tells which request kind this form creates.
     */
    var requestType = "transportation"

    /**
     * The launcher is registered in a property initializer, so it exists during construction,
     * before the fragment is started, as the Activity Result API requires. If the manager is null
     * or returns null for the result, nothing changes.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val attachments: ArrayList<AttachmentDetail>? =
            attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)
        attachments?.let {
            // New picks are appended to any earlier ones, and then the list area, its visibility
            // and the send button are all refreshed.
            uploadAttachments.addAll(it)
            uploadAttachmentAdapter?.notifyDataSetChanged()
            updateAttachmentUploadView()
            toggleButton()
        }
    }

    /**
     * Switches between the file strip and the "browse files" prompt, depending on whether any
     * attachment is queued.
     */
    private fun updateAttachmentUploadView() {
        val container = binding.attachmentContainerLayout
        if (uploadAttachments.isNotEmpty()) {
            show(container.filesContainerLinearlayout)
            gone(container.browseFilesMaterialTextView)
        } else {
            gone(container.filesContainerLinearlayout)
            show(container.browseFilesMaterialTextView)
        }
    }

    /**
     * The remove callback removes by object and then notifies by the position the adapter reports.
     * The empty-state view is refreshed afterward, so removing the last file brings back the
     * browse prompt.
     */
    fun populateItemsList() {
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { attachment, position ->
            uploadAttachments.remove(attachment)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
        }
        val attachmentBinding = binding.attachmentContainerLayout
        attachmentBinding.itemsList.apply {
            isNestedScrollingEnabled = false
            // Attachments scroll sideways in a single row.
            layoutManager = LinearLayoutManager(attachmentBinding.itemsList.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }
        // The preview list starts empty and is filled later from the loaded request in
        // previewOrApprovalRequest.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this)

        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }

    }

    /**
     * Permission results go to the attachment manager with the same launcher, so a granted
     * permission can go straight on to the picker.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    companion object {
        const val TAG = "RequestTransportationFragment"

        /**
         * A null requestId is stored as -1. The status is written under a key that onCreate reads
         * back with the same key, so the two keys must stay identical.
         */
        fun newInstance(actionType: Int, requestId: Int? = -1, status: String?, options: Boolean) = RequestTransportationFragment().apply {
            arguments = Bundle().apply {
                putInt("request_id", requestId ?: -1)
                putInt("action_type", actionType)
                putString("", status)
                putBoolean("OPTIONS", options)
            }
        }
    }

    /**
     * Stores the view model in a static field on another fragment class, so it is shared by every
     * instance, not held by this one.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        // Set the ViewModel to the OldRequestGeneralFragment
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestTransportationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The mention adapter is kept in a static field on RequestLayoutSetupAdapter, so each new
     * instance of this fragment replaces the one used by any other instance. The options argument
     * defaults to true when it is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers must exist before initViews, because ACTION_PREVIEW_REQUEST passes the lateinit
        // previewRequestObserver to observe() right away.
        setupObservers()
        // Both view models are scoped to this fragment, so they are created again for each new
        // dialog instance.
        val factory = RequestsViewModelFactory(RequestsRepository())
        requestsViewModel = ViewModelProvider(this, factory)[RequestsViewModel::class.java]

        val createRequestsFactory = CreateRequestsViewModelFactory(CreateRequestsRepository())
        createRequestsViewModel = ViewModelProvider(this, createRequestsFactory)[CreateRequestsViewModel::class.java]
        initViews()
    }

    /**
     * populateItemsList must run first, because it creates uploadAttachmentAdapter, and the null
     * check below decides whether the upload listeners are attached.
     */
    private fun initViews() {
        populateItemsList()
        // Allows one file per pick, shown as a bottom sheet, with photos capped at 1,000,000
        // bytes.
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
            .fragment(null)
            .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
            .allowMultiple(false)
            .asBottomSheet(true)
            .setOptionsTextColor(R.color.brand_dark)
            .setImagesColor(R.color.brand_dark)
            .setMaxPhotoSize(1000000)  /*By bytes, 1MB=1000000 bytes*/
            .galleryMimeTypes(TextUtil.gallery)
            .filesMimeTypes(TextUtil.files)
            .build()

        binding.closeAppCompatImageView.setOnClickListener {
            dismiss()
        }


        // populateItemsList has just assigned the adapter, so this branch runs on every call to
        // initViews.
        if (uploadAttachmentAdapter !== null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }

            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }
        cancelDialog()

        binding.subTitleMaterialTextView.text = getString(R.string.EC_REQUESTS_TRANSPORTATION_REQUEST)

        // Only add and preview are handled here; any other action type leaves the layout as it was
        // inflated.
        when (actionType) {
            ACTION_ADD_NEW -> {
                approvalFlow()
                gone(binding.approveRejectButtonsLinearLayout)
                show(binding.sendMaterialButton)

                // mentionField is set only in add mode, so in every other mode the text watcher
                // below is never attached.
                mentionField = binding.messageFieldSocialAutoCompleteTextView
                mentionField?.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                send()

                gone(binding.previewRecyclerView)
                show(binding.attachmentContainerLayout.root)
                show(binding.newRequestCardView)
                show(binding.previewConstraintLayout)
            }

            ACTION_PREVIEW_REQUEST -> {
                gone(binding.newRequestCardView)
                show(binding.previewConstraintLayout)
                show(binding.previewRecyclerView)
                gone(binding.attachmentContainerLayout.root)


                // Observe the LiveData
                val preview = requestsViewModel.getPreviewRequest(requestId)
                preview.observe(viewLifecycleOwner, previewRequestObserver)

            }
        }

        // Runs toggleButton after each edit, so the send button is enabled only while the message
        // is not empty.
        mentionField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                toggleButton()
            }

        })
    }

    private fun setupObservers() {
        // The local copy reads the lateinit binding once. onCreateView has already assigned it,
        // since this method is called from onViewCreated.
        val binding = binding

        previewRequestObserver = Observer { result ->
            when (result.status){
                Resource.Status.SUCCESS ->{
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarLoading.visibility = View.GONE
                    // These values are saved before the flags are computed, because
                    // previewOrApprovalRequest later passes them on to clickOnCancelRequest.
                    isDeletableByEmployee = result.data?.isDeletableByEmployee
                    ownerId=result.data?.request?.owner?.id
                    val user = SessionManager.getUser(requireContext())
                    // Deletion needs the server's isDeletable flag and a cancelled or pending
                    // status, compared without regard to case. After that, an admin may always
                    // delete, and other users may delete only if isDeletableByEmployee is true and
                    // they are the owner or the creator. For example, a pending request with both
                    // server flags true, viewed by its owner, gives true; the same request in any
                    // other status gives false.
                    isDeletable = if (result.data?.isDeletable == true){
                        if (result.data?.request?.status?.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase()
                            || result.data?.request?.status?.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase()
                        ){
                            if (user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true) {
                                true
                            } else {
                                if (isDeletableByEmployee==true && user?.id == result.data?.request?.owner?.id) {
                                    true
                                } else {
                                    isDeletableByEmployee==true && user?.id == result.data?.request?.creator?.id
                                }
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }

                    // Cancel rights go to the owner unless employeeCanNotCancel is true, to any
                    // admin, or to any user listed among the approvers.
                    val shouldCheck = if (result.data?.request?.employeeCanNotCancel != true && user?.id == result.data?.request?.owner?.id) {
                        true
                    } else if (SessionManager.getUser(requireContext())?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true) {
                        true
                    } else {
                        val approver = result.data?.request?.approvers?.find { it.id == user?.id }
                        approver != null
                    }

                    // A user with cancel rights can cancel only if the status is not cancelled. A
                    // null status is also "not cancelled", so it gives true.
                    isCancelable = if (shouldCheck) {
                        result.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase()
                    } else {
                        false
                    }
                    // This call comes last because previewOrApprovalRequest reads the flags set
                    // just above.
                    result.data?.let { previewOrApprovalRequest(it.request) }
                }
                Resource.Status.ERROR ->{
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarLoading.visibility = View.GONE
                    // The message is force-unwrapped, so an ERROR result without a message throws.
                    onError(ErrorParse().transform(result.message!!, requireContext()))
                }
                Resource.Status.LOADING ->{
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // On success the send animation plays, and after 2000 ms the dialog is dismissed and the
        // button is enabled again; send disabled it beforehand.
        sendTransportationObserver = Observer { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarLoading.visibility = View.GONE
                    binding.lottieAnimSendRequest.visibility = View.VISIBLE
                    binding.lottieAnimSendRequest.playAnimation()
                    Handler().postDelayed({
                        dialog?.dismiss()
                        binding.sendMaterialButton.isEnabled = true
                    }, 2000)
                }
                // On failure the button is enabled again so the user can retry, and the reject
                // animation is hidden after 2000 ms.
                Resource.Status.ERROR -> {
                    binding.progressBarLoading.visibility = View.GONE
                    binding.lottieAnimReject.visibility = View.VISIBLE
                    binding.lottieAnimReject.playAnimation()
                    binding.sendMaterialButton.isEnabled = true
                    Handler().postDelayed({
                        binding.lottieAnimReject.visibility = View.GONE
                    }, 2000)
                    val response = ErrorParse().transform(result.message.toString(), requireContext())
                    val resultError = result.message.toString()
                    // The raw server message is matched against one exact blank-value JSON
                    // fragment. Only that case shows the "message is mandatory" toast; every other
                    // error goes to onError.
                    if (resultError.contains("\"message\":{\"errors\":[\"This value should not be blank.\"]}")) {
                        Toaster.toast(R.string.REQUEST_MESSAGE_IS_MANDATORY)
                    } else {
                        onError(response)
                    }
                }
                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // Each comment is inserted just before the last element, so elementList must hold at least
        // one element. With 5 elements, the comment goes in at index 4, the list grows to 6, index
        // 4 is notified as inserted, and index 5, the last element, has its text cleared and is
        // notified as changed.
        commentObserver = Observer { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    result.data?.let { comment ->// Transform the comment data into a layout element and add it before the last item
                        val commentData = requestsViewModel.createCommentElement(comment);
                        requestLayoutSetupAdapter.elementList.add(
                            requestLayoutSetupAdapter.elementList.size - 1,
                            commentData
                        )

                        // Notify the adapter about the inserted item for smooth animation
                        requestLayoutSetupAdapter.notifyItemInserted(requestLayoutSetupAdapter.elementList.size - 2)

                        // Clear the text of the last element
                        requestLayoutSetupAdapter.elementList.last().text = ""
                        requestLayoutSetupAdapter.notifyItemChanged(requestLayoutSetupAdapter.elementList.size - 1)

                        // Hide the keyboard if context and current focus are valid
                        if (context != null && requireActivity().currentFocus != null) {
                            hideKeyboard(requireActivity() as AppCompatActivity)
                        }
                    }
                }

                Resource.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    onError(ErrorParse().transform(result.message!!, requireContext()))
                }
                else -> {}
            }
        }
    }

    /**
     * A DELETED request shows only the empty state and returns early. That skips the preview list,
     * the message and the comment observer.
     */
    private fun previewOrApprovalRequest(response: GeneralRequestResponse) {
        val binding = binding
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
            // ServerUtils.approvalOrPreview chooses the branch: the approval layout with
            // approve/reject buttons, or the plain preview layout with an optional cancel/delete
            // icon.
            if (ServerUtils.approvalOrPreview(response, requireContext())) {
                gone(binding.sendMaterialButton)
                show(binding.approveRejectButtonsLinearLayout)

                setupProfileImages(response)
                if (response.message.isNullOrEmpty()) {
                    binding.messageFieldLinearLayout.visibility = View.GONE
                } else {
                    binding.messageFieldLinearLayout.visibility = View.GONE
                    binding.previewMessageLinearLayout.visibility = View.VISIBLE
                    response.owner?.fullName?.let {
                        UserIndicator.setupIconOrInitials(
                            response.owner?.avatarThumb,
                            it, binding.initials.userIcon, binding.initials.userInitials, requireContext()
                        )
                    }
                    binding.previewMessageAutoLinkTextView.text = response.message.toString()
                    ServerUtils.setupMentions(
                        binding.previewMessageAutoLinkTextView,
                        requireActivity() as AppCompatActivity
                    )
                    { employeeId ->
                        dismiss()
                        openEmployeeProfile(employeeId)
                    }
                }
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE

                // Approve and reject share one handler; only the animation view and the action
                // value differ between them.
                binding.approveMaterialButton.setOnClickListener {
                    handleClickApproveOrRejectExcuse(requestId, requestsViewModel, binding.progressBar, binding.lottieAnimApprove, AppEnums.RequestAction.APPROVE.action)
                }

                binding.rejectMaterialButton.setOnClickListener {
                    handleClickApproveOrRejectExcuse(requestId, requestsViewModel, binding.progressBar, binding.lottieAnimReject, AppEnums.RequestAction.REJECT.action)
                }

            } else {
                gone(binding.sendMaterialButton)
                gone(binding.approveRejectButtonsLinearLayout)
                gone(binding.attachmentContainerLayout.root)

                setupProfileImages(response)

                // A rejected request never offers cancel or delete. Otherwise the icon is shown if
                // either flag is true, and both flags are passed to the click handler.
                if (response.status == "REJECTED") {
                    binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                } else {
                    if (isCancelable == true || isDeletable == true) {
                        show(binding.cancelDeleteRequestAppCompatImageView)
                        clickOnCancelRequest(binding.cancelDeleteRequestAppCompatImageView, isCancelable, isDeletable, isDeletableByEmployee, ownerId)
                    } else {
                        gone(binding.cancelDeleteRequestAppCompatImageView)
                    }
                }
            }

            // This message setup runs after both branches, so in the approval branch the preview
            // message is set up a second time.
            if (response.message.isNullOrEmpty()) {
                gone(binding.messageFieldLinearLayout)
            } else {
                gone(binding.messageFieldLinearLayout)
                show(binding.previewMessageLinearLayout)
                response.owner?.fullName?.let {
                    UserIndicator.setupIconOrInitials(
                        response.owner?.avatarThumb,
                        it, binding.initials.userIcon, binding.initials.userInitials, requireContext()
                    )
                }
                binding.previewMessageAutoLinkTextView.text = response.message.toString()
                ServerUtils.setupMentions(
                    binding.previewMessageAutoLinkTextView,
                    requireActivity() as AppCompatActivity
                ) { employeeId ->
                    dismiss()
                    openEmployeeProfile(employeeId)
                }
            }

            // The shared handler fills the preview adapter's list, and then the whole list is
            // redrawn once.
            handleAttachmentApprovalAndComments(requestsViewModel, response, requestLayoutSetupAdapter)
            requestLayoutSetupAdapter.notifyDataSetChanged()

            // The comment observer is tied to this request's comment thread, and new comments
            // reach commentObserver through it.
            val threadId = response.commentThread.id
            addNewCommentObserver(requestsViewModel, threadId, commentObserver)
        }

    }

    /**
     * Looks up the approval flow for this request type and the current user, and then reacts to
     * the shared LiveData on the view model.
     */
    private fun approvalFlow() {
        val binding = binding
        createRequestsViewModel.getApprovalFlow(requestType, UserInfo.getUser().id)
        createRequestsViewModel.approvalFlowLiveData.observe(viewLifecycleOwner) { result ->
            if (result.data?.enabled != true) {
                binding.formLinearLayout.visibility = View.GONE
                gone(binding.footerButtonsRelativeLayout)

                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.emptyStateLinearlayout.visibility = View.VISIBLE
            } else {
                // The flag is saved for isValid. When it is true, the upload label gets a suffix,
                // formatted as "upload (mandatory)" from the two strings.
                isAttachmentMandatory = result.data.isAttachmentMandatory
                if (isAttachmentMandatory == true) {
                    binding.attachmentContainerLayout.uploadMaterialTextView.text = String.format(
                        "%s (%s)",
                        getString(R.string.GENERAL_UPLOAD),
                        getString(R.string.GENERAL_MANDATORY)
                    )
                }
            }

        }
    }

    /**
     * Each tap that passes validation disables the button, so repeated taps cannot send twice. The
     * send observer enables it again.
     */
    private fun send() {
        val binding = binding
        binding.sendMaterialButton.setOnClickListener {
            if (isValid()) {
                binding.sendMaterialButton.isEnabled = false
                // The typed text is passed through mentionTransform before it becomes the request
                // body.
                val message: RequestBody = mentionTransform(binding.messageFieldSocialAutoCompleteTextView.text.toString()).toRequestBody()
                val liveData = createRequestsViewModel.sendGeneralMessageRequest(requestType, message, FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext()))
                liveData.observe(viewLifecycleOwner, sendTransportationObserver)
            }
        }
    }

    private fun isValid(): Boolean {
        // The field error is set when the message is empty but is never cleared here, so it stays
        // after the user types.
        val isMessageFilled = !binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()
        if (!isMessageFilled) {
            binding.messageFieldTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
        }

        // The attachment rule takes precedence: if attachments are mandatory and none are queued,
        // an alert is shown and false is returned even when the message is filled. Otherwise the
        // result depends only on the message.
        return if (isAttachmentMandatory == true && uploadAttachments.isEmpty()) {
            AlertUtils.showAlert(
                requireActivity() as AppCompatActivity,
                getString(R.string.GENERAL_ATTACHMENTS),
                getString(R.string.GENERAL_MUST_ADD_ATTACHMENT),
                getString(R.string.GENERAL_OK),
                false
            )
            false
        } else {
            isMessageFilled
        }
    }

    /**
     * Only message emptiness decides whether the button is enabled; validation of attachments is
     * left to isValid.
     */
    private fun toggleButton() {
        binding.sendMaterialButton.isEnabled = !binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()

    }

    /**
     * The owner's avatar or initials are drawn into two separate indicator views, the header
     * profile and the message row, whenever the owner has a full name.
     */
    private fun setupProfileImages(response: GeneralRequestResponse) {
        val binding = binding
        response.owner?.fullName?.let {
            UserIndicator.setupIconOrInitials(
                response.owner.avatarThumb,
                it, binding.profileInitials.userIcon, binding.profileInitials.userInitials, requireContext()
            )
        }

        response.owner?.fullName?.let {
            UserIndicator.setupIconOrInitials(
                response.owner.avatarThumb,
                it, binding.initials.userIcon, binding.initials.userInitials, requireContext()
            )
        }
    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }

}
