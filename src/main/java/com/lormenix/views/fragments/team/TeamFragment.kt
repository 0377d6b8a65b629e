/*
 * Hosts a two-page team screen, a people list and an org chart, and pushes search text and
 * department choices into an activity-scoped PeopleViewModel. Text from the search field and the
 * department picked in the filter dialog both write into one FilterItem, which goes to setFilter
 * on every change. Departments arrive through SettingsViewModel's LiveData and are cached in a
 * list that the filter dialog shows. setupObservers must run before the observer is registered in
 * onViewCreated, since that field is lateinit. An employee id posted as a fragment result on the
 * activity's manager opens the profile screen.
 */
package com.lormenix.views.fragments.team

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentTeamBinding
import com.lormenix.models.GeneralItems
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.viewmodels.SettingsViewModel
import com.lormenix.viewmodels.SettingsViewModelFactory
import com.lormenix.views.adapters.PersonalPagerAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment
import com.lormenix.views.models.FilterItem
import com.lormenix.views.models.ListFragmentItem
import com.smartlook.android.core.api.Smartlook

class TeamFragment : BaseFragment() {
    /**
     * Page index updated on each page change and restored with setCurrentItem when the view is
     * rebuilt, because the fragment instance can outlive its view.
     */
    private var selectedTabPos: Int = 0
    private lateinit var binding: FragmentTeamBinding
    /**
     * Scoped to the activity, so other fragments under the same activity can get this instance and
     * see the filter set here.
     */
    private val peopleViewModel: PeopleViewModel by activityViewModels { PeopleViewModelFactory(PeopleRepository()) }
    private var pagerAdapter: PersonalPagerAdapter? = null
    /**
     * One mutable filter reused for every setFilter call; its text and selectedFromList fields
     * carry the search and the department across calls.
     */
    private val filterItem = FilterItem()
    /**
     * Department last chosen in the dialog, used to mark the matching row as selected when the
     * dialog opens again.
     */
    internal var selectedFilter: GeneralItemObject? = null
    private val filterGeneralItems: ArrayList<GeneralItemObject> = ArrayList()
    private lateinit var departmentsObserver: Observer<Resource<GeneralItems<GeneralItemObject>>>
    private lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsViewModel =
            ViewModelProvider(this@TeamFragment, SettingsViewModelFactory(SettingsRepository()))
                .get(SettingsViewModel::class.java)
        setupObservers()

        binding.searchAppCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Each edit re-filters with the full text, and an empty field switches the header back
            // to the title and search icon.
            override fun afterTextChanged(s: Editable?) {
                onSearch(s.toString())

                if (s.toString().isEmpty()) {
                    ViewUtil.show(binding.titleAppCompatTextView)
                    ViewUtil.show(binding.searchAppCompatImageView)
                    ViewUtil.gone(binding.searchAppCompatEditText)
                    ViewUtil.gone(binding.closeAppCompatImageView)
                } else {
                    ViewUtil.show(binding.closeAppCompatImageView)
                }

            }

        })

        binding.closeAppCompatImageView.setOnClickListener {
            // Emptying the text triggers afterTextChanged, which clears the filter text and
            // restores the title and search icon.
            binding.searchAppCompatEditText.setText("")
            ViewUtil.gone(it)

        }

        binding.searchAppCompatImageView.setOnClickListener {
            ViewUtil.invisible(binding.titleAppCompatTextView)
            ViewUtil.show(binding.searchAppCompatEditText)
            ViewUtil.gone(it)
        }

        binding.filterAppCompatImageView.setOnClickListener {
            // Equality with selectedFilter decides the checked row; with nothing chosen, every
            // item is unmarked.
            for (item: GeneralItemObject in filterGeneralItems) {
                item.selected = item == selectedFilter
            }
            ItemFilterFragment.newInstance(
                getString(R.string.GENERAL_DEPARTMENTS),
                filterGeneralItems,
                showClear = true,
                showSelection = true
            ) {
                selectedFilter = it
                // An id of -1 is handled as the clear choice, dropping both the department and the
                // search text.
                if (it.id == -1) {
                    resetFilter()
                } else {
                    setFilter(it.id)
                }
            }
                .show(childFragmentManager, "ItemChoiceDialog")
        }

        val mainTabFragmentsList: ArrayList<Fragment> = ArrayList()
        mainTabFragmentsList.add(AllPeopleFragment())
        mainTabFragmentsList.add(OrgChartFragment())
        val tabTitlesArray = arrayOf(
            getString(R.string.GENERAL_PEOPLE),
            "Org Chart"
        )
        val fragmentItem = ListFragmentItem(mainTabFragmentsList, tabTitlesArray)

        // The 2 matches the two fragments in the list.
        pagerAdapter = fragmentItem.let { PersonalPagerAdapter(this, it, 2) }

        // Listens on the activity's fragment manager with this fragment as lifecycle owner, so
        // results posted under this key arrive only while the fragment is at least started.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "EMPLOYEE_ID",
            this@TeamFragment
        ) { _, bundle ->
            onItemClick(bundle.getInt("EMPLOYEE_ID"))
        }

        //main viewpager setup
        binding.teamViewPager.adapter = pagerAdapter
        binding.teamViewPager.setCurrentItem(selectedTabPos, false)
        ViewUtil.gone(binding.teamTabLayout)

        //main tab layout setup
        TabLayoutMediator(binding.teamTabLayout, binding.teamViewPager) { tab, position ->
            if (position == 0) {
                tab.setIcon(R.drawable.ic_requests)
            } else {
                tab.setIcon(R.drawable.ic_org_chart_outline)
            }
            tab.text = ""
        }.attach()

        // Swiping is off, so pages change only through setCurrentItem or the tab layout.
        binding.teamViewPager.isUserInputEnabled = false
        binding.teamViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedTabPos = position
            }
        })

        // Bound to the view lifecycle so the observer is removed with the view; the fetch runs
        // after registration so its result reaches the observer.
        settingsViewModel.departmentsLiveData.observe(viewLifecycleOwner, departmentsObserver)

        settingsViewModel.getDepartments()
    }

    fun onSearch(str: String) {
        filterItem.text = str
        peopleViewModel.setFilter(filterItem)
    }

    fun onItemClick(id: Int) {
        Smartlook.instance.trackEvent("people_details_from_people_tab")
        findNavController().navigate(TeamFragmentDirections.actionTeamFragmentToProfileFragment(id))
    }

    fun setFilter(which: Int, search: String = "") {
        // The department id is stored as text, and search defaults to empty, so picking a
        // department replaces the search part of the filter unless a search is passed.
        filterItem.selectedFromList = which.toString()
        filterItem.text = search
        peopleViewModel.setFilter(filterItem)
    }

    private fun setupObservers() {
        departmentsObserver = Observer { it ->
            filterGeneralItems.clear()
            it.data?.items?.let { departments ->
                filterGeneralItems.addAll(departments)
            }


        }
    }

    internal fun resetFilter() {
        // Empty strings mean no department and no search.
        filterItem.selectedFromList = ""
        filterItem.text = ""
        peopleViewModel.setFilter(filterItem)
    }


}
