/*
 * Builds the navigation directions for the three actions that leave the settings screen, and the
 * private constructor leaves the companion factories as the only way to get them. The password
 * action carries a hideToolbar flag, while the other two are action-only directions with no
 * arguments.
 */
package com.lormenix.views.fragments.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R

class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsMainFragmentToChangePasswordFragment(
    public val hideToolbar: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_settingsMainFragment_to_changePasswordFragment

    /**
     * Creates a new Bundle on each read and stores the flag under the key hideToolbar, the name
     * the receiving destination must read it by.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideToolbar", this.hideToolbar)
        return result
      }
  }

  public companion object {
    public
        fun actionSettingsMainFragmentToChangePasswordFragment(hideToolbar: Boolean = false):
        NavDirections = ActionSettingsMainFragmentToChangePasswordFragment(hideToolbar)

    public fun actionSettingsMainFragmentToChangeLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMainFragment_to_changeLanguageFragment)

    public fun actionSettingsMainFragmentToReleaseNotesListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsMainFragment_to_releaseNotesListFragment)
  }
}
