/*
 * Chooses a drawable resource for a request type string by comparing it with RequestType nameType
 * values in a when expression. getIcon covers every listed kind, including the alternative names
 * the API sends, and falls back to a generic icon. getIconPeople covers only leave and work-status
 * kinds and falls back to the vacation icon.
 */
package com.lormenix.utils

import com.lormenix.R
import com.lormenix.utils.AppEnums.RequestType

object IconsManager {

    fun getIcon(type: String): Int {
        // Branches are tested top to bottom, so if two RequestType constants ever shared a
        // nameType, the earlier branch would win.
        return when (type) {
            RequestType.VACATION.nameType -> {
                R.drawable.ic_tree_vacation
            }

            RequestType.GENERAL.nameType -> R.drawable.ic_general

            RequestType.DOCUMENT.nameType -> R.drawable.ic_document_arrow_outline

            RequestType.FLIGHT_TICKET.nameType -> R.drawable.ic_ticket_flight

            RequestType.VISA.nameType -> R.drawable.ic_visa_entry

            RequestType.TRANSPORTATION.nameType -> R.drawable.ic_car

            RequestType.ACCOMODATION.nameType -> R.drawable.ic_map_arrow_outline

            RequestType.ASSET.nameType -> R.drawable.ic_devices_outline

            RequestType.SUGGESTION_BOX.nameType -> R.drawable.ic_suggestion_outline

            RequestType.SICK_LEAVE.nameType -> R.drawable.ic_sick_leave

            RequestType.UNPAID_LEAVE.nameType -> R.drawable.ic_unpaid_leave

            RequestType.SPECIAL_LEAVE.nameType -> R.drawable.ic_special_leave

            RequestType.BUSINESS_TRIP.nameType -> R.drawable.ic_business_trip

            RequestType.REMOTE_WORK.nameType -> R.drawable.ic_remote_work

            RequestType.EXCUSE.nameType -> R.drawable.ic_excuse_request

            RequestType.LOAN.nameType -> R.drawable.ic_dollar_circle

            RequestType.SALARY_ADVANCE.nameType -> R.drawable.ic_wallet

            RequestType.VACATION_ADVANCE.nameType -> R.drawable.ic_tree_coin

            RequestType.EXPENSE_CLAIM.nameType -> R.drawable.ic_expense_claim

            RequestType.RESIGNATION.nameType -> R.drawable.ic_resignation

            RequestType.RESUME_WORK.nameType -> R.drawable.ic_briefcase_arrow_up_outline

            // Shares the loan icon, so overtime and loan requests look the same.
            RequestType.OVERTIME.nameType -> R.drawable.ic_dollar_circle

            //api name
            RequestType.ACCOMODATION_1.nameType -> R.drawable.ic_map_arrow_outline

            RequestType.VISA_1.nameType -> R.drawable.ic_visa_entry

            RequestType.SICK_LEAVE_1.nameType -> R.drawable.ic_sick_leave

            else -> {
                // Any string not matched above, such as an unknown server type, gets the generic
                // request icon.
                R.drawable.general_icon_request
            }
        }
    }

    /**
     * Nullable input; types outside this shorter list, e.g. DOCUMENT, get the vacation icon rather
     * than the generic one used by getIcon.
     */
    fun getIconPeople(type: String?): Int {
        return when (type) {
            RequestType.VACATION.nameType -> {
                R.drawable.ic_tree_vacation
            }

            RequestType.SICK_LEAVE.nameType -> R.drawable.ic_sick_leave

            RequestType.UNPAID_LEAVE.nameType -> R.drawable.ic_unpaid_leave

            RequestType.SPECIAL_LEAVE.nameType -> R.drawable.ic_special_leave

            RequestType.BUSINESS_TRIP.nameType -> R.drawable.ic_business_trip

            RequestType.REMOTE_WORK.nameType -> R.drawable.ic_remote_work

            RequestType.RESIGNATION.nameType -> R.drawable.ic_resignation

            RequestType.RESUME_WORK.nameType -> R.drawable.ic_briefcase_arrow_up_outline

            //api name
            RequestType.SICK_LEAVE_1.nameType -> R.drawable.ic_sick_leave

            else -> {
                // This default equals the VACATION branch, so an unknown type cannot be told apart
                // from a vacation by its icon.
                R.drawable.ic_tree_vacation
            }
        }
    }
}
