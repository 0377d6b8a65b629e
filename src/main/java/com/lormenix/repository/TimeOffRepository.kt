/*
 * Runs TimeOffManager.getVacationBalance on the IO dispatcher and passes its Resource result to a
 * suspend listener, which also executes inside that IO context.
 */
package com.lormenix.repository

import com.lormenix.api.models.vacations.VacationTimeOf
import com.lormenix.managers.TimeOffManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeOffRepository {
    suspend fun getVacationBalance(id: Int, from: String, to: String,
        listener: suspend (Resource<VacationTimeOf>) -> Unit){
        withContext(Dispatchers.IO) {
            listener(TimeOffManager.getVacationBalance(id, from, to))
        }
    }
}
