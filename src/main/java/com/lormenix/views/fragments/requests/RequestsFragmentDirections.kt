/*
 * Builds the argument-free navigation action that openNewRequestFragment uses to open the
 * new-requests screen; the private constructor leaves only the companion factory usable.
 */
package com.lormenix.views.fragments.requests

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R

class RequestsFragmentDirections private constructor() {
    companion object {
        fun actionAddNewFragmentToNewRequestsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addNewFragment_to_newRequestsFragment)
    }
}
