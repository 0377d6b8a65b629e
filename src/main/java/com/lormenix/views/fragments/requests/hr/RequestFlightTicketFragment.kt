/*
 * Runs one bottom sheet in one of two modes, chosen in onViewCreated from actionType. One mode is
 * a new flight-ticket form whose Send button is gated by toggleButton and checked again by
 * isValid. The other is a read-only preview filled by previewRequestObserver. onViewCreated builds
 * the attachment manager first, then initModels creates both view models and all four observers
 * before either mode observes anything. In the new form, the approval flow decides whether the
 * form is offered and whether attachments are required; the date pickers fill departureDate and
 * returnDate, and Send posts them with the other fields. In the preview, the loaded request sets
 * the cancel and delete flags, fills and locks the form, and wires approval, mentions and
 * comments.
 */
package com.lormenix.views.fragments.requests.hr

import android.app.DatePickerDialog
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
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.databinding.FragmentFlightTicketRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.FlightRequestResponse
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AlertUtils
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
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
import java.util.Calendar
import java.util.Locale

/**
 * Bottom sheet that either builds a new flight ticket request or previews an existing one, picked
 * by the "action_type" argument: 1 for new, 2 for preview.
 */
class RequestFlightTicketFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {

    private lateinit var binding: FragmentFlightTicketRequestBinding
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    /**
     * Both are set only by previewRequestObserver and stay null until a preview loads.
     * previewOrApprovalRequest reads them and passes them on to clickOnCancelRequest.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    /**
     * Holds the owner id of the previewed request, which is passed to clickOnCancelRequest.
     */
    private var ownerId: Int? = null
    /**
     * The same value is used for the approval-flow lookup and for the send call.
     */
    var requestType = AppEnums.RequestTypePlaceHolders.FLIGHT_TICKET.value
    /**
     * Set only in new-request mode, where it receives the shared mention adapter.
     */
    var mentionField: SocialAutoCompleteTextView? = null

    /**
     * Picked dates in the backend's "yyyy-MM-dd" form; the fields show them formatted.
     */
    var departureDate: String? = null
    /**
     * Stays null while no return date is picked, and for a one-way trip. A null value is sent as
     * an empty string.
     */
    var returnDate: String? = null
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    private var requestLayoutSetupAdapter: RequestLayoutSetupAdapter? = null
    /**
     * The attachment adapter displays this list directly. Picker results and removals change it in
     * place and then notify the adapter.
     */
    private val uploadAttachments: ArrayList<AttachmentDetail> = ArrayList()
    /**
     * Null until onViewCreated builds it, so permission results and selection clicks that arrive
     * earlier do nothing.
     */
    private var attachmentManager: AttachmentManager? = null

    /**
     * All four observers are assigned together in setupObservers, which must run before any of
     * them is passed to observe.
     */
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var sendRequestObserver: Observer<Resource<FlightRequestResponse>>

    companion object {
        const val TAG: String = "RequestFlightTicketFragment"
        // Writes the arguments that onCreate reads back under the same keys. A null requestId is
        // stored as -1.
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestFlightTicketFragment {
            val args = Bundle()
            val fragment = RequestFlightTicketFragment()
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registered in a field initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    private var mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val attachments =
                attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)
            // When manipulateAttachments returns null, nothing changes. Otherwise the new files
            // are appended, the strip is redrawn and Send gating is recomputed.
            attachments?.let {
                uploadAttachments.addAll(it)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
                toggleButton()
            }
        }

