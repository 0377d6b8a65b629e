/*
 * Declares the Retrofit endpoints behind an employee profile. It reads the personal profile and
 * edits addresses, dependants, education, emergency contacts, identification documents and the
 * photo. It also reads contracts, benefits, assets, accruals, termination reasons, lookup lists
 * and public profile data. Edits send a request model as the body, or multipart parts for
 * documents and photos. Every delete returns the raw ResponseBody, so callers judge the result
 * from the status code. The lookup methods carry default paging and sort values, so they can be
 * called with no arguments.
 */
package com.lormenix.services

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

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface that defines endpoints for fetching and editing employee
 * profile information, including personal details, contacts, education, etc.
 *
 */
interface ProfileService {


    /**
     * Uses the same path as PeopleService.peopleDetails, but here the body is parsed into
     * PersonalResponse.
     */
    @GET("api/v1/profile/{employee}/personal")
    suspend fun getPersonalProfile(
        @Path("employee") employeeId: Int
    ): Response<PersonalResponse>

    // --- ABOUT ---
    @PUT("api/v1/profile/{id}/personal/about")
    suspend fun editAbout(
        @Path("id") id: Int?,
        @Body details: AboutRequest
    ): Response<About>

    // --- ADDRESSES ---
    @POST("api/v1/addresses")
    suspend fun addAddress(
        @Body details: AddressRequest
    ): Response<PersonalAddress>

    /**
     * Edits go to api/v1/addresses/{id} and addAddress posts to api/v1/addresses. deleteAddress,
     * however, targets the profile/personal/addresses path shared with the personal-address
     * methods.
     */
    @PUT("api/v1/addresses/{id}")
    suspend fun editAddress(
        @Path("id") id: Int,
        @Body details: AddressRequest
    ): Response<PersonalAddress>

    /**
     * Nothing is parsed from the reply, so success can only be read from the Response status.
     */
    @DELETE("api/v1/profile/personal/addresses/{id}")
    suspend fun deleteAddress(
        @Path("id") id: Int
    ): Response<ResponseBody>

    // --- PERSONAL ADDRESSES ---
    @POST("api/v1/profile/personal/addresses")
    suspend fun addPersonalAddress(
        @Body details: PersonalAddressRequest
    ): Response<Address>

    /**
     * Both adding and editing a personal address return Address, while the plain address calls
     * return PersonalAddress.
     */
    @PUT("api/v1/profile/personal/addresses/{id}")
    suspend fun editPersonalAddress(
        @Path("id") id: Int,
        @Body details: PersonalAddressRequest
    ): Response<Address>

    // --- CONTACTS ---
    @PUT("api/v1/profile/personal/contacts/{id}")
    suspend fun editContact(
        @Path("id") id: Int?,
        @Body details: ContactRequest
    ): Response<Contact>

    // --- DEPENDENTS ---
    @GET("api/v1/profile/{employee}/dependants")
    suspend fun getDependents(
        @Path("employee") employeeId: Int
    ): Response<DependentResponse>

    /**
     * The path carries no employee id, unlike getDependents. Only the DependentRequest body is
     * sent.
     */
    @POST("api/v1/profile/dependants")
    suspend fun addDependent(
        @Body request: DependentRequest
    ): Response<Dependent>

    /**
     * Reuses DependentRequest from addDependent. The dependentId path value selects the record to
     * update.
     */
    @PUT("api/v1/profile/dependants/{id}")
    suspend fun editDependent(
        @Path("id") dependentId: Int,
        @Body request: DependentRequest
    ): Response<Dependent>

    /**
     * Returns the unparsed body. Check the status to confirm the dependant was removed.
     */
    @DELETE("api/v1/profile/dependants/{id}")
    suspend fun deleteDependent(
        @Path("id") dependentId: Int
    ): Response<ResponseBody>

    // --- EDUCATION ---
    @POST("api/v1/profile/{employee}/personal/education")
    suspend fun addEducation(
        @Path("employee") employeeId: Int,
        @Body request: EducationRequest
    ): Response<Education>

    /**
     * addEducation needs the employee id in the path, but edit and delete address the record by
     * its own id only.
     */
    @PUT("api/v1/profile/personal/education/{id}")
    suspend fun editEducation(
        @Path("id") educationId: Int,
        @Body request: EducationRequest
    ): Response<Education>

