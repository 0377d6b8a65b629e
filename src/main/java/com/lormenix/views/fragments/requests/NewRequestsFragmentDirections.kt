/*
 * Builds the argument-free navigation action from the new-requests screen to the special leave
 * request screen; the private constructor leaves only the companion factory usable.
 */
package com.lormenix.views.fragments.requests

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R

class NewRequestsFragmentDirections private constructor() {
    companion object {
        fun actionNewRequestsFragmentToSpecialLeaveRequestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newRequestsFragment_to_specialLeaveRequestFragment)
    }
}
