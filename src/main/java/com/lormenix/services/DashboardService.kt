/*
 * Declares the Retrofit endpoints behind the employee dashboard: personal profile data and its
 * lookup lists, payslips, profile documents and attachments, employee and company record files,
 * folders and links, calendars and shifts, bank accounts, payroll-start settings and the loan
 * overview. Retrofit builds the implementation from the annotations. Each suspend method sends one
 * HTTP request and returns the Response wrapper without throwing on an error status, so callers
 * check isSuccessful and read body or errorBody themselves. The streaming downloads instead return
 * a Call that the caller must execute or enqueue, then read and close its body. Lookup and folder
 * listings rely on defaulted paging and sort queries, so Kotlin callers usually pass only ids and
 * filters.
 */
package com.lormenix.services

import com.lormenix.api.models.attachments.AttachmentResponse
import com.lormenix.api.models.createRequests.DocumentTypes
import com.lormenix.api.models.dashboard.DocumentCountItem
import com.lormenix.api.models.dashboard.DocumentTypeItem
import com.lormenix.api.models.dashboard.DocumentsResponse
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesResponse
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyFile
import com.lormenix.api.models.dashboard.companyFiles.CreateCompanyLink
import com.lormenix.api.models.dashboard.companyFiles.EmployeeDocumentResponse
import com.lormenix.api.models.dashboard.companyFiles.MoveFiles
import com.lormenix.api.models.dashboard.companyFiles.Records
import com.lormenix.api.models.dashboard.myShifts.MyShiftResponse
import com.lormenix.api.models.dashboard.payslips.PayslipsResponse
import com.lormenix.api.models.dashboard.personal.AvatarSend
import com.lormenix.api.models.dashboard.personal.ChangeProfilePicture
import com.lormenix.api.models.dashboard.personal.PersonalAddressCountry
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.api.models.dashboard.personal.PersonalRelationship
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.api.models.dashboard.personal.SendPersonalEmergencyContact
import com.lormenix.api.models.profile.AboutRequest
import com.lormenix.api.models.profile.ContactRequest
import com.lormenix.api.models.profile.EditPersonalDetails
import com.lormenix.models.CalendarResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetAccessResponse
import com.lormenix.models.pay.PayrollStart
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.PersonalAbout
import com.lormenix.models.profile.financials.BankAccount
import com.lormenix.models.profile.financials.LoanOverview

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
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
import retrofit2.http.Streaming

/**
 * Every path is relative, so it resolves under the base URL given to the Retrofit builder, which
 * must end with a slash.
 */
interface DashboardService {
    @GET("api/v1/profile/{employee}/personal")
    suspend fun personal(
        @Path("employee") employeeId: Int,
    ): Response<PersonalResponse>

    /**
     * The id is the emergency contact's own id, not the employee id, and the reply body is parsed
     * as the saved contact.
     */
    @PUT("api/v1/profile/personal/emergency-contacts/{id}")
    suspend fun sendEmergencyContact(
        @Path("id") id: Int,
        @Body details: SendPersonalEmergencyContact
    ): Response<PersonalEmergencyContact>

    /**
     * perPage defaults to 150 so that a list of up to 150 countries comes back in one reply,
     * sorted by c.name ascending. editPersonalNationality hits the same path but sorts by c.id and
     * parses the reply as EditPersonalDetails.
     */
    @GET("api/v1/settings/team/profile-fields/countries")
    suspend fun getPersonalCountry(
        @Query("perPage") perPage: Int = 150,
        @Query("sort") sort: String = "c.name",
        @Query("direction") direction: String = "asc"
    ): Response<PersonalAddressCountry>

    /**
     * With perPage at 50, at most 50 relations come back in the single page requested, sorted by
     * ecr.name.
     */
    @GET("api/v1/settings/team/profile-fields/emergency-contact-relations")
    suspend fun getPersonalRelationship(
        @Query("perPage") perPage: Int = 50,
        @Query("sort") sort: String = "ecr.name",
        @Query("direction") direction: String = "asc"
    ): Response<PersonalRelationship>

