/*
 * Shows an employee's documents and the company's files as two swipeable tabs, each a paged list
 * fed by CompanyFilesViewModel, with search, downloads, link opening and per-item action menus.
 * onCreate builds the view models, onViewCreated wires the header, the tab listener, the add
 * button, the LiveData observers and the pager, and onResume refetches both lists. Taps in a list
 * come back as an item plus an action string and are routed by record type to a download, a folder
 * screen, a link or an action dialog. The add, edit, move and delete flows refetch the employee
 * list and rely on its observer to hide the shared progress spinner.
 */
package com.lormenix.views.fragments.dashboard.companyFiles

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayout
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.Records
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.BaseListFragmentPagerAdapter
import com.lormenix.views.dialogs.CompanyFiles.CompanyFileAddNewDialog
import com.lormenix.views.dialogs.CompanyFiles.CompanyFileDialog
import com.lormenix.views.dialogs.CompanyFiles.CompanyFileInfoItemDialog
import com.lormenix.views.dialogs.CompanyFiles.MoveFileDialog
import com.lormenix.views.fragments.BaseListFragment
import com.lormenix.views.listeners.ListSearchListener
import com.lormenix.views.listeners.LoadMoreListener
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.IntroItem
import com.lormenix.views.models.ListFragmentItem
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.lormenix.views.viewModels.companyFiles.CompanyFilesViewModel
import com.lormenix.views.viewModels.companyFiles.DownloadCompanyFileViewModel

/**
 * Hosts both list pages and acts as their loading, load-more and search listener, so the paging
 * lists and the view model report progress back here.
 */
