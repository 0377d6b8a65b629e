package com.lormenix.views.fragments.checkinout

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the [Fragment]'s arguments [Bundle].
 *
 * @throws IllegalStateException when the [Fragment] has no arguments set
 */
class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    /**
     * Reads arguments on every call rather than caching, so later-set arguments are seen.
     */
    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
