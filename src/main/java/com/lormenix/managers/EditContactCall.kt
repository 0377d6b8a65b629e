/*
 * Sends a ContactRequest for the given nullable id to the profile service and returns its
 * Contact-typed response unchanged.
 */
package com.lormenix.managers

import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.models.profile.Contact
import retrofit2.Response

suspend fun editContactCall(id: Int?, details: ContactRequest): Response<Contact> {
    return ProfileManager.profileService.editContact(id, details)
}
