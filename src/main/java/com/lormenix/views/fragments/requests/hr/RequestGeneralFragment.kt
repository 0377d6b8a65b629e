/*
 * Shows a bottom sheet that either creates a general request or previews an existing one,
 * depending on the action type passed to newInstance. onCreate reads the arguments. onViewCreated
 * builds the attachment manager, the view models and their observers, then takes one of two paths:
 * for a new request it fetches the approval flow and wires the form, and for a preview it fetches
 * the request. Each call returns LiveData of Resource, and its observer shows the loading overlay
 * on LOADING and reacts on SUCCESS or ERROR. In preview, the observer works out cancel and delete
 * rights first. It then hands the request to handlePreviewOrApprovalRequestResponse, which picks
 * approver buttons or cancel/delete icons and loads attachments and comments into the setup
 * adapter.
 */
package com.lormenix.views.fragments.requests.hr

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.api.models.user.User
import com.lormenix.databinding.FragmentGeneralRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.GeneralItems
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.LocalizationManager.isArabic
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
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.GeneralRequestTypeDialog
import com.smartlook.android.core.api.Smartlook
import xdroid.toaster.Toaster

/**
 * Bottom sheet whose layout mode is set by the action_type argument; it passes itself to
 * RequestLayoutSetupAdapter as that adapter's ClickListener.
 */
class RequestGeneralFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {

    private lateinit var binding: FragmentGeneralRequestBinding
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var peopleViewModel: PeopleViewModel
    /**
     * These three flags stay null until a preview loads; previewRequestObserver sets them and they
     * decide whether the cancel/delete icon appears and what clickOnCancelRequest receives.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    /**
     * Cache of request types filled by the first successful fetch, so later taps on the type field
     * open the picker without another call.
     */
    private val generalRequestTypes = arrayListOf<GeneralItemObject>()
    /**
     * Assigned only in the ACTION_ADD_NEW branch of onViewCreated, where it points at the message
     * field.
     */
    var mentionField: SocialAutoCompleteTextView? = null
    var startDate: String = ""
    var endDate: String = ""
    var selectedDays: Double = 0.0
    /**
     * Null until the user picks a type in the picker; the send handler sends 0 in that case.
     */
    private var selectedRequestTypeID: Int? = null
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    private var requestLayoutSetupAdapter: RequestLayoutSetupAdapter? = null
    /**
     * Backing list shared by the attachment adapter, the activity-result callback and the
     * adapter's remove callback; each change is followed by updateAttachmentUploadView and
     * toggleButton, so the button reflects the mandatory-attachment rule.
     */
    private val uploadAttachments: ArrayList<AttachmentDetail> = ArrayList()
    private var attachmentManager: AttachmentManager? = null
    /**
     * Owner id of the previewed request, passed on to clickOnCancelRequest.
     */
    private var ownerId: Int? = null

