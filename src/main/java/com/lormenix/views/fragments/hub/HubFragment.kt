/*
 * Shows a hub screen with two tile lists, personal apps and company apps, that the user can switch
 * between a four-column grid and a vertical list. Once the view exists it builds a HubViewModel
 * over a DashboardRepository, observes its timesheet-access LiveData and starts the fetch. Nothing
 * is drawn until a non-null response arrives; only then are the access flag and the session user's
 * id stored, the lists rendered and the toggle button wired. Every tile tap passes an
 * AppEnums.Apps value to handleAction, which navigates to the matching destination.
 */
package com.lormenix.views.fragments.hub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.FragmentHubBinding
import com.lormenix.models.TimeSheetAccessResponse
import com.lormenix.repository.DashboardRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.UiUtils
import com.lormenix.viewmodels.HubViewModel
import com.lormenix.viewmodels.HubViewModelFactory
import com.lormenix.views.adapters.hub.HubListViewAdapter
import com.lormenix.views.adapters.profile.WorkProfileAdapter
import com.lormenix.views.base.BaseFragment

class HubFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentHubBinding
    /**
     * Starts true, so the first render after a response is the grid; only the toggle button flips
     * it.
     */
    private var isGridView = true
    private lateinit var hubViewModel: HubViewModel
    /**
     * Stays false until a response arrives; it is passed to the company-apps data builder each
     * time the lists are rebuilt.
     */
    private var canAccessTimeSheet = false
    /**
     * Holds -1 when no session user is found, and that -1 is then passed as the navigation
     * argument.
     */
    private var employeeId : Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment framework attaches the returned root itself.
        binding = FragmentHubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val repository = DashboardRepository()
        val viewModelFactory = HubViewModelFactory(repository)
        // The factory is needed to hand the repository to HubViewModel; the provider scopes it to
        // this fragment, so it survives configuration changes.
        hubViewModel = ViewModelProvider(this, viewModelFactory).get(HubViewModel::class.java)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; null
        // emissions are skipped.
        hubViewModel.timeSheetAccessLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                handleApiResponse(it)
            }
        })

        // Runs on every onViewCreated, so returning to this screen starts a new fetch.
        hubViewModel.fetchTimeSheetAccess()

    }

    private fun handleApiResponse(response: TimeSheetAccessResponse) {
        // Falls back to false when either canAccess or its timesheets value is null.
        canAccessTimeSheet = response.canAccess?.timesheets ?: false
        val user = SessionManager.getUser(requireContext())
        employeeId = user?.id ?: -1
        // Rendering waits for the response, so both RecyclerViews stay empty until it arrives.
        decideView()
        // Set on each response; a later response replaces the earlier listener rather than adding
        // a second one. For example, one tap from the grid sets isGridView to false and shows the
        // list with the ic_grid_four icon.
        binding.gridAppCompatImageView.setOnClickListener {
            isGridView = !isGridView
            decideView()
        }

    }

    private fun decideView() {
        // Rebuilds both lists from scratch on each call rather than only swapping layout managers.
        if (isGridView) {
            initGridView()
            binding.gridAppCompatImageView.setImageResource(com.lormenix.R.drawable.ic_grid_row_3)
        } else {
            initListView()
            binding.gridAppCompatImageView.setImageResource(com.lormenix.R.drawable.ic_grid_four)
        }
    }

    private fun initGridView() {
        // Populate each RecyclerView with items from the UiUtils class
        binding.myAppsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        // The personal list always passes false to its data builder, whatever the access flag is.
        binding.myAppsRecyclerView.adapter = WorkProfileAdapter(
            UiUtils.getWorkProfileUIData(requireContext(), false),
            R.color.brand_primary,
            requireContext(),
            R.color.brand_light,
        ) { appItem ->
            handleAction(appItem)
        }

        binding.companyAppsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.companyAppsRecyclerView.adapter = WorkProfileAdapter(
            UiUtils.getCompanyAppsUIData(requireContext(), canAccessTimeSheet),
            R.color.standard_blue,
            requireContext(),
            R.color.brand_light,
        ) { appItem ->
            handleAction(appItem)
        }
    }

    /**
     * Mirrors initGridView with linear layouts and HubListViewAdapter, which takes no second
     * colour.
     */
    private fun initListView() {
        // Populate each RecyclerView with items from the UiUtils class
        binding.myAppsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.myAppsRecyclerView.adapter = HubListViewAdapter(
            UiUtils.getWorkProfileUIData(requireContext(), false),
            R.color.brand_primary,
            requireContext(),
        ) { appItem ->
            handleAction(appItem)
        }

        binding.companyAppsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.companyAppsRecyclerView.adapter = HubListViewAdapter(
            UiUtils.getCompanyAppsUIData(requireContext(), canAccessTimeSheet),
            R.color.standard_blue,
            requireContext(),
        ) { appItem ->
            handleAction(appItem)
        }
    }

    /**
     * The first ten destinations receive employeeId as an argument; the rest take none. Any other
     * enum value falls to else and does nothing.
     */
    private fun handleAction(action: AppEnums.Apps) {
        when (action) {
            AppEnums.Apps.PERSONAL -> {
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToPersonalFragment(employeeId))
            }
            AppEnums.Apps.DOCUMENTS -> {
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToDocumentsFragment(employeeId))
            }
            AppEnums.Apps.LEAVES ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToLeaveManagementFragment(employeeId))
            AppEnums.Apps.SHIFTS ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToShiftsFragment(employeeId))
            AppEnums.Apps.JOB_INFO ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToJobInfoFragment(employeeId))
            AppEnums.Apps.ASSETS ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToAssetsFragment(employeeId))
            AppEnums.Apps.CONTRACTS ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToContractsFragment(employeeId))
            AppEnums.Apps.FINANCIALS->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToFinancialsFragment(employeeId))
            AppEnums.Apps.TIME ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToTimeFragment(employeeId))
            AppEnums.Apps.BENEFITS ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToBenefitsFragment(employeeId))
            AppEnums.Apps.CALENDAR ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToCalendarFragment())
            AppEnums.Apps.TIMESHEET ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToEmployeesTimeSheetsFragment())
            AppEnums.Apps.PAY ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToPayslipsFragment())
            AppEnums.Apps.ANNOUNCEMENTS ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToAnnouncementsFragment())
            AppEnums.Apps.WHO_IN ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToWhoInFragment())
            AppEnums.Apps.WHO_OUT ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToWhoOutFragment())
            AppEnums.Apps.EVENTS ->
                findNavController().navigate(HubFragmentDirections.actionHubFragmentToEventsFragment())
            else -> {}
        }
    }


}
