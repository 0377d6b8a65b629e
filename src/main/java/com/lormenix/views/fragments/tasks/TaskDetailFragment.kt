/*
 * Shows a bottom sheet in which a task is created, edited or viewed, depending on the action type
 * read from the fragment's arguments. On view creation it builds the task, comment and settings
 * view models and wires every LiveData observer. For edit and preview it loads the task
 * configuration first and the task only after that, so canDo has the access rules ready when the
 * task details arrive. Picks for status, priority, assignees and due date are kept in fields, and
 * btnSendClick gathers them into a CreateTask that is either created or saved. After a successful
 * create or save, any files picked in the upload strip are uploaded; then the sheet plays an
 * animation, reports success through onDone and dismisses itself two seconds later.
 */
package com.lormenix.views.fragments.tasks

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskAttachments
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.databinding.FragmentTaskDetailBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.managers.AttachmentManager.AttachmentBuilder
import com.lormenix.models.GeneralItems
import com.lormenix.models.settings.TaskConfiguration
import com.lormenix.models.tasks.CreateTask
import com.lormenix.models.tasks.TaskItem
import com.lormenix.models.tasks.TaskLogItem
import com.lormenix.repository.CommentsRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.repository.TasksRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.AppEnums.TaskConfigurationStatus.TASK_DELETE
import com.lormenix.utils.AppEnums.TaskConfigurationStatus.TASK_EDIT
import com.lormenix.utils.AppEnums.TaskConfigurationStatus.TASK_STATUS_UPDATE
import com.lormenix.utils.DateUtils
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Mention
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.viewmodels.CommentsViewModel
import com.lormenix.viewmodels.CommentsViewModelFactory
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.viewmodels.TaskViewModel
import com.lormenix.viewmodels.TasksViewModelFactory
import com.lormenix.views.adapters.AttachmentAdapter
import com.lormenix.views.adapters.Person
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.adapters.RequestLayoutSetupAdapter
import com.lormenix.views.adapters.TaskLogsAdapter
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.AssigneesTaskDialog
import com.lormenix.views.dialogs.TaskOptionsFragment
import com.lormenix.views.dialogs.TaskPriorityDialogPicker
import com.lormenix.views.dialogs.TaskStatusDialogPicker
import com.lormenix.views.viewModels.AttachmentDialogRefreshViewModel
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.lormenix.views.viewModels.addNewItems.PreviewElementsHelper
import xdroid.toaster.Toaster
import java.util.Calendar

/**
 * A bottom sheet that creates, edits or previews a task depending on ACTION_TYPE. Instances come
 * from newInstance; the public no-argument constructor lets the fragment manager recreate it.
 */
