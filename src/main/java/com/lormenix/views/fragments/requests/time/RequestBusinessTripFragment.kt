/*
 * Runs a bottom-sheet form that either builds and submits a new business-trip request or shows an
 * existing one to its owner or an approver, depending on the action type read from the arguments
 * in onCreate. onViewCreated first creates the view models and observers and then the list
 * adapters, and only then runs either branch, because every later step uses them. In the
 * new-request path, the date range, location, optional category, attachments and per-day partial
 * rows all feed toggleButton, which decides whether send is enabled and refreshes the balance for
 * the range. In the preview path, one fetched request fills the same layout read-only, sets cancel
 * and delete rights, and wires the approve, reject, comment and cancel actions. Server results
 * arrive through LiveData observers kept as fields, and the balance and who-is-out observers are
 * each reused by more than one call.
 */
package com.lormenix.views.fragments.requests.time

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.databinding.FragmentBusinessTripLeaveRequestBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.settings.Categories
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.models.vacation.SelectedPartialType
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.RequestsRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.DateUtils.getCalendarDate2
import com.lormenix.utils.DateUtils.getStringDateFromString
import com.lormenix.utils.FilesUtil.prepareAttachmentsForRequest
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils.approvalOrPreview
import com.lormenix.utils.ServerUtils.setupMentions
import com.lormenix.utils.TextUtil
import com.lormenix.utils.TextUtil.whoIsOutDraw
import com.lormenix.utils.UserIndicator.setupIconOrInitials
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.hideKeyboard
import com.lormenix.utils.ViewUtil.show
import com.lormenix.utils.WhoIsOutAndBalanceUtils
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
import com.lormenix.views.adapters.VacationPartialLeavesAdapter
import com.lormenix.views.adapters.VacationPartialLeavesResponseAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.BalanceSpinnerDialog
import com.lormenix.views.dialogs.BusinessTripLocationDialog
import com.lormenix.views.dialogs.CustomCalendarDialog
import com.lormenix.views.dialogs.ItemFilterFragment
import com.lormenix.views.dialogs.SpinnerLikeDialog
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.smartlook.android.core.api.Smartlook

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlin.Pair

import org.threeten.bp.LocalDate

import xdroid.toaster.Toaster

/**
 * Bottom sheet that either creates a business-trip request (ACTION_ADD_NEW) or previews an existing
 * one by id (ACTION_PREVIEW_REQUEST).
 */
class RequestBusinessTripFragment : BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {
    private lateinit var binding: FragmentBusinessTripLeaveRequestBinding
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var createRequestsViewModel: CreateRequestsViewModel
    private lateinit var requestLayoutSetupAdapter: RequestLayoutSetupAdapter
    /**
     * Built in onViewCreated and null before it; the picker, permission and result callbacks all
     * reach it through safe calls.
     */
    private var attachmentManager: AttachmentManager? = null
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * Category picked in the filter dialog; its id is sent as a string, or null when nothing was
     * picked.
     */
    internal var selectedCategory: GeneralItemObject? = null
    private val categories = ArrayList<GeneralItemObject>()
    /**
     * False while the partial-leave rows report an invalid entry. toggleButton requires it to be
     * true, and it is set back to true whenever a new range is picked or the switch is toggled.
     */
    private var isValidForm = true
    /**
     * Passed to getLocations as the kind of settings list to load.
     */
    private val type = "business-trip-locations"
    /**
     * Id of the picked location; a send tap sends nothing while it is null.
     */
    private var selectedLocationId: Int? = null
    var language = UserInfo.getUser().language
    /**
     * Day count from the latest balance response, shown in the subtitle and passed to the balance
     * dialog; forced to 0.0 for the starting-balance check.
     */
    var selectedDays = 0.0
    private val locations = ArrayList<GeneralItemObject>()
    /**
     * Set from the approval flow. When true, the category field is shown, categories are loaded
     * and toggleButton also requires a category.
     */
    private var isCategoryMandatory: Boolean? = false
    /**
     * Start and end of the picked range exactly as received from the calendar dialog; both are
     * sent with the request.
     */
    var startDate = ""
    var endDate = ""
    /**
     * One row per day of the range, each defaulting to a full day. The rows are sent with the
     * request and with every balance query, and the partial-leaves adapter is bound to them.
     */
    private val partialVacationRequests = ArrayList<PartialVacationRequest>()
    /**
     * Current range. It is null until one is picked in the new-request path, or set from the
     * fetched request in preview; who-is-out items and balance refreshes read it.
     */
    internal var startEndPair: Pair<String, String>? = null
    /**
     * Each day of the current range as a yyyy-MM-dd string; resetPartialLeavesData builds one row
     * per entry.
     */
    var ranges = ArrayList<String>()
    internal lateinit var peopleViewModel: PeopleViewModel
    internal lateinit var whoIsOutObserver: Observer<Resource<List<WhoIsOutItem>>>
    private lateinit var whoIsOutView: View
    private lateinit var whoIsOutIndicators: LinearLayout
    private var noOverlapping: TextView? = null
    /**
     * Rebuilt on every who-is-out emission, then drawn as indicators and serialized for the
     * who-is-out dialog.
     */
    private val whoIsOutList: MutableList<GeneralItemObject> = ArrayList()
    /**
     * Files picked for the new request, in pick order; the attachment strip shows them and the
     * send call converts them.
     */
    private val uploadAttachments = ArrayList<AttachmentDetail>()
    private lateinit var previewRequestObserver: Observer<Resource<PreviewRequest>>
    private lateinit var sendRequestObserver: Observer<Resource<Any>>
    private lateinit var commentObserver: Observer<Resource<CommentsResponse>>
    private lateinit var categoriesObserver: Observer<Resource<Categories>>
    /**
     * Mirrors the partial-days switch and is written only by its listener.
     */
    private var switchOn = false
    private lateinit var approvalFlowObserver: Observer<Resource<ApprovalFlow>>
    var userId = UserInfo.getUser().id
    var mentionField: SocialAutoCompleteTextView? = null
    private lateinit var futureBalancePartialLeaveObserver: Observer<Resource<FutureBalancePartialLeaveResponse>>
    private lateinit var locationsObserver: Observer<Resource<GeneralItems<GeneralItemObject>>>
    /**
     * True only from showStartingBalance until the next balance response or error. While set, that
     * response shows one less than the returned balance with zero days selected, and leaves the
     * subtitle alone.
     */
    private var checkingStartBalance: Boolean = false
    /**
     * These three permission flags are computed from the preview response before
     * handlePreviewOrApprovalRequestResponse reads them; they are null until then.
     */
    private var isCancelable: Boolean? = null
    private var isDeletable: Boolean? = null
    private var isDeletableByEmployee: Boolean? = null
    /**
     * Owner of the previewed request, passed on to the cancel/delete handler.
     */
    private var ownerId: Int? = null

