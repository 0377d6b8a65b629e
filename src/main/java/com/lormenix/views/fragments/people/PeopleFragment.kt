/*
 * Hosts the people screen: a ViewPager2 of list tabs joined to a TabLayout, plus a department
 * filter dialog, a search hook and an intro screen. Which tabs exist depends on the signed-in
 * user's permission group. The child fragments, tab titles and tab icons are built as parallel
 * arrays that must stay aligned by position. Filter and search changes go into one FilterItem,
 * which is pushed to the activity-scoped PeopleViewModel shared with the tabs, and then a
 * FILTER_RESULT signal is posted. Child tabs report row taps as EMPLOYEE_ID results, which this
 * fragment turns into navigation to the profile.
 */
package com.lormenix.views.fragments.people

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentPeopleBinding
import com.lormenix.models.GeneralItems
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.views.activities.IntroActivity
import com.lormenix.views.adapters.GenericPagerAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment
import com.lormenix.views.fragments.team.AllPeopleFragment
import com.lormenix.views.listeners.ListSearchListener
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.FilterDisplayItem
import com.lormenix.views.models.FilterItem
import com.lormenix.views.models.IntroItem
import com.lormenix.views.models.ListFragmentItem
import com.smartlook.android.core.api.Smartlook
import java.util.ArrayList

/**
 * These are keys for fragment results and tab arguments. The code below repeats them as string
 * literals with the same text, so a rename must change both.
 */
const val EMPLOYEE_ID = "EMPLOYEE_ID"
const val LIST_TYPE = "LIST_TYPE"
const val FILTER_RESULT = "FILTER_RESULT"

class PeopleFragment : BaseFragment(), ListSearchListener, LoadingListener {

    private lateinit var binding: FragmentPeopleBinding
    private val peopleViewModel: PeopleViewModel by activityViewModels {
        PeopleViewModelFactory(PeopleRepository())
    }

    private var pagerAdapter: GenericPagerAdapter? = null

    /**
     * Departments offered in the filter dialog; this list is empty until departmentsObserver has
     * filled it.
     */
    private var filterGeneralItems = arrayListOf<GeneralItemObject>()
    private lateinit var settingsViewModel: SettingsViewModel

    /**
     * Tab titles by pager position, filled in onViewCreated with four or five entries depending on
     * the permission group.
     */
    private var buttonTitles: Array<String> = emptyArray()

    /**
     * One mutable filter holds both the chosen department and the search text. Every change
     * re-sends this same object to the view model, so one setting survives a change to the other.
     */
    private var filterItem = FilterItem()



    var total: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPeopleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Opens the given employee's profile through the generated navigation action; it is reached
     * from the EMPLOYEE_ID result listener.
     */
    fun onItemClick(employeeId: Int) {
        Smartlook.instance.trackEvent("people_details_from_people_tab")
        findNavController().navigate(
            PeopleFragmentDirections.actionPeopleFragmentToProfileFragment(
                employeeId
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Smartlook.instance.trackEvent("people_tab")


        val settingsRepository = SettingsRepository()

        val settingsViewModelFactory =
            SettingsViewModelFactory(settingsRepository)

        settingsViewModel = ViewModelProvider(
            this,
            settingsViewModelFactory
        ).get(
            SettingsViewModel::class.java
        )

        // Must run before departmentsLiveData is observed, because departmentsObserver is
        // lateinit.
        setupObservers()

        // If departments haven't arrived yet, the dialog opens with an empty list. Choosing an
        // item passes its id to setFilter.
        binding.filterAppCompatImageView.setOnClickListener {
            val picker = { which: Int -> setFilter(which) }
            ItemFilterFragment.newInstance(
                getString(R.string.GENERAL_DEPARTMENTS),
                filterGeneralItems,
                showSelection = true
            ) { picker(it.id) }.show(childFragmentManager, "ItemChoiceDialog")
        }

        binding.peopleViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})


        binding.infoAppCompatImageView.setOnClickListener {
            openIntroScreen()
        }

        // The view model reports loading through this fragment's LoadingListener methods, which
        // toggle the two spinners.
        peopleViewModel.setLoadingListener(this)
        iniRefreshListener()

        val user = SessionManager.getUser(requireContext())

        // The comparison ignores case. A missing user or permission group also counts as not
        // EMPLOYEE and gets the five-tab layout, so only EMPLOYEE users lose the who-is-in tab.
        if (user?.permissionGroup?.lowercase() != AppEnums.PermissionGroup.EMPLOYEE.name.lowercase()) {
            buttonTitles = arrayOf(
                getString(R.string.GENERAL_ALL),
                getString(R.string.GENERAL_WHO_IS_IN),
                getString(R.string.GENERAL_WHO_IS_OUT),
                getString(R.string.GENERAL_BIRTHDAYS),
                getString(R.string.GENERAL_ANNIVERSARIES)
            )
        } else {
            buttonTitles = arrayOf(
                getString(R.string.GENERAL_ALL),
                getString(R.string.GENERAL_WHO_IS_OUT),
                getString(R.string.GENERAL_BIRTHDAYS),
                getString(R.string.GENERAL_ANNIVERSARIES)
            )
        }



        // Listens on the activity's fragment manager, so it only sees results set on that manager.
        // Because this fragment is the lifecycle owner, results are delivered only while it is
        // started, and the listener is dropped when it is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "EMPLOYEE_ID",
            this
        ) { _, bundle ->
            val result = bundle.getInt("EMPLOYEE_ID")
            onItemClick(result)
        }

