/*
 * Shows two lists of employees, those checked in and those who still need to check in, taken from
 * a PeopleViewModel shared with the host activity. onViewCreated first builds both observers, then
 * subscribes them to the ViewModel's present and absent streams for the lifetime of the view. Each
 * success turns the employees into display items, rebuilds that list's adapter and sets a header
 * holding the count. Both observers toggle the same progress container, so the status delivered
 * last decides whether it shows.
 */
package com.lormenix.views.fragments.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.R
import com.lormenix.databinding.FragmentWhoIsInBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Employee
import com.lormenix.repository.PeopleRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.views.adapters.people.PeopleAdapter
import com.lormenix.views.models.PeopleDisplayItem

class WhoIsInFragment : Fragment() {

    private lateinit var binding: FragmentWhoIsInBinding
    /**
     * Scoped to the activity, so other fragments in the same activity get the same instance; the
     * factory lambda runs only when no instance exists yet.
     */
    private val peopleViewModel: PeopleViewModel by activityViewModels {
        PeopleViewModelFactory(PeopleRepository())
    }
    /**
     * Assigned in setupObserver, which must run before these are passed to observe, or reading
     * them throws UninitializedPropertyAccessException.
     */
    private lateinit var whoIsPresentObserver: Observer<Resource<GeneralItems<Employee>>>
    private lateinit var whoIsAbsentObserver: Observer<Resource<GeneralItems<Employee>>>
    private lateinit var checkedInViewAdapter: PeopleAdapter
    private lateinit var needCheckInViewAdapter: PeopleAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWhoIsInBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupObserver() {

        whoIsPresentObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // Null data or null items become an empty list, so the header shows a count of
                    // 0 and the empty state is displayed.
                    val transformedEmployee= TextUtil.transformEmployee(it.data?.items ?: emptyList() )
                    showCheckedInPeople(transformedEmployee)
                    // For example, with 3 items the header reads the label followed by " (3)".
                    binding.checkedInMaterialTextView.text = String.format("%s (%s)", getString(R.string.GENERAL_CHECKED_IN), transformedEmployee.size)
                }

                // An error only hides the progress bar, so the list and header keep whatever the
                // last success set.
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }
            }
        }

        whoIsAbsentObserver =
            Observer {
                when (it.status) {


                    Resource.Status.SUCCESS -> {
                        ViewUtil.gone(binding.progressBarContainer)
                        val transformedEmployee = TextUtil.transformEmployee(it.data?.items ?: emptyList())
                        showNeedCheckInPeople(transformedEmployee)
                        // Same "%s (%s)" layout as the checked-in header, using this list's size.
                        binding.needCheckInMaterialTextView.text =
                            String.format("%s (%s)", getString(R.string.GENERAL_NEEDS_TO_CHECK_IN), transformedEmployee.size)
                    }

                    Resource.Status.ERROR -> {
                        ViewUtil.gone(binding.progressBarContainer)
                    }

                    Resource.Status.LOADING -> {
                        ViewUtil.show(binding.progressBarContainer)
                    }
                }
            }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must come before the observe calls below, because they read the lateinit observers it
        // assigns.
        setupObserver()

        PeopleViewModelFactory(PeopleRepository())

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never reach
        // a stale binding.
        peopleViewModel.getWhoIsOutAbsent().observe(viewLifecycleOwner, whoIsAbsentObserver)

        peopleViewModel.getWhoIsOutPresent().observe(viewLifecycleOwner, whoIsPresentObserver  )


    }

    private fun showCheckedInPeople(people: List<PeopleDisplayItem>) {
        val layoutManager = LinearLayoutManager(context)

        // A new adapter is built on every success, and a tap publishes the employee id as a
        // fragment result under the key "EMPLOYEE_ID" to the parent fragment manager.
        checkedInViewAdapter = PeopleAdapter(people, requireContext(), true) { employeeId ->
            parentFragmentManager.setFragmentResult(
                "EMPLOYEE_ID",
                bundleOf("EMPLOYEE_ID" to employeeId)
            )
        }

        binding.checkedInRecyclerView.layoutManager = layoutManager
        binding.checkedInRecyclerView.adapter = checkedInViewAdapter

        // An empty list hides the RecyclerView and shows the empty-state layout; otherwise the
        // reverse.
        if (people.isEmpty()){
            ViewUtil.show(binding.emptyStateLinearlayout)
            ViewUtil.gone(binding.checkedInRecyclerView)
        }else{
            ViewUtil.gone(binding.emptyStateLinearlayout)
            ViewUtil.show(binding.checkedInRecyclerView)
        }
    }

    private fun showNeedCheckInPeople(people: List<PeopleDisplayItem>) {
        val layoutManager = LinearLayoutManager(context)

        // Uses the same result key as the checked-in list, so a receiver cannot tell from the
        // result which list was tapped.
        needCheckInViewAdapter =
            PeopleAdapter(people, requireContext(), true) { employeeId ->
                parentFragmentManager.setFragmentResult(
                    "EMPLOYEE_ID",
                    bundleOf("EMPLOYEE_ID" to employeeId)
                )
            }

        binding.needCheckInRecyclerView.layoutManager = layoutManager
        binding.needCheckInRecyclerView.adapter = needCheckInViewAdapter

        // Toggles this list's own empty-state view, separate from the checked-in one.
        if (people.isEmpty()){
            ViewUtil.show(binding.needCheckInEmptyStateLinearlayout)
            ViewUtil.gone(binding.needCheckInRecyclerView)
        }else{
            ViewUtil.gone(binding.needCheckInEmptyStateLinearlayout)
            ViewUtil.show(binding.needCheckInRecyclerView)
        }
    }


}
