/*
 * Shows a bottom-sheet dialog for a visa request in one of two modes chosen by the action type in
 * its arguments: composing and sending a new request, or previewing an existing one. In compose
 * mode it loads the approval flow, gathers a message and optional attachments, validates them, and
 * posts them through CreateRequestsViewModel. In preview mode it fetches the request through
 * RequestsViewModel, works out the delete and cancel rights, then either shows approve and reject
 * buttons or a cancel/delete icon. Comments added in preview mode go into the same list adapter.
 * setupObservers and the two view models must be ready before initViews runs, because the branches
 * it picks use them at once.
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
import com.lormenix.databinding.FragmentRequestVisaBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AlertUtils
import com.lormenix.utils.AppEnums.RequestAction
import com.lormenix.utils.AppEnums.RequestStatus
import com.lormenix.utils.AppEnums.RoleTypes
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
 * Implements RequestLayoutSetupAdapter.ClickListener by passing itself to that adapter. Reads
 * actionType, requestId, status, options and isAttachmentMandatory, and calls helpers such as
 * onError, handleClickApproveOrRejectExcuse and clickOnCancelRequest, none of which are declared
 * in this class.
 */
class RequestVisaFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {
    private lateinit var binding: FragmentRequestVisaBinding
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    private var attachmentManager: AttachmentManager? = null
    var language = UserInfo.getUser().language
    /**
     * Identifies the request kind to the server. The same value is used for the approval-flow
     * lookup and for the send call, so both refer to the same request type.
     */
    var requestType = "visa"

    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var sendVisaObserver: Observer<Resource<CreateRequestResponse>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    var mentionField: SocialAutoCompleteTextView? = null
    /**
     * Holds the files picked for a new request. It is shared by reference with
     * uploadAttachmentAdapter, so any change here must be followed by a notify call on that
     * adapter.
     */
    private val uploadAttachments: ArrayList<AttachmentDetail> = ArrayList()
    private var ownerId: Int? = null
    /**
     * These three nullable flags stay null until a preview loads. The cancel/delete icon only
     * checks whether they are true, so null behaves like false.
     */
    private var isDeletable: Boolean? = null
    private var isCancelable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires. The attachment manager turns the raw result into
     * attachment details and may return null, for example when nothing was picked.
     */
    private var mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = attachmentManager?.manipulateAttachments(
                requireContext(), result.resultCode, result.data
            )

