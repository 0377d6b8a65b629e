/*
 * Supplies the HR request categories and the heading of the add-new screen through the
 * AddNewGeneralElementsContract interface. Each category pairs a numeric id with a drawable and a
 * string resource, and the heading is a title and description string pair.
 */
package com.lormenix.views.fragments.requests.hr

import com.lormenix.R
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.fragments.addnew.itemClickFragment.AddNewGeneralElementsContract

class HrRequestsUIData : AddNewGeneralElementsContract {

    /**
     * A new list is built on every read. The entries stay in the order written, so the ids do not
     * run in sequence: 25 comes before 21 and 22, and 8 to 20 are absent. Each id is passed as the
     * first argument of RequestsItems.
     */
    override val requestList: List<RequestsItems>
        get() = listOf(
            RequestsItems(
                1,
                Pair(R.drawable.ic_general, R.string.EC_REQUESTS_GENERAL)
            ),
            RequestsItems(
                2,
                Pair(R.drawable.ic_document_arrow_outline, R.string.EC_REQUESTS_DOCUMENT_REQUEST)
            ),
            RequestsItems(
                3,
                Pair(
                    R.drawable.ic_ticket_flight,
                    R.string.EC_REQUESTS_FLIGHT_TICKET_REQUEST
                )
            ),
            RequestsItems(
                4,
                Pair(R.drawable.ic_visa_entry, R.string.EC_REQUESTS_VISA_REQUEST)
            ),
            RequestsItems(
                5,
                Pair(R.drawable.ic_car, R.string.EC_REQUESTS_TRANSPORTATION_REQUEST)
            ),
            RequestsItems(
                6,
                Pair(R.drawable.ic_map_arrow_outline, R.string.EC_REQUESTS_ACCOMMODATION_REQUEST)
            ),
            RequestsItems(
                7,
                Pair(R.drawable.ic_devices_outline, R.string.EC_REQUESTS_ASSET_REQUEST)
            ),
            RequestsItems(
                25,
                Pair(R.drawable.ic_suggestion_outline, R.string.GENERAL_WE_HEAR_YOU)
            ),
            RequestsItems(
                21,
                Pair(R.drawable.ic_resignation, R.string.REQUEST_TYPE_RESIGNATION_REQUEST)
            ),
            RequestsItems(
                22,
                Pair(
                    R.drawable.ic_briefcase_arrow_up_outline,
                    R.string.EC_REQUESTS_RESUME_WORK_REQUEST
                )
            )
        )


    /**
     * The first element is the title resource and the second is the description resource.
     */
    override val titleAndDescription: Pair<Int, Int>
        get() = Pair(
            R.string.EC_REQUESTS_HR_REQUEST,
            R.string.GENERAL_ADD_NEW_HR_REQUESTS_DESC
        )
}