    /**
     * Returns the raw body, so only the status tells success.
     */
    @DELETE("api/v1/profile/personal/education/{id}")
    suspend fun deleteEducation(
        @Path("id") educationId: Int
    ): Response<ResponseBody>


    // --- EMERGENCY CONTACTS ---

    @POST("api/v1/profile/{employee}/personal/emergency-contacts")
    suspend fun addEmergencyContact(
        @Path("employee") employeeId: Int,
        @Body request: EmergencyContactRequest
    ): Response<PersonalEmergencyContact>


    /**
     * Editing needs only the contact id, while deleteEmergencyContact needs both the employee id
     * and the contact id in the path.
     */
    @PUT("api/v1/profile/personal/emergency-contacts/{id}")
    suspend fun editEmergencyContact(
        @Path("id") emergencyContactId: Int,
        @Body request: EmergencyContactRequest
    ): Response<PersonalEmergencyContact>

    /**
     * Values are matched by placeholder name: employeeId fills {employee} and emergencyContactId
     * fills {id}.
     */
    @DELETE("api/v1/profile/{employee}/personal/emergency-contacts/{id}")
    suspend fun deleteEmergencyContact(
        @Path("employee") employeeId: Int,
        @Path("id") emergencyContactId: Int
    ): Response<ResponseBody>

    // --- IDENTIFICATION DOCUMENTS ---
    @POST("api/v1/team/profile/documents/{id}")
    @Multipart
    suspend fun editDocumentRecord(
        @Path("id") id: Int?,
        @Part("name") name: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part("expire") expire: RequestBody,
        @Part("category") category: RequestBody,
        @Part("number") number: RequestBody,
        @Part("employee") employeeId: RequestBody,
    ): Response<IdentificationDocuments>

    @POST("api/v1/team/profile/documents")
    @Multipart
    suspend fun createDocumentRecord(
        @Part("name") name: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part("expire") expire: RequestBody,
        @Part("category") category: RequestBody,
        @Part("number") number: RequestBody,
        @Part("employee") employeeId: RequestBody,
    ): Response<IdentificationDocuments>

    /**
     * id is nullable, but Retrofit rejects a null path value with IllegalArgumentException before
     * making any request.
     */
    @DELETE("api/v1/team/profile/documents/{id}")
    suspend fun deleteDocumentRecord(
        @Path("id") id: Int?
    ): Response<ResponseBody>

    // --- PROFILE PICTURE ---
    @POST("api/v1/profile/{id}/photo")
    @Multipart
    suspend fun changeProfilePicture(
        @Path("id") id: Int,
        @Part files: List<MultipartBody.Part>
    ): Response<Employee>

    /**
     * Uses the same photo path as changeProfilePicture, but with DELETE. The upload call passes
     * files as pre-built MultipartBody.Part items, and each item's own headers name its part.
     */
    @DELETE("api/v1/profile/{id}/photo")
    suspend fun deleteProfilePicture(
        @Path("id") id: Int
    ): Response<ResponseBody>

    // --- CONTRACT DATA ---
    @GET("api/v1/team/employee/{employee}/contracts/{date}/overview")
    suspend fun getEmployeeContractsOverview(
        @Path("employee") employeeId: Int,
        @Path("date") date: String?
    ): Response<Overview>

    /**
     * Benefits come wrapped in GeneralItems, the same wrapper used by the lookup lists below.
     */
    @GET("api/v1/profile/employee/{employeeId}/benefits")
    suspend fun getBenefits(
        @Path("employeeId") employeeId: Int
    ): Response<GeneralItems<EmployeeBenefits>>

    // --- ASSETS ---
    @GET("api/v1/profile/{employee}/assets/all")
    suspend fun getAssets(
        @Path("employee") employeeId: Int,
        @Query("perPage") perPage: Int = 100
    ): Response<GeneralItems<AssetsItem>>

    // --- FINANCIAL SUMMARY ---
    @GET("api/v1/settings/accounts")
    suspend fun getAccountSettings(): Response<AccountSettings>

    /**
     * Despite the get prefix, this is a POST to the off-boarding initialize path. The
     * AccrualsRequest body is sent and the reply is parsed as AccrualsResponse.
     */
    @POST("api/v1/team/employee/{employeeId}/off-boarding/initialize")
    suspend fun getAccruals(
        @Path("employeeId") employeeId: Int,
        @Body request: AccrualsRequest
    ): Response<AccrualsResponse>


