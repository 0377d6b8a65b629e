package com.lormenix.views.fragments.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentAllPeopleBinding
import com.lormenix.repository.PeopleRepository
import com.lormenix.utils.Resource
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.PeopleViewModel
import com.lormenix.viewmodels.PeopleViewModelFactory
import com.lormenix.views.adapters.people.PeopleAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.models.PeopleDisplayItem

/**
 * The "All" people tab: the signed-in user's own card, then everyone under the active filter
 * (department and search text from the parent screen), page by page as the list is scrolled to its
 * end. The my-team chip narrows the loaded people to the user's team. A tap reports the person's
 * id under "EMPLOYEE_ID", as the other people tabs do.
 */
class AllPeopleFragment : BaseFragment() {

    private lateinit var binding: FragmentAllPeopleBinding
    private val peopleViewModel: PeopleViewModel by activityViewModels {
        PeopleViewModelFactory(PeopleRepository())
    }
    private var people: List<PeopleDisplayItem> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllPeopleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = SessionManager.getUser(requireContext())

        user?.let {
            binding.employeeNameMaterialTextView.text = it.fullName
            UserIndicator.setupIconOrInitials(
                it.avatarThumb, it.fullName, binding.personalImageHolder.userIcon,
                binding.personalImageHolder.userInitials, requireContext()
            )
            binding.cardView.setOnClickListener { _ -> selectEmployee(it.id) }
        }

        // The chip is offered only to users who belong to a team.
        val teamId = user?.team?.id
        if (teamId == null || teamId == 0) ViewUtil.gone(binding.myTeamChip) else ViewUtil.show(binding.myTeamChip)
        binding.myTeamChip.setOnCheckedChangeListener { _, _ -> showPeople() }

        binding.peopleRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.peopleRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    peopleViewModel.loadMorePeople()
                }
            }
        })

        peopleViewModel.getPagingLiveDataPeople().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.LOADING) {
                ViewUtil.show(binding.progressBarContainer)
            } else {
                ViewUtil.gone(binding.progressBarContainer)
                people = it.data ?: listOf()
                showPeople()
            }
        }
        peopleViewModel.getTotalLiveData().observe(viewLifecycleOwner) {
            binding.totalMaterialTextView.text = String.format("(%s)", it ?: 0)
        }
        // The filter holds a value from the start, so this also makes the first load.
        peopleViewModel.getActiveFilterItem().observe(viewLifecycleOwner) {
            peopleViewModel.fetchPeople(false)
        }
    }

    private fun showPeople() {
        val teamId = SessionManager.getUser(requireContext())?.team?.id
        val shown = if (binding.myTeamChip.isChecked && teamId != null) {
            people.filter { it.team?.id == teamId }
        } else people
        binding.peopleRecyclerView.swapAdapter(PeopleAdapter(shown, requireContext()) { employeeId ->
            selectEmployee(employeeId)
        }, false)
        if (shown.isEmpty()) {
            ViewUtil.show(binding.emptyStateLinearlayout)
            ViewUtil.gone(binding.peopleRecyclerView)
        } else {
            ViewUtil.gone(binding.emptyStateLinearlayout)
            ViewUtil.show(binding.peopleRecyclerView)
        }
    }

    private fun selectEmployee(employeeId: Int) {
        // Both hosts (PeopleFragment, TeamFragment) listen on the activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResult("EMPLOYEE_ID", bundleOf("EMPLOYEE_ID" to employeeId))
    }
}
