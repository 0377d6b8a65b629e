/*
 * Runs a bottom sheet that either builds a new special-leave request or shows an existing one for
 * preview, approval, cancelling or deleting, depending on the action type in its arguments. In
 * add-new mode the user picks a date range, a leave type, optional per-day partial leaves and
 * attachments. toggleButton gates the send button and refreshes the future balance, and
 * btnSendClick posts everything through CreateRequestsViewModel. In preview mode previewOrApproval
 * loads the request and its balance, and previewRequestObserver fills the fields, the approval and
 * comment list and the buttons that fit the status and the current user. The observers built in
 * setupObservers and the adapters built in populateItemsList are lateinit, so onViewCreated must
 * create them before setupUi and the click wiring use them.
 */
package com.lormenix.views.fragments.requests.time

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.createRequests.SpecialLeavePolicyLeaveTypes
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.api.models.people.PeopleItem
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.databinding.FragmentSpecialLeaveRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.models.vacation.SelectedPartialType
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.PolicyRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AlertUtils
import com.lormenix.utils.AppEnums
import com.lormenix.utils.AttachmentDownloadManager
import com.lormenix.utils.DateUtils
import com.lormenix.utils.FilesUtil.prepareAttachmentsForRequest
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.TransformationUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.utils.WhoIsOutAndBalanceUtils
import com.lormenix.viewmodels.CreateRequestsViewModel
import com.lormenix.viewmodels.CreateRequestsViewModelFactory
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.viewmodels.PolicyViewModel
import com.lormenix.viewmodels.PolicyViewModelFactory
import com.lormenix.viewmodels.RequestsViewModel
import com.lormenix.viewmodels.RequestsViewModelFactory
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.Person
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.adapters.VacationPartialLeavesAdapter
import com.lormenix.views.adapters.VacationPartialLeavesResponseAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.BalanceSpinnerDialog
import com.lormenix.views.dialogs.CustomCalendarDialog
import com.lormenix.views.dialogs.SpinnerLikeDialog
import com.lormenix.views.dialogs.TaskOptionsFragment
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.models.dashboard.DocumentDisplayItem
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.lormenix.views.viewModels.addNewItems.DialogPostValue
import com.lormenix.views.viewModels.addNewItems.PreviewElementsHelper
import com.smartlook.android.core.api.Smartlook
import org.threeten.bp.LocalDate
import java.util.ArrayList
import java.util.Locale
import xdroid.toaster.Toaster

/**
 * Passes itself as the click listener to both RequestLayoutSetupAdapter instances, the attachment
 * preview list and the approval list.
 */
class RequestSpecialLeaveFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {
    /**
     * Options for the leave-type picker. The picker shows whatever this holds when it is clicked,
     * so it is empty until something fills it. It is internal, so code outside the class can
     * assign it.
     */
    internal var leaveTypes: List<GeneralItemObject> = arrayListOf()
    /**
     * Rebuilt from scratch on each successful who-is-out response. showWhoIsOut also edits the
     * text2 of its items in place.
     */
    private var whosOutList = ArrayList<GeneralItemObject>()
    /**
     * Set by the per-day partial leave adapter's callback and reset to true on every switch
     * toggle. toggleButton ANDs it into the send button's enabled state.
     */
    private var isValidForm = true
    /**
     * The selected (start, end) date strings. It is null until a range is picked or a preview
     * response sets it. updateFutureBalance does nothing while it is null, and btnSendClick sends
     * empty strings in its place.
     */
    internal var startEndPair: Pair<String, String>? = null
    /**
     * One date string per day in the chosen range. resetPartialLeavesData turns each entry into
     * one partial-leave row.
     */
    var ranges: ArrayList<String> = arrayListOf()
    /**
     * Mirrors the partial-leave switch, so the listener can choose between showing the per-day
     * list and refreshing the balance.
     */
    private var switchOn = false
    /**
     * The same list object goes to VacationPartialLeavesAdapter, to the future-balance query and
     * to the send call. The three always see the same entries.
     */
    private var partialVacationRequests: ArrayList<PartialVacationRequest> = arrayListOf()
    /**
     * Holds (remaining balance, selected days) from the last balance response, with 0.0 for
     * missing values. The balance dialog reads it and falls back to 0.0 while it is null.
     */
    private var balanceForPrev: Pair<Double, Double>? = null
    /**
     * Assigned in onCreateView. Every method that touches views must run after that.
     */
    internal lateinit var binding: FragmentSpecialLeaveRequestBinding
    /**
     * This and the other view models below are created in onViewCreated with
     * ViewModelProvider(this), so they are scoped to this fragment.
     */
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    internal lateinit var peopleViewModel: PeopleViewModel
    /**
     * Policy entries for the picked range. showLeaveTypes matches the selected leave type by id
     * here to read isEvidenceRequired.
     */
    internal var specialLeaveTypes = arrayListOf<SpecialLeavePolicyLeaveTypes>()
    internal lateinit var policyViewModel: PolicyViewModel
    private lateinit var customMentionAdapter: ArrayAdapter<Person>
    /**
     * Adapter over previewAttachments, created in populateItemsList. addAttachments needs it to
     * exist before it calls notifyDataSetChanged.
     */
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    /**
     * Only created by setupApprovalAdapter on the preview path. commentObserver inserts into it,
     * so a comment result can only be shown after approvalPart has run.
     */
    private lateinit var approvalAdapter: RequestLayoutSetupAdapter
    /**
     * Read from the arguments. When present, its title replaces the default subtitle, and in
     * action type 4 its type picks the header background.
     */
    private var documentDisplayItem: DocumentDisplayItem? = null
    /**
     * Null until a leave type is picked. updateFutureBalance skips the query while it is null, and
     * btnSendClick sends an empty id.
     */
    private var selectedLeaveType: GeneralItemObject? = null
    /**
     * Handed to TaskOptionsFragment. A true value on its optionsLiveData refreshes the shared
     * request list and dismisses this sheet.
     */
    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel

