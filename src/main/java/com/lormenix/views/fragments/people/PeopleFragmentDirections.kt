/*
 * Builds the navigation action from the people screen to the profile screen: a private data class
 * pairs the action id with an employee id packed under "employeeId", and the companion factory is
 * the only way to create it.
 */
package com.lormenix.views.fragments.people

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lormenix.R

class PeopleFragmentDirections private constructor() {
  private data class ActionPeopleFragmentToProfileFragment(
    public val employeeId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_peopleFragment_to_profileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
      }
  }

  public companion object {
    public fun actionPeopleFragmentToProfileFragment(employeeId: Int): NavDirections =
        ActionPeopleFragmentToProfileFragment(employeeId)
  }
}
