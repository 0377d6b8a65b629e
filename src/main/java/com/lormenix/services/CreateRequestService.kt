/*
 * Declares the Retrofit HTTP endpoints used to load request settings and lookup lists and to
 * submit HR, time-off and pay requests. Each method is a suspend call returning a Retrofit
 * Response, so an HTTP error status arrives as an unsuccessful Response, while a transport failure
 * still throws. The lookup calls supply values that the submission calls send back: the approval
 * flow, general request configuration and types, excuse reasons, document types, locations and
 * leave types. Many submissions have two overloads on the same URL: one sends a JSON body and one
 * sends a multipart form that can carry file attachments. The {request} path segment selects the
 * request kind, so one URL template serves several request types.
 */
package com.lormenix.services

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.api.models.createRequests.DocumentHrRequest
import com.lormenix.api.models.createRequests.DocumentTypes
import com.lormenix.api.models.createRequests.FlightHrRequest
import com.lormenix.api.models.createRequests.GeneralRequestConf
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.GeneralRequestType
import com.lormenix.api.models.createRequests.Locations
import com.lormenix.api.models.createRequests.MessageGeneralRequest
import com.lormenix.api.models.createRequests.MessageHrRequest
import com.lormenix.api.models.createRequests.SpecialLeaveTypes
import com.lormenix.api.models.createRequests.TimeSimpleRequest
import com.lormenix.api.models.createRequests.TimeSpecialLeaveRequest
import com.lormenix.api.models.createRequests.TimeTripRequest
import com.lormenix.api.models.excuseRequest.ExcuseItems
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.models.FlightRequestResponse
import com.lormenix.models.GeneralItems

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface CreateRequestService {

    /**
     * Uses the same URL template as getLeaveTypes, but reads the response into ApprovalFlow
     * instead of SpecialLeaveTypes.
     */
    @GET("api/v1/request-settings/{request}/employees/{employee}/status")
    suspend fun getApprovalFlow(
        @Path("request") request: String,
        @Path("employee") employee: Int
    ): Response<ApprovalFlow>



    @GET("api/v1/settings/requests/general-request/configurator")
    suspend fun getGeneralRequestConf(): Response<GeneralRequestConf>

    /**
     * Kotlin fills in the perPage default of 500 at the call site. Only one page is requested,
     * because no page parameter is sent.
     */
    @GET("api/v1/settings/requests/general-request/types")
    suspend fun getGeneralRequestType(
        @Query("perPage") perPage: Int = 500
    ): Response<GeneralRequestType>

    @Multipart
    @POST("api/v1/requests/hr/{request}")
    suspend fun sendGeneralRequest(
        @Path("request") request: String,
        @Part("owner") owner: RequestBody,
        @Part("title") title: RequestBody,
        @Part("generalRequestType") generalRequestType: RequestBody,
        @Part("message") message: RequestBody,
        @Part files: List<MultipartBody.Part>?,
    ): Response<CreateRequestResponse>


    /**
     * Takes no parameters and returns the excuse reasons wrapped in GeneralItems.
     */
    @GET("api/v1/requests/time-off/excuse/reasons")
    suspend fun getExcuseTypes(
    ): Response<GeneralItems<ExcuseItems>>


    /**
     * Every text part except owner is nullable, and each null one is left out of the form. The
     * server therefore receives only the fields the caller set. Because files defaults to null, no
     * attachments are sent unless a list is passed.
     */
    @Multipart
    @POST("api/v1/requests/time-off/excuse")
    suspend fun sendExcuseRequest(
        @Part("owner") owner: RequestBody,
        @Part("excuseReason") excuseReason: RequestBody?,
        @Part("date") date: RequestBody?,
        @Part("startTime") startTime: RequestBody?,
        @Part("endTime") endTime: RequestBody?,
        @Part("message") message: RequestBody?,
        @Part files: List<MultipartBody.Part>? = null,
    ): Response<ExcuseRequestResponse>

    /**
     * The overtimeHours argument goes out under the form name "hours". The response reuses the
     * ExcuseRequestResponse model.
     */
    @Multipart
    @POST("api/v1/requests/time-off/{request}")
    suspend fun sendOverTimeRequest(
        @Path("request") request: String,
        @Part("owner") owner: RequestBody,
        @Part("date") date: RequestBody?,
        @Part("hours") overtimeHours: RequestBody?,
        @Part("message") message: RequestBody?,
        @Part files: List<MultipartBody.Part>? = null,
    ): Response<ExcuseRequestResponse>

    /**
     * Sends only owner, message and optional files to the shared hr/{request} endpoint.
     */
    @Multipart
    @POST("api/v1/requests/hr/{request}")
    suspend fun sendSuggestionRequest(
        @Path("request") request: String,
        @Part("owner") owner: RequestBody,
        @Part("message") message: RequestBody,
        @Part files: List<MultipartBody.Part>?,
    ): Response<CreateRequestResponse>

    /**
     * The body object is serialized by the converter configured on the Retrofit instance, with no
     * multipart wrapping.
     */
    @POST("api/v1/requests/hr/{request}")
    suspend fun postMessageGeneralRequest(
        @Path("request") request: String,
        @Body messageGeneralRequest: MessageGeneralRequest
    ): Response<CreateRequestResponse>

    /**
     * Same URL and JSON style as postMessageGeneralRequest, but the body is a MessageHrRequest.
     */
    @POST("api/v1/requests/hr/{request}")
    suspend fun postMessageRequest(
        @Path("request") request: String,
        @Body messageHrRequest: MessageHrRequest
    ): Response<CreateRequestResponse>

    /**
     * Multipart overload of postMessageRequest, which Kotlin picks by argument types. Unlike
     * sendSuggestionRequest, it sends no owner part.
     */
    @Multipart
    @POST("api/v1/requests/hr/{request}")
    suspend fun postMessageRequest(
        @Path("request") request: String,
        @Part("message") message: RequestBody,
        @Part files: List<MultipartBody.Part>?,
    ): Response<CreateRequestResponse>

    /**
     * By default it fetches 100 rows sorted ascending by dt.name. The default filters value is a
     * JSON array asking for rows whose dt.published equals true, and Retrofit URL-encodes it as a
     * query value. getLocations shares the settings/{type} template.
     */
    @GET("api/v1/settings/{type}")
    suspend fun getDocumentTypes(
        @Path("type") type: String,
        @Query("perPage") perPage: Int = 100,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "dt.name",
        @Query("filters") filters: String = "[{\"field\":\"dt.published\",\"type\":\"eq\",\"value\":true}]",
    ): Response<DocumentTypes>


    /**
     * The response body is typed Any, so callers must inspect its shape themselves.
     */
    @Multipart
    @POST("api/v1/requests/hr/{request}")
    suspend fun postDocument(
        @Path("request") request: String,
        @Part("documentTemplate") documentTemplate: RequestBody,
        @Part("validity") validity: RequestBody,
        @Part("message") message: RequestBody,
        @Part("addressTo") addressTo: RequestBody,
        @Part files: List<MultipartBody.Part>?
    ): Response<Any>

    /**
     * JSON overload of postDocument that sends a DocumentHrRequest body to the same URL.
     */
    @POST("api/v1/requests/hr/{request}")
    suspend fun postDocument(
        @Path("request") request: String,
        @Body documentHrRequest: DocumentHrRequest
    ): Response<Any>


    /**
     * Same settings/{type} template as getDocumentTypes, but it sorts by btl.name, sends no filter
     * and asks for 500 rows.
     */
    @GET("api/v1/settings/{type}")
    suspend fun getLocations(
        @Path("type") type: String,
        @Query("perPage") perPage: Int = 500,
        @Query("direction") direction: String = "asc",
        @Query("sort") sort: String = "btl.name",
    ): Response<Locations>

    @Multipart
    @POST("api/v1/requests/time-off/{request}")
    suspend fun sendBusinessTripRequest(
        @Path("request") request: String,
        @Part("owner") owner: RequestBody,
        @Part("startDate") startDate: RequestBody,
        @Part("endDate") endDate: RequestBody,
        @Part("message") message: RequestBody?,
        @Part("location") location: RequestBody?,
        @Part("category") categoryId: RequestBody?,
        @PartMap map: HashMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>?,
    ): Response<Any>

    /**
     * Unlike sendBusinessTripRequest, message is non-null here, so it is always sent. Extra fields
     * still go through the same part map.
     */
    @Multipart
    @POST("api/v1/requests/time-off/{request}")
    suspend fun postVacationRequest(
        @Path("request") request: String,
        @Part("owner") owner: RequestBody,
        @Part("message") message: RequestBody,
        @Part("startDate") startDate: RequestBody,
        @Part("endDate") endDate: RequestBody,
        @PartMap map: HashMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>?,
    ): Response<Any>

    /**
     * JSON overload; its response is typed GeneralRequestResponse rather than Any.
     */
    @POST("api/v1/requests/time-off/{request}")
    suspend fun postTimeRequest(
        @Path("request") request: String,
        @Body timeSimpleRequest: TimeSimpleRequest
    ): Response<GeneralRequestResponse>

    /**
     * Multipart overload with the same response model. All four text parts are required.
     */
    @Multipart
    @POST("api/v1/requests/time-off/{request}")
    suspend fun postTimeRequest(
        @Path("request") request: String,
        @Part("owner") owner: RequestBody,
        @Part("startDate") startDate: RequestBody,
        @Part("endDate") endDate: RequestBody,
        @Part("message") message: RequestBody,
        @Part files: List<MultipartBody.Part>?,
    ): Response<GeneralRequestResponse>

    /**
     * Path names differ from getApprovalFlow, but the URL shape is identical.
     */
    @GET("api/v1/request-settings/{timeType}/employees/{id}/status")
    suspend fun getLeaveTypes(
        @Path("timeType") timeType: String,
        @Path("id") id: Int
    ): Response<SpecialLeaveTypes>

    /**
     * JSON form of a special leave request.
     */
    @POST("api/v1/requests/time-off/{request}")
    suspend fun postSpecialLeaveTimeRequest(
        @Path("request") request: String,
        @Body timeSpecialLeaveRequest: TimeSpecialLeaveRequest
    ): Response<Any>


    /**
     * Multipart form; in addition to the dates, it sends leaveType as its own part.
     */
    @Multipart
    @POST("api/v1/requests/time-off/{request}")
    suspend fun postSpecialLeaveTimeRequest(
        @Path("request") request: String?,
        @Part("owner") owner: RequestBody?,
        @Part("startDate") startDate: RequestBody?,
        @Part("endDate") endDate: RequestBody?,
        @Part("message") message: RequestBody?,
        @Part("leaveType") leaveType: RequestBody?,
        @PartMap map: HashMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>?,
    ): Response<Any>

    /**
     * JSON trip request; the response is left untyped.
     */
    @POST("api/v1/requests/time-off/{request}")
    suspend fun postTripTimeRequest(
        @Path("request") request: String,
        @Body timeTripRequest: TimeTripRequest
    ): Response<Any>


    /**
     * Takes the same TimeSimpleRequest body as postTimeRequest, but its response is typed Any.
     */
    @POST("api/v1/requests/time-off/{request}")
    suspend fun postRemoteRequest(
        @Path("request") request: String,
        @Body timeSimpleRequest: TimeSimpleRequest
    ): Response<Any>

    /**
     * Multipart remote request. Null text parts are omitted, and extra fields go through the part
     * map.
     */
    @Multipart
    @POST("api/v1/requests/time-off/{request}")
    suspend fun postRemoteRequest(
        @Path("request") request: String?,
        @Part("owner") owner: RequestBody?,
        @Part("startDate") startDate: RequestBody?,
        @Part("endDate") endDate: RequestBody?,
        @Part("message") message: RequestBody?,
        @PartMap map: HashMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>?,
    ): Response<Any>

    /**
     * JSON overload of sendFlightTicketRequest, parsed into FlightRequestResponse.
     */
    @POST("api/v1/requests/hr/{request}")
    suspend fun sendFlightTicketRequest(
        @Path("request") request: String,
        @Body flightHrRequest: FlightHrRequest
    ): Response<FlightRequestResponse>


    /**
     * Multipart overload; the four travel fields and the message are required parts.
     */
    @Multipart
    @POST("api/v1/requests/hr/{request}")
    suspend fun sendFlightTicketRequest(
        @Path("request") request: String,
        @Part("departureDate") departureDate: RequestBody,
        @Part("returnDate") returnDate: RequestBody,
        @Part("departure") departure: RequestBody,
        @Part("destination") destination: RequestBody,
        @Part("message") message: RequestBody,
        @Part files: List<MultipartBody.Part>?,
    ): Response<FlightRequestResponse>

    /**
     * Fixed path with no {request} segment. The endDate argument is sent under the form name
     * resumeDate.
     */
    @Multipart
    @POST("api/v1/requests/hr/resume-work")
    suspend fun postResumeWorkRequest(
        @Part("vacationRequest") vacationRequest: RequestBody,
        @Part("resumeDate") endDate: RequestBody,
        @Part("message") message: RequestBody,
        @Part files: List<MultipartBody.Part>? = null,
    ): Response<Any>

    /**
     * resolve and action are appended to the URL query, not the form, and Retrofit omits each one
     * when it is null. files has a default but later parameters do not, so skipping files requires
     * named arguments.
     */
    @Multipart
    @POST("api/v1/requests/pay/salary-advance")
    suspend fun postAdvanceSalaryRequest(
        @Part("owner") owner: RequestBody?,
        @Part("message") message: RequestBody?,
        @Part("advanceForYear") advanceForYear: RequestBody?,
        @Part("advanceForMonth") advanceForMonth: RequestBody?,
        @Part("payInYear") payInYear: RequestBody?,
        @Part("payInMonth") payInMonth: RequestBody?,
        @Part("amount") amount: RequestBody?,
        @Part("legalEntity") legalEntity: RequestBody?,
        @Part("payrollKind") payrollKind: RequestBody?,
        @Part("currency") currency: RequestBody?,
        @Part files: List<MultipartBody.Part>? = null,
        @Query("resolve") resolve: Int?,
        @Query("action") actionPay: String?,
    ): Response<Any>


    /**
     * Same query and null-skipping rules as postAdvanceSalaryRequest. Each of the many nullable
     * parts is sent only when it is set.
     */
    @Multipart
    @POST("api/v1/requests/pay/loan")
    suspend fun sendLoanRequest(
        @Part("owner") owner: RequestBody?,
        @Part("loanAmount") loanAmount: RequestBody?,
        @Part("durationOfLoan") durationOfLoan: RequestBody?,
        @Part("message") message: RequestBody?,
        @Part("requestDate") requestDate: RequestBody?,
        @Part("currency") currency: RequestBody?,
        @Part("loanType") loanType: RequestBody?,
        @Part("projectionBasis") projectionBasis: RequestBody?,
        @Part("amountExternallyRepaid") amountExternallyRepaid: RequestBody?,
        @Part("intendedMonthlyRepayment") intendedMonthlyRepayment: RequestBody?,
        @Part("legalEntity") legalEntity: RequestBody?,
        @Part("firstRepaymentMonth") firstRepaymentMonth: RequestBody?,
        @Part("firstRepaymentYear") firstRepaymentYear: RequestBody?,
        @Part("paymentYear") paymentYear: RequestBody?,
        @Part("paymentMonth") paymentMonth: RequestBody?,
        @Part files: List<MultipartBody.Part>? = null,
        @Query("resolve") resolve: Int?,
        @Query("action") actionPay: String?,
    ): Response<Any>

    /**
     * Every text part is non-null, so all eight are always sent. Only files and the query values
     * are optional.
     */
    @Multipart
    @POST("api/v1/requests/pay/vacation-advance")
    suspend fun sendVacationSalaryRequest(
        @Part("owner") owner: RequestBody,
        @Part("message") message: RequestBody,
        @Part("vacationRequest") vacationRequest: RequestBody,
        @Part("payInYear") payInYear: RequestBody,
        @Part("payInMonth") payInMonth: RequestBody,
        @Part("legalEntity") legalEntity: RequestBody,
        @Part("payrollKind") payrollKind: RequestBody,
        @Part("currency") currency: RequestBody,
        @Part files: List<MultipartBody.Part>? = null,
        @Query("resolve") resolve: Int?,
        @Query("action") actionPay: String?,
    ): Response<Any>

    /**
     * Three unnamed part lists are appended in parameter order, each part carrying its own name.
     * expenseClaims is required, though an empty list adds no parts.
     */
    @Multipart
    @POST("api/v1/requests/pay/expense-claim")
    suspend fun sendExpenseClaimRequest(
        @Part("owner") owner: RequestBody,
        @Part("message") message: RequestBody,
        @Part("legalEntity") legalEntity: RequestBody,
        @Part("currency") currency: RequestBody,
        @Part("payInYear") payInYear: RequestBody,
        @Part("payInMonth") payInMonth: RequestBody,
        @Part expenseClaims: List<MultipartBody.Part>,
        @Part attachments: List<MultipartBody.Part>? = null,
        @Part files: List<MultipartBody.Part>? = null,
        @Query("resolve") resolve: Int?,
        @Query("action") actionPay: String?,
    ): Response<Any>
}
