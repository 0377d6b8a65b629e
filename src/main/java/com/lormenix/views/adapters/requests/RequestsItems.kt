/*
 * Pairs a numeric request-type code with the UI resources for one kind of request, and maps type
 * names to those codes. The companion constants number the kinds 1 to 25. getNumTypeByString turns
 * a type string into one of those constants.
 */
package com.lormenix.views.adapters.requests

/**
 * type is meant to hold one of the companion codes. In requestsItemUI, first is an image resource
 * and second is a string resource, as NewRequestsAdapter reads them.
 */
class RequestsItems(
    val type: Int,
    val requestsItemUI:Pair<Int,Int>
) {
    companion object {
        const val general: Int = 1
        const val document: Int = 2
        const val flightTicket: Int = 3
        const val visa: Int = 4
        const val transportation: Int = 5
        const val accommodation: Int = 6
        const val asset: Int = 7
        const val vacation: Int = 8
        const val sickLeave: Int = 9
        const val unpaidLeave = 10
        const val specialLeave = 11
        const val businessTrip: Int = 12
        const val remoteWork: Int = 13
        const val documentPreview: Int = 14
        const val overTime: Int = 15
        const val loan: Int = 16
        const val vacationSalary: Int = 17
        const val salaryAdvance: Int = 18
        const val expenseClaim: Int = 19
        const val task: Int = 20
        const val resignation: Int = 21
        const val resumeWork = 22
        const val companyFile = 23
        const val excuse = 24
        const val suggestionBox = 25


        /**
         * Names must match exactly, including case. A null or unlisted name returns 0, which no
         * constant uses. For example, "SickLeaveRequest" returns 9. Both "VacationSalaryRequest"
         * and "VacationAdvanceRequest" return 17, so a code cannot always be traced back to a
         * single name. Every constant from 1 to 25 has at least one name mapped to it.
         */
        fun getNumTypeByString(typeString: String?): Int {
            return when (typeString) {
                "GeneralRequest" -> general
                "DocumentRequest" -> document
                "ResignationRequest" -> resignation
                "ResumeWorkRequest" -> resumeWork
                "FlightTicketRequest" -> flightTicket
                "VisaRequests" -> visa
                "OvertimeRequest" -> overTime
                "ExpenseClaimRequest" -> expenseClaim
                "Task" -> task
                "SuggestionBoxRequest" -> suggestionBox
                "TransportationRequest" -> transportation
                "AccommodationRequest" -> accommodation
                "AssetRequest" -> asset
                "LoanRequest" -> loan
                "BusinessTripRequest" -> businessTrip
                "RemoteWorkRequest" -> remoteWork
                "VacationRequest" -> vacation
                "SickLeaveRequest" -> sickLeave
                "VacationSalaryRequest" -> vacationSalary
                "VacationAdvanceRequest" -> vacationSalary
                "SalaryAdvanceRequest" -> salaryAdvance
                "UnpaidLeaveRequest" -> unpaidLeave
                "SpecialLeaveRequest" -> specialLeave
                "DocumentPreview" -> documentPreview
                "CompanyFile" -> companyFile
                "ExcuseRequest" -> excuse
                else -> 0
            }
        }
    }

}
