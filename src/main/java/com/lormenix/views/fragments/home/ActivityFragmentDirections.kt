/*
 * Builds the navigation requests that move the user from the activity screen to its other
 * destinations. Callers use only the companion factory functions. The parameterless ones return a
 * plain action id with no arguments. The others wrap their values in a private data class whose
 * arguments getter packs them into a Bundle under fixed string keys. The receiving screen must
 * read each value under the same key.
 */
package com.lormenix.views.fragments.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R
import com.lormenix.api.models.timeTracking.AttendanceLocations
import java.io.Serializable

/**
 * The private constructor stops anyone creating instances, so the companion object is the only
 * entry point.
 */
class ActivityFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same employeeId are equal and hash alike, which
   * matters wherever directions are compared.
   */
  private data class ActionActivityFragmentToProfileFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activityFragment_to_profileFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing a returned Bundle never
        // alters this object or later reads.
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  /**
   * The defaults here match the factory's defaults, so omitted values arrive at the destination as
   * null locations, id -1 and attendance mode true.
   */
  private data class ActionActivityFragmentToCheckInOutFragment(
    public val employeeName: String?,
    public val attendanceLocations: AttendanceLocations? = null,
    public val employeeId: Int = -1,
    public val isForAttendance: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activityFragment_to_checkInOutFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check picks putParcelable or putSerializable at runtime. If AttendanceLocations
        // implements neither interface, no "attendanceLocations" entry is written at all. A null
        // value is still stored under the key by whichever branch runs.
        if (Parcelable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
          result.putParcelable("attendanceLocations", this.attendanceLocations as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
          result.putSerializable("attendanceLocations", this.attendanceLocations as
              Serializable?)
        }
        // The -1 default is passed through unchanged, so the destination has to treat -1 as "no id
        // supplied" itself.
        result.putInt("employeeId", this.employeeId)
        result.putBoolean("isForAttendance", this.isForAttendance)
        // employeeName is nullable, and a null value is stored as a null string under the key
        // rather than being left out.
        result.putString("employeeName", this.employeeName)
        return result
      }
  }

  private data class ActionActivityFragmentToDocumentsFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activityFragment_to_documentsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionActivityFragmentToFinancialsFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activityFragment_to_financialsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  /**
   * This class carries the hubFragment action id rather than an activityFragment one. Navigating
   * with it works only where the navigation controller can resolve that action from the current
   * destination.
   */
  private data class ActionHubFragmentToLeaveManagementFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_leaveManagementFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionActivityFragmentToVacationLeavesFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activityFragment_to_vacationLeavesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  /**
   * timeOffItems is passed as a single String exactly as given. Any structure inside it is up to
   * the caller and the receiver.
   */
  private data class ActionActivityFragmentToMyTimeOffFragment(
    public val timeOffItems: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activityFragment_to_myTimeOffFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("timeOffItems", this.timeOffItems)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and an empty arguments Bundle, so the
     * destination receives no values.
     */
    public fun actionActivityFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_notificationFragment)

    public fun actionActivityFragmentToProfileFragment(employeeId: Int): NavDirections =
        ActionActivityFragmentToProfileFragment(employeeId)

    /**
     * For example, a call with only "Ann" yields employeeName "Ann", attendanceLocations null,
     * employeeId -1 and isForAttendance true. These are the values the Bundle then carries.
     */
    public fun actionActivityFragmentToCheckInOutFragment(
      employeeName: String?,
      attendanceLocations: AttendanceLocations? = null,
      employeeId: Int = -1,
      isForAttendance: Boolean = true,
    ): NavDirections = ActionActivityFragmentToCheckInOutFragment(employeeName,
        attendanceLocations, employeeId, isForAttendance)

    public fun actionActivityFragmentToApprovalsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_approvalsFragment)

    public fun actionActivityFragmentToSettingsMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_settingsMainFragment)

    public fun actionActivityFragmentToReleaseNotesListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_releaseNotesListFragment)

    public fun actionActivityFragmentToPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_preferencesFragment)

    public fun actionActivityFragmentToChangeLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_changeLanguageFragment)

    public fun actionActivityFragmentToNewRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_newRequestsFragment)

    public fun actionActivityFragmentToDocumentsFragment(employeeId: Int): NavDirections =
        ActionActivityFragmentToDocumentsFragment(employeeId)

    public fun actionActivityFragmentToFinancialsFragment(employeeId: Int): NavDirections =
        ActionActivityFragmentToFinancialsFragment(employeeId)

    public fun actionActivityFragmentToCalendarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_calendarFragment)

    public fun actionActivityFragmentToAnnouncementsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_announcementsFragment)

    public fun actionActivityFragmentToEventsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_eventsFragment)

    /**
     * This factory is grouped with the activity-screen actions but returns the hubFragment-based
     * directions described above.
     */
    public fun actionHubFragmentToLeaveManagementFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToLeaveManagementFragment(employeeId)

    public fun actionActivityFragmentToVacationLeavesFragment(employeeId: Int): NavDirections =
        ActionActivityFragmentToVacationLeavesFragment(employeeId)

    /**
     * A non-null String is required here, unlike employeeName, so a null value fails at the call
     * site.
     */
    public fun actionActivityFragmentToMyTimeOffFragment(timeOffItems: String): NavDirections =
        ActionActivityFragmentToMyTimeOffFragment(timeOffItems)

    public fun actionActivityFragmentToWhoOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_whoOutFragment)

    public fun actionActivityFragmentToWhoInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_whoInFragment)

    /**
     * The remaining factories up to this one carry no arguments, so their destinations must obtain
     * any data they need by other means.
     */
    public fun actionActivityFragmentToBillableTimeSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activityFragment_to_billableTimeSheetFragment)
  }
}
