/*
 * Supplies a fixed set of fragments to a view pager, taking each page's fragment and tab title
 * from the same index of the lists held by a ListFragmentItem. When a drawable id exists at that
 * index and a context was given, the title gets an icon drawn in front of the text. Otherwise the
 * plain title string is returned.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lormenix.views.models.ListFragmentItem

class BaseTaskListFragmentPagerAdapter(fm : FragmentManager,
                                       behavior : Int,
                                       private val listFragmentItem: ListFragmentItem,
                                       private val context : Context?
                                        = null
) : FragmentPagerAdapter(fm, behavior){

    override fun getItem(position: Int): Fragment {
        return listFragmentItem.listOfFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {

        val tabTitle = listFragmentItem.listOfTabTitles[position]
        // The drawable list may be null, and then every tab is text only.
        val tabIcon = listFragmentItem.listOfTabDrawables?.get(position)

        return if (tabIcon == null || context == null) {
            tabTitle
        } else {
            val imageDrawable = ContextCompat.getDrawable(context, tabIcon)

            if (imageDrawable == null) {
                tabTitle
            } else {
                imageDrawable.setBounds(5, 5, imageDrawable.intrinsicWidth, imageDrawable.intrinsicHeight)
                // Three spaces are added and the span covers only index 0. For the title "Tasks",
                // the first space is drawn as the icon and the other two separate it from the
                // text.
                val imageSpace = "   $tabTitle"

                SpannableStringBuilder(imageSpace).apply {
                    val imageSpan = ImageSpan(imageDrawable, ImageSpan.ALIGN_BASELINE)
                    setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    override fun getCount(): Int {
        return listFragmentItem.listOfFragments.size
    }

}
