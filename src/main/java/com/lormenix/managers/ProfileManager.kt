/*
 * Exposes the app's profile-related server operations as suspend functions, each returning a
 * Resource. Every function hands its arguments unchanged, in the same order, to the matching
 * ProfileService method, wrapped in getResult from BaseDataSource, which produces the Resource.
 * The only state is the shared profileService reference. The object imposes no order on calls and
 * does no validation, caching or retrying of its own. Edit and delete calls take the ids of
 * existing records and return whatever the service returns.
 */
package com.lormenix.managers

import com.example.example.NewTerminationReasons
import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.api.models.dashboard.personal.QRCodeAndLink
import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.models.AccountSettings
import com.lormenix.models.AssetsItem
import com.lormenix.models.GeneralItems
import com.lormenix.models.SubordinatesResponse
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
import com.lormenix.models.profile.Nationality
import com.lormenix.models.profile.PersonalAddress
import com.lormenix.models.profile.PersonalAddressRequest
import com.lormenix.models.profile.PublicProfile
import com.lormenix.models.profile.Relationship
import com.lormenix.models.profile.Religion
import com.lormenix.models.profile.contracts.EmployeeBenefits
import com.lormenix.models.profile.contracts.Overview
import com.lormenix.models.profile.financials.accruals.AccrualsRequest
import com.lormenix.models.profile.financials.accruals.AccrualsResponse
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.ProfileService
import com.lormenix.utils.Resource

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body

/**
 * Kotlin object, so there is one instance per process and every caller goes through the same
 * profileService.
 */
object ProfileManager : BaseDataSource() {
    /**
     * Built once, when the object is first accessed. Because it is a public var, any code can
     * reassign it, and every later call in this object then uses the new service.
     */
    var profileService: ProfileService = RetrofitServicesFactory().getProfileService()

    /**
     * The multipart parts are passed through untouched, so the caller must build them in the form
     * the service expects. The result is parsed as an Employee rather than a bare picture.
     */
    suspend fun changeProfilePicture(employeeId: Int, files: List<MultipartBody.Part>): Resource<Employee> {
        return getResult { profileService.changeProfilePicture(employeeId, files) }
    }

    /**
     * Returns the raw ResponseBody, so callers get the unparsed body and must read it themselves.
     */
    suspend fun deleteProfilePicture(employeeId: Int): Resource<ResponseBody> {
        return getResult { profileService.deleteProfilePicture(employeeId) }
    }

    suspend fun getQrCodeAndLink(employeeId: Int): Resource<QRCodeAndLink> {
        return getResult { profileService.getQrCodeAndLink(employeeId) }
    }

    suspend fun getAccountSettings(): Resource<AccountSettings> {
        return getResult { profileService.getAccountSettings() }
    }

    suspend fun getReligions(): Resource<GeneralItems<Religion>> {
        return getResult { profileService.getReligions() }
    }

    /**
     * filters is passed as a named argument, and its format is not checked here. An empty or
     * malformed string goes to the service as is.
     */
    suspend fun getCustomFields(filters: String): Resource<GeneralItems<CustomFieldItem>> {
        return getResult { profileService.getCustomFields(filters = filters) }
    }

    suspend fun getNationalities(): Resource<GeneralItems<Nationality>> {
        return getResult { profileService.getNationalities() }
    }

    /**
     * id is nullable and is forwarded even when null. The manager adds no check, so the service
     * call decides what a null id means.
     */
    suspend fun editAbout(id: Int?, details: AboutRequest): Resource<About> {
        return getResult { profileService.editAbout(id, details) }
    }

    suspend fun editContact(id: Int?, details: ContactRequest): Resource<Contact> {
        return getResult { profileService.editContact(id, details) }
    }

    suspend fun getCountries(): Resource<GeneralItems<Country>> {
        return getResult { profileService.getCountries() }
    }

    /**
     * Uses the emergency-contact relationship endpoint. getDependentRelationships returns the same
     * Relationship type from a separate call, so pick the one that matches the form being filled.
     */
    suspend fun getEmergencyRelationships(): Resource<GeneralItems<Relationship>> {
        return getResult { profileService.getEmergencyRelationships() }
    }

    suspend fun getDependentRelationships(): Resource<GeneralItems<Relationship>> {
        return getResult { profileService.getDependentRelationships() }
    }

    suspend fun getIdentificationDocumentTypes(): Resource<GeneralItems<GeneralItemObject>> {
        return getResult { profileService.getIdentificationDocumentTypes() }
    }

    suspend fun getPersonalProfile(employeeId: Int): Resource<PersonalResponse> {
        return getResult { profileService.getPersonalProfile(employeeId) }
    }

    suspend fun getPublicProfile(employeeId: Int): Resource<PublicProfile> {
        return getResult { profileService.getPublicProfile(employeeId) }
    }

    suspend fun getSubordinates(employeeId: Int): Resource<SubordinatesResponse> {
        return getResult { profileService.getSubordinates(employeeId) }
    }

    suspend fun getDependents(employeeId: Int): Resource<DependentResponse> {
        return getResult { profileService.getDependents(employeeId) }
    }

    /**
     * Takes only the request body. Unlike addEducation and addEmergencyContact, no employee id is
     * passed separately, so anything tying the dependent to an employee has to travel inside the
     * request.
     */
    suspend fun addDependent(@Body request: DependentRequest): Resource<Dependent> {
        return getResult { profileService.addDependent(request) }
    }

    /**
     * Addressed by the dependent's own id, not the employee's. The same DependentRequest type
     * serves both create and edit.
     */
    suspend fun editDependent(
        dependentId: Int,
        request: DependentRequest
    ): Resource<Dependent> {
        return getResult { profileService.editDependent(dependentId, request) }
    }

