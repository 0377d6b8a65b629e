/*
 * Adds suspend fetches to ProfileRepository that run a manager call on the IO dispatcher and pass
 * its Resource result to a caller-supplied listener instead of returning it.
 */
package com.lormenix.repository

import com.example.example.NewTerminationReasons
import com.lormenix.managers.DashboardManager
import com.lormenix.managers.ProfileManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetAccessResponse
import com.lormenix.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileRepository.getTerminationReasons(
    employeeId: Int,
    date: String,
    listener: suspend (Resource<GeneralItems<NewTerminationReasons>>) -> Unit
) {
    withContext(Dispatchers.IO) {
        val result = ProfileManager.getTerminationReasons(employeeId, date)
        // The listener runs inside the IO context, so any UI work it does must switch dispatcher
        // itself.
        listener(result)
    }
}

suspend fun ProfileRepository.getTimeSheetAccess(
    listener: suspend (Resource<TimeSheetAccessResponse>) -> Unit
) {
    withContext(Dispatchers.IO) {
        val result = DashboardManager.getTimeSheetAccess()
        listener(result)
    }
}
