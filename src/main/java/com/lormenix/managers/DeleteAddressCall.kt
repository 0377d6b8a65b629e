/*
 * Asks the profile service to delete one address by id and returns its raw response.
 */
package com.lormenix.managers

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun deleteAddressCall(addressId: Int): Response<ResponseBody> {
    return ProfileManager.profileService.deleteAddress(addressId)
}
