/*
 * Shows an employee's time tracking records in a list, fetched through TimeViewModel for the
 * employeeId read from the fragment arguments. onViewCreated builds the observer first, then the
 * view model, and then observes getTimeTracking with the view lifecycle, so updates stop once the
 * view is destroyed. The observer shows the progress overlay while loading. On success it fills
 * the recycler and toggles the empty layout. On error it passes the message through ErrorParse to
 * onError.
 */
package com.lormenix.views.fragments.profile.workspace.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormenix.api.core.ErrorParse
import com.lormenix.databinding.FragmentTimeTrackingBinding
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.time.TimeTracking
import com.lormenix.repository.TimeRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.TimeViewModel
import com.lormenix.viewmodels.TimeViewModelFactory
import com.lormenix.views.adapters.profile.TimeTrackingAdapter
import com.lormenix.views.base.BaseFragment

class TimeTrackingFragment : BaseFragment() {
    private lateinit var binding: FragmentTimeTrackingBinding
    private lateinit var timeViewModel: TimeViewModel
    private lateinit var timeTrackingObserver: Observer<Resource<GeneralItems<TimeTracking>>>
    /**
     * Stays -1 only when the fragment has no arguments at all; Bundle.getInt returns 0 when the
     * key is absent, so a bundle without employeeId sends 0.
     */
    private var employeeId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            employeeId = it.getInt("employeeId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeTrackingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observe call below, because timeTrackingObserver is lateinit and
        // reading it earlier throws.
        setupObserves()

        timeViewModel = ViewModelProvider(
            this,
            TimeViewModelFactory(TimeRepository())
        )[TimeViewModel::class.java]

        // Bound to viewLifecycleOwner rather than the fragment, so a recreated view gets a fresh
        // subscription and the old binding is not touched.
        timeViewModel.getTimeTracking(employeeId).observe(viewLifecycleOwner, timeTrackingObserver)
    }

    private fun setupObserves() {
        timeTrackingObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    // A new layout manager is set on every successful emission, not once in
                    // onCreateView.
                    binding.timeTrackingLayout.recordsRecyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    // When the response carries no items list, nothing here runs: the old adapter
                    // and the empty layout keep their previous state.
                    it.data?.items?.let { timeInOutRecords ->
                        binding.timeTrackingLayout.recordsRecyclerView.adapter =
                            TimeTrackingAdapter(timeInOutRecords, requireContext())
                        // Inside let the list is already non-null, so only emptiness decides
                        // whether the empty layout is shown.
                        if (timeInOutRecords.isNullOrEmpty()) ViewUtil.show(binding.emptyLinearLayout)
                        else ViewUtil.gone(binding.emptyLinearLayout)
                    }
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    it.message!!.let { error ->
                        onError(
                            ErrorParse().transform(
                                error,
                                requireContext()
                            )
                        )
                    }
                    // The overlay is hidden only after the error has been handed to onError.
                    ViewUtil.gone(binding.progressBarContainer)
                }
            }
        }
    }
}
