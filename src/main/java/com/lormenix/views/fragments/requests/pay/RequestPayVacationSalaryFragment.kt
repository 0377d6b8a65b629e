/*
 * Builds a bottom sheet that works in one of two modes, chosen by the action type in its
 * arguments. In the first mode the user picks an available vacation, a payment month and
 * attachments, then submits a vacation salary request. In the second mode an existing request is
 * loaded and shown read-only, with approve/reject buttons or a cancel/delete icon and a comment
 * thread. onCreate reads the arguments, and onViewCreated wires the adapters, observers, view
 * models and click listeners before starting the network calls for the chosen mode. Every result
 * arrives as a Resource at an Observer field built in setupObservers, so setupObservers must run
 * before any LiveData is observed. Values picked in dialogs are kept in fields such as
 * selectedVacation, legalEntity, currency, payInYear and payInMonth, and send reads them when it
 * submits.
 */
package com.lormenix.views.fragments.requests.pay

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.settings.AvailableVacations
import com.lormenix.api.models.settings.Duration
import com.lormenix.api.models.settings.VacationRequest
import com.lormenix.api.models.settings.VacationRequestHolder
import com.lormenix.api.models.settings.getFormattedDate
import com.lormenix.databinding.FragmentVacationSalaryRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.paging.PagingLiveData
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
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
import com.lormenix.views.dialogs.ItemPickerDialogPayMonth
import com.lormenix.views.dialogs.ItemVacationPickerDialog
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.models.PeopleDisplayItem
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel
import io.github.armcha.autolink.AutoLinkTextView
import xdroid.toaster.Toaster
import kotlinx.coroutines.Job

/**
 * Bottom sheet that either creates a vacation salary request (ACTION_ADD_NEW) or previews and
 * approves an existing one (ACTION_PREVIEW_REQUEST).
 */
class RequestPayVacationSalaryFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {


