/*
 * Shows the contents of one folder, either company files or an employee's documents, using the
 * parent folder id, tab, title and employee id from navigation arguments. onViewCreated sets up
 * the header, starts the CompanyFilesViewModel fetches and builds a one-page ViewPager2 holding a
 * CompanyFilesListFragment. It also hooks up search, refresh and the add button. Tapping a row
 * opens a link, downloads a file or opens this same fragment again for a subfolder, and the row's
 * menu leads to info, download, move, edit and delete dialogs. downloadViewModel is created only
 * in setViewModels, so the list and menu callbacks that call it depend on that step having run.
 */
package com.lormenix.views.fragments.dashboard.companyFiles

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.Records
import com.lormenix.databinding.FragmentFileFolderBinding
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ViewUtil
import com.lormenix.views.adapters.FileFolderAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.CompanyFiles.CompanyFileAddNewDialog
import com.lormenix.views.dialogs.CompanyFiles.CompanyFileDialog
import com.lormenix.views.dialogs.CompanyFiles.CompanyFileInfoItemDialog
import com.lormenix.views.dialogs.CompanyFiles.MoveFileDialog
import com.lormenix.views.listeners.ListSearchListener
import com.lormenix.views.listeners.LoadMoreListener
import com.lormenix.views.models.ListFragmentItem
import com.lormenix.views.viewModels.RefreshMyRequestsViewModel
import com.lormenix.views.viewModels.companyFiles.CompanyFilesViewModel
import com.lormenix.views.viewModels.companyFiles.DownloadCompanyFileViewModel

class FilesInFolderFragment : BaseFragment(), LoadMoreListener, ListSearchListener {

    lateinit var binding: FragmentFileFolderBinding
    lateinit var viewModel: CompanyFilesViewModel

    private var listSearchListener: ListSearchListener? = null

    private lateinit var downloadViewModel: DownloadCompanyFileViewModel
    private lateinit var refreshViewModel: RefreshMyRequestsViewModel

    /**
     * Target folders offered to MoveFileDialog. The getEmployeeFolders observer rebuilds this list
     * on each emission, always with a "No folder" entry first.
     */
    private val folderList = ArrayList<GeneralItemObject>()

    /**
     * Folder whose contents are listed, copied from navigation arguments. Every fetch and search
     * passes it unchanged, so results stay inside this folder.
     */
    var parentId: Int? = null

    /**
     * Chooses which list kind the page shows and whether the add button appears. It is compared
     * only against MY_DOCUMENTS, so null behaves like any value other than MY_DOCUMENTS.
     */
    private var activeTab: Int? = 0
    private var folderTitle: String? = ""

    companion object {

        /**
         * List kinds passed to CompanyFilesListFragment and to the action menus. Menus for
         * MY_DOCUMENTS add move, edit and delete entries.
         */
        const val MY_DOCUMENTS = 1
        const val COMPANY_FILES = 0

        const val SELECTED_TAB = "selected_tab"
        const val PARENT_ID = "parent_id"
        const val FOLDER_TITLE = "folder_title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment. A subfolder opened through navigation is a
        // new instance, so it gets its own view models and fetched lists.
        viewModel = ViewModelProvider(this)[CompanyFilesViewModel::class.java]
        refreshViewModel = ViewModelProvider(this)[RefreshMyRequestsViewModel::class.java]
    }

    private var pagerAdapter: FileFolderAdapter? = null
    val args: FilesInFolderFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Arguments are copied into fields before inflation so that onViewCreated and the
        // callbacks can read them. employeeId is read from args each time instead.
        parentId = args.parentId
        activeTab = args.activeTab
        folderTitle = args.title
        binding = FragmentFileFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // In Arabic the add button's foreground gravity becomes START; other locales keep the
            // layout's value.
            if (context != null && LocalizationManager.isArabic(requireContext())) {
                addNewFloatingButton.foregroundGravity = Gravity.START
            }

