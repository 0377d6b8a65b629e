/*
 * Passes the employee id as userId to the shared request service.
 */
package com.lormenix.managers

suspend fun availableMonthsVacationSalaryResponse(employeeId: Int) =
    RequestsManager.requestService.availableMonthsVacationSalary(userId = employeeId)