    /**
     * newInstance writes the arguments and onCreate reads them back with the same keys, so a key
     * that changes in one place must change in the other.
     */
    companion object {
        const val TAG = "RequestPayVacationSalaryFragment"
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestPayVacationSalaryFragment {
            val args = Bundle()
            val fragment = RequestPayVacationSalaryFragment()
            // A null requestId is stored as -1, the same as the default, so onCreate always finds
            // an int under request_id.
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            // A null status comes back in onCreate as the default that onCreate passes to
            // getString, because Bundle.getString returns that default for an explicitly null
            // value too.
            args.putString("", status)
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

    // Request section attributes
    private var ownerId: Int? = null
    /**
     * These three flags stay null until the preview response arrives. previewRequestObserver then
     * computes them, and previewOrApprovalRequest reads them to decide whether the cancel/delete
     * icon is shown and what it offers.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null

    /**
     * Assigned in onCreateView. Every method here reaches views through it, so none of them may
     * run before the view exists.
     */
    private lateinit var binding: FragmentVacationSalaryRequestBinding
    /**
     * Files picked by the user. The list is handed by reference to the attachment adapter, so each
     * change must be followed by an adapter notification and updateAttachmentUploadView, as both
     * the launcher callback and the remove callback do. send converts it with FilesUtil when
     * submitting.
     */
    private val uploadAttachments: java.util.ArrayList<AttachmentDetail> = arrayListOf()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null

    /**
     * Created in populateItemsList. The preview path and commentObserver add elements to its
     * elementList.
     */
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    lateinit var requestsViewModel: RequestsViewModel
    /**
     * The vacation chosen in the picker. The Send button does nothing while it is null, and send
     * dereferences it with !!. It also feeds getPaymentPeriod, so the month list depends on which
     * vacation was picked.
     */
    var selectedVacation: VacationRequestHolder? = null

    lateinit var navController: NavController
    /**
     * The observer fields are lateinit and are only assigned in setupObservers. Observing any of
     * them before that call throws.
     */
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private var attachmentManager: AttachmentManager? = null
    /**
     * The two lists are filled together in availableVacationsObserver, so entry i of vacationList
     * is the vacationRequest of entry i of availableVacations. The picker is shown vacationList.
     */
    var availableVacations: ArrayList<VacationRequestHolder> = arrayListOf()
    private var vacationList = arrayListOf<VacationRequest>()
    private lateinit var sendVacationSalaryRequest: Observer<Resource<Any>>
    private lateinit var availableVacationsObserver: Observer<Resource<AvailableVacations>>
    private lateinit var viewModel: CreateRequestsViewModel
    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel
    private lateinit var baseViewModel: BaseItemFragmentViewModel
    /**
     * Both Duration observers write the same two views, the amount subtitle and the day count.
     * They differ only in how they treat a null total.
     */
    lateinit var durationAndAmountObserver: Observer<Resource<Duration>>
    private lateinit var vacationAdvanceProjectionObserver: Observer<Resource<Duration>>
    private var peopleJob: Job? = null
    /**
     * The paging data, the total count, the mention views and the message are reached from outside
     * only through the accessor pairs further down.
     */
    private var pagingLiveDataPeople: PagingLiveData<List<PeopleDisplayItem>> = PagingLiveData()
    private var totalLiveData: MutableLiveData<Int> = MutableLiveData()
    private var mentionField: SocialAutoCompleteTextView? = null
    private var mentionShow: AutoLinkTextView? = null
    /**
     * The last submitted message, already converted to mention markup. send stores it so the
     * payroll-conflict dialog can resubmit the same text with a resolve code.
     */
    private var message: String = ""
    /**
     * These request parameters are passed to sendVacationSalaryRequest. The numeric ones stay 0
     * until something sets them, and the Send button only submits once payInYear is non-zero.
     */
    internal var legalEntity = 0
    internal var payrollKind = ""
    internal var currency = 0
    internal var payInMonth = 0
    internal var payInYear = 0
    /**
     * Prefixed, followed by a space, to the formatted amount in the subtitle.
     */
    var selectedCurrency = ""

    /**
     * Registered in a property initializer, so it exists during construction, as the Activity
     * Result API requires registration before the fragment starts. The result is interpreted by
     * attachmentManager; a null manager or a null list leaves the attachments unchanged.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val attachment = attachmentManager?.manipulateAttachments(
            requireContext(),
            result.resultCode,
            result.data
        )
        attachment?.let {
            uploadAttachments.addAll(it)
            // notifyDataSetChanged is used because addAll may append several files at once.
            uploadAttachmentAdapter?.notifyDataSetChanged()
            updateAttachmentUploadView()
        }

    }

    /**
     * Shows the horizontal file list when there is at least one attachment and the browse prompt
     * when there are none. Call it after every change to uploadAttachments.
     */
    private fun updateAttachmentUploadView() {
        val isListEmpty = uploadAttachments.isEmpty()

        if (isListEmpty) {
            ViewUtil.gone(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.show(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        } else {
            ViewUtil.show(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.gone(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        }
    }

    /**
     * Creates both adapters. It must run before onViewCreated attaches the browse listeners, which
     * only happens when uploadAttachmentAdapter is non-null. It must also run before the preview
     * path or commentObserver touch requestLayoutSetupAdapter.
     */
    fun populateItemsList() {
        val mBinding = binding
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { file, position ->
            uploadAttachments.remove(file)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
        }
        mBinding.attachmentContainerLayout.itemsList.apply {
            // Nested scrolling is turned off on both lists, so they do not pass nested scroll
            // events to the scrolling parent of the sheet.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }

        // Starts with an empty element list. In preview mode it is passed to
        // handleAttachmentApprovalAndComments, and commentObserver inserts into it.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this)

        mBinding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }
    }

    /**
     * Hands permission results to the attachment manager together with mLauncher, so the picker
     * can be opened once permission is granted. Before the manager is built, the result is
     * ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(
            requestCode = requestCode,
            permissions = permissions,
            results = grantResults,
            launchAfterPermitGiven = mLauncher
        )
    }

    /**
     * Plain get/set pairs over the private fields, giving code that only holds the fragment access
     * to this state.
     */
    fun getPagingLiveDataPeople(): PagingLiveData<List<PeopleDisplayItem>> {
        return pagingLiveDataPeople
    }

    fun setPagingLiveDataPeople(pagingLiveDataPeople: PagingLiveData<List<PeopleDisplayItem>>) {
        this.pagingLiveDataPeople = pagingLiveDataPeople
    }

    fun getTotalLiveData(): MutableLiveData<Int> {
        return totalLiveData
    }

    fun setTotalLiveData(totalLiveData: MutableLiveData<Int>) {
        this.totalLiveData = totalLiveData
    }

    fun getMentionField(): SocialAutoCompleteTextView? {
        return mentionField
    }

    fun setMentionField(mentionField: SocialAutoCompleteTextView?) {
        this.mentionField = mentionField
    }

    fun getMentionShow(): AutoLinkTextView? {
        return mentionShow
    }

    fun setMentionShow(mentionShow: AutoLinkTextView?) {
        this.mentionShow = mentionShow
    }

    fun getMessage(): String {
        return message
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun getLegalEntity(): Int {
        return legalEntity
    }

    fun setLegalEntity(legalEntity: Int) {
        this.legalEntity = legalEntity
    }

    fun getPayrollKind(): String {
        return payrollKind
    }

    fun setPayrollKind(payrollKind: String) {
        this.payrollKind = payrollKind
    }

    fun getCurrency(): Int {
        return currency
    }

    fun setCurrency(currency: Int) {
        this.currency = currency
    }

    fun getPayInYear(): Int {
        return payInYear
    }

    fun setPayInYear(payInYear: Int) {
        this.payInYear = payInYear
    }

    fun getPayInMonth(): Int {
        return payInMonth
    }

    fun setPayInMonth(payInMonth: Int) {
        this.payInMonth = payInMonth
    }

    /**
     * Writes into a static field of OldRequestGeneralFragment rather than into this instance. The
     * value is therefore shared with every reader of that field and stays after this fragment is
     * gone.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the dialog framework adds the returned root
        // itself.
        binding = FragmentVacationSalaryRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Copies the arguments written by newInstance into the actionType, requestId, status and
     * options properties. It then installs a fresh PersonAdapter in the static
     * RequestLayoutSetupAdapter.customMentionAdapter. Every holder of that static field shares
     * this adapter, including the message field in add mode.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        // options falls back to true only when the key is absent, which never happens for
        // instances built by newInstance.
        options = requireArguments().getBoolean("OPTIONS", true)

        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            // The cast holds because the line above has just stored a PersonAdapter in that field.
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }
    }

    /**
     * The order of calls matters here. Adapters and observers are created first, because the
     * listeners and network calls below use them. The attachment manager is built before any
     * browse click can reach it. The view models are created before the when block starts requests
     * through them.
     */
    @SuppressLint("SyntheticAccessor")
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateItemsList()
        setupObservers()
        // Configures a single-file picker shown as a bottom sheet. Photos are capped by
        // setMaxPhotoSize at 1000000, and the allowed gallery and file MIME types come from
        // TextUtil.
        attachmentManager = AttachmentManager
            .AttachmentBuilder(requireActivity() as AppCompatActivity)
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

        // Both view models are scoped to this fragment, so they and their LiveData are dropped
        // along with it.
        val factoryRequests = RequestsViewModelFactory(RequestsRepository())
        requestsViewModel =
            ViewModelProvider(this, factoryRequests)[RequestsViewModel::class.java]

        val factory = CreateRequestsViewModelFactory(CreateRequestsRepository())
        viewModel = ViewModelProvider(this, factory)[CreateRequestsViewModel::class.java]
        viewModelCancelDialog = ViewModelProvider(this)[CancelDialogRefreshViewModel::class.java]


        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        // populateItemsList always sets uploadAttachmentAdapter, so these listeners are attached.
        // The prompt text and the upload card both open the same selection through mLauncher.
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }

        cancelDialog()

        // Only ACTION_ADD_NEW and ACTION_PREVIEW_REQUEST start any request. Any other action type
        // leaves the sheet with only the close and browse wiring done above.
        when (actionType) {
            ACTION_ADD_NEW -> {
                approvalFlow()
                // Asks for the vacations of the logged-in user; !! throws if the session holds no
                // user. The reply fills the picker lists through availableVacationsObserver.
                requestsViewModel.availableVacationsRequest(
                    SessionManager.getUser(requireContext())?.id!!
                )
                    .observe(viewLifecycleOwner, availableVacationsObserver)
                ViewUtil.gone(binding.previewRecyclerView)
                ViewUtil.show(binding.attachmentContainerLayout.root)
                binding.sendMaterialButton.visibility = View.VISIBLE
                ViewUtil.gone(binding.approveRejectButtonsLinearLayout)
                ViewUtil.show(binding.etMessage)
                ViewUtil.gone(binding.etMessageViewVacation)
                ViewUtil.show(binding.newRequestCardView)
                ViewUtil.gone(binding.previewConstraintLayout)
                ViewUtil.gone(binding.legalFieldLinearlayout)

                // findViewById returns the view itself when its own id matches, so mentionField is
                // etMessage. The static mention adapter is then attached to it.
                mentionField = binding.etMessage.findViewById(R.id.etMessage)
                mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)

                binding.apply {
                    // Long click is turned off so no selection or paste menu opens on these
                    // picker-driven fields.
                    vacationPeriodTextInputEditText.isLongClickable = false
                    paymentMonthTextInputEditText.isLongClickable = false
                    durationTextInputEditText.isLongClickable = false

                    // Only the vacation period and the payment month are marked as required; the
                    // duration field is filled from the server.
                    ViewUtil.setEditTextRequired(vacationPeriodTextInputLayout)
                    ViewUtil.setEditTextRequired(paymentMonthTextInputLayout)

                    vacationPeriodTextInputEditText.setOnClickListener {
                        val title = getString(R.string.GENERAL_VACATION_PERIOD)
                        // Shows the vacation list collected by availableVacationsObserver, with
                        // the field's current text passed as the current value. The callback
                        // receives this fragment and the binding.
                        ItemVacationPickerDialog.newInstance(
                            title = title,
                            itemList = vacationList,
                            currentValue = vacationPeriodTextInputEditText.text.toString(),
                            callback = RequestPayVacationRequestPicker(this@RequestPayVacationSalaryFragment, binding)
                        ).show(childFragmentManager, "ItemPickerDialog")

                    }

                    paymentMonthTextInputEditText.setOnClickListener {
                        val title = getString(R.string.GENERAL_PAYMENT_MONTH)
                        // The month options come from the view model, computed from
                        // selectedVacation, which is still null until a vacation has been picked.
                        // The field's current text is passed as the selected element.
                        ItemPickerDialogPayMonth.newInstance(
                            title = title,
                            elements = requestsViewModel.getPaymentPeriod(selectedVacation),
                            compare = null,
                            isLess = true,
                            selectedElement = paymentMonthTextInputEditText.text.toString(),
                            onSelected = RequestPayVacationMonthPicker(binding, this@RequestPayVacationSalaryFragment)
                        ).show(childFragmentManager, "ItemPickerDialog")
                    }

                    // Converts the typed mentions of the people in the static peopleList into
                    // server markup. It then submits only when a vacation is selected and
                    // payInYear is non-zero; otherwise the tap does nothing.
                    sendMaterialButton.setOnClickListener {
                        val startDate = vacationPeriodTextInputEditText.text.toString()
                        val endDate = paymentMonthTextInputEditText.text.toString()
                        var message = etMessage.text.toString()
                        val list = RequestLayoutSetupAdapter.AddNewViewHolder.peopleList
                        // Each "@Full Name" typed for a picked person becomes the server mention
                        // markup. For example, "@Ann Lee" with id 7 becomes "@mention(7)[Ann
                        // Lee]". Longer names are replaced first.
                        for (item in list.sortedByDescending { it.fullName!!.length }) {
                            message = message.replace(
                                "@" + item.fullName!!, "@mention(${item.id})[${item.fullName}]"
                            )
                        }
                        // resolve and action are null on a first submission; only the conflict
                        // dialog resubmits with values in them.
                        selectedVacation?.let { vac ->
                            if (payInYear != 0) {
                                send(message, resolve = null, action = null)
                            }
                        }
                    }
                }
            }

            // Hides the entry form and shows the preview list, then loads the request.
            // handlePreviewVacationAdvanceViews disables the fields straight away, before the data
            // arrives.
            ACTION_PREVIEW_REQUEST -> {

                ViewUtil.gone(binding.newRequestCardView)
                ViewUtil.show(binding.previewConstraintLayout)
                ViewUtil.show(binding.previewRecyclerView)
                ViewUtil.gone(binding.attachmentContainerLayout.root)

                requestsViewModel.getPreviewRequest(requestId)
                    .observe(viewLifecycleOwner, previewRequestObserver)

                // Passing true only hides the empty-data view. It shows nothing that was hidden
                // before.
                serviceEnabled(true)
                handlePreviewVacationAdvanceViews()
            }
        }
    }

    /**
     * Only creates the Observer objects; nothing is observed here. Each observer acts on SUCCESS
     * and ERROR, or on LOADING where noted, and ignores other states. Each ERROR branch asserts
     * the message with !!.
     */
    private fun setupObservers() {
        // A new comment is inserted just before the last element, so the last element stays at the
        // end and its text is cleared. For example, with 5 elements the comment goes to index 4
        // and notifyItemInserted(4) is sent. The old last element then sits at index 5, where it
        // is cleared and notified. An empty elementList would make add(-1) throw.
        commentObserver = Observer {
            when (it.status) {

                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->

                        requestsViewModel.createCommentElement(data).let { el ->
                            requestLayoutSetupAdapter.apply {
                                elementList.add(
                                    elementList.size - 1,
                                    el
                                )
                                notifyItemInserted(elementList.size - 2)

                                elementList.last().let { lastElement ->
                                    lastElement.text = ""
                                    notifyItemChanged(elementList.size - 1)
                                }
                            }
                        }

                        // The context check comes first because requireActivity throws when the
                        // fragment is detached. The keyboard is hidden only if some view holds
                        // focus.
                        if (context != null && requireActivity().currentFocus != null) {
                            ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    val errorResponse = ErrorParse().transform(
                        it.message!!,
                        requireContext(),
                    )
                    onError(errorResponse)
                }

                else -> {}
            }
        }

        // The permission flags are computed before previewOrApprovalRequest runs, because it reads
        // isCancelable and isDeletable to set up the cancel/delete icon.
        previewRequestObserver = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // SUCCESS and ERROR hide only progressBarLoading, so progressBar stays as
                        // LOADING left it.
                        progressBarLoading.visibility = View.GONE
                        isDeletableByEmployee = it.data?.isDeletableByEmployee
                        ownerId = it.data?.request?.owner?.id
                        val currentUser = SessionManager.getUser(requireContext())
                        // True when the server marks the request deletable, its status is
                        // CANCELLED or PENDING in any letter case, and the user is an admin or,
                        // with employee deletion allowed, the owner or the creator. Example: a
                        // PENDING request with both server flags true and the user as creator
                        // gives true, while the same request as APPROVED gives false. The !! calls
                        // throw when request or status is missing.
                        isDeletable = (it.data?.isDeletable == true) &&
                                (it.data!!.request!!.status!!.lowercase() ==
                                        AppEnums.RequestStatus.CANCELLED.name.lowercase() ||
                                        it.data!!.request!!.status!!.lowercase() ==
                                        AppEnums.RequestStatus.PENDING.name.lowercase()) &&
                                (currentUser?.roles?.contains(
                                    AppEnums.RoleTypes.ROLE_ADMIN.name
                                ) == true ||
                                        (isDeletableByEmployee == true) && (currentUser?.id == it.data!!.request!!.owner?.id) ||
                                        (isDeletableByEmployee == true) && (currentUser?.id == it.data!!.request!!.creator?.id))

                        // True when the status is not CANCELLED and the user is one of these: the
                        // owner, unless employeeCanNotCancel is true; an admin; or one of the
                        // request's approvers. A null employeeCanNotCancel counts as allowed for
                        // the owner.
                        isCancelable = ((it.data?.request?.employeeCanNotCancel != true &&
                                currentUser?.id == it.data?.request?.owner?.id) ||
                                SessionManager.getUser(requireContext())?.roles?.contains(
                                    AppEnums.RoleTypes.ROLE_ADMIN.name
                                ) == true ||
                                (it.data?.request?.approvers?.find { approver -> approver.id == currentUser?.id } != null)) &&
                                it.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase()

                        // The inner it is the PreviewRequest, and request!! throws if it has no
                        // request.
                        it.data?.let {
                            previewOrApprovalRequest(
                                it.request!!
                            )
                        }
                    }

                    Resource.Status.LOADING -> {
                        // Both progress views are shown while loading.
                        progressBar.visibility = View.VISIBLE
                        progressBarLoading.visibility = View.VISIBLE
                    }

                    Resource.Status.ERROR -> {
                        progressBarLoading.visibility = View.GONE
                        val errorResponse = ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                        onError(errorResponse)
                    }
                    else -> {}
                }
            }
        }

        // An empty list switches the sheet to the empty-data state, and a null list changes
        // nothing. A non-empty list is appended, in order, to availableVacations and vacationList.
        // Errors are only shown as a toast, unlike preview errors, which go to onError.
        availableVacationsObserver = Observer {
            when (it.status) {

                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        val availableVacationsList = data.requests
                        if (availableVacationsList != null) {

                            if (availableVacationsList.isEmpty()) {
                                serviceEnabled(false)
                            } else {
                                serviceEnabled(true)

                                for (holder in availableVacationsList) {
                                    availableVacations.add(holder)
                                    vacationList.add(holder.vacationRequest)
                                }
                            }
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    val errorResponse = ErrorParse().transform(
                        it.message!!,
                        requireContext(),
                    )
                    Toaster.toast(errorResponse.message)
                }

                else -> {}
            }
        }

        // On SUCCESS it plays the send animation and dismisses the dialog 2000 ms later,
        // re-enabling Send inside that delayed call. On ERROR it re-enables Send at once and shows
        // an AlertDialog chosen by the error code.
        sendVacationSalaryRequest = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        progressBarLoading.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                        lottieAnimSendRequest.visibility = View.VISIBLE
                        lottieAnimSendRequest.playAnimation()
                        // The delayed call uses dialog?. so that nothing is called on a dialog
                        // that no longer exists.
                        Handler().postDelayed({
                            dialog?.dismiss()
                            sendMaterialButton.isEnabled = true
                        }, 2000)
                    }

