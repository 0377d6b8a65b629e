/*
 * Shows a bottom sheet that either collects a new excuse request (type, date, start and end time,
 * message with mentions, attachments) and sends it, or loads an existing request by id and shows
 * it read-only with approve/reject or cancel/delete actions and a comment thread. onCreate reads
 * the arguments written by newInstance, and onViewCreated then builds the attachment manager, the
 * four LiveData observers, the adapters and both view models before branching on actionType. Start
 * and end times are kept as separate hour and minute fields and compared as minutes since
 * midnight. toggleButton() recomputes the Send state from every field and is called from text
 * watchers, picker callbacks and attachment changes. In preview mode the observer computes the
 * cancel and delete flags before previewOrApprovalRequest() reads them.
 */
package com.lormenix.views.fragments.requests.time

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.excuseRequest.ExcuseItems
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.databinding.FragmentExcuseRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.GeneralItems
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils.getStringDateFromString
import com.lormenix.utils.FilesUtil.prepareAttachmentsForRequest
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils.approvalOrPreview
import com.lormenix.utils.ServerUtils.setupMentions
import com.lormenix.utils.TextUtil
import com.lormenix.utils.TextUtil.timeFormat
import com.lormenix.utils.UserIndicator.setupIconOrInitials
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.CreateRequestsViewModel
import com.lormenix.viewmodels.CreateRequestsViewModelFactory
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.ItemPickerExcuseRequestDialog
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.smartlook.android.core.api.Smartlook
import java.util.Calendar
import java.util.Locale
import xdroid.toaster.Toaster

/**
 * Passes itself as the listener to the RequestLayoutSetupAdapter built in populateItemsList().
 */
class RequestExcuseFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {

    /**
     * Assigned in onCreateView and read by nearly every method, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentExcuseRequestBinding
    /**
     * Serves excuse types, the approval flow and the send call; it is assigned in onViewCreated
     * after setupObservers(), which works because the observers only touch it when they fire.
     */
    private lateinit var viewModel: CreateRequestsViewModel
    /**
     * Starts empty and holds the preview elements, with the comment input as its last element once
     * the preview is filled.
     */
    private var requestLayoutSetupAdapter: RequestLayoutSetupAdapter? = null
    private lateinit var requestsViewModel: RequestsViewModel
    /**
     * Assigned only in add-new mode; it stays null in preview mode.
     */
    var mentionField: SocialAutoCompleteTextView? = null

    /**
     * All four observers are lateinit and are created together in setupObservers(), which must run
     * before any observe() call uses them.
     */
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var excuseRequestTypesObserver: Observer<Resource<GeneralItems<ExcuseItems>>>
    private lateinit var sendExcuseRequestObserver: Observer<Resource<ExcuseRequestResponse>>

