/*
 * Builds the navigation action from the team screen to the profile screen and packs the employee
 * id into its arguments Bundle under the key employeeId.
 */
package com.lormenix.views.fragments.team

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lormenix.R

/**
 * The private constructor means the action comes only from the companion factory.
 */
class TeamFragmentDirections private constructor() {
  private data class ActionTeamFragmentToProfileFragment(
    public val employeeId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_teamFragment_to_profileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  public companion object {
    public fun actionTeamFragmentToProfileFragment(employeeId: Int): NavDirections =
        ActionTeamFragmentToProfileFragment(employeeId)
  }
}