    suspend fun deleteDependent(dependentId: Int): Resource<ResponseBody> {
        return getResult { profileService.deleteDependent(dependentId) }
    }

    suspend fun addEducation(
        employeeId: Int, @Body request: EducationRequest
    ): Resource<Education> {
        return getResult { profileService.addEducation(employeeId, request) }
    }

    suspend fun editEducation(
        educationId: Int,
        request: EducationRequest
    ): Resource<Education> {
        return getResult { profileService.editEducation(educationId, request) }
    }

    suspend fun deleteEducation(educationId: Int): Resource<ResponseBody> {
        return getResult { profileService.deleteEducation(educationId) }
    }

    suspend fun getDegrees(): Resource<GeneralItems<Degree>> {
        return getResult { profileService.getDegrees() }
    }

    suspend fun addEmergencyContact(
        employeeId: Int, @Body request: EmergencyContactRequest
    ): Resource<PersonalEmergencyContact> {
        return getResult { profileService.addEmergencyContact(employeeId, request) }
    }

    suspend fun editEmergencyContact(
        emergencyContactId: Int,
        request: EmergencyContactRequest
    ): Resource<PersonalEmergencyContact> {
        return getResult { profileService.editEmergencyContact(emergencyContactId, request) }
    }

    /**
     * Unlike deleteDependent and deleteEducation, this needs both the employee id and the contact
     * id, and they are passed in that order.
     */
    suspend fun deleteEmergencyContact(
        employeeId: Int,
        emergencyContactId: Int
    ): Resource<ResponseBody> {
        return getResult {
            profileService.deleteEmergencyContact(
                employeeId,
                emergencyContactId
            )
        }
    }

    /**
     * addAddress takes an AddressRequest and returns a PersonalAddress, while addPersonalAddress
     * takes a PersonalAddressRequest and returns an Address. Check the types, not the names, when
     * choosing between them.
     */
    suspend fun addAddress(
        addressRequest: AddressRequest
    ): Resource<PersonalAddress> {
        return getResult { profileService.addAddress(addressRequest) }
    }

    suspend fun editAddress(
        addressId: Int,
        addressRequest: AddressRequest
    ): Resource<PersonalAddress> {
        return getResult { profileService.editAddress(addressId, addressRequest) }
    }

    suspend fun addPersonalAddress(
        personalAddressRequest: PersonalAddressRequest
    ): Resource<Address> {
        return getResult { profileService.addPersonalAddress(personalAddressRequest) }
    }

    suspend fun editPersonalAddress(
        addressId: Int,
        personalAddressRequest: PersonalAddressRequest
    ): Resource<Address> {
        return getResult { profileService.editPersonalAddress(addressId, personalAddressRequest) }
    }

    /**
     * A single delete taking only an address id. Neither it nor the service call here says which
     * kind of address record the id must belong to.
     */
    suspend fun deleteAddress(
        addressId: Int
    ): Resource<ResponseBody> {
        return getResult { profileService.deleteAddress(addressId) }
    }

    suspend fun getAssets(employeeId: Int): Resource<GeneralItems<AssetsItem>> {
        return getResult { profileService.getAssets(employeeId) }
    }

    /**
     * Every field arrives as a separate RequestBody, matching a multipart form, including
     * employeeId rather than an Int. The six are forwarded positionally, so their order here must
     * match the service signature exactly, or values land in the wrong parts.
     */
    suspend fun createDocumentRecord(
        name: RequestBody,
        comment: RequestBody,
        expire: RequestBody,
        category: RequestBody,
        number: RequestBody,
        employeeId: RequestBody
    ): Resource<IdentificationDocuments> {
        return getResult {
            profileService.createDocumentRecord(
                name,
                comment,
                expire,
                category,
                number,
                employeeId
            )
        }
    }

    /**
     * Same six parts as createDocumentRecord, plus a nullable record id forwarded without a check.
     */
    suspend fun editDocumentRecord(
        id: Int?,
        name: RequestBody,
        comment: RequestBody,
        expire: RequestBody,
        category: RequestBody,
        number: RequestBody,
        employeeId: RequestBody
    ): Resource<IdentificationDocuments> {
        return getResult {
            profileService.editDocumentRecord(
                id,
                name,
                comment,
                expire,
                category,
                number,
                employeeId
            )
        }
    }

    /**
     * The nullable id is forwarded as is, as in editDocumentRecord.
     */
    suspend fun deleteDocumentRecord(
        id: Int?
    ): Resource<ResponseBody> {
        return getResult { profileService.deleteDocumentRecord(id) }
    }

    /**
     * date is a plain String passed through unparsed. Its format is whatever the service accepts,
     * and nothing here normalises it.
     */
    suspend fun getEmployeeContractsOverview(employeeId: Int, date: String): Resource<Overview> {
        return getResult { profileService.getEmployeeContractsOverview(employeeId, date) }
    }

    suspend fun getBenefits(employeeId: Int): Resource<GeneralItems<EmployeeBenefits>> {
        return getResult { profileService.getBenefits(employeeId) }
    }

    /**
     * Despite being a get, this sends an AccrualsRequest object along with the employee id, so the
     * query lives in that object.
     */
    suspend fun getAccruals(
        employeeId: Int, request: AccrualsRequest
    ): Resource<AccrualsResponse> {
        return getResult { profileService.getAccruals(employeeId, request) }
    }

    /**
     * The reasons returned depend on both the employee and the date string, which is forwarded
     * unvalidated as in getEmployeeContractsOverview.
     */
    suspend fun getTerminationReasons(
        employeeId: Int, date: String
    ): Resource<GeneralItems<NewTerminationReasons>> {
        return getResult {
            profileService.getTerminationReasons(
                employeeId,
                date
            )
        }
    }
}
