/*
 * Builds the NavDirections for the actions that leave the leave management screen, and the private
 * constructor leaves the companion factories as the only way to get them. Only the vacation action
 * carries an argument. The sick, special and unpaid actions carry just their action id, and no
 * action is defined here for remote work.
 */
package com.lormenix.views.fragments.dashboard.leaves

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R

class LeaveManagementFragmentDirections private constructor() {
  /**
   * Pairs the vacation action id with an employeeId, which arguments packs into a fresh Bundle on
   * every read.
   */
  private data class ActionLeaveManagementFragmentToVacationLeavesFragment(
    val employeeId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_leaveManagementFragment_to_vacationLeavesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  companion object {
    fun actionLeaveManagementFragmentToVacationLeavesFragment(employeeId: Int): NavDirections =
        ActionLeaveManagementFragmentToVacationLeavesFragment(employeeId)

    /**
     * ActionOnlyNavDirections supplies only the action id and an empty arguments bundle.
     */
    fun actionLeaveManagementFragmentToSickLeaveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaveManagementFragment_to_sickLeaveFragment)

    fun actionLeaveManagementFragmentToSpecialLeaveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaveManagementFragment_to_specialLeaveFragment)

    fun actionLeaveManagementFragmentToUnpaidLeaveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaveManagementFragment_to_unpaidLeaveFragment)
  }
}
