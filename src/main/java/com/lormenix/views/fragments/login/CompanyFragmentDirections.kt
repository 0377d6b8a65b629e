/*
 * Supplies the navigation targets reachable from the company screen. Each companion function wraps
 * one action id in ActionOnlyNavDirections, which carries no arguments. Because the constructor is
 * private, only these functions are used.
 */
package com.lormenix.views.fragments.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lormenix.R

class CompanyFragmentDirections private constructor() {
  companion object {
    fun actionCompanyFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_companyFragment_to_loginFragment)

    fun actionCompanyFragmentToNotYetPalmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_companyFragment_to_notYetPalmFragment)
  }
}
