/*
 * Shows a bottom sheet that either builds a new document request or shows an existing one for the
 * owner or an approver. newInstance packs the arguments, onCreate copies them into fields, and
 * onViewCreated builds the attachment picker, the view models and their observers, and both list
 * adapters before it branches on actionType. In add mode the approval-flow reply decides whether
 * the form is usable, and toggleButton keeps Send disabled until a document type and an expiry are
 * picked (plus a file when attachments are mandatory). In preview mode the preview reply sets the
 * cancel and delete flags first, and handlePreviewOrApprovalRequestResponse then fills a read-only
 * form, chooses approver or owner controls and loads comments.
 */
package com.lormenix.views.fragments.requests.hr

import android.annotation.SuppressLint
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
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.databinding.FragmentDocumentRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.GeneralItems
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.AttachmentDownloadManager
import com.lormenix.utils.DateUtils
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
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
import com.lormenix.views.dialogs.SpinnerLikeDialog
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.smartlook.android.core.api.Smartlook
import xdroid.toaster.Toaster

/**
 * Acts as the click listener for RequestLayoutSetupAdapter, which draws the attachments, approval
 * steps and comments in preview mode.
 */
class RequestDocumentFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {
    /**
     * Built in onViewCreated. Stays null until then, so the launcher and permission callbacks use
     * safe calls.
     */
    private var attachmentManager: AttachmentManager? = null
    /**
     * Shows the files picked for a new request. It wraps uploadAttachments itself, so changes to
     * that list only need a notify call.
     */
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * Starts with an empty list in populateItemsList and is filled with preview elements and
     * comments after the preview reply arrives.
     */
    private var requestLayoutSetupAdapter: RequestLayoutSetupAdapter? = null

    private lateinit var binding: FragmentDocumentRequestBinding
    /**
     * Each observer is assigned in setupObservers, which initModels calls. Attaching one before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var sendRequestObserver: Observer<Resource<Any>>
    private lateinit var peopleViewModel: PeopleViewModel
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var documentTypeObserver: Observer<Resource<GeneralItems<GeneralItemObject>>>

    /**
     * Key sent to the settings call that fetches the document-type list.
     */
    private val type = "document-templates"

    /**
     * Cache of document types. While it is empty, a tap on the type field fetches the list, and
     * after that the cached list is shown.
     */
    private var documentTypes = arrayListOf<GeneralItemObject>()
    /**
     * Set only by the picker callbacks. The send call replaces null with 0, although Send stays
     * disabled until both fields have text.
     */
    private var selectedDocumentTypeID: Int? = null
    private var selectedExpireID: Int? = null

    /**
     * Read once when the fragment is constructed. userId is read again from SessionManager in
     * onViewCreated, and approvalFlow uses that later value.
     */
    var language = UserInfo.getUser().language
    var userId: Int? = UserInfo.getUser().id
    var startDate = ""
    var endDate = ""
    /**
     * The three flags and ownerId are set by the preview observer before
     * handlePreviewOrApprovalRequestResponse reads them to decide whether the cancel/delete icon
     * is shown.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var ownerId: Int? = null
    var mentionField: SocialAutoCompleteTextView? = null
    var selectedDays: Double = 0.0

    /**
     * Files chosen for the new request. The launcher callback adds to it, the adapter's remove
     * callback takes from it, and toggleButton checks whether it is empty.
     */
    private var uploadAttachments = arrayListOf<AttachmentDetail>()