        // Each tab gets its list type as the LIST_TYPE argument. The order added here is the pager
        // order and must match buttonTitles and drawableIds. For example, for a non-employee,
        // position 1 is WhoIsInFragment with the GENERAL_WHO_IS_IN title and the alarm icon; for
        // an employee, position 1 is WhoIsOutFragment.
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(AllPeopleFragment().apply {
            arguments = bundleOf(
                "LIST_TYPE" to AppEnums.PeopleListType.ALL.value
            )
        })

        if (user?.permissionGroup?.lowercase() != AppEnums.PermissionGroup.EMPLOYEE.name.lowercase()) {
            fragmentList.add(WhoIsInFragment().apply {
                arguments = bundleOf(
                    "LIST_TYPE" to AppEnums.PeopleListType.WHO_IS_IN.value

                )
            })
        }

        fragmentList.add(WhoIsOutFragment().apply {
            arguments = bundleOf(
                "LIST_TYPE" to AppEnums.PeopleListType.WHO_IS_OUT.value

            )
        })

        fragmentList.add(BirthdayFragment().apply {
            arguments = bundleOf(
                "LIST_TYPE" to AppEnums.PeopleListType.BIRTHDAY.value
            )
        })

        fragmentList.add(AnniversaryFragment().apply {
            arguments = bundleOf(
                "LIST_TYPE" to AppEnums.PeopleListType.ANNIVERSARY.value
            )
        })


        // A null entry gives a tab with text and no icon.
        val drawableIds = if (user?.permissionGroup?.lowercase() != AppEnums.PermissionGroup.EMPLOYEE.name.lowercase()) {
            arrayOf(
                null,  // No drawable for "ALL"
                R.drawable.ic_alarm_checked_outline, // Drawable for "WHO_IS_IN"
                R.drawable.ic_clock_outline, // Drawable for "WHO_IS_OUT"
                R.drawable.ic_gift, // Drawable for "BIRTHDAY"
                R.drawable.ic_star // Drawable for "ANNIVERSARY"
            )
        } else {
            arrayOf(
                null,  // No drawable for "ALL"
                R.drawable.ic_clock_outline, // Drawable for "WHO_IS_OUT"
                R.drawable.ic_gift, // Drawable for "BIRTHDAY"
                R.drawable.ic_star // Drawable for "ANNIVERSARY"
            )
        }

        val listFragmentItem = ListFragmentItem(
            listOfFragments = fragmentList,
            listOfTabTitles = buttonTitles, // Pass the tab titles
            listOfTabDrawables = drawableIds // Pass the tab drawables
        )


        // The cast throws if the fragment isn't attached to an AppCompatActivity.
        pagerAdapter = GenericPagerAdapter(
            act = activity as AppCompatActivity,
            listFragmentItem = listFragmentItem
        )

        binding.peopleViewPager.adapter = pagerAdapter


        // Called for each position when tabs are created or the adapter changes. It sets an icon
        // only when that position has a drawable id, then sets the title.
        TabLayoutMediator(
            binding.statusTabLayout,
            binding.peopleViewPager
        ) { tab, position ->
            val tabTitle =
                listFragmentItem.listOfTabTitles[position]
            val tabDrawableId =
                listFragmentItem.listOfTabDrawables?.get(position)


            tabDrawableId?.let { drawableId ->
                val drawable =
                    ContextCompat.getDrawable(requireContext(), drawableId)
                tab.icon = drawable
            }

            tab.text = tabTitle
        }.attach()



