/*
 * Drives a bottom sheet that either fills in a new loan request or shows a stored one, chosen by
 * the action type in the fragment arguments. onViewCreated builds adapters and observers, then
 * requests the max amount, loan policies and employment dates. Add-new mode also loads the
 * approval flow and the payroll months; preview mode loads the request and passes it to
 * previewOrApprovalRequest. Text watchers, radio buttons and pickers write shared fields such as
 * amount, duration, installment, repaidAmount, loanType and isDuration, which
 * calculatePaymentInstallment and send read. Payroll-conflict errors open a dialog whose buttons
 * call send again with the error code and an action.
 */
package com.lormenix.views.fragments.requests.pay

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.api.models.settings.EmploymentDates
import com.lormenix.api.models.settings.MaxAmount
import com.lormenix.api.models.settings.NewLoanPolicy
import com.lormenix.api.models.settings.NewLoanPolicyItem
import com.lormenix.databinding.FragmentPayLoanRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.paging.PagingLiveData
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils.approvalOrPreview
import com.lormenix.utils.ServerUtils.setupMentions
import com.lormenix.utils.TextUtil
import com.lormenix.utils.TextUtil.calculateAndFormatAmount
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.invisible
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
import com.lormenix.views.dialogs.ItemPickerDialog
import com.lormenix.views.dialogs.ItemPickerDialogPayMonth
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.models.PeopleDisplayItem
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import xdroid.toaster.Toaster
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Currency
import kotlin.math.ceil

/**
 * A bottom sheet that either creates a loan request (ACTION_ADD_NEW) or previews an existing one
 * (ACTION_PREVIEW_REQUEST).
 */
@SuppressLint("LongLogTag")
class RequestPayLoanFragment : BaseBottomSheetDialogFragment(), RequestLayoutSetupAdapter.ClickListener {

    /**
     * Set in onCreateView and read by every view method and observer below. Any code touching it
     * must run after onCreateView, because reading a lateinit before assignment throws.
     */
    private lateinit var binding: FragmentPayLoanRequestBinding

    /**
     * Built in populateItemsList with an empty list. In preview mode it is handed to
     * handleAttachmentApprovalAndComments, and commentObserver inserts each new comment just
     * before its final element.
     */
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter

    /**
     * Assigned in setupObservers and attached in onViewCreated. setPayLoanType also calls its
     * onChanged by hand, so a response that is already in is checked again against a newly chosen
     * policy.
     */
    private lateinit var employmentDatesObserver: Observer<Resource<EmploymentDates>>

    /**
     * Its only effect is to store the policy list in newLoanPolicy. The loan type picker, the
     * duration picker and the preview read that field later, and none of them is refreshed when it
     * arrives.
     */
    private lateinit var loanSettingsObserver: Observer<Resource<NewLoanPolicy>>

    /**
     * Stores the maximum in maxAmountSettings and writes the max-amount label. The label text
     * depends on actionType, so actionType must be read from the arguments before this fires.
     */
    private lateinit var maxAmountObserver: Observer<Resource<MaxAmount>>

    /**
     * Attached through addNewCommentObserver for the preview's comment thread, so it is only
     * registered after a preview response has been shown.
     */
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>

    /**
     * Null until onViewCreated builds it. Calls through ?. do nothing while it is null, so a
     * launcher result or permission result that arrives earlier adds no files.
     */
    private var attachmentManager: AttachmentManager? = null

    /**
     * The same list instance is given to AttachmentAdapter, so every change here must be followed
     * by an adapter notify. toggleButton, updateAttachmentUploadView and send also read it.
     */
    private val uploadAttachments = arrayListOf<AttachmentDetail>()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null

    /**
     * Attached only in preview mode. On success it works out the delete and cancel flags before it
     * hands the request to previewOrApprovalRequest.
     */
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>

    /**
     * Attached only in add-new mode. It decides whether an attachment is mandatory and whether the
     * form stays visible at all.
     */
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>

    /**
     * Attached again on every call to send, including the resends started from its own error
     * dialog.
     */
    private lateinit var sendLoanRequestObserver: Observer<Resource<Any>>

    /**
     * Attached only in add-new mode. It fills availableMonths and the currency fields that the
     * amount subtitle and send rely on.
     */
    private lateinit var availableMonthsObserver: Observer<Resource<JsonObject>>

    /**
     * These three stay null until a preview response arrives. previewOrApprovalRequest tests them
     * with == true, so null behaves like false, and they are passed on to clickOnCancelRequest.
     */
    private var isDeletableByEmployee: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isCancelable: Boolean? = null

    /**
     * Registered as a property initializer, so the registration happens while the fragment is
     * constructed, which the activity-result API requires. Both browse views open the picker with
     * this launcher.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // manipulateAttachments turns the picker result into attachment details. A null list
            // means nothing was picked, and then the list, the views and the send button are left
            // unchanged.
            val list = attachmentManager?.manipulateAttachments(requireContext(), it.resultCode, it.data)
            if (list != null) {
                uploadAttachments.addAll(list)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
                // Re-evaluated because a mandatory-attachment rule can hold the send button
                // disabled until at least one file is present.
                toggleButton()
            }
        }


    private lateinit var createRequestsViewModel: CreateRequestsViewModel

    private lateinit var requestsViewModel: RequestsViewModel

    /**
     * The owner id from the preview response, passed to clickOnCancelRequest together with the
     * three flags above.
     */
    private var ownerId: Int? = null

    /**
     * Null until the loan settings request succeeds. While it is null, the loan type picker lists
     * nothing and setPayLoanType logs that no policy was found.
     */
    var newLoanPolicy: NewLoanPolicy? = null

    /**
     * Stays 0 until the max amount response arrives. Each label that shows the maximum uses the
     * value held at the moment the label is written.
     */
    private var maxAmountSettings = 0

    private var standard_loan = ""
    private var retroactive_loan = ""
    var currencyList = ArrayList<Currency>()
    /**
     * Set from the currency code of the last option that availableMonthsObserver walks through. It
     * is put in front of the amount subtitle, the monthly installment text and the repaid-amount
     * hint.
     */
    private var selectedCurrency: String = ""
    /**
     * Written by availableMonthsObserver from the same last option as selectedCurrency.
     */
    var selectedCurrencyId = 0
    /**
     * Passed as compare to the first-month picker, together with isLess = false. The fragment only
     * reads it when that picker opens.
     */
    var compare: MonthAva? = null
    private var loanTypeString = ArrayList<String> ()
    /**
     * Each successful months response appends its parsed months here; the list is cleared only
     * when the response has no months object. Both month pickers receive this list as their
     * elements.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private var availableMonths = arrayListOf<MonthAva>()
    var pagingLiveDataPeople: PagingLiveData<List<PeopleDisplayItem>> = PagingLiveData()
    var totalLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * From here down are the values that send copies into the request. Text watchers, the radio
     * group and the pickers write them, and send snapshots them into locals before the call.
     */
    var legalEntity = 0
    var currency = 0
    var amount = 0.0
    var duration = 0
    var loanType = 0
    /**
     * True selects duration mode and false selects installment mode. The radio group switches it,
     * and it decides which field toggleButton requires, which branch calculatePaymentInstallment
     * takes and which text the send click checks.
     */
    var isDuration = true
    var repaidAmount = 0.0
    /**
     * Holds the message after the mention rewrite, so a resend from the error dialog submits the
     * same rewritten text.
     */
    var message = ""
    var installment = 0.0
    /**
     * The first repayment month and year. send submits them as firstMonthNumber and
     * firstRepaymentYear.
     */
    var advanceForMonth = 0
    var advanceForYear = 0
    /**
     * The payment year and month. Besides going to send, they build the "year-month" date shown in
     * the payroll error dialog.
     */
    var payInYear = 0
    var payInMonth = 0
    var payrollKind = ""


    lateinit var viewModelRefreshFragment: RefreshMyRequestsViewModel
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel
    /**
     * Also read by serviceEnabled to put the month count into the empty-state text.
     */
    private var minLengthServiceSettings = 0
    /**
     * Set only in add-new mode. It refers to etMessage and carries the mention adapter.
     */
    var mentionField: SocialAutoCompleteTextView? = null
    private lateinit var customMentionAdapter: ArrayAdapter<Person>

