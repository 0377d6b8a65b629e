/*
 * Turns request type identifiers into localized display titles. getTitle checks the RequestType
 * entries in declaration order and returns the string resource of the first entry whose nameType
 * equals type exactly, with case counting. Any type with no match is returned unchanged, so
 * "FooRequest" displays as "FooRequest". Some titles have more than one entry, so different
 * spellings of an identifier show the same title.
 */
package com.lormenix.utils

import android.content.Context
import com.lormenix.R

object TitleRequestManager {

    fun getTitle(context : Context, type: String): String {
        // The return inside forEach leaves getTitle itself, because forEach is inline, so the scan
        // stops at the first match.
        RequestType.values().forEach {
            if (it.nameType == type)
                return context.getString(it.titleResource)
        }
        return type
    }

    /**
     * nameType must equal the incoming identifier exactly. A new identifier spelling needs its own
     * entry, even when it reuses an existing titleResource.
     */
    enum class RequestType(val nameType: String, val titleResource: Int) {
        VACATION("VacationRequest", R.string.EC_REQUESTS_VACATION),
        GENERAL("GeneralRequest", R.string.EC_REQUESTS_GENERAL),
        DOCUMENT("DocumentRequest", R.string.EC_REQUESTS_DOCUMENT_REQUEST),
        FLIGHT_TICKET("FlightTicketRequest", R.string.EC_REQUESTS_FLIGHT_TICKET_REQUEST),
        VISA("VisaRequest", R.string.EC_REQUESTS_VISA_REQUEST),
        /**
         * Plural spelling of the visa identifier; it maps to the same title as VISA.
         */
        VISA_1("VisaRequests", R.string.EC_REQUESTS_VISA_REQUEST),
        TRANSPORTATION("TransportationRequest", R.string.EC_REQUESTS_TRANSPORTATION_REQUEST),
        ACCOMODATION("AccomodationRequest", R.string.EC_REQUESTS_ACCOMMODATION_REQUEST),
        /**
         * The two accommodation spellings both map to one title resource.
         */
        ACCOMODATION_1("AccommodationRequest", R.string.EC_REQUESTS_ACCOMMODATION_REQUEST),
        ASSET("AssetRequest", R.string.EC_REQUESTS_ASSET_REQUEST),
        SUGGESTION_BOX("SuggestionBoxRequest", R.string.EC_REQUESTS_SUGGESTION_BOX_REQUEST),
        SICK_LEAVE("SickLeave", R.string.EC_REQUESTS_SICK_LEAVE_REQUEST),
        /**
         * Both "SickLeave" and "SickLeaveRequest" show the sick leave title.
         */
        SICK_LEAVE_1("SickLeaveRequest", R.string.EC_REQUESTS_SICK_LEAVE_REQUEST),
        UNPAID_LEAVE("UnpaidLeaveRequest", R.string.EC_REQUESTS_UNPAID_LEAVE_REQUEST),
        SPECIAL_LEAVE("SpecialLeaveRequest", R.string.EC_REQUESTS_SPECIAL_LEAVE_REQUEST),
        BUSINESS_TRIP("BusinessTripRequest", R.string.EC_REQUESTS_BUSINESS_TRIP_REQUEST),
        REMOTE_WORK("RemoteWorkRequest", R.string.EC_REQUESTS_REMOTE_WORK_REQUEST),
        EXPENSE_CLAIM("ExpenseClaimRequest", R.string.EC_REQUESTS_EXPENSE_CLAIM),
        SALARY_ADVANCE("SalaryAdvanceRequest", R.string.EC_REQUESTS_SALARY_ADVANCE),
        LOAN("LoanRequest", R.string.EC_REQUESTS_LOAN),
        VACATION_ADVANCE("VacationAdvanceRequest", R.string.EC_REQUESTS_VACATION_SALARY),
        RESIGNATION("ResignationRequest", R.string.REQUEST_TYPE_RESIGNATION_REQUEST),
        RESUME_WORK("ResumeWorkRequest", R.string.EC_REQUESTS_RESUME_WORK_REQUEST),
        EXCUSE("ExcuseRequest", R.string.MENTION_CONTEXT_EXCUSE_REQUEST),
        OVERTIME("OvertimeRequest", R.string.GENERAL_OVERTIME)
    }
}