            // Page 0 shows the tab strip and hides the plain title, and page 1 does the reverse.
            // Other positions leave both views unchanged. The pager built in setViewPagerList has
            // one page, so position 0 is the one selected.
            baseListViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            baseListTabLayout.visibility = View.VISIBLE
                            baseListTextTitle.visibility = View.GONE
                        }
                        1 -> {
                            baseListTabLayout.visibility = View.GONE
                            baseListTextTitle.visibility = View.VISIBLE
                        }
                    }
                }
            })

            baseListEditSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    Log.i("Search", "after")

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Log.i("Search", "before")
                }

                // Every text change reruns both folder fetches through onSearch with the current
                // text. This includes deleting down to an empty string.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onSearch(s.toString())
                }
            })

            // setUI prepares the header and back button. setViewModels starts the first fetches
            // and creates downloadViewModel, and setViewPagerList then builds the list whose
            // callbacks use it.
            setUI()
            setViewModels()
            setViewPagerList()
            search()
            iniRefreshListener()

            addNewFloatingButton.setOnClickListener {
                // The dialog reports choice 0, 1 or 2. Each opens CompanyAddNewFragment with -1 as
                // the first argument and the choice as the second, and a result of 1 reloads this
                // folder's employee records. Any other choice does nothing.
                val dialog = CompanyFileAddNewDialog.newInstance(
                    getString(R.string.GENERAL_NEW)
                ) { type ->
                    when (type) {
                        0 -> {
                            CompanyAddNewFragment.newInstance(
                                -1,
                                0,
                                null
                            ) { result -> if (result == 1) viewModel.fetchEmployeeFolderRecords(args.employeeId, parentId, "") }
                                .show(
                                    childFragmentManager,
                                    "AddNewGeneralItemClickDialog"
                                )
                        }

                        1 -> {
                            CompanyAddNewFragment.newInstance(
                                -1,
                                1,
                                null
                            ) { result -> if (result == 1) viewModel.fetchEmployeeFolderRecords(args.employeeId, parentId, "") }
                                .show(
                                    childFragmentManager,
                                    "AddNewGeneralItemClickDialog"
                                )
                        }

                        2 -> {
                            CompanyAddNewFragment.newInstance(
                                -1,
                                2,
                                null
                            ) { result -> if (result == 1) viewModel.fetchEmployeeFolderRecords(args.employeeId, parentId, "") }
                                .show(
                                    childFragmentManager,
                                    "AddNewGeneralItemClickDialog"
                                )
                        }
                    }
                }

                dialog.show(
                    this@FilesInFolderFragment.childFragmentManager,
                    "CompanyFileAddNewDialog"
                )
            }

            // Adding is offered only when the tab equals MY_DOCUMENTS; null or COMPANY_FILES hides
            // the button.
            if (activeTab == null || activeTab != MY_DOCUMENTS) {
                ViewUtil.gone(addNewFloatingButton)
            } else {
                addNewFloatingButton.show()
            }
        }
    }

    /**
     * Menu for a file row. The chosen index follows the order the entries were added: 0 is info
     * and 1 is download for both kinds, while 2 to 4 (move, edit, delete) exist only for
     * MY_DOCUMENTS. A COMPANY_FILES menu has two entries, so indexes 2 to 4 never arrive for it.
     */
    private fun showActions(element: CompanyFilesItem, listTitle: Int) {

        val actionsList = ArrayList<String>()
        actionsList.apply {
            add(getString(R.string.GENERAL_FILE_INFO))
            add(getString(R.string.GENERAL_DOWNLOAD))

            if (listTitle == MY_DOCUMENTS) {
                add(getString(R.string.GENERAL_MOVE_TO))
                add(getString(R.string.GENERAL_EDIT))
                add(getString(R.string.GENERAL_DELETE))
            }
        }

        CompanyFileDialog.newInstance(
            getString(R.string.GENERAL_ACTIONS),
            actionsList,
        ) { item ->
            when (item) {
                0 -> {
                    fileInfo(element)
                }

                1 -> {
                    // The download call is chosen by list kind and runs only for records whose
                    // recordType is "File". The toast is shown as soon as the download starts, not
                    // when it ends. This menu path passes false, while the row-tap path passes
                    // true.
                    if (element.recordType == "File" && listTitle == COMPANY_FILES) {
                        // Download record
                        Toast.makeText(requireContext(), getString(R.string.GENERAL_SUCCESSFULLY_DOWNLOADED), Toast.LENGTH_LONG).show()
                        downloadViewModel.downloadCompanyFile(element, false)
                    } else if (element.recordType == "File" && listTitle == MY_DOCUMENTS) {
                        // Download record
                        Toast.makeText(requireContext(), getString(R.string.GENERAL_SUCCESSFULLY_DOWNLOADED), Toast.LENGTH_LONG).show()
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
     * Links have no download entry, so the indexes shift: 1 is move, 2 is edit and 3 is delete.
     * For COMPANY_FILES only index 0 exists.
     */
    private fun showLinkActions(element: CompanyFilesItem, listTitle: Int) {

        val actionsList = ArrayList<String>()
        actionsList.apply {
            add(getString(R.string.GENERAL_LINK_INFO))
            if (listTitle == MY_DOCUMENTS) {
                add(getString(R.string.GENERAL_MOVE_TO))
                add(getString(R.string.GENERAL_EDIT))
                add(getString(R.string.GENERAL_DELETE))
            }
        }

        CompanyFileDialog.newInstance(
            getString(R.string.GENERAL_ACTIONS),
            actionsList,
        ) { item ->
            when (item) {
                0 -> {
                    fileInfo(element)
                }

                1 -> {
                    showFolders(element)
                }

                2 -> {
                    editLinkOrFile(element)
                }

                3 -> {
                    deleteDocument(element)
                }
            }

        }.show(childFragmentManager, "FileInfoDialog")
    }

    /**
     * A "File" record opens CompanyAddNewFragment with 4 as the second argument, and any other
     * record with 3. Both pass 1 and the record itself, and a result of 1 reloads the employee
     * records.
     */
    private fun editLinkOrFile(element: CompanyFilesItem) {
        if (element.recordType == "File") {

            CompanyAddNewFragment.newInstance(
                1, 4, element
            ) { result -> if (result == 1) viewModel.fetchEmployeeFolderRecords(args.employeeId, parentId, "") }
                .show(childFragmentManager, "AddNewGeneralItemClickDialog")
        } else {
            CompanyAddNewFragment.newInstance(
                1, 3, element
            ) { result -> if (result == 1) viewModel.fetchEmployeeFolderRecords(args.employeeId, parentId, "") }
                .show(childFragmentManager, "AddNewGeneralItemClickDialog")
        }
    }

    /**
     * Shows the record in CompanyFileInfoItemDialog, with a fixed string literal as the first
     * argument.
     */
    private fun fileInfo(element: CompanyFilesItem) {
        CompanyFileInfoItemDialog.newInstance(
            "2132018067",
            element
        ).show(childFragmentManager, "FileInfoDialog")
    }

    /**
     * MoveFileDialog receives the shared folderList as it stands at call time. On result 1 the
     * progress overlay is shown and the employee records reload, and the getEmployeeFiles observer
     * then hides the overlay again.
     */
    private fun showFolders(element: CompanyFilesItem) {
        MoveFileDialog.newInstance(
            getString(R.string.GENERAL_MOVE_TO),
            element, folderList,
        ) { result -> if (result == 1){
            binding.progressBarContainer.visibility = View.VISIBLE
            viewModel.fetchEmployeeFolderRecords(args.employeeId, parentId, "")
        } }.show(childFragmentManager, "MoveFileDialog")
    }

    /**
     * Only list kind 0 loads more pages, passing on what loadMoreFiles returns. Any other value
     * answers false without fetching.
     */
    override fun onLoadMore(which: Int): Boolean {
        return if (which == 0) viewModel.loadMoreFiles()
        else false
    }

    /**
     * The single record id is wrapped in Records because deleteCompanyFile takes a list of ids.
     */
    private fun deleteDocument(element: CompanyFilesItem) {
        val recordItemList = Records(ArrayList<Int>())

        recordItemList.records.add(element.id)

        val alertDialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        alertDialog.setTitle(getString(R.string.GENERAL_DELETE_DOCUMENT))
        alertDialog.setMessage(getString(R.string.GENERAL_DELETE_DESCRIPTION))

        // Delete sits on the negative button and "go back" on the positive one, and the show
        // listener colours them red and gray. When the delete call returns, the employee records
        // reload, whichever list the item came from.
        alertDialog.setNegativeButton(R.string.GENERAL_YES_DELETE) { _, _ ->
            RestApi.getInstance(requireContext()).dashboardRepository(requireContext())
                .deleteCompanyFile(recordItemList) {
                    viewModel.fetchEmployeeFolderRecords(args.employeeId, parentId, "")
                }
        }

        alertDialog.setPositiveButton(R.string.GENERAL_GO_BACK) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = alertDialog.create()

        dialog.setOnShowListener { _ ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        }
        // Cancelable, so back or an outside tap closes the dialog without deleting.
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Runs on each onOpenFile emission and hides the overlay that a tap download showed. It asks
     * the package manager about the original intent, not the chooser, and starts the chooser only
     * if some activity resolves. Otherwise it shows a toast.
     */
    private fun openDownloadedFile(intent: Intent) {
        binding.progressBarContainer.visibility = View.GONE

        val chooserIntent = Intent.createChooser(intent, getString(R.string.GENERAL_OPEN_WITH))
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(chooserIntent)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.GENERAL_NO_APP_TO_OPEN_FILE),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openLink(item: CompanyFilesItem) {
        try {
            val url = item.url
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // FLAG_ACTIVITY_NEW_TASK opens the link in its own task. If no app handles the URL,
            // the exception is logged and the user is told that no app can open it.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                getString(R.string.GENERAL_NO_APP_TO_OPEN_FILE),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Header and search are shown, tabs are hidden, and the header carries the folder title from
     * args. Back pops this folder off the navigation stack.
     */
    private fun setUI() {
        binding.apply {
            baseHeader.visibility = View.VISIBLE
            baseTitle.text = folderTitle
            baseListTextTitle.visibility = View.INVISIBLE
            baseListEditSearch.visibility = View.VISIBLE
            baseListTabLayout.visibility = View.GONE
            baseBackButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun setViewModels() {
        // The overlay stays up until one of the file observers below fires.
        binding.progressBarContainer.visibility = View.VISIBLE

        // Both lists are fetched for the same parentId with an empty query, even though the pager
        // shows only one of them.
        viewModel.fetchCompanyFolderRecords(parentId, "")
        viewModel.fetchEmployeeFolderRecords(args.employeeId, parentId, "")
        viewModel.fetchEmployeeFolders()

        viewModel.getEmployeeFolders.observe(viewLifecycleOwner) { returnList ->
            folderList.clear()
            // Clearing first keeps repeated emissions from piling up duplicates. Index 0 is always
            // the fixed "No folder" entry with id 0, followed by the emitted folders in order.
            folderList.add(0, GeneralItemObject(0, "No folder", "", false))
            folderList.let {
                for (item in returnList) {
                    folderList.add(
                        item
                    )
                }
            }
        }

        downloadViewModel = ViewModelProvider(this)[DownloadCompanyFileViewModel::class.java]

        binding.apply {

            // These observers ignore the emitted list and only refresh the pager and hide the
            // overlay. The rows themselves come from the paging LiveData handed to the list
            // fragment.
            viewModel.getEmployeeFiles.observe(viewLifecycleOwner) { returnList ->
                pagerAdapter?.notifyDataSetChanged()
                ViewUtil.gone(progressBarContainer)
            }

            viewModel.getCompanyFiles.observe(viewLifecycleOwner) { returnList ->
                pagerAdapter?.notifyDataSetChanged()
                ViewUtil.gone(progressBarContainer)
            }

            downloadViewModel.onOpenFile.observe(viewLifecycleOwner) {
                // The !! means a null emission on onOpenFile throws here.
                openDownloadedFile(it!!)
            }
        }
    }

    /**
     * Builds the single page. When activeTab is not MY_DOCUMENTS, the page is a MY_DOCUMENTS list
     * over pagingLiveDataEmployeDocuments; otherwise it is a COMPANY_FILES list over
     * pagingLiveDataFiles. Both receive this fragment and refreshViewModel.
     */
    private fun setViewPagerList() {
        val list = ArrayList<Fragment>()

        if (activeTab == null || activeTab != MY_DOCUMENTS) {
            list.add(
                CompanyFilesListFragment(
                    MY_DOCUMENTS,
                    viewModel.pagingLiveDataEmployeDocuments,
                    this,
                    refreshViewModel,
                    { item ->
                        when (item.first.recordType) {
                            "Link" -> {
                                // Each click arrives as a record and a click kind; "showMoreClick"
                                // opens the menu and any other kind is a plain tap. A tap on a
                                // folder opens this same destination with the subfolder's id and
                                // name, the current tab (null becomes 0) and the same employeeId.
                                if (item.second == "showMoreClick") {
                                    showLinkActions(item.first, MY_DOCUMENTS)
                                } else {
                                    openLink(item.first)
                                }
                            }

                            "File" -> if (item.second == "showMoreClick") {
                                showActions(item.first, MY_DOCUMENTS)
                            } else {
                                // Download record
                                binding.progressBarContainer.visibility = View.VISIBLE
                                // The tap path shows the overlay and passes true. The resulting
                                // onOpenFile emission reaches openDownloadedFile, which hides the
                                // overlay.
                                downloadViewModel.downloadEmployeeFile(item.first, true)
                            }

                            "Folder" -> findNavController().navigate(
                                FilesInFolderFragmentDirections.actionFilesInFolderFragmentSelf(
                                    item.first.id,
                                    item.first.name,
                                    activeTab ?: 0,
                                    args.employeeId
                                )
                            )
                        }

                    },
                ))
        } else {
            list.add(
                CompanyFilesListFragment(
                    COMPANY_FILES,
                    viewModel.pagingLiveDataFiles,
                    this,
                    refreshViewModel,
                    { item ->
                        when (item.first.recordType) {
                            "Link" -> {
                                if (item.second == "showMoreClick") {
                                    showLinkActions(item.first, COMPANY_FILES)
                                } else {
                                    openLink(item.first)
                                }
                            }

                            "File" -> if (item.second == "showMoreClick") {
                                showActions(item.first, COMPANY_FILES)
                            } else {
                                // Download record
                                binding.progressBarContainer.visibility = View.VISIBLE
                                downloadViewModel.downloadCompanyFile(item.first, true)
                            }

                            "Folder" -> findNavController().navigate(
                                FilesInFolderFragmentDirections.actionFilesInFolderFragmentSelf(
                                    item.first.id,
                                    item.first.name,
                                    activeTab ?: 0,
                                    args.employeeId
                                )
                            )
                        }
                    },
                ))
        }

        val fragmentItem =
            ListFragmentItem(
                list,
                arrayOf("Company Files", "My Documents"),
            )

        // The adapter is built on the hosting activity, which must be an AppCompatActivity or the
        // cast throws.
        pagerAdapter = FileFolderAdapter(requireActivity() as AppCompatActivity, fragmentItem)

        binding.baseListViewPager.adapter = pagerAdapter
        // A page the system rebuilds after a restore goes (see CompanyFilesListFragment), so the
        // pager keeps no state naming it and builds its page anew.
        binding.baseListViewPager.isSaveEnabled = false

        // Tab text is taken from the titles array by position, so position 0 gets "Company Files"
        // and 1 gets "My Documents". With one page, only position 0 is asked for. When
        // listOfTabDrawables is null the title is used unchanged.
        TabLayoutMediator(
            binding.baseListTabLayout,
            binding.baseListViewPager,
        ) { tab, position ->
            var title = fragmentItem.listOfTabTitles[position]
            fragmentItem.listOfTabDrawables?.get(position)?.let { icon ->
                val drawable = ContextCompat.getDrawable(requireContext(), icon)
                if (drawable != null) {
                    drawable.setBounds(
                        5,
                        5,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                    )
                    val builder = SpannableStringBuilder("   $title")
                    builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    title = builder.toString()
                }
            }

            tab.text = title
        }.attach()

        // This title only becomes visible when page 1 is selected, per the page callback.
        binding.baseListTextTitle.text = getString(R.string.GENERAL_DOCUMENTS)
    }

    private fun iniRefreshListener() {
        binding.apply {
            // Pull-to-refresh only stops the spinner; no data is fetched again.
            baseSwipeLayout.setOnRefreshListener {
                baseSwipeLayout.isRefreshing = false
            }
        }
    }

    private fun search() {
        binding.baseListEditSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }
            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
                onSearch(s.toString())
            }
        })
    }

    /**
     * Reruns both fetches for this folder, and for the employee from args, with the typed text. An
     * empty string gives the same query as the first load.
     */
    override fun onSearch(text: String) {
        viewModel.fetchCompanyFolderRecords(parentId, text)
        viewModel.fetchEmployeeFolderRecords(args.employeeId, parentId, text)
    }
}
