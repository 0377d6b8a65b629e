/*
 * Shows a four-column grid of work-profile tiles for one employee and opens the matching detail
 * screen when a tile is tapped. The employee id and a time-sheet-only flag come from the fragment
 * arguments in onCreate. onViewCreated builds the tile list from that flag, gives it to the
 * adapter, and passes a click callback that maps the tapped tile's AppEnums.Apps value to a
 * navigation action. Every action starts from the profile destination and carries the same
 * employee id.
 */
package com.lormenix.views.fragments.profile.workspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lormenix.R
import com.lormenix.databinding.FragmentWorkspaceBinding
import com.lormenix.utils.AppEnums
import com.lormenix.utils.UiUtils
import com.lormenix.views.adapters.profile.WorkProfileAdapter
import com.lormenix.views.fragments.profile.ProfileFragmentDirections

class WorkspaceFragment : Fragment() {

    /**
     * Passed to UiUtils.getWorkProfileUIData to decide which tiles are built. It stays false when
     * the fragment has no arguments.
     */
    private var showOnlyTimeSheet = false
    /**
     * Stays -1 only when there is no arguments bundle at all. A bundle that lacks the key makes
     * getInt return 0 instead.
     */
    private var employeeId = -1
    private lateinit var binding: FragmentWorkspaceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            employeeId = it.getInt("employeeId")
            showOnlyTimeSheet = it.getBoolean("showOnlyTimeSheet")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWorkspaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four columns laid out top to bottom, so ten tiles fill three rows of 4, 4 and 2.
        binding.workProfileRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        // The tile list is built once per view, so a flag read in onCreate applies to every view
        // this fragment creates.
        val data = UiUtils.getWorkProfileUIData(requireContext(),showOnlyTimeSheet)
        // The two colour resources and the context go to the adapter. The trailing lambda is the
        // click callback that receives the tapped tile's enum value.
        binding.workProfileRecyclerView.adapter = WorkProfileAdapter(
            data, R.color.brand_primary, requireContext(), R.color.white
        ) {
            // Each branch is ProfileFragmentDirections navigation for one tile, so the navigation
            // controller's current destination must own these actions. If it does not, navigate
            // throws instead of opening the screen.
            when (it) {
                AppEnums.Apps.PERSONAL -> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToPersonalFragment(
                            employeeId
                        )
                    )
                }
                AppEnums.Apps.DOCUMENTS -> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToDocumentsFragment(
                            employeeId
                        )
                    )
                }
                AppEnums.Apps.LEAVES -> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToLeaveManagementFragment(
                            employeeId
                        )
                    )
                }
                AppEnums.Apps.SHIFTS -> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToShiftsFragment(
                            employeeId
                        )
                    )
                }
                AppEnums.Apps.JOB_INFO -> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToJobInfoFragment(
                            employeeId
                        )
                    )
                }
                AppEnums.Apps.ASSETS -> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToAssetsFragment(
                            employeeId
                        )
                    )
                }
                AppEnums.Apps.CONTRACTS -> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToContractsFragment(
                            employeeId
                        )
                    )
                }
                AppEnums.Apps.FINANCIALS -> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToFinancialsFragment(
                           employeeId
                        )
                    )
                }
                // The time tile gets its own destination, separate from shifts and leaves, and
                // receives the same employeeId.
                AppEnums.Apps.TIME-> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToTimeFragment(
                            employeeId
                        )
                    )
                }
                // Every branch passes the unchanged employeeId. A missing argument therefore
                // reaches the detail screen as -1 or 0.
                AppEnums.Apps.BENEFITS -> {
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToBenefitsFragment(
                            employeeId
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
