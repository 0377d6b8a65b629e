/*
 * Hosts one leave-type screen at a time inside a child container and lets the user switch the type
 * from a bottom-sheet picker. The employee id is read from the navigation arguments in
 * onCreateView, and onViewCreated then shows the vacation screen first. Each child screen gets
 * this fragment as its toolbar-title listener. A tap on a child's title calls back here and opens
 * the picker, and the chosen item's id selects which loader replaces the current child.
 */
package com.lormenix.views.fragments.dashboard.leaves

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentLeaveManagementBinding
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemFilterFragment

class LeaveManagementFragment : BaseFragment(), VacationLeavesFragment.OnToolbarTitleClickListener,
    SickLeaveFragment.OnToolbarTitleClickListener,UnpaidLeaveFragment.OnToolbarTitleClickListener,
    SpecialLeaveFragment.OnToolbarTitleClickListener, RemoteLeaveFragment.OnToolbarTitleClickListener {

    private lateinit var binding: FragmentLeaveManagementBinding
    /**
     * Copied from args when the view is created and stays null until onCreateView runs; only the
     * vacation screen receives it.
     */
    private var employeeId: Int? = null
    /**
     * Resolved lazily from the fragment's arguments bundle, so the first read fails if employeeId
     * was not supplied (see LeaveManagementFragmentArgs.fromBundle).
     */
    private val args: LeaveManagementFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeaveManagementBinding.inflate(inflater, container, false)
        // Get the employeeId from the arguments
        employeeId = args.employeeId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default to loading the Vacation fragment
        loadVacationFragment()
    }


    /**
     * Called by whichever child screen is showing when its toolbar title is tapped; every tap
     * builds and shows a new picker.
     */
    override fun onToolbarTitleClicked() {
        setupToolbarDropdown()
    }

    private fun setupToolbarDropdown() {
        val titles = listOf(
            getString(R.string.GENERAL_LEAVE_VACATION),
            getString(R.string.GENERAL_LEAVE_SICK),
            getString(R.string.GENERAL_LEAVE_SPECIAL),
            getString(R.string.GENERAL_LEAVE_UNPAID),
            getString(R.string.GENERAL_REMOTE_WORK)
        )
        val filterTitle = getString(R.string.GENERAL_LEAVE_TYPE)
        // Leave types offered in the dropdown
        val leaveList: ArrayList<GeneralItemObject> = arrayListOf(
            GeneralItemObject(id = 1, name = getString(R.string.GENERAL_LEAVE_VACATION), translatedValue = getString(R.string.GENERAL_LEAVE_VACATION)), // Vacation
            GeneralItemObject(id = 2, name = getString(R.string.GENERAL_LEAVE_SICK), translatedValue = getString(R.string.GENERAL_LEAVE_SICK)), // Sick Leave
            GeneralItemObject(id = 3, name = getString(R.string.GENERAL_LEAVE_SPECIAL), translatedValue = getString(R.string.GENERAL_LEAVE_SPECIAL)), // Special Leave
            GeneralItemObject(id = 4, name = getString(R.string.GENERAL_LEAVE_UNPAID), translatedValue = getString(R.string.GENERAL_LEAVE_UNPAID)), // Unpaid Leave
            GeneralItemObject(id = 5, name = getString(R.string.GENERAL_REMOTE_WORK), translatedValue = getString(R.string.GENERAL_REMOTE_WORK)) // Remote Leave
        )

        // The callback switches on the ids given in leaveList, so an entry's id and its branch
        // must change together; choosing the item with id 3, for example, loads the special-leave
        // screen. An id outside 1..5 matches no branch and leaves the current screen in place.
        val bottomSheetFragment = ItemFilterFragment.newInstance(filterTitle, leaveList) { selectedItem ->
            when (selectedItem.id) {
                1 -> loadVacationFragment()
                2 -> loadSickLeaveFragment()
                3 -> loadSpecialLeaveFragment()
                4 -> loadUnpaidLeaveFragment()
                5 -> loadRemoteLeaveFragment()
            }
        }

        // Shown through childFragmentManager, the same manager that holds the leave screens.
        bottomSheetFragment.show(childFragmentManager, "ItemChoiceDialog")
    }

    private fun loadVacationFragment() {
        // By the time onViewCreated runs, employeeId holds the non-null Int from args, so let
        // yields a fragment; the null checks only matter if the id was never set.
        val fragment = employeeId?.let { VacationLeavesFragment.newInstance(it, true) }
        if (fragment != null) {
            fragment.toolbarTitleClickListener = this
        }
        if (fragment != null) {
            replaceChildFragment(fragment)
        }
    }

    private fun loadSickLeaveFragment() {
        // This screen is built without the employee id, and its dropdown flag is set directly
        // rather than passed to a factory.
        val fragment = SickLeaveFragment()
        fragment.toolbarTitleClickListener = this
        fragment.dropDownVisible = true
        replaceChildFragment(fragment)
    }

    private fun loadUnpaidLeaveFragment() {
        val fragment = UnpaidLeaveFragment()
        fragment.toolbarTitleClickListener = this
        fragment.dropDownVisible = true
        replaceChildFragment(fragment)
    }

    private fun loadRemoteLeaveFragment() {
        // Unlike the sick, unpaid and special screens, remote work is created through
        // newInstance() and then configured the same way.
        val fragment = RemoteLeaveFragment.newInstance()
        fragment.toolbarTitleClickListener = this
        fragment.dropDownVisible = true
        replaceChildFragment(fragment)
    }

    private fun loadSpecialLeaveFragment() {
        val fragment = SpecialLeaveFragment()
        fragment.toolbarTitleClickListener = this
        fragment.dropDownVisible = true
        replaceChildFragment(fragment)
    }

    /**
     * replace removes whatever is already in child_fragment_container, so only one leave screen is
     * attached at a time; commit schedules the transaction instead of running it immediately.
     */
    private fun replaceChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.child_fragment_container, fragment)
            .commit()
    }
}
