/*
 * Exposes leave-policy lookups as suspend calls that wrap a Retrofit policy service's responses in
 * Resource through the inherited getResult. Each call takes an id plus start and end date strings.
 * The first two send the id as the type argument, while the type-specific lookup sends it as the
 * employee and adds a leave type.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.createRequests.LeavePolicy
import com.lormenix.api.models.createRequests.Policy
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.PolicyService
import com.lormenix.utils.Resource

object PolicyManager : BaseDataSource() {

    internal var policyService: PolicyService = RetrofitServicesFactory().getPolicyService()

    suspend fun getPolicy(id: Int, startDate: String, endDate: String): Resource<Policy> {
        return getResult {
            policyService.getPolicy(
                type = id,
                startDate = startDate,
                endDate = endDate
            )
        }
    }

    suspend fun getSpecialLeavePolicy(id: Int, startDate: String, endDate: String): Resource<LeavePolicy> {
        return getResult {
            policyService.getSpecialLeavePolicy(
                type = id,
                startDate = startDate,
                endDate = endDate
            )
        }
    }

    suspend fun getSpecialLeavePolicyType(id: Int, startDate: String, endDate: String, leaveType: Int): Resource<LeavePolicy> {
        return getResult {
            policyService.getSpecialLeavePolicyType(
                employee = id,
                from = startDate,
                endDate = endDate,
                leaveType
            )
        }
    }


}
