/*
 * Shows an employee's holiday policy records in a list, using the employeeId read from the
 * fragment arguments in onCreate. onViewCreated builds the observer first, then gets a
 * TimeViewModel and observes the LiveData that getHolidayPolicy returns for that id. The observer
 * changes the progress container, the list and the empty-state layout according to the Resource
 * status, so every view update goes through that one callback.
 */
package com.lormenix.views.fragments.profile.workspace.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lormenix.databinding.FragmentHolidayBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.time.HolidayPolicyItem
import com.lormenix.repository.TimeRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.TimeViewModel
import com.lormenix.viewmodels.TimeViewModelFactory
import com.lormenix.views.adapters.profile.HolidayPolicyAdapter
import com.lormenix.views.base.BaseFragment

class HolidayFragment : BaseFragment() {
    private lateinit var binding: FragmentHolidayBinding
    private lateinit var timeViewModel: TimeViewModel
    /**
     * Stays -1 when the fragment has no arguments; if arguments exist but lack the key,
     * Bundle.getInt yields 0 instead.
     */
    private var employeeId: Int = -1
    private lateinit var holidayPolicyObserver: Observer<Resource<GeneralItems<HolidayPolicyItem>>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            employeeId = it.getInt("employeeId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupBinding(inflater, container)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observe call below, because holidayPolicyObserver is lateinit and
        // reading it before assignment throws UninitializedPropertyAccessException.
        setupObserves()
        val factory = TimeViewModelFactory(TimeRepository())
        // Scoped to this fragment, so the same ViewModel survives configuration changes and the
        // factory builds one only when none exists yet.
        timeViewModel = ViewModelProvider(this, factory)[TimeViewModel::class.java]
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never runs against a dead binding.
        timeViewModel.getHolidayPolicy(employeeId).observe(viewLifecycleOwner, holidayPolicyObserver)
    }

    private fun setupObserves() {
        holidayPolicyObserver = Observer { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    binding.policyLayout.recordsRecyclerView.addItemDecoration(
                        MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL)
                    )
                    binding.policyLayout.recordsRecyclerView.layoutManager = LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                    )
                    // When data or items is null, no adapter is set and the empty layout keeps
                    // whatever visibility it had before.
                    response.data?.items?.let {
                        binding.policyLayout.recordsRecyclerView.adapter =
                            HolidayPolicyAdapter(it, requireContext())
                        // An empty but non-null list still gets an adapter, and the empty-state
                        // layout is passed to ViewUtil.show alongside it.
                        if (it.isEmpty())
                            ViewUtil.show(binding.emptyLinearLayout)
                        else
                            ViewUtil.gone(binding.emptyLinearLayout)

                    }
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                // An error only passes the progress container to ViewUtil.gone; the list and the
                // empty layout are left as they were.
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }

                else -> {}
            }
        }
    }

    private fun setupBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentHolidayBinding.inflate(inflater, container, false)
    }
}
