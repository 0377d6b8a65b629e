/*
 * Runs the dashboard screen: onCreateView inflates the view binding, then onViewCreated logs a tab
 * analytics event and wires each button to a navigation action from DashboardFragmentDirections or
 * to the feedback dialog. Destinations that take an employee id read it from UserInfo.getUser()
 * when the button is tapped, not when the view is set up. The time sheet row is visible only when
 * the session user's permission group equals ADMIN, ignoring case. The binding must be assigned
 * before onViewCreated uses it, and the fragment lifecycle calls onCreateView first.
 */
package com.lormenix.views.fragments.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.databinding.FragmentDashboardBinding
import com.lormenix.utils.AppEnums
import com.lormenix.utils.ViewUtil
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.FeedbackDialog
import com.lormenix.views.models.IntroItem
import com.lormenix.views.models.dashboard.CompositeDashboardMenuItem
import com.smartlook.android.core.api.Smartlook

class DashboardFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that call throws.
     */
    private lateinit var binding: FragmentDashboardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Send event for analytics (SmartLook)
        Smartlook.instance.trackEvent(AppEnums.LormeNixEvents.DASHBOARD_TAB.value)

        // Each leave button logs its own event name before it navigates, so the event is sent even
        // if the navigation call then fails; the buttons after the leave buttons navigate without
        // logging.
        binding.sickLeaveBtn.setOnClickListener {
            Smartlook.instance.trackEvent("dashboard_sick_leave")
            findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToSickLeaveFragment())
        }

        binding.specialLeaveBtn.setOnClickListener {
            Smartlook.instance.trackEvent("dashboard_special_leave")
            findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToSpecialLeaveFragment())
        }

        binding.unpaidLeaveBtn.setOnClickListener {
            Smartlook.instance.trackEvent("dashboard_unpaid_leave")
            findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToUnpaidLeaveFragment())
        }

        binding.vacationLeaveBtn.setOnClickListener {
            Smartlook.instance.trackEvent("dashboard_vacation_leave")
            // The id is read at tap time, so it belongs to whatever user UserInfo holds at that
            // moment.
            findNavController()
                .navigate(
                    DashboardFragmentDirections.actionDashboardFragmentToVacationLeavesFragment(
                        UserInfo.getUser().id
                    )
                )
        }

        binding.calendarImageButton.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToCalendarFragment())
        }

        binding.payImageButton.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToPayslipsFragment())
        }

        binding.documentsImageButton.setOnClickListener {
            findNavController()
                .navigate(
                    DashboardFragmentDirections.actionDashboardFragmentToDocumentsFragment(
                        UserInfo.getUser().id
                    )
                )
        }

        binding.feedbackImageButton.setOnClickListener {
            // Showing it through childFragmentManager ties the dialog to this fragment's
            // lifecycle; the tag "FeedbackDialog" identifies it within that manager.
            FeedbackDialog.newInstance().show(childFragmentManager, "FeedbackDialog")
        }

        binding.shiftsImageButton.setOnClickListener {
            findNavController().navigate(
                DashboardFragmentDirections.actionDashboardFragmentToShiftsFragment(
                    UserInfo.getUser().id
                )
            )
        }

        // The listener is set for every user; the visibility check below decides whether the row
        // can be reached at all.
        binding.timeSheetImageButton.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToEmployeesTimeSheetsFragment())
        }

        // A null user or a null permission group makes the comparison false, so the row is hidden.
        // Both sides are lowercased, so a group of "Admin" matches ADMIN and the row is shown.
        val user = SessionManager.getUser(requireContext())
        if (user?.permissionGroup?.lowercase() == AppEnums.PermissionGroup.ADMIN.name.lowercase()) {
            ViewUtil.show(binding.timeSheetLinearlayout)
        } else {
            ViewUtil.gone(binding.timeSheetLinearlayout)
        }
    }

    /**
     * Builds four top-level entries in list order: personal, leave, compensation and documents.
     * The leave entry takes the passed leaves as its children, and compensation holds a single pay
     * child.
     */
    private fun createOptions(leaves: List<CompositeDashboardMenuItem>): List<CompositeDashboardMenuItem> {
        val items = mutableListOf<CompositeDashboardMenuItem>()
        items.add(
            CompositeDashboardMenuItem(
                getString(R.string.GENERAL_PERSONAL),
                R.drawable.adressed_icon
            )
        )
        items.add(CompositeDashboardMenuItem(getString(R.string.GENERAL_LEAVE), R.drawable.leave_icon, leaves))
        items.add(
            CompositeDashboardMenuItem(
                getString(R.string.GENERAL_COMPENSATION), R.drawable.ic_comments_outline,
                mutableListOf(CompositeDashboardMenuItem(getString(R.string.GENERAL_PAY), R.drawable.payslips_icon))
            )
        )
        items.add(
            CompositeDashboardMenuItem(
                getString(R.string.GENERAL_DOCUMENTS),
                R.drawable.ic_file_opened
            )
        )
        return items
    }

    /**
     * The three arrays are parallel and read by index, so illustration i pairs with title i and
     * text i, and all three must keep the same length, three here. The two trailing false values
     * are passed to IntroItem unchanged.
     */
    private fun getIntroItem(): IntroItem {
        return IntroItem(
            intArrayOf(
                R.drawable.my_info_illustration,
                R.drawable.leaves_illustration,
                R.drawable.compensation_illustration
            ),
            intArrayOf(
                R.string.GENERAL_DASHBOARD_TUTORIAL_TITLE_1,
                R.string.GENERAL_LEAVES,
                R.string.GENERAL_COMPENSATION
            ),
            intArrayOf(
                R.string.GENERAL_DASHBOARD_TUTORIAL_TEXT_1,
                R.string.GENERAL_DASHBOARD_TUTORIAL_TEXT_2,
                R.string.GENERAL_DASHBOARD_TUTORIAL_TEXT_3
            ),
            false,
            false
        )
    }

}
