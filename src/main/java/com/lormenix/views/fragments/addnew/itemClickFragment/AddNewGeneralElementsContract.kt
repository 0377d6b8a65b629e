/*
 * Requires a pair of integer resource values for title and description, and a list of request
 * items.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import com.lormenix.views.adapters.requests.RequestsItems

interface AddNewGeneralElementsContract {
    val titleAndDescription: Pair<Int, Int>

    val requestList: List<RequestsItems>
}
