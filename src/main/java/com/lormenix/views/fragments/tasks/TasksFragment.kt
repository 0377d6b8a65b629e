/*
 * Shows a paged list of tasks from TaskViewModel and lets the user narrow it by search text, by a
 * status and priority picker dialog, and by a chip that switches between done and active statuses.
 * Every filter change goes through setFilterStatus or onSearch. Both write into the one
 * FilterItemsTask, hand it to taskViewModel.setFilter and call reLoad, which restarts at page 1.
 * Results reach tasksObserver, which updates the paging counters, posts the total to
 * SharedViewModel and passes the rows to setupAdapter; that method rebuilds the adapter or appends
 * a page, depending on isLoadMore. setupObservers must run before any observe call, since all four
 * observers are lateinit.
 */
package com.lormenix.views.fragments.tasks

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.databinding.FragmentTasksBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.tasks.TaskItem
import com.lormenix.repository.TasksRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TransformationUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.viewmodels.TaskViewModel
import com.lormenix.viewmodels.TasksViewModelFactory
import com.lormenix.views.adapters.TasksAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.TaskFilterDialogPicker
import com.lormenix.views.models.FilterItemsTask
import com.lormenix.views.models.TasksDisplayItem
import com.lormenix.views.viewModels.CancelDialogRefreshViewModel
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel

class TasksFragment : BaseFragment() {
    private lateinit var taskViewModel: TaskViewModel
    private lateinit var refreshViewModel: RefreshMyRequestsViewModel
    private lateinit var viewModelCancelDialog: CancelDialogRefreshViewModel
    /**
     * Filled by statusesObserver when the statuses call succeeds, and passed by reference to the
     * picker and to TaskDetailFragment, so it stays empty until that call succeeds.
     */
    private val statusesForFilter = ArrayList<StatusTask>()
    private val listOfFilterPrioritiesDisplays = ArrayList<TaskPriority>()
    /**
     * One instance that is changed in place and sent again to setFilter on every change, so search
     * text, status and priority add up here: a search keeps the chosen status, and a status change
     * keeps the search text.
     */
    private var filterItem = FilterItemsTask()
    private var currentPage = 1
    /**
     * Stays -1 until the first successful page, so the check currentPage < totalPages cannot
     * request a further page before then.
     */
    private var totalPages = -1
    private var tasks = ArrayList<TasksDisplayItem>()
    private var activeTasksAdapter: TasksAdapter? = null
    private lateinit var binding: FragmentTasksBinding
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Set by the scroll listener just before it asks for the next page, then read and cleared by
     * setupAdapter to choose between appending and rebuilding.
     */
    private var isLoadMore = false
    private var totalItems = 0
    private var assigneeId: Int? = null

    /**
     * The last picker choices, handed back to the picker so it opens with them preselected.
     */
    private var selectedStatus: StatusTask? = null
    private var selectedPriority: TaskPriority? = null

    /**
     * Built in setupObservers; observing with any of these before that call would throw for an
     * uninitialised lateinit.
     */
    private lateinit var refreshObserver: Observer<Boolean>
    private lateinit var statusesObserver: Observer<Resource<GeneralItems<StatusTask>>>
    private lateinit var prioritiesObserver: Observer<Resource<GeneralItems<TaskPriority>>>
    private lateinit var tasksObserver: Observer<Resource<GeneralItems<TaskItem>>>

