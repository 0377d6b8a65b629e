/*
 * Shows one birthday list tab of the people pager, reading from the activity-scoped
 * PeopleViewModel that it shares with the hosting people screen. It re-attaches its observer
 * whenever the shared filter changes. A single Resource observer drives the spinner and, on
 * success, rebuilds the list and its empty state. Tapping a row posts the employee id as a
 * fragment result instead of navigating here.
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
import com.lormenix.api.models.people.BirthdayResponse
import com.lormenix.databinding.FragmentBirthdayBinding
import com.lormenix.repository.PeopleRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.Resource.Status.ERROR
import com.lormenix.utils.Resource.Status.LOADING
import com.lormenix.utils.Resource.Status.SUCCESS
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.views.adapters.people.BirthdayAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.PeopleDisplayItem

class BirthdayFragment : BaseFragment() {

    private lateinit var binding : FragmentBirthdayBinding
    private val peopleViewModel : PeopleViewModel by activityViewModels() {
        PeopleViewModelFactory(PeopleRepository())
    }
    private lateinit var birthdayAdapter : BirthdayAdapter
    private lateinit var birthdayObserver: Observer<Resource<BirthdayResponse?>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBirthdayBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observe calls below, because birthdayObserver is lateinit and would
        // throw if read unset.
        setupObservers()

        PeopleViewModelFactory(PeopleRepository())
        peopleViewModel.getAdvanceBirthDays().observe(viewLifecycleOwner, birthdayObserver)
        // Each change of the shared filter calls getAdvanceBirthDays again and attaches the same
        // observer to whatever it returns, tied to the view's lifecycle.
        peopleViewModel.activeFilterItem.observe(viewLifecycleOwner) {
            peopleViewModel.getAdvanceBirthDays().observe(viewLifecycleOwner, birthdayObserver)
        }
    }

    private fun showPeople(people : List<PeopleDisplayItem>){
        // A new adapter is built for every successful result. The click callback posts the tapped
        // id under EMPLOYEE_ID to the parent fragment manager, where a listener on that same
        // manager handles navigation.
        birthdayAdapter = BirthdayAdapter(people ,requireContext()) { employeeId
            ->
            parentFragmentManager.setFragmentResult(EMPLOYEE_ID, bundleOf(EMPLOYEE_ID to employeeId))
        }
        binding.birthdaysRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = birthdayAdapter
        }

        if (people.isEmpty()){
            ViewUtil.show(binding.emptyStateLinearlayout)
            ViewUtil.gone(binding.birthdaysRecyclerView)
        }else{
            ViewUtil.gone(binding.emptyStateLinearlayout)
            ViewUtil.show(binding.birthdaysRecyclerView)
        }

    }

    private fun setupObservers(){
        //BIRTHDAY
        birthdayObserver = Observer {
            when(it.status){
                // An error only hides the spinner, leaving the last shown list in place.
                ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }
                LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }
                SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Null data or a null birthdays array falls back to an empty list, so the
                    // empty-state view is shown rather than a stale list.
                    showPeople(TextUtil.transformEventsItems(it?.data?.birthdays?.toList() ?: emptyList()))
                }
                else -> {}
            }
        }
    }

}
