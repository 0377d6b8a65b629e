/*
 * Wraps the profile operations of ProfileManager as suspend functions for callers that supply a
 * suspend callback instead of reading a return value. Each call takes one path: caller arguments
 * go unchanged to the matching ProfileManager method inside one withContext(Dispatchers.IO) block,
 * and the Resource it returns goes to the listener in that same block. The operations cover
 * dependents, education, emergency contacts, two families of addresses, identification documents,
 * the profile picture, account settings, accruals, assets, benefits and lookup lists such as
 * countries, relationships, degrees and custom fields. No method reads anything another one
 * writes, so they can be called in any order.
 */
package com.lormenix.repository

import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.managers.ProfileManager
import com.lormenix.models.AccountSettings
import com.lormenix.models.AssetsItem
import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.About
import com.lormenix.models.profile.Address
import com.lormenix.models.profile.AddressRequest
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.CustomFieldItem
import com.lormenix.models.profile.Degree
import com.lormenix.models.profile.Dependent
import com.lormenix.models.profile.DependentRequest
import com.lormenix.models.profile.DependentResponse
import com.lormenix.models.profile.Education
import com.lormenix.models.profile.EducationRequest
import com.lormenix.models.profile.EmergencyContactRequest
import com.lormenix.models.profile.Employee
import com.lormenix.models.profile.IdentificationDocuments
import com.lormenix.models.profile.PersonalAddress
import com.lormenix.models.profile.PersonalAddressRequest
import com.lormenix.models.profile.Relationship
import com.lormenix.models.profile.contracts.EmployeeBenefits
import com.lormenix.models.profile.financials.accruals.AccrualsRequest
import com.lormenix.models.profile.financials.accruals.AccrualsResponse
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Holds no state. Each method runs one ProfileManager call on Dispatchers.IO and passes its
 * Resource to the listener. The suspend call returns only after the listener has finished.
 */
class ProfileRepository {

    /**
     * Internal, so only code in the same module can call it. The reply is a Resource of the same
     * Dependent type that addDependent yields, so one listener can handle both the add and the
     * edit results.
     */
    internal suspend fun editDependent(
        dependentId: Int,
        request: DependentRequest,
        listener: suspend (Resource<Dependent>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // The listener is invoked inside the withContext block, so it runs on the IO
            // dispatcher rather than the caller's. Code that updates UI state from it has to
            // switch dispatchers itself. If ProfileManager throws instead of returning a Resource,
            // the exception leaves withContext and the listener is never called.
            listener.invoke(ProfileManager.editDependent(dependentId, request))
        }
    }

