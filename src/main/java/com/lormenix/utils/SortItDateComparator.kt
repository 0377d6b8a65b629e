/*
 * Sorts PeopleDisplayItemSorted items by dateSort in ascending order, using compareValues.
 */
package com.lormenix.utils

import com.lormenix.views.models.PeopleDisplayItemSorted

class SortItDateComparator : Comparator<PeopleDisplayItemSorted> {
    override fun compare(a: PeopleDisplayItemSorted, b: PeopleDisplayItemSorted): Int = compareValues(a.dateSort, b.dateSort)

}
