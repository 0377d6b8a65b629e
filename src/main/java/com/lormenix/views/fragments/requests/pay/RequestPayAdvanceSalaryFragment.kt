package com.lormenix.views.fragments.requests.pay

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.databinding.FragmentAdvanceSalaryRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.paging.PagingLiveData
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.Mention
import com.lormenix.utils.NumberUtil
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
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.custom.MinMaxEditTextInputFilter
import com.lormenix.views.dialogs.ItemPickerDialogPayMonth
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.models.PeopleDisplayItem
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import io.github.armcha.autolink.AutoLinkTextView
import kotlinx.coroutines.Job
import java.util.Locale
import xdroid.toaster.Toaster

/**
 * This is a bottom sheet for a salary advance request. ACTION_ADD_NEW builds the new-request form,
 * and ACTION_PREVIEW_REQUEST shows an existing request for preview or approval. Instances come only from
 * newInstance because the constructor is private.
 */
class RequestPayAdvanceSalaryFragment private constructor() : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {

    /**
     * Assigned in onCreateView, so anything that touches it, setupObservers included, must run
     * from onViewCreated onward.
     */
    private lateinit var binding: FragmentAdvanceSalaryRequestBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created after setupObservers.
     * That order works because observer bodies only read it when they fire.
     */
    lateinit var requestsViewModel: RequestsViewModel
    /**
     * In create mode it points at the message field and gets the shared mention adapter.
     */
    var mentionField: SocialAutoCompleteTextView? = null
    var mentionShow: AutoLinkTextView? = null
    private var peopleJob: Job? = null
    /**
     * Owner id of the previewed request, taken from the preview response and passed to
     * clickOnCancelRequest.
     */
    private var ownerId: Int? = null
    /**
     * Starts with an empty list in populateItemsList. Preview mode fills it through
     * handleAttachmentApprovalAndComments, and the comment observer inserts new comments into it.
     */
    private var requestLayoutSetupAdapter: RequestLayoutSetupAdapter? = null
    /**
     * Null until onViewCreated builds it, which is why the result and permission callbacks use
     * safe calls.
     */
    private var attachmentManager: AttachmentManager? = null
    var pagingLiveDataPeople: PagingLiveData<List<PeopleDisplayItem>> =
        PagingLiveData()
    var totalLiveData: MutableLiveData<Int> =
        MutableLiveData()

    companion object {
        const val TAG = "RequestPayVacationSalaryFragment"

        // A factory is needed because the constructor is private. It stores every value in the
        // arguments bundle, where onCreate reads them back.
        @JvmStatic
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestPayAdvanceSalaryFragment {
            val args = Bundle()
            val fragment = RequestPayAdvanceSalaryFragment()
            // A null requestId is stored as -1, the same as the default, so onCreate always finds
            // an int under this key.
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            // onCreate falls back to true when this key is absent.
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var navController: NavController
    /**
     * Passed to the payment month picker as its compare element, with isLess = true.
     */
    var compare: MonthAva? = null
    /**
     * Held as a field and not as a local because the error dialog's re-send buttons send the same
     * converted message again.
     */
    var message: String = ""
    /**
     * Together with payrollKind, currency and the four year/month fields below, this is sent as-is
     * by send. Zero means the value is still unset.
     */
    var legalEntity = 0
    var payrollKind = ""
    var currency = 0
    var payInYear = 0
    /**
     * Used when sending, when building the error dialog's payroll date, and by the approve button
     * in preview, where previewOrApprovalRequest sets it from the response.
     */
    var payInMonth = 0
    var advanceForYear = 0
    /**
     * The send click does nothing while this or payInMonth is still 0.
     */
    var advanceForMonth = 0
    /**
     * Rebuilt on each successful months response. The payment picker refuses to open while it is
     * empty, but the requested-month picker opens anyway.
     */
    private var availableMonths: ArrayList<MonthAva> = ArrayList()
    /**
     * Raw additionSum string from the create-mode projection. It becomes the upper bound of the
     * slider and of the amount input filter.
     */
    private var salaryAmount: String? = null
    /**
     * Currency code written before the amount in the subtitle. Preview mode sets it from the
     * response currency.
     */
    var selectedCurrency = ""
    /**
     * Null until the preview response arrives, so it is only ever compared with == true.
     */
    private var isDeletable: Boolean? = null

    /**
     * Server flag copied from the preview response. It must be set before isDeletable is computed,
     * because that computation reads it.
     */
    private var isDeletableByEmployee: Boolean? = null

    /**
     * Computed from ownership, role, approver list and status in the preview observer. It decides
     * whether the cancel/delete icon appears.
     */
    private var isCancelable: Boolean? = null

    private lateinit var viewModel: CreateRequestsViewModel


    /**
     * Assigned in setupObservers, so any observe call with it must come after onViewCreated. It
     * drives the create-mode amount limits.
     */
    lateinit var salaryProjectionObserver: Observer<Resource<Projection>>
    /**
     * Preview-mode counterpart that fills the projection panel from the payout payslip.
     */
    private lateinit var salaryProjectionForRequestObserver: Observer<Resource<Projection>>

    private lateinit var availableMonthsObserver: Observer<Resource<JsonObject>>
    private lateinit var sendAdvanceSalaryRequestObserver: Observer<Resource<Any>>
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>

    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel

    /**
     * The same list instance backs AttachmentAdapter, so every add or remove here is followed by
     * an adapter notification.
     */
    private var uploadAttachments: ArrayList<AttachmentDetail> = arrayListOf()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null

    /**
     * Switches between the strip of chosen files and the browse prompt. Removing the last
     * attachment, for example, hides the strip and shows the prompt again.
     */
    private fun updateAttachmentUploadView() {
        val hasItems = uploadAttachments.isNotEmpty()
        with(binding.attachmentContainerLayout) {
            if (hasItems) {
                show(this.filesContainerLinearlayout)
                gone(this.browseFilesMaterialTextView)
            } else {
                gone(this.filesContainerLinearlayout)
                show(this.browseFilesMaterialTextView)
            }
        }
    }


    /**
     * Builds both adapters. It must run before an attachment result or a preview response can
     * arrive, because those paths use the adapters through safe calls and do nothing while they
     * are null.
     */
    fun populateItemsList() {
        with(binding) {
            // The removal callback removes by object, then notifies with the index the adapter
            // reports. It calls toggleButton so that a mandatory-attachment rule can disable send
            // again.
            uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { attachment, index ->
                uploadAttachments.remove(attachment)
                uploadAttachmentAdapter?.notifyItemRemoved(index)
                updateAttachmentUploadView()
                toggleButton()
            }

            with(binding.attachmentContainerLayout.itemsList) {
                // Nested scrolling is off so the enclosing sheet handles vertical scrolling.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = uploadAttachmentAdapter
            }

            // Starts empty and takes this fragment as its RequestLayoutSetupAdapter.ClickListener.
            requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this@RequestPayAdvanceSalaryFragment)
            previewRecyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = requestLayoutSetupAdapter
            }
        }
    }