    /**
     * documentId is nullable and is forwarded without a check. The six RequestBody parts are the
     * same fields that createDocumentRecord sends, with the id added in front.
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
            // Six arguments share the RequestBody type, so a swapped pair still compiles. The
            // order here must match the parameter order of ProfileManager.editDocumentRecord.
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

    /**
     * Takes the id of the education record, not the employee id that addEducation takes. Passing
     * an employee id here still compiles, since both are Int.
     */
    internal suspend fun editEducation(
        educationId: Int,
        request: EducationRequest,
        listener: suspend (Resource<Education>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.editEducation(educationId, request))
        }
    }

    /**
     * Yields PersonalEmergencyContact from the dashboard personal models, the same type that
     * addEmergencyContact yields.
     */
    internal suspend fun editEmergencyContact(
        emergencyContactId: Int,
        request: EmergencyContactRequest,
        listener: suspend (Resource<PersonalEmergencyContact>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.editEmergencyContact(emergencyContactId, request))
        }
    }

    /**
     * Belongs to the PersonalAddressRequest family that yields Address, together with
     * addPersonalAddress. It is separate from editAddress, which takes AddressRequest and yields
     * PersonalAddress, so the request and result type names run crosswise between the two
     * families.
     */
    internal suspend fun editPersonalAddress(
        addressId: Int,
        personalAddressRequest: PersonalAddressRequest,
        listener: suspend (Resource<Address>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.editPersonalAddress(addressId, personalAddressRequest))
        }
    }

    /**
     * Public and takes no id, so whatever account the settings belong to is decided inside
     * ProfileManager.getAccountSettings.
     */
    suspend fun getAccountSettings(
        listener: suspend (Resource<AccountSettings>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener.invoke(ProfileManager.getAccountSettings())
        }
    }

    /**
     * Both employeeId and the AccrualsRequest are forwarded unchanged. Any range or period they
     * carry is not checked here.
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

    /**
     * files goes to ProfileManager.changeProfilePicture unchanged. An empty list is not rejected
     * here.
     */
    suspend fun changeProfilePicture(
        employeeId: Int,
        files: List<MultipartBody.Part>,
        listener: suspend (Resource<Employee>) -> Unit
    ) {

        withContext(Dispatchers.IO) {
            listener(ProfileManager.changeProfilePicture(employeeId, files))
        }

    }

    /**
     * Like every delete method in this class, it hands the listener a raw ResponseBody rather than
     * a parsed model. Whatever a listener needs from the body, it must read itself.
     */
    suspend fun deleteProfilePicture(
        employeeId: Int,
        listener: suspend (Resource<ResponseBody>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.deleteProfilePicture(employeeId))
        }
    }

    /**
     * filters is forwarded as is. An empty or malformed string is not rejected here, so its effect
     * depends on ProfileManager.getCustomFields.
     */
    suspend fun getCustomFields(
        filters: String,
        listener: suspend (Resource<GeneralItems<CustomFieldItem>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.getCustomFields(filters))
        }
    }

    /**
     * Sends through ProfileManager.editAbout, and the reply is read as About.
     */
    suspend fun editAbout(id: Int, details: AboutRequest, listener: suspend (Resource<About>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.editAbout(id, details))
        }
    }

    /**
     * id may be null and is forwarded as is. What a null id turns into is decided by
     * ProfileManager.editContact.
     */
    suspend fun editContact(id: Int?, details: ContactRequest, listener: suspend (Resource<Contact>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.editContact(id, details))
        }
    }

    /**
     * The lookup lists arrive wrapped in GeneralItems, the same wrapper used for custom fields,
     * degrees, assets and benefits.
     */
    suspend fun getCountries(listener: suspend (Resource<GeneralItems<Country>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.getCountries())
        }
    }

    /**
     * Emergency and dependent relationships come from two separate calls that both yield
     * GeneralItems of Relationship. Calling the wrong one compiles and still fills a list of the
     * same type.
     */
    suspend fun getEmergencyRelationships(listener: suspend (Resource<GeneralItems<Relationship>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.getEmergencyRelationships())
        }
    }

    suspend fun getDependentRelationships(listener: suspend (Resource<GeneralItems<Relationship>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.getDependentRelationships())
        }
    }

    /**
     * Yields DependentResponse rather than GeneralItems of Dependent, unlike the other list
     * methods here.
     */
    suspend fun getDependents(
        employeeId: Int,
        listener: suspend (Resource<DependentResponse>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.getDependents(employeeId))
        }
    }

    /**
     * Takes no employeeId, unlike addEducation and addEmergencyContact. Whatever links the new
     * dependent to an employee must travel inside the request.
     */
    suspend fun addDependent(request: DependentRequest, listener: suspend (Resource<Dependent>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.addDependent(request))
        }
    }

    /**
     * Keyed by the dependent's own id, the one editDependent takes, not by an employee id.
     */
    suspend fun deleteDependent(dependentId: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.deleteDependent(dependentId))
        }
    }

    /**
     * The employee id and the request are separate arguments, while editEducation takes the
     * education id instead of the employee id.
     */
    suspend fun addEducation(employeeId: Int, request: EducationRequest, listener: suspend (Resource<Education>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.addEducation(employeeId, request))
        }
    }

    /**
     * Takes the education record id that editEducation also uses.
     */
    suspend fun deleteEducation(educationId: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.deleteEducation(educationId))
        }
    }

    /**
     * Takes no arguments, and the degree list is returned in a GeneralItems wrapper.
     */
    suspend fun getDegrees(listener: suspend (Resource<GeneralItems<Degree>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.getDegrees())
        }
    }

    /**
     * The employee id is passed beside the request, and the same type comes back as from
     * editEmergencyContact.
     */
    suspend fun addEmergencyContact(
        employeeId: Int,
        request: EmergencyContactRequest,
        listener: suspend (Resource<PersonalEmergencyContact>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.addEmergencyContact(employeeId, request))
        }
    }

    /**
     * Both ids are Int, so swapping employeeId and emergencyContactId still compiles. The order
     * must match ProfileManager.deleteEmergencyContact.
     */
    suspend fun deleteEmergencyContact(employeeId: Int, emergencyContactId: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.deleteEmergencyContact(employeeId, emergencyContactId))
        }
    }

    /**
     * Takes no address id, so the new record's id is only known from the PersonalAddress in a
     * successful Resource.
     */
    suspend fun addAddress(addressRequest: AddressRequest, listener: suspend (Resource<PersonalAddress>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.addAddress(addressRequest))
        }
    }

    /**
     * Takes AddressRequest and yields PersonalAddress, like addAddress. Both go through the
     * ProfileManager.editAddress / addAddress pair.
     */
    suspend fun editAddress(
        addressId:Int, addressRequest: AddressRequest,
        listener: suspend (Resource<PersonalAddress>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.editAddress(addressId, addressRequest))
        }
    }

    /**
     * Calls ProfileManager.addPersonalAddress, not addAddress. The latter belongs to addAddress.
     */
    suspend fun addPersonalAddress(
        personalAddressRequest: PersonalAddressRequest,
        listener: suspend (Resource<Address>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.addPersonalAddress(personalAddressRequest))
        }
    }

    /**
     * Calls ProfileManager.deleteAddress, from the same family as addPersonalAddress and
     * editPersonalAddress.
     */
    suspend fun deleteAddress(addressId: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.deleteAddress(addressId))
        }
    }

    /**
     * The assets list is keyed by employeeId alone, with no filter argument.
     */
    suspend fun getAssets(
        employeeId: Int,
        listener: suspend (Resource<GeneralItems<AssetsItem>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.getAssets(employeeId))
        }
    }

    /**
     * Every field here is a RequestBody, so the compiler cannot catch two fields passed in the
     * wrong order. The call below must keep name, comment, expire, category, number, employeeId in
     * the order ProfileManager.createDocumentRecord declares them. employeeId is a RequestBody
     * here, unlike the Int ids elsewhere in this class.
     */
    suspend fun createDocumentRecord(
        name: RequestBody,
        comment: RequestBody,
        expire: RequestBody,
        category: RequestBody,
        number: RequestBody,
        employeeId: RequestBody,
        listener: suspend (Resource<IdentificationDocuments>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.createDocumentRecord(name, comment, expire, category, number, employeeId))
        }
    }

    /**
     * A null documentId is passed on unchanged to ProfileManager.deleteDocumentRecord. Nothing
     * here stops the call when the id is missing.
     */
    suspend fun deleteDocumentRecord(documentId: Int?, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.deleteDocumentRecord(documentId))
        }
    }

    /**
     * The benefit list for one employee arrives in a GeneralItems wrapper of EmployeeBenefits.
     */
    suspend fun getBenefits(
        employeeId: Int,
        listener: suspend (Resource<GeneralItems<EmployeeBenefits>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(ProfileManager.getBenefits(employeeId))
        }
    }
}