    /**
     * Shows the file strip while any file is attached and the browse prompt otherwise.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isNotEmpty()) {
            binding.attachmentContainerLayout.filesContainerLinearlayout.show()
            binding.attachmentContainerLayout.browseFilesMaterialTextView.gone()
        } else {
            binding.attachmentContainerLayout.filesContainerLinearlayout.gone()
            binding.attachmentContainerLayout.browseFilesMaterialTextView.show()
        }
    }

    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        // The refresh view model is stored in a field reached through OldRequestGeneralFragment,
        // not in this sheet.
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    fun populateItemsList() {
        // The removal callback removes by item and notifies by position. It then re-runs
        // toggleButton, so removing the only file while attachments are mandatory disables Send.
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { item, position ->
            uploadAttachments.remove(item)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
            toggleButton()
        }
        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }
        // Starts with an empty element list. In preview mode, handleAttachmentApprovalAndComments
        // fills it.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this)
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results go to the attachment manager together with mLauncher. This does
        // nothing while the manager is still null.
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // customMentionAdapter is reached through the adapter class rather than an instance, and
        // each new sheet replaces it with a new PersonAdapter.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        // These keys match the ones newInstance writes, and requireArguments throws when the sheet
        // has no arguments. options falls back to true when its key is absent.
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
        binding = FragmentFlightTicketRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here because it needs the hosting activity. It is set to one file per selection,
        // shown as a bottom sheet, and limited to the gallery and file MIME types from TextUtil.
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

        // The observers must exist before the branch below observes them.
        initModels()

        binding.apply {
            closeImageView.setOnClickListener { dismiss() }
            subTitleMaterialTextView.text = getString(R.string.EC_REQUESTS_FLIGHT_TICKET_REQUEST)
            ivTitleImage.setImageResource(R.drawable.ic_ticket_flight)
            populateItemsList()
            attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            cancelDialog()
            // Any other actionType leaves the layout as inflated and observes nothing.
            when (actionType) {
                // new request
                ACTION_ADD_NEW -> {
                    // The approval-flow response can replace the form with the empty state or set
                    // isAttachmentMandatory.
                    approvalFlow()
                    approveRejectButtonsLinearLayout.gone()
                    sendMaterialButton.show()
                    // Send starts disabled, and toggleButton enables it once the required fields
                    // are filled.
                    sendMaterialButton.isEnabled = false
                    newRequestCardView.visibility = View.VISIBLE
                    previewConstraintLayout.visibility = View.GONE
                    previewRecyclerView.gone()
                    attachmentContainerLayout.root.show()
                    mentionField = typeMessageSocialAutoCompleteTextView
                    mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                    setupClickListeners()
                }

                // preview of an existing request
                ACTION_PREVIEW_REQUEST -> {
                    newRequestCardView.visibility = View.GONE
                    previewConstraintLayout.visibility = View.VISIBLE
                    previewRecyclerView.show()
                    attachmentContainerLayout.root.gone()
                    // The result arrives in previewRequestObserver. requestId comes from the
                    // arguments, and newInstance stores -1 for a null id.
                    requestsViewModel.getPreviewRequest(requestId)
                        .observe(viewLifecycleOwner, previewRequestObserver)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            // Round trip unless the user picks one way; one way has no return date.
            roundTripRadioButton.isChecked = true
            tripTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.oneWayRadioButton) {
                    // Switching to one way discards any picked return date, so none is sent.
                    returnDate = null
                    returnDateTextInputEditText.setText("")
                    returnDateTextInputLayout.gone()
                } else {
                    // Switching back to round trip requires a new return date, because returnDate
                    // is now null.
                    returnDateTextInputLayout.show()
                }
                toggleButton()
            }

            // Long-press is turned off on both date fields; their values come from the pickers
            // that a tap opens.
            departureDateTextInputEditText.isLongClickable = false
            returnDateTextInputEditText.isLongClickable = false
            departureDateTextInputEditText.setOnClickListener { pickDepartureDate() }
            calendarAppCompatImageView.setOnClickListener { pickDepartureDate() }
            returnDateTextInputEditText.setOnClickListener {
                // The return picker opens on the current return date or, if there is none, the
                // departure date. It blocks days before the departure. With no departure, it opens
                // on today with no minimum.
                pickDate(returnDate ?: departureDate, departureDate) { pickedReturnDate(it) }
            }

            fromTextInputEditText.doAfterTextChanged { toggleButton() }
            toTextInputEditText.doAfterTextChanged { toggleButton() }
            typeMessageSocialAutoCompleteTextView.doAfterTextChanged { toggleButton() }

            sendMaterialButton.setOnClickListener {
                // isValid checks again and marks every missing field before anything is sent.
                if (isValid()) {
                    // Disabled until the response arrives, so repeated taps send nothing twice.
                    sendMaterialButton.isEnabled = false
                    // from and to are trimmed, the message goes through mentionTransform, and a
                    // null date is sent as an empty string.
                    createRequestsViewModel.sendFlightTicketRequest(
                        requestType,
                        departureDate.orEmpty(),
                        returnDate.orEmpty(),
                        fromTextInputEditText.text.toString().trim(),
                        toTextInputEditText.text.toString().trim(),
                        mentionTransform(typeMessageSocialAutoCompleteTextView.text.toString()),
                        FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext())
                    ).observe(viewLifecycleOwner, sendRequestObserver)
                }
            }
        }
    }

    private fun pickDepartureDate() {
        // The departure picker has no minimum, so any day can be picked.
        pickDate(departureDate, null) { pickedDepartureDate(it) }
    }

    /**
     * Opens a date picker on [current] (today when null); days before [min] cannot be picked. The
     * picked day reaches [onPicked] as "yyyy-MM-dd".
     */
    private fun pickDate(current: String?, min: String?, onPicked: (String) -> Unit) {
        // The picker opens on today unless current holds a stored date.
        val cal = Calendar.getInstance()
        current?.let { cal.time = DateUtils.getDateFromStandardDateString(it) }
        // The picker's month is zero-based, so the callback adds one: monthOfYear 0 with
        // dayOfMonth 7 is formatted as 01 and 07. Locale.ENGLISH keeps the digits ASCII whatever
        // the device locale is.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                onPicked(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth))
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        // minDate takes epoch milliseconds, which come from the parsed date.
        min?.let { datePickerDialog.datePicker.minDate = DateUtils.getDateFromStandardDateString(it).time }
        datePickerDialog.show()
    }

