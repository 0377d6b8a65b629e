/*
 * Holds a request entry as a numeric type code plus a pair of ints, and translates request-type
 * names into those codes. The companion constants give the codes, and getNumTypeByString maps
 * server-style names onto them.
 */
package com.lormenix.views.adapters.widgets

class RequestsItems (val type: Int,val requestsItemUI: Pair<Int,Int>) {
    companion object{
        /**
         * Codes run from 1 to 25 without gaps, and 0 is left for names that getNumTypeByString
         * does not recognise.
         */
        const val general : Int = 1
        const val document  = 2
        const val flightTicket = 3
        const val visa = 4
        const val transportation = 5
        const val accommodation = 6
        const val asset = 7
        const val vacation = 8
        const val sickLeave = 9
        const val unpaidLeave = 10
        const val specialLeave = 11
        const val businessTrip = 12
        const val remoteWork = 13
        const val documentPreview = 14
        const val overTime = 15
        const val loan = 16
        const val vacationSalary = 17
        const val salaryAdvance = 18
        const val expenseClaim = 19
        const val task = 20
        const val resignation = 21
        const val resumeWork = 22
        const val companyFile = 23
        const val excuse = 24
        const val suggestionBox = 25

        /**
         * Matching is exact and case-sensitive, so "VisaRequests" gives 4, while "VisaRequest" or
         * null falls to else and gives 0, a value no constant uses. Both VacationSalaryRequest and
         * VacationAdvanceRequest give 17, so a code cannot be turned back into a single name.
         */
        fun getNumTypeByString(typeString: String?): Int {
            return when (typeString){
                "GeneralRequest" -> general
                "DocumentRequest" -> document
                "FlightTicketRequest" -> flightTicket
                "VisaRequests" -> visa
                "TransportationRequest" -> transportation
                "AccommodationRequest" -> accommodation
                "AssetRequest" -> asset
                "VacationRequest" -> vacation
                "SickLeaveRequest" -> sickLeave
                "UnpaidLeaveRequest" -> unpaidLeave
                "SpecialLeaveRequest" -> specialLeave
                "BusinessTripRequest" -> businessTrip
                "RemoteWorkRequest" -> remoteWork
                "DocumentPreview" -> documentPreview
                "OvertimeRequest" -> overTime
                "LoanRequest" -> loan
                "VacationSalaryRequest" -> vacationSalary
                "VacationAdvanceRequest" -> vacationSalary
                "SalaryAdvanceRequest" -> salaryAdvance
                "ExpenseClaimRequest" -> expenseClaim
                "Task" -> task
                "ResignationRequest" -> resignation
                "ResumeWorkRequest" -> resumeWork
                "CompanyFile" -> companyFile
                "ExcuseRequest" -> excuse
                "SuggestionBoxRequest" -> suggestionBox
                else -> 0
            }
        }
    }
}
