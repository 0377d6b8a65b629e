/*
 * Navigation directions for actions without arguments. The private constructor leaves only the
 * companion factories, each wrapping one action id in an ActionOnlyNavDirections for
 * NavController.navigate.
 */
package com.lormenix.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R

class MyRequestFragmentDirections private constructor() {
  companion object {
    fun actionMyRequestFragmentToNewRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myRequestFragment_to_newRequestsFragment)

    fun actionPeopleFragmentToPeopleDetailsFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_peopleFragment_to_peopleDetailsFragment3)
  }
}
