/*
 * Builds the navigation directions for actions that leave the dashboard. Each companion function
 * returns a NavDirections for one action id. Actions with no arguments use
 * ActionOnlyNavDirections, whose argument bundle is empty. The vacation leave, documents and
 * shifts actions use private data classes that put the employee id into the bundle under
 * "employeeId". Callers can only reach these through the companion functions, because both the
 * outer constructor and the data classes are private.
 */
package com.lormenix.views.fragments.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R

class DashboardFragmentDirections private constructor() {
  /**
   * As a data class it compares by employeeId, so two directions built with the same id are equal.
   */
  private data class ActionDashboardFragmentToVacationLeavesFragment(
    public val employeeId: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_dashboardFragment_to_vacationLeavesFragment

    /**
     * A new Bundle is built on every read, so changes made to one returned bundle never show up in
     * a later read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionDashboardFragmentToDocumentsFragment(
    public val employeeId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_documentsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionDashboardFragmentToShiftsFragment(
    public val employeeId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_shiftsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  public companion object {
    /**
     * Wraps the id without checking it, so any Int, including zero or a negative value, is passed
     * through as it is.
     */
    public fun actionDashboardFragmentToVacationLeavesFragment(employeeId: Int): NavDirections =
        ActionDashboardFragmentToVacationLeavesFragment(employeeId)

    /**
     * Only the action id is carried here; the sick leave destination receives no arguments from
     * this action.
     */
    public fun actionDashboardFragmentToSickLeaveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_sickLeaveFragment)

    public fun actionDashboardFragmentToSpecialLeaveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_specialLeaveFragment)

    public fun actionDashboardFragmentToUnpaidLeaveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_unpaidLeaveFragment)

    public fun actionDashboardFragmentToDocumentsFragment(employeeId: Int): NavDirections =
        ActionDashboardFragmentToDocumentsFragment(employeeId)

    public fun actionDashboardFragmentToPayslipsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_payslipsFragment)

    public fun actionDashboardFragmentToShiftsFragment(employeeId: Int): NavDirections =
        ActionDashboardFragmentToShiftsFragment(employeeId)

    public fun actionDashboardFragmentToCalendarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_calendarFragment)

    /**
     * This is the only action that the admin-only time sheet button in DashboardFragment uses.
     */
    public fun actionDashboardFragmentToEmployeesTimeSheetsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_employeesTimeSheetsFragment)
  }
}
