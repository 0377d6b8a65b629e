/*
 * Shows an org chart as stacked layers of employees in a RecyclerView. The observer is built
 * before the view model is created and subscribed to. Each successful load resets the layers to a
 * single top layer and rebuilds the adapter. Progress is shown while loading and hidden on success
 * or error. The adapter's click callback then grows or shrinks the same layer map it was given and
 * reports each change as a range of rows.
 */
package com.lormenix.views.fragments.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lormenix.databinding.FragmentOrgChartBinding
import com.lormenix.models.TeamHeads
import com.lormenix.models.profile.Employee
import com.lormenix.repository.PeopleRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.views.adapters.team.OrgChartAdapter

class OrgChartFragment : Fragment() {
    private lateinit var binding: FragmentOrgChartBinding
    private lateinit var orgChartAdapter: OrgChartAdapter
    /**
     * Keys are layer indexes counting up from 0, and each value is the employees of one row. The
     * adapter holds this same map, so the notify calls below describe edits made here.
     */
    private var teamLayers = mutableMapOf<Int, ArrayList<Employee>>()
    private lateinit var orgChartObserver: Observer<Resource<TeamHeads>>
    private var hashMap: HashMap<Int, Employee>? = null
    private lateinit var peopleViewModel: PeopleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrgChartBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the observe call, because orgChartObserver is lateinit and would
        // otherwise be read before it is set.
        setupObserver()

        val peopleRepository = PeopleRepository()
        val factory = PeopleViewModelFactory(peopleRepository)
        peopleViewModel = ViewModelProvider(this, factory).get(PeopleViewModel::class.java)

        peopleViewModel.getOrgChart().observe(viewLifecycleOwner, orgChartObserver)
    }

    private fun setupObserver() {
        val binding = this.binding
        orgChartObserver = Observer { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    teamLayers.clear()
                    // A null result or a null chart gives an empty top layer instead of failing.
                    teamLayers[0] = ArrayList(resource.data?.chart ?: listOf())
                    updateList()
                }
                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                }
                else -> {}
            }
        }
    }

    private fun updateList() {
        binding.teamHeadsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The callback passes the clicked layer index, a type that this code ignores, and the
        // clicked employee.
        orgChartAdapter = OrgChartAdapter(teamLayers, requireContext(), { layer, type, item ->
            if (item?.isExpanded == true) {
                // Expanding adds the children as the next layer
                if (!item.children.isNullOrEmpty()) {
                    // The children become the layer right after the clicked one, which is one row
                    // inserted at position layer + 1.
                    teamLayers[layer + 1] = item.children
                    orgChartAdapter.notifyItemRangeInserted(layer + 1, 1)
                }
            } else {
                // Collapsing drops every layer below the clicked one
                val last = teamLayers.maxByOrNull { it.key }!!
                if (layer + 1 <= last.key) {
                    for (index in last.key downTo layer + 1) {
                        teamLayers.remove(index)
                    }
                    // With layers 0 to 3 and a collapse at layer 1, keys 3 and 2 are removed,
                    // which gives 2 rows starting at position 2. A collapse on the last layer
                    // removes nothing.
                    orgChartAdapter.notifyItemRangeRemoved(layer + 1, last.key - layer)
                }
            }
        })

        binding.teamHeadsRecyclerView.adapter = orgChartAdapter
    }

}
