/*
 * Edits contact details through ProfileManager; the id may be null and is passed on unchanged, and
 * the Contact Resource goes to the listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.managers.ProfileManager
import com.lormenix.models.profile.Contact
import com.lormenix.utils.Resource

class EditContactCall(
    private val id: Int?,
    private val details: ContactRequest,
    private val listener: suspend (Resource<Contact>) -> Unit
) {

    suspend fun execute() {

        val result = ProfileManager.editContact(id, details)

        listener(result)
    }

}