    /**
     * Reads the arguments that newInstance writes, under the same keys: "action_type",
     * "request_id", an empty-string key for status, and "OPTIONS". requireArguments throws if the
     * fragment was built without arguments. A missing status reads as "" and a missing options
     * value reads as true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionType = requireArguments().getInt("action_type")
        // The mention adapter needs a context, which is why it is created in onCreate rather than
        // in a field initializer.
        customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(customMentionAdapter as PersonAdapter)
        }
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)
    }

    /**
     * Inflates without attaching to the container; the fragment manager attaches the returned root
     * view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayLoanRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires the whole screen. It builds the attachment picker, the adapters, the observers and the
     * view models, starts the three requests shared by both modes, and then configures the views
     * for either a preview or a new request.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configures single-file selection shown as a bottom sheet. The photo size limit and the
        // gallery and file MIME types are passed to the attachment library unchanged.
        attachmentManager = AttachmentManager.AttachmentBuilder(this.requireActivity() as AppCompatActivity)
            .fragment(null)
            .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
            .allowMultiple(false)
            .asBottomSheet(true)
            .setOptionsTextColor(R.color.brand_dark)
            .setImagesColor(R.color.brand_dark)
            .setMaxPhotoSize(1000000)
            .galleryMimeTypes(TextUtil.gallery)
            .filesMimeTypes(TextUtil.files)
            .build()

        // populateItemsList must come first, because it creates uploadAttachmentAdapter and the
        // browse listeners below are only attached when that adapter exists. setupObservers must
        // run before any observe call, because the observers are lateinit.
        populateItemsList()
        setupObservers()

        // Both view models are scoped to this fragment, and each factory supplies a freshly built
        // repository.
        requestsViewModel = ViewModelProvider(
            this,
            RequestsViewModelFactory(
                RequestsRepository()
            )
        )[RequestsViewModel::class.java]

        createRequestsViewModel = ViewModelProvider(
            this,
            CreateRequestsViewModelFactory(CreateRequestsRepository())
        )[CreateRequestsViewModel::class.java]

        viewModelCancelDialog = ViewModelProvider(this)[CancelDialogRefreshViewModel::class.java]

        binding.closeAppCompatImageView.setOnClickListener {
            dismiss()
        }

        // populateItemsList has already run by this point, so the adapter exists. Both the text
        // link and the card open the same picker through mLauncher.
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }
        textDirection()
        cancelDialog()
        standard_loan = getString(R.string.LOAN_REQUEST_TYPE_NORMAL)
        retroactive_loan = getString(R.string.LOAN_REQUEST_TYPE_RETROACTIVE)
        loanTypeString = arrayListOf(standard_loan, retroactive_loan)

        // When no user is stored in the session, id 0 is sent. These three requests run in both
        // modes.
        requestsViewModel.maxAmountRequest(SessionManager.getUser(requireContext())?.id ?: 0)
            .observe(viewLifecycleOwner, maxAmountObserver)

        requestsViewModel.loanSettingsRequest(
            SessionManager.getUser(requireContext())?.id ?: 0,
            DateUtils.dateNowForRequest
        )
            .observe(viewLifecycleOwner, loanSettingsObserver)

        // The check in employmentDatesObserver uses whatever minLengthServiceSettings holds when
        // the response arrives. That value stays 0 until updateLoanSettingsPolicy applies a
        // policy, so setPayLoanType runs the check again on a response already in.
        requestsViewModel.employmentDatesRequest(SessionManager.getUser(requireContext())?.id ?: 0)
            .observe(viewLifecycleOwner, employmentDatesObserver)

        // With long-click disabled on these fields, a long press does not open the text selection
        // and paste menu.
        with(binding) {
            amountTextInputEditText.isLongClickable = false
            durationTextInputEditText.isLongClickable = false
            paymentMonthTextInputEditText.isLongClickable = false
            monthlyInstallmentTextInputEditText.isLongClickable = false

            // 1: new request, 2: preview of an existing request
            when (actionType) {
                // The form fields are locked by handlePreviewLoanViews right away, before the
                // preview response arrives and fills them.
                ACTION_PREVIEW_REQUEST -> {

                    newRequestCardView.gone()
                    previewConstraintLayout.show()
                    previewRecyclerView.show()
                    attachmentContainerLayout.root.gone()
                    requestsViewModel.getPreviewRequest(requestId)
                        .observe(viewLifecycleOwner, previewRequestObserver)
                    handlePreviewLoanViews()
                }

                // The approval flow is requested for the "loan" type and for the user held in
                // UserInfo. The months request uses the session user.
                ACTION_ADD_NEW -> {

                    createRequestsViewModel.getApprovalFlow(
                        request = "loan",
                        employee = UserInfo.getUser().id
                    )
                        .observe(viewLifecycleOwner, approvalFlowObserver)

                    requestsViewModel.availableMonthsCheck(SessionManager.getUser(requireContext())?.id ?: 0)
                        .observe(viewLifecycleOwner, availableMonthsObserver)

                    loanBasisLinearlayout.visibility = View.GONE
                    legalFieldLinearlayout.visibility = View.GONE
                    sendMaterialButton.visibility = View.VISIBLE
                    approveRejectButtonsLinearLayout.visibility = View.INVISIBLE
                    // This check runs before handleAddNewLoanViews attaches the checked-change
                    // listener, so the listener is not called for it. isDuration keeps its initial
                    // true, which matches the checked button.
                    installmentCheckRadioGroup.check(R.id.installmentDuration_radioButton)
                    repaidAmountLinearLayout.visibility = View.GONE
                    repaidAmountMaterialTextView.visibility = View.GONE
                    installmentLinearlayout.visibility = View.GONE
                    installmentMaterialTextView.visibility = View.GONE

                    newRequestCardView.show()
                    previewConstraintLayout.gone()
                    etMessage.visibility = View.VISIBLE
                    etMessageViewLoan.visibility = View.GONE

                    handleAddNewLoanViews()

                    // findViewById also matches the view it is called on, so this returns
                    // etMessage itself.
                    mentionField = binding.etMessage.findViewById(R.id.etMessage)
                    mentionField!!.setMentionAdapter(customMentionAdapter)

                    previewRecyclerView.gone()
                    attachmentContainerLayout.root.show()
                }
            }
        }
    }

    private fun setupObservers() {
        with(binding) {
            // Loading and other states are ignored. An error only shows a toast, and newLoanPolicy
            // stays null.
            loanSettingsObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { settings ->
                            newLoanPolicy = settings
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toaster.toast(ErrorParse().transform(it.message!!, requireContext()).message)
                    }

                    else -> {}
                }
            }

            // The label reads as a loan-amount prompt followed by the formatted maximum in
            // parentheses. The prompt text depends on whether the screen is in add-new or preview
            // mode.
            maxAmountObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { maxAmount ->
                            maxAmountSettings = maxAmount.number
                        }
                        selectMaxAmountMaterialTextView.text = String.format(
                            "%s (%s %s)", getString(
                                if (actionType == ACTION_ADD_NEW) R.string.GENERAL_SELECT_LOAN_AMOUNT
                                else R.string.EC_PAY_REQUESTS_LOAN_AMOUNT_DESC
                            ), getString(R.string.GENERAL_MAX_LCL),
                            TextUtil.calculateAndFormatAmount(maxAmountSettings.toDouble())
                        )
                    }

                    Resource.Status.ERROR -> {
                        Toaster.toast(ErrorParse().transform(it.message!!, requireContext()).message)
                    }

                    else -> {}
                }
            }

            // The hire date is checked against the minimum service period in
            // minLengthServiceSettings. A pass hides the empty-state layout and shows a green
            // check; a failure hides the form through serviceEnabled(false) and shows a red icon.
            employmentDatesObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { employmentDates ->
                            if (DateUtils.isLoanServiceAvailable(
                                    DateUtils.getDateFromStandardDateString(employmentDates.hireDate),
                                    minLengthServiceSettings
                                )
                            ) {
                                serviceEnabled(true)
                                minLengthServiceAppCompatImageView.imageTintList =
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.standard_green
                                        )
                                    )
                                minLengthServiceAppCompatImageView.setImageResource(R.drawable.ic_check_mark)
                            } else {
                                serviceEnabled(false)
                                minLengthServiceAppCompatImageView.setImageResource(R.drawable.ic_incorrect_icon_red)
                            }

                        }
                    }

                    Resource.Status.ERROR -> {
                        Toaster.toast(ErrorParse().transform(it.message!!, requireContext()).message)
                    }

                    else -> {}
                }
            }

            // A success hides the progress overlay. Loading shows it, and an error hides it again
            // and reports through onError.
            commentObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        progressBarContainerRelativeLayout.visibility = View.GONE
                        it.data?.let { response ->
                            val element = requestsViewModel.createCommentElement(response)
                            // The comment goes in just before the current final element, so that
                            // element stays last. The final element's text is then blanked and
                            // redrawn.
                            requestLayoutSetupAdapter.elementList.add(
                                requestLayoutSetupAdapter.elementList.size - 1,
                                element
                            )
                            requestLayoutSetupAdapter.notifyItemInserted(
                                requestLayoutSetupAdapter.elementList.size - 1
                            )
                            requestLayoutSetupAdapter.elementList.last().text = ""
                            requestLayoutSetupAdapter.notifyItemChanged(
                                requestLayoutSetupAdapter.elementList.size - 1
                            )
                            // The context check comes first because requireActivity throws once
                            // the fragment has been detached from its activity.
                            if (context != null && requireActivity().currentFocus != null) {
                                ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                            }
                        }
                    }

                    Resource.Status.LOADING -> {
                        progressBarContainerRelativeLayout.visibility = View.VISIBLE
                    }

                    Resource.Status.ERROR -> {
                        progressBarContainerRelativeLayout.visibility = View.GONE
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }

                    else -> {}
                }
            }

            // Reads the object under "months" and parses each of its values into a MonthAva with
            // Gson. For example, a months object with two keys appends two MonthAva items, in the
            // order of the keys.
            availableMonthsObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val monthsObject: JsonObject? = it.data?.get("months")?.asJsonObject
                        val jsonKeys = monthsObject?.keySet()?.iterator()
                        if (monthsObject == null || jsonKeys == null) {
                            availableMonths.clear()
                            return@Observer
                        }
                        while (jsonKeys.hasNext()) {
                            val monthJson = monthsObject[jsonKeys.next()]?.asJsonObject
                            val monthAva: MonthAva =
                                Gson().fromJson<MonthAva>(
                                    monthJson,
                                    object : TypeToken<MonthAva?>() {}.type
                                )
                            availableMonths.add(monthAva)
                        }
                        // Every option of every month overwrites the currency fields, so the last
                        // option seen wins. With two months that each have one option, the second
                        // month's currency code ends up in selectedCurrency and
                        // selectedCurrencyId.
                        binding.let { views ->
                            if (availableMonths.isNotEmpty()) {
                                for (monthAva in availableMonths) {
                                    monthAva.options?.forEach { option ->
                                        selectedCurrencyId = option.currency.id
                                        selectedCurrency = option.currency.code.toString()
                                        views.repaidAmountTextInputLayout.hint = String.format(
                                            "%s (%s)",
                                            getString(R.string.LOAN_REQUEST_AMOUNT_REPAID_EXTERNALY_IOS),
                                            selectedCurrency
                                        )
                                        views.currencyFiledTextInputEditText.setText(
                                            selectedCurrency
                                        )
                                        views.subSubTitleMaterialTextView.text = selectedCurrency
                                        views.selectMaxAmountMaterialTextView.text = String.format(
                                            "%s (%s %s %s)",
                                            getString(R.string.GENERAL_SELECT_LOAN_AMOUNT),
                                            getString(R.string.GENERAL_MAX_LCL),
                                            TextUtil.calculateAndFormatAmount(
                                                maxAmountSettings.toDouble()
                                            ),
                                            selectedCurrency
                                        )
                                    }
                                }
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toaster.toast(ErrorParse().transform(it.message!!, requireContext()).message)
                    }

                    else -> {}
                }
            }

            // Only SUCCESS is handled here. When the flow is enabled, isAttachmentMandatory is
            // recorded for toggleButton; otherwise most of the form is hidden and the empty state
            // explains that no approval flow exists.
            approvalFlowObserver = Observer { it ->
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        if (it.data?.enabled == true) {
                            isAttachmentMandatory = it.data.isAttachmentMandatory
                            if (isAttachmentMandatory == true) {
                                attachmentContainerLayout.uploadMaterialTextView.text =
                                    String.format(
                                        "%s (%s)",
                                        getString(R.string.GENERAL_UPLOAD),
                                        getString(
                                            R.string.GENERAL_MANDATORY
                                        )
                                    )
                            }
                        } else {
                            elementsHolderLinearlayout.gone()
                            subSubTitleMaterialTextView.gone()
                            cancelDeleteRequestAppCompatImageView.gone()
                            sendMaterialButton.gone()
                            attachmentContainerLayout.root.gone()
                            rlLoanEmptyData.show()
                            ivLoanEmptyData.setImageResource(R.drawable.image_2)
                            tvEmptyDataTitle.text =
                                getText(R.string.EC_REQUEST_LIST_NO_APPROVAL_FLOW)
                            tvEmptyDataSubTitle.text =
                                getText(R.string.GENERAL_RESUME_WORK_APPROVAL_FLOW)
                            Toaster.toast(R.string.GENERAL_RESUME_WORK_APPROVAL_FLOW)
                        }
                    }

                    else -> {}
                }
            }

            // Fills the flags and the owner id before previewOrApprovalRequest runs, because that
            // method reads them to decide whether the cancel or delete icon appears.
            previewRequestObserver = Observer { it ->
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        loadingLottieAnimationView.gone()
                        progressBarContainerRelativeLayout.gone()
                        isDeletableByEmployee = it.data?.isDeletableByEmployee
                        ownerId = it.data?.request?.owner?.id

                        // True only when the response allows deletion, the status is cancelled or
                        // pending in any letter case, and the user is an admin or, where employee
                        // deletion is allowed, the owner or creator. Because && binds tighter than
                        // ||, each employee clause stands on its own. For example, status
                        // "Pending", deletable, a non-admin user, employee deletion allowed and
                        // the user is the owner gives true.
                        isDeletable = if(
                            ( it.data?.isDeletable ?: null) == true
                            &&  (it.data?.request?.status?.lowercase() ==   AppEnums.RequestStatus.CANCELLED.name.lowercase() || it.data?.request?.status?.lowercase() ==   AppEnums.RequestStatus.PENDING.name.lowercase())
                            &&  ( SessionManager.getUser(requireContext())?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true
                                || isDeletableByEmployee == true && SessionManager.getUser(requireContext())?.id == it.data?.request?.owner?.id
                                || isDeletableByEmployee == true && SessionManager.getUser(requireContext())?.id == it?.data?.request?.creator?.id
                                )
                        )   {   true
                        }
                        else false

                        // The user must be the owner while employeeCanNotCancel is not true, or an
                        // admin, or one of the approvers; in addition the status must not be
                        // cancelled. For example, an admin looking at a "CANCELLED" request gets
                        // false.
                        isCancelable =  if (
                            ( (it.data?.request?.employeeCanNotCancel != true && SessionManager.getUser(requireContext())?.id == it.data?.request?.owner?.id)
                            || SessionManager.getUser(requireContext())?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true
                            || it.data?.request?.approvers?.find { employee -> employee.id == SessionManager.getUser(requireContext())?.id } !=null) &&
                            it.data?.request?.status?.lowercase() !=  AppEnums.RequestStatus.CANCELLED.name.lowercase()
                        ) true else false
                        it.data?.let { response -> previewOrApprovalRequest(response.request) }

                    }
                    Resource.Status.LOADING -> {
                        progressBarContainerRelativeLayout.show()
                        loadingLottieAnimationView.show()
                    }
                    Resource.Status.ERROR -> {
                        progressBarContainerRelativeLayout.gone()
                        loadingLottieAnimationView.gone()
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }
                    else -> {}
                }
            }

            // Success plays the sent animation and dismisses the sheet 2000 ms later. The send
            // button is only re-enabled inside that delayed block.
            sendLoanRequestObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        loadingLottieAnimationView.gone()
                        progressBarContainerRelativeLayout.show()

                        sendRequestLottieAnimationView.show()
                        sendRequestLottieAnimationView.playAnimation()
                        Handler().postDelayed({
                            dialog?.dismiss()
                            sendMaterialButton.isEnabled = true
                        }, 2000)
                    }

                    Resource.Status.LOADING ->         {
                        progressBarContainerRelativeLayout.show()
                        loadingLottieAnimationView.show()
                    }

                    // An error re-enables the button that send disabled, then builds a dialog
                    // whose text and buttons depend on the parsed error code.
                    Resource.Status.ERROR -> {
                        progressBarContainerRelativeLayout.gone()
                        sendMaterialButton.isEnabled = true
                        val error =
                            ErrorParse().transform(it.message!!, requireContext())
                        // The payment month chosen for this request, built as "year-month" from
                        // payInYear and payInMonth and formatted by getShortDate2.
                        val prepareDate =
                            DateUtils.getShortDate2(payInYear.toString() + "-" + payInMonth)

                        val builder = AlertDialog.Builder(
                            context,
                            R.style.CustomAlertDialog
                        )
                        builder.setTitle(
                            getString(R.string.EC_REQUESTS_APPROVE_REQUEST)
                        )

                        // For the two payroll codes, the dialog buttons call send again with the
                        // same message, the error code as resolve, and "move" or "add" as the
                        // action. "move" is offered only when the error names a next available
                        // month.
                        when (error.code) {
                            // payroll of the chosen month is still a draft
                            1629712085 -> {
                                // With a next available month, the user can move the loan to that
                                // month, add it to the current payslip, or dismiss the dialog.
                                if (error.details.nextAvailableMonth != null) {
                                    val year = error.details.nextAvailableMonth.year
                                    val month = error.details.nextAvailableMonth.month
                                    val nextAvailable = DateUtils.getShortDate2("$year-$month")
                                    builder.setMessage(
                                        getString(R.string.GENERAL_PAYROLL_FOR_THE) + " " +
                                                prepareDate + " " +
                                                getString(R.string.GENERAL_DRAFT_STATE)
                                    )

                                    builder.setPositiveButton(
                                        getString(R.string.GENERAL_NEXT_AVAILABLE_PAYROLL) + " (" +
                                                nextAvailable + ")"
                                    ) { _, _ ->
                                        send(message, error.code, "move")
                                    }

                                    builder.setNegativeButton(
                                            getString(R.string.GENERAL_ADD_TO_CURRENT_PAYSLIP)
                                    ) { _, _ ->
                                        send(message, error.code, "add")
                                    }
                                    builder.setNeutralButton(
                                        android.R.string.no
                                    ) { dialog, which ->
                                        dialog.dismiss()
                                    }

                                } else {
                                    builder.setMessage(getString(R.string.GENERAL_PAYROLL_FOR_THE) + " " + prepareDate + " " + getString(R.string.GENERAL_DRAFT_STATE))
                                    builder.setNegativeButton(getString(R.string.GENERAL_ADD_TO_CURRENT_PAYSLIP)) { _, _ ->
                                        send(message, error.code, "add")
                                    }
                                    builder.setNeutralButton(
                                        android.R.string.no
                                    ) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                }
                            }

                            // payroll of the chosen month is already processed
                            1629711997 -> {
                                // Here the only resend offered is "move" to the next available
                                // month; adding to the current payslip is not offered for this
                                // code.
                                if (error.details.nextAvailableMonth != null) {
                                    val year = error.details.nextAvailableMonth.year
                                    val month = error.details.nextAvailableMonth.month
                                    val nextAvailable = DateUtils.getShortDate2("$year-$month")
                                    builder.setMessage(
                                        getString(R.string.GENERAL_PAYROLL_FOR_THE) + " " +
                                                prepareDate + " " +
                                                getString(R.string.GENERAL_REVIEW_APPROVAL_COMPLETED_STATE)
                                    )

                                    builder.setPositiveButton(
                                        getString(R.string.GENERAL_NEXT_AVAILABLE_PAYROLL) + " (" +
                                                nextAvailable + ")"
                                    ) { _, _ ->
                                        send(message, error.code, "move")
                                    }
                                    builder.setNeutralButton(
                                        R.string.GENERAL_NO
                                    ) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                } else {
                                    builder.setMessage(getString(R.string.GENERAL_PAYROLL_FOR_THE) + " " + prepareDate + " " + getString(R.string.GENERAL_CONTACT_YOUR_FINANCIAL_DEPARTMENT))
                                    builder.setNeutralButton(
                                        R.string.GENERAL_NO
                                    ) { dialog, which ->
                                        dialog.dismiss()
                                    }
                                }
                            }

                            else -> {
                                // Known error-key suffixes are swapped for readable text. Each
                                // test checks the current text, so after one suffix has been
                                // replaced, the later tests see the replacement rather than the
                                // key.
                                var message = error.message
                                if (message.endsWith("ANOTHER_REQUEST_EXISTS"))
                                    message = getString(R.string.EXCEPTION_SALARY_ADVANCE_REQUEST_ANOTHER_REQUEST_EXISTS)
                                if (message.endsWith("EXISTING_DRAFT_PAYSLIP_EXISTS"))
                                    message = getString(R.string.GENERAL_DRAFT_PAYSLIP_ALREADY_EXISTS)
                                if (message.endsWith("EXISTING_FINISHED_OR_SEMI_PROCESSED_PAYROLL_PAYSLIP_EXISTS"))
                                    message =
                                        getString(R.string.GENERAL_SEMI_PROCESSED_PAYROL_EXISTS)
                                if (message.endsWith("EXCEPTION.REQUEST.PAY.MAX_LOAN_AMOUNT_EXCEEDED"))
                                    message = "Max loan amount exceeded"
                                if (message.endsWith("EXCEPTION.REQUEST.ATTACHMENT_IS_MANDATORY"))
                                    message =
                                        getString(R.string.EXCEPTION_SPECIAL_LEAVE_REQUEST_ATTACHMENT_IS_MANDATORY)

                                builder.setMessage(message)
                                builder.setNeutralButton(
                                    android.R.string.no
                                ) { dialog, which ->
                                    dialog.dismiss()
                                }
                            }
                        }
                        // Cancelable, so tapping outside or pressing back closes it without any
                        // resend.
                        val dialog: AlertDialog = builder.create()
                        dialog.setCancelable(true)
                        dialog.show()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Wires the add-new form. Text watchers parse the numbers into the shared fields, pickers fill
     * the policy, duration and month fields, the radio group switches modes, and the send button
     * checks the fields before calling send.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun handleAddNewLoanViews() {
        with(binding) {
            amountTextInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            amountTextInputEditText.addTextChangedListener(object :
                TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // A comma is read as a decimal point, and text that is not a number counts as
                    // 0.0. For example, "1500,5" gives 1500.5.
                    val text = (s ?: "").toString()
                    amount = text.replace(',', '.').toDoubleOrNull() ?: 0.0
                    subSubTitleMaterialTextView.text = String.format(
                        "%s %s", selectedCurrency,
                        TextUtil.calculateAndFormatAmount(amount)
                    )
                    // The installment is recomputed on every amount keystroke, using whatever
                    // duration, installment and repaid amount are current.
                    calculatePaymentInstallment()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            repaidAmountTextInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            repaidAmountTextInputEditText.addTextChangedListener(object : TextWatcher {
                @RequiresApi(Build.VERSION_CODES.M)
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val text = (s ?: "").toString()
                    // A comma separator reads as a point. An empty string, a lone "." or a
                    // lone ",", or any other text that is no number, counts as 0.0.
                    repaidAmount = text.replace(',', '.').toDoubleOrNull() ?: 0.0
                    // For example, amount 1000 and repaid 1200 shows the warning in red. In that
                    // case the installment is not recomputed, so the installment field keeps its
                    // previous text.
                    if (repaidAmount > amount) {
                        repaidAmountMaterialTextView.text =
                            getString(R.string.GENERAL_HIGHER_THAN_AMOUNT)
                        repaidAmountMaterialTextView.setTextColor(
                            this@RequestPayLoanFragment.resources.getColor(
                                R.color.red
                            )
                        )
                    } else {
                        calculatePaymentInstallment()
                        repaidAmountMaterialTextView.text = getString(R.string.GENERAL_AMOUNT_OFF_LOAN)
                        repaidAmountMaterialTextView.setTextColor(
                            this@RequestPayLoanFragment.resources.getColor(
                                R.color.brand_dark_60
                            )
                        )
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            installmentTextInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            installmentTextInputEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        val text = (s ?: "").toString()
                        // A comma separator reads as a point. An empty string, a lone "." or a
                        // lone ",", or any other text that is no number, counts as 0.0.
                        installment = text.replace(',', '.').toDoubleOrNull() ?: 0.0
                        // Skipped in duration mode, so in that mode typing here changes only the
                        // stored installment.
                        if (!installmentDurationRadioButton.isChecked && repaidAmount >= 0 && amount > 0 && installment > 0) {
                            // Months needed at this installment, rounded up. For example, amount
                            // 10000, repaid 1000 and installment 2500 gives 9000 / 2500 = 3.6, so
                            // 4 months. This only runs in installment mode and only when amount
                            // and installment are above zero.
                            duration =
                                ceil(calculateAndFormatAmount((amount - repaidAmount) / installment).toDouble()).toInt()
                            // A result of 0 or less empties the field; exactly one month uses the
                            // singular label, and any other count uses the plural.
                            if (duration <= 0) {
                                monthlyInstallmentTextInputEditText.setText("")
                            } else {
                                if (duration == 1) {
                                    monthlyInstallmentTextInputEditText.setText(
                                        calculateAndFormatAmount(duration.toDouble()) + " " + getString(
                                            R.string.GENERAL_MONTH
                                        )
                                    )
                                } else {
                                    monthlyInstallmentTextInputEditText.setText(
                                        calculateAndFormatAmount(duration.toDouble()) + " " + getString(
                                            R.string.GENERAL_MONTHS
                                        )
                                    )
                                }
                            }
                            toggleButton()
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            // A second watcher on the amount field; both watchers run. This one only updates the
            // send button after each change. The duration and month fields below do the same.
            amountTextInputEditText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {toggleButton() }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            durationTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    toggleButton()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            paymentMonthTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    toggleButton()
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            firstMonthTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    toggleButton()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Marks the four fields that toggleButton requires.
            setEditTextRequired(amountTextInputLayout)
            setEditTextRequired(durationTextInputLayout)
            setEditTextRequired(paymentMonthTextInputLayout)
            setEditTextRequired(firstMonthTextInputLayout)

            // The list is built from newLoanPolicy each time the field is tapped, using the Arabic
            // policy name when the locale is Arabic. Only the names are shown in the picker.
            loanTypeTextInputEditText.setOnClickListener {
                var loanTypes = arrayListOf<Pair<String, Boolean>>()

                newLoanPolicy?.items?.forEach {
                    var name = it.loanPolicy.name.name
                    if (LocalizationManager.isArabic(context)) {
                        name = it.loanPolicy.name.nameArabic
                    }
                    loanTypes.add(
                        Pair(
                            name,
                            true
                        )
                    )
                }
                val picker = ItemPickerDialog.newInstance(
                    title = getString(R.string.GENERAL_LOAN_TYPE),
                    elements = loanTypes.map { it.first },
                    selectedElement = loanTypeTextInputEditText.text.toString(),
                    onSelected = { selectedItem ->
                        try {
                            // Passes the policy id at the position of the chosen name; the policy
                            // items share their positions with the names. With duplicate names the
                            // first position wins, and a name not found gives 0.
                            setPayLoanType(newLoanPolicy?.items?.getOrNull(loanTypes.map { it.first }.indexOf(selectedItem))?.loanPolicy?.id ?: 0)
                            loanTypeTextInputEditText.setText(selectedItem)
                        } catch (e: Exception) {
                            Log.e(TAG, e.localizedMessage ?: "")
                        }
                    }
                )
                picker.show(childFragmentManager, "ItemPickerDialog")
            }
            // The value of the mode being left is reset to 0, so send and
            // calculatePaymentInstallment see only the active mode's value. The installment text
            // is not recomputed here.
            installmentCheckRadioGroup.setOnCheckedChangeListener { _: RadioGroup?, _: Int ->

                if (installmentDurationRadioButton.isChecked) {
                    durationLinearLayout.show()
                    selectDurationMaterialTextView.show()
                    installmentLinearlayout.gone()
                    installmentMaterialTextView.gone()
                    installment = 0.0
                    isDuration = true

                } else {
                    durationLinearLayout.gone()
                    selectDurationMaterialTextView.gone()
                    installmentLinearlayout.show()
                    installmentMaterialTextView.show()
                    duration = 0
                    isDuration = false
                }
            }
            // Opens a picker only when the chosen policy has a duration range. A fixed duration is
            // already written into the field by updateLoanSettingsPolicy, and with no matching
            // policy nothing happens.
            durationTextInputEditText.setOnClickListener {
                amountTextInputEditText.clearFocus()
                val policy = newLoanPolicy?.items?.find { it.loanPolicy.id == loanType }
                if (policy != null) {
                    val durations = arrayListOf<String>()
                    if (policy.loanPolicy.durationFixed == null) {
                        // A missing bound defaults to 1. For example, a range from 3 to 6 lists "3
                        // months" to "6 months"; if the start is above the end, the list is empty.
                        val start = policy.loanPolicy.durationRangeStart ?: 1
                        val end =
                            policy.loanPolicy.durationRangeEnd ?: 1

                        for (i in start..end) {
                            val string =
                                if (i == 1) getString(R.string.GENERAL_MONTH)
                                else getString(R.string.GENERAL_MONTHS)

                            durations.add("$i $string")
                        }

                        val picker = ItemPickerDialog.newInstance(
                            title = getString(R.string.GENERAL_DURATION),
                            elements = durations,
                            selectedElement = durationTextInputEditText.text.toString(),
                            onSelected = { selectedItem ->
                                try {
                                    // The plural label is removed before the singular one. If the
                                    // singular were removed first and were a prefix of the plural,
                                    // a leftover piece would stay and toInt would fail. For
                                    // example, "6 months" becomes "6".
                                    duration = selectedItem
                                        .replace(getString(R.string.GENERAL_MONTHS), "")
                                        .replace(getString(R.string.GENERAL_MONTH), "")
                                        .trim().toInt()
                                    calculatePaymentInstallment()
                                    durationTextInputEditText.setText(selectedItem)
                                } catch (e: Exception) {
                                    Log.e(TAG, e.localizedMessage ?: "")
                                }
                            }
                        )
                        picker.show(childFragmentManager, "ItemPickerDialog")

                    }
                }
            }
            paymentMonthTextInputEditText.setOnClickListener {
                amountTextInputEditText.clearFocus()
                standard()
            }
            // Selection is handled by RequestPayLoanAdvanceMonthPicker, which receives the binding
            // and this fragment.
            firstMonthTextInputEditText.setOnClickListener {

                    val picker = ItemPickerDialogPayMonth.newInstance(
                        title = getString(R.string.GENERAL_PAYMENT_MONTH),
                        elements = availableMonths,
                        compare = compare,
                        isLess = false,
                        selectedElement = paymentMonthTextInputEditText.text.toString(),
                        onSelected = RequestPayLoanAdvanceMonthPicker(binding, this@RequestPayLoanFragment)
                    )
                    picker.show(childFragmentManager, "ItemPickerDialog")
                }
            // Reads the field texts, rewrites the mentions into message, and stops silently if any
            // required field is empty.
            sendMaterialButton.setOnClickListener {
                val eAmount = amountTextInputEditText.text.toString()
                val ePayTime = paymentMonthTextInputEditText.text.toString()
                message = etMessage.text.toString()
                // Rewrites each "@Full Name" as "@mention(id)[Full Name]" for the server, longer
                // names first. Every person in peopleList must have a non-null fullName.
                peopleList.sortedByDescending { it.fullName!!.length }.forEach { person ->
                    val mentionFullName = "@${person.fullName!!}"
                    val replacement = "@mention(" + person.id + ")[" + person.fullName + "]"
                    message = message.replace(mentionFullName, replacement)
                }
                val eAdvanceMonth = firstMonthTextInputEditText.text.toString()
                val eDuration =
                    if (isDuration) durationTextInputEditText.text.toString()
                    else installmentTextInputEditText.text.toString()
                val eRepaid =
                    if (loanType == 0) ""
                    else repaidAmountTextInputEditText.text.toString()

                // These checks match toggleButton's field rules, except for the attachment rule,
                // which only the button state enforces.
                if (eAmount == "") return@setOnClickListener
                if (eDuration == "") return@setOnClickListener
                if (ePayTime == "") return@setOnClickListener
                if (eAdvanceMonth == "") return@setOnClickListener

                // The first attempt carries no resolve code and no action; only the error dialog
                // supplies those.
                send(message, null, null)
            }
        }
    }

    /**
     * The amount, both month fields and the duration (or the installment in installment mode) must
     * be non-empty. When the approval flow marks attachments mandatory, at
     * least one upload is also required.
     */
    private fun toggleButton() {
        with(binding) {
            sendMaterialButton.isEnabled =
                !amountTextInputEditText.text.isNullOrEmpty() &&
                        !paymentMonthTextInputEditText.text.isNullOrEmpty() &&
                        !firstMonthTextInputEditText.text.isNullOrEmpty() &&
                        (if (isDuration) !durationTextInputEditText.text.isNullOrEmpty()
                        else !installmentTextInputEditText.text.isNullOrEmpty())
            // Applied after the field check, so a missing mandatory attachment keeps the button
            // disabled even when every field is filled.
            if (isAttachmentMandatory == true && uploadAttachments.isEmpty()) {
                sendMaterialButton.isEnabled = false
            }
        }
    }