    /**
     * A return date before the new departure no longer fits, so it is cleared and must be picked
     * again.
     */
    private fun pickedDepartureDate(date: String) {
        departureDate = date
        binding.departureDateTextInputEditText.setText(DateUtils.getStringDateFromString(date))
        // Clears the error that isValid may have set on this field.
        binding.departureDateTextInputLayout.error = null
        // Comparing the strings works because both are zero-padded yyyy-MM-dd, which sorts in date
        // order. For example, a return of -03-05 sorts before a departure of -03-10 in the same
        // year, so it is cleared.
        if (returnDate != null && returnDate!! < date) {
            returnDate = null
            binding.returnDateTextInputEditText.setText("")
        }
        toggleButton()
    }

    private fun pickedReturnDate(date: String) {
        returnDate = date
        binding.returnDateTextInputEditText.setText(DateUtils.getStringDateFromString(date))
        // Clears the error that isValid may have set on this field.
        binding.returnDateTextInputLayout.error = null
        toggleButton()
    }

    /**
     * Reads the radio button on every access, so it always matches the current trip type.
     */
    private val isRoundTrip: Boolean
        get() = binding.roundTripRadioButton.isChecked

    /**
     * Enabled only when from, to and the departure date are set, the return date too for a round
     * trip, and, if attachments are mandatory, at least one file is attached.
     */
    private fun toggleButton() {
        // A null isAttachmentMandatory, as before the approval flow loads, counts as not
        // mandatory. Example: from and to are filled, a departure is picked, the trip is one way
        // and there are no attachments; Send is enabled unless attachments are mandatory.
        binding.sendMaterialButton.isEnabled =
            binding.fromTextInputEditText.text?.isNotBlank() == true &&
                    binding.toTextInputEditText.text?.isNotBlank() == true &&
                    departureDate != null &&
                    (!isRoundTrip || returnDate != null) &&
                    !(isAttachmentMandatory == true && uploadAttachments.isEmpty())
    }

    /**
     * Every check runs, so all missing fields are marked at once.
     */
    private fun isValid(): Boolean {
        var isValid = true
        binding.apply {
            if (fromTextInputEditText.text.isNullOrBlank()) {
                isValid = false
                fromTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
            }
            if (toTextInputEditText.text.isNullOrBlank()) {
                isValid = false
                toTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
            }
            if (departureDate == null) {
                isValid = false
                departureDateTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
            }
            if (isRoundTrip && returnDate == null) {
                isValid = false
                returnDateTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
            }
        }
        // Missing mandatory attachments are reported in an alert rather than as a field error.
        if (isAttachmentMandatory == true && uploadAttachments.isEmpty()) {
            isValid = false
            AlertUtils.showAlert(
                requireActivity() as AppCompatActivity,
                getString(R.string.GENERAL_ATTACHMENTS),
                getString(R.string.GENERAL_MUST_ADD_ATTACHMENT),
                getString(R.string.GENERAL_OK),
                false
            )
        }
        return isValid
    }

