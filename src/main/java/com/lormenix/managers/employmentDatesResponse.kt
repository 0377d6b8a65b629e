/*
 * Fetches employment dates by passing the employee id as userId.
 */
package com.lormenix.managers

suspend fun employmentDatesResponse(employeeId: Int) = RequestsManager.requestService.employmentDates(userId = employeeId)
