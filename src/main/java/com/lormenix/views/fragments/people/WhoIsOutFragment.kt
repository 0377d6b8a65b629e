/*
 * Shows a list of people who are out, fetched through a view model shared with the hosting
 * activity. onCreateView inflates the binding, and onViewCreated first builds the observer, then
 * requests data once at start and again each time the active filter is emitted, feeding every
 * returned LiveData into that same observer. The observer toggles the progress container and, on
 * success, converts items to display rows and rebuilds the list, whose item clicks pass an
 * employee id to the parent fragment manager.
 */
package com.lormenix.views.fragments.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.databinding.FragmentWhoIsOutBinding
import com.lormenix.repository.PeopleRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.views.adapters.people.WhoIsOutAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.PeopleDisplayItem

class WhoIsOutFragment : BaseFragment()  {

    private lateinit var binding: FragmentWhoIsOutBinding

    /**
     * Scoped to the activity, so fragments in the same activity share one filter state and one
     * data source.
     */
    private val peopleViewModel: PeopleViewModel by activityViewModels {
        PeopleViewModelFactory(PeopleRepository())
    }

    private lateinit var whoIsOutObserver: Observer<Resource<List<WhoIsOutItem>>>
    private lateinit var viewAdapter: WhoIsOutAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentWhoIsOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelFactory = PeopleViewModelFactory(PeopleRepository())
        // Must run before either fetch below, because both pass the lateinit observer it assigns.
        setupObservers()

        // Observer for filter changes
        peopleViewModel.activeFilterItem.observe(viewLifecycleOwner) {
            // The !! throws if the session holds no user, and each emission subscribes a fresh
            // LiveData to the shared observer.
            peopleViewModel.fetchWhoIsOut(SessionManager.getUser(requireContext())?.id!!).observe(viewLifecycleOwner, whoIsOutObserver)
        }

        // Trigger data fetch for initial load
        peopleViewModel.fetchWhoIsOut(SessionManager.getUser(requireContext())?.id!!).observe(viewLifecycleOwner, whoIsOutObserver)

    }

    /**
     * Each call builds a new layout manager and adapter, replacing whatever the list showed
     * before.
     */
    private fun showPeople(people: List<PeopleDisplayItem>) {
        val viewManager = LinearLayoutManager(context)
        viewAdapter = WhoIsOutAdapter(people, requireContext()) { employeeId ->
            // Handle click, then set result on parent's FragmentManager
            parentFragmentManager.setFragmentResult("EMPLOYEE_ID", bundleOf("EMPLOYEE_ID" to employeeId))
        }

        binding.recyclerView.apply {
            layoutManager = viewManager
            adapter = viewAdapter
        }

        // Show empty state if list is empty, otherwise hide it
        if (people.isEmpty()) {
            ViewUtil.show(binding.emptyStateLinearlayout)
            ViewUtil.gone(binding.recyclerView)

        } else {
            ViewUtil.gone(binding.emptyStateLinearlayout)
            ViewUtil.show(binding.recyclerView)

        }
    }


    private fun setupObservers() {
        whoIsOutObserver = Observer<Resource<List<WhoIsOutItem>>> {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)

                    // Null data becomes an empty list, so the empty state is shown rather than a
                    // blank list.
                    val resultList = it.data?.toList() ?: emptyList()
                    val displayItems: List<PeopleDisplayItem> = TextUtil.transformWhoIsOutItems(resultList)

                    showPeople(displayItems)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)

                }

                // An error only hides the spinner, leaving any previously shown list unchanged.
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)

                }

            }
        }
    }

}
