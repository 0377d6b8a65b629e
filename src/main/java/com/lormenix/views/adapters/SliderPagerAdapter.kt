/*
 * Builds one intro slide fragment per page for a FragmentPagerAdapter. The page count comes from
 * the images array. Each page takes the image, title and text at the same index from IntroItem.
 */
package com.lormenix.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lormenix.views.fragments.IntroSliderItemFragment
import com.lormenix.views.models.IntroItem

class SliderPagerAdapter(fm: FragmentManager, behavior: Int, private val introItem: IntroItem) :
    FragmentPagerAdapter(fm, behavior) {
    /**
     * Position indexes three parallel arrays. The titles and texts arrays must be at least as long
     * as the images array, or this throws.
     */
    override fun getItem(position: Int): Fragment {
        return IntroSliderItemFragment.newInstance(
            introItem.arrayOfImages[position],
            introItem.arrayOfTitles[position],
            introItem.arrayOfTexts[position]
        )
    }

    /**
     * Only the images array sets the page count.
     */
    override fun getCount() = introItem.arrayOfImages.size
}
