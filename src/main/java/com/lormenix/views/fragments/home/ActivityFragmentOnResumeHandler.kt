/*
 * Fills the user icon area from personal dashboard data, showing either the avatar thumbnail or
 * initials.
 */
package com.lormenix.views.fragments.home

import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.databinding.FragmentActivityBinding
import com.lormenix.utils.UserIndicator

internal class ActivityFragmentOnResumeHandler(
    private val binding: FragmentActivityBinding,
    private val fragment: ActivityFragment
) : (PersonalResponse) -> Unit {
    override fun invoke(personal: PersonalResponse) {
        // A null full name is passed as an empty string.
        UserIndicator.setupIconOrInitials(
            personal.avatarThumb, personal.fullName ?: "", binding.userIconHolder.userIcon,
            binding.userIconHolder.userInitials, fragment.requireContext())
    }
}