    /**
     * Clearing selectedStatus makes a chip toggle replace any status picked in the dialog with the
     * done or active status from ServerUtils, while the priority is kept. setFilterStatus detaches
     * this listener while it sets the chip itself.
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        Log.d("NBT", "isChecked $isChecked")
        selectedStatus = null
        prepareFilter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the observe calls below, which pass these observer fields.
        setupObservers()

        // Besides searching, this watcher collapses the search field back to the title when the
        // text becomes empty, and shows the close icon otherwise.
        binding.searchAppCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onSearch(s.toString())
                if (s.toString().isEmpty()) {
                    ViewUtil.show(binding.titleAppCompatTextView)
                    ViewUtil.show(binding.searchAppCompatImageView)
                    ViewUtil.gone(binding.searchAppCompatEditText)
                    ViewUtil.gone(binding.closeAppCompatImageView)
                } else
                    ViewUtil.show(binding.closeAppCompatImageView)
            }

        })

        // Clearing the text fires afterTextChanged with an empty string, which runs onSearch("")
        // and restores the title and search icon.
        binding.closeAppCompatImageView.setOnClickListener {
            binding.searchAppCompatEditText.setText("")
            ViewUtil.gone(it)
        }
        binding.searchAppCompatImageView.setOnClickListener {
            // The title is made invisible rather than gone, so it keeps its layout space while the
            // field is shown.
            ViewUtil.invisible(binding.titleAppCompatTextView)
            ViewUtil.show(binding.searchAppCompatEditText)
            ViewUtil.gone(it)
        }
        val tasksViewModelFactory =
            TasksViewModelFactory(
                TasksRepository(),
            )
        // The provider is scoped to this fragment, and the factory supplies the repository that
        // TaskViewModel needs.
        taskViewModel = ViewModelProvider(this, tasksViewModelFactory)[TaskViewModel::class.java]

        // Handed to each TaskDetailFragment through setViewModel; a true on refreshLiveData
        // reaches refreshObserver and reloads the list.
        refreshViewModel = ViewModelProvider(this)[RefreshMyRequestsViewModel::class.java]
        viewModelCancelDialog =
            ViewModelProvider(this)[CancelDialogRefreshViewModel::class.java]

        // Set before the chip listener is attached further down, so this change fires no callback.
        binding.showCompletedChip.isChecked = false

        // prepareFilter ends in setFilterStatus, which calls reLoad, so the first page of tasks is
        // requested here.
        prepareFilter()
        iniRefreshListener()

        binding.searchAppCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onSearch(s.toString())
            }

        })

        taskViewModel.getStatuses().observe(viewLifecycleOwner, statusesObserver)
        taskViewModel.getPriorities().observe(viewLifecycleOwner, prioritiesObserver)

        // A result with both values null means the user cleared the filter, which goes to
        // resetFilter; any other pick goes to setFilterStatus.
        binding.filterAppCompatImageView.setOnClickListener {
            TaskFilterDialogPicker.newInstance(
                requireContext(),
                getString(R.string.GENERAL_FILTER),
                statusesForFilter,
                listOfFilterPrioritiesDisplays,
                selectedStatus,
                selectedPriority
            ) { status, priority ->
                if (status == null && priority == null) {
                    resetFilter()
                } else {
                    setFilterStatus(status, priority)
                }
            }.show(childFragmentManager, "ItemPickerDialog")
        }
        binding.showCompletedChip.setOnCheckedChangeListener(checkListener)
        binding.newTaskFloatingActionButton.setOnClickListener {
            // taskId -1 with ACTION_ADD_NEW opens an empty form; a true result reloads the list
            // from page 1.
            TaskDetailFragment.newInstance(
                taskId = -1,
                actionType = TaskDetailFragment.ACTION_ADD_NEW,
                options = true,
                null,
                listOfFilterPrioritiesDisplays
            ) {
                if (it)
                    reLoad()
            }.show(childFragmentManager, "TaskDetailFragment")
        }
        refreshViewModel.refreshLiveData.observe(viewLifecycleOwner, refreshObserver)
    }

    /**
     * Picks the done or the active status from the chip state and keeps the current priority.
     */
    private fun prepareFilter() {
        if (binding.showCompletedChip.isChecked) {
            setFilterStatus(ServerUtils.getDoneTaskStatus(requireContext()), selectedPriority)
        } else
            setFilterStatus(ServerUtils.getActiveTaskStatus(requireContext()), selectedPriority)
    }

    private fun iniRefreshListener() {

    }

    /**
     * The action type is ACTION_EDIT_TASK for the creator, an assignee or a ROLE_ADMIN user, and
     * ACTION_PREVIEW_TASK for anyone else.
     */
    fun onItemClick(task: TasksDisplayItem) {
        val me = SessionManager.getUser(requireContext())
        // My id when I am one of the assignees (any of them, as TaskDetailFragment's whoIAm reads it).
        assigneeId = task.assignees?.firstOrNull { it.id == me?.id }?.id
        val actionType: Int

        // Example: user id 5, creator id 7 and assignees with ids 5 and 9 give assigneeId 5, so
        // the task opens for editing.
        if (me?.id == task.creator?.id || me?.id == assigneeId) {
            actionType = TaskDetailFragment.ACTION_EDIT_TASK
        } else {
            actionType = if (me?.roles?.contains("ROLE_ADMIN") == true)
                TaskDetailFragment.ACTION_EDIT_TASK
            else
                TaskDetailFragment.ACTION_PREVIEW_TASK
        }
        val fragment = TaskDetailFragment.newInstance(
            task.id,
            actionType,
            true,
            statusesForFilter,
            listOfFilterPrioritiesDisplays
        ) {
            if (it)
                reLoad()
        }
        // Shares this fragment's refreshViewModel, so the detail dialog can post a refresh that
        // refreshObserver turns into a reload.
        fragment.setViewModel(refreshViewModel)
        fragment.show(childFragmentManager, "TaskDetailFragment")
    }