                    Resource.Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                        progressBarLoading.visibility = View.VISIBLE
                    }

                    Resource.Status.ERROR -> {
                        sendMaterialButton.isEnabled = true
                        progressBar.visibility = View.GONE
                        val errorResponse = ErrorParse().transform(
                            it.message!!,
                            requireContext(),
                        )

                        // The month is not zero-padded here, so payInMonth 3 gives the suffix -3,
                        // while previewOrApprovalRequest pads it to -03 before calling the same
                        // DateUtils.getShortDate2.
                        val yearRes = payInYear.toString()
                        val monthRes = payInMonth
                        val yearMonth = "$yearRes-$monthRes"
                        val shortDateMonth = DateUtils.getShortDate2(yearMonth)
                        val builder: AlertDialog.Builder =
                            AlertDialog.Builder(context, R.style.CustomAlertDialog)
                        builder.setTitle("Approve Request")
                        // The two numbered codes offer resolutions. Each option calls send again
                        // with the code as resolve and either move or add as action, reusing the
                        // stored message field. Any other code only shows its message with a
                        // dismiss button.
                        when (errorResponse.code) {

                            // Payroll is already in review, approval or completed state
                            1629711997 -> {
                                // Move is offered only when the server names a next available
                                // month; otherwise the dialog can only be dismissed.
                                if (errorResponse.details.nextAvailableMonth != null) {

                                    val year = errorResponse.details.nextAvailableMonth.year
                                    val month = errorResponse.details.nextAvailableMonth.month
                                    val availableYearMonth = "$year-${month}"
                                    val nextAvailableShortDate = DateUtils.getShortDate2(availableYearMonth)
                                    builder.setMessage("Payroll for the $shortDateMonth is already in is already in Review/Approval/Completed state.")
                                    builder.setPositiveButton(
                                        "Move To The Next Available Payroll ($nextAvailableShortDate)"
                                    ) { _, _ ->
                                        send(
                                            message = message,
                                            resolve = errorResponse.code,
                                            action = "move"
                                        )
                                    }
                                    builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                } else {
                                    builder.setMessage("Payroll for the $shortDateMonth is already processed and there is no available payroll for request to be moved. Please contact your financial department to add it manually to the payroll and cancel this request.")

                                    builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                }
                            }

                            // Payroll is already in draft state
                            1629712085 -> {
                                // In this case adding to the current payslip is offered whether or
                                // not there is a next month. Moving still needs
                                // nextAvailableMonth.
                                if (errorResponse.details.nextAvailableMonth != null) {
                                    val year = errorResponse.details.nextAvailableMonth.year
                                    val month = errorResponse.details.nextAvailableMonth.month
                                    val availableYearMonth = "$year-${month}"
                                    val nextAvailableShortDate = DateUtils.getShortDate2(availableYearMonth)
                                    builder.setMessage("Payroll for the $shortDateMonth is already in Draft state.")
                                    builder.setPositiveButton(
                                        "Move To The Next Available Payroll ($nextAvailableShortDate)"
                                    ) { _, _ ->
                                        send(
                                            message = message,
                                            resolve = errorResponse.code,
                                            action = "move"
                                        )
                                    }
                                    builder.setNegativeButton("Add To The Current Payslip Anyway") { _, _ ->
                                        send(
                                            message = message,
                                            resolve = errorResponse.code,
                                            action = "add"
                                        )
                                    }
                                    builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                } else {
                                    builder.setMessage("Payroll for the $shortDateMonth is already in Draft state.")
                                    builder.setNegativeButton("Add To The Current Payslip Anyway") { _, _ ->
                                        send(
                                            message = message,
                                            resolve = errorResponse.code,
                                            action = "add"
                                        )
                                    }
                                    builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                }
                            }

                            else -> {
                                // Messages ending in the three known suffixes are replaced with
                                // readable text. Any other message is shown as the server returned
                                // it.
                                var errMsg = errorResponse.message
                                if (errMsg?.endsWith("ANOTHER_REQUEST_EXISTS") == true) {
                                    errMsg = "Another request exists for same month"
                                }
                                if (errMsg?.endsWith("EXISTING_DRAFT_PAYSLIP_EXISTS") == true) {
                                    errMsg = "Draft payslip already exists"
                                }
                                if (errMsg?.endsWith("EXISTING_FINISHED_OR_SEMI_PROCESSED_PAYROLL_PAYSLIP_EXISTS") == true) {
                                    errMsg = "Finished or semi-processed payroll payslip already exists"
                                }
                                builder.setMessage(errMsg)
                                builder.setNeutralButton(android.R.string.no) { dialog, _ ->
                                    dialog.dismiss()
                                }
                            }
                        }
                        val alert = builder.create()
                        // Cancelable, so back or a tap outside closes it without sending again.
                        alert.setCancelable(true)
                        alert.show()
                    }

                    else -> {}
                }
            }
        }

        // Shows the currency and the formatted total, then adds vacationDaysInMonth over all
        // payout items. Only a sum of exactly 1 gets the singular label. For example, items of 3
        // and 2 days show 5 with the plural label, and no items show 0 with the plural label. A
        // null total is shown as 0.0 formatted.
        vacationAdvanceProjectionObserver = Observer {
            when (it.status) {

                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        binding.apply {
                            subSubTitleMaterialTextView.text = selectedCurrency + " " + "${TextUtil.calculateAndFormatAmount(
                                data.total?.toDouble() ?: 0.0
                            )}"
                            var monthVacationDays = 0
                            for (items in data.payoutItems) {
                                monthVacationDays += items.vacationDaysInMonth
                            }
                            durationTextInputEditText.setText(
                                if (monthVacationDays == 1) "$monthVacationDays ${
                                    getString(
                                        R.string.LCL_DAY
                                    )
                                }" else {
                                    "$monthVacationDays ${
                                        getString(
                                            R.string.LCL_DAYS
                                        )
                                    }"
                                }
                            )
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    val errorResponse = ErrorParse().transform(
                        it.message!!,
                        requireContext(),
                    )
                    Toaster.toast(errorResponse.message)
                }

                else -> {}
            }
        }

        // Gives the same output as vacationAdvanceProjectionObserver, except that data.total is
        // asserted with !!, so a null total throws instead of showing zero.
        durationAndAmountObserver = Observer {
            when (it.status) {

                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        binding.apply {
                            subSubTitleMaterialTextView.text =
                                String.format(
                                    "%s %s",
                                    selectedCurrency,
                                    TextUtil.calculateAndFormatAmount(data.total!!.toDouble())
                                )
                            var monthVacationDays = 0
                            for (items in data.payoutItems) {
                                monthVacationDays += items.vacationDaysInMonth
                            }
                            durationTextInputEditText.setText(
                                if (monthVacationDays == 1) "$monthVacationDays ${
                                    getString(
                                        R.string.LCL_DAY
                                    )
                                }" else {
                                    "$monthVacationDays ${
                                        getString(
                                            R.string.LCL_DAYS
                                        )
                                    }"
                                }
                            )
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    val errorResponse = ErrorParse().transform(
                        it.message!!,
                        requireContext(),
                    )
                    Toaster.toast(errorResponse.message)
                }

                else -> {}
            }
        }

    }

    /**
     * Fills the read-only form from a loaded request. ServerUtils.approvalOrPreview decides
     * between the approver layout, with approve and reject, and the viewer layout, with an
     * optional cancel/delete icon. Both paths then fill the shared fields, load the projected
     * amount and days, and set up comments and attachments through the base class helpers.
     */
    private fun previewOrApprovalRequest(

        requestPreview: GeneralRequestResponse
    ) {
        binding.apply {
            // A DELETED request switches to the not-found empty state, but the code after this
            // block still runs and fills the hidden form.
            if (requestPreview.status == "DELETED") {
                ViewUtil.gone(formLinearLayout)
                ViewUtil.show(rlEmptyData)
                ViewUtil.gone(subSubTitleMaterialTextView)
                ViewUtil.gone(cancelDeleteRequestAppCompatImageView)

                ivEmptyData.setImageResource(R.drawable.image_2)
                tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
                tvEmptyDataSubTitle.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
            }
            if (ServerUtils.approvalOrPreview(requestPreview, requireContext())) {
                // INVISIBLE rather than GONE keeps the space of the Send button in the approver
                // layout.
                sendMaterialButton.visibility = View.INVISIBLE
                approveRejectButtonsLinearLayout.visibility = View.VISIBLE
                setupProfileImages(requestPreview)

                etMessage.visibility = View.GONE
                etMessageViewVacation.visibility = View.VISIBLE
                attachmentContainerLayout.root.visibility = View.GONE
                ViewUtil.gone(cancelDeleteRequestAppCompatImageView)

                currencyVacationSalary.visibility = View.VISIBLE
                currencyVacationSalaryFiledTextInputEditText.setText(requestPreview.currency?.code)
                currencyVacationSalaryFiledTextInputEditText.isEnabled = false

                // Approve and reject go through the base class handlers with this layout's
                // progress bar and matching animation; approve passes null for its four trailing
                // arguments.
                approveMaterialButton.setOnClickListener {
                    handleClickApprove(
                        requestsViewModel,
                        progressBar,
                        lottieAnimApprove,
                        null,
                        null,
                        null,
                        null
                    )
                }

                rejectMaterialButton.setOnClickListener {
                    handleClickReject(
                        requestsViewModel,
                        progressBar,
                        lottieAnimReject
                    )
                }
            } else {
                ViewUtil.gone(sendMaterialButton)
                ViewUtil.gone(approveRejectButtonsLinearLayout)
                setupProfileImages(requestPreview)

                ViewUtil.gone(etMessage)
                ViewUtil.show(etMessageViewVacation)
                ViewUtil.gone(attachmentContainerLayout.root)

                // options comes from the arguments. When it is false the icon is INVISIBLE and
                // keeps its space. When it is true but neither flag is true, the icon is GONE.
                if (options) {
                    if (isCancelable == true || isDeletable == true) {
                        ViewUtil.show(cancelDeleteRequestAppCompatImageView)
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
                } else {
                    cancelDeleteRequestAppCompatImageView.visibility = View.INVISIBLE
                }
            }

            // The message section is hidden when the message is null or empty; the read-only
            // message field below is still filled.
            if (requestPreview.message.isNullOrEmpty()) {
                ViewUtil.gone(messageLinearLayout)
            }

            currencyVacationSalary.visibility = View.VISIBLE
            currencyVacationSalaryFiledTextInputEditText.setText(requestPreview.currency?.code)
            currencyVacationSalaryFiledTextInputEditText.isEnabled = false

            // !! throws if the request lacks payInMonth or payInYear. The values are stored in the
            // fields that the send-error dialog formats.
            payInMonth = requestPreview.payInMonth!!
            payInYear = requestPreview.payInYear!!
            vacationPeriodTextInputEditText.setText(
                requestPreview.vacationRequest?.getFormattedDate() ?: ""
            )
            legalFieldTextInputEditText.setText(
                requestPreview.legalEntity?.name
            )

            // The month is zero-padded to two digits before formatting, so payInMonth 4 becomes 04
            // and 11 stays 11.
            val month = if (requestPreview.payInMonth!! < 10)
                "0${requestPreview.payInMonth}" else "${requestPreview.payInMonth}"
            val yearMonth = "${requestPreview.payInYear}-$month"
            paymentMonthTextInputEditText.setText(DateUtils.getShortDate2(yearMonth))

            etMessageViewVacation.setText(
                requestPreview.message ?: ""
            )
            // Turns the mention markup in the shown message into linked text; the trailing
            // callback does nothing.
            ServerUtils.setupMentions(
                etMessageViewVacation,
                requireActivity() as AppCompatActivity
            ) { }

            // Requests the projected day count and amount for this request id;
            // vacationAdvanceProjectionObserver writes the results into the form.
            requestsViewModel.getVacationAdvanceProjection(requestPreview.id!!).observe(
                viewLifecycleOwner,
                vacationAdvanceProjectionObserver
            )

            handleAttachmentApprovalAndComments(
                requestsViewModel,
                requestPreview,
                requestLayoutSetupAdapter
            )
            // Observes new comments on this request's thread with commentObserver, which inserts
            // each one before the last list element.
            addNewCommentObserver(
                requestsViewModel,
                requestPreview.commentThread.id,
                commentObserver
            )
            // A full refresh covers whatever handleAttachmentApprovalAndComments added to the
            // element list.
            requestLayoutSetupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Starts the approval flow request for the vacation-advance type and the current user; !!
     * throws without a session user. Each emitted value goes to a new
     * RequestPayVacationApprovalFlowHandler built from the binding and this fragment.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun approvalFlow() {
        binding.apply {
            viewModel.getApprovalFlow(
                "vacation-advance",
                SessionManager.getUser(requireContext())?.id!!
            )
            viewModel.approvalFlowLiveData.observe(viewLifecycleOwner) {
                RequestPayVacationApprovalFlowHandler(binding, this@RequestPayVacationSalaryFragment)(it)
            }
        }
    }

    /**
     * Disables every entry field for preview mode, clears the message hint and removes the
     * compound drawables from the two picker fields.
     */
    private fun handlePreviewVacationAdvanceViews() {
        binding.apply {
            vacationPeriodTextInputEditText.isEnabled = false
            paymentMonthTextInputEditText.isEnabled = false
            durationTextInputEditText.isEnabled = false
            etMessage.isEnabled = false
            messageTextInputLayout.hint = ""
            vacationPeriodTextInputEditText.setCompoundDrawables(null, null, null, null)
            paymentMonthTextInputEditText.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Passing true only hides the empty-data view. Passing false hides the form, attachments,
     * footer and subtitle and shows the empty-data view. Going from false back to true therefore
     * does not bring the form back.
     */
    private fun serviceEnabled(enabled: Boolean) {
        binding.apply {
            if (enabled) {
                ViewUtil.gone(rlEmptyData)
            } else {
                ViewUtil.gone(formLinearLayout)
                ViewUtil.gone(attachmentContainerLayout.root)
                ViewUtil.gone(footerButtonsRelativeLayout)
                ViewUtil.show(rlEmptyData)
                ViewUtil.gone(subSubTitleMaterialTextView)
            }
        }
    }

    /**
     * Disables Send until a result arrives: SUCCESS re-enables it inside the delayed dismiss, and
     * ERROR re-enables it at once. A missing session user sends 0 as the id, and
     * selectedVacation!! throws if nothing was picked. Each call observes a new LiveData with the
     * same observer.
     */
    private fun send(message: String, resolve: Int?, action: String?) {
        binding.apply {
            sendMaterialButton.isEnabled = false
            // Stored in the field so the conflict dialog in sendVacationSalaryRequest can resubmit
            // the same text.
            this@RequestPayVacationSalaryFragment.message = message
            viewModel.sendVacationSalaryRequest(
                SessionManager.getUser(requireContext())?.id ?: 0,
                selectedVacation!!.vacationRequest.id,
                legalEntity,
                payrollKind,
                currency,
                payInYear,
                payInMonth,
                message,
                FilesUtil.prepareAttachmentsForRequest(
                    uploadAttachments,
                    requireContext()
                ),
                resolve,
                action
            ).observe(viewLifecycleOwner, sendVacationSalaryRequest)
        }
    }

    /**
     * The owner's avatar or initials are set up only when the owner has a full name; otherwise the
     * profile views are left as they are.
     */
    private fun setupProfileImages(response: GeneralRequestResponse) {
        binding.apply {
            response.owner?.fullName?.let {
                UserIndicator.setupIconOrInitials(
                    response.owner!!.avatarThumb,
                    it,
                    profileInitials.userIcon,
                    profileInitials.userInitials,
                    requireContext()
                )
            }
        }
    }

    /**
     * Item clicks from RequestLayoutSetupAdapter are received here and ignored.
     */
    override fun onClickListener(item: Int) {

    }

    /**
     * A nested interface with the same shape as RequestLayoutSetupAdapter.ClickListener. The class
     * implements the adapter's interface, not this one.
     */
    interface ClickListener {
        fun onClickListener(item: Int)
    }

}
