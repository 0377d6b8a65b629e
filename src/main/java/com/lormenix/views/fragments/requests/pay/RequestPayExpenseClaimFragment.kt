/*
 * Drives the expense-claim sheet from its arguments to the network calls. onCreate reads the
 * arguments. onViewCreated builds the adapters and observers first, because every later step uses
 * the lateinit serviceAdapter and observer fields; it then creates the view models and branches on
 * actionType. In add mode the approval flow, month list, currency picker and service dialogs fill
 * shared fields that toggleButton and isValid check before send posts them; a payroll conflict in
 * the reply leads to showSendError, which can send again. In preview mode the loaded request sets
 * the permission flags, and previewOrApprovalRequest fills a read-only copy of the form.
 */
package com.lormenix.views.fragments.requests.pay

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.ErrorResponse
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.databinding.FragmentExpenseClaimRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.contracts.Currency
import com.lormenix.models.settings.Categories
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
import com.lormenix.viewmodels.CreateRequestsViewModel
import com.lormenix.viewmodels.CreateRequestsViewModelFactory
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.ExpenseClaimServiceAdapter
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.ExpenseClaimAddingDialog
import com.lormenix.views.dialogs.ItemFilterFragment
import com.lormenix.views.dialogs.ItemPickerCurrencyDialog
import com.lormenix.views.dialogs.ItemPickerDialogPayMonth
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.models.ExpenseClaimItem
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import xdroid.toaster.Toaster

/**
 * Id of the extra "Other" entry that addService appends for BOTH; ServiceItemPickerCallback turns
 * it back into a null category so the service can be typed freely.
 */
const val ADD_CUSTOM_FIELD_ID = -5

/**
 * Bottom sheet that either creates an expense claim (ACTION_ADD_NEW) or previews and approves an
 * existing one (ACTION_PREVIEW_REQUEST). A claim is a list of services, each with an amount and its own
 * attachment, paid with the payroll of the picked month.
 */
class RequestPayExpenseClaimFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {

    companion object {
        const val TAG = "RequestPayExpenseClaimFragment"
        /**
         * Packs the arguments that onCreate reads back; a null requestId is stored as -1, and
         * options later decides whether the cancel/delete icon may appear in preview.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean
        ): RequestPayExpenseClaimFragment {
            val args = Bundle()
            val fragment = RequestPayExpenseClaimFragment()
            args.putInt("request_id", requestId ?: -1)
            args.putInt("action_type", actionType)
            args.putString("", status)
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled from the preview response and handed to clickOnCancelRequest; they stay null in add
     * mode.
     */
    private var ownerId: Int? = null
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null

    private lateinit var binding: FragmentExpenseClaimRequestBinding
    /**
     * Request-level files, separate from each service's own attachments. The same list instance
     * backs uploadAttachmentAdapter, so every change here is followed by an adapter notification,
     * and the mandatory-attachment rule checks this list.
     */
    private val uploadAttachments: ArrayList<AttachmentDetail> = arrayListOf()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    /**
     * Public so that SubTitleUpdater can total its lines; created in populateItemsList.
     */
    lateinit var serviceAdapter: ExpenseClaimServiceAdapter
    /**
     * Public because ApprovalFlowHandler observes the categories and asks for them through it.
     */
    lateinit var requestsViewModel: RequestsViewModel
    private lateinit var viewModel: CreateRequestsViewModel
    private var attachmentManager: AttachmentManager? = null
    private var mentionField: SocialAutoCompleteTextView? = null

    /**
     * Public because ApprovalFlowHandler registers it; setupObservers has to assign it before the
     * approval-flow response arrives.
     */
    lateinit var categoriesObserver: Observer<Resource<Categories>>
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var availableMonthsObserver: Observer<Resource<JsonObject>>
    private lateinit var currenciesObserver: Observer<Resource<GeneralItems<Currency>>>
    private lateinit var sendExpenseClaimObserver: Observer<Resource<Any>>

    /**
     * INPUT (free text services) until the approval flow says the services come from categories.
     */
    var categoryType: AppEnums.CategoryType = AppEnums.CategoryType.INPUT
    /**
     * Categories offered by the add-service picker, replaced on each successful load by
     * categoriesObserver.
     */
    private val categories = ArrayList<GeneralItemObject>()
    /**
     * Cached currencies; while empty, a tap on the currency field loads them first.
     */
    private val currencies = ArrayList<Currency>()
    /**
     * Payroll months offered by the month picker, filled by availableMonthsObserver.
     */
    private val availableMonths = ArrayList<MonthAva>()

    // Set by the month picker from the month's first payroll option.
    var legalEntity = 0
    /**
     * The month option's currency id, used by currencyToSend only when no currency was picked.
     */
    var currency = 0
    var payInYear = 0
    var payInMonth = 0

    // Set by the currency picker; 0 means no currency was picked.
    var selectedCurrency = ""
    var selectedCurrencyId = 0
    /**
     * The message as last sent, kept so that a retry from showSendError posts the same text.
     */
    private var message: String = ""

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Picked files are appended, then the file list and the send
     * button are refreshed; a null result from the attachment manager changes nothing.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val attachment = attachmentManager?.manipulateAttachments(
            requireContext(),
            result.resultCode,
            result.data
        )
        attachment?.let {
            uploadAttachments.addAll(it)
            uploadAttachmentAdapter?.notifyDataSetChanged()
            updateAttachmentUploadView()
            toggleButton()
        }
    }

