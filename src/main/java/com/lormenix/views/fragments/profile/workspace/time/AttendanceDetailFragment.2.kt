package com.lormenix.views.fragments.profile.workspace.time

/**
 * Argument key whose value AttendanceInfoFragment parses as EmployeeTimeSheet JSON.
 */
const val ATTENDANCE = "attendance"

const val TIMESHEET_STATUS = "timeSheetStatus"
