package com.lormenix.views.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lormenix.views.models.ListFragmentItem

/**
 * Page count and order follow listOfFragments.
 */
class GenericPagerAdapter(act: AppCompatActivity, private val listFragmentItem: ListFragmentItem) :
    FragmentStateAdapter(act) {

    override fun createFragment(position: Int): Fragment {
        // Position indexes the list directly.
        return listFragmentItem.listOfFragments[position]
    }

    override fun getItemCount(): Int {
        return listFragmentItem.listOfFragments.size
    }
}