class TaskDetailFragment constructor() :
    BaseBottomSheetDialogFragment(),
    RequestLayoutSetupAdapter.ClickListener {

    /**
     * Inflated in onCreateView, so any use before the view exists throws for an uninitialized
     * lateinit property.
     */
    private lateinit var binding: FragmentTaskDetailBinding
    private lateinit var taskViewModel: TaskViewModel
    private lateinit var commentsViewModel: CommentsViewModel
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var commentsViewAdapter: RequestLayoutSetupAdapter
    /**
     * Preview rows for the task's saved attachments. PreviewElementsHelper fills them when the
     * task loads, and btnSendClick later points this field at the attachments adapter's list.
     */
    private var attachmentElements: MutableList<RequestLayoutItemElement> = ArrayList()
    /**
     * Rows for the comment list. PreviewElementsHelper fills them from the loaded task, and
     * setupComments hands them to a new adapter.
     */
    private var commentElements: MutableList<RequestLayoutItemElement> = ArrayList()
    /**
     * Holds -1 until setupUi reads the arguments. It stays -1 when there is no task yet, and
     * btnSendClick then creates a task instead of saving one.
     */
    private var taskId = -1
    /**
     * Status choices from the arguments. They feed the status picker dialog.
     */
    private var statuses: ArrayList<StatusTask>? = ArrayList()
    /**
     * Priority choices from the arguments. The priority picker gets an empty list when this is
     * null.
     */
    private var priorities: ArrayList<TaskPriority>? = ArrayList()
    /**
     * Draft request that starts with empty strings and no assignees and is filled from the loaded
     * task. The create path sends it as it is. The save path builds a fresh CreateTask and takes
     * only isCompleted from here.
     */
    private var createTask: CreateTask? = CreateTask("", "", "", "", false, arrayListOf(), "")
    /**
     * Set only by the status picker, so it stays null unless the user picks a status in this
     * session.
     */
    private var statusId: Int? = null
    /**
     * Priority id as a string, taken from the loaded task or from a pick at send time. The save
     * request sends this value.
     */
    private var priority: String? = null
    /**
     * Set only by the priority picker. While it is null, toggle falls back to checking that the
     * priority field has text.
     */
    private var priorityId: Int? = null
    /**
     * User ids to assign. This is null until the task loads or the assignee dialog returns, and
     * both create and save send it as it is.
     */
    private var assigneesChosen: ArrayList<Int>? = null
    /**
     * Adapter for the horizontal strip of files picked for upload. It is created in
     * populateItemsList, and setClickListeners attaches the browse listeners only when it exists.
     */
    private var uploadAttachmentAdapter: AttachmentAdapter? = null
    /**
     * Files picked but not yet sent. The upload needs a task id, so they go out only after the
     * task itself is created or saved.
     */
    private var uploadAttachments: ArrayList<AttachmentDetail> = arrayListOf()
    private lateinit var attachmentsViewAdapter: RequestLayoutSetupAdapter
    /**
     * Employees offered in the assignee dialog. Each successful load clears the list and refills
     * it, so repeated loads do not add duplicates.
     */
    private val activeEmployees: ArrayList<Creator> = ArrayList()
    /**
     * Due date in the form sent to the server, kept apart from the formatted text shown in the
     * field. It holds the loaded task's raw dueDate or the picker's year-month-day string.
     */
    private var dueDateReal = ""
    /**
     * All of these observers are assigned in setupObservers, which must run before any observe
     * call that passes them in.
     */
    private lateinit var createTaskObserver: Observer<Resource<TaskItem>>
    private lateinit var saveTaskObserver: Observer<Resource<TaskItem>>
    private lateinit var taskDetailObserver: Observer<Resource<TaskItem>>
    private lateinit var activeEmployeesObserver: Observer<Resource<GeneralItems<Creator>>>
    private lateinit var commentsObserver: Observer<Resource<CommentsResponse>>
    private lateinit var taskLogsObserver: Observer<Resource<GeneralItems<TaskLogItem>>>
    private lateinit var taskConfigurationObserver: Observer<Resource<GeneralItems<TaskConfiguration>>>
    private lateinit var tasksAttachmentsObserver: Observer<Resource<TaskAttachments>>

    /**
     * The last task loaded by taskDetailObserver.
     */
    private var taskResponse: TaskItem? = null
    /**
     * Null until the task loads, or when the user is neither an admin, the creator nor an
     * assignee. canDo then refuses every action outside add mode.
     */
    private var taskRole: AppEnums.TaskRoles? = null
    /**
     * Per-action rules from settings. canDo matches their action names against
     * TaskConfigurationStatus names, ignoring case.
     */
    private var taskConfiguration: ArrayList<TaskConfiguration>? = null
    /**
     * Assignees currently shown, from the loaded task or the assignee dialog. handleAssignees
     * draws them, and showAssigneeDialog preselects them.
     */
    private var assigneeList: List<Creator>? = null
    /**
     * Thread that new comments are posted to. It stays 0 until the task loads, and also when the
     * task has no comment thread.
     */
    var commentThreadId = 0
    /**
     * Both refresh view models are obtained in setupUi, scoped to this fragment.
     */
    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel
    private lateinit var viewModelAttachmentDialog: AttachmentDialogRefreshViewModel
    /**
     * Built in setClickListeners. Until then the safe calls below ignore permission and picker
     * results.
     */
    private var attachmentManager: AttachmentManager? = null
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires. The
     * manager turns the picker's result code and intent into attachments; a null list adds
     * nothing.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        val uploadList = attachmentManager?.manipulateAttachments(
            requireContext(),
            result.resultCode,
            result.data,
        )

        // Appends the new files, redraws the whole strip, then swaps the browse prompt for the
        // file list.
        if (uploadList != null) {
            uploadAttachments.addAll(uploadList)
            uploadAttachmentAdapter?.notifyDataSetChanged()
            updateAttachmentUploadView()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Passes the permission outcome to the manager, which gets the launcher so it can open the
        // picker once access is granted.
        attachmentManager?.handlePermissionResponse(
            requestCode,
            permissions,
            grantResults,
            mLauncher,
        )
    }

    /**
     * Shows the file strip when files are queued and the browse prompt when none are. Callers run
     * this after every add or remove.
     */
    private fun updateAttachmentUploadView() {
        if (uploadAttachments.isNotEmpty()) {
            binding.attachmentContainerLayout.apply {
                show(filesContainerLinearlayout)
                gone(browseFilesMaterialTextView)
            }
        } else {
            binding.attachmentContainerLayout.apply {
                gone(filesContainerLinearlayout)
                show(browseFilesMaterialTextView)
            }
        }
    }

    /**
     * Must run before setClickListeners, because the browse listeners are attached only when
     * uploadAttachmentAdapter exists.
     */
    fun populateItemsList() {
        val recyclerView = binding.attachmentContainerLayout.itemsList
        uploadAttachmentAdapter =
            AttachmentAdapter(
                uploadAttachments,
                fun(it: AttachmentDetail?, position: Int) {
                    // Removes by object and then notifies by position, so the adapter's position
                    // has to match the item's index in uploadAttachments.
                    uploadAttachments.remove(it)
                    uploadAttachmentAdapter?.notifyItemRemoved(position)
                    updateAttachmentUploadView()
                },
            )
        // Turning off nested scrolling lets the list move with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = uploadAttachmentAdapter
        // Placeholder adapter, so attachmentsViewAdapter is set even in add mode, where
        // setupAttachments never runs. btnSendClick and the options dialog read it.
        attachmentsViewAdapter = RequestLayoutSetupAdapter(arrayListOf(), this)
        val itemsLists = binding.attachmentsRecyclerView
        itemsLists.isNestedScrollingEnabled = false
        itemsLists.layoutManager = LinearLayoutManager(itemsLists.context)
        itemsLists.adapter = attachmentsViewAdapter
    }

    // A lambda cannot be put in a Bundle, so the callback is held by this instance only; a sheet
    // recreated by the system has none, so its result is not reported.
    private var onDone: ((b: Boolean) -> Unit)? = null

    /**
     * viewModelRefreshFragment is shared by all instances, so the latest setViewModel call wins.
     */
    companion object {
        const val ACTION_TYPE = "action_type"
        const val TASK_ID = "req_id"
        /**
         * Values read in setupUi. A value outside these three matches no branch of its when, so no
         * view there is shown or hidden.
         */
        const val ACTION_ADD_NEW = 1
        const val ACTION_EDIT_TASK = 2
        const val ACTION_PREVIEW_TASK = 3
        const val OPTIONS = "OPTIONS"
        const val STATUSES = "STATUSES"
        const val PRIORITIES = "PRIORITIES"
        const val TAG = "TaskDetailFragment"

        /**
         * lateinit, so it must be set through setViewModel before the cancel dialog reports back,
         * or reading it throws.
         */
        lateinit var viewModelRefreshFragment: RefreshMyRequestsViewModel
        /**
         * A null taskId is stored as -1, which later means "create". The statuses and priorities
         * lists travel in the bundle as Serializable values.
         */
        fun newInstance(
            taskId: Int? = -1,
            actionType: Int,
            options: Boolean,
            statuses: ArrayList<StatusTask>?,
            priorities: ArrayList<TaskPriority>?,
            onDone: (b: Boolean) -> Unit,
        ): TaskDetailFragment {
            val bundle = Bundle()
            return TaskDetailFragment().apply {
                this.onDone = onDone
                bundle.putInt(TASK_ID, taskId ?: -1)
                bundle.putInt(ACTION_TYPE, actionType)
                bundle.putBoolean(OPTIONS, options)
                bundle.putSerializable(STATUSES, statuses)
                bundle.putSerializable(PRIORITIES, priorities)
                arguments = bundle
            }
        }
    }

    /**
     * Forwards row clicks from both RequestLayoutSetupAdapter lists to onItemClick.
     */
    override fun onClickListener(item: Int) {
        onItemClick(item)
    }

    /**
     * Call this before the sheet can report a cancel or delete, since onViewCreated's observer
     * reads the shared field.
     */
    fun setViewModel(refreshViewModel: RefreshMyRequestsViewModel) {
        Companion.viewModelRefreshFragment = refreshViewModel
    }

    private var gameState: String? = null
    private lateinit var customMentionAdapter: ArrayAdapter<Person>
    var mentionField: SocialAutoCompleteTextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching; the fragment adds the returned root to its container itself.
        binding = FragmentTaskDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order here matters: observers exist before any observe call, the upload strip exists
     * before setupUi and setClickListeners, and setupUi sets the action type that the later steps
     * branch on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = TasksRepository()
        val factory = TasksViewModelFactory(repository)
        // Scoped to this fragment, so the view model survives configuration changes while the
        // sheet stays in place.
        taskViewModel = ViewModelProvider(this, factory).get(TaskViewModel::class.java)

        // comments
        val commentSRepository = CommentsRepository()
        val commentsFactory = CommentsViewModelFactory(commentSRepository)
        commentsViewModel = ViewModelProvider(this, commentsFactory).get(CommentsViewModel::class.java)

        val settingsRepository = SettingsRepository()
        val settingsFactory = SettingsViewModelFactory(settingsRepository)
        settingsViewModel = ViewModelProvider(this, settingsFactory).get(SettingsViewModel::class.java)
        var bottomSheetBehavior: BottomSheetBehavior<*>? = null
        gameState = savedInstanceState?.getString(gameState)
        customMentionAdapter = PersonAdapter(requireContext())
        // Registers the mention adapter only while the fragment is attached to its host.
        if (isAdded) Mention.createMention(customMentionAdapter as PersonAdapter)
        // Must come before the observe call below, which passes one of the observers assigned
        // here.
        setupObservers()

        taskViewModel.getAllActiveEmployees().observe(
            viewLifecycleOwner,
            activeEmployeesObserver,
        )

        // Builds the upload strip and a placeholder attachments adapter before setupUi and
        // setClickListeners rely on them.
        populateItemsList()
        setupUi(requireArguments())
        setClickListeners()
        // Only edit and preview load anything here; add mode has nothing to fetch.
        setupViewDetail()
        setupComments(commentElements)
        // The cancel or delete dialog posts true once it has acted. The sheet then closes and
        // tells the task list to refresh through the shared view model.
        viewModelCancelDialog.optionsLiveData.observe(viewLifecycleOwner) { b ->
            if (b) {
                dismiss()
                viewModelRefreshFragment.refreshLiveData.postValue(true)
            }
        }
        (dialog as? BottomSheetDialog)?.apply { bottomSheetBehavior = behavior }
        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupUi(bundle: Bundle) {
        binding.apply {
            // The defaults are -1 (create), ACTION_ADD_NEW and true when a key is missing.
            taskId = bundle.getInt(TASK_ID, -1)
            actionType = bundle.getInt(ACTION_TYPE, ACTION_ADD_NEW)
            options = bundle.getBoolean(OPTIONS, true)
            // Unchecked cast of the bundled list. A missing key gives null.
            statuses = bundle.getSerializable(STATUSES) as ArrayList<StatusTask>?
            priorities = bundle.getSerializable(PRIORITIES) as ArrayList<TaskPriority>?
            viewModelCancelDialog = ViewModelProvider(this@TaskDetailFragment).get(CancelDialogRefreshViewModel::class.java)
            viewModelAttachmentDialog = ViewModelProvider(this@TaskDetailFragment).get(AttachmentDialogRefreshViewModel::class.java)
            titleMaterialTextView.text = getString(R.string.GENERAL_TASKS)
            // Sets which sections show for each mode. Later, taskDetailObserver resets the send
            // button's visibility from canDo in edit and preview.
            when (actionType) {
                // A new task has no comments, status or avatar overlay yet, but it can queue files
                // for upload.
                ACTION_ADD_NEW -> {
                    gone(overLayAppCompatImageView)
                    gone(roundImageRelativeLayout)
                    gone(commentsRelativeLayout)
                    show(sendMaterialButton)
                    sendMaterialButton.text = getString(R.string.GENERAL_CREATE_TASK)
                    show(attachmentContainerLayout.root)
                    titleMaterialTextView.text = getString(R.string.GENERAL_CREATE_TASK)
                    gone(statusRelativeLayout)
                }

                // Editing shows comments, status, the footer and the upload strip, with the button
                // labelled as save.
                ACTION_EDIT_TASK -> {
                    show(commentsRelativeLayout)
                    show(footerButtonsRelativeLayout)
                    show(sendMaterialButton)
                    sendMaterialButton.text = getString(R.string.GENERAL_SAVE)
                    show(attachmentContainerLayout.root)
                    show(statusRelativeLayout)
                }

                // Preview hides the send button and the upload strip, and shows status and
                // comments.
                ACTION_PREVIEW_TASK -> {
                    show(statusRelativeLayout)
                    show(commentsRelativeLayout)
                    gone(sendMaterialButton)
                    gone(attachmentContainerLayout.root)
                }
            }
            // Each of the four watchers calls toggle after every change, including text set from
            // code, so the send button follows the fields.
            titleSocialAutoCompleteTextView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(textEditable: Editable?) = toggle()
                },
            )
            descriptionSocialAutoCompleteTextView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(textEditable: Editable?) = toggle()
                },
            )
            dueDateSocialAutoCompleteTextView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(textEditable: Editable?) = toggle()
                },
            )
            prioritySocialAutoCompleteTextView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(textEditable: Editable?) = toggle()
                },
            )
        }
    }

    private fun setClickListeners() {
        binding.apply {
            // Single-file selection shown as a bottom sheet. Each pick goes through mLauncher and
            // is appended to uploadAttachments.
            attachmentManager =
                AttachmentBuilder(this@TaskDetailFragment.requireActivity() as AppCompatActivity)
                    .fragment(null)
                    .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
                    .allowMultiple(false)
                    .asBottomSheet(true)
                    .setOptionsTextColor(R.color.brand_dark)
                    .setImagesColor(R.color.brand_dark)
                    .setMaxPhotoSize(1000000) // 1mb
                    .galleryMimeTypes(
                        TextUtil.gallery,
                    ).filesMimeTypes(TextUtil.files)
                    .build()
            // Attaches the browse listeners only when populateItemsList has built the strip's
            // adapter.
            uploadAttachmentAdapter?.let { _ ->
                attachmentContainerLayout.browseFilesMaterialTextView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
                attachmentContainerLayout.uploadMaterialCardView.setOnClickListener {
                    attachmentManager?.openSelection(mLauncher)
                }
            }

            // Keeps the comment send icon disabled while the comment box is empty.
            commentSocialAutoCompleteTextView.doAfterTextChanged {
                sendAppCompatImageView.isEnabled = !commentSocialAutoCompleteTextView.text.isNullOrEmpty()
            }

            // Shows the signed-in user's avatar or initials beside the comment box. Nothing is
            // drawn when the session holds no user.
            SessionManager.getUser(requireContext())?.let { user ->
                UserIndicator.setupIconOrInitials(
                    user.avatarThumb,
                    user.fullName,
                    commentsInitialsLayout.userIcon,
                    commentsInitialsLayout.userInitials,
                    requireContext(),
                )
            }
            // Checks the text again at click time, so an empty comment is never posted.
            sendAppCompatImageView.setOnClickListener {
                if (commentSocialAutoCompleteTextView.text.isNullOrEmpty().not()) {
                    publishComment(commentSocialAutoCompleteTextView.text.toString())
                }
            }
            sendMaterialButton.setOnClickListener { btnSendClick() }
            closeAppCompatImageView.setOnClickListener { dismiss() }

            // Preview stops here, so the mention adapters and the picker click listeners below are
            // never attached.
            if (actionType == ACTION_PREVIEW_TASK) {
                titleSocialAutoCompleteTextView.isFocusable = false
                descriptionSocialAutoCompleteTextView.isFocusable = false
                return
            }

            titleSocialAutoCompleteTextView.setMentionAdapter(customMentionAdapter)
            descriptionSocialAutoCompleteTextView.setMentionAdapter(customMentionAdapter)
            // Each picker checks canDo at click time. In edit mode, before the task and its role
            // load, canDo returns false and the click does nothing.
            assigneesSocialAutoCompleteTextView.setOnClickListener {
                if (canDo(TASK_EDIT)) {
                    showAssigneeDialog()
                }
            }
            dueDateSocialAutoCompleteTextView.setOnClickListener {
                if (canDo(TASK_EDIT)) {
                    showDatePicker()
                }
            }
            statusSocialAutoCompleteTextView.setOnClickListener {
                // Status changes use their own rule, TASK_STATUS_UPDATE, apart from the TASK_EDIT
                // rule used for the other fields.
                if (canDo(TASK_STATUS_UPDATE)) {
                    showStatusDialog()
                }
            }
            prioritySocialAutoCompleteTextView.setOnClickListener {
                if (canDo(TASK_EDIT)) {
                    showPriorityDialog()
                }
            }
        }
    }

    /**
     * Runs after the task loads, once taskRole is known, and shows the options icon only when the
     * delete rule allows it.
     */
    private fun handleCancelOrDeleteOptionVisibility() {
        binding.apply {
            val canDelete = canDo(TASK_DELETE)
            if (canDelete) {
                show(cancelOrDeleteAppCompatImageView)
            } else {
                gone(cancelOrDeleteAppCompatImageView)
            }

            // The options sheet gets the same delete permission computed here, together with the
            // cancel view model it reports back through.
            cancelOrDeleteAppCompatImageView.setOnClickListener {
                TaskOptionsFragment(
                    viewModelCancelDialog,
                    taskId,
                    "task",
                    attachmentsViewAdapter,
                    null,
                    null,
                    canDelete,
                    null,
                ).show(childFragmentManager, "TaskOptionsFragment")
            }
        }
    }

    /**
     * Edit and preview fetch the configuration, and its observer then loads the task. Add mode
     * skips this because canDo allows everything there.
     */
    private fun setupViewDetail() {
        when (actionType) {
            ACTION_EDIT_TASK,
            ACTION_PREVIEW_TASK,
            -> {
                settingsViewModel.getTaskConfiguration().observe(viewLifecycleOwner, taskConfigurationObserver)
            }
        }
    }

    /**
     * Builds a new adapter over the given list and replaces the one currently on the recycler
     * view.
     */
    private fun setupAttachments(elements: MutableList<RequestLayoutItemElement>) {
        val layoutManager = LinearLayoutManager(context)
        attachmentsViewAdapter = RequestLayoutSetupAdapter(elements, this)
        binding.attachmentsRecyclerView.apply {
            isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            this.adapter = attachmentsViewAdapter
        }
    }

    /**
     * Same as setupAttachments, for the comment list.
     */
    private fun setupComments(elements: MutableList<RequestLayoutItemElement>) {
        val layoutManager = LinearLayoutManager(context)
        commentsViewAdapter = RequestLayoutSetupAdapter(elements, this)
        binding.commentsRecyclerView.apply {
            isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            this.adapter = commentsViewAdapter
        }
    }

    /**
     * Each post observes a new LiveData with the shared commentsObserver, which appends the
     * returned comment.
     */
    private fun publishComment(commentBody: String) {
        commentsViewModel.postComment(commentThreadId, commentBody)
            .observe(viewLifecycleOwner, commentsObserver)
    }

    private fun setupObservers() {
        binding.apply {
            // On success it refreshes the task counts and then uploads any queued files, or
            // finishes right away. Loading shows the overlay; an error hides it and reports the
            // parsed message.
            createTaskObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        taskViewModel.getTasksForCount()
                            .observe(viewLifecycleOwner, tasksObserver)

                        uploadAttachmentsIfAny(it.data)
                    }

                    Resource.Status.LOADING -> {
                        show(progressBarContainerRelativeLayout)
                    }

                    Resource.Status.ERROR -> {
                        gone(progressBarContainerRelativeLayout)
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }
                }
            }

            // Handles a save result the same way a create result is handled.
            saveTaskObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        taskViewModel.getTasksForCount()
                            .observe(viewLifecycleOwner, tasksObserver)

                        uploadAttachmentsIfAny(it.data)
                    }

                    Resource.Status.LOADING -> {
                        show(progressBarContainerRelativeLayout)
                    }

                    Resource.Status.ERROR -> {
                        gone(progressBarContainerRelativeLayout)
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }
                }
            }

            // On success it fetches the logs, works out the user's role, applies the edit rights,
            // fills every field and copies the task into the draft. An error shows a toast.
            taskDetailObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Observe the logs
                        taskViewModel.getTaskLogs(taskId).observe(viewLifecycleOwner, taskLogsObserver)
                        it.data?.let { data ->
                            taskResponse = data
                            // Comments go to the task's own thread, or to 0 when the task has
                            // none.
                            commentThreadId = data.commentThread?.id ?: 0
                            // The role has to be known before canDo is called below and in
                            // handleCancelOrDeleteOptionVisibility.
                            taskRole = whoIAm(data)

                            handleCancelOrDeleteOptionVisibility()

                            // ACL after getting the response
                            binding.apply {
                                // The title and description can be edited only when the edit rule
                                // allows it, and the send button follows the same rule.
                                titleSocialAutoCompleteTextView.isFocusable = canDo(TASK_EDIT)
                                descriptionSocialAutoCompleteTextView.isFocusable = canDo(TASK_EDIT)
                                sendMaterialButton.visibility =
                                    if (canDo(TASK_EDIT)) View.VISIBLE else View.GONE
                            }
                            taskResponse?.let { task ->
                                assigneeList = task.assignees ?: emptyList()
                                binding.apply {
                                    titleSocialAutoCompleteTextView.setText(task.title)
                                    descriptionSocialAutoCompleteTextView.setText(task.description)
                                    handleAssignees()
                                    // Reformats the server's timestamp pattern into a short
                                    // day-month-year form, read in DateUtils' time zone.
                                    dueDateSocialAutoCompleteTextView.setText(
                                        DateUtils.getCustomDateString(
                                            "dd MMM,yyyy",
                                            task.dueDate,
                                            DateUtils.getCustomDateFormat(
                                                "yyyy-MM-dd'T'HH:mm:ss",
                                                timeZone = DateUtils.timeZone,
                                            ),
                                        ),
                                    )
                                    statusSocialAutoCompleteTextView.setText(task.status?.name)
                                    // Tints the status icon with the status colour, or a fixed
                                    // fallback colour when the task has none.
                                    statusAppCompatImageView.imageTintList =
                                        ColorStateList.valueOf(Color.parseColor(task.status?.color ?: "#BEC9D0"))
                                    prioritySocialAutoCompleteTextView.setText(
                                        if (LocalizationManager.isArabic(context)) {
                                            task.priority?.nameArabic
                                        } else {
                                            task.priority?.name
                                        },
                                    )
                                    priorityAppCompatImageView.imageTintList =
                                        ColorStateList.valueOf(
                                            Color.parseColor(task.priority?.color ?: "#BEC9D0"),
                                        )
                                }
                                // Appends preview rows for saved attachments and comments to the
                                // existing lists, then gives both lists new adapters.
                                PreviewElementsHelper.addAttachments(
                                    requireContext(),
                                    task.attachments,
                                    attachmentElements,
                                )

                                PreviewElementsHelper.addPreviewCommentsTask(
                                    requireContext(),
                                    task.comments,
                                    commentElements,
                                )
                                setupAttachments(attachmentElements)
                                setupComments(commentElements)
                                createTask?.title = task.title
                                createTask?.description = task.description
                                // Adds the ids onto the draft's assignee list, which starts out
                                // empty.
                                task.assignees?.forEach { user ->
                                    createTask?.assignees?.let {
                                        it.add(user.id)
                                    }
                                }
                                // Mirrors the loaded assignees as ids, so saving without opening
                                // the dialog keeps them.
                                assigneesChosen = task.assignees?.mapTo(ArrayList()) { it.id }
                                dueDateReal = task.dueDate ?: ""
                                createTask?.priority = task.priority?.id.toString()
                                // Stays null when the task has no priority; the save request then
                                // sends null for it.
                                priority = task.priority?.id?.toString()
                                createTask?.status = task.status?.id.toString()
                                createTask?.isCompleted = task.isCompleted ?: false
                                // Re-checks the send button once every field has been filled.
                                toggle()
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toaster.toast(ErrorParse().transform(it.message!!, requireContext()).message)
                    }

                    else -> Unit
                }
            }
            // Assignees
            activeEmployeesObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Replaces the employee list only when the response has items; otherwise
                        // the previous list stays.
                        it.data?.let { taskEmployees ->
                            taskEmployees.items?.let { employees ->
                                activeEmployees.apply {
                                    clear()
                                    addAll(employees)
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            }
            commentsObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Appends the returned comment as the last row, notifies a single insert,
                        // and clears the input, which in turn disables the send icon.
                        binding.progressBar.visibility = View.GONE
                        it.data?.let { data ->
                            val newPreviewElement = PreviewElementsHelper.createCommentElement(data)

                            // Insert the new element at the end of the list
                            commentsViewAdapter.elementList.add(newPreviewElement)
                            // Notify the adapter about the new item
                            commentsViewAdapter.notifyItemInserted(commentsViewAdapter.elementList.size - 1)
                            binding.commentSocialAutoCompleteTextView.setText("")
                        }
                    }

                    Resource.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    Resource.Status.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }
                }
            }

            taskLogsObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Each successful load puts a new vertical adapter on the logs list.
                        it.data?.let { data ->
                            data.items?.let { logs ->
                                logsRecyclerView.layoutManager =
                                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                logsRecyclerView.adapter = TaskLogsAdapter(logs, requireContext())
                            }
                        }
                    }

                    else -> Unit
                }
            }

            taskConfigurationObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Falls back to an empty rule list when the response has no items. Loading
                        // the task only after this point means canDo already has the rules when
                        // the details arrive.
                        taskConfiguration = ArrayList(it.data?.items ?: ArrayList())
                        taskViewModel.getPreviewTask(taskId).observe(viewLifecycleOwner, taskDetailObserver)
                    }

                    else -> Unit
                }
            }

            // A finished upload ends the flow the same way uploadAttachmentsIfAny does when there
            // is nothing to upload.
            tasksAttachmentsObserver = Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        show(progressBarContainerRelativeLayout)
                        gone(progressBar)
                        show(lottieAnimSendRequest)
                        lottieAnimSendRequest.playAnimation()
                        closeScreen()
                    }

                    Resource.Status.LOADING -> {
                        show(progressBarContainerRelativeLayout)
                    }

                    Resource.Status.ERROR -> {
                        gone(progressBarContainerRelativeLayout)
                        onError(ErrorParse().transform(it.message!!, requireContext()))
                    }
                }
            }
        }
    }

    /**
     * Uploads only when files are queued and the response carries a task id. Otherwise it finishes
     * right away with the success animation.
     */
    private fun uploadAttachmentsIfAny(data: TaskItem?) {
        binding.apply {
            if (uploadAttachments.isNotEmpty() && data?.id != null) {
                uploadAttachments(taskId = data.id!!)
            } else {
                show(progressBarContainerRelativeLayout)
                gone(progressBar)
                show(lottieAnimSendRequest)
                lottieAnimSendRequest.playAnimation()
                closeScreen()
            }
        }
    }

    /**
     * Reports success to the caller at once, then dismisses after 2000 ms so the animation has
     * time to play.
     */
    private fun closeScreen() {
        Handler().postDelayed({ dialog?.dismiss() }, 2000)
        onDone?.invoke(true)
    }

    /**
     * Checks roles in order: admin, then creator, then assignee. A user who both created the task
     * and is assigned to it counts as CREATOR.
     */
    private fun whoIAm(task: TaskItem): AppEnums.TaskRoles? {
        val userId = SessionManager.getUser(requireContext())?.id
        // Check if admin
        val isAdmin = SessionManager.getUser(requireContext())?.permissionGroup?.lowercase() ==
            AppEnums.PermissionGroup.ADMIN.name.lowercase()
        if (isAdmin) return AppEnums.TaskRoles.ADMIN
        // Check if creator
        val isCreator = task.creator?.id == userId
        if (isCreator) return AppEnums.TaskRoles.CREATOR
        // Check if assignee
        val isAssignee = task.assignees?.firstOrNull { it.id == userId } != null
        if (isAssignee) return AppEnums.TaskRoles.ASSIGNEE
        return null
    }

    private fun canDo(taskAction: AppEnums.TaskConfigurationStatus): Boolean {
        // An admin, or anyone adding a new task, may do every action without looking at the rules.
        if (taskRole == AppEnums.TaskRoles.ADMIN || actionType == ACTION_ADD_NEW) return true

        // Example: with role CREATOR and action TASK_EDIT, the rule whose action reads "task_edit"
        // in any case decides through allowCreator. If no such rule exists, the result is false.
        val taskRuleForAction = taskConfiguration?.find {
            it.action?.lowercase() == taskAction.name.lowercase()
        }

        return when (taskRole) {
            AppEnums.TaskRoles.ADMIN -> true
            AppEnums.TaskRoles.CREATOR -> taskRuleForAction?.allowCreator ?: false
            AppEnums.TaskRoles.ASSIGNEE -> taskRuleForAction?.allowAssignees ?: false
            else -> false
        }
    }

    private fun uploadAttachments(taskId: Int) {
        // FilesUtil turns the queued files into the request form before the upload call.
        taskViewModel.postTaskAttachment(
            taskId,
            FilesUtil.prepareAttachmentsForTasks(uploadAttachments, requireContext()),
        ).observe(viewLifecycleOwner, tasksAttachmentsObserver)
    }

    private fun btnSendClick() {
        binding.apply {
            show(progressBar)
            // From here on, attachmentElements refers to the attachments adapter's current list.
            attachmentElements = attachmentsViewAdapter.elementList
            createTask?.title = titleSocialAutoCompleteTextView.text.toString()
            createTask?.description = descriptionSocialAutoCompleteTextView.text.toString()
            createTask?.dueDate = dueDateReal
            val priorityId = priorityId
            // With no priority picked in this session, createTask carries an empty string. The
            // save path instead uses priority, which holds the last picked or loaded id.
            if (priorityId == null) createTask?.priority = "" else {
                createTask?.priority = priorityId.toString()
                priority = priorityId.toString()
            }
            // May be null when neither the task nor the dialog has supplied assignees.
            createTask?.assignees = assigneesChosen
            val statusId = statusId
            // An empty status string is sent when no status was picked this session. Otherwise
            // status takes the picked id, and the save path sends it.
            if (statusId == null) createTask?.status = "" else {
                createTask?.status = statusId.toString()
                status = statusId.toString()
            }
            // -1 means no task exists yet, so the draft is created. Otherwise a fresh request is
            // built from the current fields and saved under this task id.
            if (this@TaskDetailFragment.taskId == -1) {
                createTask?.let { task ->
                    taskViewModel.createTask(task)
                        .observe(viewLifecycleOwner, createTaskObserver)
                }
            } else {
                taskViewModel.saveTask(
                    this@TaskDetailFragment.taskId,
                    CreateTask(
                        titleSocialAutoCompleteTextView.text.toString(),
                        priority,
                        descriptionSocialAutoCompleteTextView.text.toString(),
                        dueDateReal,
                        createTask?.isCompleted ?: false,
                        assigneesChosen,
                        status,
                    ),
                ).observe(viewLifecycleOwner, saveTaskObserver)
            }
        }
    }

    /**
     * Opens on today's date. The picker's month is zero-based, so picking day 5 of the month at
     * index 2 stores year-3-5, without zero padding, and shows it formatted by DateUtils.
     */
    fun showDatePicker() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                binding.dueDateSocialAutoCompleteTextView.setText(
                    DateUtils.getStringDateFromString(
                        "$year-${month + 1}-$day",
                    ),
                )
                dueDateReal = "$year-${month + 1}-$day"
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).show()
    }

    private fun showStatusDialog() {
        TaskStatusDialogPicker.newInstance(
            getString(R.string.GENERAL_STATUS),
            statuses!!,
        ) { result ->
            binding.statusSocialAutoCompleteTextView.setText(if (UserInfo.getUser().language == "ar") result?.nameArabic else result?.name)
            statusId = result?.id
            // A status of the done type completes the task; any other reopens it.
            createTask?.isCompleted = result?.type?.lowercase() == "done"
            // Tints the icon with the picked status colour, or a fallback colour different from
            // the one used when the task loads.
            binding.statusAppCompatImageView.imageTintList = ColorStateList.valueOf(Color.parseColor(result?.color ?: "#93A5B1"))
        }.show(childFragmentManager, "SpinnerDialog")
    }

    private fun showPriorityDialog() {
        TaskPriorityDialogPicker.newInstance(
            getString(R.string.GENERAL_PRIORITY),
            priorities ?: ArrayList(),
        ) { result ->
            binding.prioritySocialAutoCompleteTextView.setText(if (UserInfo.getUser().language == "ar") result?.nameArabic else result?.name)
            // Setting the text above already ran toggle before this id changed; the non-empty
            // priority text keeps that check passing.
            priorityId = result?.id
            binding.priorityAppCompatImageView.imageTintList = ColorStateList.valueOf(Color.parseColor(result?.color ?: "#93A5B1"))
        }.show(childFragmentManager, "SpinnerDialog")
    }

    private fun showAssigneeDialog() {
        // Passes a copy of the current assignees as the preselection. The result then replaces
        // both the id list and the shown list.
        AssigneesTaskDialog.newInstance(
            getString(R.string.GENERAL_ASSIGNEES),
            ArrayList(assigneeList ?: emptyList()),
            activeEmployees,
        ) { result ->
            assigneesChosen = ArrayList()
            for (assignee in result) {
                assigneesChosen?.add(assignee.id)
            }
            assigneeList = result
            handleAssignees()
        }.show(childFragmentManager, "AssigneesTaskDialog")
    }

    private fun handleAssignees() {
        binding.apply {
            // Shows the assignee row and hides the suffix text when there are assignees. With
            // none, only the row is hidden.
            val currentAssignees = assigneeList
            if (currentAssignees != null && currentAssignees.isNotEmpty()) {
                gone(suffixMaterialTextView)
                show(assigneeLinearLayout)
                TextUtil.assigneeDraw(
                    assigneeLinearLayout,
                    assigneeList ?: emptyList(),
                    requireContext(),
                )
            } else {
                gone(assigneeLinearLayout)
            }
        }
    }

    // The send button needs a title, a priority and a due date
    private fun toggle() {
        // Example: with a title and a due date set, the button enables once a priority is picked
        // or the priority field has text, as it does after a task with a priority loads.
        binding.apply {
            sendMaterialButton.isEnabled =
                !titleSocialAutoCompleteTextView.text.isNullOrEmpty() &&
                (priorityId != null || !prioritySocialAutoCompleteTextView.text.isNullOrEmpty()) &&
                !dueDateSocialAutoCompleteTextView.text.isNullOrEmpty()
        }
    }
}
