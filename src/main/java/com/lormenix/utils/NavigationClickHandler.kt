/*
 * When the bottom navigation's selected item is addNewFragment, installs a listener that rejects
 * every item selection, so the bottom bar stays on that item.
 */
package com.lormenix.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lormenix.R

class NavigationClickHandler {

    fun setNavigationHandler(activity: FragmentActivity, childFragmentManager: FragmentManager){
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
        activity.findNavController(R.id.fragment)

        // In any other state the existing listener is left unchanged.
        if (bottomNavigation.selectedItemId  == R.id.addNewFragment){
            bottomNavigation.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    else -> {

                        // Returning false tells the view not to select the tapped item.
                        false
                    }
                }
            }
        }
    }
}