            // A null result leaves the list and views unchanged. Otherwise new picks are appended
            // after earlier ones rather than replacing them.
            data?.let {
                uploadAttachments.addAll(it)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
            }
        }

    /**
     * Toggles between the file strip and the browse prompt so exactly one of them is visible. It
     * is called after every add and remove, so an empty list brings the prompt back.
     */
    private fun updateAttachmentUploadView() {
        val isListNotEmpty = uploadAttachments.isNotEmpty()
        if (isListNotEmpty) {
            ViewUtil.show(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.gone(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        } else {
            ViewUtil.gone(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.show(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        }
    }

    /**
     * Stores the view model on OldRequestGeneralFragment at class level rather than on this
     * instance, so it is shared with other screens and the most recent call wins.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestVisaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The mention adapter is also kept at class level on RequestLayoutSetupAdapter. It is
        // created here, before the view exists, so initViews can attach it to the message field in
        // compose mode.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }
        // These argument keys must match the ones newInstance writes. requestId is -1 when no
        // request was given, and that value is only used in preview mode.
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the picker for a single file at a time, shown as a bottom sheet, with gallery and
        // file MIME types from TextUtil. It must exist before initViews wires the browse and
        // upload clicks to it.
        attachmentManager =
            AttachmentManager.AttachmentBuilder((requireActivity() as AppCompatActivity)).fragment(null)
                .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE)).allowMultiple(false)
                .asBottomSheet(true).setOptionsTextColor(R.color.brand_dark)
                .setImagesColor(R.color.brand_dark).setMaxPhotoSize(1000000).galleryMimeTypes(
                    TextUtil.gallery
                ).filesMimeTypes(TextUtil.files).build()
        // Must run before initViews, because the preview branch observes previewRequestObserver
        // and send() later uses sendVisaObserver. Both are lateinit and would throw if read before
        // this assignment.
        setupObservers()
        val repository = RequestsRepository()
        val factory = RequestsViewModelFactory(repository)
        requestsViewModel = ViewModelProvider(this, factory)[RequestsViewModel::class.java]
        val createRequestRepository = CreateRequestsRepository()
        val createRequestFactory = CreateRequestsViewModelFactory(createRequestRepository)
        createRequestsViewModel =
            ViewModelProvider(this, createRequestFactory)[CreateRequestsViewModel::class.java]
        // Runs after both view models exist, since approvalFlow and getPreviewRequest are called
        // from inside it.
        initViews()
    }

    /**
     * Builds the adapters, wires close and attachment clicks, then picks the layout for the action
     * type. Action types other than the two handled here change no visibility in the branch below.
     */
    private fun initViews() {
        populateItemsList()
        binding.closeAppCompatImageView.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        // populateItemsList has just assigned the adapter, so in practice both pick triggers are
        // always wired here.
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener(
                View.OnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                })
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener(View.OnClickListener {
                attachmentManager?.openSelection(mLauncher)
            })
        }

        cancelDialog()

        binding.subTitleMaterialTextView.text = getString(R.string.EC_REQUESTS_VISA_REQUEST)
        binding.ivTitleImage.setBackgroundResource(R.drawable.asset_request_icon)

        // Compose mode shows the new-request card and the attachment area and hides the preview.
        // Preview mode does the reverse and loads the request, which then drives
        // previewRequestObserver.
        when (actionType) {
            // new request
            ACTION_ADD_NEW -> {
                approvalFlow()
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.show(binding.sendMaterialButton)
                mentionField = binding.messageFieldSocialAutoCompleteTextView
                mentionField?.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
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
                requestsViewModel.getPreviewRequest(requestId)
                    .observe(viewLifecycleOwner, previewRequestObserver)
            }
        }
        // mentionField is only set in compose mode, so in preview mode this watcher is never
        // attached. In compose mode every edit re-evaluates whether the send button is enabled.
        mentionField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                toggleButton()
            }
        })
    }

    /**
     * Hands the permission result and the launcher to the attachment manager, so picking can go on
     * through the same launcher once the outcome is known.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(
            requestCode, permissions, grantResults, mLauncher
        )

    }

    /**
     * Sets up both lists. The horizontal attachment strip is backed by uploadAttachments. The
     * vertical preview list starts empty and is filled later by
     * handleAttachmentApprovalAndComments.
     */
    fun populateItemsList() {
        // Removing a file deletes the object from the shared list and animates out the row at the
        // clicked index. The prompt view is then re-checked in case the list is now empty.
        uploadAttachmentAdapter =
            AttachmentAdapter(uploadAttachments,
                itemClickListener = { attachment: AttachmentDetail?, index: Int ->
                    uploadAttachments.remove(attachment)
                    uploadAttachmentAdapter?.notifyItemRemoved(index)
                    updateAttachmentUploadView()
                }

            )
        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = uploadAttachmentAdapter
        }
        requestLayoutSetupAdapter =
            RequestLayoutSetupAdapter(arrayListOf(), this)
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }

    }

    /**
     * Creates the three observers once per view. Each maps a Resource status to loading spinners,
     * a result handler, or an error routed through ErrorParse.
     */
    private fun setupObservers() {

        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarLoading.visibility = View.GONE
                    isDeletableByEmployee = it.data?.isDeletableByEmployee
                    ownerId = it.data?.request?.owner?.id
                    val user = SessionManager.getUser(requireContext())
                    // Deleting needs the server's isDeletable flag and a status of cancelled or
                    // pending, compared ignoring case. Given both, an admin may always delete, and
                    // anyone else needs isDeletableByEmployee plus being the request's owner or
                    // creator. Example: a pending, deletable request viewed by its non-admin
                    // creator with isDeletableByEmployee true gives true; the same request in
                    // approved status gives false.
                    isDeletable = if (it.data?.isDeletable == true &&
                        (it.data!!.request!!.status.lowercase(Locale.ROOT) == RequestStatus.CANCELLED.name.lowercase(
                            Locale.ROOT
                        )
                                || it.data!!.request!!.status.lowercase(Locale.ROOT) == RequestStatus.PENDING.name.lowercase(
                            Locale.ROOT
                        ))
                    ) {
                        if (user?.roles?.contains(RoleTypes.ROLE_ADMIN.name) == true) {
                            true
                        } else {
                            (isDeletableByEmployee == true && user?.id == it.data?.request?.owner?.id)
                                    || (isDeletableByEmployee == true && user?.id == it.data?.request?.creator?.id)
                        }
                    } else {
                        false
                    }

                    // Cancelling is allowed for the owner unless employeeCanNotCancel is true, for
                    // any admin, or for a user listed among the approvers. All of this is
                    // overridden to false once the status is cancelled, ignoring case.
                    isCancelable = (if (it.data?.request?.employeeCanNotCancel != true && user?.id == it.data?.request?.owner?.id) {
                        true
                    } else {
                        if (SessionManager.getUser(requireContext())?.roles?.contains(RoleTypes.ROLE_ADMIN.name) == true) {
                            true
                        } else {
                            it.data?.request?.approvers?.firstOrNull { approver ->
                                approver.id == user?.id
                            } != null
                        }
                    }) && it.data?.request?.status?.lowercase(Locale.ROOT) != RequestStatus.CANCELLED.name.lowercase(
                        Locale.ROOT
                    )
                    // The rights flags must be set before this call, since
                    // previewOrApprovalRequest reads isCancelable and isDeletable to decide on the
                    // cancel/delete icon.
                    it.data?.let { previewData ->
                        previewOrApprovalRequest(previewData.request)
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressBarLoading.visibility = View.GONE
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        // Handles the send result. The button was disabled on tap and is re-enabled in both
        // outcomes, so the user cannot submit twice while a request is in flight.
        sendVisaObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarLoading.visibility = View.GONE
                    binding.lottieAnimSendRequest.visibility = View.VISIBLE
                    binding.lottieAnimSendRequest.playAnimation()
                    //delay for dismiss request
                    Handler().postDelayed({
                        dialog?.dismiss()
                        binding.sendMaterialButton.isEnabled = true
                    }, 2000)

                }

                // Shows the reject animation for two seconds, then hides it so a later attempt
                // starts from a clean state.
                Resource.Status.ERROR -> {
                    binding.progressBarLoading.visibility = View.GONE
                    binding.lottieAnimReject.visibility = View.VISIBLE
                    binding.lottieAnimReject.playAnimation()
                    binding.sendMaterialButton.isEnabled = true
                    //delay for hiding the reject animation
                    Handler().postDelayed({
                        binding.lottieAnimReject.visibility = View.GONE
                    }, 2000)
                    val error = it.message.toString()
                    val requestError = ErrorParse().transform(error, requireContext())
                    // When the raw error text contains the server's blank-value validation
                    // message, a specific toast asks for the message instead of showing the
                    // generic parsed error.
                    if (error.contains("\"message\":{\"errors\":[\"This value should not be blank.\"]}")) {
                        Toaster.toast(R.string.REQUEST_MESSAGE_IS_MANDATORY)
                    } else {
                        onError(requestError)
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBarLoading.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        // On success, a comment element is built from the response and placed into the preview
        // list, then the input row is reset and the keyboard hidden.
        commentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.let {
                        val generatedComment = requestsViewModel.createCommentElement(
                            it
                        )
                        // Inserts just before the last element, so that trailing element stays at
                        // the end of the list, and the list must already hold at least that one
                        // element. Example: with 5 elements the new comment goes to index 4, the
                        // size becomes 6, index 4 (size - 2) is reported as inserted, and index 5
                        // is the last.
                        requestLayoutSetupAdapter.elementList.add(
                            requestLayoutSetupAdapter.elementList.size - 1, generatedComment
                        )
                        requestLayoutSetupAdapter.notifyItemInserted(requestLayoutSetupAdapter.elementList.size - 2)
                        // Clears the text held by the trailing element and refreshes its row, so a
                        // posted comment does not stay in the input.
                        requestLayoutSetupAdapter.elementList.last().text = ""
                        requestLayoutSetupAdapter.notifyItemChanged(requestLayoutSetupAdapter.elementList.size - 1)
                        // Close keyboard if its shown
                        if (context != null && requireActivity().currentFocus != null) {
                            ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

    }

    /**
     * Lays out a loaded request. A request marked DELETED shows a not-found state and skips
     * everything else. Otherwise the approval or preview layout is chosen, the message is shown,
     * and attachments, approvals and comments go into the list adapter.
     */
    private fun previewOrApprovalRequest(request: GeneralRequestResponse) {
        // Compared exactly, so this only matches the upper-case spelling.
        val isDeleted = request.status == "DELETED"
        if (isDeleted) {
            binding.formLinearLayout.visibility = View.GONE
            binding.footerButtonsRelativeLayout.visibility = View.GONE
            binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
            binding.attachmentContainerLayout.root.visibility = View.GONE
            binding.emptyStateLinearlayout.visibility = View.VISIBLE
            binding.emptyStateTitleMaterialTextView.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
            binding.emptyStateSubTitleMaterialTextView.text =
                getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
        } else {
            // In approval mode the approve and reject buttons replace send, and the attachment and
            // cancel/delete controls are hidden. Both buttons call the same handler and differ
            // only in the animation and the action value.
            if (ServerUtils.approvalOrPreview(request, requireContext())) {
                ViewUtil.gone(binding.sendMaterialButton)
                ViewUtil.show(binding.approveRejectButtonsLinearLayout)
                setupProfileImages(request)
                if (request.message.isNullOrEmpty()) {
                    binding.messageFieldLinearLayout.visibility = View.GONE
                } else {
                    binding.messageFieldLinearLayout.visibility = View.GONE
                    binding.previewMessageLinearLayout.visibility = View.VISIBLE
                    request.owner?.fullName?.let { name ->
                        UserIndicator.setupIconOrInitials(
                            request.owner?.avatarThumb,
                            name,
                            binding.initials.userIcon,
                            binding.initials.userInitials,
                            requireContext(),
                        )
                    }
                    binding.previewMessageAutoLinkTextView.text = request.message.toString()
                    ServerUtils.setupMentions(
                        binding.previewMessageAutoLinkTextView,
                        requireActivity() as AppCompatActivity
                    ) { employeeId: Int ->
                        dismiss()
                        openEmployeeProfile(employeeId)
                    }
                }
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                binding.approveMaterialButton.setOnClickListener {
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBar,
                        binding.lottieAnimApprove,
                        RequestAction.APPROVE.action
                    )
                }
                binding.rejectMaterialButton.setOnClickListener {
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBar,
                        binding.lottieAnimReject,
                        RequestAction.REJECT.action
                    )
                }
            } else {
                // In preview mode no action buttons are shown. A rejected request never gets the
                // cancel/delete icon. For other statuses the icon is shown only if cancelling or
                // deleting is allowed, and its click receives the flags computed in the observer.
                setupProfileImages(request)
                ViewUtil.gone(binding.sendMaterialButton)
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.gone(binding.attachmentContainerLayout.root)
                if (request.status == "REJECTED") {
                    binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                } else {
                    if (isCancelable == true || isDeletable == true) {
                        ViewUtil.show(binding.cancelDeleteRequestAppCompatImageView)
                        clickOnCancelRequest(
                            binding.cancelDeleteRequestAppCompatImageView,
                            isCancelable,
                            isDeletable,
                            isDeletableByEmployee,
                            ownerId
                        )
                    } else {
                        ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                    }
                }
            }

            // Renders the owner's avatar or initials and the message with tappable mentions;
            // tapping one closes this dialog before opening that employee's profile.
            if (request.message.isNullOrEmpty()) {
                ViewUtil.gone(binding.messageFieldLinearLayout)
            } else {
                ViewUtil.gone(binding.messageFieldLinearLayout)
                ViewUtil.show(binding.previewMessageLinearLayout)
                request.owner?.fullName?.let { name ->
                    UserIndicator.setupIconOrInitials(
                        request.owner?.avatarThumb,
                        name,
                        binding.initials.userIcon,
                        binding.initials.userInitials,
                        requireContext(),
                    )
                }
                binding.previewMessageAutoLinkTextView.text = request.message.toString()
                ServerUtils.setupMentions(
                    binding.previewMessageAutoLinkTextView,
                    requireActivity() as AppCompatActivity
                ) { employeeId: Int ->
                    dismiss()
                    openEmployeeProfile(employeeId)
                }
            }

            // Fills the preview list from the request. The full refresh afterwards redraws it, and
            // the comment observer is then bound to the request's comment thread id.
            handleAttachmentApprovalAndComments(
                requestsViewModel, request, requestLayoutSetupAdapter
            )

            requestLayoutSetupAdapter.notifyDataSetChanged()
            addNewCommentObserver(
                requestsViewModel,
                request.commentThread.id,
                commentObserver
            )
        }
    }

    /**
     * Starts the approval-flow fetch, then observes its LiveData for as long as the view lives. A
     * missing result or a disabled flow both hide the form and show the empty state, since only
     * enabled == true passes.
     */
    private fun approvalFlow() {
        createRequestsViewModel.getApprovalFlow(requestType, UserInfo.getUser().id)
        createRequestsViewModel.approvalFlowLiveData.observe(viewLifecycleOwner) {
            if (it.data?.enabled != true) {
                binding.formLinearLayout.visibility = View.GONE
                ViewUtil.gone(binding.footerButtonsRelativeLayout)
                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.emptyStateLinearlayout.visibility = View.VISIBLE
            } else {
                // Stores whether attachments are mandatory; isValid reads this later. When it is
                // true, the upload label gets the mandatory text added after it.
                isAttachmentMandatory = it.data!!.isAttachmentMandatory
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
     * Each valid tap disables the button, runs the message through mentionTransform, wraps it as
     * an OkHttp request body, prepares the files, and observes a new LiveData from the send call
     * with sendVisaObserver.
     */
    private fun send() {
        binding.sendMaterialButton.setOnClickListener {
            if (isValid()) {
                binding.sendMaterialButton.isEnabled = false
                val text = mentionTransform(
                    binding.messageFieldSocialAutoCompleteTextView.text.toString()
                ).toRequestBody()
                val filesToUpload =
                    FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext())
                createRequestsViewModel.sendGeneralMessageRequest(
                    requestType, text, filesToUpload
                ).observe(viewLifecycleOwner, sendVisaObserver)
            }
        }
    }

    /**
     * Runs every check before returning, so an empty message and a missing mandatory attachment
     * are both reported from one tap. It returns true only when no check failed.
     */
    private fun isValid(): Boolean {
        var isValid = true

        if (binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()) {
            isValid = false
            binding.messageFieldTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
        }
        // Only enforced when the approval flow marked attachments mandatory; a null flag skips the
        // check.
        if (isAttachmentMandatory == true) {
            if (uploadAttachments.isEmpty()) {
                isValid = false
                AlertUtils.showAlert(
                    requireActivity() as AppCompatActivity,
                    getString(R.string.GENERAL_ATTACHMENTS),
                    getString(R.string.GENERAL_MUST_ADD_ATTACHMENT),
                    getString(R.string.GENERAL_OK),
                    false
                )
            }
        }

        return isValid
    }

    /**
     * Enables send exactly when the message field has text. It is only called from the watcher
     * attached in compose mode.
     */
    private fun toggleButton() {
        binding.sendMaterialButton.isEnabled =
            !binding.messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()
    }

    /**
     * Draws the owner's avatar or initials into both the profile header and the message indicator.
     * Nothing is drawn when the owner or their full name is null.
     */
    private fun setupProfileImages(request: GeneralRequestResponse) {

        request.owner?.fullName?.let { name ->
            UserIndicator.setupIconOrInitials(
                request.owner.avatarThumb,
                name,
                binding.profileInitials.userIcon,
                binding.profileInitials.userInitials,
                requireContext()
            )
        }

        request.owner?.fullName?.let { name ->
            UserIndicator.setupIconOrInitials(
                request.owner.avatarThumb,
                name,
                binding.initials.userIcon,
                binding.initials.userInitials,
                requireContext()
            )
        }
    }

    companion object {
        const val TAG = "RequestVisaFragment"
        /**
         * Packs the arguments that onCreate reads back. A null requestId is stored as -1, and the
         * keys used here must stay in step with those reads.
         */
        fun newInstance(
            actionType: Int, requestId: Int? = -1, status: String?, options: Boolean
        ): RequestVisaFragment {
            val args = Bundle()
            val fragment = RequestVisaFragment()
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }

    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }
}