    /**
     * Registered during field initialisation, which the activity result API requires to happen
     * before the fragment is created. manipulateAttachments may return null, in which case nothing
     * is added. notifyDataSetChanged is used because one result can add several files.
     */
    private var mLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        attachmentManager?.manipulateAttachments(requireContext(), result.resultCode, result.data)?.let {
            uploadAttachments.addAll(it)
            uploadAttachmentAdapter?.notifyDataSetChanged()
            updateAttachmentUploadView()
            toggleButton()
        }
    }


    /**
     * Forwards the permission outcome to the attachment manager together with the launcher.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(
            requestCode, permissions, grantResults, mLauncher
        )
    }

    /**
     * Writes to a static field on OldRequestGeneralFragment, so it is shared by all instances and
     * the last call wins.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = FragmentAdvanceSalaryRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The mention adapter lives in a static field of RequestLayoutSetupAdapter, so each new
        // instance of this sheet replaces it for every holder that reads it.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())

        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }

        // Arguments are read once here. newInstance always sets them, so requireArguments does not
        // throw for instances created through it.
        this.actionType = requireArguments().getInt("action_type")
        this.requestId = requireArguments().getInt("request_id")
        this.status = requireArguments().getString("", "")
        this.options = requireArguments().getBoolean("OPTIONS", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Single selection, shown as a bottom sheet, with the gallery and file MIME types taken
        // from TextUtil.
        attachmentManager =
            AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
                .fragment(null).setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
                .allowMultiple(false).asBottomSheet(true).setOptionsTextColor(R.color.brand_dark)
                .setImagesColor(R.color.brand_dark).setMaxPhotoSize(1000000L)
                .galleryMimeTypes(TextUtil.gallery).filesMimeTypes(TextUtil.files).build()

        // Must come before any observe call below, because all observers are lateinit and assigned
        // only there.
        setupObservers()

        // Both view models are scoped to this fragment, so a new sheet instance starts with fresh
        // data.
        requestsViewModel = ViewModelProvider(
            this, RequestsViewModelFactory(RequestsRepository())
        ).get(RequestsViewModel::class.java)

        viewModel = ViewModelProvider(
            this, CreateRequestsViewModelFactory(CreateRequestsRepository())
        ).get(CreateRequestsViewModel::class.java)

        viewModelCancelDialog = ViewModelProvider(this).get(CancelDialogRefreshViewModel::class.java)
        binding.apply {
            closeImageView.setOnClickListener {
                dismiss()
            }
            populateItemsList()
            // populateItemsList has just assigned the adapter, so both selection listeners are
            // always installed.
            if (uploadAttachmentAdapter != null) {
                attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
                attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
            }


            cancelDialog()
            // Months are requested in both modes, for the session user's id or 0 when no user is
            // stored.
            requestsViewModel.availableMonthsCheck(SessionManager.getUser(requireContext())?.id ?: 0)
                .observe(
                    viewLifecycleOwner, availableMonthsObserver
                )

            // Any actionType other than ACTION_ADD_NEW or ACTION_PREVIEW_REQUEST leaves the layout as inflated.
            when (actionType) {
                ACTION_ADD_NEW -> {
                    show(newRequestCardView)
                    gone(previewConstraintLayout)
                    gone(previewRecyclerView)
                    show(attachmentContainerLayout.root)

                    // Hides the form when salary-advance approval is disabled, and otherwise
                    // records whether attachments are mandatory.
                    approvalFlow()
                    show(sendMaterialButton)
                    gone(approveRejectButtonsLinearLayout)
                    show(messageSocialAutoCompleteTextView)
                    gone(messageViewAutoLinkTextView)
                    show(salaryAmountSlider)
                    show(minSalaryMaterialTextView)
                    show(maxSalaryMaterialTextView)
                    gone(legalFieldLinearlayout)
                    mentionField = messageSocialAutoCompleteTextView
                    // The !! cannot fail here because the field was assigned on the previous line.
                    mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)

                    // Long-press is off so the text selection menu cannot edit the month fields,
                    // which are meant to be filled by the pickers.
                    binding.monthRequestedTextInputEditText.isLongClickable = false
                    binding.paymentMonthTextInputEditText.isLongClickable = false
                    setEditTextRequired(binding.monthRequestedTextInputLayout)
                    setEditTextRequired(binding.paymentMonthTextInputLayout)
                    // These two listeners are paired: each removes the other while it writes,
                    // which stops the slider and the text field from updating each other in a
                    // loop.
                    salaryAmountSlider.addOnChangeListener(sliderListener)
                    salaryAmountTextInputEditText.addTextChangedListener(salaryAmountListener)
                    monthRequestedTextInputEditText.setOnClickListener {
                        // Picking the requested month stores it as the advance-for month and as
                        // compare, which the payment picker below receives with isLess = true. The
                        // projection is loaded once the payment month is picked.
                        val picker = ItemPickerDialogPayMonth.newInstance(
                            title = getString(R.string.GENERAL_MONTH_REQUESTED),
                            elements = availableMonths,
                            compare = null,
                            isLess = null,
                            selectedElement = monthRequestedTextInputEditText.text.toString(),
                            onSelected = AdvanceMonthPicker(binding, this@RequestPayAdvanceSalaryFragment)
                        )
                        picker.show(childFragmentManager, "ItemPickerDialog")
                    }

                    // Any text change in either month field re-runs toggleButton. Once both
                    // pickers have written a value, send becomes enabled, subject to the
                    // attachment rule.
                    monthRequestedTextInputEditText.addTextChangedListener(object :
                        android.text.TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            toggleButton()
                        }
                    })

                    paymentMonthTextInputEditText.addTextChangedListener(object :
                        android.text.TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            toggleButton()
                        }
                    })

                    // The payment month picker sets the pay month with the legal entity, payroll
                    // kind and currency of its first option, then loads the projection.
                    // advanceForYear and advanceForMonth keep the requested month chosen above.
                    paymentMonthTextInputEditText.setOnClickListener {
                        val picker = ItemPickerDialogPayMonth.newInstance(
                            title = getString(R.string.GENERAL_PAYMENT_MONTH),
                            elements = availableMonths,
                            compare = compare,
                            isLess = true,
                            selectedElement = paymentMonthTextInputEditText.text.toString(),
                            onSelected = AdvanceSalaryPayMonthPicker(binding, this@RequestPayAdvanceSalaryFragment)
                        )

                        // With an empty month list the click does nothing, so the picker never
                        // opens before months have loaded.
                        if (availableMonths.size > 0) {
                            picker.show(childFragmentManager, "ItemPickerDialog")
                        }
                    }

                    sendMaterialButton.setOnClickListener {

                        message = messageSocialAutoCompleteTextView.text.toString()
                        // Names are replaced longest first so that a shorter name that is a prefix
                        // of a longer one cannot break it. With "Ann" and "Ann Lee", replacing
                        // "@Ann" first would turn "@Ann Lee" into "@mention(id)[Ann] Lee".
                        // peopleList is a static list on AddNewViewHolder.
                        RequestLayoutSetupAdapter.AddNewViewHolder.peopleList.sortedByDescending { it.fullName!!.length }.forEach {
                            message = message.replace(
                                "@${it.fullName!!}",
                                "@mention(${it.id})[" + it.fullName + "]"
                            )
                        }

                        // toggleButton looks only at the field text, so these checks are what keep
                        // a request with an unset numeric month from being sent.
                        if (advanceForMonth == 0) {

                            return@setOnClickListener
                        }

                        if (payInMonth == 0) {
                            return@setOnClickListener
                        }


                        // The first attempt sends no resolve code and no action. Only the error
                        // dialog's buttons re-send with them.
                        send(
                            SessionManager.getUser(
                                requireContext()
                            )?.id ?: 0, message, null, null
                        )


                    }
                }

                // The projection and the request are fetched side by side, and their responses can
                // arrive in either order.
                ACTION_PREVIEW_REQUEST -> {
                    gone(newRequestCardView)
                    show(previewConstraintLayout)
                    show(previewRecyclerView)
                    gone(attachmentContainerLayout.root)
                    gone(salaryAmountSlider)
                    gone(minSalaryMaterialTextView)
                    gone(maxSalaryMaterialTextView)

                    requestsViewModel.getProjectionForRequest(requestId).observe(viewLifecycleOwner, salaryProjectionForRequestObserver)
                    requestsViewModel.getPreviewRequest(requestId)
                        .observe(viewLifecycleOwner, previewRequestObserver)
                    // Locks the inputs right away, before any preview data arrives.
                    previewAdvanceSalaryRequest()
                }

                else -> {}
            }
        }
    }

    private val sliderListener: Slider.OnChangeListener = Slider.OnChangeListener { slider, value, fromUser ->
        binding.salaryAmountTextInputEditText.removeTextChangedListener(salaryAmountListener)
        binding.salaryAmountTextInputEditText.setText("%.2f".format(Locale.ENGLISH, value.toDouble()))
        binding.salaryAmountTextInputEditText.addTextChangedListener(salaryAmountListener)
    }

    /**
     * Mirrors typed text back onto the slider with two-decimal rounding. Empty text leaves the
     * slider where it was.
     */
    private val salaryAmountListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.salaryAmountSlider.removeOnChangeListener(sliderListener)
            s?.toString()?.takeIf { it.isNotEmpty() }?.let {
                val value = it.toDouble()
                binding.salaryAmountSlider.value =
                    "%.2f".format(Locale.ENGLISH, value).toFloat()
            }
            binding.salaryAmountSlider.addOnChangeListener(sliderListener)
        }
    }

    /**
     * Creates every observer at once. They capture binding and read fragment fields only when they
     * fire, so the values they use are the ones current at response time.
     */
    private fun setupObservers() {
        with(binding) {

            // Each entry under the "months" object becomes one MonthAva, in the key order of
            // Gson's JsonObject, which keeps insertion order.
            availableMonthsObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The list is cleared first, so a repeated success cannot duplicate
                        // entries. A response without "months" leaves it empty.
                        availableMonths.clear()
                        val months =
                            it.data?.get("months")?.asJsonObject?.keySet()?.iterator() ?: run {
                                availableMonths.clear()
                                return@Observer
                            }
                        while (months.hasNext()) {
                            // Reads each month's object from the response by the current key and
                            // converts it with Gson.
                            val jsonObject = it.data!!.get("months")?.asJsonObject?.get(months.next())?.asJsonObject
                            val monthsAva: MonthAva =
                                Gson().fromJson(jsonObject, object : TypeToken<MonthAva>() {}.type)
                            availableMonths.add(monthsAva)
                        }
                    }

                    Resource.Status.ERROR -> {

                        Toaster.toast(ErrorParse().transform(it.message!!, requireContext()).message)

                    }

                    else -> {}
                }
            }

            // This fires for create mode after the payment month is picked. additionSum becomes
            // the upper bound of the slider, the max label and the input filter, with 0 as the
            // lower bound. A null additionSum shows 0 in the subtitle and leaves a 0 upper bound.
            salaryProjectionObserver = Observer { it ->
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The amount inputs are enabled only once a projection exists, because
                        // their bounds come from it.
                        salaryAmountTextInputEditText.isEnabled = true
                        salaryAmountSlider.isEnabled = true

                        // A null additionSum is shown as 0.0. For example, with currency code C
                        // and additionSum "1500" the subtitle shows C followed by 1500 as
                        // formatted by TextUtil.
                        binding.subSubTitleMaterialTextView.text = String.format(
                            "%s %s", selectedCurrency, TextUtil.calculateAndFormatAmount(
                                (it.data?.additionSum ?: "0.0").toDouble()
                            )
                        )
                        salaryAmount = it.data?.additionSum

                        // The lower bound is always 0 and the upper bound is additionSum, or 0
                        // when it is missing.
                        val maxAmount = this@RequestPayAdvanceSalaryFragment.salaryAmount?.toFloat() ?: 0f
                        binding.salaryAmountSlider.valueFrom = 0f
                        // valueTo is set before the value is clamped, so the value stays inside
                        // the new range. A slider at 2000 with a new maximum of 1500 moves to
                        // 1500. With a maximum of 0 the slider is hidden.
                        if (maxAmount > 0f) {
                            binding.salaryAmountSlider.valueTo = maxAmount
                            binding.salaryAmountSlider.value =
                                binding.salaryAmountSlider.value.coerceIn(0f, maxAmount)
                            show(binding.salaryAmountSlider)
                        } else {
                            gone(binding.salaryAmountSlider)
                        }

                        binding.maxSalaryMaterialTextView.text =
                            NumberUtil.getDoubleFormattedForPreview(
                                this@RequestPayAdvanceSalaryFragment.salaryAmount?.toDouble()
                            )
                        binding.minSalaryMaterialTextView.text = "0.0"

                        // Keeps typed amounts between 0 and additionSum. A missing additionSum
                        // limits input to 0.
                        binding.salaryAmountTextInputEditText.filters = arrayOf(
                            MinMaxEditTextInputFilter(
                                0.0,
                                this@RequestPayAdvanceSalaryFragment.salaryAmount?.toDouble() ?: 0.0
                            )
                        )

                        with(binding.projectionLayout){
                            show(root)

                            // The panel title uses the requested month text, and the figures come
                            // from that month's original payslip.
                            expectedTitleMaterialTextView.text = String.format("%s (%s)",   getString(R.string.PAY_COMPENSATION_PACKAGE), monthRequestedTextInputEditText.text.toString())
                            it.data?.targetMonthOriginalPayslip?.let { origin ->
                                packageAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.packageAmount?.toDouble())
                                deductionAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.deduction?.toDouble())
                                additionAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.addition?.toDouble())
                                taxAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.taxAndContribution?.toDouble())
                                paymentAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.netPayment?.toDouble())

                            }
                        }

                    }

                    Resource.Status.ERROR -> {
                        Log.d("QWER", it.message.toString())
                        it.message?.let { msg ->
                            Toaster.toast(ErrorParse().transform(msg, requireContext()).message)
                        }
                    }

                    else -> {}
                }
            }
            // Unlike the create-mode observer, this one fills the panel from payoutPayslip and
            // only logs errors.
            salaryProjectionForRequestObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {

                        with(binding.projectionLayout){
                            show(root)

                            it.data?.payoutPayslip?.let { origin ->
                                packageAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.packageAmount?.toDouble())
                                deductionAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.deduction?.toDouble())
                                additionAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.addition?.toDouble())
                                taxAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.taxAndContribution?.toDouble())
                                paymentAmountMaterialTextView.text = NumberUtil.getDoubleFormattedForPreview( origin.netPayment?.toDouble())
                            }
                        }


                    }

                    Resource.Status.ERROR -> {
                        Log.d("QWER", it.message.toString())
                    }

                    else -> {}
                }
            }


            commentObserver = Observer {
                when (it.status) {
                    Resource.Status.LOADING -> {}

                    Resource.Status.ERROR -> {
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }

                    Resource.Status.SUCCESS -> {
                        it.data?.let { commentRequest ->
                            val element =
                                requestsViewModel.createCommentElement(commentRequest)
                            requestLayoutSetupAdapter?.apply {
                                // The new comment goes just before the last element. With five
                                // elements it is inserted at index 4, and the former last element
                                // moves to index 5 and then has its text cleared.
                                val insertIndex = elementList.size - 1
                                elementList.add(insertIndex, element)
                                notifyItemInserted(insertIndex)
                                elementList.last().text = ""
                                notifyItemChanged(elementList.size - 1)
                            }
                            // Checks context first, because requireActivity throws once the
                            // fragment is detached.
                            if (context != null)
                                if (requireActivity().currentFocus != null) {
                                    ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                                }
                        }
                    }
                }
            }

            // Drives the preview. It records the ownership and permission flags and then renders,
            // in that order, because previewOrApprovalRequest reads isCancelable and isDeletable.
            previewRequestObserver = Observer {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        show(progressBarContainerRelativeLayout)
                        show(loadingLottieAnimationView)
                    }

                    Resource.Status.ERROR -> {
                        gone(progressBarContainerRelativeLayout)
                        gone(loadingLottieAnimationView)
                        onError(
                            ErrorParse().transform(it.message!!, requireContext())
                        )
                    }

                    Resource.Status.SUCCESS -> {
                        gone(loadingLottieAnimationView)
                        gone(progressBarContainerRelativeLayout)

                        ownerId = it.data?.request?.owner?.id
                        isDeletableByEmployee = it.data?.isDeletableByEmployee


                        // Deletion needs the server flag and a cancelled or pending status
                        // (matched without case). Then an admin may delete, and so may the owner
                        // when isDeletableByEmployee is set, or else the creator. For example, a
                        // non-admin creator who is not the owner, on a pending request with both
                        // flags true, gets true.
                        isDeletable = it.data?.let { isDeletable ->
                            if (isDeletable.isDeletable == true && (isDeletable.request?.status?.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase() || isDeletable.request?.status?.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase())) {
                                val isAdmin =
                                    SessionManager.getUser(requireContext())?.roles?.contains(
                                        AppEnums.RoleTypes.ROLE_ADMIN.name
                                    ) ?: false

                                if (isAdmin) {
                                    true
                                } else {
                                    if (isDeletableByEmployee == true && SessionManager.getUser(requireContext())?.id == isDeletable.request?.owner?.id) {
                                        true
                                    } else {
                                        if (isDeletableByEmployee != true) {
                                            false
                                        } else {
                                            SessionManager.getUser(requireContext())?.id == isDeletable.request?.creator?.id
                                        }
                                    }
                                }
                            } else {
                                false
                            }
                        } ?: false


                        // Cancellation needs the request to be not already cancelled, plus one of
                        // these: the user is the owner and employeeCanNotCancel is not true, the
                        // user is an admin, or the user is among the approvers.
                        isCancelable = ((!(it.data?.request?.employeeCanNotCancel == true) && SessionManager.getUser(
                            requireContext()
                        )?.id == it.data?.request?.owner?.id) || (SessionManager.getUser(
                            requireContext()
                        )?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name)
                            ?: false) || it.data?.request?.approvers?.find { approver -> approver.id == SessionManager.getUser(requireContext())?.id } != null) && it.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase()
                        it.data?.let { request ->
                            previewOrApprovalRequest(request.request!!)
                        }
                    }
                }
            }


            // Success plays the sent animation and dismisses the sheet 2000 ms later. The Handler
            // is created on the main thread where the observer runs. The dialog is read with a
            // safe call, since the sheet may already be gone.
            sendAdvanceSalaryRequestObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {

                        ViewUtil.gone(binding.loadingLottieAnimationView)


                        ViewUtil.show(binding.sendRequestLottieAnimationView)
                        binding.sendRequestLottieAnimationView.playAnimation()

                        Handler().postDelayed({
                            dialog?.dismiss()
                            gone(progressBarContainerRelativeLayout)
                            binding.sendMaterialButton.isEnabled = true

                        }, 2000)
                    }

                    Resource.Status.ERROR -> {
                        // The button is re-enabled first so the user can retry once the dialog
                        // closes.
                        binding.sendMaterialButton.isEnabled = true
                        gone(progressBarContainerRelativeLayout)
                        gone(loadingLottieAnimationView)
                        val error =
                            ErrorParse().transform(it.message!!, requireContext())
                        // Builds the year-month string from the numeric fields, for example year Y
                        // and month 3 give "Y-3", and passes it to DateUtils to format.
                        val date = DateUtils.getShortDate2("$payInYear-$payInMonth")
                        val builder = AlertDialog.Builder(context,R.style.CustomAlertDialog)
                        builder.setTitle("Approve Request")


                        when (error.code) {

                            // Payroll of the payment month is already in review, approval or completed
                            1629711997 -> {

                                if (error.details.nextAvailableMonth != null) {
                                    val availableMonth =
                                        "${error.details.nextAvailableMonth.year}-${error.details.nextAvailableMonth.month}"
                                    val dialogMessage = DateUtils.getShortDate2(availableMonth)
                                    builder.setMessage("Payroll for the $date is already in Review/Approval/Completed state.")
                                    // Re-sends the same message with the error code and the "move"
                                    // action. Android's AlertDialog closes itself after a button
                                    // click.
                                    builder.setPositiveButton("Move To The Next Available Payroll ($dialogMessage)") { dialog, _ ->
                                        send(
                                            SessionManager.getUser(
                                                requireContext()
                                            )?.id ?: 0, message, error.code, "move")
                                    }
                                    builder.setNeutralButton(android.R.string.no) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                } else {
                                    builder.setMessage("Payroll for the $date is already processed and there is no available payroll for request to be moved. Please contact your financial department to add it manually to the payroll and cancel this request.")
                                    builder.setNeutralButton(android.R.string.no) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                }
                            }

                            // Payroll of the payment month is still in draft
                            1629712085 -> {

                                if (error.details.nextAvailableMonth != null) {
                                    val availableMonth =
                                        "${error.details.nextAvailableMonth.year}-${error.details.nextAvailableMonth.month}"
                                    val nextDate = DateUtils.getShortDate2(availableMonth)
                                    builder.setMessage("Payroll for the $date is already in Draft state.")
                                    builder.setPositiveButton("Move To The Next Available Payroll ($nextDate)") { dialog, _ ->
                                        send(
                                            SessionManager.getUser(
                                                requireContext()
                                            )?.id ?: 0, message, error.code, "move")
                                    }
                                    // Re-sends with the "add" action, the alternative this code
                                    // offers when the payroll is still in draft.
                                    builder.setNegativeButton("Add To The Current Payslip Anyway") { dialog, which ->
                                        send(
                                            SessionManager.getUser(
                                                requireContext()
                                            )?.id ?: 0, message, error.code, "add")
                                    }
                                    builder.setNeutralButton(android.R.string.no) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                } else {
                                    builder.setMessage("Payroll for the $date is already in Draft state.")
                                    builder.setNegativeButton("Add To The Current Payslip Anyway") { dialog, which ->
                                        send(
                                            SessionManager.getUser(
                                                requireContext()
                                            )?.id ?: 0, message, error.code, "add")
                                    }
                                    builder.setNeutralButton(android.R.string.no) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                }
                            }

                            else -> {
                                // Server codes are matched by suffix and replaced with readable
                                // text. Any other message is shown unchanged.
                                var dialogMessage = error.message
                                if (dialogMessage.endsWith("ANOTHER_REQUEST_EXISTS")) {
                                    dialogMessage = "Another request exists for same month"
                                }
                                if (dialogMessage.endsWith("EXISTING_DRAFT_PAYSLIP_EXISTS")) {
                                    dialogMessage = "Draft payslip already exists"
                                }
                                if (dialogMessage.endsWith("EXISTING_FINISHED_OR_SEMI_PROCESSED_PAYROLL_PAYSLIP_EXISTS")) {
                                    dialogMessage =
                                        "Finished or semi-processed payroll payslip already exists"
                                }
                                builder.setMessage(dialogMessage)
                                builder.setNeutralButton(android.R.string.no) { dialog, which ->
                                    dialog.dismiss()
                                }
                            }
                        }
                        // Cancelable, so back or an outside tap closes it without re-sending.
                        val dialog = builder.create()
                        dialog.setCancelable(true)
                        dialog.show()
                    }

                    Resource.Status.LOADING -> {
                        show(progressBarContainerRelativeLayout)
                        show(loadingLottieAnimationView)
                    }
                }
            }


        }
    }
    /**
     * Declared inside this class and separate from RequestLayoutSetupAdapter.ClickListener, which
     * is the interface the fragment implements.
     */
    interface ClickListener {
        fun onClickListener(item: Int)
    }



    /**
     * Fills the read-only form for one request and chooses between approver controls and owner
     * controls.
     */
    private fun previewOrApprovalRequest(
        response: GeneralRequestResponse
    ) {
        with(binding) {

            // A deleted request shows the not-found panel. The method does not return here, so the
            // hidden form is still filled below.
            if (response.status == "DELETED") {
                gone(formLinearLayout)
                gone(subSubTitleMaterialTextView)
                gone(sendMaterialButton)
                attachmentContainerLayout.root.visibility = View.GONE
                show(rlApprovalFlow)
                tvApprovalFlow.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
                tvSubApprovalFlow.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
            }

            // When ServerUtils decides this user should see approval, approve and reject buttons
            // replace send, and the cancel icon is not offered.
            if (ServerUtils.approvalOrPreview(response, requireContext())) {
                setupProfileImages(response)
                gone(messageSocialAutoCompleteTextView)
                show(messageViewAutoLinkTextView)
                gone(sendMaterialButton)
                show(approveRejectButtonsLinearLayout)
                show(currencySalaryAdvanceLinearLayout)
                selectedCurrency = response.currency?.code ?: ""
                currencySalaryAdvanceTextInputEditText.setText(response.currency?.code)
                currencySalaryAdvanceTextInputEditText.isEnabled = false

                // payInYear and payInMonth are read when the button is clicked, after this method
                // has set them from the response below.
                approveMaterialButton.setOnClickListener {
                    handleClickApprove(
                        requestsViewModel,
                        progressBarContainerRelativeLayout,
                        approveLottieAnimationView,
                        null,
                        null,
                        payInYear,
                        payInMonth
                    )
                }

                rejectMaterialButton.setOnClickListener {
                    handleClickReject(
                        requestsViewModel, progressBarContainerRelativeLayout, rejectLottieAnimationView
                    )
                }


            } else {

                gone(messageSocialAutoCompleteTextView)
                show(messageViewAutoLinkTextView)
                gone(sendMaterialButton)
                gone(approveRejectButtonsLinearLayout)
                show(currencySalaryAdvanceLinearLayout)

                selectedCurrency = response.currency?.code ?: ""
                currencySalaryAdvanceTextInputEditText.setText(response.currency?.code)
                currencySalaryAdvanceTextInputEditText.isEnabled = false
                setupProfileImages(response)

                attachmentContainerLayout.root.visibility = View.GONE
                // The options argument from newInstance can hide the icon even when the flags
                // would allow cancel or delete.
                if (options) {
                    if (isCancelable == true || isDeletable == true) {
                        show(cancelDeleteRequestAppCompatImageView)
                        clickOnCancelRequest(
                            cancelDeleteRequestAppCompatImageView,
                            isCancelable,
                            isDeletable,
                            isDeletableByEmployee,
                            ownerId
                        )
                    } else {
                        gone(cancelDeleteRequestAppCompatImageView)
                    }
                } else {
                    gone(cancelDeleteRequestAppCompatImageView)
                }
            }
            if (response.message.isNullOrEmpty()) {
                messageLinearLayout.visibility = View.GONE
            }

            payInMonth = response.payInMonth!!
            payInYear = response.payInYear!!

            // Months are zero-padded to two digits: month 3 becomes "03" and month 11 stays "11",
            // which gives "year-03" for DateUtils.
            val payMonth =
                if (response.payInMonth < 10) "0" + response.payInMonth else response.payInMonth.toString()
            val payDate = response.payInYear.toString() + "-" + payMonth

            val requestedDateMonth =
                if (response.advanceForMonth!! < 10) "0" + response.advanceForMonth else response.advanceForMonth.toString()
            val requestedDate = response.advanceForYear.toString() + "-" + requestedDateMonth

            legalTextInputEditText.setText(response.legalEntity!!.name)
            monthRequestedTextInputEditText.setText(DateUtils.getShortDate2(requestedDate))
            binding.paymentMonthTextInputEditText.setText(DateUtils.getShortDate2(payDate))

            // Uses the payment month text as it stands at this point, before paymentDate may
            // replace it below.
            binding.projectionLayout.expectedTitleMaterialTextView.text  = String.format("%s %s",   getString(R.string.SALARY_ADVANCE_EXPECTED_PAYMENT), paymentMonthTextInputEditText.text.toString())

            salaryAmountTextInputEditText.setText(
                NumberUtil.getDoubleFormattedForPreview(response.amount?.toDouble() ?: 0.0)
            )
            this.subSubTitleMaterialTextView.text =
                String.format("%s %s", selectedCurrency, TextUtil.calculateAndFormatAmount(
                    (response.amount ?: "0.0").toDouble())
                )
            messageViewAutoLinkTextView.text = response.message ?: ""
            ServerUtils.setupMentions(
                messageViewAutoLinkTextView,
                requireActivity() as AppCompatActivity
            ) {
            }
            // When the server returns a concrete payment date, it replaces the month text in the
            // field.
            response.paymentDate?.let {
                binding.paymentMonthTextInputEditText.setText(DateUtils.formatServerDate(it))
            }

            // Attachments, approval flow and comments are rendered by the adapter
            requestLayoutSetupAdapter?.apply {
                handleAttachmentApprovalAndComments(
                    requestsViewModel, response, this
                )
            }

            // Observes new comments on this request's thread, and commentObserver inserts them
            // into the adapter.
            addNewCommentObserver(
                requestsViewModel,
                response.commentThread.id, commentObserver
            )

            // A full refresh, because the adapter's list was filled in place above.
            requestLayoutSetupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Turns the create-mode inputs into read-only fields and removes their compound drawables.
     */
    private fun previewAdvanceSalaryRequest(
    ) {
        with(binding) {

            monthRequestedTextInputEditText.isEnabled = false
            paymentMonthTextInputEditText.isEnabled = false
            messageSocialAutoCompleteTextView.isEnabled = false
            messageTextInputLayout.hint = ""

            monthRequestedTextInputEditText.setCompoundDrawables(
                null, null, null, null
            )

            paymentMonthTextInputEditText.setCompoundDrawables(
                null, null, null, null
            )
        }
    }


    /**
     * Loads the salary-advance approval flow for the current user. A missing or disabled flow
     * hides the form, attachments and send button and shows the approval-flow panel instead.
     */
    private fun approvalFlow() {
        with(binding) {
            viewModel.getApprovalFlow("salary-advance", UserInfo.getUser().id)

            viewModel.approvalFlowLiveData.observe(viewLifecycleOwner) { it ->

                if (it.data?.enabled != true) {
                    formLinearLayout.visibility = View.GONE
                    subSubTitleMaterialTextView.visibility = View.GONE
                    sendMaterialButton.visibility = View.GONE
                    attachmentContainerLayout.root.visibility = View.GONE
                    rlApprovalFlow.visibility = View.VISIBLE
                } else {
                    // Stored so that toggleButton can keep send disabled until at least one file
                    // is attached.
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
    }


    /**
     * Disables send until the observer re-enables it after an error, or until the sheet closes
     * after success. resolve and action are null on the first attempt.
     */
    private fun send(
        employeeId: Int, message: String?, resolve: Int?, action: String?
    ) {
        with(binding) {
            binding.sendMaterialButton.isEnabled = false

            viewModel.sendAdvanceSalaryRequest(
                employeeId,
                legalEntity,
                payrollKind,
                currency,
                advanceForYear,
                advanceForMonth,

                 payInYear,
                 payInMonth,
                salaryAmountTextInputEditText.text?.toString()?.toDoubleOrNull() ?: 0.0,
                message.orEmpty(),
                FilesUtil.prepareAttachmentsForRequest(uploadAttachments, requireContext()),
                    resolve, action
            ).observe(viewLifecycleOwner, sendAdvanceSalaryRequestObserver)
        }
    }

    /**
     * Enables send only when both month fields have text, and also at least one file when
     * attachments are mandatory. For example, both months filled, attachments mandatory and none
     * chosen leaves the button disabled.
     */
    private fun toggleButton() {
        with(binding) {
            sendMaterialButton.isEnabled =
                !(this.monthRequestedTextInputEditText.text.isNullOrEmpty() || this.paymentMonthTextInputEditText.text.isNullOrEmpty())

            if (isAttachmentMandatory == true && uploadAttachments.isEmpty()) {
                binding.sendMaterialButton.isEnabled = false
            }
        }
    }

    /**
     * Shows the owner's avatar or initials, and only when the owner has a full name.
     */
    private fun setupProfileImages(response: GeneralRequestResponse) {
        with(binding) {
            response.owner?.fullName?.let { fullName ->
                UserIndicator.setupIconOrInitials(
                    response.owner!!.avatarThumb,
                    fullName,
                    profileInitials.userIcon,
                    profileInitials.userInitials,
                    requireContext()
                )
            }
        }
    }
}