    /**
     * Both path values are required. The date is percent-encoded into its segment, and the result
     * is a GeneralItems of NewTerminationReasons.
     */
    @GET("api/v1/pay/end-of-service/{employeeId}/types/{date}")
    suspend fun getTerminationReasons(
        @Path("employeeId") employeeId: Int,
        @Path("date") date: String
    ): Response<GeneralItems<NewTerminationReasons>>

    // --- GENERAL ---
    @GET("api/v1/settings/team/profile-fields/degrees")
    suspend fun getDegrees(
        @Query("perPage") perPage: Int = 50,
        @Query("sort") sort: String = "d.name",
        @Query("direction") direction: String = "asc"
    ): Response<GeneralItems<Degree>>

    /**
     * Only perPage is sent, so no sort or direction is requested for document types.
     */
    @GET("api/v1/settings/team/profile-fields/identification-documents")
    suspend fun getIdentificationDocumentTypes(
        @Query("perPage") perPage: Int = 50
    ): Response<GeneralItems<GeneralItemObject>>

    /**
     * The sort value is sent as written, and each lookup uses its own prefixed field, for example
     * ecr.name here and d.name for degrees.
     */
    @GET("api/v1/settings/team/profile-fields/emergency-contact-relations")
    suspend fun getEmergencyRelationships(
        @Query("perPage") perPage: Int = 50,
        @Query("sort") sort: String = "ecr.name",
        @Query("direction") direction: String = "asc"
    ): Response<GeneralItems<Relationship>>

    /**
     * Sends only perPage, with no sort or direction, although it parses into the same Relationship
     * type as getEmergencyRelationships.
     */
    @GET("api/v1/settings/team/profile-fields/dependent-relations")
    suspend fun getDependentRelationships(
        @Query("perPage") perPage: Int = 50,
    ): Response<GeneralItems<Relationship>>

    /**
     * By default requests up to 150 countries in one page, sorted by c.name ascending.
     */
    @GET("api/v1/settings/team/profile-fields/countries")
    suspend fun getCountries(
        @Query("perPage") perPage: Int = 150,
        @Query("sort") sort: String = "c.name",
        @Query("direction") direction: String = "asc"
    ): Response<GeneralItems<Country>>

    /**
     * Calls the same URL as getCountries, but sorts by c.id and parses each entry into
     * Nationality.
     */
    @GET("api/v1/settings/team/profile-fields/countries")
    suspend fun getNationalities(
        @Query("perPage") perPage: Int = 150,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "c.id"
    ): Response<GeneralItems<Nationality>>

    /**
     * By default reads up to 100 religions, sorted by r.name ascending.
     */
    @GET("api/v1/settings/team/profile-fields/religions")
    suspend fun getReligions(
        @Query("perPage") perPage: Int = 100,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "r.name"
    ): Response<GeneralItems<Religion>>


    /**
     * filters has no default, so every caller must pass it. Passing null drops it from the query,
     * and up to 100 entries sorted by c.id are requested.
     */
    @GET("api/v1/settings/team/custom-fields")
    suspend fun getCustomFields(
        @Query("perPage") perPage: Int = 100,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "c.id",
        @Query("filters") filters: String?
    ): Response<GeneralItems<CustomFieldItem>>


    /**
     * Reads from the employees public path, not the profile path used by getPersonalProfile.
     */
    @GET("api/v1/employees/{employeeId}/public")
    suspend fun getPublicProfile(
        @Path("employeeId") employeeId: Int
    ): Response<PublicProfile>

    /**
     * Needs only the employee id. The QR code and its link come back together in one
     * QRCodeAndLink.
     */
    @GET("api/v1/profile/{employee}/personal/about/business-card-qr")
    suspend fun getQrCodeAndLink(
        @Path("employee") employeeId: Int
    ): Response<QRCodeAndLink>

    /**
     * Returns the employee's subordinates in a single SubordinatesResponse, with no paging
     * parameters.
     */
    @GET("api/v1/team/employee/{employee}/subordinates")
    suspend fun getSubordinates(
        @Path("employee") employeeId: Int
    ): Response<SubordinatesResponse>

}
