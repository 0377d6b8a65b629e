/*
 * Gives screens one call per request-creation endpoint: each method wraps a call on
 * CreateRequestDataSource in a lambda and passes it, with the caller's observer, to
 * performGetOperationByObserver. The outcome comes back as a Resource through that observer. Most
 * request kinds have two overloads that share a name: one sends a single model object, the other
 * sends multipart form fields (RequestBody) plus attachments (MultipartBody.Part). The only shared
 * state is the data source given to the constructor. No method here checks or changes its
 * arguments before forwarding them.
 */
package com.lormenix.api.networkRepository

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
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.api.remote.CreateRequestDataSource
import com.lormenix.models.FlightRequestResponse
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByObserver
import kotlinx.coroutines.Job
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state of its own, so an instance is only as usable as the data source it is given.
 * Every method returns whatever performGetOperationByObserver returns.
 */
class CreateRequestRepository(private val createRequestDataSource: CreateRequestDataSource) {

    /**
     * The data source call sits inside a lambda, so it does not run here. When it runs is up to
     * performGetOperationByObserver, which receives it as networkCall.
     */
    fun getApprowalFlowRequest(request: String,employee: Int, observer: (Resource<ApprovalFlow>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.getApprowalFlowMessage(request,employee)
        }, observer)

    /**
     * Model-body overload. The multipart overload below shares this name but has a different
     * parameter list, so Kotlin chooses between them by argument types.
     */
    fun postMessageRequest(request: String, messageHrRequest: MessageHrRequest, observer: (Resource<CreateRequestResponse>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postMessage(request,messageHrRequest)
        }, observer)

    /**
     * Same flow as postMessageRequest, but it sends a MessageGeneralRequest through
     * postGeneralMessage.
     */
    fun postMessageGeneralRequest(request: String, messageGeneralRequest: MessageGeneralRequest, observer: (Resource<CreateRequestResponse>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postGeneralMessage(request,messageGeneralRequest)
        }, observer)
    /**
     * Multipart overload. files is nullable and is forwarded as it is, so the no-attachment case
     * is left to the data source.
     */
    fun postMessageRequest(request: String, message: RequestBody,files: List<MultipartBody.Part>?, observer: (Resource<CreateRequestResponse>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postMessage(request,message,files)
        }, observer)

    /**
     * owner and message are already encoded as RequestBody parts; this method only relays them
     * with the optional file list.
     */
    fun sendSuggestionRequest(request: String, owner: RequestBody,message: RequestBody,files: List<MultipartBody.Part>?, observer: (Resource<CreateRequestResponse>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.sendSuggestionRequest(request,owner,message,files)
        }, observer)

    /**
     * The arguments are forwarded positionally in the order owner, title, message,
     * generalRequestType. That is not this method's own parameter order (generalRequestType before
     * message). A change to either signature must keep the two lined up. files is non-null here,
     * so callers pass an empty list when there are no attachments.
     */
    fun sendGeneralRequest(
        request: String, owner: RequestBody,title: RequestBody,generalRequestType: RequestBody,message: RequestBody,files: List<MultipartBody.Part>, observer: (Resource<CreateRequestResponse>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.sendGeneralRequest(request,owner,title,message,generalRequestType,files)
        }, observer)

    /**
     * The observer is typed Resource<out Any>, so it accepts a Resource of any payload type and
     * must inspect the payload itself.
     */
    fun postDocument(request: String, documentHrRequest: DocumentHrRequest, observer: (Resource<out Any>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postDocument(request,documentHrRequest)
        }, observer)

    /**
     * Multipart overload of postDocument. Its five parts are forwarded in declaration order, and
     * files must be non-null.
     */
    fun postDocument(request: String, documentTemplate: RequestBody,validity: RequestBody,message: RequestBody,address: RequestBody,files: List<MultipartBody.Part>, observer: (Resource<out Any>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postDocument(request,documentTemplate,validity,message,address,files)
        }, observer)
    /**
     * Unlike most other post methods, both postFlight overloads give the observer a typed
     * FlightRequestResponse.
     */
    fun postFlight(request: String, flightHrRequest: FlightHrRequest, observer: (Resource<FlightRequestResponse>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postFlight(request,flightHrRequest)
        }, observer)

    /**
     * Forwards the departure and return dates, places, message and files positionally, in the same
     * order as this method's parameters.
     */
    fun postFlight(request: String, departureDate: RequestBody,returnDate: RequestBody,departure: RequestBody,destination: RequestBody,message: RequestBody,files: List<MultipartBody.Part>, observer: (Resource<FlightRequestResponse>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postFlight(request,departureDate,returnDate,departure,destination,message,files)
        }, observer)

