/*
 * Deletes an address by id through ProfileManager and passes the ResponseBody Resource to the
 * listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

/**
 * The out projection lets a Resource of any ResponseBody subtype be passed to the listener.
 */
suspend fun deleteAddress(addressId: Int, listener: suspend (resource: Resource<out ResponseBody>) -> Unit) {
    val resource = ProfileManager.deleteAddress(addressId)
    listener(resource)
}