    @GET("api/v1/pay/payrolls/legal-entity/{legalEntity}/currency/{currency}/year/{year}/month/{month}/employee/{employee}/compensation/payslip/pdf/{kind}/{action}")
    @Streaming
    fun payslipDownload(
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("employee") employeeId: Int,
        @Path("legalEntity") legalEntity: Int,
        @Path("kind") kind: String,
        @Path("action") action: String,
        @Path("currency") currency: Int
    ): Call<ResponseBody>

    /**
     * Streams one attachment by its attachment id, unbuffered, as a Call the caller runs and whose
     * body it closes.
     */
    @GET("api/v1/team/profile-documents/attachments/{attachmentId}/download")
    @Streaming
    fun documentAttachmentDownload(
        @Path("attachmentId") attachmentId: Int,
    ): Call<ResponseBody>


    /**
     * kind is nullable, but Retrofit rejects a null path value with IllegalArgumentException
     * before sending, so a value must always be supplied.
     */
    @GET("api/v1/pay/payrolls/year/{year}/employee/{employee}/compensation/payslips/{kind}")
    suspend fun payslips(
        @Path("employee") employeeId: Int,
        @Path("year") year: Int,
        @Path("kind") kind: String?,
    ): Response<PayslipsResponse>

    /**
     * Same pattern as downloadCompanyFile, but under employee-records; the caller-chosen action
     * string becomes the last path segment.
     */
    @GET("api/v1/employee-records/files/{id}/{action}")
    @Streaming
    fun downloadEmployeeFile(
        @Path("id") id: Int,
        @Path("action") action: String,
    ): Call<ResponseBody>

    /**
     * A null filters is left out of the query string, so the request is sent unfiltered;
     * currentPage selects the page.
     */
    @GET("api/v1/team/profile/{employee}/documents")
    suspend fun documents(
        @Path("employee") employeeId: Int,
        @Query("filters") filters: String?,
        @Query("currentPage") currentPage: Int,
    ): Response<DocumentsResponse>

    /**
     * Paged list of document types, wrapped in GeneralItems; a null filters is omitted from the
     * query string.
     */
    @GET("api/v1/settings/team/profile-fields/documents")
    suspend fun documentTypeList(
        @Query("filters") filters: String?,
        @Query("currentPage") currentPage: Int,
    ): Response<GeneralItems<DocumentTypeItem>>

    @GET("api/v1/team/profile/{employee}/document-count")
    suspend fun documentsCount(
        @Path("employee") employeeId: Int,
    ): Response<DocumentCountItem>

    /**
     * Lists attachments by document id, which is not the attachment id that
     * documentAttachmentDownload takes.
     */
    @GET("api/v1/team/profile/documents/{documentId}/attachments")
    suspend fun attachments(
        @Path("documentId") documentId: Int,
    ): Response<AttachmentResponse>


    /**
     * Updates a record file by record id. The id must be non-null at call time, since Retrofit
     * refuses null path values.
     */
    @PUT("api/v1/employee-records/files/{id}")
    suspend fun editCompanyFile(
        @Path("id") id: Int?,
        @Body newCompanyPost: CreateCompanyFile
    ): Response<CompanyFilesItem>

    /**
     * Sends a multipart form in which each scalar field is a RequestBody part named by its
     * annotation, and any null optional part is left out of the form. The file parts carry their
     * own names and headers, so any number of files, including none, go in one call.
     */
    @Multipart
    @POST("api/v1/employee/{id}/employee-records/files")
    suspend fun postNewCompanyDocument(
        @Path("id") id: Int,
        @Part("name") name: RequestBody,
        @Part("parent") parent: RequestBody?,
        @Part("expiryDate") expiryDate: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part("isPublic") isPublic: RequestBody,
        @Part file: List<MultipartBody.Part>
    ): Response<CompanyFilesItem>