    /**
     * Before the payment month picker opens, the repaid amount is reset to 0.0 and its row is
     * hidden.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun standard() {
        with(binding) {
            repaidAmountLinearLayout.visibility = View.GONE
            repaidAmount = 0.0
            // Writing "0.0" fires the repaid-amount watcher. Since 0.0 does not exceed any
            // non-negative amount, that watcher recomputes the installment and restores the
            // neutral caption.
            repaidAmountTextInputEditText.setText(repaidAmount.toString())
            val picker = ItemPickerDialogPayMonth.newInstance(
                title = getString(R.string.GENERAL_PAYMENT_MONTH),
                elements = availableMonths,
                compare = null,
                isLess = null,
                selectedElement = paymentMonthTextInputEditText.text.toString(),
                onSelected = RequestPayLoanStandardMonthPicker(binding, this@RequestPayLoanFragment)
            )
            // Selection is handled by RequestPayLoanStandardMonthPicker, with no compare month and
            // no isLess setting.
            picker.show(childFragmentManager, "ItemPickerDialog")
        }
    }

    /**
     * Makes loanType the current policy id and clears the fields that depend on the policy.
     * Clearing the two month fields fires their watchers, which disables the send button until the
     * months are picked again.
     */
    internal fun setPayLoanType(loanType: Int) {
        with(binding) {
            // The parameter shares the property's name, so the this@ qualifier is needed to write
            // the property.
            this@RequestPayLoanFragment.loanType = loanType
            repaidAmountLinearLayout.visibility = View.GONE
            repaidAmountMaterialTextView.visibility = View.GONE
            paymentMonthTextInputEditText.setText("")
            firstMonthTextInputEditText.setText("")
            repaidAmount = 0.0
            calculatePaymentInstallment()

            val policy = newLoanPolicy?.items?.find { it.loanPolicy.id == loanType }
            if (policy != null) {
                // Must run before the re-check on the next line, because it sets
                // minLengthServiceSettings, which the employment dates observer reads.
                updateLoanSettingsPolicy(policy)
                // The employment dates usually came before any policy: check them against its minimum.
                requestsViewModel.employmentDatesLiveData.value?.let { employmentDatesObserver.onChanged(it) }
            } else {
                Log.e(
                    TAG,
                    "Loan policy not found for loan type: $loanType"
                )
            }

        }
    }

