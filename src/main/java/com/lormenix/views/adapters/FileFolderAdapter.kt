/*
 * Supplies the pages of a ViewPager2 from a prepared fragment list tied to the activity. The page
 * count is the list size, and each position returns the fragment already stored at that index.
 */
package com.lormenix.views.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lormenix.views.models.ListFragmentItem

class FileFolderAdapter(fm: AppCompatActivity, private val listFragmentItem: ListFragmentItem) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return listFragmentItem.listOfFragments[position]
    }

    override fun getItemCount(): Int {
        return listFragmentItem.listOfFragments.size
    }
}
