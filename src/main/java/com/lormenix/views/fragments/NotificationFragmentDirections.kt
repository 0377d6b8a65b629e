/*
 * Builds NavDirections for two routes out of the notification screen: one to shifts with an
 * employee id, and one to check-in/out with a name, locations, an id and an attendance flag. The
 * companion factories hide private data classes. Each time their `arguments` getter is read, it
 * builds a new Bundle.
 */
package com.lormenix.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lormenix.R
import com.lormenix.api.models.timeTracking.AttendanceLocations
import java.io.Serializable

class NotificationFragmentDirections private constructor() {
  private data class ActionNotificationFragmentToShiftsFragment(
    val employeeId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationFragment_to_shiftsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionNotificationFragmentToCheckInOutFragment(
    val employeeName: String?,
    val attendanceLocations: AttendanceLocations? = null,
    val employeeId: Int = -1,
    val isForAttendance: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationFragment_to_checkInOutFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage call is picked by checking the AttendanceLocations class at runtime. If the
        // class is neither Parcelable nor Serializable, the key is never written. A null value is
        // still written under the key that was chosen.
        if (Parcelable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
          result.putParcelable("attendanceLocations", this.attendanceLocations as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
          result.putSerializable("attendanceLocations", this.attendanceLocations as Serializable?)
        }
        // When the caller leaves it out, employeeId defaults to -1 and isForAttendance defaults to
        // true.
        result.putInt("employeeId", this.employeeId)
        result.putBoolean("isForAttendance", this.isForAttendance)
        result.putString("employeeName", this.employeeName)
        return result
      }
  }

  companion object {
    fun actionNotificationFragmentToShiftsFragment(employeeId: Int): NavDirections =
        ActionNotificationFragmentToShiftsFragment(employeeId)

    fun actionNotificationFragmentToCheckInOutFragment(
      employeeName: String?,
      attendanceLocations: AttendanceLocations? = null,
      employeeId: Int = -1,
      isForAttendance: Boolean = true
    ): NavDirections = ActionNotificationFragmentToCheckInOutFragment(employeeName,
        attendanceLocations, employeeId, isForAttendance)
  }
}