    /**
     * Stays 0 until an item is picked in the excuse type dialog, and is sent exactly as stored.
     */
    var excuseTypeId: Int = 0
    /**
     * The four time fields are written only by the time pickers, so until a pick they are all 0
     * and start equals end, which keeps Send disabled.
     */
    var hoursStart: Int = 0
    var hoursEnd: Int = 0
    private var minutesStart: Int = 0
    private var minutesEnd: Int = 0
    /**
     * Refilled from the latest excuse types result each time the type field is clicked.
     */
    var excuseList: ArrayList<ExcuseItems> = ArrayList()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * Built by the date picker as year, one-based month and day joined by dashes without zero
     * padding, so month index 2 and day 5 end in "-3-5".
     */
    var excuseTypeDate: String = ""
    /**
     * The start and end values sent to the server use timeFormat with false, while the fields show
     * the timeFormat form with true.
     */
    var excuseTypeStart: String = ""
    var excuseTypeEnd: String = ""
    // Attachment manager
    private var attachmentManager: AttachmentManager? = null
    // List to hold the uploaded files
    private val uploadAttachments: ArrayList<AttachmentDetail> = arrayListOf()
    /**
     * Filled by previewRequestObserver from the loaded request and later passed to
     * clickOnCancelRequest().
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var ownerId: Int? = null

    // Receives the files picked through the attachment manager
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val list = attachmentManager?.manipulateAttachments(
                requireContext(), result.resultCode, result.data
            )
            // A null list from manipulateAttachments leaves the list, the views and the button as
            // they were.
            if (list != null) {
                uploadAttachments.addAll(list)
                // A full refresh is used because one result can add several items at once.
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
                toggleButton()
            }
        }


    /**
     * Stores the view model in a static field of OldRequestGeneralFragment, so it is shared by all
     * instances and each call replaces the previous one.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    /**
     * Shows the file list when at least one attachment exists and otherwise shows the browse
     * prompt instead.
     */
    private fun updateAttachmentUploadView() {
        // Determine if the list of uploaded files is not empty
        if (uploadAttachments.isNotEmpty()) {
            ViewUtil.show(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.gone(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        } else {
            ViewUtil.gone(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.show(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        }
    }


    companion object {
        private const val ACTION_TYPE = "action_type"
        private const val REQUEST_ID = "request_id"
        private const val REQUEST_STATUS = ""
        private const val OPTIONS = "OPTIONS"
        const val TAG = "RequestExcuseFragment"

        fun newInstance(
            actionType: Int, requestId: Int? = -1, status: String?, options: Boolean
        ): RequestExcuseFragment {
            val args = Bundle()
            val fragment = RequestExcuseFragment()
            // A null requestId is stored as -1, so getInt in onCreate always finds a value.
            args.putInt(REQUEST_ID, requestId ?: -1)
            args.putInt(ACTION_TYPE, actionType)
            args.putString(REQUEST_STATUS, status)
            args.putBoolean(OPTIONS, options)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the horizontal attachment row and the empty preview list; it must run before the
     * attachment click listeners in onViewCreated, which check uploadAttachmentAdapter.
     */
    fun populateItemsList() {
        // Removing an item updates the list, the upload view and the send button state.
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { selectedAttachment, index ->
            uploadAttachments.remove(selectedAttachment)
            // Uses the index reported by the adapter for the removed item, so the row animates out
            // without a full rebind.
            uploadAttachmentAdapter?.notifyItemRemoved(index)
            updateAttachmentUploadView()
            toggleButton()
        }

        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }

        // Starts with an empty list, which previewOrApprovalRequest() and
        // handleAttachmentApprovalAndComments() fill later.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(ArrayList(), this)
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        // Before onViewCreated builds attachmentManager, the safe call turns this into a no-op;
        // mLauncher is handed over together with the results.
        attachmentManager?.handlePermissionResponse(
            requestCode, permissions, grantResults, mLauncher
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mention adapter lives in a static field of RequestLayoutSetupAdapter, so creating
        // this fragment replaces the adapter used by every other user of that field.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }

        // requireArguments() throws IllegalStateException when no arguments were set, so the
        // fragment must be created through newInstance.
        actionType = requireArguments().getInt(ACTION_TYPE)
        requestId = requireArguments().getInt(REQUEST_ID)
        status = requireArguments().getString(REQUEST_STATUS, "")
        // A missing options flag defaults to true.
        options = requireArguments().getBoolean(OPTIONS, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentExcuseRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun handleRLHolders(isOpen: Boolean) {
        if (isOpen) binding.footerButtonsRelativeLayout.visibility = View.GONE
        else binding.footerButtonsRelativeLayout.visibility = View.VISIBLE
    }

    /**
     * The order of steps matters: the attachment manager and observers come first, then the
     * adapters, then the view models, and only then the mode-specific wiring that uses all of
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the attachment manager as bottomsheet
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
            .fragment(null)
            .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
            .allowMultiple(false)
            .asBottomSheet(true)
            .setOptionsTextColor(R.color.brand_dark)
            .setImagesColor(R.color.brand_dark)
            .setMaxPhotoSize(1000000).galleryMimeTypes(TextUtil.gallery)
            .filesMimeTypes(TextUtil.files)
            .build()

        // Must precede the observe() calls in the when block below, because the observer fields
        // are lateinit.
        setupObservers()
        // populateItemsList() has just set uploadAttachmentAdapter, so the null check below passes
        // on this path.
        populateItemsList()
        val repo = RequestsRepository()
        val factory = RequestsViewModelFactory(repo)
        // Both view models are scoped to this fragment through ViewModelProvider(this, ...), so
        // they live as long as the fragment does.
        requestsViewModel = ViewModelProvider(this, factory)[RequestsViewModel::class.java]
        val createRequestRepository = CreateRequestsRepository()
        val createRequestFactory = CreateRequestsViewModelFactory(createRequestRepository)
        viewModel = ViewModelProvider(this, createRequestFactory)[CreateRequestsViewModel::class.java]


        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }

            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }

        cancelDialog()

        // 1 shows the empty form for a new request, and 2 loads and shows the existing request
        // with requestId. Any other action type sets up neither mode.
        when (actionType) {
            ACTION_ADD_NEW -> {
                approvalFlow()
                mandatoryFields()
                // The types observer does not show anything on its own; it only installs the click
                // listener that opens the picker.
                viewModel.getExcuseRequestTypes().observe(viewLifecycleOwner, excuseRequestTypesObserver)
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                mentionField = binding.excuseMessageSocialAutoCompleteTextView
                // mentionField was assigned on the previous line, so the !! cannot throw here.
                mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)

                setupDateAndTimePickers()
                // Send is checked again whenever one of these fields changes, so the fields can be
                // filled in in any order.
                listOf(binding.dateTextInputEditText, binding.startTimeTextInputEditText, binding.endTimeTextInputEditText, binding.excuseMessageSocialAutoCompleteTextView)
                    .forEach { it.doAfterTextChanged { toggleButton() } }
                // Only installs the Send click listener; the request goes out when the button is
                // tapped.
                send()
                ViewUtil.show(binding.newRequestCardView)
                ViewUtil.gone(binding.previewConstraintLayout)
                ViewUtil.gone(binding.previewRecyclerView)
                ViewUtil.show(binding.attachmentContainerLayout.root)
            }

            ACTION_PREVIEW_REQUEST -> {
                ViewUtil.gone(binding.newRequestCardView)
                ViewUtil.show(binding.previewConstraintLayout)
                ViewUtil.show(binding.previewRecyclerView)
                ViewUtil.gone(binding.attachmentContainerLayout.root)
                // Loads the request with the id from the arguments, which is -1 when newInstance
                // was given none.
                requestsViewModel.getPreviewRequest(requestId)
                    .observe(viewLifecycleOwner, previewRequestObserver)
            }
        }

        // Registered in both modes, so it also fires when the preview calls setText on the end
        // time field.
        binding.endTimeTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Start and end are compared in minutes. When the end is after the start, the
                // button state is recomputed by toggleButton(). Equal times (as in a preview, which
                // stores neither) show no hint; a new request's field watchers keep Send disabled.
                if (hoursEnd * 60 + minutesEnd < hoursStart * 60 + minutesStart) {
                    // For example, start 9:30 and end 9:15 give 555 < 570, so Send is disabled and
                    // the red hint is shown.
                    binding.sendMaterialButton.isEnabled = false
                    binding.startEndHintMaterialTextView.visibility = View.VISIBLE
                    binding.startEndHintMaterialTextView.setText(R.string.GENERAL_END_TIME_MUST_BE_AFTER_START_TIME)
                    binding.startEndHintMaterialTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.red
                        )
                    )
                }
                if (hoursEnd * 60 + minutesEnd > hoursStart * 60 + minutesStart) {
                    ViewUtil.gone(binding.startEndHintMaterialTextView)
                    toggleButton()
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
    }

    /**
     * Only creates the observer objects; nothing here is observed yet, and the lambdas read
     * binding and the view models only when they fire.
     */
    private fun setupObservers() {
        // On success, adds the new comment to the preview list and clears the comment input;
        // errors are parsed and reported.
        commentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { newComment ->
                        val comment = requestsViewModel.createCommentElement(newComment)
                        requestLayoutSetupAdapter?.apply {
                            // Inserts just before the last element, so elementList must already
                            // hold at least that element. For example, with size 5 the comment
                            // goes to index 4, the size becomes 6, and index 5 (the input row) is
                            // cleared and redrawn.
                            elementList.add(elementList.size - 1, comment)
                            notifyItemInserted(elementList.size - 2)
                            elementList.last().text = ""
                            notifyItemChanged(elementList.size - 1)
                        }

                        // The keyboard is hidden only while some view in the activity holds focus.
                        if (context != null && requireActivity().currentFocus != null) {
                            ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // message!! throws if an error arrives without a message.
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
                else -> {}
            }
        }

        // Hides the loader on success or error and shows it while loading; on success it computes
        // the permission flags before building the preview.
        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainerRelativeLayout)
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    isDeletableByEmployee = it.data?.isDeletableByEmployee
                    ownerId = it.data?.request?.owner?.id
                    val myUser = SessionManager.getUser(requireContext())
                    // True only when the server's isDeletable is true, the status is CANCELLED or
                    // PENDING in any case, and the user is an admin or, with isDeletableByEmployee
                    // true, is the owner or creator. For example, a pending request viewed by its
                    // non-admin owner with both flags true gives true.
                    isDeletable = it.data?.isDeletable == true &&
                            (it.data!!.request.status.lowercase(Locale.ROOT) == AppEnums.RequestStatus.CANCELLED.name.lowercase(
                                Locale.ROOT
                            ) || it.data!!.request.status.lowercase(
                                Locale.ROOT
                            ) == AppEnums.RequestStatus.PENDING.name.lowercase(Locale.ROOT)) &&
                            (myUser?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true || ((isDeletableByEmployee == true && myUser?.id == it.data!!.request.owner?.id) || (isDeletableByEmployee == true && myUser?.id == it.data!!.request.creator?.id)))

                    // True when the owner may cancel (employeeCanNotCancel not true), the user is
                    // an admin or the user is among the approvers, and in every case only while
                    // the status is not CANCELLED.
                    isCancelable =
                        ((it.data?.request?.employeeCanNotCancel != true && myUser?.id == it.data?.request?.owner?.id) ||
                                SessionManager.getUser(requireContext())?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true || it.data?.request?.approvers?.firstOrNull { employee -> employee.id == myUser?.id } != null) && it.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase()
                    // Runs last, because the preview branch of previewOrApprovalRequest() reads
                    // isCancelable and isDeletable.
                    it.data?.let { request ->
                        previewOrApprovalRequest(request.request)
                    }
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainerRelativeLayout)
                    ViewUtil.show(binding.loadingLottieAnimationView)
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainerRelativeLayout)
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }
                else -> {}
            }
        }

        // Ignores the status; each emission replaces the type field's click listener, so the
        // latest emission's data is used at click time, and null data leaves excuseList as it was.
        excuseRequestTypesObserver = Observer {
            binding.excuseTypeTextInputEditText.setOnClickListener { _ ->
                it.data?.let { items ->
                    items.items?.let { list ->
                        excuseList.clear()
                        excuseList.addAll(list)
                    }
                }
                ItemPickerExcuseRequestDialog.newInstance(
                    getString(R.string.GENERAL_EXCUSE_TYPES), excuseList
                ) { item: ExcuseItems ->
                    excuseTypeId = item.id
                    // Setting the text also fires the field's text watchers, which run
                    // toggleButton() again.
                    binding.excuseTypeTextInputEditText.setText(
                        if (LocalizationManager.isArabic(requireContext())) item.nameArabic else item.name
                    )
                    toggleButton()
                }.show(childFragmentManager, "ItemPickerDialog")
            }
        }

        // Success plays the send animation and dismisses the sheet after 2000 ms; error plays the
        // reject animation for 2000 ms and reports the message.
        sendExcuseRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    ViewUtil.show(binding.sendRequestLottieAnimationView)
                    binding.sendRequestLottieAnimationView.playAnimation()
                    // The delayed block re-enables Send and hides the overlay after the dialog is
                    // dismissed.
                    Handler().postDelayed({
                        dialog?.dismiss()
                        binding.progressBarContainerRelativeLayout.visibility = View.GONE
                        binding.sendMaterialButton.isEnabled = true
                    }, 2000)
                }
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainerRelativeLayout)
                    ViewUtil.show(binding.loadingLottieAnimationView)
                }
                Resource.Status.ERROR -> {
                    // Send is re-enabled at once on error, so the user can retry after correcting
                    // the fields.
                    binding.sendMaterialButton.isEnabled = true
                    ViewUtil.gone(binding.loadingLottieAnimationView)
                    ViewUtil.show(binding.rejectLottieAnimationView)
                    binding.rejectLottieAnimationView.playAnimation()
                    Handler().postDelayed({
                        ViewUtil.gone(binding.progressBarContainerRelativeLayout)
                        ViewUtil.gone(binding.rejectLottieAnimationView)
                    }, 2000)
                    // Builds the parsed error before the checks below, although it is used only
                    // when neither known message matches.
                    val response =
                        ErrorParse().transform("${it.message}", requireContext())
                    // Known server messages are matched as substrings and mapped to local toasts;
                    // any other text goes to onError with the parsed response.
                    if ("${it.message}".contains("This value should not be blank.")) Toaster.toast(
                        getString(R.string.GENERAL_MANDATORY_FIELDS)
                    )
                    else if ("${it.message}".contains("No contract found on date in given range")) Toaster.toast(
                        getString(R.string.GENERAL_NO_CONTRACT_FOUND)
                    )
                    else onError(response)
                }
                else -> {}
            }
        }
    }

    /**
     * A request with status DELETED shows the not-found empty state; any other status fills the
     * read-only form in either approval or plain preview mode.
     */
    private fun previewOrApprovalRequest(data: GeneralRequestResponse) {
        if (data.status == "DELETED") {
            ViewUtil.gone(binding.formLinearLayout)
            ViewUtil.gone(binding.footerButtonsRelativeLayout)
            binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
            binding.attachmentContainerLayout.root.visibility = View.GONE
            binding.rlEmptyData.visibility = View.VISIBLE
            binding.tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
            binding.tvEmptyDataSubTitle.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
        } else {
            // Times are split on ":" and the first two parts are kept, so "09:30:00" becomes "09"
            // and "30" and is shown as "09:30". A non-null time must contain a colon, or get(1)
            // throws IndexOutOfBoundsException.
            val startTimeParts = data.startTime?.split(":")
            val startHours = startTimeParts?.get(0)
            val startMinutes = startTimeParts?.get(1)
            val endTimeParts = data.endTime?.split(":")
            val endHours = endTimeParts?.get(0)
            val endMinutes = endTimeParts?.get(1)
            // When approvalOrPreview() returns true, the approval controls are shown; otherwise
            // the plain preview with the optional cancel/delete icon is shown.
            if (approvalOrPreview(data, requireContext())) {
                // INVISIBLE rather than GONE keeps the button's space in the footer layout.
                binding.sendMaterialButton.visibility = View.INVISIBLE
                binding.approveRejectButtonsLinearLayout.visibility = View.VISIBLE
                setupProfileImages(data)

                // The lines after this if/else hide excuseMessageLinearLayout and show
                // previewMessageLinearLayout in every non-deleted case, so the final visibility
                // comes from those lines.
                if (data.message.isNullOrEmpty()) {
                    ViewUtil.gone(binding.excuseMessageLinearLayout)
                } else {
                    ViewUtil.show(binding.excuseMessageLinearLayout)
                    ViewUtil.gone(binding.previewMessageLinearLayout)
                    binding.previewMessageAutoLinkTextView.text = data.message.toString()

                    setupMentions(binding.previewMessageAutoLinkTextView , requireActivity() as AppCompatActivity) { employeeId ->
                        openEmployeeProfile(employeeId)
                    }
                }
                binding.excuseTypeTextInputEditText.setText("${if (LocalizationManager.isArabic(requireContext())) data.excuseReason?.nameArabic else data.excuseReason?.name}")
                binding.dateTextInputEditText.setText(getStringDateFromString(data.date))
                binding.startTimeTextInputEditText.setText(
                    String.format(
                        "%s:%s", startHours, startMinutes
                    )
                )
                binding.endTimeTextInputEditText.setText(String.format(
                    "%s:%s", endHours, endMinutes
                ))
                ViewUtil.gone(binding.attachmentContainerLayout.root)
                ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                // Both buttons log an analytics event and then pass the same request id and view
                // model to handleClickApproveOrRejectExcuse(), differing only in the animation and
                // the action value.
                binding.approveMaterialButton.setOnClickListener {
                    Smartlook.instance.trackEvent("approve_excuse_leave_request")
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBarContainerRelativeLayout,
                        binding.approveLottieAnimationView,
                        AppEnums.RequestAction.APPROVE.action
                    )
                }
                binding.rejectMaterialButton.setOnClickListener {
                    Smartlook.instance.trackEvent("reject_excuse_leave_request")
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBarContainerRelativeLayout,
                        binding.rejectLottieAnimationView,
                        AppEnums.RequestAction.REJECT.action
                    )
                }
            } else {
                Log.d("QWER", "preview")
                ViewUtil.gone(binding.sendMaterialButton)
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.gone(binding.attachmentContainerLayout.root)
                setupProfileImages(data)
                // A REJECTED request never shows the cancel/delete icon, whatever the flags say;
                // otherwise the icon is shown when either flag is true.
                when {
                    data.status == "REJECTED" -> ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)

                    isCancelable == true || isDeletable == true -> {
                        ViewUtil.show(binding.cancelDeleteRequestAppCompatImageView)
                        clickOnCancelRequest(
                            binding.cancelDeleteRequestAppCompatImageView,
                            isCancelable,
                            isDeletable,
                            isDeletableByEmployee,
                            ownerId
                        )
                    }

                    else -> ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                }
            }
            ViewUtil.gone(binding.excuseMessageLinearLayout)
            binding.previewMessageLinearLayout.visibility = View.VISIBLE
            // This sets the initials view again from the owner's avatar and name, as
            // setupProfileImages() does.
            data.owner?.fullName?.let {
                setupIconOrInitials(
                    data.owner?.avatarThumb,
                    it,
                    binding.initials.userIcon,
                    binding.initials.userInitials,
                    requireContext()
                )
            }

            binding.previewMessageAutoLinkTextView.text = "${data.message}"
            setupMentions(binding.previewMessageAutoLinkTextView , requireActivity() as AppCompatActivity) {
                openEmployeeProfile(it)
            }

            // These fields are set again for both modes, so the approval branch writes them twice
            // with the same values.
            binding.excuseTypeTextInputEditText.setText("${if (LocalizationManager.isArabic(requireContext())) data.excuseReason?.nameArabic else data.excuseReason?.name}")
            binding.dateTextInputEditText.setText(getStringDateFromString(data.date))
            binding.startTimeTextInputEditText.setText(String.format("%s:%s", startHours, startMinutes))
            binding.endTimeTextInputEditText.setText(String.format("%s:%s", endHours, endMinutes))

            // The preview elements go into the adapter before the refresh on the last line.
            requestLayoutSetupAdapter?.let {
                handleAttachmentApprovalAndComments(requestsViewModel, data, it)
            }

            // The thread id comes from the loaded request, and commentObserver is the observer
            // built in setupObservers().
            addNewCommentObserver(requestsViewModel, data.commentThread.id, commentObserver)
            requestLayoutSetupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Requests the approval flow for excuse requests and reports only errors; the user id has !!,
     * so it throws when no session user is stored.
     */
    private fun approvalFlow() {
        viewModel.getApprovalFlow(
            "excuse", SessionManager.getUser(requireContext())?.id!!
        )

        viewModel.approvalFlowLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.ERROR) {
                onError(ErrorParse().transform("${resource.message}", requireContext()))
            }
        }
    }

    /**
     * Each picker opens on the current date or time and writes both the display field and the
     * value that gets sent.
     */
    private fun setupDateAndTimePickers() {
        binding.dateTextInputEditText.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(
                requireContext(), { _, y, m, d ->
                    val date = "$y-${m + 1}-$d"
                    excuseTypeDate = date
                    binding.dateTextInputEditText.setText(
                        getStringDateFromString(date)
                    )
                }, year, month, day
            )
            datePickerDialog.show()
        }

        binding.startTimeTextInputEditText.setOnClickListener {
            val c = Calendar.getInstance()
            val hour = c.get(Calendar.HOUR_OF_DAY)
            val minute = c.get(Calendar.MINUTE)
            val timePickerDialog = TimePickerDialog(
                requireContext(), { _, hoursStart, minutes ->
                    val time = timeFormat(hoursStart, minutes, true)
                    excuseTypeStart = timeFormat(hoursStart, minutes, false)
                    // The lambda parameter shadows the field of the same name, so this. is needed
                    // to write the field. The fields are set before setText so that the watchers
                    // fired by setText compare the new time.
                    this.hoursStart = hoursStart
                    this.minutesStart = minutes
                    binding.startTimeTextInputEditText.setText(
                        time
                    )
                }, hour, minute, true
            )
            timePickerDialog.show()
        }
        binding.endTimeTextInputEditText.setOnClickListener {
            val c = Calendar.getInstance()
            val hour = c.get(Calendar.HOUR_OF_DAY)
            val minute = c.get(Calendar.MINUTE)

            // Time Picker Dialog
            val timePickerDialog = TimePickerDialog(
                requireContext(), { _, hoursEnd, minutes ->
                    val time = timeFormat(hoursEnd, minutes, true)
                    excuseTypeEnd = timeFormat(hoursEnd, minutes, false)
                    // Same shadowing as for the start time; setting the fields first means the end
                    // watcher sees, for example, 9:00 to 9:45 as 540 < 585.
                    this.hoursEnd = hoursEnd
                    this.minutesEnd = minutes
                    binding.endTimeTextInputEditText.setText(time)
                }, hour, minute, true
            )
            timePickerDialog.show()
        }
    }

    /**
     * Runs after each Send tap: it shows a red hint under each empty mandatory field and then adds
     * watchers that hide those hints as the fields change.
     */
    private fun textWatchers() {
        if (binding.excuseTypeTextInputEditText.text.isNullOrEmpty()) {
            ViewUtil.show(binding.excuseHintMaterialTextView)
            binding.excuseHintMaterialTextView.text =
                getText(R.string.GENERAL_MANDATORY_EXCUSE_TYPE)
            binding.excuseHintMaterialTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.red
                )
            )
        }
        if (binding.dateTextInputEditText.text.isNullOrEmpty()) {
            ViewUtil.show(binding.dateHintMaterialTextView)
            binding.dateHintMaterialTextView.text = getText(R.string.GENERAL_MANDATORY_EXCUSE_DATA)
            binding.dateHintMaterialTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.red
                )
            )
        }
        // After this hint is shown, the time watchers hide it again once the end time is after
        // the start time.
        if (binding.startTimeTextInputEditText.text.isNullOrEmpty() || binding.endTimeTextInputEditText.text.isNullOrEmpty()) {
            ViewUtil.show(binding.startEndHintMaterialTextView)
            binding.startEndHintMaterialTextView.text =
                getText(R.string.GENERAL_MANDATORY_EXCUSE_START_END)
            binding.startEndHintMaterialTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.red
                )
            )
        }

        binding.excuseTypeTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ViewUtil.gone(binding.excuseHintMaterialTextView)
                toggleButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.dateTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ViewUtil.gone(binding.dateHintMaterialTextView)
                toggleButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.startTimeTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, start 10:00 and end 10:30 give 630 > 600, so the start/end hint is
                // hidden; toggleButton() runs either way.
                if (hoursEnd * 60 + minutesEnd > hoursStart * 60 + minutesStart) ViewUtil.gone(binding.startEndHintMaterialTextView)
                toggleButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun mandatoryFields() {
        ViewUtil.setEditTextRequired(binding.excuseTypeTextInputLayout)
        ViewUtil.setEditTextRequired(binding.dateTextInputLayout)
        ViewUtil.setEditTextRequired(binding.startTimeTextInputLayout)
        ViewUtil.setEditTextRequired(binding.endTimeTextInputLayout)
    }

    /**
     * Send is disabled at once to block repeat taps while the request is in flight;
     * sendExcuseRequestObserver re-enables it. A missing session user is sent as id 0.
     */
    private fun send() {
        binding.sendMaterialButton.setOnClickListener {
            binding.sendMaterialButton.isEnabled = false

            viewModel.sendExcuseRequest(
                SessionManager.getUser(requireContext())?.id ?: 0,
                excuseTypeId,
                excuseTypeDate,
                excuseTypeStart,
                excuseTypeEnd,
                mentionTransform(binding.excuseMessageSocialAutoCompleteTextView.text.toString()),
                prepareAttachmentsForRequest(uploadAttachments, requireContext())
            ).observe(viewLifecycleOwner, sendExcuseRequestObserver)
            // Runs after the request is issued, so the hints for empty fields appear alongside the
            // server's answer.
            textWatchers()
        }
    }

    /**
     * Called by the field watchers, the pickers, the type picker and attachment adds and removals.
     * Equal times fail the check: start 10:00 and end 10:00 give 600 <= 600, so Send stays
     * disabled.
     */
    fun toggleButton() {
        // Enabled only when type, date, start, end and message are all non-empty and the end time
        // is strictly after the start time. If isAttachmentMandatory is true, at least one file
        // is also needed; null counts as not mandatory. For example, start 9:00 and end 9:45 is
        // accepted.
        binding.sendMaterialButton.isEnabled =
            !(binding.excuseTypeTextInputEditText.text.isNullOrEmpty() || binding.dateTextInputEditText.text.isNullOrEmpty() || binding.startTimeTextInputEditText.text.isNullOrEmpty() || binding.endTimeTextInputEditText.text.isNullOrEmpty() || hoursEnd * 60 + minutesEnd <= hoursStart * 60 + minutesStart || binding.excuseMessageSocialAutoCompleteTextView.text.isNullOrEmpty()) &&
                    (isAttachmentMandatory != true || uploadAttachments.isNotEmpty())
    }

    /**
     * Fills both the profileInitials and initials views from the owner's avatar and name; each is
     * skipped when the owner or the full name is null.
     */
    private fun setupProfileImages(data: GeneralRequestResponse) {
        data.owner?.fullName?.let {
            setupIconOrInitials(
                data.owner?.avatarThumb,
                it,
                binding.profileInitials.userIcon,
                binding.profileInitials.userInitials,
                requireContext()
            )
        }
        data.owner?.fullName?.let {
            setupIconOrInitials(
                data.owner?.avatarThumb,
                it,
                binding.initials.userIcon,
                binding.initials.userInitials,
                requireContext()
            )
        }
    }

    /**
     * Declared as a fun interface, so a lambda can be passed wherever a ClickListener is expected.
     */
    fun interface ClickListener {
        fun onClickListener(item: Int)
    }
}
