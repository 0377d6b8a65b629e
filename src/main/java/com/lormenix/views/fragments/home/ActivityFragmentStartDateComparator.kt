/*
 * Orders time-off items by ascending start date with compareValues, which sorts null dates first.
 */
package com.lormenix.views.fragments.home

import com.lormenix.models.UnifiedTimeOffItem

class ActivityFragmentStartDateComparator : Comparator<UnifiedTimeOffItem> {
    override fun compare(o1: UnifiedTimeOffItem, o2: UnifiedTimeOffItem): Int {
        return compareValues(o1.startDate, o2.startDate)
    }
}
