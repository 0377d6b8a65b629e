/*
 * Runs a bottom-sheet form for an HR suggestion-box request: it either composes a new suggestion
 * with a message and attachments, or shows an existing one for review, approval, cancellation or
 * comments. onCreate reads the arguments built by newInstance. onViewCreated then prepares the
 * LiveData observers, creates both view models and calls initViews, which branches on actionType.
 * A new request loads the approval flow and wires the send button. A preview loads the request,
 * and its success handler computes the cancel and delete rights before previewOrApprovalRequest
 * reads them. The attachment list, the send button state and the upload prompt are kept in step by
 * toggleButton and updateAttachmentUploadView after every change to uploadAttachments.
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
import androidx.activity.result.ActivityResult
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
import com.lormenix.databinding.FragmentRequestSuggestionBinding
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
import java.util.ArrayList

class RequestSuggestionBoxFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {

    /**
     * Built in initViews; stays null until then, so the permission and picker callbacks use safe
     * calls.
     */
    private var attachmentManager: AttachmentManager? = null
    /**
     * Read once from UserInfo when the fragment object is constructed, not when the view is
     * created.
     */
    var language: String = UserInfo.getUser().language
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * Files picked for a new request; shared with uploadAttachmentAdapter, so every add or remove
     * must be followed by an adapter notification, updateAttachmentUploadView and toggleButton.
     */
    private var uploadAttachments: ArrayList<AttachmentDetail> = ArrayList()
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var binding: FragmentRequestSuggestionBinding
    /**
     * The three rights and ownerId stay null until the preview request succeeds;
     * previewOrApprovalRequest treats null as no right.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var ownerId: Int? = null
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var sendSuggestionObserver: Observer<Resource<CreateRequestResponse>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    private lateinit var mLauncher: ActivityResultLauncher<Intent>
    /**
     * Sent both as the approval-flow type in approvalFlow and as the request type in send.
     */
    var requestType = "suggestion-box"
    /**
     * Set only in the new-request branch of initViews, so in preview mode the text watcher that
     * drives toggleButton is never attached.
     */
    var mentionField: SocialAutoCompleteTextView? = null
    /**
     * Shows the file list when at least one attachment exists and otherwise shows only the browse
     * prompt, so the two views are never visible together.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isNotEmpty()) {
            binding.attachmentContainerLayout.apply {
                ViewUtil.show(filesContainerLinearlayout)
                ViewUtil.gone(browseFilesMaterialTextView)
            }
        } else {
            binding.attachmentContainerLayout.apply {
                ViewUtil.gone(filesContainerLinearlayout)
                ViewUtil.show(browseFilesMaterialTextView)
            }
        }
    }

    companion object {
        const val TAG = "RequestSuggestionBoxFragment"

        /**
         * requestId defaults to -1 and a null is also stored as -1, so onCreate always reads an
         * Int; each value goes under the same key that onCreate later reads it back from.
         */
        fun newInstance(
            actionType: Int, requestId: Int? = -1, status: String?, options: Boolean) =
            RequestSuggestionBoxFragment().apply {
                arguments = Bundle().also { b ->
                    b.putInt("request_id", requestId ?: -1)
                    b.putInt("action_type", actionType)
                    b.putString("", status)
                    b.putBoolean("OPTIONS", options)
                }
            }
    }

    /**
     * The result launcher is registered in the constructor because the Activity Result API only
     * accepts registration before the fragment reaches STARTED; registering later, for example in
     * a click handler, throws.
     */
    init {
        // AttachmentManager turns the picker result into attachment details; a null result, such
        // as a cancelled pick or a missing manager, leaves the list and the UI untouched.
        mLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val attachments =
                    attachmentManager?.manipulateAttachments(
                        requireContext(),
                        result.resultCode,
                        result.data
                    )
                if (attachments != null) {
                    uploadAttachments.addAll(attachments)
                    uploadAttachmentAdapter?.notifyDataSetChanged()
                    updateAttachmentUploadView()
                    toggleButton()
                }
            }
    }

    /**
     * Builds both lists: a horizontal strip of pending uploads whose remove callback keeps the
     * send button in step, and an empty preview list that is filled later by
     * handleAttachmentApprovalAndComments.
     */
    fun populateItemsList() {
        binding.apply {
            // The callback removes by item and notifies by the position the adapter reports, so
            // the two must refer to the same entry.
            uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { item, position ->
                uploadAttachments.remove(item)
                uploadAttachmentAdapter?.notifyItemRemoved(position)
                updateAttachmentUploadView()
                toggleButton()
            }
            attachmentContainerLayout.itemsList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = uploadAttachmentAdapter
            }
            // Starts with an empty list; the comment observer later inserts into this same
            // elementList, so the adapter must not be replaced after previewOrApprovalRequest
            // fills it.
            requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this@RequestSuggestionBoxFragment)
            previewRecyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = requestLayoutSetupAdapter
            }
        }


    }


    /**
     * Forwards permission results to the attachment manager together with the same launcher that
     * openSelection uses.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults,
            mLauncher)
    }


    /**
     * Stores the refresh view model in a property held on OldRequestGeneralFragment's class rather
     * than on this instance, so it is shared by every user of that property.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRequestSuggestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The mention adapter is assigned to a class-level property of RequestLayoutSetupAdapter, so
     * the mention field and any other holder of that property share the same instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }
        // These properties are inherited; all later branching in initViews depends on actionType
        // read here.
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)


    }

    /**
     * setupObservers must run before initViews, because the preview branch subscribes
     * previewRequestObserver, and the view models must exist before initViews calls them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        requestsViewModel = ViewModelProvider(
            this,
            RequestsViewModelFactory(RequestsRepository())
        )[RequestsViewModel::class.java]
        createRequestsViewModel =
            ViewModelProvider(
                this,
                CreateRequestsViewModelFactory(CreateRequestsRepository())
            )[CreateRequestsViewModel::class.java]

        initViews()
    }

    /**
     * The attachment picker is configured for one file at a time, shown as a bottom sheet, and
     * limited to the gallery and file MIME types from TextUtil.
     */
    private fun initViews() {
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
        // Must run before the null check below, since populateItemsList is what creates
        // uploadAttachmentAdapter.
        populateItemsList()



        binding.apply {
            closeAppCompatImageView.setOnClickListener { this@RequestSuggestionBoxFragment.dismiss() }
            if (uploadAttachmentAdapter != null) {
                attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener { attachmentManager?.openSelection(mLauncher) }

                attachmentContainerLayout.uploadMaterialCardView.setOnClickListener { attachmentManager?.openSelection(mLauncher) }
            }
            cancelDialog()
            subTitleMaterialTextView.text =
                getString(R.string.EC_REQUESTS_SUGGESTION_BOX_REQUEST)
            // Only the add-new and preview actions are handled; any other actionType leaves the
            // default layout visibility and no data loading.
            when (actionType) {
                // New request
                ACTION_ADD_NEW -> {
                    // Starts the approval-flow fetch; its observer can hide the whole form if the
                    // flow is disabled.
                    approvalFlow()

                    ViewUtil.gone(approveRejectButtonsLinearLayout)
                    ViewUtil.show(sendMaterialButton)
                    // Binding the mention adapter here is what lets users be tagged inside the
                    // message.
                    mentionField = messageFieldSocialAutoCompleteTextView
                    mentionField?.mentionAdapter = RequestLayoutSetupAdapter.customMentionAdapter
                    send()


                    ViewUtil.gone(previewRecyclerView)
                    ViewUtil.show(attachmentContainerLayout.root)
                    ViewUtil.show(newRequestCardView)
                    ViewUtil.gone(previewConstraintLayout)

                }

                // Preview of an existing request
                ACTION_PREVIEW_REQUEST -> {
                    ViewUtil.gone(newRequestCardView)
                    ViewUtil.show(previewConstraintLayout)
                    ViewUtil.show(previewRecyclerView)
                    ViewUtil.gone(attachmentContainerLayout.root)
                    // A fresh LiveData is returned per call and is observed with the view
                    // lifecycle, so the observer is removed when the view is destroyed.
                    val previewRequest = requestsViewModel.getPreviewRequest(requestId)
                    previewRequest.observe(viewLifecycleOwner, previewRequestObserver)

                }
            }

            mentionField?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Re-evaluates the send button after every edit, so clearing the message disables
                // it again.
                override fun afterTextChanged(s: Editable?) {
                    toggleButton()
                }
            })
        }
    }

    private fun setupObservers() {
        // SUCCESS first computes isDeletableByEmployee, ownerId, isDeletable and isCancelable, and
        // only then calls previewOrApprovalRequest, which reads them; reversing the order would
        // render with stale rights.
        previewRequestObserver = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        progressBarLoading.visibility = View.GONE
                        isDeletableByEmployee = it.data?.isDeletableByEmployee
                        ownerId = it.data?.request?.owner?.id
                        val user = SessionManager.getUser(requireContext())
                        // Only cancelled or pending requests can be deleted, by an admin or by the
                        // owner/creator when the request allows deletion by employees.
                        isDeletable =
                            if (it.data?.isDeletable == true &&
                                (it.data.request?.status?.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase()
                                        || it.data.request?.status?.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase())
                            ) {
                                if (user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true) {
                                    true
                                } else if (isDeletableByEmployee == true && user?.id == it.data.request?.owner?.id) {
                                    true
                                } else if (isDeletableByEmployee == true) {
                                    user?.id == it.data.request?.creator?.id
                                } else {
                                    false
                                }
                            } else {
                                false
                            }

                        // Owners may cancel unless the request forbids employee cancellation;
                        // otherwise admins may, and any user listed among the approvers may.
                        isCancelable = if (it.data?.request?.employeeCanNotCancel != true &&
                            user?.id == it.data?.request?.owner?.id
                        ) {
                            true
                        } else {
                            val role =
                                SessionManager.getUser(requireContext())?.roles?.contains(
                                    AppEnums.RoleTypes.ROLE_ADMIN.name
                                )
                            if (role == true) {
                                true
                            } else {
                                it.data?.request?.approvers?.firstOrNull { item -> item.id == user?.id } != null
                            }
                        }

                        // A cancelled request can never be cancelled again, whatever the checks
                        // above decided; the comparison ignores case.
                        if (it.data?.request?.status?.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase()) isCancelable =
                            false



                        it.data?.let { response ->
                            previewOrApprovalRequest(response.request)
                        }
                    }

                    Resource.Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                        progressBarLoading.visibility = View.VISIBLE
                    }

                    Resource.Status.ERROR -> {
                        progressBarLoading.visibility = View.GONE
                        // Assumes an ERROR resource always carries a message, since the non-null
                        // assertion throws otherwise.
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }
                }
            }
        }
        // Handles the result of send; the button stays disabled from the click until success or
        // error here.
        sendSuggestionObserver = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        progressBarLoading.visibility = View.GONE
                        lottieAnimSendRequest.visibility = View.VISIBLE
                        lottieAnimSendRequest.playAnimation()
                        // Success dismisses the dialog only after 2000 ms, leaving time for the
                        // send animation to play.
                        Handler().postDelayed({
                            dialog?.dismiss()
                            sendMaterialButton.isEnabled = true
                        }, 2000)

                    }

                    Resource.Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                        progressBarLoading.visibility = View.VISIBLE
                    }

                    // Errors re-enable sending and show the reject animation, which hides again
                    // after 2000 ms.
                    Resource.Status.ERROR -> {
                        progressBarLoading.visibility = View.GONE
                        lottieAnimReject.visibility = View.VISIBLE
                        lottieAnimReject.playAnimation()
                        sendMaterialButton.isEnabled = true
                        Handler().postDelayed({
                            lottieAnimReject.visibility = View.GONE
                        }, 2000)
                        val error = ErrorParse().transform(it.message.toString(), requireContext())
                        // A server response with a blank-value validation error is matched on the
                        // raw message text and shown as a mandatory-message toast; any other error
                        // goes through onError.
                        if (it.message.toString()
                                .contains("\"message\":{\"errors\":[\"This value should not be blank.\"]}")
                        ) {
                            Toaster.toast(R.string.REQUEST_MESSAGE_IS_MANDATORY)
                        } else {
                            onError(error)
                        }
                    }
                }
            }
        }
        // Appends a posted comment to the preview list. The list's last element is treated as the
        // input row, so the new comment goes just before it, and the row's text is cleared
        // afterwards.
        commentObserver = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        it.data?.let { response ->
                            val newMessage = requestsViewModel.createCommentElement(response)
                            // Example: with 5 elements, the comment is inserted at index 4, the
                            // size becomes 6, index 4 is notified as inserted, and index 5, the
                            // input row, has its text cleared. The list must hold at least one
                            // element, or the insertion index becomes -1.
                            requestLayoutSetupAdapter.elementList.add(
                                requestLayoutSetupAdapter.elementList.size - 1,
                                newMessage
                            )
                            requestLayoutSetupAdapter.notifyItemInserted(requestLayoutSetupAdapter.elementList.size - 2)
                            requestLayoutSetupAdapter.elementList.last().text = ""
                            requestLayoutSetupAdapter.notifyItemChanged(requestLayoutSetupAdapter.elementList.size - 1)
                            // Hides the keyboard only while attached and when a view still holds
                            // focus.
                            if (context != null && requireActivity().currentFocus != null) {
                                ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                            }
                        }
                    }

                    Resource.Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                    }

                    Resource.Status.ERROR -> {
                        progressBar.visibility = View.GONE
                        val error = ErrorParse().transform(it.message!!, requireContext())
                        onError(error)
                    }
                }
            }
        }
    }

    /**
     * Renders a loaded request in one of three modes: an empty state for "DELETED" (an exact,
     * case-sensitive match), an approver view when ServerUtils.approvalOrPreview returns true, and
     * otherwise the owner view.
     */
    private fun previewOrApprovalRequest(response: GeneralRequestResponse) {
        binding.apply {
            if (response.status == "DELETED") {
                formLinearLayout.visibility = View.GONE
                footerButtonsRelativeLayout.visibility = View.GONE
                cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                attachmentContainerLayout.root.visibility = View.GONE
                emptyStateLinearlayout.visibility = View.VISIBLE
                emptyStateTitleMaterialTextView.text =
                    getText(R.string.GENERAL_PAGE_NOT_FOUND)
                emptyStateSubTitleMaterialTextView.text =
                    getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)

            } else {
                // The approver view hides sending and attachments, shows approve and reject, and
                // passes requestId with the matching animation to the shared handler.
                if (ServerUtils.approvalOrPreview(response, requireContext())) {
                    ViewUtil.gone(sendMaterialButton)
                    ViewUtil.show(approveRejectButtonsLinearLayout)
                    setupProfileImages(response)
                    if (response.message.isNullOrEmpty()) {
                        messageFieldLinearLayout.visibility = View.GONE
                    } else {
                        messageFieldLinearLayout.visibility = View.GONE
                        previewMessageLinearLayout.visibility = View.VISIBLE
                        response.owner?.fullName?.let { fullName ->
                            UserIndicator.setupIconOrInitials(
                                response.owner?.avatarThumb,
                                fullName,
                                initials.userIcon, initials.userInitials, requireContext()
                            )
                        }

                        previewMessageAutoLinkTextView.text = response.message.toString()
                        val activity = this@RequestSuggestionBoxFragment.requireActivity() as AppCompatActivity
                        ServerUtils.setupMentions(
                            previewMessageAutoLinkTextView,
                            activity,
                        ) { invokeProfile ->
                            dismiss()
                            openEmployeeProfile(invokeProfile)
                        }
                    }
                    attachmentContainerLayout.root.visibility = View.GONE
                    cancelDeleteRequestAppCompatImageView.visibility = View.GONE

                    approveMaterialButton.setOnClickListener {
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            progressBar,
                            lottieAnimApprove,
                            AppEnums.RequestAction.APPROVE.action
                        )
                    }
                    rejectMaterialButton.setOnClickListener {
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            progressBar,
                            lottieAnimReject,
                            AppEnums.RequestAction.REJECT.action
                        )
                    }
                } else {
                    ViewUtil.gone(sendMaterialButton)
                    ViewUtil.gone(approveRejectButtonsLinearLayout)
                    ViewUtil.gone(attachmentContainerLayout.root)
                    setupProfileImages(response)
                    // In the owner view, a "REJECTED" request never shows the cancel/delete
                    // control; otherwise the control appears when either right computed by the
                    // preview observer is true.
                    if (response.status == "REJECTED") {
                        cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                    } else {
                        if (isCancelable == true || isDeletable == true) {
                            ViewUtil.show(cancelDeleteRequestAppCompatImageView)
                            // Receives the rights as values, so it works from the state at the
                            // time the preview loaded.
                            clickOnCancelRequest(
                                cancelDeleteRequestAppCompatImageView,
                                isCancelable,
                                isDeletable,
                                isDeletableByEmployee,
                                ownerId
                            )
                        } else {
                            ViewUtil.gone(cancelDeleteRequestAppCompatImageView)
                        }
                    }
                }

                // Runs for both non-deleted modes: the editable message field is always hidden
                // here, and a non-empty message is shown read-only with mention links that close
                // the sheet and open the tapped employee's profile.
                if (response.message.isNullOrEmpty()) {
                    ViewUtil.gone(messageFieldLinearLayout)
                } else {
                    ViewUtil.gone(messageFieldLinearLayout)
                    ViewUtil.show(previewMessageLinearLayout)
                    response.owner?.fullName?.let { fullName ->
                        UserIndicator.setupIconOrInitials(
                            response.owner?.avatarThumb,
                            fullName,
                            initials.userIcon,
                            initials.userInitials,
                            requireContext()
                        )
                    }
                    previewMessageAutoLinkTextView.text = response.message.toString()
                    val activity =
                        this@RequestSuggestionBoxFragment.requireActivity() as AppCompatActivity
                    ServerUtils.setupMentions(
                        previewMessageAutoLinkTextView,
                        activity
                    ) { invokeProfile ->
                        dismiss()
                        openEmployeeProfile(invokeProfile)
                    }
                }
                // Fills requestLayoutSetupAdapter with the request's attachment, approval and
                // comment elements; the full refresh below is needed before comments can be
                // inserted relative to the list's end.
                handleAttachmentApprovalAndComments(
                    requestsViewModel,
                    response,
                    requestLayoutSetupAdapter
                )

                requestLayoutSetupAdapter.notifyDataSetChanged()
                // Hooks new comments on this request's comment thread to commentObserver.
                addNewCommentObserver(requestsViewModel, response.commentThread.id, commentObserver)
            }
        }
    }

    /**
     * Loads the approval flow for this request type and the current user. When the flow is
     * enabled, it records whether an attachment is mandatory and labels the upload area to match.
     * When the flow is disabled, or the response has no data, the form and footer are hidden in
     * favour of the empty state.
     */
    private fun approvalFlow() {
        binding.apply {
            createRequestsViewModel.getApprovalFlow(requestType, UserInfo.getUser().id)
            createRequestsViewModel.approvalFlowLiveData.observe(viewLifecycleOwner) {
                if (it.data?.enabled == true) {
                    // isAttachmentMandatory is inherited and is also read by toggleButton, so this
                    // value gates sending.
                    isAttachmentMandatory = it.data!!.isAttachmentMandatory
                    if (isAttachmentMandatory == true) {
                        attachmentContainerLayout.uploadMaterialTextView.text = String.format(
                            "%s (%s)",
                            getString(R.string.GENERAL_UPLOAD),
                            getString(R.string.GENERAL_MANDATORY)
                        )
                    }
                } else {
                    formLinearLayout.visibility = View.GONE
                    ViewUtil.gone(footerButtonsRelativeLayout)
                    cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                    attachmentContainerLayout.root.visibility = View.GONE
                    emptyStateLinearlayout.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun send() {
        binding.apply {
            // Only an empty message is checked here; the attachment requirement is enforced by
            // toggleButton keeping the button disabled.
            sendMaterialButton.setOnClickListener {
                if (isValid()) {
                    sendMaterialButton.isEnabled = false
                    // Sends the user id and the mention-transformed message as text request
                    // bodies, together with the attachments prepared as upload parts, and observes
                    // the returned LiveData with sendSuggestionObserver.
                    val response = createRequestsViewModel.sendSuggestionRequest(
                        requestType,
                        "${SessionManager.getUser(requireContext())?.id}".toRequestBody(),
                        mentionTransform(messageFieldSocialAutoCompleteTextView.text.toString()).toRequestBody(),
                        FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext()))
                    response.observe(viewLifecycleOwner, sendSuggestionObserver)
                }

            }
        }
    }

    /**
     * Marks the message input with a required-field error and returns false when the message is
     * empty; the error is not cleared here on later success.
     */
    private fun isValid(): Boolean {
        binding.apply {
            if (messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()) {
                messageFieldTextInputLayout.error =
                    getString(R.string.GENERAL_FIELD_REQUIRED)
                return false
            } else {
                return true
            }
        }
    }


    /**
     * The button is enabled only when the message is non-empty and, if attachments are mandatory,
     * at least one is attached. Example: with text present, a mandatory attachment and an empty
     * list, the button is disabled.
     */
    private fun toggleButton() {
        binding.apply {
            sendMaterialButton.isEnabled =
                !messageFieldSocialAutoCompleteTextView.text.isNullOrEmpty()
            if (isAttachmentMandatory == true) {
                if (uploadAttachments.isEmpty()) sendMaterialButton.isEnabled = false

            }
        }
    }

    /**
     * Fills both the header avatar (profileInitials) and the message avatar (initials) from the
     * owner; nothing is drawn when the owner or their full name is missing.
     */
    private fun setupProfileImages(response: GeneralRequestResponse) {
        binding.apply {
            response.owner?.fullName?.let { name ->
                UserIndicator.setupIconOrInitials(
                    response.owner?.avatarThumb,
                    name,
                    profileInitials.userIcon,
                    profileInitials.userInitials, requireContext()
                )
            }

            response.owner?.fullName?.let {
                UserIndicator.setupIconOrInitials(
                    response.owner?.avatarThumb,
                    it,
                    initials.userIcon,
                    initials.userInitials, requireContext()
                )
            }
        }

    }


    /**
     * Declares a single callback taking an Int; the fragment itself implements
     * RequestLayoutSetupAdapter.ClickListener, not this nested interface.
     */
    interface ClickListener {
        fun onClickListener(item: Int)
    }

}
