/*
 * Requests the loan settings policy for one employee and date, each wrapped and JSON-encoded by
 * the view model.
 */
package com.lormenix.viewmodels

internal class LoanSettingsRequest(
    private val employeeId: Int,
    private val date: String,
    private val viewModel: RequestsViewModel
) {
    suspend fun run() {
        // Results reach the view model through the callback, since run returns nothing.
        viewModel.repository.loanSettingsPolicy(
            viewModel.encodeToJSONString(RequestsViewModel.Employee(employeeId)),
            viewModel.encodeToJSONString(RequestsViewModel.DateParam(date)),
            loanSettingsRequestCallback(viewModel)
        )
    }
}
