/*
 * Requests the loan policy for the given employee ids and dates on Dispatchers.IO and reports the
 * resulting Resource to a listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.settings.NewLoanPolicy
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loanSettingsPolicy(employeeIds: String,dates:String, listener: suspend (Resource<NewLoanPolicy>) -> Unit) = withContext(Dispatchers.IO) {
    // Both strings are passed on unchanged, with no parsing or checking here.
    val response = RequestsManager.loanSettingsPolicy(employeeIds,dates)
    listener(response)
}