    // Shared with the parent activity through activityViewModels().
    private val refreshViewModel: RefreshMyRequestsViewModel by activityViewModels()
    /**
     * Comes from the policy entry of the selected leave type and defaults to false. It is only
     * checked in btnSendClick, where it shows an alert instead of sending when there are no
     * uploads.
     */
    private var isEvidenceRequired = false
    /**
     * Built in onViewCreated. The permission callback and the result launcher use safe calls, so
     * they do nothing before it exists.
     */
    private var attachmentManager: AttachmentManager? = null
    /**
     * Backing list of requestLayoutSetupAdapter. addAttachments clears and refills this same
     * object, so the adapter sees the change after it is notified.
     */
    private var previewAttachments = arrayListOf<RequestLayoutItemElement>()
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * Files chosen for the new request. The launcher appends to this list and the adapter's remove
     * callback deletes from it. toggleButton and btnSendClick read its emptiness.
     */
    private var uploadAttachments = arrayListOf<AttachmentDetail>()
    /**
     * In add-new mode this is the session user's id. A preview response replaces it with the
     * request owner's id. getWhoisOut and the policy lookup dereference it with !!.
     */
    private var userId: Int? = null
    private var generalRequestResponse: GeneralRequestResponse? = null
    /**
     * Thread that publishComment posts to. It stays 0 until a preview response sets it from the
     * request's comment thread.
     */
    var commentThreadId: Int = 0
    /**
     * This and the three flags below are set by previewRequestObserver and stay null until a
     * preview arrives. They are passed to TaskOptionsFragment and clickOnCancelRequest.
     */
    private var ownerId: Int? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var isCancelable: Boolean? = null
    companion object {
        var peopleList = ArrayList<PeopleItem>()
        const val TAG = "RequestSpecialLeaveFragment"
        /**
         * Bundle keys written by newInstance and read back in setupUi, each with its own default.
         */
        const val TYPE = "Type"
        const val REQUEST_ID = "req_id"
        const val STATUS = "PENDING"
        const val OPTIONS = "OPTIONS"
        const val DOCUMENT_ITEM = "document_item"
        const val ACTION_TYPE = "is_approve"
        /**
         * setupUi switches on these values and also handles action type 4, which has no constant
         * here.
         */
        const val ACTION_ADD_NEW = 1
        const val ACTION_PREVIEW_REQUEST = 2

        /**
         * Packs every argument into a Bundle, so the values survive when the system recreates the
         * fragment from its arguments. setupUi reads them back.
         */
        fun newInstance(
            itemType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean,
            documentDisplayItem: DocumentDisplayItem? = null,
            actionType: Int
        ): RequestSpecialLeaveFragment {
            val bundle = Bundle()
            val fragment = RequestSpecialLeaveFragment()
            bundle.putInt(TYPE, itemType)
            // A null requestId is stored as -1, the same as the default. Passing null and omitting
            // the argument therefore give the same result.
            bundle.putInt(REQUEST_ID, requestId ?: -1)
            bundle.putString(STATUS, status)
            bundle.putInt(ACTION_TYPE, actionType)
            bundle.putBoolean(OPTIONS, options)
            // A null document item is allowed. getParcelable then returns null, and setupUi falls
            // back to the default subtitle.
            bundle.putParcelable(DOCUMENT_ITEM, documentDisplayItem)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Registered in a field initializer, so it happens at construction, before the fragment is
     * created, as the Activity Result API requires. attachmentManager turns the raw result into
     * AttachmentDetail items, and a null list means nothing was added.
     */
    private val mLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val filesList = attachmentManager?.manipulateAttachments(
                requireContext(),
                result.resultCode,
                result.data
            )
            // After new files arrive, the strip and the browse prompt are swapped. The send state
            // is then rechecked, because toggleButton blocks sending while a mandatory attachment
            // is missing.
            filesList?.let {
                uploadAttachments.addAll(it)
                uploadAttachmentAdapter?.notifyDataSetChanged()
                updateAttachmentUploadView()
                toggleButton()
            }
        }

    /**
     * Shows the file strip when at least one upload exists, and the browse prompt otherwise. The
     * two are never shown together.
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
     * Creates the upload and preview adapters. onViewCreated calls it before
     * setupOnAttachmentClicked, which only wires the picker when uploadAttachmentAdapter is
     * non-null, and before any preview result reaches addAttachments.
     */
    fun populateItemsList() {

        uploadAttachmentAdapter =
            AttachmentAdapter(uploadAttachments) { attachmentDetail, position ->
                uploadAttachments.remove(attachmentDetail)
                uploadAttachmentAdapter?.notifyItemRemoved(position)
                updateAttachmentUploadView()
                toggleButton()
            }
        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            // A horizontal strip, so several chosen files sit side by side under the upload card.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            adapter = uploadAttachmentAdapter
        }
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(previewAttachments, this)
        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            setLayoutManager(LinearLayoutManager(context))
            adapter = requestLayoutSetupAdapter
        }
    }

    /**
     * Passes runtime-permission results to the attachment manager together with mLauncher. Nothing
     * happens if the manager has not been built yet.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(
            requestCode,
            permissions,
            grantResults,
            mLauncher
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpecialLeaveRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The attachment picker allows one file per pick and shows as a bottom sheet. Its gallery
        // and file MIME types come from TextUtil.
        attachmentManager = AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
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
        // setupObservers only builds Observer objects, whose bodies reach the view models when a
        // Resource arrives. So it can run before the view models below exist, but it must run
        // before setupUi attaches approvalFlowObserver and previewOrApproval attaches
        // previewRequestObserver.
        setupObservers()
        // Scoped to this fragment. The second lookup in setupUi uses the same owner and class, so
        // it returns this same instance.
        viewModelCancelDialog = ViewModelProvider(this).get(CancelDialogRefreshViewModel::class.java)
        // Each view model gets its own factory with a new repository. The factory only builds an
        // instance when the fragment's store has none yet.
        val repositoryRequests = RequestsRepository()
        val factoryRequests = RequestsViewModelFactory(repositoryRequests)
        requestsViewModel = ViewModelProvider(this, factoryRequests)[RequestsViewModel::class.java]
        val repositoryPeople = PeopleRepository()
        val factoryPeople = PeopleViewModelFactory(repositoryPeople)
        peopleViewModel = ViewModelProvider(this, factoryPeople)[PeopleViewModel::class.java]
        val repositoryPolicy = PolicyRepository()
        val factoryPolicy = PolicyViewModelFactory(repositoryPolicy)
        policyViewModel = ViewModelProvider(this, factoryPolicy)[PolicyViewModel::class.java]
        val repositoryCreateRequest = CreateRequestsRepository()
        val factoryCreateRequests = CreateRequestsViewModelFactory(repositoryCreateRequest)
        createRequestsViewModel =
            ViewModelProvider(this, factoryCreateRequests)[CreateRequestsViewModel::class.java]
        // toggleButton alone enables sending; this observer only disables it when the range has
        // no active contract.
        policyViewModel.contractExpiredLiveData.observe(viewLifecycleOwner) { isActive ->
            // Sending is only possible while a contract is active
            if (!isActive) binding.sendMaterialButton.isEnabled = false
        }
        // Must come before setupOnAttachmentClicked, whose null check on uploadAttachmentAdapter
        // would otherwise leave the upload card without click handlers.
        populateItemsList()
        initializeObservers()
        // requireArguments throws IllegalStateException when no Bundle was set. newInstance sets
        // one every time.
        val intentExtras: Bundle = requireArguments()
        setupUi(intentExtras)
        setupOnAttachmentClicked()
        setupOnCancelRequestClicked()
        setClickListeners()
    }

    private fun setupObservers() {
        // Drives the send overlay. LOADING disables the button and shows the loader. SUCCESS plays
        // the sent animation and, 2000 ms later, re-enables the button and dismisses the sheet.
        // ERROR re-enables at once, plays the reject animation for 2000 ms and reports the parsed
        // error.
        sendRequestObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBarContainerRelativeLayout.show()
                    binding.loadingLottieAnimationView.gone()
                    binding.sendRequestLottieAnimationView.show()
                    binding.sendRequestLottieAnimationView.playAnimation()
                    // The delay lets the success animation play before the sheet closes. dialog?.
                    // does nothing if the dialog is already gone by then.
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
                    binding.sendMaterialButton.isEnabled = true
                    binding.loadingLottieAnimationView.gone()
                    binding.rejectLottieAnimationView.show()
                    binding.rejectLottieAnimationView.playAnimation()
                    Handler().postDelayed({
                        binding.rejectLottieAnimationView.gone()
                        binding.progressBarContainerRelativeLayout.gone()
                    }, 2000)
                    // A null error message is parsed as an empty string, so ErrorParse still gets
                    // a value.
                    onError(ErrorParse().transform(it.message ?: "", requireContext()))
                }
                else -> {}
            }
        }
        // The comment input is the last element of approvalAdapter's list. Each new comment goes
        // just above it. Example: with 5 elements the comment is added at index 4, the size
        // becomes 6, index 4 (size − 2) holds the comment and index 5 (size − 1) holds the input,
        // whose text is cleared.
        commentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { newComment ->
                        val commentElement = requestsViewModel.createCommentElement(newComment)
                        approvalAdapter.apply {
                            elementList.add(elementList.size - 1, commentElement)
                            notifyItemInserted(elementList.size - 2)
                            val commentInputElement = elementList.last()
                            commentInputElement.text = ""
                            notifyItemChanged(elementList.size - 1)
                            // Hides the keyboard only while the fragment is attached and some view
                            // has focus.
                            if (context != null && requireActivity().currentFocus != null) {
                                ViewUtil.hideKeyboard(requireActivity() as AppCompatActivity)
                            }
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    // The !! requires an error Resource to carry a message.
                    onError(ErrorParse().transform(it.message!!, requireContext()))
                }

                else -> {}
            }
        }
        // If the approval flow is missing or not enabled (enabled is anything but true, including
        // null data), it shows the empty state and hides the form, the attachments and the send
        // button. Otherwise it keeps the mandatory-attachment flag and marks the upload label.
        approvalFlowObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (resource.data?.enabled != true) {
                        binding.rlEmptyData.visibility = View.VISIBLE
                        binding.attachmentContainerLayout.root.visibility = View.GONE
                        binding.itemListLinearLayout.visibility = View.GONE
                        binding.sendMaterialButton.visibility = View.GONE
                    } else {
                        // Safe, because enabled == true above means data is non-null.
                        isAttachmentMandatory = resource.data!!.isAttachmentMandatory
                        if (isAttachmentMandatory == true) {
                            // The label becomes the upload string followed by the mandatory string
                            // in parentheses, in the form "%s (%s)".
                            binding.attachmentContainerLayout.uploadMaterialTextView.text =
                                String.format(
                                    "%s (%s)",
                                    getString(R.string.GENERAL_UPLOAD),
                                    getString(R.string.GENERAL_MANDATORY)
                                )
                        }
                    }
                }

                else -> {}
            }


        }
        // A successful balance response posts true to contractExpiredLiveData. Its observer then
        // leaves the send button as toggleButton's checks set it.
        balanceResponseObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // If we got balance we can enable all disabled features.
                    policyViewModel.contractExpiredLiveData.postValue(true)
                    it.data?.unpaidLeaveBreach
                    it.data?.vacationBreach
                    val bal = it.data
                    if (bal != null) {
                        // Caches the figures for the balance dialog, turning null fields into 0.0.
                        balanceForPrev =
                            Pair(
                                bal.remainingBalance ?: 0.0,
                                bal.selectedDays ?: 0.0
                            )
                        // The tint follows bal.balance: green above 0, orange at 0, below 0 or
                        // when null, since null counts as 0.0.
                        binding.balanceAppCompatImageView.imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    if ((bal.balance ?: 0.0) > 0) R.color.standard_green else R.color.orange
                                )
                            )
                        // The field shows the remaining balance, not bal.balance, with an empty
                        // suffix.
                        binding.balanceSocialAutoCompleteTextView.setText(
                            WhoIsOutAndBalanceUtils.setBalanceString(
                                requireContext(),
                                bal.remainingBalance ?: 0.0,
                                ""
                            )
                        )
                        val selectedDays = bal.selectedDays ?: 0.0
                        setSubSubTitle(selectedDays)
                    }
                }

                // Every error is shown as a toast. Only the exact server text about a missing
                // contract posts false, which makes the observer in onViewCreated disable sending.
                // The !! requires the error to carry a message.
                Resource.Status.ERROR -> {
                    val e = ErrorParse().transform(it.message!!, requireContext())
                    // Disable all features that couldn`t be loaded with enddate.
                    if (e.message == "No contract found on date in given range") {
                        policyViewModel.contractExpiredLiveData.postValue(false)
                    }
                    Toaster.toast(e.message)
                }

                else -> {}
            }
        }
        previewRequestObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The deletion and cancel rights below are computed from this response and the
                    // session user, then stored for the cancel and delete menu.
                    isDeletableByEmployee = resource.data?.isDeletableByEmployee
                    ownerId = resource.data?.request?.owner?.id
                    val user = SessionManager.getUser(requireContext())
                    // True only when the server allows deletion, the status is CANCELLED or
                    // PENDING (compared in lowercase), and the user is an admin, or employee
                    // deletion is allowed and the user is the owner or the creator. Example: a
                    // pending request with both flags true, viewed by its creator who is not the
                    // owner, gives true.
                    isDeletable = run {
                        if (resource.data?.isDeletable == true &&
                            ((resource.data.request.status?.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase() ||
                                    resource.data.request.status?.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase()) && (user?.roles?.contains(
                                AppEnums.RoleTypes.ROLE_ADMIN.name
                            ) == true || (isDeletableByEmployee == true && user?.id == resource.data.request.owner?.id) || (isDeletableByEmployee == true && user?.id == resource.data.request.creator?.id)))
                        ) {
                            true
                        } else false
                    }
                    // Requires the status not to be CANCELLED. On top of that, the user must be
                    // the owner with employee cancelling not barred, an admin, or one of the
                    // approvers. Example: an approver looking at a cancelled request gets false.
                    isCancelable = run {
                        ((resource.data?.request?.employeeCanNotCancel != true && user?.id == resource.data?.request?.owner?.id) ||
                                SessionManager.getUser(requireContext())?.roles?.contains(
                                    AppEnums.RoleTypes.ROLE_ADMIN.name
                                ) == true ||
                                resource.data?.request?.approvers?.firstOrNull { it.id == user?.id } != null) &&
                                (resource.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase())
                    }
                    // The owner's id replaces userId here, so the who-is-out and policy lookups
                    // below run for the owner, not for the viewer.
                    resource.data?.request?.let {
                        userId = it.owner?.id
                        generalRequestResponse = it
                        commentThreadId = it.commentThread.id
                        generalRequestResponse?.let { generalResponse ->
                            val startDateStr = DateUtils.getCustomDateString(
                                "MMM dd, yyyy",
                                generalResponse.startDate,
                                DateUtils.getCustomDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    timeZone = DateUtils.timeZone
                                )
                            )
                            val endDateStr = DateUtils.getCustomDateString(
                                "MMM dd, yyyy",
                                generalResponse.endDate,
                                DateUtils.getCustomDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    timeZone = DateUtils.timeZone
                                )
                            )

                            binding.startEndTextInputEditText.setText(
                                String.format(
                                    "%s-%s",
                                    startDateStr,
                                    endDateStr
                                )
                            )
                            binding.leaveTypeSocialAutoCompleteTextView.setText(generalResponse.leaveType?.name)
                            // Fills startEndPair from the response, so balance lookups work in
                            // preview the same way as after picking a range.
                            val initStartDate = DateUtils.getCalendarDate2(it.startDate)
                            val initEndDate = DateUtils.getCalendarDate2(it.endDate)
                            startEndPair = Pair(initStartDate, initEndDate)
                            // The partial-leave switch is hidden in preview. Stored partial days
                            // are listed read-only through the response adapter, and only when
                            // partialLeave is true.
                            binding.idSwitch.gone()
                            if (it.partialLeave == true) {
                                binding.partialLeaveRelativeLayout.show()
                                it.partialLeaveDays?.let { list ->
                                    binding.partialLeavesRecyclerview.apply {
                                        layoutManager =
                                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                        adapter = VacationPartialLeavesResponseAdapter(
                                            list,
                                            requireContext()
                                        )
                                    }
                                }
                            } else {
                                binding.partialLeaveRelativeLayout.visibility = View.GONE
                            }
                            // Only runs when both dates exist. Locale.ENGLISH keeps the yyyy-MM-dd
                            // digits unlocalized, which LocalDate.parse inside getWhoisOut needs.
                            generalResponse.startDate?.let { responseStartDate ->
                                generalResponse.endDate?.let { responseEndDate ->
                                    val startDate = DateUtils.getCustomDateString(
                                        "yyyy-MM-dd", responseStartDate,
                                        DateUtils.getCustomDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ss",
                                            timeZone = DateUtils.timeZone
                                        ),
                                        locale = Locale.ENGLISH
                                    )
                                    val endDate = DateUtils.getCustomDateString(
                                        "yyyy-MM-dd", responseEndDate,
                                        DateUtils.getCustomDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ss",
                                            timeZone = DateUtils.timeZone
                                        ),
                                        locale = Locale.ENGLISH
                                    )
                                    getWhoisOut(
                                        Pair(
                                            startDate,
                                            endDate
                                        )
                                    )
                                    // The policy result is only used to toast errors. The !! on
                                    // userId and on the leave type id throw when either is
                                    // missing.
                                    policyViewModel.getSpecialLeavePolicyType(
                                        userId!!,
                                        startDate, endDate, generalResponse.leaveType?.id!!
                                    ).observe(viewLifecycleOwner) { policyResource ->
                                        if (policyResource.status == Resource.Status.ERROR) {
                                            Toaster.toast(
                                                ErrorParse().transform(
                                                    policyResource.message ?: "",
                                                    requireContext()
                                                ).message
                                            )
                                        }
                                    }
                                }
                            }
                            // Both build on generalRequestResponse. Attachments fill the preview
                            // list, and approvalPart rebuilds approvalAdapter with the comment
                            // input as its last element.
                            addAttachments(generalResponse)
                            approvalPart(generalResponse)

                        }
                    }
                    // The pair's first value is compared against the user's roles and its second
                    // is a list of approver ids. The !! requires approvalStatus in the response.
                    val pair = TransformationUtil.transformApprover(resource.data!!.request.approvalStatus!!)
                    Smartlook.instance.trackEvent("special_leave_request_approval_part")
                    // A status passed in the arguments wins. The response status is used only when
                    // none was given. TaskOptionsFragment later receives this value.
                    if (status.isEmpty()){
                        status = resource.data.request.status ?: ""
                    }
                    // Matches exact uppercase status strings, unlike the lowercase comparisons
                    // above.
                    when (resource.data.request.status) {
                        "PENDING" -> {
                            if (pair?.second != null) {
                                // approvalOrPreview is only set to true here, never back to false.
                                // When no id matches the current user, it keeps whatever value it
                                // already had.
                                pair.second?.forEach { approverId ->
                                    if (approverId == UserInfo.getUser().id) {
                                        approvalOrPreview = true
                                    } else {
                                        approvalOrPreview
                                    }
                                }
                                // Approvers get approve and reject buttons instead of send.
                                // Everyone else gets a read-only view with the footer hidden.
                                if (approvalOrPreview) {
                                    binding.sendMaterialButton.visibility = View.GONE
                                    binding.attachmentContainerLayout.root.visibility = View.GONE
                                    binding.approveRejectButtonsLinearLayout.visibility = View.VISIBLE
                                    binding.titleMaterialTextView.text = context?.getString(R.string.GENERAL_DETAILS)
                                } else {
                                    binding.footerButtonsRelativeLayout.visibility = View.GONE
                                    binding.sendMaterialButton.visibility = View.GONE
                                    binding.attachmentContainerLayout.root.visibility = View.GONE
                                    // With options on, the cancel/delete icon appears only if the
                                    // user may cancel or delete, and clickOnCancelRequest wires it
                                    // with the computed rights. With options off the icon stays
                                    // INVISIBLE, so it still takes up space.
                                    if (options){
                                            // Setup Cancel and Delete here!
                                        if (isCancelable == true || isDeletable == true) {
                                            binding.cancelDeleteRequestAppCompatImageView.show()
                                            clickOnCancelRequest(
                                                binding.cancelDeleteRequestAppCompatImageView,
                                                isCancelable,
                                                isDeletable,
                                                isDeletableByEmployee,
                                                ownerId
                                            )
                                        }

                                    }else{
                                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.INVISIBLE
                                    }
                                    binding.approveRejectButtonsLinearLayout.visibility = View.GONE
                                    binding.titleMaterialTextView.text = context?.getString(R.string.GENERAL_DETAILS)
                                }
                            } else {
                                // Without an approver id list, approval rights come from the
                                // user's roles containing the pair's first value.
                                if (UserInfo.getUser().roles?.contains(pair?.first) == true) {
                                    binding.sendMaterialButton.visibility = View.GONE
                                    binding.attachmentContainerLayout.root.visibility = View.GONE
                                    binding.approveRejectButtonsLinearLayout.visibility = View.VISIBLE
                                    binding.titleMaterialTextView.text = context?.getString(R.string.GENERAL_DETAILS)
                                } else {
                                    binding.footerButtonsRelativeLayout.visibility = View.GONE
                                    binding.sendMaterialButton.visibility = View.GONE
                                    binding.attachmentContainerLayout.root.visibility = View.GONE
                                    // On this branch the icon follows options alone, without the
                                    // cancel and delete checks.
                                    if (options) {
                                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.VISIBLE
                                    } else {
                                        binding.cancelDeleteRequestAppCompatImageView.visibility = View.INVISIBLE
                                    }
                                    binding.approveRejectButtonsLinearLayout.visibility = View.GONE
                                    binding.titleMaterialTextView.text = context?.getString(R.string.GENERAL_DETAILS)
                                }
                            }
                        }

                        "DELETED" -> {
                            // A deleted request hides its details and actions and shows only the
                            // deleted banner.
                            binding.itemListLinearLayout.visibility = View.GONE
                            binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                            binding.deleteRequest.visibility = View.GONE
                            binding.llivDeletedItem.visibility = View.VISIBLE
                            binding.footerButtonsRelativeLayout.visibility = View.GONE
                            binding.attachmentContainerLayout.root.visibility = View.GONE
                        }

                        "REJECTED" -> {
                            binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                            binding.attachmentContainerLayout.root.visibility = View.GONE
                            binding.footerButtonsRelativeLayout.visibility = View.GONE
                        }

                        else -> {
                            binding.cancelDeleteRequestAppCompatImageView.visibility = View.VISIBLE
                            binding.footerButtonsRelativeLayout.visibility = View.GONE
                            binding.attachmentContainerLayout.root.visibility = View.GONE
                        }
                    }
                    // The owner's avatar or initials are drawn for every status handled above.
                    setupProfileImages(resource.data.request)

                }

                Resource.Status.ERROR -> {
                    Toaster.toast(ErrorParse().transform(resource.message!!, requireContext()).message)
                }

                else -> {}
            }
        }
    }

    /**
     * Draws the owner's avatar or initials only when the owner has a full name.
     */
    private fun setupProfileImages(request: GeneralRequestResponse) {
        request.owner?.fullName?.let {
            UserIndicator.setupIconOrInitials(
                request.owner.avatarThumb,
                it,
                binding.profileInitials.userIcon,
                binding.profileInitials.userInitials,
                requireContext()
            )
        }
    }

    /**
     * Clears the list, then fills it again. Each date in ranges gets one FULL_DAY/FULL_DAY
     * entry whose id and date are both the date string, so 3 dates give 3 entries.
     * showSelectedDaysList calls it to rebuild the list for the picked dates.
     */
    internal fun resetPartialLeavesData() {
        partialVacationRequests.clear()
        for (it in ranges) {
            val partialVacationRequest = PartialVacationRequest()
            partialVacationRequest.apply {
                id = it
                date = it
                selected = SelectedPartialType(
                    AppEnums.PartialLeaveType.FULL_DAY.value,
                    AppEnums.PartialLeaveType.FULL_DAY.value
                )
            }
            partialVacationRequests.add(partialVacationRequest)
        }
    }

    /**
     * Rebuilds one full-day row per date, then attaches a new adapter over the rebuilt list.
     */
    private fun showSelectedDaysList() {
        partialVacationRequests.clear()
        resetPartialLeavesData()
        showPartialLeavesTableData()
    }

    /**
     * Attaches a new adapter on each call. Its validity callback updates isValidForm and re-runs
     * toggleButton, so any invalid day disables sending.
     */
    private fun showPartialLeavesTableData() {
        binding.partialLeavesRecyclerview.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = VacationPartialLeavesAdapter(
                partialVacationRequests,
                (requireActivity() as AppCompatActivity),
                listener = { isValid ->
                    isValidForm = isValid
                    toggleButton()
                }
            )
        }
    }

    /**
     * Sets up send, approve, reject, close and the partial-leave switch. setupUi handles the field
     * clicks separately.
     */
    private fun setClickListeners() {
        binding.sendMaterialButton.setOnClickListener { btnSendClick() }
        binding.approveMaterialButton.setOnClickListener { btnApproveClick() }
        binding.rejectMaterialButton.setOnClickListener { btnRejectClick() }
        binding.closeImageView.setOnClickListener { dismiss() }
        // Every toggle resets isValidForm to true and every day to a full day before checking.
        // Without a date range the switch locks itself and shows a red hint. Switching on rebuilds
        // the per-day list. Switching off hides the list and refreshes the balance and who-is-out
        // data for the session user.
        binding.idSwitch.setOnCheckedChangeListener { _, isChecked ->
            switchOn = isChecked
            isValidForm = true
            resetPartialLeavesData()
            toggleButton()
            // An empty date field means there are no days to split, so the switch is disabled and
            // the red mandatory hint is shown.
            if (binding.startEndTextInputEditText.text.isNullOrEmpty()) {
                binding.idSwitch.isEnabled = false
                val mandatory = getText(R.string.GENERAL_MANDATORY_EXCUSE_START_END)
                binding.startEndHintMaterialTextView.apply {
                    visibility = View.VISIBLE
                    text = mandatory
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                }
                resetPartialLeavesData()
            } else {
                binding.idSwitch.isEnabled = true
                binding.startEndHintMaterialTextView.visibility = View.GONE
                if (switchOn) {
                    showSelectedDaysList()
                    binding.partialLeavesRecyclerview.show()
                } else {
                    binding.partialLeavesRecyclerview.gone()
                    // Going back to whole days re-queries the balance with the reset full-day
                    // list. The who-is-out request reports its result through whoIsOutLiveData to
                    // the observer that getWhoisOut adds.
                    updateFutureBalance()
                    startEndPair?.let { pair ->
                        val user = SessionManager.getUser(requireContext())
                        // The !! throws when no session user is stored.
                        peopleViewModel.getWhoisOut(user?.id!!, pair)
                    }
                }
            }
        }
    }

    /**
     * The listener reads the flags and ids when it is clicked, so it passes whatever the latest
     * preview response has set.
     */
    private fun setupOnCancelRequestClicked() {
        binding.cancelDeleteRequestAppCompatImageView.setOnClickListener {
            TaskOptionsFragment(
                viewModelCancelDialog,
                requestId,
                status,
                null,
                isCancelable,
                isDeletable,
                isDeletableByEmployee,
                ownerId
            )
                .show(childFragmentManager, "TaskOptionsFragment")
        }
    }

    // Function to fetch who is out
    private fun getWhoisOut(selectedDates: Pair<String, String>) {
        peopleViewModel.getWhoisOut(userId!!, selectedDates)
        peopleViewModel.whoIsOutLiveData.observe(viewLifecycleOwner) { listResource ->
            when (listResource.status) {
                Resource.Status.SUCCESS -> {
                    // Clearing first keeps rows from an earlier range out of the new list.
                    whosOutList.clear()
                    listResource.data?.map {
                        val item =
                            WhoIsOutAndBalanceUtils.getItemFromWhoIsOut(
                                it,
                                LocalDate.parse(selectedDates.first),
                                LocalDate.parse(selectedDates.second)
                            )
                        // Add in the Who is out list
                        whosOutList.add(
                            item
                        )

                    }
                    // An empty result hides the avatars and shows the suffix text in their place.
                    if (whosOutList.isNotEmpty()) {
                        binding.tvSufix.gone()
                        binding.llUsers.show()
                        TextUtil.whoIsOutDraw(binding.llUsers, whosOutList, requireContext())
                    } else {
                        binding.llUsers.gone()
                        binding.tvSufix.show()
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * The browse text and the upload card both open the picker through mLauncher. Nothing is wired
     * if populateItemsList has not created the upload adapter.
     */
    private fun setupOnAttachmentClicked() {
        if (uploadAttachmentAdapter != null) {
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                attachmentManager?.openSelection(mLauncher)
            }
        }
    }

    /**
     * Sending needs a date range, a leave type, add-new mode and a valid partial form, plus at
     * least one upload when attachments are mandatory. Example: all fields filled, mandatory flag
     * true, no uploads gives a disabled button and no balance refresh. Only an enabled button with
     * a range refreshes the future balance.
     */
    internal fun toggleButton() {
        binding.sendMaterialButton.isEnabled =
            binding.startEndTextInputEditText.text?.isNotEmpty() == true &&
                    binding.leaveTypeSocialAutoCompleteTextView.text?.isNotEmpty() == true &&
                    actionType == ACTION_ADD_NEW &&
                    isValidForm
        if (isAttachmentMandatory == true) {
            if (uploadAttachments.isEmpty()) binding.sendMaterialButton.isEnabled = false
        }
        if (binding.sendMaterialButton.isEnabled && startEndPair != null) {
            updateFutureBalance()
        }
    }

    private fun setupUi(intentExtras: Bundle) {
        val type = intentExtras.getInt(TYPE, 0)
        requestId = intentExtras.getInt(REQUEST_ID, -1)
        // Missing arguments default to add-new mode, an empty status and options on.
        actionType = intentExtras.getInt(ACTION_TYPE, ACTION_ADD_NEW)
        status = intentExtras.getString(STATUS, "")
        options = intentExtras.getBoolean(OPTIONS, true)
        documentDisplayItem = intentExtras.getParcelable(DOCUMENT_ITEM)
        viewModelCancelDialog = ViewModelProvider(this).get(CancelDialogRefreshViewModel::class.java)
        // A true value pushes a refresh to the activity-scoped list and closes this sheet. A false
        // value is ignored.
        viewModelCancelDialog.optionsLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Trigger the LiveData to refresh list with cancelled request
                refreshViewModel.refreshLiveData.postValue(true)
                // Then cancel fragment
                dismiss()
            }
        }
        binding.startEndTextInputEditText.setOnClickListener {
            // The date range is fixed outside add-new mode.
            if (actionType != ACTION_ADD_NEW) return@setOnClickListener
            // The picked range goes to DateRangeSelectedListener: the date field, ranges, balance,
            // who is out, and the leave policy of that range with the leave types it allows.
            if (childFragmentManager.findFragmentByTag("CustomCalendarDialog") == null) {
                CustomCalendarDialog(
                    AppEnums.RequestTypePlaceHolders.SPECIAL_LEAVE.value,
                    DateRangeSelectedListener(this, binding),
                    null
                ).show(childFragmentManager, "CustomCalendarDialog")
            }
        }
        // The dialog shows the last balance figures, or zeros before any balance has loaded.
        binding.balanceSocialAutoCompleteTextView.setOnClickListener {
            BalanceSpinnerDialog.newInstance(
                balanceForPrev?.first ?: 0.0,
                balanceForPrev?.second ?: 0.0,
                AppEnums.RequestTypePlaceHolders.SPECIAL_LEAVE.value
            ).show(childFragmentManager, "SpinnerDialog")
        }
        binding.leaveTypeSocialAutoCompleteTextView.setOnClickListener {
            // The leave type is fixed outside add-new mode. The picker lists the current
            // leaveTypes.
            if (actionType != ACTION_ADD_NEW) return@setOnClickListener
            val dialogPostValue = DialogPostValue()
            dialogPostValue.title = getString(R.string.SYSTEM_OBJECTS_LEAVE_TYPE)
            dialogPostValue.listOfFilterDisplays = leaveTypes
            // To specify which chip has been clicked
            dialogPostValue.view = it
            showLeaveTypes(dialogPostValue)
        }
        binding.whoIsOutSocialAutoCompleteTextView.setOnClickListener {
            // The who-is-out list only opens once there is at least one person in it.
            if (whosOutList.isNotEmpty()) {
                showWhoIsOut()
            }
        }
        // Initialize mention adapter
        customMentionAdapter = PersonAdapter(requireContext())
        // Prepares the person adapter before it is attached to the message field for @mentions.
        Mention.createMention(customMentionAdapter as PersonAdapter)
        // Set adapter for mentions
        binding.messageSocialAutoCompleteTextView.setMentionAdapter(customMentionAdapter)
        binding.titleMaterialTextView.text = getString(R.string.EC_REQUESTS_TIME_REQUEST)

        binding.subTitleMaterialTextView.text =
            if (documentDisplayItem != null) documentDisplayItem!!.title
            else getString(R.string.EC_REQUESTS_SPECIAL_LEAVE_REQUEST)
        binding.ivTitleImage.setImageResource(R.drawable.ic_special_leave)
        // Add-new shows the form and loads the approval flow for the session user, and no flow is
        // loaded without one. Preview hides the form and loads the request. Action type 4 is a
        // read-only document view.
        when (actionType) {
            ACTION_ADD_NEW -> {
                binding.sendMaterialButton.visibility = View.VISIBLE
                binding.attachmentContainerLayout.root.visibility = View.VISIBLE
                binding.approveRejectButtonsLinearLayout.visibility = View.GONE
                binding.policyItemLayout.root.gone()
                binding.approverPartRecyclerview.gone()
                binding.newRequestCardView.show()
                binding.previewConstraintLayout.gone()
                binding.previewRecyclerView.gone()
                binding.attachmentContainerLayout.root.show()
                val user = SessionManager.getUser(requireContext())
                userId = user?.id
                val requestType = AppEnums.RequestTypePlaceHolders.SPECIAL_LEAVE.value
                userId?.let {
                    createRequestsViewModel.getApprovalFlow(requestType, it)
                        .observe(viewLifecycleOwner, approvalFlowObserver)
                }
            }

            ACTION_PREVIEW_REQUEST -> {
                binding.newRequestCardView.gone()
                binding.previewConstraintLayout.show()
                binding.policyItemLayout.root.show()
                binding.approverPartRecyclerview.show()
                binding.messageRelativeLayout.gone()
                binding.partialLeaveRelativeLayout.gone()
                binding.previewRecyclerView.show()
                binding.attachmentContainerLayout.root.gone()
                previewOrApproval()
            }

            4 -> {
                binding.footerButtonsRelativeLayout.visibility = View.GONE
                binding.sendMaterialButton.visibility = View.GONE
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.approveRejectButtonsLinearLayout.visibility = View.GONE
                binding.titleMaterialTextView.text = context?.getString(R.string.GENERAL_DETAILS)
                // Picks the header background by document type. A null or unlisted type leaves the
                // background unchanged.
                when(documentDisplayItem?.type){
                    "visa" -> binding.overLayAppCompatImageView.background = context?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.activity_top_background_blue)
                    }
                    "ids" -> binding.overLayAppCompatImageView.background = context?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.activity_top_background_green)
                    }
                    "contracts" -> binding.overLayAppCompatImageView.background = context?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.activity_top_background_purple)
                    }
                    "other" -> binding.overLayAppCompatImageView.background = context?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.activity_top_background_white)
                    }
                    "personal" -> binding.overLayAppCompatImageView.background = context?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.activity_top_background_orange)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the preview list from the response's attachments. The adapter is notified even when
     * there are none, so old entries disappear.
     */
    private fun addAttachments(generalRequestResponse: GeneralRequestResponse) {
        previewAttachments.clear()
        generalRequestResponse.attachments?.let {
            for (attachment in it) {
                val item = RequestLayoutItemElement().apply {
                    type = RequestLayoutItemElement.attachment_download
                    hint = attachment.name
                    text = attachment.name
                    imageForHolder = R.drawable.attachment_icon
                    onClickListener = View.OnClickListener {
                        // An attachment id of -1 makes the row do nothing when tapped.
                        if (attachment.id != -1) {
                            AttachmentDownloadManager.downloadAttachmentForRequest(
                                requireContext(),
                                attachment.id
                            ) { }
                        }
                    }
                }

                previewAttachments.add(item)
            }
        }
        requestLayoutSetupAdapter.notifyDataSetChanged()
    }

    /**
     * Builds one download row per attachment detail of a document. The !! throws if the item has
     * no attachment list.
     */
    private fun getDocumentElementList(
        documentDisplayItem: DocumentDisplayItem,
        defaultTitle: String
    ): List<RequestLayoutItemElement> {
        val list = mutableListOf<RequestLayoutItemElement>()
        documentDisplayItem.attachmentDetailsList!!.map { attachmentDetail ->
            val item = RequestLayoutItemElement().apply {
                type = RequestLayoutItemElement.attachment_download
                hint = documentDisplayItem.title ?: defaultTitle
                text = documentDisplayItem.number.toString()
                imageForHolder = R.drawable.attachment_icon
                linkId = attachmentDetail.id
                hint = attachmentDetail.name
                // Downloads by the element's linkId, which is read when the row is tapped.
                onClickListener = View.OnClickListener {
                    AttachmentDownloadManager.downloadAttachmentForDocument(
                        requireContext(),
                        linkId
                    ) { }
                }
            }
            list.add(item)
        }
        return list
    }

    /**
     * Replaces approvalAdapter with a new adapter on each call. commentObserver always works on
     * the latest one.
     */
    private fun setupApprovalAdapter(list: MutableList<RequestLayoutItemElement>) {
        val layoutManager = LinearLayoutManager(context)
        approvalAdapter = RequestLayoutSetupAdapter(list, this)
        binding.approverPartRecyclerview.apply {
            isNestedScrollingEnabled = false
            setLayoutManager(layoutManager)
            adapter = approvalAdapter
        }
    }

    /**
     * The order matters: spacing, waiting approval, action by, created by, existing comments and
     * the comment input last. commentObserver inserts new comments just above that input.
     */
    private fun approvalPart(generalRequestResponse: GeneralRequestResponse) {
        val list = mutableListOf<RequestLayoutItemElement>()
        emptySpace(list)
        PreviewElementsHelper.waitingApproval(requireContext(), generalRequestResponse, list)
        PreviewElementsHelper.actionBy(requireContext(), generalRequestResponse, list)
        PreviewElementsHelper.createdBy(requireContext(), generalRequestResponse, list)
        PreviewElementsHelper.addPreviewComments(generalRequestResponse, list)
        PreviewElementsHelper.addCommentView(
            list,
            requireContext()
        ) { comment -> publishComment(comment) }
        setupApprovalAdapter(list)
    }

    /**
     * Posts the typed comment, its "@fullName" mentions in the server's form, to commentThreadId,
     * which stays 0 until a preview response has set it.
     */
    private fun publishComment(newComment: String) {
        requestsViewModel.populateRequestComment(
            commentThreadId,
            mentionTransform(newComment)
        ).observe(viewLifecycleOwner, commentObserver)
    }

    /**
     * Starts the preview and balance requests independently, so either may finish first. The
     * balance tint here follows remainingBalance: green above 0, orange otherwise.
     */
    private fun previewOrApproval() {
        requestsViewModel.getPreviewRequest(requestId)
            .observe(viewLifecycleOwner, previewRequestObserver)
        requestsViewModel.balanceForPreview(
            requestId,
            AppEnums.RequestTypePlaceHolders.SPECIAL_LEAVE.value
        ).observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let { balance ->
                    balanceForPrev =
                        Pair(balance.remainingBalance ?: 0.0, balance.selectedDays ?: 0.0)
                    binding.balanceAppCompatImageView.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                if ((balance.remainingBalance ?: 0.0) > 0) R.color.standard_green else R.color.orange
                            )
                        )
                    binding.balanceSocialAutoCompleteTextView.setText(
                        WhoIsOutAndBalanceUtils.setBalanceString(
                            requireContext(),
                            balance.remainingBalance ?: 0.0, ""
                        )
                    )
                    setSubSubTitle(balance.selectedDays ?: 0.0)
                }
            }
        }

    }

    /**
     * Sends the analytics event that matches the action.
     */
    private fun logApproveOrReject(isApprove: Boolean) {
        if (isApprove) Smartlook.instance.trackEvent("approve_special_leave_request")
        else Smartlook.instance.trackEvent("reject_special_leave_request")
    }

    private fun btnSendClick() {
        var comment = binding.messageSocialAutoCompleteTextView.text.toString()
        // Replace comment with fully qualified mention:
        for (item in OldRequestGeneralFragment.peopleList.sortedByDescending { it.fullName!!.length }) {
            comment = comment.replace(
                "@${item.fullName!!}",
                "@mention(${item.id})[${item.fullName}]"
            )
        }
        // Evidence is checked only here, at send time. The alert blocks the request until an
        // upload is added.
        if (isEvidenceRequired && uploadAttachments.isEmpty()) {
            AlertUtils.showAlert(
                requireActivity() as AppCompatActivity,
                getString(R.string.GENERAL_ERROR),
                getString(R.string.EXCEPTION_SPECIAL_LEAVE_REQUEST_ATTACHMENT_IS_MANDATORY),
                getString(R.string.GENERAL_OK),
                false
            )
        } else {
            // Disabled right away so a second tap can't send twice. sendRequestObserver re-enables
            // it on error or after the success delay.
            binding.sendMaterialButton.isEnabled = false
            val requestType = AppEnums.RequestTypePlaceHolders.SPECIAL_LEAVE.value
            val userId = SessionManager.getUser(requireContext())?.id.toString()
            val startDate = startEndPair?.first ?: ""
            val endDate = startEndPair?.second ?: ""
            val message = comment
            // Missing range values or a missing leave type are sent as empty strings.
            val leaveTypeId = selectedLeaveType?.id?.toString() ?: ""
            createRequestsViewModel.sendSpecialLeaveTimeRequest(
                requestType,
                userId,
                startDate,
                endDate,
                message,
                leaveTypeId,
                partialVacationRequests,
                prepareAttachmentsForRequest(uploadAttachments, requireContext())
            ).observe(viewLifecycleOwner, sendRequestObserver)
        }
    }

    /**
     * Approve and reject share one handler and differ only in their animation and action code.
     */
    private fun btnApproveClick() {
        handleClickApproveOrRejectExcuse(
            requestId,
            requestsViewModel,
            binding.progressBarContainerRelativeLayout,
            binding.approveLottieAnimationView,
            AppEnums.RequestAction.APPROVE.action
        )
    }

    private fun initializeObservers() {
    }

    /**
     * Adds the days label to each item's text2 only when it is missing, so opening the list again
     * doesn't repeat it. Each item is serialized to JSON for SpinnerLikeDialog.
     */
    private fun showWhoIsOut() {
        val whoIsOutDisplay = arrayListOf<String>()
        whosOutList.map {
            if (it.text2?.lowercase()?.contains(getString(R.string.LCL_DAYS).lowercase()) != true) {
                it.text2 += " " + getString(R.string.LCL_DAYS)
            }
            whoIsOutDisplay.add(Gson().toJson(it))
        }
        val whoIsOutTitle = getString(R.string.GENERAL_WHO_IS_OUT)
        SpinnerLikeDialog.newInstance(
            whoIsOutTitle,
            getString(R.string.LCL_DAYS),
            whoIsOutDisplay
        ) { }.show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Serializes each leave type with the server Gson configuration for the spinner dialog.
     */
    private fun showLeaveTypes(dialogPostValue: DialogPostValue) {
        val displayElementsList = arrayListOf<String>()
        dialogPostValue.listOfFilterDisplays.map { leaveType ->
            // Add in the LeaveTypes list
            displayElementsList.add(ServerUtils.getGSONConfiguration().toJson(leaveType))
        }
        // Shows the Arabic name for Arabic-language users. It stores the selection, takes
        // isEvidenceRequired from the policy entry with the same leave type id (false when none
        // matches), and then rechecks the send button and the balance.
        val onLeaveTypeSelected: (selectedLeaveType: GeneralItemObject) -> Unit =
            { selectedLeaveType ->
                binding.leaveTypeSocialAutoCompleteTextView.setText(if (UserInfo.getUser().language == AppEnums.Language.ARABIC.languageShort) selectedLeaveType.nameArabic else selectedLeaveType.name)
                this.selectedLeaveType = selectedLeaveType
                val specialLeavePolicyLeaveTypes =
                    specialLeaveTypes.find { specialLeaveTypes -> specialLeaveTypes.leaveType.id == selectedLeaveType.id }
                isEvidenceRequired = specialLeavePolicyLeaveTypes?.isEvidenceRequired ?: false
                toggleButton()
                updateFutureBalance()
            }
        SpinnerLikeDialog.newInstance(
            title = dialogPostValue.title,
            title1 = null,
            elements = displayElementsList,
            onSelected = onLeaveTypeSelected
        ).show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Queries the future balance only when both a range and a leave type are set, passing the
     * current partial days. The !! throws when no session user is stored.
     */
    internal fun updateFutureBalance() {
        startEndPair?.let {
            // The return leaves updateFutureBalance itself, since let is inline, so no request is
            // made without a leave type.
            val selectedLeaveType = selectedLeaveType ?: return
            val user = SessionManager.getUser(requireContext())
            requestsViewModel.getFutureBalanceForSpecialLeave(
                user!!.id,
                selectedLeaveType.id,
                it.first, it.second, partialVacationRequests
            ).observe(viewLifecycleOwner, balanceResponseObserver)
        }
    }

    /**
     * Prints the Double as it is, so 2 days shows as "2.0" followed by the lowercased
     * days-selected string.
     */
    private fun setSubSubTitle(numOfDays: Double) {
        binding.subSubTitleMaterialTextView.apply {
            text = "$numOfDays ${getString(R.string.GENERAL_DIALOG_DAYS_SELECTED).lowercase()}"
            visibility = View.VISIBLE
        }
    }

    private fun btnRejectClick() {
        handleClickApproveOrRejectExcuse(
            requestId,
            requestsViewModel,
            binding.progressBarContainerRelativeLayout,
            binding.rejectLottieAnimationView,
            AppEnums.RequestAction.REJECT.action
        )
    }

    override fun onClickListener(item: Int) {
    }

    /**
     * Assigned in setupObservers. Reading any of these before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var sendRequestObserver: Observer<Resource<Any>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var balanceResponseObserver: Observer<Resource<FutureBalanceResponse>>
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
}