    /**
     * Registered as a field initializer, so it exists before the fragment is created, which the
     * Activity Result API requires. It is handed to openSelection and to the permission handler.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            attachmentManager?.manipulateAttachments(
                requireContext(),
                result.resultCode,
                result.data
            )?.let {
                // manipulateAttachments returns null when nothing usable came back, and then the
                // let block is skipped and the view stays as it was.
                uploadAttachments.addAll(it)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                // The container swaps from the browse prompt to the file list, and Send is checked
                // again because a mandatory attachment may now be present.
                updateAttachmentUploadView()
                toggleButton()
            }
        }

    companion object {
        const val TAG = "RequestDocumentFragment"
        /**
         * A null requestId is stored as -1, so onCreate always reads an Int. options is stored
         * under "OPTIONS", and onCreate defaults it to true.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestDocumentFragment =
            RequestDocumentFragment().apply {
                arguments = Bundle().apply {
                    putInt("request_id", requestId ?: -1)
                    putInt("action_type", actionType)
                    putString("", status)
                    putBoolean("OPTIONS", options)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns a shared slot on the RequestLayoutSetupAdapter companion, so the newest instance
        // of this fragment replaces any earlier adapter. Both Mention.createMention and the
        // message field in add mode use it.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        // Check if the fragment is currently added to an activity
        if (isAdded) {
            Mention.createMention(adapter = RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }

        // requireArguments throws when the fragment was not built with arguments, so instances
        // should come from newInstance.
        requireArguments().apply {
            actionType = getInt("action_type")
            // Becomes -1 when no id was given, as in add mode.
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
        binding = FragmentDocumentRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the session user instead of the construction-time value. If no session user exists,
        // this becomes null and approvalFlow's userId!! throws.
        userId = SessionManager.getUser(requireContext())?.id
        // Single-file picker shown as a bottom sheet. It needs the host activity to be an
        // AppCompatActivity, or the cast throws ClassCastException.
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
            .fragment(null)
            .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
            .allowMultiple(false)
            .asBottomSheet(true)
            .setOptionsTextColor(R.color.brand_dark)
            .setImagesColor(R.color.brand_dark)
            .setMaxPhotoSize(500000)
            .galleryMimeTypes(TextUtil.gallery)
            .filesMimeTypes(TextUtil.files)
            .build()
        // Must run before any branch below, because it creates the view models and the observers
        // that those branches attach.
        initModels()
        binding.apply {
            closeImageView.setOnClickListener { dismiss() }
        }
        // Creates uploadAttachmentAdapter, so the let block that follows always runs and the
        // browse and upload taps are wired.
        populateItemsList()

        uploadAttachmentAdapter?.let {
            binding.attachmentContainerLayout.apply {
                browseFilesMaterialTextView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
                uploadMaterialCardView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
            }
        }
        cancelDialog()
        // Only the two action types here are handled. Any other value leaves the layout in its
        // inflated state.
        when (actionType) {
            ACTION_ADD_NEW -> {
                // The reply can hide the whole form when the document flow is not enabled for this
                // employee.
                approvalFlow()
                binding.apply {
                    ViewUtil.gone(approveRejectButtonsLinearLayout)
                    ViewUtil.show(sendMaterialButton)
                    mentionField = binding.typeMessageSocialAutoCompleteTextView
                    ViewUtil.show(newRequestCardView)
                    ViewUtil.gone(previewConstraintLayout)
                    // The message field suggests people from the shared mention adapter that was
                    // set in onCreate.
                    mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                    setupClickListeners()
                    ViewUtil.gone(previewRecyclerView)
                    ViewUtil.show(attachmentContainerLayout.root)
                }
            }

            ACTION_PREVIEW_REQUEST -> {
                binding.apply {
                    ViewUtil.gone(newRequestCardView)
                    ViewUtil.show(previewConstraintLayout)
                    ViewUtil.show(previewRecyclerView)
                    ViewUtil.gone(attachmentContainerLayout.root)
                    // Observed with the view lifecycle, so replies that arrive after the view is
                    // destroyed are dropped.
                    requestsViewModel.getPreviewRequest(requestId)
                        .observe(viewLifecycleOwner, previewRequestObserver)
                }
            }
        }
    }

    /**
     * Shows the file strip when at least one file is attached, otherwise the browse prompt. Call
     * it after every change to uploadAttachments.
     */
    private fun updateAttachmentUploadView() {
        val hasAttachments = uploadAttachments.isNotEmpty()
        binding.attachmentContainerLayout.apply {
            when (hasAttachments) {
                true -> {
                    ViewUtil.show(filesContainerLinearlayout)
                    ViewUtil.gone(browseFilesMaterialTextView)
                }

                else -> {
                    ViewUtil.gone(filesContainerLinearlayout)
                    ViewUtil.show(browseFilesMaterialTextView)
                }
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the permission result to the picker together with the launcher, so a granted
        // permission can continue into selection.
        attachmentManager?.handlePermissionResponse(
            requestCode,
            permissions,
            grantResults,
            mLauncher
        )
    }

    /**
     * Runs only in add mode. It wires Send, the two watchers that re-check Send, and the two
     * picker fields.
     */
    private fun setupClickListeners() {
        binding.apply {
            sendMaterialButton.setOnClickListener {
                Smartlook.instance?.trackEvent("create_document_request")
                // Disabled at once so a second tap cannot send twice before the LOADING state
                // arrives. sendRequestObserver enables it again after an error, or after the
                // success delay.
                sendMaterialButton.isEnabled = false
                createRequestsViewModel.sendDocumentRequest(
                    requestType = AppEnums.RequestTypePlaceHolders.DOCUMENT.value,
                    documentIdType = selectedDocumentTypeID ?: 0,
                    expireID = selectedExpireID ?: 0,
                    addressTo = addressToSocialAutoCompleteTextView.text.toString(),
                    message = mentionTransform(
                        binding.typeMessageSocialAutoCompleteTextView.text.toString()
                    ),
                    attachments = FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext())
                ).observe(viewLifecycleOwner, sendRequestObserver)
            }

            // Both watchers call toggleButton after each text change. The pickers are what set
            // this text.
            documentTypeTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    toggleButton()
                }
            })

            expireInTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    toggleButton()
                }
            })

            // The first tap fetches the list, and documentTypeObserver opens the picker when the
            // list arrives. If the server returns no items, the cache stays empty and the next tap
            // fetches again.
            documentTypeTextInputEditText.setOnClickListener {
                if (documentTypes.isEmpty())
                    settingsViewModel.getDocumentsType(type)
                        .observe(viewLifecycleOwner,documentTypeObserver)
                else
                    showDocumentPicker()
            }

            expireInTextInputEditText.setOnClickListener {
                showExpirationDocumentPicker()
            }
        }
    }

    /**
     * SpinnerLikeDialog takes items as JSON strings, so each type is serialised with Gson. The
     * callback gets back an object that has name, nameArabic and id.
     */
    private fun showDocumentPicker() {
        val list = ArrayList<String>()
        documentTypes.forEach {
            list.add(Gson().toJson(it))
        }
        SpinnerLikeDialog.newInstance(
            getString(R.string.GENERAL_DOCUMENTATION_TYPE), null,
            list
        ) {
            binding.documentTypeTextInputEditText.setText(
                when (LocalizationManager.isArabic(requireContext())) {
                    // In Arabic the Arabic name is used, and the English name is the fallback when
                    // the Arabic one is empty.
                    true -> it.nameArabic.toString().ifEmpty {
                        it.name
                    }

                    else -> it.name
                }
            )
            selectedDocumentTypeID = it.id
        }.show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Same pattern as the type picker, but the items come from TextUtil.expireDocumentsList and
     * their names are not localised here.
     */
    private fun showExpirationDocumentPicker() {
        val list = ArrayList<String>()
        TextUtil.expireDocumentsList(requireContext()).forEach {
            list.add(Gson().toJson(it))
        }
        SpinnerLikeDialog.newInstance(
            getString(R.string.GENERAL_EXPIRE_IN), null,
            list
        ) {
            binding.expireInTextInputEditText.setText(it.name)
            selectedExpireID = it.id
        }.show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * The view models are scoped to this fragment, so they live as long as it does. setupObservers
     * runs last so every observer exists before onViewCreated attaches one.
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

        settingsViewModel = ViewModelProvider(
            this,
            SettingsViewModelFactory(SettingsRepository())
        )[SettingsViewModel::class.java]
        setupObservers()
    }

    // Sets the view model used to refresh the "My requests" UI
      fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    private fun setupObservers() {
        // A LOADING state shows the overlay. On SUCCESS the delete and cancel flags are computed
        // first, because the render step reads them, and an ERROR is parsed and passed to onError.
        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainerRelativeLayout)
                    ViewUtil.show(binding.loadingLottieAnimationView)
                }

                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainerRelativeLayout)
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    this.isDeletableByEmployee = it.data?.isDeletableByEmployee
                    ownerId = it.data?.request?.owner?.id
                    val user = SessionManager.getUser(requireContext())
                    // Deletable needs the server flag, a status of cancelled or pending
                    // (case-insensitive), and either the admin role or employee deletion by the
                    // owner or creator. For example, with status "Pending", both flags true, no
                    // admin role and user id 7 equal to owner id 7, the result is true.
                    isDeletable = it.data?.isDeletable == true && (
                            it.data?.request!!.status.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase() ||
                                    it.data?.request!!.status.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase()
                            ) && (
                            user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true ||
                                    isDeletableByEmployee == true && (user?.id == it.data?.request!!.owner?.id) ||
                                    isDeletableByEmployee == true && (user?.id == it.data?.request!!.creator?.id))

                    // Not cancellable only when (the owner may not cancel, or the user is not the
                    // owner) and the user is neither an admin nor an approver. Cancelled requests
                    // are never cancellable. For example, an approver who is not the owner gets
                    // true, and a plain non-owner gets false.
                    isCancelable = !((it.data?.request?.employeeCanNotCancel == true ||
                            user?.id != it.data?.request?.owner?.id) &&
                            user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) != true &&
                            it.data?.request?.approvers?.firstOrNull { it.id == user?.id } == null
                            ) && it.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase()


                    it.data?.request?.let {
                        handlePreviewOrApprovalRequestResponse(it)
                    }
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainerRelativeLayout)
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    onError(
                        ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                    )
                }
            }
        }

        // Only SUCCESS is handled, so loading and errors leave the form as it is. A reply that is
        // missing or has enabled not true swaps the form for the empty-state panel and stops
        // before the attachment rule is read.
        approvalFlowObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data?.enabled != true) {
                        binding.apply {
                            formLinearLayout.visibility = View.GONE
                            ViewUtil.gone(footerButtonsRelativeLayout)
                            cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                            attachmentContainerLayout.root.visibility = View.GONE
                            rlEmptyDataVacation.visibility = View.VISIBLE
                        }
                        return@Observer
                    }
                    // Saves the rule that toggleButton checks, and adds a mandatory marker to the
                    // upload label when it is true.
                    isAttachmentMandatory = it.data!!.isAttachmentMandatory
                    if (isAttachmentMandatory == true) {
                        binding.attachmentContainerLayout.uploadMaterialTextView.text = String.format(
                            "%s (%s)",
                            getString(R.string.GENERAL_UPLOAD),
                            getString(R.string.GENERAL_MANDATORY)
                        )
                    }
                }

                else -> {
                }
            }
        }

        documentTypeObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainerRelativeLayout)
                    ViewUtil.show(binding.loadingLottieAnimationView)
                }

                // Replaces the cache with the returned items and opens the picker at once, which
                // completes the tap that started the fetch.
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainerRelativeLayout)
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    it.data?.items?.let { items ->
                        documentTypes.clear()
                        documentTypes.addAll(items)
                        showDocumentPicker()
                    }
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainerRelativeLayout)
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    val response = ErrorParse().transform(
                        it.message!!,
                        requireContext()
                    )
                    // Matches a server message text. When there is no contract, Send is disabled
                    // and a toast is shown in place of the general error handling.
                    if (response.message.contains("No contract found on date in given range")) {
                        binding.sendMaterialButton.isEnabled = false
                        Toaster.toast(R.string.GENERAL_NO_CONTRACT_FOUND)
                    } else
                        onError(response)
                }
            }
        }

        sendRequestObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.sendMaterialButton.isEnabled = false
                    ViewUtil.show(binding.progressBarContainerRelativeLayout)
                    ViewUtil.show(binding.loadingLottieAnimationView)
                }

                // The overlay stays up while the success animation plays. After 2000 ms Send is
                // enabled again and the sheet closes.
                Resource.Status.SUCCESS -> {
                    ViewUtil.show(binding.progressBarContainerRelativeLayout)
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    ViewUtil.show(binding.sendRequestLottieAnimationView)
                    binding.sendRequestLottieAnimationView.playAnimation()
                    Handler().postDelayed({
                        binding.sendMaterialButton.isEnabled = true
                        this.dialog?.dismiss()
                    }, 2000)
                }

                // Send is enabled so the user can retry. The reject animation shows for 2000 ms
                // before the overlay hides, and the error is reported at once.
                Resource.Status.ERROR -> {
                    binding.sendMaterialButton.isEnabled = true
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    ViewUtil.show(binding.rejectLottieAnimationView)
                    binding.rejectLottieAnimationView.playAnimation()
                    Handler().postDelayed({
                        ViewUtil.gone(binding.rejectLottieAnimationView)
                        ViewUtil.gone(binding.progressBarContainerRelativeLayout)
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

                // Adds the new comment just before the last element, which is treated as the input
                // row, then clears that row's text. For example, with 5 elements the comment goes
                // to index 4, the size becomes 6, and index 5 is cleared. This needs at least one
                // element in the list.
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        val element = requestsViewModel.createCommentElement(data)
                        requestLayoutSetupAdapter?.apply {
                            elementList.add(elementList.size - 1, element)
                            notifyItemInserted(elementList.size - 2)
                            elementList.last().text = ""
                            notifyItemChanged(elementList.size - 1)
                        }
                        // The keyboard is hidden only while the fragment has a context and some
                        // view in the activity has focus.
                        if (context != null)
                            if (this.requireActivity().currentFocus != null) {
                                ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                            }
                    }
                }

                Resource.Status.ERROR -> onError(
                    ErrorParse().transform(
                        it.message!!,
                        requireContext()
                    )
                )

                else -> {}
            }
        }
    }

    /**
     * Builds both adapters. Call it after binding is inflated and before the add-mode wiring that
     * reads uploadAttachmentAdapter.
     */
    fun populateItemsList() {
        uploadAttachmentAdapter = AttachmentAdapter(
            uploadAttachments
        ) { file, position ->
            uploadAttachments.remove(file)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
            toggleButton()
        }

        binding.attachmentContainerLayout.apply {
            itemsList.apply {
                // Nested scrolling is turned off so the horizontal strip scrolls inside the sheet
                // without taking the sheet's vertical scroll.
                isNestedScrollingEnabled = false
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = uploadAttachmentAdapter
            }
        }

        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(
            mutableListOf(),
            this@RequestDocumentFragment
        )

        binding.previewRecyclerView.also {
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = requestLayoutSetupAdapter
        }
    }

    /**
     * userId!! throws when no session user was found in onViewCreated.
     */
    private fun approvalFlow() {
        createRequestsViewModel.getApprovalFlow(
            request = AppEnums.RequestTypePlaceHolders.DOCUMENT.value,
            employee = userId!!
        ).observe(viewLifecycleOwner, approvalFlowObserver)
    }

    /**
     * Enabled only when both picker fields have text. A mandatory-attachment rule with no files
     * then forces it off.
     */
    private fun toggleButton() {
        binding.apply {
            sendMaterialButton.isEnabled =
                !documentTypeTextInputEditText.text.isNullOrEmpty() &&
                        !expireInTextInputEditText.text.isNullOrEmpty()
            if (isAttachmentMandatory == true && uploadAttachments.isEmpty())
                sendMaterialButton.isEnabled = false
        }
    }

    /**
     * A DELETED request swaps the whole form for a not-found message. Any other status fills
     * read-only fields and then sets up approver or owner controls, the download icon, the
     * message, the recipient and the comments.
     */
    @SuppressLint("SetTextI18n")
    private fun handlePreviewOrApprovalRequestResponse(response: GeneralRequestResponse) {
        binding.apply {
            if (response.status == "DELETED") {
                ViewUtil.gone(formLinearLayout)
                ViewUtil.gone(footerButtonsRelativeLayout)
                cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                attachmentContainerLayout.root.visibility = View.GONE
                rlEmptyDataVacation.visibility = View.VISIBLE
                tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
                tvEmptyDataSubTitle.text =
                    getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
            } else {
                ViewUtil.show(issuanceDateLinearLayout)
                // All three fields are locked, and removing their end drawables hides the picker
                // icons.
                issuanceDateTextInputEditText.isEnabled = false
                expireInTextInputEditText.isEnabled = false
                documentTypeTextInputEditText.isEnabled = false
                documentTypeTextInputEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                issuanceDateTextInputEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                expireInTextInputEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                documentTypeTextInputEditText.setText(
                    when (LocalizationManager.isArabic(requireContext())) {
                        true -> {
                            response.documentTemplate?.nameArabic
                        }

                        else -> response.documentTemplate?.name
                    }
                )
                // Turns the server date from the pattern "yyyy-MM-dd'T'HH:mm:ss" in
                // DateUtils.timeZone into "MMM dd, yyyy".
                issuanceDateTextInputEditText.setText(
                    DateUtils.getCustomDateString(
                        "MMM dd, yyyy",
                        response.issuanceDate,
                        DateUtils.getCustomDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            timeZone = DateUtils.timeZone
                        )
                    )
                )

                expireInTextInputEditText.setText(
                    DateUtils.getCustomDateString(
                        "MMM dd, yyyy",
                        response.issuanceDate,
                        DateUtils.getCustomDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            timeZone = DateUtils.timeZone
                        )
                    )
                )

                binding.expireInTextInputLayout.hint =
                    getString(R.string.GENERAL_DOCUMENT_EXPIRATION)

                // true means the approver view: approve and reject buttons with no cancel or
                // delete icon. Otherwise the owner view shows the cancel/delete icon based on the
                // flags from the preview observer.
                when (
                    ServerUtils.approvalOrPreview(response, requireContext())
                ) {
                    true -> {
                        ViewUtil.gone(sendMaterialButton)
                        ViewUtil.show(approveRejectButtonsLinearLayout)
                        setupProfileImages(response)
                        if (response.message.isNullOrEmpty())
                            typeMessageLinearLayout.visibility =
                                View.GONE
                        else {
                            typeMessageLinearLayout.visibility =
                                View.GONE
                            previewMessageLinearLayout.visibility =
                                View.VISIBLE
                            // The message text is disabled. A tap on a mention closes the sheet
                            // and opens that person's profile.
                            previewMessageAutoLink.isEnabled = false
                            previewMessageAutoLink.text = response.message.toString()
                            ServerUtils.setupMentions(
                                previewMessageAutoLink,
                                requireActivity() as AppCompatActivity
                            ) { id ->
                                dismiss()
                                openEmployeeProfile(id)
                            }
                        }

                        ViewUtil.gone(attachmentContainerLayout.root)
                        ViewUtil.gone(cancelDeleteRequestAppCompatImageView)

                        approveMaterialButton.setOnClickListener {
                            Smartlook.instance?.trackEvent("approve_document_request")
                            handleClickApproveOrRejectExcuse(
                                requestId = requestId,
                                viewModel = requestsViewModel,
                                progressBar = binding.progressBarContainerRelativeLayout,
                                lottieAnimation = binding.approveLottieAnimationView,
                                task = AppEnums.RequestAction.APPROVE.action
                            )
                        }

                        rejectMaterialButton.setOnClickListener {
                            Smartlook.instance?.trackEvent("reject_document_request")
                            handleClickApproveOrRejectExcuse(
                                requestId = requestId,
                                viewModel = requestsViewModel,
                                progressBar = binding.progressBarContainerRelativeLayout,
                                lottieAnimation = binding.rejectLottieAnimationView,
                                task = AppEnums.RequestAction.REJECT.action
                            )
                        }
                    }

                    else -> {
                        ViewUtil.gone(sendMaterialButton)
                        ViewUtil.gone(approveRejectButtonsLinearLayout)
                        attachmentContainerLayout.root.visibility = View.GONE
                        setupProfileImages(response)
                        // Checked in order: a REJECTED request never shows the icon, even when a
                        // flag is true. Otherwise any one of the three flags is enough to show it.
                        when {
                            response.status == "REJECTED" ->
                                cancelDeleteRequestAppCompatImageView.visibility = View.GONE

                            isCancelable == true || isDeletable == true || isDeletableByEmployee == true -> {
                                ViewUtil.show(cancelDeleteRequestAppCompatImageView)

                                clickOnCancelRequest(
                                    cancelRequest = cancelDeleteRequestAppCompatImageView,
                                    isCancelable = isCancelable, isDeletable = isDeletable,
                                    isDeletableByEmployee = isDeletableByEmployee, ownerId = ownerId
                                )
                            }

                            else -> ViewUtil.gone(cancelDeleteRequestAppCompatImageView)
                        }
                    }
                }
                // The download icon appears only for approved requests, and a tap downloads only
                // when the response has a document template.
                if (response.status.lowercase() == AppEnums.RequestStatus.APPROVED.name.lowercase()) {
                    ViewUtil.show(downloadTemplateAppCompatImageView)

                    downloadTemplateAppCompatImageView.setOnClickListener {
                        if (response.documentTemplate != null) {
                            AttachmentDownloadManager.downloadTemplateForDocument(
                                requireContext(),
                                requestId
                            ) { }
                        }
                    }
                } else ViewUtil.gone(downloadTemplateAppCompatImageView)
                if (response.message.isNullOrEmpty())
                    typeMessageLinearLayout.visibility =
                        View.GONE
                else {
                    typeMessageLinearLayout.visibility =
                        View.GONE
                    previewMessageLinearLayout.visibility =
                        View.VISIBLE
                    previewMessageAutoLink.text = response.message.toString()
                    ServerUtils.setupMentions(
                        previewMessageAutoLink,
                        requireActivity() as AppCompatActivity
                    ) { id ->
                        dismiss()
                        openEmployeeProfile(id)
                    }
                }

                // The recipient row is hidden when addressTo is null or empty. Otherwise it shows
                // the value read-only.
                if (response.addressTo.isNullOrEmpty())
                    ViewUtil.gone(addressToLinearLayout)
                else {
                    addressToSocialAutoCompleteTextView.setText(
                        response.addressTo
                    )
                    addressToSocialAutoCompleteTextView.isEnabled = false
                }
                // Fills the adapter with the preview elements, and then wires new comments for
                // this thread to commentObserver, which inserts before the last element.
                requestLayoutSetupAdapter?.let {
                    handleAttachmentApprovalAndComments(
                        viewModel = requestsViewModel, response = response, viewAdapter = it
                    )
                }
                addNewCommentObserver(
                    requestsViewModel, commentThreadId = response.commentThread.id, commentObserver = commentObserver
                )
                requestLayoutSetupAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fills two avatar slots with the same owner's icon or initials. Both are skipped when the
     * owner or the owner's full name is null.
     */
    private fun setupProfileImages(response: GeneralRequestResponse) {
        binding.apply {
            response.owner?.fullName?.let {
                UserIndicator.setupIconOrInitials(
                    response.owner.avatarThumb,
                    it,
                    profileInitials.userIcon, profileInitials.userInitials,
                    requireContext()
                )
            }
            response.owner?.fullName?.let {
                UserIndicator.setupIconOrInitials(
                    response.owner.avatarThumb,
                    it,
                    initials.userIcon, initials.userInitials,
                    requireContext()
                )
            }
        }
    }

    /**
     * A single-method callback that receives an Int. The fragment itself implements
     * RequestLayoutSetupAdapter.ClickListener, not this one.
     */
    interface ClickListener {
        fun onClickListener(item: Int)
    }
}
