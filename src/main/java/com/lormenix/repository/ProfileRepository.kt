package com.lormenix.repository

import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.managers.ProfileManager
import com.lormenix.models.AccountSettings
import com.lormenix.models.profile.Address
import com.lormenix.models.profile.Dependent
import com.lormenix.models.profile.DependentRequest
import com.lormenix.models.profile.EducationRequest
import com.lormenix.models.profile.Education
import com.lormenix.models.profile.EmergencyContactRequest
import com.lormenix.models.profile.IdentificationDocuments
import com.lormenix.models.profile.PersonalAddressRequest
import com.lormenix.models.profile.financials.accruals.AccrualsRequest
import com.lormenix.models.profile.financials.accruals.AccrualsResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Stateless singleton. Each method runs one ProfileManager call on Dispatchers.IO and passes its
 * Resource to the listener. The suspend call returns only after the listener has finished.
 */
object ProfileRepository {

    internal suspend fun editDependent(
        dependentId: Int,
        request: DependentRequest,
        listener: suspend (Resource<Dependent>) -> Unit
    ) {
        // The listener is invoked inside this IO block, so it runs on an IO thread, not on the
        // caller's dispatcher. Any UI work in the listener must switch context itself.
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.editDependent(dependentId, request))
        }
    }

    /**
     * documentId may be null and is passed on unchanged. The other fields are prebuilt RequestBody
     * parts, handed over in this exact order.
     */
    internal suspend fun editDocumentRecord(
        documentId: Int?,
        name: RequestBody,
        comment: RequestBody,
        expire: RequestBody,
        category: RequestBody,
        number: RequestBody,
        employeeId: RequestBody,
        listener: suspend (Resource<IdentificationDocuments>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(
                ProfileManager.editDocumentRecord(
                    documentId,
                    name,
                    comment,
                    expire,
                    category,
                    number,
                    employeeId
                )
            )
        }
    }

    internal suspend fun editEducation(
        dependentId: Int,
        request: EducationRequest,
        listener: suspend (Resource<Education>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.editEducation(dependentId, request))
        }
    }

    internal suspend fun editEmergencyContact(
        emergencyContactId: Int,
        request: EmergencyContactRequest,
        listener: suspend (Resource<PersonalEmergencyContact>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.editEmergencyContact(emergencyContactId, request))
        }
    }

    internal suspend fun editPersonalAddress(
        addressId: Int,
        personalAddressRequest: PersonalAddressRequest,
        listener: suspend (Resource<Address>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.editPersonalAddress(addressId, personalAddressRequest))
        }
    }

    suspend fun getAccountSettings(
        listener: suspend (Resource<AccountSettings>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.getAccountSettings())
        }
    }

    /**
     * employeeId travels separately from the request body. Both are passed to
     * ProfileManager.getAccruals.
     */
    internal suspend fun getAccruals(
        employeeId: Int,
        request: AccrualsRequest,
        listener: suspend (Resource<AccrualsResponse>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.getAccruals(employeeId, request))
        }
    }
}