    /**
     * Writes the policy rows (duration, minimum service, probation, request period and frequency)
     * from one policy item, and stores the minimum service period for the employment check.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateLoanSettingsPolicy(settings: NewLoanPolicyItem) {
        with(binding) {
            durationTextInputEditText.setText("")
            val fixedDuration = settings.loanPolicy.durationFixed
            if (fixedDuration != null) {
                val string =
                    if (fixedDuration == 1) getString(R.string.GENERAL_MONTH)
                    else getString(R.string.GENERAL_MONTHS)
                // The duration field has no parsing watcher, so showing the fixed text does not
                // set duration. Only the next line does that, and only in duration mode.
                durationTextInputEditText.setText(
                    String.format(
                        "%s %s %s",
                        getString(R.string.GENERAL_FIXED),
                        fixedDuration,
                        string
                    )

                )
                if (isDuration) duration = fixedDuration
            }

            // A value of 0 or less shows "- -". A missing unit defaults to "MONTH"; for example,
            // period 6 with no unit shows "6 MONTH".
            minLengthServiceSettings = settings.loanPolicy.minServicePeriod
            val minServiceUnit = settings.loanPolicy.minServiceUnit ?: "MONTH"
            minLengthServiceMaterialTextView.text =
                if (minLengthServiceSettings <= 0) String.format(
                    "%s: - -",
                    getString(R.string.GENERAL_MINIMUM_LENGTH_OF_SERVICE)
                )
                else {
                    String.format(
                        "%s: %s %s", getString(R.string.GENERAL_MINIMUM_LENGTH_OF_SERVICE),
                        minLengthServiceSettings, minServiceUnit
                    )
                }

            val isProbation = settings.loanPolicy.isProbationAllowed
            probationMaterialTextView.text = getString(R.string.GENERAL_PROBATION_PERIOD) + ": " +
                    if (isProbation) getString(R.string.GENERAL_ENABLED)
                    else getString(R.string.SYSTEM_OBJECTS_RECRUITMENT_JOB_FIELDS_FIELDS_DISABLED)

            val period = getString(R.string.GENERAL_REQUEST_PERIOD) + ":"
            // Both ends of the period must be present; otherwise "- -" is shown.
            requestPeriodMaterialTextView.text =
                if (settings.loanPolicy.requestPeriodStart == null || settings.loanPolicy.requestPeriodEnd == null) "$period - -"
                else {
                    val formatted = String.format(
                        "%s %s - %s",
                        period,
                        settings.loanPolicy.requestPeriodStart,
                        settings.loanPolicy.requestPeriodEnd
                    )
                    val today: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    val endDate: Int =
                        settings.loanPolicy.requestPeriodEnd!!
                    formatted
                }
            val reqFrequency = getString(R.string.GENERAL_REQUEST_FREQUENCY)
            // Both frequency parts must be present; otherwise "- -" is shown.
            requestFrequencyMaterialTextView.text =
                if (settings.loanPolicy.requestPeriodFrequencyPeriod != null && settings.loanPolicy.requestPeriodFrequencyUnit != null)
                    reqFrequency + ": " + settings.loanPolicy.requestPeriodFrequencyPeriod + " " + settings.loanPolicy.requestPeriodFrequencyUnit
                else "$reqFrequency: - -"
        }
    }

    /**
     * Shows a stored request. A deleted one gets a not-found state; otherwise the approve and
     * reject buttons or the cancel icon are set up, and the fields are filled from the response.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun previewOrApprovalRequest(response: GeneralRequestResponse) {
        with(binding) {
            when {
                response.status == "DELETED" -> {
                    elementsHolderLinearlayout.gone()
                    subSubTitleMaterialTextView.gone()
                    cancelDeleteRequestAppCompatImageView.gone()
                    rlLoanEmptyData.show()
                    ivLoanEmptyData.setImageResource(R.drawable.image_2)
                    tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
                    tvEmptyDataSubTitle.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
                }

                else -> {
                    amountTextInputEditText.inputType = InputType.TYPE_CLASS_TEXT
                    when {

                        // When approvalOrPreview returns true, the approve and reject buttons are
                        // shown and the cancel/delete icon is hidden.
                        approvalOrPreview(response, context = requireContext()) -> {
                            setupProfileImages(response)
                            sendMaterialButton.visibility = View.INVISIBLE
                            approveRejectButtonsLinearLayout.visibility = View.VISIBLE
                            etMessage.visibility = View.GONE
                            etMessageViewLoan.visibility = View.VISIBLE
                            attachmentContainerLayout.root.visibility = View.GONE
                            cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                            // The four extra arguments to handleClickApprove are passed as null.
                            approveMaterialButton.setOnClickListener {
                                handleClickApprove(
                                    requestsViewModel,
                                    progressBarContainerRelativeLayout,
                                    binding.approveLottieAnimationView,
                                    null,
                                    null,
                                    null,
                                    null,

                                    )
                            }
                            rejectMaterialButton.setOnClickListener {
                                handleClickReject(
                                    requestsViewModel,
                                    progressBarContainerRelativeLayout,
                                    rejectLottieAnimationView,
                                )
                            }
                        }
                        else -> {

                            setupProfileImages(response)
                            sendMaterialButton.visibility = View.INVISIBLE
                            approveRejectButtonsLinearLayout.visibility = View.INVISIBLE
                            etMessage.visibility = View.GONE
                            etMessageViewLoan.visibility = View.VISIBLE
                            attachmentContainerLayout.root.visibility = View.GONE


                            // With options off, the icon is made invisible rather than gone, so it
                            // keeps its place in the layout.
                            if(options) {
                                if( isCancelable == true  || isDeletable == true) {
                                    cancelDeleteRequestAppCompatImageView.show()
                                    clickOnCancelRequest( binding.cancelDeleteRequestAppCompatImageView, isCancelable, isDeletable, isDeletableByEmployee, ownerId)
                                } else cancelDeleteRequestAppCompatImageView.gone()
                            } else   cancelDeleteRequestAppCompatImageView.invisible()
                        }
                    }

                    if (response.message.isNullOrEmpty()) {
                        llMessage.gone()
                    }

                    currencyFiledTextInputEditText.setText(response.currency?.code)
                    // getShortDate2 receives "year-month" built from the response fields; for
                    // example, year Y and month M give the text "Y-M".
                    val prepareDate = DateUtils.getShortDate2(
                        "${response.paymentYear}-${response.paymentMonth}"
                    )
                    paymentMonthTextInputEditText.setText(prepareDate)
                    val prepareAdvanceDate = DateUtils.getShortDate2(
                        "${response.firstRepaymentYear}-${response.firstRepaymentMonth}"
                    )
                    firstMonthTextInputEditText.setText(prepareAdvanceDate)
                    selectMaxAmountMaterialTextView.text =
                        "${getString(R.string.EC_PAY_REQUESTS_LOAN_AMOUNT_DESC)}(${getString(R.string.GENERAL_MAX_LCL)} ${
                            TextUtil.calculateAndFormatAmount(
                                maxAmountSettings.toDouble()
                            )
                        } ${response.currency?.code})"
                    // The response must carry a legal entity, since !! throws when it is null.
                    legalTextInputEditText.setText(response.legalEntity!!.name)
                    val loan = response.loanPolicyId
                    // A null policy id becomes 0.
                    val loanType = loan?.toInt() ?: 0

                    // newLoanPolicy comes from a separate request. If it has not arrived yet, or
                    // no policy matches, the loan type field and the policy rows are left
                    // unchanged.
                    val policy = newLoanPolicy?.items?.find { it.loanPolicy.id == loanType }
                    if (policy != null) {
                        repaidAmountLinearLayout.visibility = View.GONE
                        repaidAmountMaterialTextView.visibility = View.GONE
                        var name = policy.loanPolicy.name.name
                        if (LocalizationManager.isArabic(context)) {
                            name = policy.loanPolicy.name.nameArabic
                        }
                        loanTypeTextInputEditText.setText(name)
                        updateLoanSettingsPolicy(policy)
                    }


                    // A basis other than the two keys leaves the field unchanged.
                    val basis = response.projectionBasis
                    if (basis ==
                        "LOAN_REQUEST.PROJECTION_BASIS.DURATION"
                    ) {
                        loanBasisTextInputEditText.setText(getString(R.string.LOAN_REQUEST_PROJECTION_BASIS_DURATION))
                    } else if (basis ==
                        "LOAN_REQUEST.PROJECTION_BASIS.MONTHLY_REPAYMENT"
                    )
                        loanBasisTextInputEditText.setText(getString(R.string.LOAN_REQUEST_PROJECTION_BASIS_MONTHLY_REPAYMENT))

                    amountTextInputEditText.setText(
                        TextUtil.calculateAndFormatAmount(
                            response.loanAmount?.toDouble() ?: 0.0
                        )
                    )

                    subSubTitleMaterialTextView.text =
                        response.currency?.code.plus(" ").plus(
                            TextUtil.calculateAndFormatAmount(
                                response.loanAmount?.toDouble() ?: 0.0
                            )
                        )

                    monthlyInstallmentTextInputEditText.setText(
                        "${response.currency?.code} ${
                            TextUtil.calculateAndFormatAmount(
                                response.intendedMonthlyRepayment?.toDouble() ?: 0.0
                            )
                        }"
                    )
                    // Exactly 1 uses the singular label; every other value, including null, uses
                    // the plural.
                    durationTextInputEditText.setText(
                        if (response.durationOfLoan == 1) {
                            "${response.durationOfLoan} ${getString(R.string.LCL_MONTH)}"
                        } else {
                            "${response.durationOfLoan} ${getString(R.string.LCL_MONTHS)}"
                        }
                    )
                    etMessageViewLoan.text = response.message ?: ""

                    setupMentions(
                        etMessageViewLoan, requireActivity() as AppCompatActivity
                    ) {
                    }

                    // Fills the preview list with attachments and comments. The comment observer
                    // is then attached for this request's comment thread.
                    handleAttachmentApprovalAndComments(
                        requestsViewModel, response, requestLayoutSetupAdapter
                    )
                    addNewCommentObserver(
                        requestsViewModel, response.commentThread.id, commentObserver
                    )
                }
            }
        }
    }

    /**
     * Locks every form field and resets the captions for read-only display. All four policy icons
     * start as green checks; the employment dates response, which is requested in both modes, can
     * later replace the service icon.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun handlePreviewLoanViews() {
        with(binding) {
            installmentLinearlayout.visibility = View.GONE
            installmentCheckRadioGroup.visibility = View.GONE
            amountTextInputEditText.isEnabled = false
            selectMaxAmountMaterialTextView.text =
                getString(R.string.EC_PAY_REQUESTS_LOAN_AMOUNT_DESC)
            durationTextInputEditText.isEnabled = false
            selectDurationMaterialTextView.text =
                getString(R.string.EC_PAY_REQUESTS_LOAN_DURATION_DESC)
            paymentMonthTextInputEditText.isEnabled = false
            paymentMonthMaterialTextView.text =
                getString(R.string.EC_PAY_REQUESTS_LOAN_MONTH_OF_PAYMENT_DESC)
            etMessage.isEnabled = false
            legalTextInputEditText.isEnabled = false
            loanTypeTextInputEditText.isEnabled = false
            repaidAmountTextInputEditText.isEnabled = false
            repaidAmountMaterialTextView.text =
                getString(R.string.EC_PAY_REQUESTS_LOAN_AMOUNT_EXTERNALLY_REPAID_DETAILS_DESC)
            firstMonthTextInputEditText.isEnabled = false
            firstMonthMaterialTextView.text =
                getString(R.string.EC_PAY_REQUESTS_LOAN_AMOUNT_EXTERNALLY_REPAID_DETAILS_DESC)
            monthlyInstallmentTextInputEditText.isEnabled = false
            monthlyInstallmentMaterialTextView.text =
                getString(R.string.EC_PAY_REQUESTS_LOAN_AMOUNT_EXTERNALLY_REPAID_DETAILS_DESC)
            installmentMaterialTextView.visibility = View.GONE

            tilTextDoc.hint = ""
            durationTextInputEditText.setCompoundDrawables(null, null, null, null)
            paymentMonthTextInputEditText.setCompoundDrawables(null, null, null, null)

            // Chosen from actionType.
            attachmentContainerLayout.root.visibility = if (actionType == ACTION_ADD_NEW) {
                View.VISIBLE
            } else {
                View.GONE
            }
            minLengthServiceAppCompatImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.standard_green)
            )
            probationAppCompatImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.standard_green)
            )
            requestPeriodAppCompatImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.standard_green)
            )
            requestFrequencyAppCompatImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.standard_green)
            )
            minLengthServiceAppCompatImageView.setImageResource(R.drawable.ic_check_mark)
            probationAppCompatImageView.setImageResource(R.drawable.ic_check_mark)
            requestPeriodAppCompatImageView.setImageResource(R.drawable.ic_check_mark)
            requestFrequencyAppCompatImageView.setImageResource(R.drawable.ic_check_mark)
        }
    }

    /**
     * On failure the form, the message, the attachments and the footer are hidden and the empty
     * state is shown. On success only the empty-state layout is hidden; views hidden earlier stay
     * hidden.
     */
    private fun serviceEnabled(enable: Boolean) {
        with(binding) {
            if (enable) rlLoanEmptyData.gone()
            else {
                formLinearLayout.gone()
                llMessage.gone()
                attachmentContainerLayout.root.gone()
                footerRelativelayout.gone()
                rlLoanEmptyData.show()
                policyHolderLinearlayout.gone()
                subSubTitleMaterialTextView.gone()

                // For example, 6 gives "6" followed by the plural label, and 1 gives "1" followed
                // by the singular label.
                val minServiceNum =
                    if (minLengthServiceSettings == 1) "${minLengthServiceSettings} ${
                        getString(
                            R.string.LCL_MONTH
                        )
                    }"
                    else "${minLengthServiceSettings} ${getString(R.string.LCL_MONTHS)}"

                // Fills the NUMBER_OF_MONTHS placeholder in the subtitle's current text. After the
                // first replacement the placeholder is gone, so a later call leaves the first
                // count in place.
                tvEmptyDataSubTitle.text = tvEmptyDataSubTitle.text.toString()
                    .replace("NUMBER_OF_MONTHS", minServiceNum)
            }
        }
    }

    /**
     * Fills the monthly installment field and shows "- -" until the inputs make sense. Duration
     * mode divides the remaining amount by the months; installment mode divides it by the
     * installment and writes the resulting month count into duration.
     */
    internal fun calculatePaymentInstallment() {
        with(binding) {
            var monthlyInstallment = "- -"
            if (isDuration) {
                // For example, amount 12000, repaid 2000 and duration 10 give 1000 per month,
                // shown after the currency code.
                if (amount > 0 && duration > 0)
                    monthlyInstallment =
                        "${selectedCurrency} ${calculateAndFormatAmount((amount - repaidAmount) / duration)}"
            } else {
                if (amount > 0 && installment > 0) {
                    val calculatedDurationStr =
                        calculateAndFormatAmount((amount - repaidAmount) / installment)
                    try {
                        val calculatedDurationFloat = calculatedDurationStr.toFloat()
                        // The month count is rounded up: compareTo(false) is 1 when there is a
                        // fraction and 0 otherwise. For example, 3.6 gives 3 + 1 = 4, and 4.0
                        // gives 4.
                        duration =
                            calculatedDurationFloat.toInt() + (calculatedDurationFloat % 1 > 0).compareTo(
                                false
                            )
                        monthlyInstallment = if (duration == 1) {
                            "$duration ${getString(R.string.GENERAL_MONTH)}"
                        } else {
                            "$duration ${getString(R.string.GENERAL_MONTHS)}"
                        }
                    } catch (ex: Exception) {
                        Log.d("reqw", ex.toString())
                    }
                }
            }
            monthlyInstallmentTextInputEditText.setText(monthlyInstallment)
        }
    }

    /**
     * resolve and action are null on the first attempt. The error dialog passes the error code and
     * "move" or "add" when it retries.
     */
    private fun send(message: String?, resolve: Int?, action: String?) {
        // Copies the shared fields into locals, so the call uses the values current at the moment
        // send is called.
        val legalEntityId = legalEntity
        val currencyId = currency
        val loan = amount
        val duration = duration
        val loanPolicyId = loanType
        val isdurationReq = isDuration
        val repaidamountValue = repaidAmount
        val intendedMontlyRepaymentValue = installment
        val firstMonthNumber = advanceForMonth
        val firstRepaymentYear = advanceForYear
        val paymentYear = payInYear
        val paymentMonthNumber = payInMonth

        // Disabled until the send observer's success or error path re-enables it. This blocks a second
        // submission while the request is in flight.
        binding.sendMaterialButton.isEnabled = false
        // The session user id falls back to 0, and a null message is sent as empty text. The
        // attachments are converted from the current upload list.
        createRequestsViewModel.sendLoanRequest(
            SessionManager.getUser(requireContext())?.id ?: 0,
            legalEntityId,
            currencyId,
            loan,
            duration,
            message.orEmpty(),
            loanPolicyId,
            isdurationReq,
            repaidamountValue,
            intendedMontlyRepaymentValue,
            firstMonthNumber,
            firstRepaymentYear,
            paymentYear,
            paymentMonthNumber,
            FilesUtil.prepareAttachmentsForRequest(
                uploadAttachments,
                requireContext()
            ),
            resolve,
            action
        ).observe(viewLifecycleOwner, sendLoanRequestObserver)
    }

    /**
     * The avatar or initials are set only when the response has an owner with a full name;
     * otherwise the view is left unchanged.
     */
    private fun setupProfileImages(response: GeneralRequestResponse) {
        with(binding) {
            val owner = response.owner
            if (owner != null) {
                val fullName = owner.fullName
                if (fullName != null) {
                    UserIndicator.setupIconOrInitials(
                        owner.avatarThumb,
                        fullName,
                        profileInitials.userIcon,
                        profileInitials.userInitials,
                        requireContext()
                    )
                }
            }
        }
    }

    /**
     * Shows the file strip when at least one file is attached, and the browse prompt when none is.
     */
    private fun updateAttachmentUploadView() {
        with(binding.attachmentContainerLayout) {
            if (uploadAttachments.isNotEmpty()) {
                filesContainerLinearlayout.show()
                browseFilesMaterialTextView.gone()
            } else {
                filesContainerLinearlayout.gone()
                browseFilesMaterialTextView.show()
            }
        }
    }

    private fun textDirection() {}

    /**
     * Creates the two adapters. Must run before setupObservers' callbacks and before the
     * browse-listener check in onViewCreated.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("NotifyDataSetChanged")
    fun populateItemsList() {
        with(binding) {
            // Removing an item takes it out of the shared list, notifies its position, and then
            // updates the views and the send button, because the mandatory-attachment rule depends
            // on the list size.
            uploadAttachmentAdapter =
                AttachmentAdapter(uploadAttachments,
                    itemClickListener = { item, position ->
                        uploadAttachments.remove(item)
                        uploadAttachmentAdapter?.notifyItemRemoved(position)
                        updateAttachmentUploadView()
                        toggleButton()
                    }
                )

            with(attachmentContainerLayout.itemsList) {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@RequestPayLoanFragment.uploadAttachmentAdapter

            }
            // The preview list starts empty, and this fragment receives its clicks through
            // RequestLayoutSetupAdapter.ClickListener.
            requestLayoutSetupAdapter =
                RequestLayoutSetupAdapter(ArrayList(), listener = this@RequestPayLoanFragment)
            with(previewRecyclerView) {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = requestLayoutSetupAdapter
            }
        }
    }

    /**
     * Builds the BigDecimal from the double's text rather than its binary value, so 2.675 rounded
     * to 2 places with HALF_UP gives 2.68. BigDecimal(2.675) would hold a value just below 2.675
     * and give 2.67.
     */
    private fun roundDouble(value: Double, places: Int): Double {
        var bd = BigDecimal(value.toString())
        bd = bd.setScale(places, RoundingMode.HALF_UP)
        return bd.toDouble()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The attachment manager gets the permission result together with the launcher, so it can
        // open the picker once permission has been handled.
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }

    companion object {
        const val TAG = "RequestPayLoanFragment"

        /**
         * The keys must match those onCreate reads. A null requestId is stored as -1, and status
         * is stored under an empty-string key.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestPayLoanFragment {


            val args = Bundle()
            val fragment = RequestPayLoanFragment()
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

}
