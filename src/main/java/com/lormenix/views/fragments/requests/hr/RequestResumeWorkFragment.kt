/*
 * Shows a bottom-sheet form that either creates a resume-work request tied to one vacation or
 * previews an existing request, chosen by the action type passed through newInstance. In create
 * mode, onViewCreated loads the approval flow and the available vacations. The user then picks a
 * vacation and a return date bounded by that vacation, each pick fetches a balance, and send turns
 * @names into mention tokens and posts the request with any attachments. In preview mode the
 * request is loaded, delete and cancel rights are worked out, and previewOrApprovalRequest shows
 * either approve and reject buttons or the cancel option, then fills the comment list.
 * setupObservers must run before any LiveData is observed, because every observer is lateinit.
 */
package com.lormenix.views.fragments.requests.hr

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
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
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.api.models.resumeWork.ResumeWorkBalance
import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import com.lormenix.api.models.settings.VacationRequest
import com.lormenix.api.models.settings.getFormattedDate
import com.lormenix.databinding.FragmentResumeWorkRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.paging.PagingLiveData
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
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.setEditTextRequired
import com.lormenix.utils.ViewUtil.show
import com.lormenix.viewmodels.CreateRequestsViewModel
import com.lormenix.viewmodels.CreateRequestsViewModelFactory
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.Person
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.ItemVacationPickerDialog
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.models.PeopleDisplayItem
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import java.util.Calendar

/**
 * Passes itself to RequestLayoutSetupAdapter as that adapter's click listener in
 * populateItemsList.
 */
class RequestResumeWorkFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {
    /**
     * Stores the refresh view model in a static field of OldRequestGeneralFragment, so the value
     * is shared with every reader of that field rather than held by this instance.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }
    companion object {
        const val TAG = "RequestResumeWorkFragment"
        /**
         * Packs the arguments that onCreate reads back; a null requestId is stored as -1, and only
         * the preview branch uses the id.
         */
        fun newInstance(actionType: Int, requestId: Int? = -1, status: String?, options: Boolean): RequestResumeWorkFragment {
            val bundle = Bundle()
            val frag = RequestResumeWorkFragment()
            bundle.putInt("request_id", requestId ?: -1)
            bundle.putInt("action_type", actionType)
            bundle.putString("", status)
            bundle.putBoolean("OPTIONS", options)
            frag.arguments = bundle
            return frag
        }

    }
    /**
     * Filled by resumeWorkVacationsObserver and passed to ItemVacationPickerDialog as its list of
     * choices.
     */
    internal val availableVacations = ArrayList<VacationRequest>()
    /**
     * Set by the picker callback; the return date picker and the send click both stop while it is
     * null, and its start and end dates bound the return date.
     */
    internal var selectedVacation: VacationRequest? = null
    private lateinit var binding: FragmentResumeWorkRequestBinding
    /**
     * These four are filled from the preview response in previewRequestObserver and passed to
     * clickOnCancelRequest; they stay null in create mode.
     */
    private var ownerId: Int? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var isCancelable: Boolean? = null
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private var requestLayoutSetupAdapter: RequestLayoutSetupAdapter? = null
    private lateinit var customMentionAdapter: ArrayAdapter<Person>
    var pagingLiveDataPeople: PagingLiveData<List<PeopleDisplayItem>> = PagingLiveData()
    var totalLiveData: MutableLiveData<Int> = MutableLiveData()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    var mentionField: SocialAutoCompleteTextView? = null
    private var attachmentManager: AttachmentManager? = null
    /**
     * Last date chosen in the return date picker, with the month zero-based as DatePickerDialog
     * reports it; zero means nothing has been picked yet.
     */
    var day = 0
    var month = 0
    var year = 0
    var message: String = ""
    var legalEntity = 0
    var currency = 0
    var payrollKind: String = ""
    /**
     * Holds the chosen return date for send; until a date is picked it holds the time at which the
     * fragment was constructed.
     */
    var newDate = Calendar.getInstance()
    /**
     * Shared by the attachment adapter, the result launcher and send; each change is followed by
     * updateAttachmentUploadView and toggleButton, so the visible views and the send button follow
     * its contents.
     */
    private val uploadAttachments: ArrayList<AttachmentDetail> = ArrayList()
    /**
     * All six observers are created in setupObservers, which onViewCreated calls before anything
     * is observed; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var sendObserver: Observer<Resource<Any>>
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var resumeWorkVacationsObserver: Observer<Resource<ResumeWorkVacations>>
    private lateinit var resumeWorkBalanceObserver: Observer<Resource<ResumeWorkBalance>>


    /**
     * Registered in the property initializer because the Activity Result API requires registration
     * before the fragment is started; AttachmentManager receives it in openSelection and in
     * handlePermissionResponse.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Adds whatever the attachment manager picked to the upload list
        val attachmentDetails = attachmentManager?.manipulateAttachments(
            requireContext(), result.resultCode, result.data
        )
        // When manipulateAttachments returns null, the list and the views stay as they are.
        if (attachmentDetails != null) {
            uploadAttachments.addAll(attachmentDetails)
            uploadAttachmentAdapter?.notifyDataSetChanged()
            updateAttachmentUploadView()
            toggleButton()

        }
    }

    /**
     * Swaps between the file strip and the browse prompt: any attachment shows the strip, and an
     * empty list shows the prompt again.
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

    /**
     * Creates both adapters; it must run before the preview code, since previewOrApprovalRequest
     * dereferences requestLayoutSetupAdapter with !!.
     */
    fun populateItemsList() {
        // UPLOAD FILES RECYCLERVIEW
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { file, position ->
            uploadAttachments.remove(file)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
            toggleButton()
        }

        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }

        // Starts empty; handleAttachmentApprovalAndComments fills it in preview mode, and
        // commentObserver inserts into its elementList.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(mutableListOf(), this)
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }

    }

    /**
     * Forwards permission results to AttachmentManager together with mLauncher, which it needs in
     * order to start a selection.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentResumeWorkRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it already exists when the create branch of onViewCreated hands
        // it to the mention field.
        customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(customMentionAdapter as PersonAdapter)
        }

        // actionType, requestId, status, options and isAttachmentMandatory are not declared in
        // this class, so they come from BaseBottomSheetDialogFragment; they pick the branch in
        // onViewCreated and control the cancel button in preview.
        this.actionType = requireArguments().getInt("action_type")
        this.requestId = requireArguments().getInt("request_id")
        this.status = requireArguments().getString("", "")
        // options falls back to true when the key is absent, though newInstance always writes it.
        this.options = requireArguments().getBoolean("OPTIONS", true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because both branches below observe LiveData with the lateinit
        // observers it creates.
        setupObservers()
        val factory = RequestsViewModelFactory(RequestsRepository())
        // Both view models are scoped to this fragment, so each new instance of the sheet gets its
        // own.
        requestsViewModel = ViewModelProvider(this, factory)[RequestsViewModel::class.java]
        createRequestsViewModel = ViewModelProvider(
            this, CreateRequestsViewModelFactory(CreateRequestsRepository())).get(
            CreateRequestsViewModel::class.java)
        cancelDialog()

        // Built once per view and set up for single-file selection shown as a bottom sheet,
        // limited to the gallery and file MIME types from TextUtil.
        attachmentManager =
            AttachmentManager.AttachmentBuilder(activity = requireActivity() as AppCompatActivity)
                .fragment(null)
                .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
                .allowMultiple(false)
                .asBottomSheet(true)
                .setOptionsTextColor(R.color.brand_dark)
                .setImagesColor(R.color.brand_dark)
                .setMaxPhotoSize(1000000)
                .galleryMimeTypes(TextUtil.gallery)
                .filesMimeTypes(TextUtil.files).build()

        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        populateItemsList()
        // Always true after populateItemsList, so both the browse prompt and the upload card open
        // the picker.
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }

            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }
        when (actionType) {
            // Create mode loads the approval flow for the resume-work type and the caller's
            // available vacations, then shows the editable form with send in place of approve and
            // reject.
            ACTION_ADD_NEW -> {
                // The !! requires a signed-in user stored by SessionManager; without one this
                // throws before anything is observed.
                val approvalFlow = createRequestsViewModel.getApprovalFlow(
                AppEnums.RequestTypePlaceHolders.RESUME_WORK.value, SessionManager.getUser(requireContext())?.id!!
                )
                approvalFlow.observe(viewLifecycleOwner, approvalFlowObserver)
                val availableResumeWorkVacations = requestsViewModel.getAvailableResumeWorkVacations()
                availableResumeWorkVacations.observe(viewLifecycleOwner, resumeWorkVacationsObserver)

                binding.sendMaterialButton.show()
                binding.approveRejectButtonsLinearLayout.gone()
                binding.typeMessageSocialAutoCompleteTextView.isVisible = true
                binding.previewMessageAutoLinkTextView.isVisible = false

                mentionField = binding.typeMessageSocialAutoCompleteTextView
                mentionField?.setMentionAdapter(customMentionAdapter)

                // Long click is turned off on the three fields; the first two are filled only
                // through the pickers below, and the balance only by resumeWorkBalanceObserver.
                binding.vacationPeriodTextInputEditText.isLongClickable = false
                binding.returnDateTextInputEditText.isLongClickable = false
                binding.balanceTextInputEditText.isLongClickable = false


                // Marks the two fields as required; toggleButton checks the same two fields before
                // send can be pressed.
                ViewUtil.setEditTextRequired(binding.vacationPeriodTextInputLayout)
                ViewUtil.setEditTextRequired(binding.returnDateTextInputLayout)

                setClickListeners()

                binding.previewRecyclerView.gone()
                binding.attachmentContainerLayout.root.show()
                binding.newRequestCardView.show()
                binding.previewConstraintLayout.gone()


            }

            // Preview mode hides the form card, loads the request by requestId and disables every
            // input; previewOrApprovalRequest decides the rest of the layout once the data
            // arrives.
            ACTION_PREVIEW_REQUEST -> {
                binding.newRequestCardView.gone()
                binding.previewConstraintLayout.show()
                binding.previewRecyclerView.show()
                binding.attachmentContainerLayout.root.gone()

                val data = requestsViewModel.getPreviewRequest(requestId)
                data.observe(viewLifecycleOwner, previewRequestObserver)
                // Hides any empty-state view; serviceEnabled(false) is reached only from the
                // approval flow observer, which only the create branch observes.
                serviceEnabled(true)
                handlePreviewVacationAdvanceViews()

            }
        }
    }

    /**
     * Wires the create form: text changes re-evaluate the send button, the vacation picker sets
     * selectedVacation, the return date picker fetches a balance, and the send click builds the
     * message.
     */
    private fun setClickListeners() {

        binding.vacationPeriodTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // setText from the pickers also triggers this, so picking a value is enough to update
            // the send button.
            override fun afterTextChanged(p0: Editable?) {
                toggleButton()
            }
        })

        binding.returnDateTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                toggleButton()
            }
        })

        binding.vacationPeriodTextInputEditText.setOnClickListener {
            // The current field text is passed to the dialog along with the choices; the callback
            // both stores the vacation and writes its formatted period into the field.
            val itemPickerDialog = ItemVacationPickerDialog.newInstance(
                getString(R.string.GENERAL_VACATION_PERIOD),
                availableVacations,
                binding.vacationPeriodTextInputEditText.text.toString()
            ) { vacation ->
                selectedVacation = vacation
                binding.vacationPeriodTextInputEditText.setText(vacation.getFormattedDate())
            }
            itemPickerDialog.show(childFragmentManager, "ItemPickerDialog")
        }

        binding.returnDateTextInputEditText.setOnClickListener {

            // Without a vacation there are no bounds for the date picker, so the user is told to
            // pick one first.
            if (selectedVacation == null) {
                Toast.makeText(requireContext(), R.string.EC_PAY_REQUESTS_RESUME_VACATION_PERIOD_INPUT_DESC, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // calendar holds the vacation end and becomes the picker maximum; calendarMin holds
            // the day after the vacation start and becomes the minimum. For a vacation from day 10
            // to day 14 of one month, days 11 through 14 can be chosen.
            val calendar = Calendar.getInstance()
            val calendarMin = Calendar.getInstance()
            calendar.time = DateUtils.getDateFromStandardDateString(selectedVacation?.endDate)
            calendarMin.time = DateUtils.getDateFromStandardDateString(selectedVacation?.startDate)
            calendarMin.add(Calendar.DATE, 1)
            val defaultYear = calendar.get(Calendar.YEAR)
            // A stored year or day of zero counts as "not picked yet", so the dialog opens on the
            // vacation end date. Otherwise it reopens on the last picked date.
            val year = if (this.year != 0) this.year else defaultYear
            val defaultMonth = calendar.get(Calendar.MONTH)
            // The month also follows the year check, so a stored month of zero, which is January,
            // is still used once a year has been picked.
            val month =  if (this.year != 0) this.month else defaultMonth
            val defaultDay = calendar.get(Calendar.DAY_OF_MONTH)
            val day = if (this.day != 0) this.day else defaultDay

            val datePickerDialog = context?.let { ctx ->
                DatePickerDialog(
                    ctx,
                    { _, year, monthOfYear, dayOfMonth ->
                        this.year = year
                        this.month = monthOfYear
                        this.day = dayOfMonth
                        newDate.set(year, monthOfYear, dayOfMonth)

                        // Each pick starts a new balance request with the picked date and the
                        // vacation end, all sharing one observer; the field shows the full date
                        // text, while newDate keeps the calendar for send.
                        requestsViewModel.getResumeWorkBalance(UserInfo.getUser().id ,DateUtils.getCalendarDate5(newDate.time) ,selectedVacation!!.endDate).observe(viewLifecycleOwner, resumeWorkBalanceObserver)
                        binding.returnDateTextInputEditText.setText(DateUtils.getFullStringDateFromDate(newDate.time))

                    },
                    year, month, day
                )
            }

            // With these bounds the dialog cannot return a date before the day after the vacation
            // start or after the vacation end.
            datePickerDialog!!.datePicker.minDate = calendarMin.timeInMillis
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
            datePickerDialog.show()
        }

        binding.sendMaterialButton.setOnClickListener {
            val returnDate: String = binding.returnDateTextInputEditText.text.toString()
            var message: String = binding.typeMessageSocialAutoCompleteTextView.text.toString()
            // Names are replaced longest first, so a name that contains a shorter one is not
            // broken up by the shorter replacement. For an entry named "A B" with id 7, "hi @A B"
            // becomes "hi @mention(7)[A B]". Each entry is expected to have a fullName.
            RequestLayoutSetupAdapter.AddNewViewHolder.peopleList.sortedByDescending { it.fullName!!.length }.forEach {
                message = message.replace("@${it.fullName!!}", "@mention(${it.id})[${it.fullName}]"); }
            // Send is normally enabled only after a vacation is picked; this check still keeps
            // send from reaching its !! on selectedVacation.
            if (selectedVacation == null) {
                return@setOnClickListener
            }
            send(message)
        }
    }
    /**
     * Builds all six observers; each switches on Resource.Status, and several leave LOADING or
     * ERROR empty.
     */
    private fun setupObservers(){
        approvalFlowObserver = Observer { dataState ->
            when (dataState.status) {
                Resource.Status.ERROR -> {}
                Resource.Status.LOADING -> {}
                Resource.Status.SUCCESS -> {
                    // An enabled flow only records whether an attachment is mandatory and labels
                    // the upload card; a disabled flow, or missing data, replaces the form with
                    // the empty state through serviceEnabled(false).
                    if (dataState.data?.enabled == true){
                        isAttachmentMandatory = dataState.data.isAttachmentMandatory
                        // toggleButton reads this flag, so a mandatory flow keeps send disabled
                        // until a file is added.
                        if (isAttachmentMandatory == true) {
                            binding.attachmentContainerLayout.uploadMaterialTextView.text =
                                String.format("%s (%s)", getString(R.string.GENERAL_UPLOAD), getString(R.string.GENERAL_MANDATORY))
                        }
                    }else{
                        serviceEnabled(false)
                    }
                }
            }
        }

        previewRequestObserver = Observer { dataState ->
            when (dataState.status) {
                Resource.Status.ERROR -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()
                    // Stops the loader and hands the parsed error to onError from the base class;
                    // a non-null message is expected.
                    onError(ErrorParse().transform(
                        dataState.message!!, requireContext()
                    ))
                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.show()
                }

                Resource.Status.SUCCESS -> {
                    binding.progressBarContainerRelativeLayout.gone()
                    binding.loadingLottieAnimationView.gone()

                    isDeletableByEmployee = dataState.data?.isDeletableByEmployee

                    ownerId = dataState.data?.request?.owner?.id
                    val user = SessionManager.getUser(requireContext())
                    // Deletable only when the server allows it, the status is cancelled or pending
                    // (compared case-insensitively), and the user is an admin or, where employees
                    // may delete, the owner or the creator. A pending request viewed by a
                    // non-admin owner with isDeletableByEmployee false is not deletable.
                    isDeletable = dataState.data?.isDeletable == true &&
                            (dataState.data!!.request.status.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase() ||
                                    dataState.data!!.request.status.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase()) &&
                            if((user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true))
                                true
                            else if (isDeletableByEmployee == true && user?.id == dataState.data!!.request.owner?.id)
                                true
                            else isDeletableByEmployee == true && user?.id == dataState.data!!.request.creator?.id

                    // Cancelable when the user is the owner and employee cancelling is allowed, or
                    // is an admin, or is one of the approvers, and the status is not cancelled; a
                    // cancelled request is never cancelable, even for an admin.
                    isCancelable = ((dataState.data?.request?.employeeCanNotCancel != true && user?.id == dataState.data?.request?.owner?.id) ||
                            (SessionManager.getUser(requireContext())?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true) ||
                            (dataState.data?.request?.approvers?.firstOrNull { approver -> approver.id == user?.id } != null)) &&
                            (dataState.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase())

                    // Runs after both flags are set, because previewOrApprovalRequest reads them
                    // to decide on the cancel button.
                    dataState.data?.let {
                        previewOrApprovalRequest(it.request)
                    }
                }
            }
        }

        sendObserver = Observer { dataState ->
            when (dataState.status) {
                Resource.Status.ERROR -> {
                    // Re-enabled so the user can retry after send disabled the button.
                    binding.sendMaterialButton.isEnabled = true
                    binding.progressBarContainerRelativeLayout.gone()
                    val serverError = ErrorParse().transform(dataState.message ?: "Unknown", requireContext())
                    // Only two server codes, matched by substring, get a localized message; any
                    // other error shows a fixed English text.
                    val errorMessage = when {
                        serverError.message.contains("EXCEPTION.REQUEST.RESUME_WORK_REQUEST_ALREADY_EXISTS") -> {
                            getString(R.string.EXCEPTION_REQUEST_RESUME_WORK_REQUEST_ALREADY_EXISTS)
                        }
                        serverError.message.contains("EXCEPTION.REQUEST.TIMESHEET_APPROVED") -> {
                            getString(R.string.EXCEPTION_REQUEST_TIMESHEET_APPROVED)
                        }
                        else -> {
                            "Unknown error. Please contact an Administrator."
                        }
                    }
                    AlertUtils.showAlert((requireActivity() as AppCompatActivity),
                        getString(R.string.GENERAL_ERROR), errorMessage,
                        getString(R.string.GENERAL_OK), false
                    )


                }

                Resource.Status.LOADING -> {
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.show()

                }

                Resource.Status.SUCCESS -> {
                    // The progress container stays visible behind the send animation; after 2000
                    // ms the dialog closes and the button is enabled again.
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.gone()
                    binding.sendRequestLottieAnimationView.show()
                    binding.sendRequestLottieAnimationView.playAnimation()
                    Handler().postDelayed({ dialog?.dismiss() ; binding.sendMaterialButton.isEnabled = true }, 2000)
                }
            }
        }

        resumeWorkBalanceObserver = Observer { dataState ->
            when (dataState.status) {
                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(
                        dataState.message!!, requireContext()
                    ))
                }

                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS -> {
                    val result = dataState.data
                    result?.let {
                        val days = it.number
                        // Singular only for exactly one day: 1 gives "1 " followed by LCL_DAY,
                        // while 0 or 3 use LCL_DAYS.
                        val balanceText: String = if (days == 1) {
                            days.toString() + " " + getString(R.string.LCL_DAY)
                        } else {
                            days.toString() + " " + getString(R.string.LCL_DAYS)
                        }

                        binding.balanceTextInputEditText.setText(balanceText)
                    }
                }
            }
        }

        resumeWorkVacationsObserver = Observer { dataState ->
            when (dataState.status) {
                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(
                        dataState.message!!, requireContext()
                    ))
                }

                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS -> {
                    val result = dataState.data
                    // Items are appended to what is already in the list, and a null result or a
                    // null item list adds nothing.
                    result?.items?.forEach {
                        availableVacations.add(it)
                    }
                }
            }
        }

        commentObserver = Observer { dataState ->
            when (dataState.status) {
                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(
                        dataState.message!!, requireContext()
                    ))
                }

                Resource.Status.LOADING -> {

                }

                Resource.Status.SUCCESS -> {
                    dataState.data?.let {
                        // The new comment goes in before the last element of the adapter list, and
                        // that last element then gets empty text; with four elements, the comment
                        // is inserted at index 3 and the former last element moves to index 4.
                        val commentElement = requestsViewModel.createCommentElement(it)
                        requestLayoutSetupAdapter?.apply {
                            val  lastIndex = elementList.size - 1
                            elementList.add(lastIndex,commentElement)
                            notifyItemInserted(lastIndex)
                            elementList.last().text = ""
                            notifyItemChanged(elementList.size - 1)
                        }

                        // Hides the keyboard only while the fragment is attached and some view has
                        // focus.
                        if(context != null && requireActivity().currentFocus != null) {
                            ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)}
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun previewOrApprovalRequest(request: GeneralRequestResponse) {
        // For a deleted request nothing else is loaded, neither balance nor comments.
        if(request.status == "DELETED"){
            binding.vacationPeriodLinearlayout.visibility = View.GONE
            binding.helperTextVacationPeriodMaterialTextView.visibility = View.GONE
            binding.returnDateLinearlayout.visibility = View.GONE
            binding.returnDateHintMaterialTextView.visibility = View.GONE
            binding.balanceAdjustmentLinearlayout.visibility = View.GONE
            binding.balanceHintMaterialTextView.visibility = View.GONE
            binding.typeMessageLinearLayout.visibility = View.GONE
            binding.cancelRequest.visibility = View.GONE
            binding.rlEmptyData.visibility = View.VISIBLE
            binding.tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
            binding.tvEmptyDataSubTitle.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)


        }else{
            if (ServerUtils.approvalOrPreview(request,requireContext())) {
                binding.sendMaterialButton.gone()
                binding.approveRejectButtonsLinearLayout.visibility = View.VISIBLE
                setupProfileImages(request)
                binding.typeMessageSocialAutoCompleteTextView.visibility = View.GONE
                binding.previewMessageAutoLinkTextView.visibility = View.VISIBLE
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.cancelRequest.visibility = View.GONE

                // Approve and reject are handled by base-class methods, given this fragment's view
                // model and the matching loading animation.
                binding.approveMaterialButton.setOnClickListener {
                    handleClickApprove(
                        requestsViewModel, binding.progressBarContainerRelativeLayout, binding.approveLottieAnimationView,
                        null, null, null, null
                    )
                }

                binding.rejectMaterialButton.setOnClickListener {
                    handleClickReject(
                        requestsViewModel, binding.progressBarContainerRelativeLayout, binding.rejectLottieAnimationView
                    )
                }

            } else {
                binding.sendMaterialButton.visibility = View.INVISIBLE
                binding.approveRejectButtonsLinearLayout.visibility = View.INVISIBLE
                binding.typeMessageSocialAutoCompleteTextView.visibility = View.GONE
                binding.previewMessageAutoLinkTextView.visibility = View.VISIBLE
                setupProfileImages(request)

                binding.attachmentContainerLayout.root.visibility = View.GONE
                // options from the arguments gates the cancel button: when false the button is
                // hidden but keeps its space; when true it shows only if the request may be
                // cancelled or deleted.
                if(options){
                    if (isCancelable == true || isDeletable == true){
                        binding.cancelRequest.show()
                        clickOnCancelRequest(binding.cancelRequest,isCancelable,isDeletable,isDeletableByEmployee,ownerId)
                    }else{ binding.cancelRequest.gone() }
                }else{
                    binding.cancelRequest.visibility = View.INVISIBLE
                }
            }

            if(request.message.isNullOrEmpty()){
                binding.typeMessageLinearLayout.visibility = View.GONE
            }

            // The !! on resumeDate and vacationRequest requires both in every non-deleted
            // response; the balance is looked up for the signed-in user from UserInfo, not for the
            // request owner.
            val resumeWorkBalance = requestsViewModel.getResumeWorkBalance(UserInfo.getUser().id ,request.resumeDate!!, request.vacationRequest!!.endDate)
            resumeWorkBalance.observe(viewLifecycleOwner, resumeWorkBalanceObserver)
            binding.vacationPeriodTextInputEditText.setText(request.vacationRequest?.getFormattedDate() ?: "")
            binding.returnDateTextInputEditText.setText(DateUtils.getStringDateFromString(request.resumeDate))
            binding.previewMessageAutoLinkTextView.text = request.message ?: ""

            // Renders the mention tokens in the message set just above, so it must come after that
            // setText; the click callback does nothing.
            ServerUtils.setupMentions(
                binding.previewMessageAutoLinkTextView,
                (requireActivity() as AppCompatActivity)
            ) { }

            // Relies on populateItemsList having created the adapter in onViewCreated.
            handleAttachmentApprovalAndComments(requestsViewModel,request, requestLayoutSetupAdapter!!)

            // Registers commentObserver for this request's comment thread, so new comments reach
            // the list through it.
            addNewCommentObserver(requestsViewModel, request.commentThread.id, commentObserver)
        }
    }


    /**
     * Used only in preview: every input is disabled and the compound drawables are removed from
     * the two picker fields.
     */
    private fun handlePreviewVacationAdvanceViews() {

        binding.vacationPeriodTextInputEditText.isEnabled = false
        binding.returnDateTextInputEditText.isEnabled = false
        binding.balanceTextInputEditText.isEnabled = false
        binding.typeMessageSocialAutoCompleteTextView.isEnabled = false
        binding.typeMessageTextInputLayout.hint = ""
        binding.vacationPeriodTextInputEditText.setCompoundDrawables(null, null, null, null)
        binding.returnDateTextInputEditText.setCompoundDrawables(null, null, null, null)
    }

    /**
     * true only hides the empty-state view; false hides the form, the attachments and the footer
     * and shows the empty state with the resume-work texts.
     */
    private fun serviceEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.rlEmptyData.visibility = View.GONE
        }else{
            binding.formLinearLayout.visibility = View.GONE
            binding.attachmentContainerLayout.root.visibility = View.GONE
            binding.attachmentContainerLayout.root.visibility = View.GONE
            binding.footerButtonsRelativeLayout.visibility = View.GONE
            binding.rlEmptyData.visibility = View.VISIBLE
            binding.tvEmptyDataTitle.text = getText(R.string.GENERAL_RESUME_WORK_VACATION)
            binding.tvEmptyDataSubTitle.text = getText(R.string.GENERAL_RESUME_WORK_AVAILABLE)
        }
    }

    private fun send(message:String){
        // Disables send at once so repeated taps cannot post twice; sendObserver enables it again
        // on error or after the dialog closes.
        binding.sendMaterialButton.isEnabled = false
        val selectedVacationId = selectedVacation!!.id
        // The list is passed as it stands and converted by FilesUtil into the request's attachment
        // form.
        val attachments: List<AttachmentDetail> = uploadAttachments

        // Sends the vacation id, the calendar from newDate and the converted message; sendObserver
        // handles the result.
        val data = createRequestsViewModel.sendResumeWorkRequest(
            selectedVacationId,
            newDate!!,
            message,
            FilesUtil.prepareAttachmentsForRequest(attachments, requireContext()))

        data.observe(viewLifecycleOwner, sendObserver)
    }

    private fun toggleButton() {

        // Send is enabled only when both the vacation period and the return date have text and, if
        // attachments are mandatory, at least one file is listed. With both dates filled, a
        // mandatory flow and no files, it stays disabled.
        binding.sendMaterialButton.isEnabled = !(binding.vacationPeriodTextInputEditText.text.isNullOrEmpty()
                || binding.returnDateTextInputEditText.text.isNullOrEmpty())

        if (isAttachmentMandatory == true && uploadAttachments.isEmpty())
            binding.sendMaterialButton.isEnabled = false
    }

    private fun setupProfileImages(request: GeneralRequestResponse) {
        // Without an owner name nothing is drawn; otherwise UserIndicator chooses between the
        // avatar thumbnail and the initials.
        val name = request.owner?.fullName ?: return
        UserIndicator.setupIconOrInitials(
            request.owner.avatarThumb,
            name,
            binding.profileInitials.userIcon,
            binding.profileInitials.userInitials,
            requireContext()
        )
    }

    /**
     * Declares a callback that takes an integer item; the fragment itself implements
     * RequestLayoutSetupAdapter.ClickListener instead.
     */
    interface ClickListener{
        fun onClickListener(item: Int)
    }
}