    /**
     * Shows the file strip when there is at least one upload and the browse prompt otherwise.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isEmpty()) {
            ViewUtil.gone(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.show(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        } else {
            ViewUtil.show(binding.attachmentContainerLayout.filesContainerLinearlayout)
            ViewUtil.gone(binding.attachmentContainerLayout.browseFilesMaterialTextView)
        }
    }

    /**
     * Creates the three list adapters; it has to run before anything calls toggleButton or
     * updateServices, which read the lateinit serviceAdapter.
     */
    fun populateItemsList() {
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { file, position ->
            uploadAttachments.remove(file)
            // The reported position has to match the file's index in the shared list for the right
            // row to be removed on screen.
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
            toggleButton()
        }
        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }

        // Starts empty; in preview handleAttachmentApprovalAndComments fills it and
        // commentObserver appends to it.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(arrayListOf(), this)
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }

        // In preview the lines are read-only, so the adapter hides their delete icons.
        serviceAdapter = ExpenseClaimServiceAdapter(requireContext(), actionType == ACTION_PREVIEW_REQUEST)
        // Removing a line recomputes the total and the send-button state.
        serviceAdapter.setOnDeleteListener {
            updateServices()
        }
        binding.servicesRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = serviceAdapter
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    /**
     * Stores the refresh view model in a static field of OldRequestGeneralFragment, so it is
     * shared by every reader of that field rather than kept per instance.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so nothing may touch it before this assignment.
        binding = FragmentExpenseClaimRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match those written by newInstance; options defaults to true when absent.
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt("request_id")
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean("OPTIONS", true)

        // The mention adapter lives in a static field of RequestLayoutSetupAdapter; add mode later
        // attaches the same instance to etMessage.
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and observers come first: the observe calls below and approvalFlow use the
        // observer fields, and toggleButton uses serviceAdapter.
        populateItemsList()
        setupObservers()
        // Files are picked one at a time, limited to the gallery and file MIME types from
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

        // Both view models are scoped to this fragment, so the handler and callbacks that receive
        // the fragment share them.
        requestsViewModel = ViewModelProvider(
            this,
            RequestsViewModelFactory(RequestsRepository())
        )[RequestsViewModel::class.java]
        viewModel = ViewModelProvider(
            this,
            CreateRequestsViewModelFactory(CreateRequestsRepository())
        )[CreateRequestsViewModel::class.java]

        binding.closeImageView.setOnClickListener { dismiss() }
        binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
            attachmentManager?.openSelection(mLauncher)
        }
        binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
            attachmentManager?.openSelection(mLauncher)
        }
        cancelDialog()

        // Only the add and preview actions set up the form; any other actionType keeps just the
        // shared setup above.
        when (actionType) {
            ACTION_ADD_NEW -> {
                approvalFlow()
                // Loads the months the month picker offers; a missing session user sends id 0.
                requestsViewModel.availableMonthsCheck(SessionManager.getUser(requireContext())?.id ?: 0)
                    .observe(viewLifecycleOwner, availableMonthsObserver)
                binding.apply {
                    ViewUtil.gone(previewRecyclerView)
                    ViewUtil.show(attachmentContainerLayout.root)
                    ViewUtil.show(sendMaterialButton)
                    // Starts disabled; toggleButton enables it once the inputs are complete.
                    sendMaterialButton.isEnabled = false
                    ViewUtil.gone(approveRejectButtonsLinearLayout)
                    ViewUtil.show(etMessage)
                    ViewUtil.gone(etMessageViewExpenseClaim)
                    ViewUtil.show(newRequestCardView)
                    ViewUtil.gone(previewConstraintLayout)
                    ViewUtil.gone(legalFieldLinearlayout)
                    ViewUtil.gone(rlExpensClaimApprovalFlow)

                    // etMessage gets the shared mention adapter, and the sent text later goes
                    // through mentionTransform.
                    mentionField = etMessage
                    mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)

                    // Both fields only open pickers, so long-press text actions are turned off.
                    paymentMonthTextInputEditText.isLongClickable = false
                    currencyFiledTextInputEditText.isLongClickable = false
                    ViewUtil.setEditTextRequired(paymentMonthTextInputLayout)

                    paymentMonthTextInputEditText.setOnClickListener {
                        ItemPickerDialogPayMonth.newInstance(
                            getString(R.string.GENERAL_PAYMENT_MONTH),
                            availableMonths,
                            null,
                            null,
                            paymentMonthTextInputEditText.text.toString()
                        ) {
                            // The callback stores the month, legal entity and currency; then the
                            // required error is cleared and the button is rechecked.
                            MonthPickerCallback(binding, this@RequestPayExpenseClaimFragment)(it)
                            paymentMonthTextInputLayout.error = null
                            toggleButton()
                        }.show(childFragmentManager, "ItemPickerDialog")
                    }

                    currencyFiledTextInputEditText.setOnClickListener {
                        // Currencies load on the first tap; currenciesObserver then opens the
                        // picker itself, so one tap both loads and shows it.
                        if (currencies.isEmpty()) {
                            requestsViewModel.getCurrency().observe(viewLifecycleOwner, currenciesObserver)
                        } else {
                            showCurrencyPicker()
                        }
                    }

                    addServiceMaterialButton.setOnClickListener { addService() }

                    sendMaterialButton.setOnClickListener {
                        // isValid marks every missing input; a first send carries no conflict
                        // answer, so resolve and action are null.
                        if (isValid()) {
                            message = mentionTransform(etMessage.text.toString())
                            send(message, resolve = null, action = null)
                        }
                    }
                }
            }

            // Preview shows the stored request read-only: inputs are disabled, and
            // previewRequestObserver fills the form later.
            ACTION_PREVIEW_REQUEST -> {
                binding.apply {
                    ViewUtil.gone(newRequestCardView)
                    ViewUtil.show(previewConstraintLayout)
                    ViewUtil.show(previewRecyclerView)
                    ViewUtil.gone(attachmentContainerLayout.root)
                    ViewUtil.gone(addServiceMaterialButton)
                    ViewUtil.gone(rlExpensClaimApprovalFlow)
                    paymentMonthTextInputEditText.isEnabled = false
                    currencyFiledTextInputEditText.isEnabled = false
                    legalFieldTextInputEditText.isEnabled = false
                    etMessage.isEnabled = false
                    paymentMonthTextInputEditText.setCompoundDrawables(null, null, null, null)
                }
                requestsViewModel.getPreviewRequest(requestId)
                    .observe(viewLifecycleOwner, previewRequestObserver)
            }
        }
    }

    /**
     * toggleButton runs after each response because the handler may have made attachments
     * mandatory, which changes whether the button may be enabled.
     */
    private fun approvalFlow() {
        val handler = ApprovalFlowHandler(binding, this)
        viewModel.getApprovalFlow(
            AppEnums.RequestTypePlaceHolders.EXPENSE_CLAIM.value,
            SessionManager.getUser(requireContext())?.id ?: 0
        ).observe(viewLifecycleOwner) {
            handler(it)
            toggleButton()
        }
    }

    /**
     * Free-text services open the service dialog at once; category services are picked first,
     * with an "other" entry for a free-text one when both kinds are allowed.
     */
    private fun addService() {
        // Example: categories A and B with BOTH give the picker A, B and Other
        // (ADD_CUSTOM_FIELD_ID); with SELECT the picker shows only A and B.
        if (categoryType == AppEnums.CategoryType.INPUT) {
            openServiceDialog(null)
            return
        }
        // A copy, so the Other entry never ends up in categories and repeated taps do not stack
        // it.
        val items = ArrayList(categories)
        if (categoryType == AppEnums.CategoryType.BOTH) {
            items.add(GeneralItemObject(ADD_CUSTOM_FIELD_ID, getString(R.string.GENERAL_OTHER), getString(R.string.GENERAL_OTHER)))
        }
        ItemFilterFragment.newInstance(
            getString(R.string.GENERAL_SELECT),
            items,
            false,
            false,
            false,
            ServiceItemPickerCallback(this)
        ).show(childFragmentManager, "ItemChoiceDialog")
    }

    /**
     * A null category lets the user type the service; a category fixes it to the category name.
     */
    fun openServiceDialog(category: GeneralItemObject?) {
        // The dialog's attachments are copied into a new list owned by the line; the services
        // error set by isValid is cleared once a line exists.
        ExpenseClaimAddingDialog.newInstance(category, selectedCurrency) { pickedCategory, service, amount, attachments ->
            serviceAdapter.addElement(
                ExpenseClaimItem(service, amount, pickedCategory, ArrayList(attachments), null)
            )
            binding.servicesMaterialTextView.error = null
            updateServices()
        }.show(childFragmentManager, ExpenseClaimAddingDialog.TAG)
    }

    /**
     * Shows the new total of all lines and rechecks the send button.
     */
    private fun updateServices() {
        SubTitleUpdater(binding, this)()
        toggleButton()
    }

    private fun showCurrencyPicker() {
        ItemPickerCurrencyDialog.newInstance(
            getString(R.string.GENERAL_SELECT),
            currencies,
            selectedCurrency
        ) {
            CurrencyPickerCallback(this, binding)(it)
            toggleButton()
        }.show(childFragmentManager, "ItemPickerDialog")
    }

    /**
     * The picked currency wins; without one the currency of the month's payroll option is sent.
     */
    private val currencyToSend: Int
        get() = if (selectedCurrencyId != 0) selectedCurrencyId else currency

    /**
     * Enabled once a month is picked, a currency is known and at least one service is listed, and,
     * when attachments are mandatory, a file is attached.
     */
    private fun toggleButton() {
        // Example: a picked month with no currency chosen still qualifies when the month option
        // had a currency, since currencyToSend falls back to it; a null isAttachmentMandatory
        // counts as not mandatory.
        binding.sendMaterialButton.isEnabled = payInYear != 0 &&
                currencyToSend != 0 &&
                serviceAdapter.elements.isNotEmpty() &&
                !(isAttachmentMandatory == true && uploadAttachments.isEmpty())
    }

    /**
     * Every check runs, so all missing inputs are marked at once.
     */
    private fun isValid(): Boolean {
        // Missing attachments raise an alert rather than a field error, because no input field
        // stands for them.
        var isValid = true
        if (payInYear == 0) {
            isValid = false
            binding.paymentMonthTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
        }
        if (currencyToSend == 0) {
            isValid = false
            binding.currencyFiledTextInputLayout.error = getString(R.string.GENERAL_FIELD_REQUIRED)
        }
        if (serviceAdapter.elements.isEmpty()) {
            isValid = false
            binding.servicesMaterialTextView.error = getString(R.string.GENERAL_FIELD_REQUIRED)
        }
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
     * The send button stays disabled until the response arrives; resolve and action carry the
     * answer to a payroll conflict the server reported.
     */
    private fun send(message: String, resolve: Int?, action: String?) {
        // Disabled before posting so a second tap cannot send again while the request runs; the
        // observer enables it again.
        binding.sendMaterialButton.isEnabled = false
        // Service lines and their files are sent separately from the request-level uploads; a
        // missing session user sends id 0.
        viewModel.sendExpenseClaimRequest(
            SessionManager.getUser(requireContext())?.id ?: 0,
            legalEntity,
            currencyToSend,
            payInYear,
            payInMonth,
            resolve,
            action,
            message,
            serviceAdapter.elements,
            FilesUtil.prepareServiceAttachmentsForExpenseRequest(serviceAdapter.elements, requireContext()),
            FilesUtil.prepareAttachmentsForExpenseRequest(uploadAttachments, requireContext())
        ).observe(viewLifecycleOwner, sendExpenseClaimObserver)
    }

    /**
     * Assigns every observer field before any observe call; the lambdas read fragment state when
     * they fire, not when they are built.
     */
    private fun setupObservers() {
        // Each success replaces the list, so repeated loads do not duplicate entries.
        categoriesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    categories.clear()
                    it.data?.categories?.forEach { item ->
                        categories.add(GeneralItemObject(item.id, item.title, item.titleArabic))
                    }
                }

                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }

        // "months" holds one object per payroll month; each becomes a MonthAva.
        availableMonthsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    availableMonths.clear()
                    // Each value under months is parsed on its own, in the key order Gson keeps,
                    // and that becomes the order the picker shows.
                    val months: JsonObject? = it.data?.get("months")?.asJsonObject
                    months?.keySet()?.forEach { key ->
                        availableMonths.add(
                            Gson().fromJson(months[key], MonthAvaTypeToken().type)
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    // On failure only a toast appears, and the month list stays empty.
                    Toaster.toast(ErrorParse().transform(it.message!!, requireContext()).message)
                }

                else -> {}
            }
        }

        currenciesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    currencies.clear()
                    it.data?.items?.let { items -> currencies.addAll(items) }
                    // Opening the picker here completes the first-tap path from the currency
                    // field.
                    showCurrencyPicker()
                }

                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }

        commentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        requestLayoutSetupAdapter.apply {
                            // The new comment goes just before the last element, whose text is
                            // then cleared.
                            elementList.add(elementList.size - 1, requestsViewModel.createCommentElement(data))
                            // Example: with three elements, inserting at index 2 leaves four; the
                            // comment sits at index 2 (size - 2) and the last element at index 3.
                            notifyItemInserted(elementList.size - 2)
                            elementList.last().text = ""
                            notifyItemChanged(elementList.size - 1)
                        }
                        // The keyboard is hidden only while the fragment is attached and a view
                        // has focus.
                        if (context != null && requireActivity().currentFocus != null) {
                            ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }

        previewRequestObserver = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        ViewUtil.gone(progressBar)
                        ViewUtil.gone(progressBarLoading)
                        isDeletableByEmployee = it.data?.isDeletableByEmployee
                        ownerId = it.data?.request?.owner?.id
                        val user = SessionManager.getUser(requireContext())
                        val request = it.data?.request
                        // Lowercased so the status matches the lowercased enum names whatever its
                        // case.
                        val requestStatus = request?.status?.lowercase()
                        // Deletable when the server allows it on a CANCELLED or PENDING request,
                        // for an admin, or with isDeletableByEmployee for the owner or creator.
                        isDeletable = it.data?.isDeletable == true &&
                                (requestStatus == AppEnums.RequestStatus.CANCELLED.name.lowercase() ||
                                        requestStatus == AppEnums.RequestStatus.PENDING.name.lowercase()) &&
                                (user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true ||
                                        (isDeletableByEmployee == true &&
                                                (user?.id == request?.owner?.id || user?.id == request?.creator?.id)))
                        // Cancelable for the owner unless employeeCanNotCancel, for an admin and
                        // for an approver, never once CANCELLED.
                        isCancelable = ((request?.employeeCanNotCancel != true && user?.id == request?.owner?.id) ||
                                user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true ||
                                request?.approvers?.any { approver -> approver.id == user?.id } == true) &&
                                requestStatus != AppEnums.RequestStatus.CANCELLED.name.lowercase()
                        // Runs after both flags are set, because previewOrApprovalRequest reads
                        // them to decide on the cancel/delete icon.
                        request?.let { previewOrApprovalRequest(it) }
                    }

                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBar)
                        ViewUtil.show(progressBarLoading)
                    }

                    // Only progressBarLoading is hidden here; progressBar stays as the loading
                    // state left it.
                    Resource.Status.ERROR -> {
                        ViewUtil.gone(progressBarLoading)
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }

                    else -> {}
                }
            }
        }

        sendExpenseClaimObserver = Observer {
            binding.apply {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        ViewUtil.gone(progressBarLoading)
                        ViewUtil.show(progressBar)
                        ViewUtil.show(lottieAnimSendRequest)
                        lottieAnimSendRequest.playAnimation()
                        // The sheet closes once the send animation has played.
                        Handler().postDelayed({
                            dialog?.dismiss()
                            sendMaterialButton.isEnabled = true
                        }, 2000)
                    }

                    Resource.Status.LOADING -> {
                        ViewUtil.show(progressBar)
                        ViewUtil.show(progressBarLoading)
                    }

                    Resource.Status.ERROR -> {
                        // Enabled again so the user can retry; showSendError may instead offer a
                        // resend that answers the conflict.
                        sendMaterialButton.isEnabled = true
                        ViewUtil.gone(progressBar)
                        ViewUtil.gone(progressBarLoading)
                        showSendError(ErrorParse().transform(it.message!!, requireContext()))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A payroll conflict for the picked month offers to move the claim to the next open payroll
     * ("move") or, for a draft payroll, to add it to the current payslip ("add"); either answer
     * sends again with the conflict code as resolve.
     */
    private fun showSendError(errorResponse: ErrorResponse) {
        // payInYear and payInMonth are joined as "year-month" and shortened by getShortDate2 for
        // the messages; the next month is formatted the same way.
        val shortDateMonth = DateUtils.getShortDate2("$payInYear-$payInMonth")
        val next = errorResponse.details.nextAvailableMonth
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        builder.setTitle("Approve Request")
        // Only the two conflict codes open the dialog; any other error goes to onError.
        when (errorResponse.code) {
            // Payroll is already in review, approval or completed state
            1629711997 -> {
                if (next != null) {
                    builder.setMessage("Payroll for the $shortDateMonth is already in Review/Approval/Completed state.")
                    builder.setPositiveButton(
                        "Move To The Next Available Payroll (${DateUtils.getShortDate2("${next.year}-${next.month}")})"
                    ) { _, _ -> send(message, errorResponse.code, "move") }
                } else {
                    builder.setMessage("Payroll for the $shortDateMonth is already processed and there is no available payroll for request to be moved. Please contact your financial department to add it manually to the payroll and cancel this request.")
                }
            }

            // Payroll is already in draft state
            1629712085 -> {
                builder.setMessage("Payroll for the $shortDateMonth is already in Draft state.")
                if (next != null) {
                    builder.setPositiveButton(
                        "Move To The Next Available Payroll (${DateUtils.getShortDate2("${next.year}-${next.month}")})"
                    ) { _, _ -> send(message, errorResponse.code, "move") }
                }
                // For a draft payroll the add answer is always offered, whether or not a next
                // payroll exists.
                builder.setNegativeButton("Add To The Current Payslip Anyway") { _, _ ->
                    send(message, errorResponse.code, "add")
                }
            }

            else -> {
                onError(errorResponse)
                return
            }
        }
        // The neutral button only dismisses, so nothing is sent.
        builder.setNeutralButton(android.R.string.no) { dialog, _ -> dialog.dismiss() }
        val alert = builder.create()
        alert.setCancelable(true)
        alert.show()
    }

    private fun previewOrApprovalRequest(requestPreview: GeneralRequestResponse) {
        binding.apply {
            // A deleted request hides the form and actions and returns, so nothing below is
            // filled.
            if (requestPreview.status == "DELETED") {
                ViewUtil.gone(formLinearLayout)
                ViewUtil.gone(subSubTitleMaterialTextView)
                ViewUtil.gone(cancelDeleteRequestAppCompatImageView)
                ViewUtil.gone(footerButtonsRelativeLayout)
                Toaster.toast(R.string.GENERAL_PAGE_NOT_FOUND)
                return
            }

            setupProfileImages(requestPreview)
            // Preview shows the message as read-only text in place of the editable mention field.
            ViewUtil.gone(etMessage)
            ViewUtil.show(etMessageViewExpenseClaim)
            ViewUtil.gone(attachmentContainerLayout.root)
            // When approvalOrPreview returns true the user acts as approver: approve and reject
            // replace the send button, which is made invisible and so keeps its layout space.
            if (ServerUtils.approvalOrPreview(requestPreview, requireContext())) {
                sendMaterialButton.visibility = View.INVISIBLE
                ViewUtil.show(approveRejectButtonsLinearLayout)
                ViewUtil.gone(cancelDeleteRequestAppCompatImageView)
                approveMaterialButton.setOnClickListener {
                    // payInYear and payInMonth are read at click time, after this method has set
                    // them from the request further down.
                    handleClickApprove(
                        requestsViewModel,
                        progressBar,
                        lottieAnimApprove,
                        null,
                        null,
                        payInYear,
                        payInMonth
                    )
                }
                rejectMaterialButton.setOnClickListener {
                    handleClickReject(requestsViewModel, progressBar, lottieAnimReject)
                }
            } else {
                ViewUtil.gone(sendMaterialButton)
                ViewUtil.gone(approveRejectButtonsLinearLayout)
                // The icon shows only when the options argument allows it and the user may cancel
                // or delete; otherwise it stays invisible.
                if (options && (isCancelable == true || isDeletable == true)) {
                    ViewUtil.show(cancelDeleteRequestAppCompatImageView)
                    clickOnCancelRequest(
                        cancelDeleteRequestAppCompatImageView,
                        isCancelable,
                        isDeletable,
                        isDeletableByEmployee,
                        ownerId
                    )
                } else {
                    cancelDeleteRequestAppCompatImageView.visibility = View.INVISIBLE
                }
            }

            if (requestPreview.message.isNullOrEmpty()) {
                ViewUtil.gone(messageLinearLayout)
            }
            etMessageViewExpenseClaim.text = requestPreview.message ?: ""
            ServerUtils.setupMentions(etMessageViewExpenseClaim, requireActivity() as AppCompatActivity) { }

            // Missing values become 0, and the month field is filled only for a non-zero year.
            payInYear = requestPreview.payInYear ?: 0
            payInMonth = requestPreview.payInMonth ?: 0
            ViewUtil.show(legalFieldLinearlayout)
            legalFieldTextInputEditText.setText(requestPreview.legalEntity?.name)
            currencyFiledTextInputEditText.setText(requestPreview.currency?.code)
            // %02d pads the month, so month 3 becomes "03" before the short-date conversion.
            if (payInYear != 0) {
                paymentMonthTextInputEditText.setText(
                    DateUtils.getShortDate2(String.format("%d-%02d", payInYear, payInMonth))
                )
            }

            // The stored lines are listed read-only with their stored attachments.
            serviceAdapter.addElements(
                requestPreview.expenseClaims.orEmpty().map { claim ->
                    ExpenseClaimItem(
                        claim.description.orEmpty(),
                        claim.amount?.toDoubleOrNull() ?: 0.0,
                        claim.category,
                        null,
                        claim.attachments
                    )
                }
            )
            // The total covers the stored lines; an amount that is missing or not a number counts
            // as 0.0.
            SubTitleUpdater(binding, this@RequestPayExpenseClaimFragment)()

            // Attachments, approvals and comments go into requestLayoutSetupAdapter, and new
            // comments on this thread reach commentObserver.
            handleAttachmentApprovalAndComments(requestsViewModel, requestPreview, requestLayoutSetupAdapter)
            addNewCommentObserver(requestsViewModel, requestPreview.commentThread.id, commentObserver)
            requestLayoutSetupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Avatar or initials are set only when the owner has a full name.
     */
    private fun setupProfileImages(response: GeneralRequestResponse) {
        response.owner?.fullName?.let {
            UserIndicator.setupIconOrInitials(
                response.owner.avatarThumb,
                it,
                binding.profileInitials.userIcon,
                binding.profileInitials.userInitials,
                requireContext()
            )
        }
    }
}
