/*
 * Fetches excuse types through CreateRequestsManager and hands the resulting Resource to the
 * caller's suspend listener once the call completes.
 */
package com.lormenix.repository

import com.lormenix.api.models.excuseRequest.ExcuseItems
import com.lormenix.managers.CreateRequestsManager
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource

suspend fun getExcuseTypesAndDeliver(
    listener: suspend (resource: Resource<GeneralItems<ExcuseItems>>) -> Unit
) {
    listener.invoke(
        CreateRequestsManager.getExcuseTypes()
    )
}