    /**
     * Same PUT pattern as editCompanyFile, but under links and with a link body.
     */
    @PUT("api/v1/employee-records/links/{id}")
    suspend fun editCompanyLink(
        @Path("id") id: Int?,
        @Body newCompanyPost: CreateCompanyLink
    ): Response<CompanyFilesItem>

    @POST("api/v1/employee/{id}/employee-records/links")
    suspend fun postNewCompanyLink(
        @Path("id") id: Int,
        @Body newCompanyPost: CreateCompanyLink
    ): Response<CompanyFilesItem>

    /**
     * The type segment picks the record kind under employee-records. For example, type "links"
     * yields the same URL as postNewCompanyLink.
     */
    @POST("api/v1/employee/{id}/employee-records/{type}")
    suspend fun postNewEmployeeLink(
        @Path("id") id: Int,
        @Path("type") type: String?,
        @Body newCompanyPost: CreateCompanyLink
    ): Response<CompanyFilesItem>

    /**
     * The type string becomes the first segment after api/v1. For example, "company-records" gives
     * api/v1/company-records/folders. Up to 200 folders come back, sorted by f.name.
     */
    @GET("api/v1/{type}/folders")
    suspend fun getFolderList(
        @Path("type") type: String?,
        @Query("perPage") perPage: Int = 200,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "f.name"
    ): Response<DocumentTypes>

    /**
     * Top-level records of one employee, up to 100 per reply; a null filters is dropped.
     */
    @GET("api/v1/employee/{id}/employee-records")
    suspend fun employeeDocumentList(
        @Path("id") id: Int,
        @Query("filters") filters: String?,
        @Query("perPage") perPage: Int = 100
    ): Response<EmployeeDocumentResponse>

    /**
     * Records inside one folder of an employee. A null folderId is rejected by Retrofit, while a
     * null filters is simply omitted.
     */
    @GET("api/v1/employee/{id}/employee-records/folders/{folderId}")
    suspend fun getEmployeeFolderRecords(
        @Path("id") id: Int,
        @Path("folderId") folderId: Int?,
        @Query("filters") filters: String?,
        @Query("perPage") perPage: Int = 100
    ): Response<EmployeeDocumentResponse>

    /**
     * Same endpoint as getWorkCalendar. The only difference is that the employees string goes out
     * under the name query key. Null perPage, from, to or employees are omitted from the query.
     */
    @GET("api/v1/time/calendar")
    suspend fun getEmployeeWorkCalendar(
        @Query("perPage") perPage: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("currentPage") currentPage: Int,
        @Query("name") employees: String?
    ): Response<CalendarResponse>

    /**
     * Here the employees string is sent under the employees key; from and to are passed through as
     * given.
     */
    @GET("api/v1/time/calendar")
    suspend fun getWorkCalendar(
        @Query("perPage") perPage: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("currentPage") currentPage: Int,
        @Query("employees") employees: String?
    ): Response<CalendarResponse>

    @PUT("api/v1/profile/{id}/personal/about")
    suspend fun sendPersonalAbout(
        @Path("id") id: Int?,
        @Body details: AboutRequest
    ): Response<PersonalAbout>

    /**
     * The id is the contact's own id; the reply parses as the stored Contact.
     */
    @PUT("api/v1/profile/personal/contacts/{id}")
    suspend fun sendPersonalContact(
        @Path("id") id: Int?,
        @Body details: ContactRequest
    ): Response<Contact>

    /**
     * The avatar goes out as a regular request body through the converter, not as a multipart
     * upload.
     */
    @POST("api/v1/profile/{id}/avatar")
    suspend fun uploadAvatar(
        @Path("id") id: Int,
        @Body details: AvatarSend
    ): Response<ChangeProfilePicture>

    /**
     * Returns the raw body, since only success or failure is used.
     */
    @DELETE("api/v1/profile/{id}/photo")
    suspend fun deleteProfilePicture(
        @Path("id") id: Int
    ): Response<ResponseBody>