    /** Receives the attachments picked through the attachment manager */
    private var mLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val mAttachmentData: ArrayList<AttachmentDetail>? = this.attachmentManager
            ?.manipulateAttachments(this.requireContext(), result.resultCode, result.data)
        // Picked files are appended to earlier picks rather than replacing them. The strip is then
        // redrawn, the browse and list views swapped, and send rechecked, because a mandatory
        // attachment can change its state. A null result changes nothing. Registering in the field
        // initializer meets the Activity Result rule that registration happens before the fragment
        // starts.
        mAttachmentData?.let {
            uploadAttachments.addAll(it)
            uploadAttachmentAdapter?.notifyDataSetChanged()
            updateAttachmentUploadView()
            toggleButton()
        }
    }

    /**
     * Shows the file strip when at least one attachment exists and the browse prompt otherwise. It
     * runs after every add or remove, so the two never show together.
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
     * Sets up both lists. onViewCreated calls it before the attachment click listeners are wired
     * and before any preview result arrives, because both depend on the adapters it creates.
     */
    fun populateItemsList() {
        // Removal finds the tapped item by equality, notifies the given position, swaps the views
        // if the list became empty, and rechecks send.
        uploadAttachmentAdapter = AttachmentAdapter(uploadAttachments) { attachmentDetail, position ->
            uploadAttachments.remove(attachmentDetail)
            uploadAttachmentAdapter?.notifyItemRemoved(position)
            updateAttachmentUploadView()
            toggleButton()
        }

        binding.attachmentContainerLayout.itemsList.apply {
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = uploadAttachmentAdapter
        }

        // Starts empty. commentObserver inserts into its elementList, and in preview the adapter
        // is handed to handleAttachmentApprovalAndComments.
        requestLayoutSetupAdapter = RequestLayoutSetupAdapter(ArrayList(), this)

        binding.previewRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = requestLayoutSetupAdapter
        }
    }

    //Permission response
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards the result and the launcher to the attachment manager; nothing happens if the
        // manager has not been built yet.
        attachmentManager?.handlePermissionResponse(requestCode, permissions, grantResults, mLauncher)
    }

    companion object {
        const val TAG = "RequestBusinessTripFragment"
        /**
         * A null requestId is stored as -1, the same value as the default, so onCreate always
         * reads an int.
         */
        fun newInstance(
            actionType: Int,
            requestId: Int? = -1,
            status: String?,
            options: Boolean,
        ): RequestBusinessTripFragment {
            val args = Bundle()
            val fragment = RequestBusinessTripFragment()
            args.putInt(
                "request_id",
                requestId ?: -1
            )
            args.putInt("action_type", actionType)
            args.putString(
                "",
                status
            )
            // onCreate reads this back with a default of true.
            args.putBoolean("OPTIONS", options)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the values newInstance wrote. The fragment must be created through newInstance,
     * because requireArguments throws when no arguments are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up the autocomplete text view with our custom adapter
        RequestLayoutSetupAdapter.customMentionAdapter = PersonAdapter(requireContext())
        if (isAdded) {
            Mention.createMention(RequestLayoutSetupAdapter.customMentionAdapter as PersonAdapter)
        }
        actionType = requireArguments().getInt("action_type")
        requestId = requireArguments().getInt(
                "request_id"
            )
        status = requireArguments().getString("", "")
        options = requireArguments().getBoolean(
                "OPTIONS",
                true
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBusinessTripLeaveRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters here. initModels creates every observer used below, populateItemsList
     * creates the adapters that the attachment listeners and preview rely on, and the attachment
     * manager must exist before any browse tap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initModels()

        binding.closeImageView.setOnClickListener { dismiss() }

        populateItemsList()

        //Instantiating AttachmentManager
        attachmentManager = this.requireActivity().let {
            AttachmentManager.AttachmentBuilder(it as AppCompatActivity).fragment(null)
                .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE)).allowMultiple(false)
                .asBottomSheet(true)
                .setOptionsTextColor(R.color.brand_dark).setImagesColor(R.color.brand_dark)
                .setMaxPhotoSize(1000000)// 1000000 Bytes = 1Mb
                .galleryMimeTypes(TextUtil.gallery).filesMimeTypes(TextUtil.files)
                .build()
        }

        //check if the view has been initialized
        if (uploadAttachmentAdapter != null) {
            // The browse text and the upload card open the same single-file picker, and results
            // return through mLauncher.
            binding.attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                if (attachmentManager != null) attachmentManager?.openSelection(mLauncher)
            }

            binding.attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                if (attachmentManager != null) attachmentManager?.openSelection(mLauncher)
            }
        }

        whoIsOutView = LayoutInflater.from(context).inflate(R.layout.who_is_out_element, null)
        noOverlapping = whoIsOutView.findViewById(R.id.elementTvSuffix)
        whoIsOutIndicators = whoIsOutView.findViewById(R.id.elementLlUsers)

        cancelDialog()

        // Only these two action types set up the sheet; any other value leaves the layout as
        // inflated.
        when (actionType) {
            ACTION_ADD_NEW -> {
                // The approval flow decides whether the form is usable at all and whether
                // attachment and category are mandatory, so it is requested first.
                approvalFlow()

                binding.approveRejectButtonsLinearLayout.gone()
                binding.sendMaterialButton.show()
                mentionField = binding.typeMessageSocialAutoCompleteTextView

                binding.newRequestCardView.show()
                binding.previewConstraintLayout.gone()
                binding.ivTitleImage.setImageResource(R.drawable.ic_business_trip)
                binding.ivTitleImage.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.green_1)
                )

                // Uses the shared mention adapter created in onCreate.
                mentionField!!.setMentionAdapter(RequestLayoutSetupAdapter.customMentionAdapter)
                // Loads the balance for today before any range is picked.
                showStartingBalance()

                setupCalender()
                // Registered once for the new-request path. After that, the range callback and the
                // switch only call getWhoisOut.
                peopleViewModel.whoIsOutLiveData.observe(viewLifecycleOwner, whoIsOutObserver)

                setupClickListeners()

                binding.previewRecyclerView.gone()
                binding.attachmentContainerLayout.root.show()
            }

            // Preview hides the input card and the attachment area, then waits for the request by
            // id; everything else is set up in previewRequestObserver.
            ACTION_PREVIEW_REQUEST -> {
                binding.newRequestCardView.gone()
                binding.previewConstraintLayout.show()
                binding.previewRecyclerView.show()
                binding.attachmentContainerLayout.root.gone()
                val requestLiveData =
                    requestsViewModel.getPreviewRequest(requestId)
                requestLiveData.observe(viewLifecycleOwner, previewRequestObserver)
            }
        }
    }

    /**
     * Wires send, the partial-days switch, location and category. It is called only in the
     * new-request path.
     */
    private fun setupClickListeners() {
        binding.sendMaterialButton.setOnClickListener {
            Smartlook.instance.trackEvent("create_business_trip_leave_request")
            // Disabled before sending so repeated taps send nothing, and sendRequestObserver
            // re-enables it after success or error. If no location id is set, nothing is sent and
            // the button stays disabled until toggleButton runs again.
            binding.sendMaterialButton.isEnabled = false
            selectedLocationId?.let {
                // The owner id falls back to 0 when there is no session user, the message passes
                // through mentionTransform first, and the attachments are converted from
                // uploadAttachments.
                val sendRequestLiveData = createRequestsViewModel.sendBusinessTripRequest(
                    it,
                    AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP.value,
                    SessionManager.getUser(requireContext())?.id ?: 0,
                    mentionTransform(binding.typeMessageSocialAutoCompleteTextView.text.toString()),
                    startDate, endDate, selectedCategory?.id?.toString(),
                    partialVacationRequests,
                    prepareAttachmentsForRequest(uploadAttachments, requireContext())
                )
                // Each tap observes a new LiveData with the shared send observer.
                sendRequestLiveData.observe(viewLifecycleOwner, sendRequestObserver)
            }
        }

        // Turning the switch on lists every day of the range as a full-day row for partial
        // editing. Turning it off hides the rows, resets them to full days and reloads the balance
        // and who-is-out for the whole range. Without a range, the switch is locked and a mandatory hint is shown.
        binding.idSwitch.setOnCheckedChangeListener { _, isChecked ->
            switchOn = isChecked
            // Any earlier invalid partial row is forgotten, because the rows are rebuilt or
            // cleared below.
            isValidForm = true
            toggleButton()
            if (binding.startEndTextInputEditText.text.isNullOrEmpty()) {
                binding.idSwitch.isEnabled = false
                binding.startEndHintMaterialTextView.apply {
                    visibility = View.VISIBLE
                    text = getText(R.string.GENERAL_MANDATORY_EXCUSE_START_END)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                }
                resetPartialLeavesData()
            } else {
                binding.idSwitch.isEnabled = true
                binding.startEndHintMaterialTextView.visibility = View.GONE
                // Turning the switch on clears the rows and rebuilds them as full days, then shows
                // them in an editable list.
                if (switchOn) {
                    showSelectedDaysList()
                    binding.partialLeavesRecyclerview.show()
                } else {
                    binding.partialLeavesRecyclerview.gone()
                    partialVacationRequests.clear()
                    resetPartialLeavesData()
                    val option = binding.whoIsOut
                    // Runs only when a range has been picked. The queries use the rebuilt full-day
                    // rows.
                    startEndPair?.let {
                        updateFutureBalance(it)
                        peopleViewModel.getWhoisOut(
                            SessionManager.getUser(requireContext())!!.id,
                            it
                        )
                    }
                }
            }
        }

        // Locations are fetched on the first tap and cached, so later taps open the picker
        // directly. If the fetch returns an empty list, the next tap fetches again.
        binding.locationTextInputEditText.setOnClickListener {
            if (locations.isEmpty()) {
                val locationLiveData = settingsViewModel.getLocations(type)
                locationLiveData.observe(viewLifecycleOwner, locationsObserver)
            } else {
                showLocationPicker()
            }
        }

        // Picking an item sets the field text, and its text watcher then rechecks send.
        binding.categoriesTextInputEditText.setOnClickListener {
            ItemFilterFragment.newInstance(
                getString(R.string.GENERAL_SELECT),
                categories,
                false,
                false, false
            ) { item ->
                selectedCategory = item
                // Shows the Arabic name when the app language is Arabic, and the default name
                // otherwise.
                binding.categoriesTextInputEditText.setText(
                    if (LocalizationManager.isArabic(requireContext())) item.nameArabic else item.name
                )
            }
                .show(childFragmentManager, "ItemChoiceDialog")
        }
    }

    /**
     * Each view model is scoped to this fragment. setupObservers runs last, so every observer
     * field is assigned before onViewCreated passes any of them to observe.
     */
    private fun initModels() {
        createRequestsViewModel =
            ViewModelProvider(
                this,
                CreateRequestsViewModelFactory(CreateRequestsRepository())
            )[CreateRequestsViewModel::class.java]

        requestsViewModel =
            ViewModelProvider(
                this,
                RequestsViewModelFactory(RequestsRepository())
            )[RequestsViewModel::class.java]

        settingsViewModel =
            ViewModelProvider(
                this,
                SettingsViewModelFactory(SettingsRepository())
            )[SettingsViewModel::class.java]

        peopleViewModel =
            ViewModelProvider(
                this,
                PeopleViewModelFactory(PeopleRepository())
            )[PeopleViewModel::class.java]

        setupObservers()
    }

    /**
     * Stores the refresh view model in a static field of OldRequestGeneralFragment, so it is
     * shared through that field rather than kept by this instance.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        OldRequestGeneralFragment.viewModelRefreshFragment = refreshViewModel
    }

    /**
     * Builds every observer field. Each one must be assigned before the first observe call that
     * names it, which is why initModels runs first in onViewCreated.
     */
    private fun setupObservers() {
        // On success, replaces the category list with one item per server category, keeping id,
        // title and Arabic title. Errors go to ErrorParse.
        categoriesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    categories.clear()
                    it.data?.categories?.let { categories ->
                        this.categories.clear()
                        categories.forEach { item ->
                            this.categories.add(
                                GeneralItemObject(
                                    item.id, item.title, item.titleArabic
                                )
                            )
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    ErrorParse().transform(it.message!!, requireContext())
                }

                else -> {}
            }
        }


    // Delete and cancel rights are computed before the layout is filled, because
    // handlePreviewOrApprovalRequestResponse reads them to decide on the cancel/delete icon. On
    // error the loader is hidden and the parsed error goes to onError.
    previewRequestObserver = Observer {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                binding.progressBarContainerRelativeLayout.gone()
                binding.loadingLottieAnimationView.gone()
                isDeletableByEmployee = it.data?.isDeletableByEmployee
                ownerId = it.data?.request?.owner?.id
                val user = SessionManager.getUser(requireContext())
                // Deletable only when the server allows it, the status is CANCELLED or PENDING in
                // any letter case, and the user is an admin or, with employee deletion allowed,
                // the owner or creator. Example: a pending request with both server flags true,
                // viewed by its creator who is not an admin, gives true.
                isDeletable =
                    it.data?.isDeletable == true && (it.data!!.request!!.status.lowercase() == AppEnums.RequestStatus.CANCELLED.name.lowercase()
                        || it.data!!.request!!.status.lowercase() == AppEnums.RequestStatus.PENDING.name.lowercase()) &&
                        (user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true ||
                                (isDeletableByEmployee == true && user?.id == (it.data!!.request!!.owner?.id)
                                        || (isDeletableByEmployee == true && user?.id == (it.data!!.request!!.creator?.id))))
                // Cancelable when the request is not already cancelled and the user is the owner,
                // an admin or one of the approvers. Because && binds tighter than ||, only the
                // owner case also requires employeeCanNotCancel to be false or null.
                isCancelable =
                    (it.data?.request?.employeeCanNotCancel != true && user?.id == it.data?.request?.owner?.id ||
                            user?.roles?.contains(AppEnums.RoleTypes.ROLE_ADMIN.name) == true ||
                            it.data?.request?.approvers?.any { it.id == user?.id } == true) && (it.data?.request?.status?.lowercase() != AppEnums.RequestStatus.CANCELLED.name.lowercase())

                it.data?.request?.let { data ->
                    handlePreviewOrApprovalRequestResponse(data)
                }
            }
            Resource.Status.ERROR -> {
                binding.progressBarContainerRelativeLayout.gone()
                binding.loadingLottieAnimationView.gone()
                onError(ErrorParse().transform(it.message!!, requireContext()))
            }
            Resource.Status.LOADING -> {
                binding.progressBarContainerRelativeLayout.show()
                binding.loadingLottieAnimationView.show()
            }
            else -> {}
        }
    }

    // A missing or disabled flow replaces the form with the empty-data view. Loading and errors
    // change nothing.
    approvalFlowObserver = Observer {
    when (it.status) {
        Resource.Status.LOADING -> {}
        Resource.Status.SUCCESS -> {
            val data = it.data
            if (data != null && data.enabled) {
                // toggleButton reads this and keeps send disabled while it is true and no file is
                // attached.
                isAttachmentMandatory = data.isAttachmentMandatory

                if (isAttachmentMandatory == true) {
                    binding.attachmentContainerLayout.uploadMaterialTextView.text =
                        String.format(
                            "%s (%s)",
                            getString(R.string.GENERAL_UPLOAD),
                            getString(R.string.GENERAL_MANDATORY)
                        )
                }

                // When true, the category section is shown and categories are loaded for this
                // request type. Otherwise the section stays hidden and toggleButton ignores the
                // category.
                isCategoryMandatory = data.isCategoryMandatory
                if (isCategoryMandatory == true) {
                    binding.categoriesLinearlayout.show()
                } else {
                    binding.categoriesLinearlayout.gone()
                }

                if (isCategoryMandatory == true) {
                    requestsViewModel.categoriesLiveData.observe(viewLifecycleOwner, categoriesObserver)
                    requestsViewModel.getCategories(AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP.value)
                }

            } else {
                binding.formLinearLayout.visibility = View.GONE
                binding.footerButtonsRelativeLayout.gone()
                binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                binding.attachmentContainerLayout.root.visibility = View.GONE
                binding.subSubTitleMaterialTextView.visibility = View.GONE
                binding.rlEmptyDataVacation.visibility = View.VISIBLE
            }
        }

        Resource.Status.ERROR -> {}
    }
    }

    // Shared by updateFutureBalance and updateBalancePreview, so both new-request balances and
    // preview balances land here.
    futureBalancePartialLeaveObserver = Observer {
    when (it.status) {
        Resource.Status.SUCCESS -> {
            it.data?.let { data ->
                selectedDays = data.selectedDays
                // checkingStartBalance marks the response to showStartingBalance. In that case the
                // days become 0.0 and the shown balance is one less, so a returned 5.0 displays as
                // 4.0. The flag is cleared below, so later responses are shown as returned.
                var balance = data.balance
                if (checkingStartBalance) {
                    selectedDays = 0.0
                    balance = (data.balance ?: 0.0) - 1
                }
                // The plural word is used only above 1, so 1.0 and 0.5 take the singular. A null
                // balance counts as 0.0 for that choice but is printed as null.
                val balanceDays = String.format(
                    "%s %s %s", balance, if ((balance
                            ?: 0.0) > 1
                    ) getString(
                        R.string.LCL_DAYS
                    ).lowercase() else getString(
                        R.string.LCL_DAY
                    ), getString(R.string.GENERAL_TOTAL).lowercase()
                )

                binding.balanceTextInputLayout.hint = getString(R.string.GENERAL_BALANCE)
                binding.balanceTextInputEditText.setText(balanceDays)

                // The selected-days subtitle is updated only for range responses, not for the
                // starting-balance check.
                if (!checkingStartBalance)
                    binding.subSubTitleMaterialTextView.text = String.format(
                        "%s %s", selectedDays, getString(
                            R.string.EC_REQUEST_TIME_DAYS_SEL
                        )
                    )

                checkingStartBalance = false
                // The dialog uses the balance and days captured from this response, and each
                // response installs a new listener.
                binding.balanceTextInputEditText.setOnClickListener { view ->
                    BalanceSpinnerDialog.newInstance(
                        balance = balance
                            ?: 0.0,
                        selectedDaysNum = selectedDays,
                        AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP.value
                    ).show(childFragmentManager, "SpinnerDialog")
                }
            }
        }

        // An error also clears the flag. The no-contract message disables send and shows a toast
        // in place of the generic error.
        Resource.Status.ERROR -> {
            checkingStartBalance = false
            val error = ErrorParse().transform(it.message!!, requireContext())
            if (error.message.contains("No contract found on date in given range")) {
                binding.sendMaterialButton.isEnabled = false
                Toaster.toast(R.string.GENERAL_NO_CONTRACT_FOUND)
            } else {
                onError(error)
            }
        }

        else -> {}
    }
    }

    // On success the cached list is replaced and the picker opens at once, which completes the tap
    // that started the fetch. A null item list leaves the cache unchanged.
    locationsObserver = Observer {
    when (it.status) {
        Resource.Status.SUCCESS -> {
            binding.progressBarContainerRelativeLayout.gone()
            binding.loadingLottieAnimationView.gone()
            it.data?.let { data ->
                data.items?.let { items ->
                    locations.clear()
                    locations.addAll(items)
                    showLocationPicker()
                }
            }
        }

        Resource.Status.ERROR -> {
            binding.progressBarContainerRelativeLayout.gone()
            binding.loadingLottieAnimationView.gone()
            val error = ErrorParse().transform(it.message!!, requireContext())
            if (error.message.contains("No contract found on date in given range")) {
                binding.sendMaterialButton.isEnabled = false
                Toaster.toast(R.string.GENERAL_NO_CONTRACT_FOUND)
            } else {
                onError(error)
            }
        }

        Resource.Status.LOADING -> {
            binding.progressBarContainerRelativeLayout.show()
            binding.loadingLottieAnimationView.show()
        }

        else -> {}
    }
    }
    // The list is cleared on every emission, loading included, and is rebuilt only on success.
    whoIsOutObserver = Observer {
    whoIsOutList.clear()
    when (it.status) {
        Resource.Status.SUCCESS -> {
            it.data?.let { data ->
                for (whoIsOut in data) {
                    // An item needs a range whose start is non-empty, and both ends must be ISO
                    // dates because LocalDate.parse throws on any other format. Without a range,
                    // every entry is skipped.
                    startEndPair?.let { pair ->
                        if (pair.first.isNotEmpty()) {
                            val item = WhoIsOutAndBalanceUtils.getItemFromWhoIsOut(
                                whoIsOut,
                                LocalDate.parse(pair.first), LocalDate.parse(
                                    pair.second
                                )
                            )
                            whoIsOutList.add(item)
                        }
                    }
                }
            }

            // Re-wires the who-is-out dialog with the new list before drawing.
            fillWhoisOut()

            val peopleLL = binding.whoIsOut.let {
                it.elementLlUsers
            }

            // An empty result shows the no-overlap text in place of the avatar row.
            if (whoIsOutList.isNotEmpty()) {
                binding.whoIsOut.elementTvSuffix.visibility = View.GONE
                peopleLL.visibility = View.VISIBLE
                whoIsOutDraw(peopleLL, whoIsOutList, requireContext())
            } else {
                binding.whoIsOut.elementTvSuffix.visibility = View.VISIBLE
                binding.whoIsOut.elementTvSuffix.setText(R.string.GENERAL_NO_OVERLAPPING)
                peopleLL.visibility = View.GONE
            }
        }

        Resource.Status.ERROR -> {}
        Resource.Status.LOADING -> {}
    }
    }

    // Both outcomes keep the overlay up for 2000 ms while an animation plays. On success the sheet
    // is then dismissed. On error the overlay is hidden after the delay, while the parsed error is
    // shown at once.
    sendRequestObserver = Observer {
    binding.apply {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                progressBarContainerRelativeLayout.show()
                loadingLottieAnimationView.gone()
                sendRequestLottieAnimationView.show()
                sendRequestLottieAnimationView.playAnimation()

                // The button is re-enabled together with the dismiss, 2000 ms after success.
                Handler().postDelayed({
                    sendMaterialButton.isEnabled = true
                    dialog?.dismiss()
                }, 2000)
            }

            Resource.Status.LOADING -> {
                sendMaterialButton.isEnabled = false
                progressBarContainerRelativeLayout.show()
                loadingLottieAnimationView.show()
            }

            Resource.Status.ERROR -> {
                sendMaterialButton.isEnabled = true
                loadingLottieAnimationView.gone()
                rejectLottieAnimationView.show()
                rejectLottieAnimationView.playAnimation()

                Handler().postDelayed({
                    rejectLottieAnimationView.gone()
                    progressBarContainerRelativeLayout.gone()
                }, 2000)

                // A null message is parsed as an empty string instead of failing.
                val error = ErrorParse().transform(it.message ?: "", requireContext())

                onError(error)
            }
        }
    }
    }

    // A posted comment goes just before the last element, that last element's text is emptied, and
    // the keyboard closes if a view holds focus.
    commentObserver = Observer {
    when (it.status) {
        Resource.Status.SUCCESS -> {
            it.data?.let { data ->
                val element = requestsViewModel.createCommentElement(data)

                // Example: with 5 elements the comment goes to index 4 and the list grows to 6.
                // Index 4 (size - 2) is reported as inserted, and index 5, the last, is cleared.
                // The list needs at least one element, or the insert index would be -1.
                requestLayoutSetupAdapter.elementList.add(
                    requestLayoutSetupAdapter.elementList.size - 1,
                    element
                )

                requestLayoutSetupAdapter.notifyItemInserted(requestLayoutSetupAdapter.elementList.size - 2)

                requestLayoutSetupAdapter.elementList.last().text = ""
                requestLayoutSetupAdapter.notifyItemChanged(requestLayoutSetupAdapter.elementList.size - 1)

                if (requireActivity().currentFocus != null) {
                    hideKeyboard(requireActivity() as AppCompatActivity)
                }
            }
        }

        Resource.Status.ERROR -> {
            val error = ErrorParse().transform(it.message!!, requireContext())
            onError(error)
        }

        else -> {}
    }
    }
}

    /**
     * Fetches the business-trip approval flow for the current user; approvalFlowObserver then
     * configures the form from the result.
     */
    private fun approvalFlow() {
        val approvalFlowLiveData = createRequestsViewModel.getApprovalFlow(
            AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP.value, userId
        )
        approvalFlowLiveData.observe(viewLifecycleOwner, approvalFlowObserver)
    }

    /**
     * Shows the balance for today before a range is picked, as a one-day full-day query flagged by
     * checkingStartBalance.
     */
    private fun showStartingBalance() {

        // Builds today as a yyyy-MM-dd string from the text of Date.toString, read with the given
        // pattern in English.
        val todayDate = DateUtils.getCustomDateString(
            "yyyy-MM-dd", Calendar.getInstance().time.toString(),
            DateUtils.getCustomDateFormat(
                "E MMM dd hh:mm:ss Z yyyy"
            ), locale = Locale.ENGLISH
        )
        // Start and end are the same day, so ranges holds one entry and one full-day row is
        // appended.
        val dates = Pair(todayDate, todayDate)
        ranges = DateUtils.getDateRangeStrings(dates, "yyyy-MM-dd")
        // Set before the query so the balance observer applies the starting-balance display to its
        // answer.
        checkingStartBalance = true
        resetPartialLeavesData()
        updateFutureBalance(dates)
    }

    /**
     * Wires the range field. A tap posts to showCalendarDialogLiveData, whose observer opens the
     * calendar, and picking a range resets the rows and refreshes balance and who-is-out.
     */
    private fun setupCalender() {
        if (binding.startEndTextInputEditText.text.isNullOrEmpty()) {
            binding.sendMaterialButton.isEnabled = false
        }

        // Disabling the layout blocks further taps until the observer has handled this one.
        binding.startEndTextInputEditText.setOnClickListener {
            binding.startEndTextInputLayout.isEnabled = false
            requestsViewModel.apply {
                showCalendarDialogLiveData.postValue(Pair(it, null))
            }
        }

        requestsViewModel.apply {
            // Inside onSelected, startEndPair and ranges are set and the rows rebuilt before
            // setText. This order matters because setText fires the watcher, which calls
            // toggleButton, and toggleButton may refresh the balance with that pair. Example: a
            // three-day pick gives three full-day rows.
            showCalendarDialogLiveData.observe(viewLifecycleOwner) {
                // Applies the picked date range to the form
                val onSelected: (Pair<String, String>, String) -> Unit = { dates, period ->
                    startDate = dates.first
                    endDate = dates.second
                    startEndPair = dates
                    ranges = DateUtils.getDateRangeStrings(dates, "yyyy-MM-dd")
                    partialVacationRequests.clear()
                    resetPartialLeavesData()
                    isValidForm = true
                    binding.partialLeavesRecyclerview.adapter?.notifyDataSetChanged()
                    binding.startEndTextInputEditText.setText(period)
                    updateFutureBalance(dates)
                    peopleViewModel.getWhoisOut(
                        SessionManager.getUser(requireContext())!!.id,
                        dates
                    )
                }
                // The tag check stops a second calendar from opening while one is already showing.
                // The layout is re-enabled either way.
                if (childFragmentManager.findFragmentByTag("CustomCalendarDialog") == null) {
                    CustomCalendarDialog(
                        leaveType = AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP.value,
                        onSelected = { range, _ -> onSelected(range, "${range.first} - ${range.second}") },
                        dates = it.second
                    ).show(
                        childFragmentManager,
                        "CustomCalendarDialog"
                    )
                }
                binding.startEndTextInputLayout.isEnabled = true
            }
        }

        // Both watchers recheck only when the text is non-empty, so clearing a field does not
        // disable send through them.
        binding.startEndTextInputEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty())
                    toggleButton()
            }
        })

        binding.categoriesTextInputEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty())
                    toggleButton()
            }
        })
    }

    /**
     * Each location is passed to the dialog as a JSON string. The picked item sets the field text
     * by language and the id used by send, then rechecks the button.
     */
    private fun showLocationPicker() {
        val items = locations.map { Gson().toJson(it) } as ArrayList<String>
        BusinessTripLocationDialog.newInstance(
            title = getString(R.string.GENERAL_LOCATIONS), elements = items,
            onSelected = { item ->
                binding.locationTextInputEditText.setText(
                    if (LocalizationManager.isArabic(requireContext())) item.nameArabic else item.name
                )
                selectedLocationId = item.id
                toggleButton()
            }).show(childFragmentManager, "SpinnerDialog")
    }

    /**
     * Replaces the rows with fresh full-day rows for the current range and binds them to an
     * editable list.
     */
    private fun showSelectedDaysList() {
        partialVacationRequests.clear()
        resetPartialLeavesData()
        showPartialLeavesTableData()
    }

    /**
     * The adapter gets partialVacationRequests and reports validity through its callback. That
     * value becomes isValidForm before toggleButton rechecks.
     */
    private fun showPartialLeavesTableData() {
        binding.partialLeavesRecyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = VacationPartialLeavesAdapter(
                list = partialVacationRequests,
                context = requireActivity() as AppCompatActivity
            ) {
                isValidForm = it
                toggleButton()
            }
        }
    }

    /**
     * Appends, without clearing, one full-day row per entry in ranges, with id and date both set
     * to that day's string. Callers that need a fresh set clear the list first, and an empty
     * ranges adds nothing.
     */
    internal fun resetPartialLeavesData() {
        for (range in ranges) {
            val partialVacationRequest = PartialVacationRequest()
            partialVacationRequest.id = range
            partialVacationRequest.date = range
            partialVacationRequest.selected =
                SelectedPartialType(AppEnums.PartialLeaveType.FULL_DAY.value, AppEnums.PartialLeaveType.FULL_DAY.value)
            partialVacationRequests.add(partialVacationRequest)
        }
    }

    /**
     * In preview the balance is requested by request id instead of by range. The answer goes
     * through the same observer as new-request balances.
     */
    private fun updateBalancePreview() {
        val balancePreviewLiveData = requestsViewModel.balanceForPreview(
            requestId, AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP.value
        )
        balancePreviewLiveData.observe(viewLifecycleOwner, futureBalancePartialLeaveObserver)
    }

    /**
     * Captures the list as JSON when called. Tapping the who-is-out text then shows that snapshot
     * until the next emission calls this again, and selecting an item does nothing.
     */
    private fun fillWhoisOut() {
        val items = whoIsOutList.map { Gson().toJson(it) } as ArrayList<String>
        binding.whoIsOut.elementText.setOnClickListener {
            SpinnerLikeDialog.newInstance(
                title = getString(R.string.GENERAL_WHO_IS_OUT),
                title1 = getString(R.string.LCL_DAYS),
                elements = items,
                onSelected = {}
            )
                .show(childFragmentManager, "SpinnerDialog")
        }

    }

    /**
     * Enables send only with a range, valid partial rows and a location; a mandatory category and
     * a mandatory attachment each add one more condition. Example: range and location are set but
     * a mandatory category is empty, so send stays disabled and no balance query is made.
     */
    private fun toggleButton() {
        var isValid =
            binding.startEndTextInputEditText.text.isNullOrEmpty().not() && isValidForm
        isValid = isValid && binding.locationTextInputEditText.text.isNullOrEmpty().not()
        binding.sendMaterialButton.isEnabled = isValid

        if (isCategoryMandatory == true) {
            binding.sendMaterialButton.isEnabled =
                isValid && binding.categoriesTextInputEditText.text.isNullOrEmpty().not()
        }

        if (isAttachmentMandatory == true && uploadAttachments.isEmpty()) {
            binding.sendMaterialButton.isEnabled = false
        }

        // When send ends up enabled, the starting-balance flag is cleared and the balance for the
        // current range is refreshed.
        if (binding.sendMaterialButton.isEnabled) {
            checkingStartBalance = false
            startEndPair?.let {
                updateFutureBalance(it)
            }
        }
    }

    /**
     * Sends the range together with the current rows, so partial days change the result. Each call
     * observes a new LiveData with the shared observer.
     */
    internal fun updateFutureBalance(startEndPair: Pair<String, String>) {
        val balanceForPartialLeaveLiveData = requestsViewModel.getBalanceForPartialLeave(
            startEndPair, AppEnums.RequestTypePlaceHolders.BUSINESS_TRIP.value, partialVacationRequests
        )
        balanceForPartialLeaveLiveData.observe(
            viewLifecycleOwner,
            futureBalancePartialLeaveObserver
        )
    }

    /**
     * Fills the sheet from a fetched request. A DELETED request shows only the not-found view.
     * Otherwise the range, balance, who-is-out, partial days, message, location, category,
     * attachments and comments are shown, and the footer depends on whether the viewer may
     * approve.
     */
    private fun handlePreviewOrApprovalRequestResponse(
        request: GeneralRequestResponse,
    ) {
        if (request.status == "DELETED") {
            binding.formLinearLayout.visibility = View.GONE
            binding.footerButtonsRelativeLayout.gone()
            binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
            binding.attachmentContainerLayout.root.visibility = View.GONE
            binding.rlEmptyDataVacation.visibility = View.VISIBLE
            binding.subSubTitleMaterialTextView.visibility = View.GONE
            binding.tvEmptyDataTitle.text = getText(R.string.GENERAL_PAGE_NOT_FOUND)
            binding.tvEmptyDataSubTitle.text = getText(R.string.GENERAL_CONTENT_NOT_FOUND_DESC)
        } else {
            // period is used only for display; start and end are converted separately for the
            // range queries.
            val period =
                request.startDate.getStringDateFromString() + " - " + request.endDate.getStringDateFromString()
            val start = request.startDate.getCalendarDate2()
            val end = request.endDate.getCalendarDate2()
            startEndPair = Pair(start, end)
            // Partial days cannot be edited in preview, so the switch is hidden.
            binding.idSwitch.gone()
            updateBalancePreview()
            // startEndPair was just assigned, so who-is-out is always requested here and then
            // observed.
            startEndPair?.let {
                peopleViewModel.getWhoisOut(
                    SessionManager.getUser(requireContext())!!.id,
                    it
                )
                peopleViewModel.whoIsOutLiveData.observe(viewLifecycleOwner, whoIsOutObserver)
            }

            // Partial days are shown in a read-only adapter, and without partial leave the section
            // is hidden. If partialLeave is true but no days come back, the section stays without
            // a list.
            if (request.partialLeave == true) {
                request.partialLeaveDays?.let {
                    binding.partialLeavesRecyclerview.apply {
                        layoutManager = LinearLayoutManager(
                            requireContext(),
                            RecyclerView.VERTICAL,
                            false
                        )
                        adapter = VacationPartialLeavesResponseAdapter(
                            it,
                            requireContext(),
                        )
                    }
                }
            } else {
                binding.partialLeaveRelativeLayout.visibility = View.GONE
            }

            // True means the viewer acts as approver: approve and reject buttons appear, and the
            // attachment area and the cancel/delete icon are hidden. False means only the
            // cancel/delete icon may show.
            if (approvalOrPreview(request, requireContext())) {
                binding.sendMaterialButton.gone()
                binding.approveRejectButtonsLinearLayout.show()
                setupProfileImages(request)

                if (request.message.isNullOrEmpty()) {
                    binding.typeMessageLinearLayout.visibility = View.GONE
                } else {
                    binding.typeMessageLinearLayout.visibility = View.GONE
                    binding.previewMessageLinearLayout.visibility = View.VISIBLE
                    binding.previewMessageAutoLink.isEnabled = false
                    binding.previewMessageAutoLink.text =
                        request.message.toString()
                    setupMentions(binding.previewMessageAutoLink, requireActivity() as AppCompatActivity, {
                        dismiss()
                        openEmployeeProfile(it)
                    })
                }

                binding.attachmentContainerLayout.root.gone()
                binding.cancelDeleteRequestAppCompatImageView.gone()

                binding.approveMaterialButton.setOnClickListener {
                    Smartlook.instance.trackEvent("approve_business_trip_leave_request")
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBarContainerRelativeLayout,
                        binding.approveLottieAnimationView, AppEnums.RequestAction.APPROVE.action
                    )
                }

                binding.rejectMaterialButton.setOnClickListener {
                    Smartlook.instance.trackEvent("reject_business_trip_leave_request")
                    handleClickApproveOrRejectExcuse(
                        requestId,
                        requestsViewModel,
                        binding.progressBarContainerRelativeLayout,
                        binding.rejectLottieAnimationView, AppEnums.RequestAction.REJECT.action
                    )
                }
            } else {
                binding.sendMaterialButton.gone()
                binding.approveRejectButtonsLinearLayout.gone()
                binding.attachmentContainerLayout.root.visibility = View.GONE
                setupProfileImages(request)

                // A rejected request never shows the cancel/delete icon. Otherwise the icon shows
                // when any cancel or delete flag is true, and the flags and owner go to
                // clickOnCancelRequest.
                if (request.status == "REJECTED") {
                    binding.cancelDeleteRequestAppCompatImageView.visibility = View.GONE
                } else {
                    if (isCancelable == true || (isDeletable == true || isDeletableByEmployee == true)) {
                        binding.cancelDeleteRequestAppCompatImageView.show()

                        clickOnCancelRequest(
                            binding.cancelDeleteRequestAppCompatImageView,
                            isCancelable,
                            isDeletable,
                            isDeletableByEmployee,
                            ownerId,
                        )
                    } else binding.cancelDeleteRequestAppCompatImageView.gone()
                }
            }

            // Runs after both branches, so a message is shown whether or not the viewer approves.
            if (request.message.isNullOrEmpty()) {
                binding.typeMessageLinearLayout.visibility = View.GONE
            } else {
                binding.typeMessageLinearLayout.visibility = View.GONE
                binding.previewMessageLinearLayout.visibility = View.VISIBLE
                binding.previewMessageAutoLink.text =
                    request.message.toString()
                setupMentions(binding.previewMessageAutoLink, requireActivity() as AppCompatActivity, {
                    dismiss()
                    openEmployeeProfile(it)
                })
            }

            // In Arabic the location's Arabic name is shown; a missing location leaves the field
            // empty.
            binding.locationTextInputEditText.setText(
                if (LocalizationManager.isArabic(requireContext())) request.location?.nameArabic else request.location?.name
            )
            binding.startEndTextInputEditText.setText(period)

            if (request.category == null) {
                binding.categoriesLinearlayout.gone()
            } else {
                binding.categoriesLinearlayout.show()
            }

            // In Arabic the category falls back to the default name when the Arabic name is empty.
            // A null Arabic name leaves the field empty.
            binding.categoriesTextInputEditText.setText(
                if (LocalizationManager.isArabic(requireContext())) request.category?.nameArabic?.let {
                    if (it.isEmpty()) request.category?.name else it
                } else request.category?.name
            )

            handleAttachmentApprovalAndComments(
                requestsViewModel,
                request,
                requestLayoutSetupAdapter,
            )

            // commentObserver is handed over together with the comment thread id of this request.
            addNewCommentObserver(
                requestsViewModel,
                request.commentThread.id,
                commentObserver
            )

            // Redraws the detail list after the calls above may have changed it.
            requestLayoutSetupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Draws the owner's avatar or initials into both the header and the detail views. Nothing is
     * drawn when the owner or the owner's name is missing.
     */
    private fun setupProfileImages(request: GeneralRequestResponse) {
        request.owner?.apply {
            fullName?.let { name ->
                setupIconOrInitials(
                    avatarThumb,
                    name,
                    binding.profileInitials.userIcon,
                    binding.profileInitials.userInitials,
                    requireContext()
                )
            }
        }
        request.owner?.apply {
            fullName?.let {
                setupIconOrInitials(
                    avatarThumb,
                    it,
                    binding.initials.userIcon,
                    binding.initials.userInitials,
                    requireContext()
                )
            }
        }
    }

    interface ClickListener {
        fun onClickListener(item: Int)
    }
}
