/*
 * Shows one request form as a full-screen dialog, in one of three modes: adding a new request,
 * previewing or approving a stored request, or previewing a document. newInstance packs the mode,
 * layout type, request id and optional document into arguments. onViewCreated unpacks them in
 * setupUi, which must run first because it picks the view model through ItemClickViewModelFactory
 * and creates the cancel-dialog view model that later steps use. The list rows come from the view
 * model, from the document, or from a server preview. LiveData observers open pickers and patch
 * adapter rows, and the send, approve and reject buttons call the view model and react to Resource
 * states. The companion's peopleList is shared by every instance and turns typed "@Full Name"
 * mentions into mention markup before comments are sent.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.notifications.ApprovalStatus
import com.lormenix.api.models.people.PeopleItem
import com.lormenix.databinding.FragmentAddNewItemBinding
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.dialogs.AttachmentRequestDialog
import com.lormenix.views.dialogs.BalanceSpinnerDialog
import com.lormenix.views.dialogs.BaseDialogFragment
import com.lormenix.views.dialogs.BusinessTripLocationDialog
import com.lormenix.views.dialogs.CustomCalendarDialog
import com.lormenix.views.dialogs.GeneralRequestTypeDialog
import com.lormenix.views.dialogs.PeopleDetailsDialog
import com.lormenix.views.dialogs.SpinnerLikeDialog
import com.lormenix.views.dialogs.TaskOptionsFragment
import com.lormenix.views.fragments.addnew.requests.hrRequests.ItemDocumentFragmentViewModel
import com.lormenix.views.fragments.addnew.requests.timeRequests.BaseLeaveViewModel
import com.lormenix.views.models.dashboard.DocumentDisplayItem
import com.lormenix.views.viewModels.AttachmentDialogRefreshViewModel
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.lormenix.views.viewModels.ItemDocumentPreviewViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel
import com.lormenix.views.viewModels.addNewItems.DialogPostValue
import com.smartlook.android.core.api.Smartlook

import java.util.Calendar
import java.util.Locale

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import xdroid.toaster.Toaster

/**
 * Implements the adapter's ClickListener, so a tap on a person row in the list opens that person's
 * details in a child dialog.
 */
class OldRequestGeneralFragment constructor() : BaseDialogFragment(), RequestLayoutSetupAdapter.ClickListener {

