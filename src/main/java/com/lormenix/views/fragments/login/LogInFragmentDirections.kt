package com.lormenix.views.fragments.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lormenix.R

/**
 * Navigation actions from the login screen; each carries only an action id, with no arguments.
 */
class LogInFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_codeFragment)

    fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)
  }
}
