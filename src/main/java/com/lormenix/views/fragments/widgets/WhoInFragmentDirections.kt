/*
 * Packages an employee name, optional attendance locations, an employee id and an attendance flag
 * into a navigation Bundle tied to one fixed action id. The data class is private, so instances
 * come only from the companion factory, which has the same defaults: null locations, id -1 and
 * flag true.
 */
package com.lormenix.views.fragments.widgets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lormenix.R
import com.lormenix.api.models.timeTracking.AttendanceLocations
import java.io.Serializable

class WhoInFragmentDirections private constructor() {

  private data class ActionWhoInFragmentToCheckInOutFragment(

    val employeeName: String?,

  val attendanceLocations: AttendanceLocations? = null,

val employeeId: Int = -1,

val isForAttendance: Boolean = true

  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      // Locations are stored as Parcelable, or else as Serializable, depending on which interface
      // AttendanceLocations implements. If it implements neither, the key is left out. When a
      // branch matches, a null value is still put under the key.
      if (Parcelable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
          result.putParcelable("attendanceLocations", this.attendanceLocations as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
          result.putSerializable("attendanceLocations", this.attendanceLocations as Serializable?)
      }
      result.putInt("employeeId", this.employeeId)
      result.putBoolean("isForAttendance", this.isForAttendance)
      result.putString("employeeName", this.employeeName)
      return result
    }

    override val actionId: Int = R.id.action_whoInFragment_to_checkInOutFragment

  }

  companion object {
    fun actionWhoInFragmentToCheckInOutFragment(employeeName: String?, attendanceLocations: AttendanceLocations? =
        null, employeeId: Int = -1, isForAttendance: Boolean = true): NavDirections =
        ActionWhoInFragmentToCheckInOutFragment(employeeName, attendanceLocations, employeeId,
        isForAttendance)
  }
}
