package com.lormenix.repository

import com.example.example.NewTerminationReasons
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
import com.lormenix.models.TimeSheetAccessResponse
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
import com.lormenix.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Holds no state. Each method wraps one RestAPI call in safeApiResult, runs it on Dispatchers.IO
 * and passes the Resource to a suspending listener instead of returning it. The caller stays
 * suspended until the listener itself returns.
 */
class ProfileRepository {

    /**
     * files goes to changeProfilePictureURL unchanged. An empty list is not rejected here.
     */
    suspend fun changeProfilePicture(
        employeeId: Int,
        files: List<MultipartBody.Part>,
        listener: suspend (Resource<Employee>) -> Unit
    ) {

        // The listener is called inside this withContext block, so it runs on an IO thread. A
        // listener that touches views has to switch to the main dispatcher itself. This holds for
        // every method in this class.
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    // The labelled return leaves only the lambda given to safeApiResult, not
                    // changeProfilePicture. Its value is what safeApiResult wraps.
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .changeProfilePictureURL(employeeId, files)
                }
            )
        }

    }

    /**
     * Yields the raw OkHttp ResponseBody rather than a parsed model, as do the other delete
     * methods here. OkHttp expects a ResponseBody to be closed once it has been read.
     */
    suspend fun deleteProfilePicture(
        employeeId: Int,
        listener: suspend (Resource<ResponseBody>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .deleteProfilePictureURL(employeeId)
                }
            )
        }
    }

    suspend fun getQrCodeAndLink(
        employeeId: Int,
        listener: suspend (Resource<QRCodeAndLink>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getQrCodeAndLinkURL(employeeId)
                }
            )
        }
    }

    suspend fun getAccountSettings(
        listener: suspend (Resource<AccountSettings>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getAccountSettingsURL()
                }
            )
        }
    }

    suspend fun getReligions(listener: suspend (Resource<GeneralItems<Religion>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getReligionsURL()
                }
            )
        }
    }

    suspend fun getNationalities(listener: suspend (Resource<GeneralItems<Nationality>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getNationalitiesURL()
                }
            )
        }
    }

    /**
     * filters is forwarded as one string. This class neither encodes nor checks it.
     */
    suspend fun getCustomFields(
        filters: String,
        listener: suspend (Resource<GeneralItems<CustomFieldItem>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getCustomFieldsURL(filters)
                }
            )
        }
    }

    /**
     * Sends to editEmployeeURL, and the reply is read as About.
     */
    suspend fun editAbout(id: Int, details: AboutRequest, listener: suspend (Resource<About>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .editEmployeeURL(id, details)
                }
            )
        }
    }

    /**
     * id may be null and is forwarded as is. What a null id turns into is decided by
     * editEmployeeContactURL.
     */
    suspend fun editContact(id: Int?, details: ContactRequest, listener: suspend (Resource<Contact>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .editEmployeeContactURL(id, details)
                }
            )
        }
    }

    suspend fun getCountries(listener: suspend (Resource<GeneralItems<Country>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getCountriesURL()
                }
            )
        }
    }

    suspend fun getEmergencyRelationships(listener: suspend (Resource<GeneralItems<Relationship>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getEmergencyRelationshipsURL()
                }
            )
        }
    }

    suspend fun getDependentRelationships(listener: suspend (Resource<GeneralItems<Relationship>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getDependentRelationshipsURL()
                }
            )
        }
    }

    suspend fun getIdentificationDocumentTypes(listener: suspend (Resource<GeneralItems<GeneralItemObject>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getIdentificationDocumentTypesURL()
                }
            )
        }
    }

    suspend fun getPersonalProfile(
        employeeId: Int,
        listener: suspend (Resource<PersonalResponse>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getEmployeePersonalProfileURL(employeeId)
                }
            )
        }
    }

    suspend fun getPublicProfile(
        employeeId: Int,
        listener: suspend (Resource<PublicProfile>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getEmployeePublicProfileURL(employeeId)
                }
            )
        }
    }

    suspend fun getSubordinates(
        employeeId: Int,
        listener: suspend (Resource<SubordinatesResponse>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getSubordinateURL(employeeId)
                }
            )
        }
    }

    suspend fun getDependents(
        employeeId: Int,
        listener: suspend (Resource<DependentResponse>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getDependentsURL(employeeId)
                }
            )
        }
    }

    /**
     * No employeeId is passed here, unlike getDependents. Everything sent comes from request.
     */
    suspend fun addDependent(request: DependentRequest, listener: suspend (Resource<Dependent>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .addDependentURL(request)
                }
            )
        }
    }

    suspend fun editDependent(dependentId: Int,  request: DependentRequest, listener: suspend (Resource<Dependent>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .editDependentURL(dependentId, request)
                }
            )
        }
    }

    suspend fun deleteDependent(dependentId: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .deleteDependentURL(dependentId)
                }
            )
        }
    }

    /**
     * Only adding needs employeeId. editEducation and deleteEducation address the record by a
     * single id.
     */
    suspend fun addEducation(employeeId: Int, request: EducationRequest, listener: suspend (Resource<Education>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .addEmployeeEducationURL(employeeId, request)
                }
            )
        }
    }

    suspend fun editEducation(dependentId: Int, request: EducationRequest, listener: suspend (Resource<Education>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .editEmployeeEducationURL(dependentId, request)
                }
            )
        }
    }

    suspend fun deleteEducation(educationId: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .deleteEmployeeEducationURL(educationId)
                }
            )
        }
    }

    suspend fun getDegrees(listener: suspend (Resource<GeneralItems<Degree>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getDegreesURL()
                }
            )
        }
    }

    /**
     * Adding is keyed by employeeId and editing by emergencyContactId alone, while deleting needs
     * both.
     */
    suspend fun addEmergencyContact(
        employeeId: Int,
        request: EmergencyContactRequest,
        listener: suspend (Resource<PersonalEmergencyContact>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .addEmployeeEmergencyContactURL(employeeId, request)
                }
            )
        }
    }

    suspend fun editEmergencyContact(
        emergencyContactId: Int,
        request: EmergencyContactRequest,
        listener: suspend (Resource<PersonalEmergencyContact>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .editEmployeeEmergencyContactURL(emergencyContactId, request)
                }
            )
        }
    }

    /**
     * Both ids are Int, so swapping employeeId and emergencyContactId still compiles. The order
     * must match deleteEmployeeEmergencyContactURL.
     */
    suspend fun deleteEmergencyContact(employeeId: Int, emergencyContactId: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .deleteEmployeeEmergencyContactURL (employeeId, emergencyContactId)
                }
            )
        }
    }

    /**
     * The types cross over between the two address families. This method takes AddressRequest and
     * yields PersonalAddress, while addPersonalAddress takes PersonalAddressRequest and yields
     * Address.
     */
    suspend fun addAddress(addressRequest: AddressRequest, listener: suspend (Resource<PersonalAddress>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .addEmployeeAddressURL(addressRequest)
                }
            )
        }
    }

    /**
     * Takes AddressRequest and yields PersonalAddress, like addAddress. Both go through the
     * editEmployeeAddressURL / addEmployeeAddressURL pair.
     */
    suspend fun editAddress(
        addressId:Int, addressRequest: AddressRequest,
        listener: suspend (Resource<PersonalAddress>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .editEmployeeAddressURL(addressId, addressRequest)
                }
            )
        }
    }

    /**
     * Calls addAddressURL, not addEmployeeAddressURL. The latter belongs to addAddress.
     */
    suspend fun addPersonalAddress(
        personalAddressRequest: PersonalAddressRequest,
        listener: suspend (Resource<Address>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .addAddressURL(personalAddressRequest)
                }
            )
        }
    }

    /**
     * Calls editAddressURL, the counterpart of addAddressURL, and yields Address.
     */
    suspend fun editPersonalAddress(
        addressId:Int, personalAddressRequest: PersonalAddressRequest,
        listener: suspend (Resource<Address>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .editAddressURL(addressId, personalAddressRequest)
                }
            )
        }
    }

    /**
     * Calls deleteAddressURL, from the same family as addAddressURL and editAddressURL.
     */
    suspend fun deleteAddress(addressId: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .deleteAddressURL(addressId)
                }
            )
        }
    }

    suspend fun getAssets(
        employeeId: Int,
        listener: suspend (Resource<GeneralItems<AssetsItem>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getAssetsURL(employeeId)
                }
            )
        }
    }

    /**
     * Every field here is a RequestBody, so the compiler cannot catch two fields passed in the
     * wrong order. The call below must keep name, comment, expire, category, number, employeeId in
     * the order createDocumentRecordURL declares them. employeeId is a RequestBody here, unlike
     * the Int ids elsewhere in this class.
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
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .createDocumentRecordURL(name, comment, expire, category, number, employeeId)
                }
            )
        }
    }

    /**
     * documentId may be null and is passed on without a check. The six RequestBody fields follow
     * the same ordering rule as in createDocumentRecord.
     */
    suspend fun editDocumentRecord(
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
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .editDocumentRecordURL(documentId, name, comment, expire, category, number, employeeId)
                }
            )
        }
    }

    /**
     * documentId is nullable, as in editDocumentRecord, and no null check happens here.
     */
    suspend fun deleteDocumentRecord(documentId: Int?, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .deleteDocumentRecordURL(documentId)
                }
            )
        }
    }

    /**
     * date is sent exactly as given. This class neither formats nor validates it.
     */
    suspend fun getEmployeeContractsOverview(
        employeeId: Int,
        date: String,
        listener: suspend (Resource<Overview>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getEmployeeContractsOverviewURL(employeeId, date)
                }
            )
        }
    }

    suspend fun getBenefits(
        employeeId: Int,
        listener: suspend (Resource<GeneralItems<EmployeeBenefits>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getBenefitsURL(employeeId)
                }
            )
        }
    }

    suspend fun getAccruals(
        employeeId: Int,
        request: AccrualsRequest,
        listener: suspend (Resource<AccrualsResponse>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getAccrualsURL(employeeId, request)
                }
            )
        }
    }

    /**
     * date is forwarded untouched, as in getEmployeeContractsOverview.
     */
    suspend fun getTerminationReasons(
        employeeId: Int,
        date: String,
        listener: suspend (Resource<GeneralItems<NewTerminationReasons>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getTerminationReasonsURL(employeeId, date)
                }
            )
        }
    }

    suspend fun getTimeSheetAccess(
        listener: suspend (Resource<TimeSheetAccessResponse>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            listener(
                safeApiResult {
                    return@safeApiResult AppClient.create(RestAPI::class.java)
                        .getTimeSheetAccessURL()
                }
            )
        }
    }

}