    private fun setupObservers() {
        refreshObserver = Observer {
            // Only true reloads; onDestroy posts false, so that value is ignored.
            if (it) {
                reLoad()
            }

        }
        statusesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { response ->
                        if (response.items != null) {
                            // The contents are replaced in place rather than the list reassigned,
                            // so dialogs that already hold this list see the new items. A response
                            // with null items keeps the previous contents.
                            statusesForFilter.clear()
                            statusesForFilter.addAll(response.items)
                        }
                    }
                }

                Resource.Status.LOADING -> {

                }

                Resource.Status.ERROR -> {

                }

                else -> {}
            }
        }
        prioritiesObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { response ->
                        if (response.items != null) {
                            // Replaced in place for the same reason as the statuses; null items
                            // keep the old priorities.
                            listOfFilterPrioritiesDisplays.clear()
                            listOfFilterPrioritiesDisplays.addAll(response.items)
                        }
                    }
                }

                Resource.Status.LOADING -> {

                }

                Resource.Status.ERROR -> {

                }

                else -> {}
            }
        }
        tasksObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    ViewUtil.gone(binding.progressBarLoadMoreContainer)
                    // With no pagination, this falls back to 1 page and keeps the requested page,
                    // so the scroll check asks for no further page.
                    totalPages = it.data?.pagination?.pages ?: 1
                    currentPage = it.data?.pagination?.currentPage ?: currentPage
                    totalItems = it.data?.pagination?.total ?: 0
                    // postValue delivers the total to any observer of the activity-scoped
                    // SharedViewModel, from any thread.
                    sharedViewModel.taskCount.postValue(totalItems)

                    val items = it.data?.items ?: listOf()
                    // Items from the server are turned into display rows before they reach the
                    // adapter.
                    val itemsTrans = TransformationUtil.transformTaskItems(items)
                    setupAdapter(itemsTrans)
                }

                Resource.Status.LOADING -> {
                    // Above page 1 the request is a load-more, so only the bottom spinner shows
                    // and the rows already on screen stay visible.
                    if (currentPage > 1)
                        ViewUtil.show(binding.progressBarLoadMoreContainer)
                    else
                        ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    ViewUtil.gone(binding.progressBarLoadMoreContainer)
                    // The error message is turned into display text by ErrorParse and passed to
                    // onError with the "Load Tasks" label.
                    onError(ErrorParse().transform(it.message!!, requireContext()), "Load Tasks")
                }

                else -> {}
            }
        }
    }

    private fun showRecyclerView() {
        ViewUtil.show(binding.activeTasksRecyclerView)
        ViewUtil.gone(binding.emptyLinearLayout)
    }

    private fun showEmptyScreen() {
        binding.emptyAppCompatImageView.setImageResource(R.drawable.empty_screen_requests_pending)
        binding.emptyMaterialTextView.text = getString(R.string.EC_TASKS_NO_TASKS)
        ViewUtil.gone(binding.activeTasksRecyclerView)
        ViewUtil.show(binding.emptyLinearLayout)
    }

    /**
     * Each call observes a new LiveData for page 1 with tasksObserver. Clearing tasks here means
     * the next result builds a fresh list instead of adding to old pages.
     */
    fun reLoad() {
        currentPage = 1
        tasks.clear()
        taskViewModel.getTasksByFilter(currentPage)
            .observe(viewLifecycleOwner, tasksObserver)
    }

    fun setFilterStatus(which: StatusTask?, priority: TaskPriority?) {
        // Without detaching, setting isChecked would fire checkListener, which calls prepareFilter
        // and then this method again.
        binding.showCompletedChip.setOnCheckedChangeListener(null)
        // The chip is checked only when the status type, in lower case, equals "done", so "Done"
        // and "DONE" also check it, and a null status unchecks it.
        binding.showCompletedChip.isChecked = which?.type?.lowercase() == "done"
        binding.showCompletedChip.setOnCheckedChangeListener(checkListener)
        // Statuses with id -11 or -12 go to the filter as their type text, with no list status;
        // any other status, null included, goes to selectedFromListStatus with an empty type.
        // Example: a status with id 3 gives statusType "" and selectedFromListStatus equal to that
        // status.
        if (which?.id == -11 || which?.id == -12) {
            filterItem.statusType = which.type ?: ""
            filterItem.selectedFromListStatus = null
        } else {
            filterItem.statusType = ""
            filterItem.selectedFromListStatus = which
        }

        filterItem.selectedFromListPriority = priority
        selectedPriority = priority
        selectedStatus = which
        taskViewModel.setFilter(filterItem)
        reLoad()
    }

    /**
     * Drops the picked status and priority and reloads the active tasks, with the chip off.
     */
    fun resetFilter() {
        // After these fields are cleared, setFilterStatus sets the active status with no priority,
        // unchecks the chip, sends the filter again and reloads.
        filterItem.selectedFromListStatus = null
        filterItem.selectedFromListPriority = null
        selectedStatus = null
        selectedPriority = null
        taskViewModel.setFilter(filterItem)
        setFilterStatus(ServerUtils.getActiveTaskStatus(requireContext()), null)

    }

    /**
     * The append path reads the old row count before adding. Example: 20 rows on screen and a new
     * page of 20 notify an insert of 20 rows starting at position 20.
     */
    private fun setupAdapter(list: List<TasksDisplayItem>) {
        if (isLoadMore) {
            isLoadMore = false
            val startPosition = activeTasksAdapter?.itemCount
            // setItems replaces the adapter's rows, so it gets the pages loaded so far plus this one.
            tasks.addAll(list)
            activeTasksAdapter?.setItems(tasks.toList())

            activeTasksAdapter?.notifyItemRangeInserted(
                startPosition ?: 0, list.size
            )
        } else {
            //reset adapter
            tasks = ArrayList(list)
            val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            activeTasksAdapter =
                TasksAdapter(
                    requireContext(),
                    list,
                ) {
                    onItemClick(
                        it
                    )
                }
            binding.activeTasksRecyclerView.layoutManager = mLayoutManager
            binding.activeTasksRecyclerView.adapter = activeTasksAdapter
            // Old listeners are removed first; otherwise each rebuild would add one more listener,
            // and each would request a page.
            binding.activeTasksRecyclerView.clearOnScrollListeners()
            binding.activeTasksRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 1 = scrolling down
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && currentPage < totalPages) {
                        currentPage++
                        isLoadMore = true
                        taskViewModel.getTasksByFilter(currentPage)
                            .observe(viewLifecycleOwner, tasksObserver)
                    }
                }
            })
        }

        // Runs on both paths, but receives only the rows of the page just loaded.
        toggleList(list)
    }

    private fun toggleList(list: List<TasksDisplayItem>) {
        // The header count uses totalItems from the pagination, not the size of the list, and the
        // label follows the chip state.
        if (binding.showCompletedChip.isChecked)
            binding.activeMaterialTextView.text =
                String.format("%s (%s)", getString(R.string.GENERAL_COMPLETED), totalItems)
        else
            binding.activeMaterialTextView.text =
                String.format("%s (%s)", getString(R.string.GENERAL_ACTIVE), totalItems)

        if (list.isEmpty()) {
            showEmptyScreen()
        } else {
            showRecyclerView()
        }
    }

    override fun onDestroy() {
        // Resets the filter state kept by this instance and detaches the chip listener.
        filterItem = FilterItemsTask()
        selectedStatus = null
        selectedPriority = null
        binding.showCompletedChip.setOnCheckedChangeListener(null)
        // Replaces any true still held by refreshLiveData with false, so refreshObserver does not
        // reload from it.
        refreshViewModel.refreshLiveData.postValue(false)
        super.onDestroy()
    }

    /**
     * The text is stored next to the current status and priority in filterItem, and every call
     * reloads from page 1.
     */
    fun onSearch(text: String) {
        filterItem.text = text
        taskViewModel.setFilter(filterItem)
        reLoad()
    }
}
