/*
 * Supplies a FragmentPagerAdapter's pages and tab titles from a ListFragmentItem, indexed by
 * position. The page count comes from listOfFragments, so listOfTabTitles must have at least that
 * many entries. A title gets an inline icon only when a drawable id exists for that position and a
 * context was given; otherwise the plain title is returned.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lormenix.views.models.ListFragmentItem

class BaseListFragmentPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val listFragmentItem: ListFragmentItem,
    private val context: Context? = null//used to load tab drawables
) : FragmentPagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment {
        return listFragmentItem.listOfFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val title = listFragmentItem.listOfTabTitles[position]
        // A null listOfTabDrawables means plain titles; a non-null list needs an entry for every
        // position.
        val drawableId = listFragmentItem.listOfTabDrawables?.get(position)

        return if (drawableId != null && context != null) {
            val drawable = ContextCompat.getDrawable(context, drawableId)
            drawable?.apply {
                // The bounds start at 5,5 and end at the intrinsic size, so the drawn icon is 5
                // pixels narrower and shorter than its natural size.
                setBounds(5, 5, intrinsicWidth, intrinsicHeight)
                // The three leading spaces give room for the icon: the span replaces the first
                // one, so "Inbox" becomes the icon, two spaces, then "Inbox".
                val spannableStringBuilder = SpannableStringBuilder("   $title")
                val imageSpan = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
                spannableStringBuilder.setSpan(
                    imageSpan,
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Returns from getPageTitle itself, out of the apply block; the plain title below
                // is reached only when getDrawable returns null.
                return spannableStringBuilder
            }
            title
        } else {
            title
        }
    }


    override fun getCount(): Int {
        return listFragmentItem.listOfFragments.size
    }
}
