/*
 * Wraps PolicyManager lookups so they run on the IO dispatcher, delivering each Resource result to
 * a callback instead of returning it; each method suspends until both the lookup and the callback
 * finish.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.LeavePolicy
import com.lormenix.api.models.createRequests.Policy
import com.lormenix.managers.PolicyManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PolicyRepository {

    suspend fun getPolicy(id: Int, startDate: String, endDate: String, listener: (Resource<Policy>) -> Unit) {
        withContext(Dispatchers.IO) {
            // The listener is invoked inside withContext, so it runs on an IO thread; callers
            // touching UI state must switch context themselves.
            listener(PolicyManager.getPolicy(id, startDate, endDate))
        }
    }

    suspend fun getSpecialLeavePolicy(id: Int, startDate: String, endDate: String, listener: (Resource<LeavePolicy>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PolicyManager.getSpecialLeavePolicy(id, startDate, endDate))
        }
    }

    suspend fun getSpecialLeavePolicyType(
        id: Int,
        startDate: String,
        endDate: String,
        leaveType: Int,
        listener: (Resource<LeavePolicy>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(PolicyManager.getSpecialLeavePolicyType(id, startDate, endDate, leaveType))
        }
    }
}