    /**
     * Both dates are inserted into the path as given, so their format is up to the caller; a null
     * date is rejected by Retrofit.
     */
    @GET("api/v1/shift-management/planner/employee/{id}/from/{startDay}/to/{endDate}")
    suspend fun getMyShifts(
        @Path("id") id: Int,
        @Path("startDay") startDay: String?,
        @Path("endDate") endDate: String?,
        @Query("perPage") perPage: Int = 100
    ): Response<MyShiftResponse>

    /**
     * Takes no parameters, so the request carries nothing about which employee is asking.
     */
    @GET("api/v1/time/timesheets/access")
    suspend fun checkTimeSheetAccess(): Response<TimeSheetAccessResponse>

    /**
     * Same path shape as getMyShifts but with non-null dates. The caller computes both ends of the
     * week and passes them as strings.
     */
    @GET("api/v1/shift-management/planner/employee/{id}/from/{today}/to/{plusSevenDays}")
    suspend fun getMyShiftsPerWeek(
        @Path("id") id: Int,
        @Path("today") today: String,
        @Path("plusSevenDays") plusSevenDays: String,
        @Query("perPage") perPage: Int = 100
    ): Response<MyShiftResponse>

    /**
     * Bank accounts of one employee, wrapped in GeneralItems.
     */
    @GET("api/v1/profile/employee/{employeeId}/bank-accounts")
    suspend fun getBanks(
        @Path("employeeId") employeeId: Int
    ): Response<GeneralItems<BankAccount>>

    @GET("api/v1/settings/pay/payroll-start")
    suspend fun getPayRollStartSettings(): Response<PayrollStart>

    /**
     * Reuses the countries endpoint sorted by c.id, parsed as EditPersonalDetails for nationality
     * choices.
     */
    @GET("api/v1/settings/team/profile-fields/countries")
    suspend fun editPersonalNationality(
        @Query("perPage") perPage: Int = 150,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "c.id"
    ): Response<EditPersonalDetails>

    /**
     * Religions list, up to 150 sorted by r.name, in the same EditPersonalDetails shape.
     */
    @GET("api/v1/settings/team/profile-fields/religions")
    suspend fun editPersonalReligion(
        @Query("perPage") perPage: Int = 150,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "r.name"
    ): Response<EditPersonalDetails>

    /**
     * A null perPage or filters is dropped from the query, so the request then carries no page
     * size.
     */
    @GET("api/v1/company-records")
    suspend fun companyFilesList(
        @Query("filters") filters: String?,
        @Query("perPage") perPage: Int?,
    ): Response<CompanyFilesResponse>

    /**
     * Moves several records in one request described by the MoveFiles body.
     */
    @POST("api/v1/employee-records/bulk-move")
    suspend fun moveFile(
        @Body fileToMove: MoveFiles,
    ): Response<CompanyFilesItem>

    /**
     * Deletion goes through a POST with a Records body rather than an HTTP DELETE.
     */
    @POST("api/v1/employee-records/bulk-delete")
    suspend fun deleteCompanyFile(
        @Body records: Records,
    ): Response<CompanyFilesItem>

    /**
     * Company records inside one folder. The folder id must be non-null; null filters and perPage
     * are omitted.
     */
    @GET("api/v1/company-records/folders/{id}")
    suspend fun getFolderRecords(
        @Path("id") id: Int?,
        @Query("filters") filters: String?,
        @Query("perPage") perPage: Int?,
    ): Response<CompanyFilesResponse>


    /**
     * Streams a company record file. The action string fills the last segment, and the caller
     * closes the body.
     */
    @GET("api/v1/company-records/files/{id}/{action}")
    @Streaming
    fun downloadCompanyFile(
        @Path("id") id: Int,
        @Path("action") action: String,
    ): Call<ResponseBody>

    /**
     * Loan overview entries of one employee, wrapped in GeneralItems.
     */
    @GET("api/v1/requests/pay/loan/employee/{employeeId}/loan-overview")
    suspend fun getLoanOverView(
        @Path("employeeId") employeeId: Int
    ): Response<GeneralItems<LoanOverview>>
}