    /**
     * Each string constant here is a Bundle key written by newInstance and read back in setupUi.
     * The ACTION_* values pick the screen mode.
     */
    companion object {
        const val TAG = "AddNewGeneralItemClickDialog"
        const val TYPE = "Type"
        const val REQUEST_ID = "req_id"
        const val STATUS = "PENDING"
        const val ACTION_TYPE = "is_approve"
        const val OPTIONS = "OPTIONS"
        const val DOCUMENT_ITEM = "document_item"
        /**
         * Lives in the companion, so one instance is shared by every fragment of this class. Both
         * setViewModel and setupUi assign it.
         */
        lateinit var viewModelRefreshFragment: RefreshMyRequestsViewModel
        /**
         * Shared by all instances. Both mention conversions read it, so names present here are the
         * only ones rewritten into mention markup.
         */
        var peopleList = ArrayList<PeopleItem>()

        /**
         * setupUi's when has branches for values 1, 2 and 4 only. For ACTION_REQUEST_ACTION (3)
         * that method leaves the layout's default visibility as it is.
         */
        const val ACTION_ADD_NEW = 1
        const val ACTION_PREVIEW_REQUEST = 2
        const val ACTION_REQUEST_ACTION = 3
        const val ACTION_DOCUMENT_PREVIEW = 4

        /**
         * A null requestId is stored as -1. setupRecycleView reads -1 as "no stored request", so
         * that value together with a null document builds an empty generic form.
         */
        fun newInstance(itemType: Int, requestId: Int? = -1, status: String?, options: Boolean, documentDisplayItem: DocumentDisplayItem? = null , actionType: Int): OldRequestGeneralFragment {
            val args = Bundle()
            val fragment = OldRequestGeneralFragment()
            args.putInt(TYPE, itemType)
            args.putInt(REQUEST_ID, requestId ?: -1)
            args.putString(STATUS, status)
            args.putInt(ACTION_TYPE, actionType)
            args.putBoolean(OPTIONS, options)
            args.putParcelable(DOCUMENT_ITEM, documentDisplayItem)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentAddNewItemBinding

    /**
     * -1 means no server request is involved. Any other id makes setupRecycleView fetch a preview
     * for it and makes approve and reject act on it.
     */
    private var requestId: Int = -1
    private var actionType: Int = ACTION_ADD_NEW
    /**
     * These four stay null until the preview observer in previewOrApproval fills them.
     * TaskOptionsFragment then receives whatever values they hold when the icon is tapped.
     */
    private var isCancelable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    private var isDeletable: Boolean? = null
    private var ownerId: Int? = null
    /**
     * Becomes true once the current user's id appears among the approver ids. Nothing in this
     * class sets it back to false.
     */
    private var selfView = false
    /**
     * Starts from the argument value. previewOrApproval replaces it with the server status only
     * when it is still empty.
     */
    private var status = ""
    /**
     * When false, the preview view hides the cancel/delete icon with invisible, so it keeps its
     * space and can't be tapped, whatever the permission flags say.
     */
    private var options = true
    private var documentDisplayItem: DocumentDisplayItem? = null

    /**
     * setupAdapter builds it. For server previews that happens only later, so observers check
     * isInitialized before touching it.
     */
    lateinit var viewAdapter: RequestLayoutSetupAdapter
    /**
     * The factory picks the concrete type. Code paths cast it to BaseItemFragmentViewModel,
     * ItemDocumentPreviewViewModel or BaseLeaveViewModel, so each cast is valid only for layouts
     * whose view model has that type.
     */
    lateinit var viewModel: RequestViewModelBehaviour
    lateinit var expireViewModel: ItemDocumentFragmentViewModel
    lateinit var viewModelAttachmentDialog: AttachmentDialogRefreshViewModel
    /**
     * btnSendClick fills it from the adapter's list just before sending.
     */
    lateinit var elements: MutableList<RequestLayoutItemElement>

    /**
     * Handed to TaskOptionsFragment. When its optionsLiveData emits true, onViewCreated removes
     * this fragment.
     */
    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel

    /***
     * Adapter click callback; opens the details of the clicked employee.
     */
    override fun onClickListener(item: Int) {
        onItemClick(item)
    }
    /***
     * Shows the details dialog for the given employee
    */
    fun onItemClick(employee: Int) {
        // The employee id goes straight to the dialog. Showing it on childFragmentManager ties it
        // to this fragment's lifetime.
        val dialog = PeopleDetailsDialog.newInstance(employee)
        dialog.show(childFragmentManager, "SimpleDialog")
    }

    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        // setupUi writes this same companion field with a view model scoped to this fragment, so a
        // value set here before the view is created gets replaced.
        viewModelRefreshFragment = refreshViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = FragmentAddNewItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no Bundle is set. newInstance always sets one.
        val args = requireArguments()
        // Order matters: setupUi assigns viewModel and viewModelCancelDialog, and the calls after
        // it and the observer below dereference both lateinit fields.
        setupUi(args)
        setupOnAttachmentClicked()
        setupOnCancelRequestClicked()
        setupRecycleView()
        initialize()
        initializeObservers()

        // Only a true emission removes the dialog, and only when it is nested in a parent
        // fragment. The removal goes through the parent's manager, which owns it.
        viewModelCancelDialog.optionsLiveData.observe(viewLifecycleOwner) {
            if (it)
                if (parentFragment != null)
                    parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies the dialog enter/exit animation style once the activity exists and the dialog
        // window is available.
        dialog?.window?.attributes?.windowAnimations = R.style.Activity_Dialog
    }


    override fun onStart() {
        super.onStart()
        // full-screen
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With a transparent window background, only the inflated layout's own backgrounds show
        // around the content.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupUi(args: Bundle) {
        // The layout type defaults to 0 when missing. ItemClickViewModelFactory maps it to the
        // view model that supplies the title, image, rows and actions.
        val layoutId = args.getInt(TYPE, 0)
        requestId = args.getInt(REQUEST_ID, -1)
        actionType =
            args.getInt(ACTION_TYPE, ACTION_ADD_NEW)
        status = args.getString(STATUS, "")
        options = args.getBoolean(OPTIONS, true)
        documentDisplayItem = args.getParcelable(DOCUMENT_ITEM)
        viewModel = ItemClickViewModelFactory.getViewModel(this, layoutId)
        expireViewModel = ViewModelProvider(this)[ItemDocumentFragmentViewModel::class.java]
        viewModelCancelDialog =
            ViewModelProvider(this)[CancelDialogRefreshViewModel::class.java]
        viewModelAttachmentDialog =
            ViewModelProvider(this)[AttachmentDialogRefreshViewModel::class.java]
        viewModelRefreshFragment =
            ViewModelProvider(this)[RefreshMyRequestsViewModel::class.java]
        binding.let { binding ->
            binding.tvTitle.text = viewModel.getTitle()
            // In document mode the subtitle is the document's title, not the view model's
            // subtitle.
            binding.tvSubTitle.text = if (documentDisplayItem != null) documentDisplayItem!!.title else viewModel.getSubtitle()
            val getDrawableOfOverlayBoarder = binding.vOverlay
            val getContextDocument = context
            getContextDocument.let {
                // A getGradientColor of 0 means no gradient drawable is given, so the header falls
                // back to the white background drawable.
                getDrawableOfOverlayBoarder.background = if (viewModel.getGradientColor() != 0) {
                    getContextDocument?.let { ContextCompat.getDrawable(it, viewModel.getGradientColor()) }
                } else {
                    getContextDocument?.let { ContextCompat.getDrawable(it, R.drawable.activity_top_background_white) }
                }
            }
            // Loads a drawable resource id: either the document's icon or the view model's title
            // image.
            Glide.with(binding.ivTitleImage.context)
                .load(
                    if (documentDisplayItem != null) {
                        documentDisplayItem!!.let { documentIt ->
                            if (documentIt.icon == R.drawable.document_contracts) {
                                documentIt.icon = R.drawable.document_contracts_white
                            }
                            documentIt.icon
                        }
                    } else {
                        viewModel.getTitleImage()
                    }
                )
                .fitCenter()
                .into(binding.ivTitleImage)

            // view logic for each
            when (actionType) {
                // New request: send and attachment controls show and approval buttons hide. A
                // keyboard listener is registered, adjust-resize keeps form fields above the soft
                // keyboard, and getFlow asks the view model for the approval flow.
                ACTION_ADD_NEW -> {
                    binding.btnSend.visibility = View.VISIBLE
                    binding.addAttachment.visibility = View.VISIBLE
                    binding.llApprove.visibility = View.GONE

                    binding.tvTitle.text = viewModel.getTitle()
                    keyboardVisibility()
                    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    viewModel.getFlow()
                }
                ACTION_PREVIEW_REQUEST -> {
                    // Visibility is not set here. It waits for the preview LiveData observed in
                    // previewOrApproval.
                    previewOrApproval()
                }
                // Document preview hides every action control and colours the header by document
                // type. A type outside these five keeps the header background set earlier in this
                // method.
                ACTION_DOCUMENT_PREVIEW -> {
                    binding.rlButtonsHOlder.visibility = View.GONE
                    binding.btnSend.visibility = View.GONE
                    binding.addAttachment.visibility = View.GONE
                    binding.llApprove.visibility = View.GONE
                    binding.tvTitle.text = context?.getString(R.string.GENERAL_DETAILS)
                    val documentType = documentDisplayItem?.type
                    when (documentType) {
                        "personal" -> {
                            binding.vOverlay.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.activity_top_background_orange
                                )
                            }
                        }
                        "contracts" -> {
                            binding.vOverlay.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.activity_top_background_purple
                                )
                            }
                        }
                        "ids" -> {
                            binding.vOverlay.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.activity_top_background_green
                                )
                            }
                        }
                        "visa" -> {
                            binding.vOverlay.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.activity_top_background_blue
                                )
                            }
                        }
                        "other" -> {
                            binding.vOverlay.background = context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.activity_top_background_white
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses where the rows come from. With requestId -1 and no document the view model's generic
     * form is used. With a document, localized labels are passed to build document rows. With an
     * id such as 42 and no document, only a preview fetch starts here. No adapter exists in that
     * case until refreshRvLiveData emits null, which builds one from the view model's elements.
     */
    private fun setupRecycleView() {
        // create list from viewModel depends on layout type or from server
        if (requestId == -1 && documentDisplayItem == null) {
            // set layout
            setupAdapter(viewModel.getGenericElementList())
        } else if (documentDisplayItem != null) {
            // The cast succeeds only when the factory returned an ItemDocumentPreviewViewModel for
            // the document layout type. Any other view model throws ClassCastException here.
            setupAdapter(
                (viewModel as ItemDocumentPreviewViewModel).getDocumentElementList(
                    documentDisplayItem!!,
                    getString(R.string.GENERAL_NUMBER),
                    getString(R.string.GENERAL_CREATED),
                    getString(R.string.GENERAL_EXPIRY),
                    getString(R.string.GENERAL_COMMENT),
                    getString(R.string.EC_REQUESTS_DOCUMENT)
                )
            )
        } else {
            (viewModel as BaseItemFragmentViewModel).getPreviewGeneralRequest(requestId)
        }
    }

    /**
     * Each call makes a new adapter and replaces the old one, so row edits held only in the
     * previous adapter are dropped. Nested scrolling is turned off on the RecyclerView.
     */
    private fun setupAdapter(elements: MutableList<RequestLayoutItemElement>) {
        val layoutManager = LinearLayoutManager(context)
        binding.let { binding ->
            viewAdapter = RequestLayoutSetupAdapter(elements, this@OldRequestGeneralFragment)
            binding.itemsList.apply {
                isNestedScrollingEnabled = false
                setLayoutManager(layoutManager)
                adapter = viewAdapter
            }
        }
    }


    // preview / approval setup
    private fun previewOrApproval() {
        // Decides, from the fetched preview, the delete and cancel permissions and whether the
        // user sees the approval buttons or the read-only view.
        binding.let { binding ->
            (viewModel as BaseItemFragmentViewModel).getPreviewOrApproval.observe(
                viewLifecycleOwner
            ) {
                isDeletableByEmployee = it?.isDeletableByEmployee
                ownerId = it?.request?.owner?.id
                val user = SessionManager.getUser(requireContext())

                // Deletion needs the server's isDeletable flag and a status of CANCELLED or
                // PENDING, compared case-insensitively. After that, an admin may delete, and so
                // may the owner or creator when isDeletableByEmployee is true. Example: status
                // "Pending", not admin, employee-deletable, user 7, owner 7 gives true.
                isDeletable = if (it?.isDeletable == true && (it.request.status.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase() || it.request.status.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase())){
                    user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true || (isDeletableByEmployee == true && user?.id == it.request.owner?.id) || (isDeletableByEmployee == true && user?.id == it.request.creator?.id)
                } else{
                    false
                }


                // An owner who is not barred by employeeCanNotCancel may cancel unless the request
                // is already CANCELLED. Anyone else needs the admin role or a place among the
                // approvers, again unless the request is CANCELLED.
                isCancelable = if (it?.request?.employeeCanNotCancel != true && user?.id == it?.request?.owner?.id) {
                    it?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase()
                } else {
                    val user = SessionManager.getUser(requireContext())
                    val isAdmin =
                        user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true
                    if (!isAdmin && it?.request?.approvers?.find { employee -> employee.id == user?.id } == null) {
                        false
                    } else it?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase()
                }

                // The !! makes approvalStatus a precondition: a preview without it throws here.
                val pair = transformApprover(it?.request?.approvalStatus!!)
                // A status given in the arguments wins. The server's status is used only when none
                // was passed.
                if (status.isEmpty())
                    status = it.request.status
                // These branches compare the raw status text exactly and case-sensitively, unlike
                // the lowercased comparisons above.
                when (it.request.status) {
                    "REJECTED" -> {
                        ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                        ViewUtil.gone(binding.addAttachment)
                        ViewUtil.gone(binding.rlButtonsHOlder)
                    }
                    "PENDING" -> {
                        logEvent(it.request.type.toString())
                        // Marks selfView when the logged-in user's id matches any approver id from
                        // transformApprover.
                        pair?.second?.forEach {
                            val user = SessionManager.getUser(requireContext())
                            if (user?.id == it) selfView = true

                        }
                        // With explicit approver ids, only a listed approver gets the approval
                        // buttons. With a role instead, any user whose roles contain that role
                        // gets them. Example: a pair of (null, []) has non-null ids with no match,
                        // so the read-only view shows.
                        if (pair?.second != null) {
                            if (selfView) {
                                showApprovalPart()
                            } else {
                                showPreviewPart(it)
                            }
                        }else{
                            logEvent(it.request.type.toString())
                            if (SessionManager.getUser(requireContext())?.roles?.contains(pair?.first) == true) {
                                showApprovalPart()

                            } else {
                                showPreviewPart(it)

                            }
                        }
                    }
                    "DELETED" -> {
                        // A deleted request shows neither its rows nor any action control.
                        ViewUtil.gone(binding.itemsList)
                        ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                        ViewUtil.gone(binding.llivDeletedItem)
                        ViewUtil.gone(binding.rlButtonsHOlder)
                        ViewUtil.gone(binding.addAttachment)
                    }
                    else -> {
                        // Any other status, such as an approved one, shows the cancel/delete icon
                        // only when cancelling or deleting is allowed, and never shows the send
                        // buttons or attachments.
                        if (isCancelable == true || isDeletable == true) {
                            ViewUtil.show(binding.cancelDeleteRequestAppCompatImageView)
                        } else {
                            ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                        }
                        binding.rlButtonsHOlder.visibility = View.GONE
                        binding.addAttachment.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Switches to approver mode: the approve/reject row shows and the send and attachment controls
     * hide.
     */
    private fun showApprovalPart() {
        binding.let { binding ->
            binding.btnSend.visibility = View.GONE
            binding.addAttachment.visibility = View.GONE
            binding.llApprove.visibility = View.VISIBLE
            binding.tvTitle.text = context?.getString(R.string.GENERAL_DETAILS)
        }
    }

    /**
     * Read-only mode. The cancel/delete icon also counts isDeletableByEmployee here, which the
     * else branch of previewOrApproval does not.
     */
    private fun showPreviewPart(previewRequest: PreviewRequest) {
        binding.let { binding ->
            binding.rlButtonsHOlder.visibility = View.GONE
            binding.btnSend.visibility = View.GONE
            binding.addAttachment.visibility = View.GONE
            keyboardVisibility()
            if (options) {
                if (isCancelable == true || isDeletableByEmployee == true || isDeletable == true) {
                    ViewUtil.show(binding.cancelDeleteRequestAppCompatImageView)
                } else {
                    ViewUtil.gone(binding.cancelDeleteRequestAppCompatImageView)
                }
            } else {
                ViewUtil.invisible(binding.cancelDeleteRequestAppCompatImageView)
            }

            binding.llApprove.visibility = View.GONE
            binding.tvTitle.text = context?.getString(R.string.GENERAL_DETAILS)
        }
    }

    /**
     * Maps known request type names to Smartlook analytics events. Any other type records nothing.
     */
    private fun logEvent(requestType: String) {
        when (requestType) {
            "SickLeaveRequest" -> {
                Smartlook.instance
                    .trackEvent("sick_leave_request_approval_part")
            }
            "RemoteWorkRequest" -> {
                Smartlook.instance
                    .trackEvent("remote_work_request_approval_part")
            }
            "UnpaidLeaveRequest" -> {
                Smartlook.instance
                    .trackEvent("unpaid_leave_request_approval_part")
            }
            "SpecialLeaveRequest" -> {
                Smartlook.instance
                    .trackEvent("special_leave_request_approval_part")
            }
            "BusinessTripRequest" -> {
                Smartlook.instance
                    .trackEvent("business_tri_request_approval_part")
            }
        }

    }

    /**
     * Same type mapping as logEvent, with separate approve and reject event names. The sick-leave
     * branch also writes a debug log line.
     */
    private fun logApproveOrReject(requestType: String, approveOrReject: Boolean) {
        when (requestType) {
            "SickLeaveRequest" -> {
                if (approveOrReject) {
                    Log.d("QWER","approve sick")
                    Smartlook.instance
                        .trackEvent("approve_sick_leave_request")
                } else {
                    Log.d("QWER","reject sick")

                    Smartlook.instance
                        .trackEvent("reject_sick_leave_request")
                }
            }
            "RemoteWorkRequest" -> {
                if (approveOrReject) {
                    Smartlook.instance
                        .trackEvent("approve_remote_work_request")
                } else {
                    Smartlook.instance
                        .trackEvent("reject_remote_work_request")
                }
            }
            "UnpaidLeaveRequest" -> {
                if (approveOrReject) {
                    Smartlook.instance
                        .trackEvent("approve_unpaid_leave_request")
                } else {
                    Smartlook.instance
                        .trackEvent("reject_unpaid_leave_request")
                }
            }
            "SpecialLeaveRequest" -> {
                if (approveOrReject) {
                    Smartlook.instance
                        .trackEvent("approve_special_leave_request")
                } else {
                    Smartlook.instance
                        .trackEvent("reject_special_leave_request")
                }
            }
            "BusinessTripRequest" -> {
                if (approveOrReject) {
                    Smartlook.instance
                        .trackEvent("approve_business_trip_request")
                } else {
                    Smartlook.instance
                        .trackEvent("reject_business_trip_request")
                }
            }
        }

    }

    /**
     * Gson turns untyped JSON objects into LinkedTreeMap and numbers into Double, hence the casts
     * and toInt. A single object with an id gives (null, [id]), and one without an id gives (role,
     * null). In a list, ids are collected, so [{id:5},{id:9}] gives (null, [5, 9]). Any entry
     * without an id gives (its role, null), and that pair is kept over the ids. Any other shape
     * returns null.
     */
    private fun transformApprover(approvalStatus: ApprovalStatus): Pair<String?, List<Int?>?>? {
        val approver = approvalStatus.approver
        var newApprover: Pair<String?, List<Int?>?>? = null
        if (approver is LinkedTreeMap<*, *> ) {
            (approver as LinkedTreeMap<String, Any>).let { linkedTreeMap ->
                val list = ArrayList<Int?>()
                if(linkedTreeMap["id"] != null){
                    list.add((linkedTreeMap["id"] as Double).toInt())
                    newApprover = Pair<String?, List<Int?>?>(null, list)
                }else {
                    newApprover = Pair<String?, List<Int?>?>(linkedTreeMap["role"] as String?,null)
                }
            }
        }
        if (approver is List<*>) {
            (approver as List<Any>).let { list ->
                val newList = ArrayList<Int?>()
                list.forEach {
                    if (it is LinkedTreeMap<*, *>) {
                        (it as LinkedTreeMap<String, Any>).let { linkedTreeMap ->
                            if(linkedTreeMap["id"] != null) {
                                newList.add((linkedTreeMap["id"] as Double).toInt())
                            }else{
                                newApprover = Pair<String?, List<Int?>?>(linkedTreeMap["role"] as String?,null)
                            }

                        }
                    }
                }
                 if(newApprover == null)newApprover = Pair<String?, List<Int?>?>(null, newList)

            }
        }
        return newApprover

    }

    /**
     * The listener is bound to viewLifecycleOwner, so it is released with the view. It receives
     * the binding so it can change this layout.
     */
    private fun keyboardVisibility() {
        binding.let { binding ->
            activity?.let { act ->
                KeyboardVisibilityEvent.setEventListener(
                    act,
                    viewLifecycleOwner,
                    KeyboardVisibilityHandler(binding = binding)
                )
            }
        }
    }

    /**
     * Adds nothing to the base dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Wires the buttons to the click handlers below. Close simply dismisses the dialog.
     */
    private fun initialize() {
        binding.let { binding ->
            binding.btnSend.setOnClickListener {
                btnSendClick()
            }
            binding.btnApprove.setOnClickListener {
                btnApproveClick()
            }
            binding.btnReject.setOnClickListener {
                btnRejectClick()
            }
            binding.closeImageView.setOnClickListener {
                dismiss()
            }
        }
    }


    // Observers for usual Behaviour (addNew)
    private fun initializeObservers() {
        // Every observer here casts to BaseItemFragmentViewModel, and this runs in every mode, so
        // each view model the factory returns must be of that type.
        binding.let { binding ->
            (viewModel as BaseItemFragmentViewModel).approvalFlowLiveData.observe(
                viewLifecycleOwner,
                FunctionObserverAdapter(EmptyDataVisibilityHandler(binding))
            )

            (viewModel as BaseItemFragmentViewModel).generalTitle.observe(viewLifecycleOwner) {
                // Inserts an editable title row at the top when the view model reports false for
                // generalTitle. The view-type check keeps repeated emissions from adding a second
                // title row.
                if (this::viewAdapter.isInitialized && it == false && viewAdapter.getItemViewType(0) != RequestLayoutItemElement.title) {
                    RequestLayoutItemElement().apply {
                        type = RequestLayoutItemElement.title
                        hint = requireContext().getString(R.string.GENERAL_TITLE)
                        imageForHolder = R.drawable.ic_edit_pencil_outline
                    }.let { element ->
                        viewAdapter.addElementAtIndex(element, 0)
                    }

                }
            }

            (viewModel as BaseItemFragmentViewModel).statusLiveData.observe(viewLifecycleOwner) {
                // The pair's first value says whether the send finished the request. On SUCCESS
                // with true, the send animation plays and the dialog closes after 2000 ms. On
                // SUCCESS with false, only the progress bar hides.
                when ((it.second as Resource<Any>).status) {
                    Resource.Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        if (it.first) {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.progressBarLoading.visibility = View.GONE
                            binding.lottieAnimSendRequest.visibility = View.VISIBLE
                            binding.lottieAnimSendRequest.playAnimation()
                            Handler().postDelayed({
                                dialog?.dismiss()
                                binding.btnSend.isEnabled = true
                            }, 2000)
                        }
                    }
                    // Re-enables send, which btnSendClick disabled, and hides the reject animation
                    // again after 2000 ms.
                    Resource.Status.ERROR -> {
                        binding.btnSend.isEnabled = true
                        binding.progressBarLoading.visibility = View.GONE
                        binding.lottieAnimReject.visibility = View.VISIBLE
                        binding.lottieAnimReject.playAnimation()
                        Handler().postDelayed(
                            { ViewUtil.gone(binding.lottieAnimReject) },
                            2000
                        )
                        val response = ErrorParse().transform(
                            (it.second as Resource<Any>).message!!,
                            requireContext()
                        )
                        // A raw-text match on the server's blank-value error shows the "message is
                        // mandatory" toast. Every other error goes to onError with the parsed
                        // response.
                        if ((it.second as Resource<Any>).message.toString().contains("\"message\":{\"errors\":[\"This value should not be blank.\"]}"))
                            Toaster.toast(R.string.REQUEST_MESSAGE_IS_MANDATORY)
                        else
                            onError(response)
                    }
                    Resource.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBarLoading.visibility = View.VISIBLE
                    }
                }
            }

            (viewModel as BaseItemFragmentViewModel).showDatePicker.observe(viewLifecycleOwner) {
                showDatePicker(it!!)
            }

            (viewModel as BaseItemFragmentViewModel).showPicker.observe(viewLifecycleOwner) {
                showSpinnerLikeDialogForPicker(it!!)
            }

            (viewModel as BaseItemFragmentViewModel).showExpirePicker.observe(viewLifecycleOwner) {
                showSpinnerExpireDocumentDialog(it!!)
            }

            (viewModel as BaseItemFragmentViewModel).showWhoIsOutDialogLiveData.observe(
                viewLifecycleOwner
            ) {
                showSpinnerLikeDialogForWhosOut(it!!)
            }

            (viewModel as BaseItemFragmentViewModel).showLocationPicker.observe(viewLifecycleOwner) {
                showLocationPicker(it!!)
            }

            (viewModel as BaseItemFragmentViewModel).showGeneralTypePicker.observe(
                viewLifecycleOwner
            ) {
                showGeneralRequestTypePicker(it!!)
            }

            (viewModel as BaseItemFragmentViewModel).refreshPolicy.observe(viewLifecycleOwner) {
                // Drops the rows matched by Type13ElementFilter, then inserts each new row at its
                // index in order. Each index therefore counts earlier insertions: [(2,a),(3,b)]
                // puts a at 2 and b right after it.
                if (this::viewAdapter.isInitialized) {
                    viewAdapter.elementList.removeAll(Type13ElementFilter)
                    it!!.forEach { pair -> viewAdapter.elementList.add(pair!!.first.toInt(), pair.second) }
                    viewAdapter.notifyDataSetChanged()
                }
            }

            (viewModel as BaseItemFragmentViewModel).showCalendarDialogLiveData.observe(
                viewLifecycleOwner
            ) {
                // The tag lookup keeps repeated emissions from stacking a second calendar dialog.
                if (childFragmentManager.findFragmentByTag("CustomCalendarDialog") as CustomCalendarDialog? == null) {
                    CustomCalendarDialog(
                        viewModel.getRequestType(),
                        DatesSelectedHandler(
                            this@OldRequestGeneralFragment,
                            it,
                            binding
                        ), it.second
                    )
                        .show(
                            childFragmentManager,
                            "CustomCalendarDialog"
                        )
                }
            }

            (viewModel as BaseItemFragmentViewModel).showTotalTimeDialogLiveData.observe(
                viewLifecycleOwner
            ) {
                // Opens the balance picker with the emitted first value and the second value
                // converted to Double, for the current request type.
                BalanceSpinnerDialog.newInstance(
                    it.first,
                    it.second.toDouble(),
                    viewModel.getRequestType()
                )
                    .show(childFragmentManager, "SpinnerDialog")
            }

            (viewModel as BaseItemFragmentViewModel).refreshRvLiveData.observe(viewLifecycleOwner) {
                // A non-null pair patches the row at index first with hint, extra list and text.
                // The image changes only when it is nonzero, and index -1 is ignored. A null
                // emission instead rebuilds the adapter from the view model's elements.
                it?.let {
                    if (it.first.toInt() != -1) {
                        if (this::viewAdapter.isInitialized) {
                            viewAdapter.elementList[it.first.toInt()].hint = it.second.hint
                            viewAdapter.elementList[it.first.toInt()].additionalList =
                                it.second.additionalList
                            viewAdapter.elementList[it.first.toInt()].text = it.second.text
                            if (it.second.imageForHolder != 0)
                                viewAdapter.elementList[it.first.toInt()].imageForHolder =
                                    it.second.imageForHolder
                            viewAdapter.notifyDataSetChanged()
                        }
                    }
                } ?: run {
                    val elements =
                        (viewModel as BaseItemFragmentViewModel).elements
                    elements?.let {
                        setupAdapter(it)
                    }
                }
            }

            (viewModel as BaseItemFragmentViewModel).dateSubtitleLiveData.observe(
                viewLifecycleOwner
            ) {
                // Shows how many days the calendar selection covers.
                setSubSubTitle(it!!)
            }

            (viewModel as BaseItemFragmentViewModel).insertCommentLiveData.observe(
                viewLifecycleOwner
            ) {
                // Longer names are replaced first so that "@Ann Lee Smith" is rewritten whole
                // before "@Ann Lee" could match its prefix. Every person must have a fullName, or
                // the !! throws. The comment is then posted, and CommentResourceHandler receives
                // the result.
                var comment: String? = it
                peopleList.sortedByDescending { it.fullName!!.length }.forEach {
                    comment = comment!!.replace("@${it.fullName!!}", "@mention(${it.id})[${it.fullName}]")
                }
                (viewModel as BaseItemFragmentViewModel).populateRequestComment(comment!!)
                    .observe(viewLifecycleOwner, CommentResourceHandler(binding, this, (viewModel as BaseItemFragmentViewModel))::invoke)
            }
        }

        // require balance
        viewStartBalance()
    }

    /**
     * Converts Calendar's toString output, parsed with an English locale, into a yyyy-MM-dd
     * string. It then asks for today's balance, with today as both start and end, only when the
     * view model is a BaseLeaveViewModel. A missing user id becomes 0.
     */
    private fun viewStartBalance() {
        val currentDate = DateUtils.getCustomDateString("yyyy-MM-dd", Calendar.getInstance().time.toString(), DateUtils.getCustomDateFormat("E MMM dd hh:mm:ss Z yyyy"), locale = Locale.ENGLISH)
        val pair = Pair(currentDate, currentDate)
        when (viewModel) {
            is BaseLeaveViewModel -> {
                (viewModel as BaseLeaveViewModel).getFutureBalanceEmployee(pair, SessionManager.getUser(requireContext())?.id ?: 0, true)
            }
        }

    }

    /**
     * For 3 this shows "3 " followed by the lowercased localized days-selected string.
     */
    fun setSubSubTitle(numOfDays: Int) {
        binding.let { binding ->
            binding.tvSubSubTitle.text =
                "$numOfDays ${getString(R.string.GENERAL_DIALOG_DAYS_SELECTED).lowercase()}"
            binding.tvSubSubTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Treats the last adapter row as the comment, converts its mentions and sends every row with
     * the user's id. The list must hold at least one row, or the index -1 access throws. Send
     * stays disabled until statusLiveData reports an error or success, and with no logged-in user
     * no request starts.
     */
    private fun btnSendClick() {
        binding.let { binding ->
            elements = viewAdapter.elementList
            var comment: String? = elements[elements.size - 1].text
            peopleList.sortedByDescending { it.fullName!!.length }.forEach {
                comment = comment?.replace("@${it.fullName!!}", "@mention(${it.id})[${it.fullName}]")
            }
            elements[elements.size - 1].text = comment!!
            binding.btnSend.isEnabled = false
            val user = SessionManager.getUser(requireContext())
            user?.id?.let { userId ->
                viewModel.sendButtonClick(elements, userId)
            }

        }
    }

    /**
     * Each tap observes a new LiveData from the view model. On success the event is logged by the
     * request type, the approve animation plays and the dialog closes after 2000 ms. Errors go
     * through ErrorParse to onError.
     */
    private fun btnApproveClick() {
        binding.let { binding ->
            viewModel.approveButtonClick(requestId).observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        logApproveOrReject(it.data?.request?.type.toString(), true)
                        binding.progressBarLoading.visibility = View.GONE
                        binding.lottieAnimApprove.visibility = View.VISIBLE
                        binding.lottieAnimApprove.playAnimation()
                        Handler().postDelayed({
                            dialog?.dismiss()
                        }, 2000)
                    }
                    Resource.Status.ERROR -> {
                        binding.progressBarLoading.visibility = View.GONE
                        onError(
                            ErrorParse().transform(
                                it.message!!,
                                requireContext()
                            )
                        )
                    }
                    Resource.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBarLoading.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Reads the type from data.type, not data.request.type as in approve. Errors show as a long
     * Toast instead of onError.
     */
    private fun btnRejectClick() {
        binding.let { binding ->
            viewModel.rejectButtonCLick(requestId).observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        logApproveOrReject(it.data?.type.toString(), false)
                        binding.progressBarLoading.visibility = View.GONE
                        binding.lottieAnimReject.visibility = View.VISIBLE
                        binding.lottieAnimReject.playAnimation()
                        Handler().postDelayed({
                            dialog?.dismiss()
                        }, 2000)
                    }
                    Resource.Status.ERROR -> {
                        binding.progressBarLoading.visibility = View.GONE
                        val response = ErrorParse().transform(
                            it.message!!,
                            requireContext()
                        )
                        Toast.makeText(
                            requireContext(),
                            response.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Resource.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBarLoading.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Starts at today's date. The listener's month is 0-based, so month index 2 and day 5 produce
     * "year-3-5", without zero padding, before DateUtils reformats it. The target view must be an
     * EditText, or the cast throws.
     */
    private fun showDatePicker(_view: View) {
        activity?.let {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(
                it,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    (_view as EditText).setText(
                        DateUtils.getStringDateFromString(
                            "$year-${monthOfYear + 1}-$dayOfMonth"
                        )
                    )
                },
                year,
                month,
                day
            ).show()
        }
    }

    /**
     * Each option is passed to the dialog as a JSON string. GeneralRequestTypePickHandler receives
     * the original DialogPostValue together with this fragment.
     */
    private fun showGeneralRequestTypePicker(value: DialogPostValue) {
        val array = ArrayList<String>()
        value.listOfFilterDisplays.forEach {
            array.add(Gson().toJson(it))
        }

        GeneralRequestTypeDialog.newInstance(value.title, elements = array, onSelected = GeneralRequestTypePickHandler(value, this@OldRequestGeneralFragment))
            .show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Same JSON hand-off as the type picker, with LocationPickHandler receiving the chosen
     * location.
     */
    private fun showLocationPicker(value: DialogPostValue) {
        val array = ArrayList<String>()
        value.listOfFilterDisplays.forEach {
            array.add(Gson().toJson(it))
        }
        BusinessTripLocationDialog.newInstance(value.title, elements = array, onSelected = LocationPickHandler(value, this@OldRequestGeneralFragment))
            .show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Generic picker: options go in as JSON, and SpinnerLikePickHandler handles the choice.
     */
    private fun showSpinnerLikeDialogForPicker(value: DialogPostValue) {
        val array = ArrayList<String>()
        value.listOfFilterDisplays.forEach {
            array.add(Gson().toJson(it))
        }

        SpinnerLikeDialog.newInstance(value.title, elements = array, onSelected = SpinnerLikePickHandler(value, this@OldRequestGeneralFragment))
            .show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Builds the list from expireDocuments instead of listOfFilterDisplays, and
     * ExpireDocumentPickHandler handles the choice.
     */
    private fun showSpinnerExpireDocumentDialog(value: DialogPostValue) {
        val array = ArrayList<String>()
        value.expireDocuments.forEach {
            array.add(Gson().toJson(it))
        }
        SpinnerLikeDialog.newInstance(value.title, elements = array, onSelected = ExpireDocumentPickHandler(value, this@OldRequestGeneralFragment))
            .show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Appends the localized days label to each entry's text2 on the passed objects before
     * serializing them. The empty selection callback makes this list view-only.
     */
    private fun showSpinnerLikeDialogForWhosOut(value: DialogPostValue) {
        val array = ArrayList<String>()
        value.listOfFilterDisplays.forEach {
            it.text2 = it.text2 + " " + getString(R.string.LCL_DAYS)
            array.add(Gson().toJson(it))
        }
        SpinnerLikeDialog.newInstance(value.title, value.title1, array) { }
            .show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Opens the attachment dialog with the current adapter only when nothing is registered under
     * the "SpinnerDialog" tag, so repeated taps don't stack dialogs.
     */
    private fun setupOnAttachmentClicked() {
        binding.let { binding ->
            binding.addAttachment.setOnClickListener {
                if (childFragmentManager.findFragmentByTag("SpinnerDialog") as AttachmentRequestDialog? == null) {
                    AttachmentRequestDialog(viewAdapter, null)
                        .show(
                            childFragmentManager,
                            "SpinnerDialog"
                        )
                }
            }
        }
    }

    /**
     * Passes the request id, status and permission flags as they are at tap time.
     * TaskOptionsFragment reports back through viewModelCancelDialog, whose true emission removes
     * this fragment.
     */
    private fun setupOnCancelRequestClicked() {
        binding.let { binding ->
            binding.cancelDeleteRequestAppCompatImageView.setOnClickListener {
                val taskOptionsFragment: TaskOptionsFragment =
                    TaskOptionsFragment(viewModelCancelDialog,
                        requestId,
                        status,
                        null,
                        isCancelable,
                        isDeletable == true,
                        isDeletableByEmployee,
                        ownerId)
                taskOptionsFragment.show(
                    childFragmentManager,
                    "TaskOptionsFragment"
                )
            }
        }
    }
}