    companion object {
        const val TAG: String = "RequestGeneralFragment"
        /**
         * Builds the fragment with its arguments; onCreate reads them back and defaults options to
         * true when that key is absent.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestGeneralFragment {
            val args = Bundle()
            val fragment = RequestGeneralFragment()
            // Both an omitted requestId (default -1) and an explicit null are stored as -1, so
            // onCreate always finds an Int under request_id.
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Swaps between the file strip and the browse prompt: with 0 files only the prompt shows, and
     * with one or more files only the strip shows.
     */
    private fun updateAttachmentUploadView() {
        val hasFiles = uploadAttachments.isNotEmpty()

        if (hasFiles) {
            binding.attachmentContainerLayout.apply {
                filesContainerLinearlayout.show()
                browseFilesMaterialTextView.gone()
            }
        } else {
            binding.attachmentContainerLayout.apply {
                filesContainerLinearlayout.gone()
                browseFilesMaterialTextView.show()
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches the created state; the same launcher goes to openSelection and
     * to handlePermissionResponse.
     */
    private var mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val attachments =
                attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)

            // When manipulateAttachments returns null, the list, adapter, view and button stay as
            // they were.
            attachments?.let { safeAttachments ->
                uploadAttachments.addAll(safeAttachments)
                // A full refresh is used because the result may append several files at once.
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
                toggleButton()
            }
        }


    /**
     * Creates both adapters; onViewCreated calls it before attaching the browse and upload
     * listeners, which only run once uploadAttachmentAdapter is set.
     */
    fun populateItemsList() {
        binding.apply {
            // Configure the attachment adapter
            uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { item, position ->
                uploadAttachments.remove(item)
                uploadAttachmentAdapter?.notifyItemRemoved(position)
                updateAttachmentUploadView()
                toggleButton()
            }
            // Horizontal strip with nested scrolling off, so it does not compete with the bottom
            // sheet's scrolling.
            attachmentContainerLayout.itemsList.apply {
                isNestedScrollingEnabled = false
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = uploadAttachmentAdapter
            }

            // Configure the request layout setup adapter

            requestLayoutSetupAdapter =
                RequestLayoutSetupAdapter(arrayListOf(), this@RequestGeneralFragment)
            // Starts empty; handleAttachmentApprovalAndComments fills the adapter's elements once
            // a preview arrives.
            previewRecyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager =
                    LinearLayoutManager(context)
                adapter = requestLayoutSetupAdapter
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results go to the attachment manager together with the same launcher that
        // openSelection uses.
        attachmentManager?.handlePermissionResponse(
            requestCode,
            permissions,
            grantResults,
            mLauncher
        )
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // customMentionAdapter lives on the adapter's companion, so every fragment instance shares
        // it, and each onCreate replaces it with a new PersonAdapter.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        // Arguments come from newInstance; requestId is -1 when no id was given.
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
        binding = FragmentGeneralRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Single-file selection shown as a bottom sheet, with photos capped by setMaxPhotoSize and
        // the pickers limited to the MIME lists in TextUtil.
        attachmentManager =
            AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
                .fragment(null)
                .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
                .allowMultiple(false)
                .asBottomSheet(true)
                .setOptionsTextColor(R.color.brand_dark)
                .setImagesColor(R.color.brand_dark)
                .setMaxPhotoSize(1_000_000)
                .galleryMimeTypes(TextUtil.gallery)
                .filesMimeTypes(TextUtil.files)
                .build()

        // Must run before any observe call below, because the observers are lateinit and only
        // setupObservers assigns them.
        initModels()

        binding.apply {
            closeImageView.setOnClickListener {
                dismiss()
            }
            populateItemsList()
            // Listeners are attached only after populateItemsList has created the attachment
            // adapter.
            if (uploadAttachmentAdapter != null) {
                attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
                attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
            }
            cancelDialog()
            // Any actionType other than ACTION_ADD_NEW or ACTION_PREVIEW_REQUEST leaves the layout as inflated.
            when (actionType) {
                // new request
                ACTION_ADD_NEW -> {
                    // The approval flow result may hide the whole form if the flow is missing or
                    // disabled.
                    approvalFlow()
                    approveRejectButtonsLinearLayout.gone()
                    sendMaterialButton.show()
                    mentionField = typeMessageSocialAutoCompleteTextView
                    newRequestCardView.visibility = View.VISIBLE
                    previewConstraintLayout.visibility = View.GONE
                    // The not-null assertion relies on mentionField having been assigned a few
                    // lines above in this branch.
                    mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                    setupClickListeners()
                    previewRecyclerView.gone()
                    attachmentContainerLayout.root.show()

                }

                // preview of an existing request
                ACTION_PREVIEW_REQUEST -> {
                    newRequestCardView.visibility = View.GONE
                    previewConstraintLayout.visibility = View.VISIBLE
                    previewRecyclerView.show()
                    attachmentContainerLayout.root.gone()
                    // Observed with viewLifecycleOwner, so updates stop once the sheet's view is
                    // destroyed.
                    requestsViewModel.getPreviewRequest(requestId).observe(viewLifecycleOwner, previewRequestObserver)
                }
            }
        }
    }

    /**
     * Wires the new-request form and runs only in ACTION_ADD_NEW mode, so the text watchers and
     * picker exist only there.
     */
    private fun setupClickListeners() {

        binding.apply {
            sendMaterialButton.setOnClickListener {
                Smartlook.instance.trackEvent("create_general_request")
                // Disabled at once to block double sends; sendRequestObserver enables it again on
                // error, or 2000 ms after success.
                sendMaterialButton.isEnabled = false
                val requestTypeID = AppEnums.RequestTypePlaceHolders.GENERAL.value
                val requestTitle = titleTextInputEditText.text.toString()
                val message = mentionTransform(binding.typeMessageSocialAutoCompleteTextView.text.toString())
                // Falls back to 0 only if nothing was picked, although toggleButton already
                // requires the type field to be non-empty.
                val subRequestTypeId = selectedRequestTypeID ?: 0

                // Attachments are converted from the shared list at send time, so files removed
                // before tapping are not sent.
                val attachments = FilesUtil.prepareAttachmentsForRequest(uploadAttachments,requireContext())

                // The request goes out under the GENERAL placeholder id, with the session user's
                // id, or 0 when there is no session user.
                createRequestsViewModel.sendGeneralRequest(
                    requestTypeID,
                    requestTitle,
                    message,
                    subRequestTypeId,
                    attachments,
                    SessionManager.getUser(requireContext())?.id ?: 0
                )
                    .observe(viewLifecycleOwner, sendRequestObserver)
            }

            // Each of the three fields recomputes the button state on every edit.
            requestTypeTextInputEditText.doAfterTextChanged {
                toggleButton()
            }

            titleTextInputEditText.doAfterTextChanged {
                toggleButton()
            }

            typeMessageSocialAutoCompleteTextView.doAfterTextChanged {
                toggleButton()
            }

            requestTypeTextInputEditText.setOnClickListener {
                // The first tap fetches the types, and generalRequestTypesObserver opens the
                // picker on success; later taps use the cache directly.
                if (generalRequestTypes.isEmpty()) {
                    settingsViewModel.getGeneralRequestTypes()
                        .observe(viewLifecycleOwner, generalRequestTypesObserver)
                } else {
                    showGeneralRequestPicker()
                }
            }
        }
    }

    /**
     * Each type is serialized to a JSON string for the dialog, whose callback returns the chosen
     * item with its id and both names.
     */
    private fun showGeneralRequestPicker() {
        val requestTypeList = ArrayList<String>()
        generalRequestTypes.forEach {
            requestTypeList.add(
                Gson().toJson(it)
            )
        }
        // The shown label is nameArabic for an Arabic locale and name otherwise; setting it fires
        // the field's watcher, which calls toggleButton.
        val dialog: GeneralRequestTypeDialog = GeneralRequestTypeDialog.newInstance(
            getString(R.string.GENERAL_TYPE),
            null,
            requestTypeList
        ) { item ->
            binding.requestTypeTextInputEditText.setText(
                if (isArabic(requireContext()))
                    item.nameArabic
                else
                    item.name
            )
            // Only this id is sent; the label in the field is for display.
            selectedRequestTypeID = item.id
        }
        dialog.show(childFragmentManager, "SpinnerDialog")
    }

    private fun initModels() {
        // All four view models are scoped to this fragment, each built through its own factory and
        // repository.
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

        settingsViewModel = ViewModelProvider(
            this,
            SettingsViewModelFactory(SettingsRepository())
        )[SettingsViewModel::class.java]


        // Called last so the observers exist before onViewCreated starts any request.
        setupObservers()
    }

    private fun setupObservers() {
        // On success it hides the overlay, derives the permission flags, and then renders the
        // request.
        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()

                    // Read first because the isDeletable rule below checks it.
                    isDeletableByEmployee = it.data?.isDeletableByEmployee

                    ownerId = it.data?.request?.owner?.id

                    // Deletable only when the server flag is true and the status is CANCELLED or
                    // PENDING, in any letter case. After that, an admin always qualifies, and
                    // anyone else must be the owner or the creator with isDeletableByEmployee
                    // true. Example: status "Pending", flag true, non-admin user 7, owner 7,
                    // employee flag true gives true; with the employee flag false it gives false.
                    isDeletable =
                        if (it.data?.isDeletable == true &&
                            (it.data!!.request!!.status.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase() ||
                                    it.data!!.request!!.status.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase())
                        ) {
                            val user: User? = SessionManager.getUser(requireContext())
                            // Admin is detected by the role name ROLE_ADMIN in the session user's
                            // roles.
                            if (user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true) {
                                true
                            } else {
                                when {
                                    isDeletableByEmployee == true && user?.id == it.data!!.request!!.owner?.id -> true
                                    isDeletableByEmployee == true && user?.id == it.data!!.request!!.creator?.id -> true
                                    else -> false
                                }
                            }
                        } else {
                            false
                        }

                    isCancelable =
                        run {
                            val user: User? = SessionManager.getUser(requireContext())
                            // Cancel is allowed for the owner unless employeeCanNotCancel is true,
                            // for an admin, or for any listed approver. Every case is then blocked
                            // when the status is already CANCELLED; for example, an approver
                            // viewing a "Cancelled" request gets false.
                            val mayCancel = (it.data?.request?.employeeCanNotCancel != true &&
                                    user?.id == it.data?. request?.owner?.id) ||
                                    (SessionManager.getUser(requireContext())?.roles?.contains(
                                        AppEnums.RoleTypes.ROLE_ADMIN.name
                                    ) == true) ||
                                    it.data?. request?.approvers?.any { it.id == user?.id } == true

                            (mayCancel &&
                                    it.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase())
                        }

                    // handle if status request is rejected or deleted.
                    it.data?.request?.let {
                        // Runs after the flags are set, because the non-approver branch reads them
                        // when deciding on the cancel/delete icon.
                        handlePreviewOrApprovalRequestResponse(it)
                    }

                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.show()
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            context = requireContext()
                        )
                    )
                }
            }
        }

        // Checks whether general requests are enabled for this user and whether attachments are
        // required.
        approvalFlowObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A null or disabled flow hides the form, footer, icon and attachments and
                    // shows the empty-state layout instead.
                    if (it.data == null || !it.data!!.enabled) {
                        binding.formLinearLayout.visibility = View.GONE
                        binding.footerButtonsRelativeLayout.gone()
                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                        binding.attachmentContainerLayout.root.visibility = View.GONE
                        binding.rlEmptyDataVacation.visibility = View.VISIBLE
                    } else {
                        isAttachmentMandatory = it.data!!.isAttachmentMandatory
                        // The mandatory flag stored here is read by toggleButton; the upload label
                        // also gets the mandatory suffix.
                        if (isAttachmentMandatory == true)
                            binding.attachmentContainerLayout.uploadMaterialTextView.text =
                                String.format(
                                    "%s (%s)",
                                    getString(R.string.GENERAL_UPLOAD),
                                    getString(R.string.GENERAL_MANDATORY)
                                )
                    }
                }

                else -> {}
            }
        }

        // Used only by the type field's first tap.
        generalRequestTypesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()
                    // A success with null items leaves the cache unchanged and opens no picker.
                    it.data?.items?.let { items ->
                        generalRequestTypes.clear()
                        generalRequestTypes.addAll(items)
                        showGeneralRequestPicker()
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.show()
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()
                    val errorResponse = ErrorParse().transform(
                        it.message!!,
                        context = requireContext()
                    )
                    // One specific server message disables sending and shows a toast; every other
                    // error goes to onError.
                    if (errorResponse.message.contains(   "No contract found on date in given range")
                    ) {
                        binding.sendMaterialButton.isEnabled = false
                        Toaster.toast(R.string.GENERAL_NO_CONTRACT_FOUND)
                    } else
                        onError(errorResponse)
                }
            }
        }

        // On success the overlay stays visible while the send animation plays, and the sheet
        // closes 2000 ms later.
        sendRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.gone()
                    binding.sendRequestLottieAnimationView.show()
                    binding.sendRequestLottieAnimationView.playAnimation()
                    // The button is re-enabled just before the dismiss.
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

                // The button is re-enabled at once so the user can retry, and the reject animation
                // and overlay clear after 2000 ms.
                Resource.Status.ERROR -> {
                    binding.sendMaterialButton.isEnabled = true
                    binding.loadingLottieAnimationView.gone()
                    binding.rejectLottieAnimationView.show()
                    binding.rejectLottieAnimationView.playAnimation()
                    // The error is reported immediately, while this delayed block only clears the
                    // animation.
                    Handler().postDelayed({
                        binding.rejectLottieAnimationView.gone()
                        binding.progressBarContainerRelativeLayout.gone()
                    }, 2000)
                    onError(
                        ErrorParse().transform(
                            it.message ?: "",
                            context = requireContext()
                        )
                    )
                }
            }
        }

        // Fed by addNewCommentObserver; each posted comment is inserted into the preview list.
        commentObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let {
                        val commentItem = requestsViewModel.createCommentElement(it)
                        requestLayoutSetupAdapter?.apply {
                            // the new comment goes right before the last element
                            val position = elementList.size - 1
                            // This expects at least one element. Example: with 5 elements the
                            // comment goes to index 4, the old last element moves to index 5, and
                            // its text is then cleared and refreshed.
                            elementList.add(position, commentItem)
                            notifyItemInserted(position)
                            elementList.last().text = ""
                            notifyItemChanged(elementList.size - 1)
                        }
                        // The keyboard is hidden only while attached and while a view holds focus.
                        if (context != null && requireActivity().currentFocus != null)
                            hideKeyboard(requireActivity() as AppCompatActivity)
                    }
                }

                Resource.Status.ERROR -> {
                    onError(
                        ErrorParse().transform(
                            resource.message!!,
                            context = requireContext()
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Assigned only in setupObservers, so reading any of them before initModels throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var generalRequestTypesObserver: Observer<Resource<GeneralItems<GeneralItemObject>>>
    private lateinit var sendRequestObserver: Observer<Resource<Any?>>

    /**
     * Requests the GENERAL approval flow for the session user, or for id 0 when none is stored.
     */
    private fun approvalFlow() {
        createRequestsViewModel.getApprovalFlow(
            AppEnums.RequestTypePlaceHolders.GENERAL.value,
            employee = SessionManager.getUser(requireContext())?.id ?: 0
        ).observe(viewLifecycleOwner, approvalFlowObserver)
    }

    /**
     * Enabled only when type, title and message are all non-empty. Example: type "Leave", title
     * "Trip" and an empty message give disabled.
     */
    private fun toggleButton() {
        binding.sendMaterialButton.isEnabled =
            binding.requestTypeTextInputEditText.text?.isNotEmpty() == true &&
                    binding.titleTextInputEditText.text?.isNotEmpty() == true &&
                    binding.typeMessageSocialAutoCompleteTextView.text?.isNotEmpty() == true

        // This check runs after the first rule and can only turn the button off, never on.
        if(isAttachmentMandatory == true && uploadAttachments.isEmpty())
            binding.sendMaterialButton.isEnabled = false
    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }


    /**
     * A DELETED request is replaced by the not-found layout. Otherwise the type and title fields
     * are locked and filled, and ServerUtils.approvalOrPreview picks approver mode or viewer mode.
     */
    @SuppressLint("SetTextI18n")
    private fun handlePreviewOrApprovalRequestResponse(it: GeneralRequestResponse) {
        binding.apply {
            // Status is compared case-sensitively here, unlike the lowercase checks in the preview
            // observer.
            if (it.status == "DELETED") {
                formLinearLayout.gone()
                footerButtonsRelativeLayout.gone()
                cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                attachmentContainerLayout.root.visibility = View.GONE
                rlEmptyDataVacation.visibility = View.VISIBLE
                tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
                tvEmptyDataSubTitle.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
            } else {

                // Clearing the compound drawables removes the type field's icons so it reads as
                // fixed text.
                requestTypeTextInputEditText.isEnabled = false
                titleTextInputEditText.isEnabled = false
                requestTypeTextInputEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )

                titleTextInputEditText.setText(it.title)

                requestTypeTextInputEditText.setText(
                    if (isArabic(requireContext()))
                        it.generalRequestType?.nameArabic
                    else
                        it.generalRequestType?.name
                )

                // In approver mode, approve and reject replace the send button, and attachments
                // and the cancel/delete icon are hidden.
                if (ServerUtils.approvalOrPreview(it, requireContext())) {
                    sendMaterialButton.gone()
                    approveRejectButtonsLinearLayout.show()
                    setupProfileImages(it)
                    // display message request if not null
                    if (it.message.isNullOrEmpty()) {
                        typeMessageLinearLayout.visibility = View.GONE
                    } else {
                        typeMessageLinearLayout.visibility = View.GONE
                        previewMessageLinearLayout.visibility = View.VISIBLE
                        previewMessageAutoLink.isEnabled = false
                        previewMessageAutoLink.text = it.message.toString()
                        ServerUtils.setupMentions(previewMessageAutoLink, requireActivity() as AppCompatActivity) { userId ->
                            dismiss()
                            openEmployeeProfile(userId)
                        }
                    }
                    attachmentContainerLayout.root.gone()
                    cancelDeleteRequestAppCompatImageView.gone()

                    // Approve and reject share one handler and differ only in the animation view
                    // and the action code passed.
                    approveMaterialButton.setOnClickListener { _ ->
                        Smartlook.instance.trackEvent("approve_general_request")
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            progressBarContainerRelativeLayout,
                            approveLottieAnimationView,
                            AppEnums.RequestAction.APPROVE.action
                        )
                    }

                    rejectMaterialButton.setOnClickListener {
                        Smartlook.instance.trackEvent("reject_general_request")
                        handleClickApproveOrRejectExcuse(
                            requestId,
                            requestsViewModel,
                            progressBarContainerRelativeLayout,
                            rejectLottieAnimationView,
                            AppEnums.RequestAction.REJECT.action
                        )
                    }
                } else {
                    // In viewer mode no action buttons show; the cancel/delete icon depends on
                    // status and on the flags derived in the preview observer.
                    sendMaterialButton.gone()
                    approveRejectButtonsLinearLayout.gone()
                    attachmentContainerLayout.root.visibility = View.GONE
                    setupProfileImages(it)
                    // display cancel / decline icons
                    if (it.status == "REJECTED") {
                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                    } else if (isCancelable == true || isDeletable == true || isDeletableByEmployee == true) {
                        // Any one of the three flags being true shows the icon, but a REJECTED
                        // status hides it regardless.
                        cancelDeleteRequestAppCompatImageView.show()
                        clickOnCancelRequest(
                            cancelDeleteRequestAppCompatImageView,
                            isCancelable,
                            isDeletable,
                            isDeletableByEmployee,
                            ownerId
                        )
                    } else cancelDeleteRequestAppCompatImageView.gone()
                }

                // Runs in both modes; tapping a mention closes the sheet and opens that user's
                // profile.
                if (it.message.isNullOrEmpty()) {
                    typeMessageLinearLayout.visibility = View.GONE
                } else {
                    typeMessageLinearLayout.visibility = View.GONE
                    previewMessageLinearLayout.visibility = View.VISIBLE
                    previewMessageAutoLink.text = it.message.toString()
                    ServerUtils.setupMentions(previewMessageAutoLink, requireActivity() as AppCompatActivity) { userId ->
                        dismiss()
                        openEmployeeProfile(userId)
                    }
                }

                // Fills the setup adapter's elements with this request's attachments, approvals
                // and comments.
                requestLayoutSetupAdapter?.apply {
                    // display attachments
                    handleAttachmentApprovalAndComments(
                        requestsViewModel,
                        it,
                        this
                    )
                }

                // observe get new comment
                addNewCommentObserver(requestsViewModel, it.commentThread.id, commentObserver)
                // Starts listening for new comments on this request's thread, then refreshes the
                // list after it has been filled.
                requestLayoutSetupAdapter?.notifyDataSetChanged()
            }
        }
    }

    // ADD Profile Photo Avatar
    private fun setupProfileImages(it: GeneralRequestResponse) {
        binding.apply {
            // The owner's avatar, or their initials, goes into both the profileInitials and
            // initials views; both are skipped when the owner or the owner's full name is null.
            if(it.owner?.fullName != null){
                UserIndicator.setupIconOrInitials(it.owner.avatarThumb, it.owner.fullName, profileInitials.userIcon , profileInitials.userInitials, requireContext())
            }
            if(it.owner?.fullName != null){
                UserIndicator.setupIconOrInitials(it.owner.avatarThumb, it.owner.fullName, initials.userIcon , initials.userInitials, requireContext())
            }

        }
    }
}
