/*
 * Supplies the time-request entries through AddNewGeneralElementsContract, together with a title
 * and description string pair. Each entry is a RequestsItems holding an integer id and a drawable
 * and string resource pair.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.R
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.fragments.addnew.itemClickFragment.AddNewGeneralElementsContract

class TimeRequestsUIData: AddNewGeneralElementsContract {
    /**
     * A custom getter, so every read builds a new list. Entries keep the order written here, and
     * the ids are not ascending: 24 comes before 15.
     */
    override val requestList: List<RequestsItems> get() =
        listOf(
            RequestsItems(
                8, Pair(R.drawable.ic_tree_vacation, R.string.EC_REQUESTS_VACATION)
            ),
            RequestsItems(
                9, Pair(R.drawable.ic_sick_leave, R.string.EC_REQUESTS_SICK_LEAVE_REQUEST)
            ),
            RequestsItems(
                10,
                Pair(R.drawable.ic_unpaid_leave, R.string.EC_REQUESTS_UNPAID_LEAVE_REQUEST)
            ),
            RequestsItems(
                11,
                Pair(R.drawable.ic_special_leave, R.string.EC_REQUESTS_SPECIAL_LEAVE_REQUEST)
            ),
            RequestsItems(
                12,
                Pair(R.drawable.ic_business_trip, R.string.EC_REQUESTS_BUSINESS_TRIP_REQUEST)
            ),
            RequestsItems(
                13,
                Pair(R.drawable.ic_remote_work, R.string.EC_REQUESTS_REMOTE_WORK_REQUEST)
            ),
            RequestsItems(
                24,
                Pair(R.drawable.ic_excuse_request, R.string.MENTION_CONTEXT_EXCUSE_REQUEST)
            ),

            RequestsItems(
                15,
                Pair(R.drawable.ic_dollar_circle, R.string.GENERAL_OVERTIME)
            ),
        )
    /**
     * Also built anew on each read: the first resource is the title string, the second the
     * description.
     */
    override val titleAndDescription: Pair<Int, Int> get() = Pair(R.string.EC_REQUESTS_TIME_REQUEST,R.string.GENERAL_ADD_NEW_TIME_REQUESTS_DESC)
}
