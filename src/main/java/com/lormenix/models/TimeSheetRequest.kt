package com.lormenix.models

/**
 * Request body model for time sheet approval.
 *
 * @param force Force flag. Defaults to false.
 */
data class TimeSheetRequest(
        var timeSheetApprovalPeriod: String,
        var employeeTimeSheets: ArrayList<Int>,
        var resolveEmployeeAttendances: ArrayList<Int>,
        var force:Boolean = false
        )
