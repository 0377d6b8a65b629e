package com.lormenix.views.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lormenix.views.models.ListFragmentItem

/**
 * Pages of a fragment's own ViewPager2 (child fragments): the first itemCount fragments of
 * listFragmentItem, in order.
 */
class PersonalPagerAdapter(
    fragment: Fragment,
    private val listFragmentItem: ListFragmentItem,
    private val itemCount: Int
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return listFragmentItem.listOfFragments[position]
    }

    override fun getItemCount(): Int {
        return itemCount
    }
}
