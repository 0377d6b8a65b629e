/*
 * Lists anniversaries from the activity-scoped PeopleViewModel in a RecyclerView, with a progress
 * overlay and an empty state. anniversaryObserver is lateinit, so setupObservers has to run before
 * any observe call. onViewCreated does this first, then subscribes to getAdvanceAnniversaries, and
 * subscribes again each time activeFilterItem emits. Each SUCCESS builds a new adapter from the
 * response's anniversaries after TextUtil.transformEventsItems turns them into display items.
 * Tapping a row publishes the employee id as a fragment result on the parent fragment manager
 * under "EMPLOYEE_ID".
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
import com.lormenix.api.models.people.AnniversaryResponse
import com.lormenix.databinding.FragmentAnniversaryBinding
import com.lormenix.repository.PeopleRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.views.adapters.people.AnniversaryAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.PeopleDisplayItem

class AnniversaryFragment : BaseFragment() {

    private lateinit var binding: FragmentAnniversaryBinding
    /**
     * The model is shared with other fragments of the same activity; the factory and its
     * PeopleRepository are used only when the model is first created.
     */
    private val peopleViewModel: PeopleViewModel by activityViewModels {
        PeopleViewModelFactory(
            PeopleRepository()
        )
    }

    /**
     * The same instance goes to every observe call. LiveData ignores a repeated registration of
     * the same observer and owner, but if getAdvanceAnniversaries returns a new LiveData, each
     * call adds another subscription.
     */
    private lateinit var anniversaryObserver: Observer<Resource<AnniversaryResponse>>

    private lateinit var viewAdapter: AnniversaryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnniversaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()

        // Re-observe anniversaries whenever the active filter changes
        peopleViewModel.activeFilterItem.observe(viewLifecycleOwner) {
            // LiveData delivers its current value to a new observer, so this runs as soon as the
            // view starts if a filter is already set, in addition to the subscription below.
            peopleViewModel.getAdvanceAnniversaries().observe(viewLifecycleOwner, anniversaryObserver)
        }
        peopleViewModel.getAdvanceAnniversaries().observe(viewLifecycleOwner, anniversaryObserver)
    }


    private fun showPeople(employees: List<PeopleDisplayItem>) {
        val viewManager = LinearLayoutManager(context)

        // A new adapter replaces the old one on every SUCCESS rather than updating its list.
        viewAdapter =
            AnniversaryAdapter(
                employees,
                requireContext(),
                { id ->
                    parentFragmentManager.setFragmentResult(
                        "EMPLOYEE_ID",
                        bundleOf("EMPLOYEE_ID" to id)
                    )
                })

        binding.anniversaryRecyclerView.apply {
            layoutManager = viewManager
            adapter = viewAdapter
        }
        // A SUCCESS with null data or null anniversaries reaches here as an empty list, so the
        // empty state replaces any earlier list.
        if (employees.isEmpty()) {
            ViewUtil.show(binding.emptyStateLinearlayout)
            ViewUtil.gone(binding.anniversaryRecyclerView)
        } else {
            ViewUtil.gone(binding.emptyStateLinearlayout)
            ViewUtil.show(binding.anniversaryRecyclerView)
        }
    }

    private fun setupObservers() {
        anniversaryObserver = Observer { it ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    showPeople(
                        TextUtil.transformEventsItems(
                            it.data?.anniversaries?.toList()
                                ?: listOf()
                        )
                    )
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    // An error only hides the spinner; whatever list or empty state was shown
                    // before stays on screen.
                    ViewUtil.gone(binding.progressBarContainer)
                }

                else -> {}
            }
        }
    }
}
