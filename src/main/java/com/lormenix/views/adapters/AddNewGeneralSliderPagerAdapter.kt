/*
 * Supplies a three-page pager in which every page is an AddNewGeneralRvHolderFragment, each built
 * with a different UI data object. Position 0 gets pay data, position 1 gets HR data and position
 * 2 gets time data.
 */
package com.lormenix.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lormenix.views.fragments.addnew.itemClickFragment.AddNewGeneralRvHolderFragment
import com.lormenix.views.fragments.requests.hr.HrRequestsUIData
import com.lormenix.views.fragments.requests.pay.PayRequestsUIData
import com.lormenix.views.fragments.requests.time.TimeRequestsUIData

class AddNewGeneralSliderPagerAdapter(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {

    private var payPage = 0

    private val hrPage = 1

    /**
     * A new fragment is built on each call. Any position other than payPage or hrPage falls
     * through to TimeRequestsUIData, which with PAGE_COUNT of 3 means position 2.
     */
    override fun getItem(position: Int): Fragment {

        return if (position == payPage) {
            AddNewGeneralRvHolderFragment(PayRequestsUIData())

        }
        else if (position == hrPage)
            AddNewGeneralRvHolderFragment(HrRequestsUIData())
        else AddNewGeneralRvHolderFragment(TimeRequestsUIData())
    }

    override fun getCount(): Int {
        return PAGE_COUNT
    }

    companion object {
        private const val PAGE_COUNT = 3

    }
}