    /**
     * Lookup call. The type string is passed through unchanged to select which document types come
     * back.
     */
    fun getDocumentTypes(type: String,observer: (Resource<DocumentTypes>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.getDocumentTypes(type)
        }, observer)

    /**
     * The only method here that forwards by name (timeType =, id =), so the data source's
     * parameter order does not matter for this call.
     */
    fun getLeaveTypes(
        timeType: String, id: Int, observer: (Resource<SpecialLeaveTypes>) -> Unit
    ) = performGetOperationByObserver(networkCall = {
        createRequestDataSource.getLeaveTypes(timeType = timeType, id = id)
    }, observer)

    /**
     * Lookup call shaped like getDocumentTypes, returning Locations for the given type string.
     */
    fun getLocations(type: String,observer: (Resource<Locations>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.getLocations(type)
        }, observer)

    /**
     * Takes no arguments, and the observer's payload type is nullable. Both this method and
     * getGeneralRequestConf must be ready to handle a Resource whose data is null.
     */
    fun getGeneralRequestType(observer: (Resource<GeneralRequestType?>) -> Unit)=
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.getGeneralRequestType()
        }, observer)

    fun getGeneralRequestConf(observer: (Resource<GeneralRequestConf?>) -> Unit)=
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.getGeneralRequestConf()
        }, observer)
    /**
     * The two postTimeRequest overloads are the only post methods here whose observer receives a
     * typed, nullable GeneralRequestResponse.
     */
    fun postTimeRequest(request: String, timeSimpleRequest: TimeSimpleRequest, observer: (Resource<GeneralRequestResponse?>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postTimeRequest(request,timeSimpleRequest)
        }, observer)
    /**
     * Model-body overload of the remote request. It has the same argument shape as postTimeRequest
     * but calls a different data source method.
     */
    fun postRemoteRequest(request: String, timeSimpleRequest: TimeSimpleRequest, observer: (Resource<out Any>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postRemoteRequest(request,timeSimpleRequest)
        }, observer)
    /**
     * Multipart overload whose fields (owner, startDate, endDate, message, files) match
     * postTimeRequest's multipart form one for one.
     */
    fun postRemoteRequest(request: String, owner: RequestBody,startDate: RequestBody,endDate: RequestBody,message: RequestBody,files: List<MultipartBody.Part>, observer: (Resource<out Any>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postRemoteRequest(request,owner,startDate,endDate,message,files)
        }, observer)
    fun postTimeRequest(request: String, owner: RequestBody,startDate: RequestBody,endDate: RequestBody,message: RequestBody,files: List<MultipartBody.Part>, observer: (Resource<GeneralRequestResponse?>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postTimeRequest(request,owner,startDate,endDate,message,files)
        }, observer)
    /**
     * Takes no request string, unlike most methods here. files defaults to null, so a call may
     * leave attachments out.
     */
    fun postResumeWorkRequest(vacationRequest: RequestBody, resumeDate: RequestBody, message: RequestBody,files: List<MultipartBody.Part>? = null, observer: (Resource<out Any>) -> Unit)=
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postResumeWorkRequest(vacationRequest,resumeDate,message,files)
        }, observer)
    /**
     * Forwards the seven excuse fields positionally in declaration order. elementsField carries
     * the attachments and defaults to null. Results arrive typed as ExcuseRequestResponse.
     */
    fun postExcuseRequest(ownerField: RequestBody, excuseReasonField: RequestBody, dateField: RequestBody, startTimeField: RequestBody, endTimeField: RequestBody, messageField: RequestBody, elementsField: List<MultipartBody.Part>? = null, observer: (Resource<ExcuseRequestResponse>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postExcuseRequest(ownerField,excuseReasonField,dateField,startTimeField,endTimeField,messageField,elementsField)
        }, observer)
    /**
     * Both special-leave overloads report through Resource<out Any>. The multipart one adds a
     * leaveType part between message and files.
     */
    fun postSpecialLeaveTimeRequest(request: String, timeSpecialLeaveRequest: TimeSpecialLeaveRequest, observer: (Resource<out Any>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postSpecialLeaveTimeRequest(request,timeSpecialLeaveRequest)
        }, observer)
    fun postSpecialLeaveTimeRequest(request: String, owner: RequestBody, startDate: RequestBody, endDate: RequestBody, message: RequestBody, leaveType: RequestBody,files: List<MultipartBody.Part>, observer: (Resource<out Any>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postSpecialLeaveTimeRequest(request,owner,startDate,endDate,message,leaveType,files)
        }, observer)

    /**
     * Has only a model-body form; no multipart overload with this name exists.
     */
    fun postTripTimeRequest(request: String, timeTripRequest: TimeTripRequest, observer: (Resource<out Any>) -> Unit) =
        performGetOperationByObserver(networkCall = {
            createRequestDataSource.postTripTimeRequest(request,timeTripRequest)
        }, observer)
    /**
     * Arguments reach postLoan by name, so the order in the call does not have to match the order
     * of the parameters, as firstRepaymentYear shows. resolve and action are nullable but have no
     * default. Because they come after the defaulted files, a call that leaves files out must name
     * every later argument, except that the observer can still go last as a trailing lambda.
     */
    fun postLoanRequest(
        owner: RequestBody,
        loanAmount: RequestBody,
        durationOfLoan: RequestBody,
        message: RequestBody,
        requestDate: RequestBody,
        currency: RequestBody,
        loanType: RequestBody,
        projectionBasis: RequestBody,
        amountExternallyRepaid: RequestBody,
        intendedMonthlyRepayment: RequestBody,
        legalEntity: RequestBody,
        firstRepaymentMonth: RequestBody,
        firstRepaymentYear: RequestBody,
        paymentYear: RequestBody,
        paymentMonth: RequestBody,
        files: List<MultipartBody.Part>? = null,
        resolve: Int?,
        action: String?,
        observer: (Resource<out Any>) -> Unit,
    ) = performGetOperationByObserver(networkCall = {
        createRequestDataSource.postLoan(
            owner = owner,
            loanAmount = loanAmount,
            durationOfLoan = durationOfLoan,
            message = message,
            requestDate = requestDate,
            currency = currency,
            loanType = loanType,
            projectionBasis = projectionBasis,
            amountExternallyRepaid = amountExternallyRepaid,
            intendedMonthlyRepayment = intendedMonthlyRepayment,
            legalEntity = legalEntity,
            firstRepaymentMonth = firstRepaymentMonth,
            files = files,
            resolve = resolve,
            action = action,
            firstRepaymentYear = firstRepaymentYear,
            paymentYear = paymentYear,
            paymentMonth = paymentMonth
        )
    }, observer)

    /**
     * Same pattern as postLoanRequest: every field is forwarded by name, and resolve and action
     * must always be supplied, even when null. Only files is optional.
     */
    fun sendVacationSalaryRequest(
        owner: RequestBody,
        message: RequestBody,
        vacationRequest: RequestBody,
        payInYear: RequestBody,
        payInMonth: RequestBody,
        legalEntity:RequestBody,
        payrollKind:RequestBody,
        currency:RequestBody,
        files: List<MultipartBody.Part>? = null,
        resolve: Int?,
        action: String?,
        observer: (Resource<out Any>) -> Unit,
    ) = performGetOperationByObserver(networkCall = {
        createRequestDataSource.postVacationSalaryRequest(
            owner = owner,
            message = message,
            vacationRequest = vacationRequest,
            payInYear = payInYear,
            payInMonth = payInMonth,
            files = files,
            legalEntity = legalEntity,
            payrollKind = payrollKind,
            currency = currency,
            resolve = resolve,
            action = action,
        )
    }, observer)
    /**
     * expenseClaims is a required, non-null part list. serviceAttachments and files are separate
     * optional lists that default to null, so the data source receives three distinct attachment
     * groups.
     */
    fun postExpenseClaimRequest(
        owner: RequestBody,
        message: RequestBody,
        legalEntity: RequestBody,
        currency: RequestBody,
        payInYear: RequestBody,
        payInMonth: RequestBody,
        expenseClaims: List<MultipartBody.Part>,
        serviceAttachments: List<MultipartBody.Part>? = null,
        files: List<MultipartBody.Part>? = null,
        resolve: Int?,
        action: String?,
        observer: (Resource<out Any>) -> Unit,
    ) = performGetOperationByObserver(networkCall = {
        createRequestDataSource.postExpenseClaimRequest(
            owner = owner,
            message = message,
            legalEntity = legalEntity,
            currency = currency,
            payInYear = payInYear,
            payInMonth = payInMonth,
            expenseClaims = expenseClaims,
            serviceAttachments = serviceAttachments,
            files = files,
            resolve = resolve,
            action = action,
        )
    }, observer)
}
