package com.lormenix.views.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lormenix.views.models.ListFragmentItem

/**
 * Page count and order follow listOfFragments. A screen passes its childFragmentManager and view
 * lifecycle, so its pages go with it and are taken up again when its view is rebuilt.
 */
class GenericPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val listFragmentItem: ListFragmentItem) :
    FragmentStateAdapter(fm, lifecycle) {
    /** Pages in the activity's fragment manager, where People's pages post their results. */
    constructor(act: AppCompatActivity, listFragmentItem: ListFragmentItem) : this(act.supportFragmentManager, act.lifecycle, listFragmentItem)

    override fun createFragment(position: Int): Fragment {
        // Position indexes the list directly.
        return listFragmentItem.listOfFragments[position]
    }

    override fun getItemCount(): Int {
        return listFragmentItem.listOfFragments.size
    }
}