    /**
     * Both view models are scoped to this sheet and are built with new repositories from their
     * factories.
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

        // Assigns all four observers, which onViewCreated's mode branch and later calls rely on.
        setupObservers()
    }

    private fun approvalFlow() {
        createRequestsViewModel.getApprovalFlow(
            requestType,
            SessionManager.getUser(requireContext())?.id ?: 0
        ).observe(viewLifecycleOwner, approvalFlowObserver)
    }

    private fun setupObservers() {
        approvalFlowObserver = Observer {
            // Only SUCCESS is handled; loading and errors leave the form as it is.
            if (it.status == Resource.Status.SUCCESS) {
                // A missing or disabled approval flow replaces the form with the empty state.
                if (it.data?.enabled != true) {
                    binding.formLinearLayout.gone()
                    binding.footerButtonsRelativeLayout.gone()
                    binding.cancelDeleteRequestAppCompatImageView.gone()
                    binding.attachmentContainerLayout.root.gone()
                    binding.rlEmptyDataVacation.show()
                } else {
                    // The stored flag changes Send gating, so toggleButton runs again afterwards.
                    // A mandatory flag also adds the mandatory suffix to the upload label.
                    isAttachmentMandatory = it.data!!.isAttachmentMandatory
                    if (isAttachmentMandatory == true)
                        binding.attachmentContainerLayout.uploadMaterialTextView.text =
                            String.format(
                                "%s (%s)",
                                getString(R.string.GENERAL_UPLOAD),
                                getString(R.string.GENERAL_MANDATORY)
                            )
                    toggleButton()
                }
            }
        }

        previewRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()
                    isDeletableByEmployee = it.data?.isDeletableByEmployee
                    ownerId = it.data?.request?.owner?.id
                    val user = SessionManager.getUser(requireContext())
                    val request = it.data?.request
                    // The status is lowercased so it can match the lowercased enum names
                    // regardless of case.
                    val requestStatus = request?.status?.lowercase()
                    // Deletable when the server allows it on a CANCELLED or PENDING request, for
                    // an admin, or with isDeletableByEmployee for the owner or the creator.
                    isDeletable = it.data?.isDeletable == true &&
                            (requestStatus == AppEnums.RequestStatus.CANCELLED.name.lowercase() ||
                                    requestStatus == AppEnums.RequestStatus.PENDING.name.lowercase()) &&
                            (user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true ||
                                    (isDeletableByEmployee == true &&
                                            (user?.id == request?.owner?.id || user?.id == request?.creator?.id)))
                    // Cancelable for the owner unless employeeCanNotCancel, for an admin and for
                    // an approver, never once CANCELLED.
                    isCancelable = ((request?.employeeCanNotCancel != true && user?.id == request?.owner?.id) ||
                            user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true ||
                            request?.approvers?.any { approver -> approver.id == user?.id } == true) &&
                            requestStatus != AppEnums.RequestStatus.CANCELLED.name.lowercase()
                    // This runs after the flags are set, because previewOrApprovalRequest reads
                    // isCancelable and isDeletable.
                    request?.let { previewOrApprovalRequest(it) }
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.show()
                }

                Resource.Status.ERROR -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }

        sendRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The overlay stays up for the send animation; the sheet closes 2000 ms later.
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.gone()
                    binding.sendRequestLottieAnimationView.show()
                    binding.sendRequestLottieAnimationView.playAnimation()
                    // After 2000 ms, Send is re-enabled and the sheet's dialog is dismissed.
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

                Resource.Status.ERROR -> {
                    // Send is re-enabled so the request can be sent again. The reject animation
                    // plays while onError reports the parsed message, and the overlay hides after
                    // 2000 ms.
                    binding.sendMaterialButton.isEnabled = true
                    binding.loadingLottieAnimationView.gone()
                    binding.rejectLottieAnimationView.show()
                    binding.rejectLottieAnimationView.playAnimation()
                    Handler().postDelayed({
                        binding.rejectLottieAnimationView.gone()
                        binding.progressBarContainerRelativeLayout.gone()
                    }, 2000)
                    onError(ErrorParse().transform(it.message ?: "", requireContext()))
                }

                else -> {}
            }
        }

        // Passed to addNewCommentObserver in preview mode; each SUCCESS adds one comment to the
        // list.
        commentObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let {
                        val commentItem = requestsViewModel.createCommentElement(it)
                        requestLayoutSetupAdapter?.apply {
                            // The new comment goes right before the last element, whose text is
                            // then cleared.
                            val position = elementList.size - 1
                            // Example: with 4 elements, the position is 3. The comment goes in at
                            // index 3, the former last element moves to index 4, and its text is
                            // then cleared.
                            elementList.add(position, commentItem)
                            notifyItemInserted(position)
                            elementList.last().text = ""
                            notifyItemChanged(elementList.size - 1)
                        }
                        // The keyboard is hidden only while the sheet is attached and some view in
                        // the activity has focus.
                        if (context != null && requireActivity().currentFocus != null)
                            hideKeyboard(requireActivity() as AppCompatActivity)
                    }
                }

                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(resource.message!!, requireContext()))
                }

                else -> {}
            }
        }
    }

    private fun previewOrApprovalRequest(request: GeneralRequestResponse) {
        binding.apply {
            // A DELETED request shows the not-found empty state and returns before any field is
            // filled.
            if (request.status == "DELETED") {
                formLinearLayout.gone()
                footerButtonsRelativeLayout.gone()
                cancelDeleteRequestAppCompatImageView.gone()
                attachmentContainerLayout.root.gone()
                rlEmptyDataVacation.show()
                tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
                tvEmptyDataSubTitle.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
                return
            }

            // Read-only fields filled from the request; a one-way ticket has no return date.
            fromTextInputEditText.setText(request.departure)
            toTextInputEditText.setText(request.destination)
            departureDateTextInputEditText.setText(DateUtils.getStringDateFromString(request.departureDate))
            // A null or empty return date selects one way. In preview mode no radio listener is
            // registered, so checking the button changes nothing else.
            if (request.returnDate.isNullOrEmpty()) {
                oneWayRadioButton.isChecked = true
                returnDateTextInputLayout.gone()
            } else {
                roundTripRadioButton.isChecked = true
                returnDateTextInputEditText.setText(DateUtils.getStringDateFromString(request.returnDate))
            }
            // The fields and radio buttons are disabled, and setupClickListeners never runs in
            // preview mode, so no picker can open.
            listOf(
                fromTextInputEditText, toTextInputEditText, departureDateTextInputEditText,
                returnDateTextInputEditText, oneWayRadioButton, roundTripRadioButton
            ).forEach { it.isEnabled = false }
            calendarAppCompatImageView.gone()

            setupProfileImages(request)
            // When approvalOrPreview returns true, the viewer gets approve and reject buttons
            // instead of Send and the cancel/delete icon.
            if (ServerUtils.approvalOrPreview(request, requireContext())) {
                sendMaterialButton.gone()
                approveRejectButtonsLinearLayout.show()
                cancelDeleteRequestAppCompatImageView.gone()
                approveMaterialButton.setOnClickListener {
                    // Both buttons call the same handler and differ only in the animation and the
                    // action value.
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        progressBarContainerRelativeLayout,
                        approveLottieAnimationView,
                        AppEnums.RequestAction.APPROVE.action
                    )
                }
                rejectMaterialButton.setOnClickListener {
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        progressBarContainerRelativeLayout,
                        rejectLottieAnimationView,
                        AppEnums.RequestAction.REJECT.action
                    )
                }
            } else {
                sendMaterialButton.gone()
                approveRejectButtonsLinearLayout.gone()
                // The cancel/delete icon shows only for a request that is not REJECTED, when
                // options is true and at least one of isCancelable or isDeletable is true.
                if (request.status != "REJECTED" && options && (isCancelable == true || isDeletable == true)) {
                    cancelDeleteRequestAppCompatImageView.show()
                    clickOnCancelRequest(
                        cancelDeleteRequestAppCompatImageView,
                        isCancelable,
                        isDeletable,
                        isDeletableByEmployee,
                        ownerId
                    )
                } else {
                    cancelDeleteRequestAppCompatImageView.gone()
                }
            }

            // The message input is hidden here. A stored message is shown read-only when it is
            // non-empty.
            typeMessageLinearLayout.gone()
            if (!request.message.isNullOrEmpty()) {
                previewMessageLinearLayout.show()
                previewMessageAutoLink.text = request.message.toString()
                // Tapping a mention dismisses the sheet, then opens that user's profile.
                ServerUtils.setupMentions(previewMessageAutoLink, requireActivity() as AppCompatActivity) { userId ->
                    dismiss()
                    openEmployeeProfile(userId)
                }
            }

            requestLayoutSetupAdapter?.let {
                // Fills the adapter's element list, which notifyDataSetChanged then redraws.
                handleAttachmentApprovalAndComments(requestsViewModel, request, it)
            }
            // The thread id links new comments to commentObserver, which inserts them into this
            // list.
            addNewCommentObserver(requestsViewModel, request.commentThread.id, commentObserver)
            requestLayoutSetupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The owner's avatar or initials go into both the header and the message avatar.
     */
    private fun setupProfileImages(request: GeneralRequestResponse) {
        // Nothing is set when the owner or the owner's full name is null.
        request.owner?.fullName?.let { name ->
            UserIndicator.setupIconOrInitials(
                request.owner.avatarThumb, name,
                binding.profileInitials.userIcon, binding.profileInitials.userInitials, requireContext()
            )
            UserIndicator.setupIconOrInitials(
                request.owner.avatarThumb, name,
                binding.initials.userIcon, binding.initials.userInitials, requireContext()
            )
        }
    }
}