        // Observes departments for the filter dialog, then asks the settings view model to load
        // them.
        settingsViewModel.departmentsLiveData.observe(viewLifecycleOwner, departmentsObserver)
        settingsViewModel.getDepartments()

    }

    private fun setupObservers() {
        // Replaces the department list on each emission; when data or items is null, the list is
        // left empty.
        departmentsObserver = Observer {
            filterGeneralItems.clear()
            it.data?.items?.let {
                filterGeneralItems.addAll(it)
            }
        }
    }

    private lateinit var departmentsObserver: Observer<Resource<GeneralItems<GeneralItemObject>>>

    /**
     * Writes live counts into the tab titles, then tells the adapter to rebind. For example, an
     * all-total of 12 makes title 0 the GENERAL_ALL string followed by " (12)".
     */
    private fun getTotals() {
        peopleViewModel.totalAll.observe(viewLifecycleOwner, Observer { total ->
            total?.let {
                buttonTitles[0] = getString(R.string.GENERAL_ALL) + " ($it)"
                pagerAdapter?.notifyDataSetChanged()
            }
        })
        peopleViewModel.totalRemoteWork.observe(viewLifecycleOwner, Observer { total ->
            total?.let {
                buttonTitles[1] = getString(R.string.GENERAL_REMOTE_WORK) + " ($it)"
                pagerAdapter?.notifyDataSetChanged()


            }
        })

        peopleViewModel.totalWhoIsOut.observe(viewLifecycleOwner, Observer { total ->
            total?.let {
                buttonTitles[2] = getString(R.string.GENERAL_WHO_IS_OUT) + " ($it)"
                pagerAdapter?.notifyDataSetChanged()
            }
        })

        peopleViewModel.totalAnniversary.observe(viewLifecycleOwner, Observer { total ->
            total?.let {
                buttonTitles[4] = getString(R.string.GENERAL_ANNIVERSARIES) + " ($it)"
                pagerAdapter?.notifyDataSetChanged()
            }
        })
    }


    private fun setFilterItems(filterDisplayItems: ArrayList<FilterDisplayItem>) {

    }

    /**
     * Stores the chosen department id as a string, so 7 becomes "7", then pushes the shared filter
     * to the view model. The posted FILTER_RESULT bundle is only a signal; the filter itself
     * travels through the view model.
     */
    fun setFilter(which: Int) {
        filterItem.selectedFromList = which.toString()
        peopleViewModel.setFilter(filterItem)
        activity?.supportFragmentManager?.setFragmentResult(
            "FILTER_RESULT",
            bundleOf("none" to "none")
        )
    }

    /**
     * Clears only the department choice; any search text stays in the filter.
     */
    internal fun resetFilter() {
        filterItem.selectedFromList = ""
        peopleViewModel.setFilter(filterItem)
        activity?.supportFragmentManager?.setFragmentResult(
            "FILTER_RESULT",
            bundleOf("none" to "none")
        )
    }

    /**
     * The three arrays are parallel: index i gives the image, title and text of intro page i, so
     * they must keep the same length and order.
     */
    fun getIntroItem(): IntroItem {
        val texts = intArrayOf(
            R.string.GENERAL_PEOPLE_INFO_1_TEXT,
            R.string.GENERAL_PEOPLE_INFO_2_TEXT,
            R.string.GENERAL_PEOPLE_INFO_3_TEXT
        )
        val titles = intArrayOf(
            R.string.GENERAL_PEOPLE_INFO_1_TITLE,
            R.string.GENERAL_PEOPLE_INFO_2_TITLE,
            R.string.GENERAL_PEOPLE_INFO_3_TITLE
        )

        val images = intArrayOf(
            R.drawable.people_info_1,
            R.drawable.people_info_2,
            R.drawable.people_info_3
        )
        return IntroItem(images, titles, texts, shouldShowLanguage = false, false)
    }

    private fun iniRefreshListener() {
        binding.apply {
        }
    }

    fun getFilterTitle(): String {
        return resources.getString(R.string.GENERAL_DEPARTMENTS)
    }


    /**
     * Keeps the current department choice and replaces only the search text before re-sending the
     * filter.
     */
    override fun onSearch(text: String) {
        filterItem.text = text
        peopleViewModel.setFilter(filterItem)
        activity?.supportFragmentManager?.setFragmentResult(
            "FILTER_RESULT",
            bundleOf("none" to "none")
        )

    }


    /**
     * This is the full-screen spinner for a fresh load; the load-more pair below drives the
     * smaller spinner used for paging.
     */
    override fun onStartLoading() {
        binding.progressBarContainer.show()
    }

    override fun onFinishLoading() {
        binding.progressBarContainer.gone()

    }

    override fun onStartLoadingMore() {
        binding.progressBarLoadMoreContainer.show()
    }

    override fun onFinishLoadingMore() {
        binding.progressBarLoadMoreContainer.gone()
    }

    /**
     * IntroItem is passed as an intent extra, so it has to be a type that putExtra accepts, such
     * as Parcelable or Serializable.
     */
    private fun openIntroScreen() {
        val intent = Intent(requireContext(), IntroActivity::class.java)
        intent.putExtra("intro_item_key", getIntroItem())
        startActivity(intent)
    }

}
