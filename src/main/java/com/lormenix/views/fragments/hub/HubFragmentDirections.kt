/*
 * Builds the navigation requests that move from the hub screen to its destinations, each pairing
 * an action id from R.id with the arguments that destination receives. Callers use only the
 * companion's factory functions, which return the NavDirections interface, so the concrete classes
 * stay hidden. Eleven factories take an employeeId and wrap it in a private data class whose
 * arguments Bundle carries it under the key "employeeId". The other seven destinations take no
 * arguments and use ActionOnlyNavDirections. The result is typically passed to
 * NavController.navigate, which looks up the action id in the navigation graph.
 */
package com.lormenix.views.fragments.hub

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R

/**
 * The private constructor means the class cannot be instantiated, so the companion object is the
 * only entry point.
 */
class HubFragmentDirections private constructor() {
  /**
   * A data class, so two instances are equal when their employeeId matches; actionId is declared
   * in the body and does not take part in equals or hashCode.
   */
  private data class ActionHubFragmentToDocumentsFragment(
    public val employeeId: Int,
  ) : NavDirections {
    /**
     * This id must name an action that starts at the hub destination, or navigate rejects it when
     * it is called.
     */
    public override val actionId: Int = R.id.action_hubFragment_to_documentsFragment

    /**
     * The getter builds a new Bundle on every read, so a caller that edits the returned Bundle
     * does not change what a later read returns.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the argument name the documents destination declares, or it
        // will not find the value. For example, employeeId 42 is read back as 42 under
        // "employeeId".
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  /**
   * Has the same structure and key as the documents request and differs only in its action id; the
   * same pattern repeats through the contracts request.
   */
  private data class ActionHubFragmentToPersonalFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_personalFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionHubFragmentToJobInfoFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_jobInfoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionHubFragmentToAssetsFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_assetsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  /**
   * The vacation-leaves and leave-management requests go to separate actions and destinations,
   * even though both carry the same single employeeId.
   */
  private data class ActionHubFragmentToVacationLeavesFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_vacationLeavesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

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

  private data class ActionHubFragmentToFinancialsFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_financialsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionHubFragmentToShiftsFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_shiftsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  /**
   * No value in employeeId is rejected, so 0 or a negative id is passed through into the Bundle
   * unchanged.
   */
  private data class ActionHubFragmentToTimeFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_timeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionHubFragmentToBenefitsFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_benefitsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  private data class ActionHubFragmentToContractsFragment(
    public val employeeId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_contractsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  /**
   * Each factory's return type is NavDirections, so callers cannot see or construct the private
   * request classes directly.
   */
  public companion object {
    public fun actionHubFragmentToDocumentsFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToDocumentsFragment(employeeId)

    public fun actionHubFragmentToPersonalFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToPersonalFragment(employeeId)

    public fun actionHubFragmentToJobInfoFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToJobInfoFragment(employeeId)

    public fun actionHubFragmentToAssetsFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToAssetsFragment(employeeId)

    public fun actionHubFragmentToVacationLeavesFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToVacationLeavesFragment(employeeId)

    public fun actionHubFragmentToLeaveManagementFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToLeaveManagementFragment(employeeId)

    public fun actionHubFragmentToFinancialsFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToFinancialsFragment(employeeId)

    public fun actionHubFragmentToShiftsFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToShiftsFragment(employeeId)

    public fun actionHubFragmentToTimeFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToTimeFragment(employeeId)

    public fun actionHubFragmentToBenefitsFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToBenefitsFragment(employeeId)

    /**
     * This is the last factory that takes an argument; every factory below it needs no employee
     * context.
     */
    public fun actionHubFragmentToContractsFragment(employeeId: Int): NavDirections =
        ActionHubFragmentToContractsFragment(employeeId)

    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so these destinations receive
     * only the action id.
     */
    public fun actionHubFragmentToCalendarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hubFragment_to_calendarFragment)

    public fun actionHubFragmentToEmployeesTimeSheetsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hubFragment_to_employeesTimeSheetsFragment)

    public fun actionHubFragmentToPayslipsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hubFragment_to_payslipsFragment)

    public fun actionHubFragmentToEventsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hubFragment_to_eventsFragment)

    public fun actionHubFragmentToWhoOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hubFragment_to_whoOutFragment)

    public fun actionHubFragmentToAnnouncementsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hubFragment_to_announcementsFragment)

    /**
     * Like the other argument-free factories, this creates a new ActionOnlyNavDirections on each
     * call and keeps no shared state between calls.
     */
    public fun actionHubFragmentToWhoInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hubFragment_to_whoInFragment)
  }
}
