/*
 * Builds the navigation action from the employee timesheets screen to the attendance screen. The
 * companion's public factory wraps its four arguments in a private data class. That class's
 * arguments getter packs them into a Bundle under keys equal to the property names, which the
 * navigation controller hands to the destination. Each argument defaults to 0 or false when the
 * caller omits it.
 */
package com.lormenix.views.fragments.timesheets

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.lormenix.R

class EmployeesTimeSheetsFragmentDirections private constructor() {
  private data class ActionEmployeesTimeSheetsFragmentToAttendanceFragment(
    public val employeeId: Int = 0,
    public val showHeader: Boolean = false,
    public val selectedApprovalPeriod: Int = 0,
    public val isAdmin: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_employeesTimeSheetsFragment_to_attendanceFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A fresh Bundle is built on every read of arguments, so each navigation gets its own copy
        // of the four values.
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        result.putBoolean("showHeader", this.showHeader)
        result.putInt("selectedApprovalPeriod", this.selectedApprovalPeriod)
        result.putBoolean("isAdmin", this.isAdmin)
        return result
      }
  }

  public companion object {
    public fun actionEmployeesTimeSheetsFragmentToAttendanceFragment(
      employeeId: Int = 0,
      showHeader: Boolean = false,
      selectedApprovalPeriod: Int = 0,
      isAdmin: Boolean = false,
    ): NavDirections = ActionEmployeesTimeSheetsFragmentToAttendanceFragment(
      employeeId,
      showHeader, 
      selectedApprovalPeriod, 
      isAdmin
    )
  }
}
