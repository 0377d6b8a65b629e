/*
 * Builds navigation requests that leave the profile screen. Each companion factory wraps a
 * destination action id in a NavDirections object that a NavController can navigate with, and most
 * factories also wrap an employee id. The holder class has a private constructor and the
 * per-action classes are private, so callers only see the NavDirections returned by the companion
 * functions. For an action that carries an id, the id is held in a data class and copied into a
 * new Bundle under the key employeeId each time arguments is read.
 */
package com.lormenix.views.fragments.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lormenix.R

class ProfileFragmentDirections private constructor() {
    /**
     * Data class equality and hashing cover only employeeId, because actionId is declared in the
     * body; two instances built with the same id are therefore equal.
     */
    private data class ActionProfileFragmentToShiftsFragment(
        val employeeId: Int
    ) : NavDirections {
        /**
         * Fixed per class, this resource id alone picks which action runs, so the argument never
         * influences the destination.
         */
        override val actionId: Int = R.id.action_profileFragment_to_shiftsFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned bundle does not
                // affect later reads; for employeeId 42 it holds the single entry employeeId=42.
                val result = Bundle()
                // Any Int, including zero or a negative value, is stored as given; no range check
                // happens here.
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    /**
     * Same shape as the shifts action: only the action id differs, and the id travels under the
     * same employeeId key.
     */
    private data class ActionProfileFragmentToJobInfoFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_jobInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    private data class ActionProfileFragmentToPersonalFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_personalFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    private data class ActionProfileFragmentToAssetsFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_assetsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    private data class ActionProfileFragmentToContractsFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_contractsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    /**
     * Generated equals also checks the class, so this action and another action built with the
     * same employeeId never compare equal, even though their fields match.
     */
    private data class ActionProfileFragmentToFinancialsFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_financialsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    private data class ActionProfileFragmentToBenefitsFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_benefitsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    private data class ActionProfileFragmentToTimeFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_timeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    /**
     * Each id-carrying action repeats the same getter, so a change to the key or the argument type
     * must be made in every class to stay consistent.
     */
    private data class ActionProfileFragmentToDocumentsFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_documentsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    private data class ActionProfileFragmentToVacationLeavesFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_vacationLeavesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    private data class ActionProfileFragmentToLeaveManagementFragment(
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_leaveManagementFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    /**
     * These factories are the only way to get these directions; each returns the NavDirections
     * interface, so the concrete private class stays hidden.
     */
    companion object {
        /**
         * Uses the library's ActionOnlyNavDirections, which carries only the action id and an
         * empty argument bundle; no employee id is passed on this route.
         */
        public fun actionPersonalFragmentToSettingsMainFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_personalFragment_to_settingsMainFragment)

        /**
         * Passes employeeId through unchanged; every factory below that takes an id follows the
         * same pattern.
         */
        public fun actionProfileFragmentToShiftsFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToShiftsFragment(employeeId)

        public fun actionProfileFragmentToJobInfoFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToJobInfoFragment(employeeId)

        public fun actionProfileFragmentToPersonalFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToPersonalFragment(employeeId)

        public fun actionProfileFragmentToAssetsFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToAssetsFragment(employeeId)

        public fun actionProfileFragmentToContractsFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToContractsFragment(employeeId)

        public fun actionProfileFragmentToFinancialsFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToFinancialsFragment(employeeId)

        public fun actionProfileFragmentToBenefitsFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToBenefitsFragment(employeeId)

        public fun actionProfileFragmentToTimeFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToTimeFragment(employeeId)

        public fun actionProfileFragmentToDocumentsFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToDocumentsFragment(employeeId)

        public fun actionProfileFragmentToVacationLeavesFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToVacationLeavesFragment(employeeId)

        /**
         * Like the others, this factory allocates a new directions object on each call, so calling
         * it twice yields two equal but distinct objects.
         */
        public fun actionProfileFragmentToLeaveManagementFragment(employeeId: Int): NavDirections =
                ActionProfileFragmentToLeaveManagementFragment(employeeId)
    }
}
