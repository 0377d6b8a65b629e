/*
 * Supplies the single navigation action from the new-action screen to the request-creation screen;
 * the action carries no arguments.
 */
package com.lormenix.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R

class NewActionDirections private constructor() {
  companion object {
    fun actionAddNewFragmentToNewRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addNewFragment_to_newRequestsFragment)
  }
}