class CompanyFilesFragment : BaseListFragment(), LoadingListener, LoadMoreListener,
    ListSearchListener {

    /**
     * Navigation arguments; employeeId picks whose documents are fetched and decides the first
     * tab's title.
     */
    private val args: CompanyFilesFragmentArgs by navArgs()
    /**
     * Created in onCreate, so it exists before onViewCreated registers observers on it and before
     * the child lists receive its paging LiveData.
     */
    lateinit var viewModel: CompanyFilesViewModel
    /**
     * Assigned only in setViewModels, so every download path (menu or item tap) works only after
     * onViewCreated has run; an earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var downloadViewModel: DownloadCompanyFileViewModel
    private lateinit var refreshViewModel: RefreshMyRequestsViewModel
    private var pagerAdapter: BaseListFragmentPagerAdapter? = null
    /**
     * Updated by the tab listener and passed on when a folder is opened, so the folder screen
     * knows which tab it came from.
     */
    var activeTab = COMPANY_FILES
    /**
     * Move targets for MoveFileDialog. The folder observer rebuilds it, and it always starts with
     * a "No folder" entry with id 0.
     */
    var folderList = arrayListOf<GeneralItemObject>()

    companion object {
        const val ACTIVE_TAB = "selected_tab"
        const val PARENT_ID = "parent_id"
        const val FOLDER_TITLE = "folder_title"
        // COMPANY_FILES and MY_DOCUMENTS tag each list fragment and decide which menu entries
        // showActions and showLinkActions offer.
        const val COMPANY_FILES = 0
        const val MY_DOCUMENTS = 1
    }

    /**
     * Filled in setViewPagerList with the same two titles that are given to the pager.
     */
    var buttonTitles = arrayOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment, so they survive configuration changes
        // together with it.
        viewModel = ViewModelProvider(this)[CompanyFilesViewModel::class.java]
        refreshViewModel = ViewModelProvider(this)[RefreshMyRequestsViewModel::class.java]
        // Lets the view model drive the full-screen spinner through onStartLoading and
        // onFinishLoading.
        viewModel.setLoadingListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setViewModels must run before setViewPagerList so that downloadViewModel
        // exists before any list callback can use it.
        setUI()
        setupFloatingButton()
        setViewModels()
        setViewPagerList()
        setSearchListener(this)
        search()
        iniRefreshListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen resumes, including on return from a folder screen, so moves
        // and edits made elsewhere show up. It always uses an empty query, whatever is in the
        // search box.
        viewModel.fetchEmployeeFiles(args.employeeId, "")
        viewModel.fetchCompanyFiles("")
    }

    /**
     * The menu indexes follow the order in which options are added. Company files offer only Info
     * (0) and Download (1), so indexes 2 to 4 can be picked only for MY_DOCUMENTS.
     */
    private fun showActions(element: CompanyFilesItem, listTitle: Int) {
        val options = arrayListOf<String>()
        options.add(getString(R.string.GENERAL_FILE_INFO))
        options.add(getString(R.string.GENERAL_DOWNLOAD))
        if (listTitle == MY_DOCUMENTS) {
            options.add(getString(R.string.GENERAL_MOVE_TO))
            options.add(getString(R.string.GENERAL_EDIT))
            options.add(getString(R.string.GENERAL_DELETE))
        }
        CompanyFileDialog.newInstance(
            getString(R.string.GENERAL_ACTIONS),
            options
        ) { index ->
            when (index) {
                0 -> {
                    fileInfo(element)
                }

                1 -> {
                    // Download acts only on records of type "File". For any other type, picking
                    // index 1 does nothing. The toast appears as soon as the request is made.
                    if (element.recordType == "File" && listTitle == COMPANY_FILES) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.GENERAL_SUCCESSFULLY_DOWNLOADED),
                            Toast.LENGTH_LONG
                        ).show()
                        // The false flag is the opposite of the item-tap path, which passes true
                        // and later gets an Intent from onOpenFile.
                        downloadViewModel.downloadCompanyFile(element, false)
                    } else if (element.recordType == "File" && listTitle == MY_DOCUMENTS) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.GENERAL_SUCCESSFULLY_DOWNLOADED),
                            Toast.LENGTH_LONG
                        ).show()
                        downloadViewModel.downloadEmployeeFile(element, false)
                    }
                }

                2 -> {
                    showFolders(element)
                }

                3 -> {
                    editLinkOrFile(element)
                }

                4 -> {
                    deleteDocument(element)
                }
            }
        }.show(childFragmentManager, "FileInfoDialog")
    }

    /**
     * Same scheme as showActions, but without a download entry: company links get only index 0,
     * and for employee links indexes 1 to 3 are move, edit and delete.
     */
    private fun showLinkActions(element: CompanyFilesItem, listTitle: Int) {
        val options = arrayListOf<String>()
        options.add(getString(R.string.GENERAL_LINK_INFO))
        if (listTitle == MY_DOCUMENTS) {
            options.add(getString(R.string.GENERAL_MOVE_TO))
            options.add(getString(R.string.GENERAL_EDIT))
            options.add(getString(R.string.GENERAL_DELETE))
        }
        CompanyFileDialog.newInstance(
            getString(R.string.GENERAL_ACTIONS),
            options
        ) { index ->
            when (index) {
                0 -> fileInfo(element)
                1 -> showFolders(element)
                2 -> {
                    editLinkOrFile(element)
                }

                3 -> deleteDocument(element)
            }
        }.show(childFragmentManager, "FileInfoDialog")
    }

    /**
     * Files and other records open the same form with second argument 4 or 3 respectively. When
     * the form reports 1, only the employee list is refetched.
     */
    private fun editLinkOrFile(element: CompanyFilesItem) {
        if (element.recordType == "File") {
            CompanyAddNewFragment.newInstance(
                1,
                4,
                element
            ) { viewType ->
                if (viewType == 1) {
                    viewModel.fetchEmployeeFiles(args.employeeId, "")
                }
            }.show(childFragmentManager, "AddNewGeneralItemClickDialog")
        } else {
            CompanyAddNewFragment.newInstance(
                1,
                3,
                element
            ) { viewType ->
                if (viewType == 1) {
                    viewModel.fetchEmployeeFiles(args.employeeId, "")
                }
            }.show(childFragmentManager, "AddNewGeneralItemClickDialog")
        }
    }

    private fun fileInfo(element: CompanyFilesItem) {
        CompanyFileInfoItemDialog.newInstance(
            "2132018067",
            element
        ).show(childFragmentManager, "FileInfoDialog")
    }

    /**
     * Passes folderList as it is now; if the folder fetch has not emitted yet, the dialog receives
     * an empty list. A result of 1 shows the spinner and refetches the employee list, whose
     * observer hides the spinner again.
     */
    private fun showFolders(element: CompanyFilesItem) {
        val binding = this.binding
        MoveFileDialog.newInstance(
            getString(R.string.GENERAL_MOVE_TO),
            element,
            folderList
        ) { result ->
            if (result == 1) {
                binding.progressBarContainer.visibility = View.VISIBLE
                viewModel.fetchEmployeeFiles(args.employeeId, "")
            }
        }
            .show(childFragmentManager, "MoveFileDialog")
    }

    /**
     * Only page index 0 supports paging here; it returns whatever the view model reports, and any
     * other index returns false at once.
     */
    override fun onLoadMore(which: Int): Boolean {
        if (which == 0) {
            return viewModel.loadMoreFiles()
        }
        return false
    }

    private fun deleteDocument(element: CompanyFilesItem) {
        val binding = this.binding
        // The delete call takes a list of ids; here it always holds exactly this one record.
        val idsItem = Records(arrayListOf())
        idsItem.records.add(element.id)
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        with(builder)
        {
            setTitle(getString(R.string.GENERAL_DELETE_DOCUMENT))
            setMessage(getString(R.string.GENERAL_DELETE_DESCRIPTION))
            // The destructive action is on the negative button and "go back" is on the positive
            // one. The show listener below colors them red and gray to match.
            setNegativeButton(R.string.GENERAL_YES_DELETE) { _, _ ->
                RestApi.getInstance(requireContext()).dashboardRepository(requireContext())
                    .deleteCompanyFile(idsItem) { resource ->
                        when (resource.status) {
                            // Only success is handled. On any other status nothing is shown and
                            // the spinner state is left unchanged.
                            Resource.Status.SUCCESS -> {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.GENERAL_SUCCESSFULY_DELETE_MESSAGE),
                                    Toast.LENGTH_LONG
                                ).show()
                                // The spinner shown here is hidden by the getEmployeeFiles
                                // observer once the refetch delivers.
                                binding.progressBarContainer.visibility = View.VISIBLE
                                viewModel.fetchEmployeeFiles(args.employeeId, "")
                            }

                            else -> {
                            }
                        }
                    }
            }
            setPositiveButton(R.string.GENERAL_GO_BACK) { dialog, _ ->
                dialog.dismiss()
                binding.progressBarContainer.visibility = View.GONE
            }
        }

        // Button colors can only be set after the dialog is shown, because getButton returns the
        // buttons only once the dialog exists.
        builder.create().apply {
            this.setOnShowListener {
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray
                    )
                )
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )
            }
        }.apply {
            setCancelable(true)
            show()
        }
    }


    /**
     * Called from the onOpenFile observer after an item-tap download. It hides the spinner that
     * the tap showed, then opens a chooser if any app can handle the original intent.
     */
    private fun openDownloadedFile(intent: Intent) {
        val binding = this.binding
        binding.progressBarContainer.visibility = View.GONE
        val chooser = Intent.createChooser(intent, "Open with")

        // The check is done on the original intent, not on the chooser, so the "no app" toast
        // appears instead of an empty chooser.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(chooser)
        } else {
            Toast.makeText(
                requireContext(),
                "No suitable application to open file",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun openLink(urlString: CompanyFilesItem) {
        // With FLAG_ACTIVITY_NEW_TASK the link opens in its own task. If no app handles the URL,
        // the exception is logged and a short message is shown.
        try {
            startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(urlString.url)).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                "No suitable application to open link",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Configures the shared list header from BaseListFragment: the search box is shown, filter and
     * info icons are hidden but keep their space (INVISIBLE), and back pops this screen.
     */
    private fun setUI() {
        val binding = this.binding
        binding.baseListEditSearch.visibility = View.VISIBLE
        binding.baseListImageViewFilter.visibility = View.INVISIBLE
        binding.baseListImageViewInfo.visibility = View.INVISIBLE
        binding.baseHeader.visibility = View.VISIBLE
        binding.baseTitle.visibility = View.GONE
        binding.baseBackButton.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    /**
     * Tab selection drives the pager by hand, in addition to setupWithViewPager, and records
     * activeTab for folder navigation.
     */
    private fun setupFloatingButton() {
        val binding = this.binding
        binding.baseListTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.baseListViewPager.currentItem = tab.position
                activeTab = tab.position
                // The second tab holds the company files, which cannot be added to
                if (activeTab == 1) {
                    ViewUtil.gone(binding.addNewDocumentFloatingActionButton)
                } else {
                    binding.addNewDocumentFloatingActionButton.show()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Two steps: the first dialog returns a type, and the form opened with -1 and no item
        // reports 1 when it was sent.
        binding.addNewDocumentFloatingActionButton.setOnClickListener {
            // The dialog hands back the chosen type; its form refreshes the list once it was sent.
            CompanyFileAddNewDialog.newInstance(getString(R.string.GENERAL_NEW)) { type ->
                CompanyAddNewFragment.newInstance(-1, type, null) { result ->
                    if (result == 1) {
                        binding.progressBarContainer.visibility = View.VISIBLE
                        viewModel.fetchEmployeeFiles(args.employeeId, "")
                        // Folders are refetched too, so that a newly created folder appears as a
                        // move target in folderList.
                        viewModel.fetchEmployeeFolders()
                    }
                }.show(childFragmentManager, "AddNewGeneralItemClickDialog")
            }.show(childFragmentManager, "CompanyFileAddNewDialog")
        }
    }

    /**
     * Shows the spinner before the first fetches. The file observers below hide it when either
     * list delivers.
     */
    private fun setViewModels() {
        val binding = this.binding
        binding.progressBarContainer.visibility = View.VISIBLE
        viewModel.fetchEmployeeFiles(args.employeeId, "")
        viewModel.fetchCompanyFiles("")
        viewModel.fetchEmployeeFolders()
        downloadViewModel = ViewModelProvider(this)[DownloadCompanyFileViewModel::class.java]

        viewModel.getEmployeeFolders.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list. For example, two folders from the server give
            // three entries, with "No folder" at index 0.
            folderList.clear()
            folderList.add(0, GeneralItemObject(0, "No folder", "", false))
            it.forEach { item ->
                folderList.add(item)
            }
        }
        viewModel.getEmployeeFiles.observe(viewLifecycleOwner) {
            // Reloads the pager pages; the list fragments take their data from the paging LiveData
            // handed to them in setViewPagerList.
            pagerAdapter?.notifyDataSetChanged()
            binding.progressBarContainer.visibility = View.GONE
        }
        viewModel.getCompanyFiles.observe(viewLifecycleOwner) {
            pagerAdapter?.notifyDataSetChanged()
            binding.progressBarContainer.visibility = View.GONE
        }
        downloadViewModel.onOpenFile.observe(viewLifecycleOwner) {
            openDownloadedFile(it)
        }
    }

    private fun setViewPagerList() {
        val binding = this.binding
        // The first tab reads as the user's own documents only when the logged-in user's id equals
        // the employeeId argument.
        val employeeTitle = if (UserInfo.getUser().id == args.employeeId) {
            getString(R.string.GENERAL_MY_DOCUMENTS)
        } else {
            getString(R.string.GENERAL_EMPLOYEE_DOCUMENTS)
        }
        buttonTitles = arrayOf(employeeTitle, getString(R.string.GENERAL_COMPANY_FILES))

        // Page 0 is the employee list, tagged MY_DOCUMENTS, and page 1 is the company list, tagged
        // COMPANY_FILES. Each callback gets a pair of the tapped item and an action string.
        val listFragments = mutableListOf<Fragment>(
            CompanyFilesListFragment(
                MY_DOCUMENTS,
                viewModel.pagingLiveDataEmployeDocuments,
                this@CompanyFilesFragment,
                refreshViewModel
            ) {
                when (it.first.recordType) {
                    "File" -> {
                        // This list matches the action string without regard to case, so
                        // "ShowMoreClick" and "showmoreclick" both open the menu.
                        if (it.second.lowercase() == "showMoreClick".lowercase()) {
                            showActions(it.first, MY_DOCUMENTS)
                        } else if (it.second.lowercase() == "itemClick".lowercase()) {
                            // The spinner stays visible until openDownloadedFile hides it once
                            // onOpenFile emits.
                            binding.progressBarContainer.visibility = View.VISIBLE
                            downloadViewModel.downloadEmployeeFile(it.first, true)
                        }
                    }

                    "Folder" -> {
                        // Opens the folder screen with the folder's id and name, the current tab
                        // and the employee, so that screen can load the folder's contents.
                        findNavController().navigate(
                            CompanyFilesFragmentDirections.actionDocumentsFragmentToFilesInFolderFragment(
                                it.first.id,
                                it.first.name,
                                activeTab,
                                args.employeeId
                            )
                        )
                    }

                    "Link" -> {
                        // Any action other than showMoreClick opens the link directly.
                        if (it.second.lowercase() == "showMoreClick".lowercase()) {
                            showLinkActions(it.first, MY_DOCUMENTS)
                        } else {
                            openLink(it.first)
                        }
                    }
                }
            },
            CompanyFilesListFragment(
                COMPANY_FILES,
                viewModel.pagingLiveDataFiles,
                this@CompanyFilesFragment,
                refreshViewModel
            ) {
                when (it.first.recordType) {
                    "File" -> {
                        // The file branch of this list compares the action strings exactly, so the
                        // case must match.
                        if (it.second == "showMoreClick") {
                            showActions(it.first, COMPANY_FILES)
                        } else if (it.second == "itemClick") {
                            binding.progressBarContainer.visibility = View.VISIBLE
                            downloadViewModel.downloadCompanyFile(it.first, true)
                        }
                    }

                    "Folder" -> {
                        findNavController().navigate(
                            CompanyFilesFragmentDirections.actionDocumentsFragmentToFilesInFolderFragment(
                                it.first.id,
                                it.first.name,
                                activeTab,
                                args.employeeId
                            )
                        )
                    }

                    "Link" -> {
                        if (it.second.lowercase() == "showMoreClick".lowercase()) {
                            showLinkActions(it.first, COMPANY_FILES)
                        } else {
                            openLink(it.first)
                        }
                    }
                }
            }
        )

        val item = ListFragmentItem(
            listFragments,
            arrayOf(employeeTitle, getString(R.string.GENERAL_COMPANY_FILES))
        )
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and
        // the other page stays at most STARTED.
        pagerAdapter =
            BaseListFragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                item
            )
        binding.baseListViewPager.adapter = pagerAdapter
        // Rebuilds the tabs from the adapter's page titles, so the tab labels come from the
        // ListFragmentItem titles.
        binding.baseListTabLayout.setupWithViewPager(binding.baseListViewPager)
        // Every tab gets the same active color and the same selector drawable.
        decorateTabs(
            arrayListOf(
                R.color.bottom_navigation_active_color,
                R.color.bottom_navigation_active_color,
                R.color.bottom_navigation_active_color,
                R.color.bottom_navigation_active_color,
                R.color.bottom_navigation_active_color
            ),
            arrayListOf(
                com.lormenix.R.drawable.tab_people_selector,
                com.lormenix.R.drawable.tab_people_selector,
                com.lormenix.R.drawable.tab_people_selector,
                com.lormenix.R.drawable.tab_people_selector,
                com.lormenix.R.drawable.tab_people_selector
            )
        )
        setTitle(getString(R.string.GENERAL_DOCUMENTS))
    }

    private fun iniRefreshListener() {
        val binding = this.binding
        // Pull-to-refresh only ends the animation at once; it fetches nothing.
        binding.baseSwipeLayout.setOnRefreshListener {
            binding.baseSwipeLayout.isRefreshing = false
        }
    }

    private fun search() {
        val binding = this.binding
        binding.baseListEditSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke starts a new search on both lists; there is no delay or minimum
            // length.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onSearch(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Both lists share one query, so switching tabs keeps the same filter.
     */
    override fun onSearch(text: String) {
        viewModel.fetchCompanyFiles(text)
        viewModel.fetchEmployeeFiles(args.employeeId, text)
    }

    /**
     * Called by the view model through the listener set in onCreate; it toggles the same spinner
     * that the observers hide.
     */
    override fun onStartLoading() {
        val binding = this.binding
        binding.progressBarContainer.visibility = View.VISIBLE
    }

    override fun onFinishLoading() {
        val binding = this.binding
        binding.progressBarContainer.visibility = View.GONE
    }

    /**
     * Uses a separate footer spinner, so loading more pages does not cover the list.
     */
    override fun onStartLoadingMore() {
        val binding = this.binding
        binding.progressBarLoadMoreContainer.visibility = View.VISIBLE
    }

    override fun onFinishLoadingMore() {
        val binding = this.binding
        binding.progressBarLoadMoreContainer.visibility = View.GONE
    }

    override fun setFilter(which: Int) {
        TODO("Not yet implemented")
    }

    override fun resetFilter() {
        TODO("Not yet implemented")
    }

    override fun getIntroItem(): IntroItem {
        TODO("Not yet implemented")
    }

    override fun getFilterTitle(): String {
        TODO("Not yet implemented")
    }
}
