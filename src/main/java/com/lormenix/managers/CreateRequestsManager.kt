/*
 * Exposes one suspending entry point per request-creation call of a single remote service, so
 * screens can submit or look up requests without touching that service. The service instance is
 * the only shared state; it is built once from RetrofitServicesFactory and reused by every method.
 * Each method forwards its arguments unchanged to one service call and wraps that call in
 * getResult, inherited from BaseDataSource, so callers get back whatever getResult produces.
 * Several operations come in pairs: one takes a single request model, the other takes separate
 * RequestBody parts plus an optional list of file parts. All methods are suspend functions and
 * must be called from a coroutine or another suspend function.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.createRequests.DocumentHrRequest
import com.lormenix.api.models.createRequests.FlightHrRequest
import com.lormenix.api.models.createRequests.MessageGeneralRequest
import com.lormenix.api.models.createRequests.MessageHrRequest
import com.lormenix.api.models.createRequests.TimeSimpleRequest
import com.lormenix.api.models.createRequests.TimeTripRequest
import com.lormenix.repository.RetrofitServicesFactory
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * As a Kotlin object this is a process-wide singleton, so every caller shares the same service
 * instance below.
 */
object CreateRequestsManager : BaseDataSource() {

    /**
     * Built during the object's initialization, which Kotlin runs on first access; it is a public
     * val, so other classes can also call the service directly and bypass getResult.
     */
    val createRequestService = RetrofitServicesFactory().getCreateRequestService()

    /**
     * The request string and employee id go to the service unchanged; nothing here checks them.
     */
    suspend fun getApprovalFlowMessage(request: String, employee: Int) =
        getResult { createRequestService.getApprovalFlow(request, employee) }

    suspend fun postMessage(request: String, messageHrRequest: MessageHrRequest) =
        getResult { createRequestService.postMessageRequest(request, messageHrRequest) }

    suspend fun postGeneralMessage(request: String, messageGeneralRequest: MessageGeneralRequest) =
        getResult { createRequestService.postMessageGeneralRequest(request, messageGeneralRequest) }

    /**
     * This overload sends the message as a RequestBody with optional file parts, while the one
     * above sends a MessageHrRequest model; Kotlin picks the overload from the argument types.
     */
    suspend fun postMessage(
        request: String,
        message: RequestBody,
        files: List<MultipartBody.Part>?
    ) =
        getResult { createRequestService.postMessageRequest(request, message, files) }

    suspend fun sendSuggestionRequest(
        request: String,
        owner: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>?,
    ) = getResult {
        // The parameters are passed in the order they are declared, so the service's parameter
        // order must match.
        createRequestService.sendSuggestionRequest(request, owner, message, files)
    }

    suspend fun sendGeneralRequest(
        request: String,
        owner: RequestBody,
        title: RequestBody,
        generalRequestType: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>?,
    ) = getResult {
        // The title and generalRequestType parts are passed as they are; choices from
        // getGeneralRequestType are not checked against them here.
        createRequestService.sendGeneralRequest(request, owner, title, generalRequestType, message, files)
    }

    suspend fun postDocument(request: String, documentRequest: DocumentHrRequest) =
        getResult { createRequestService.postDocument(request, documentRequest) }

    /**
     * This is the multipart form of postDocument. Unlike the model overload above, it carries
     * attachments in files, which may be null.
     */
    suspend fun postDocument(
        request: String,
        documentTemplate: RequestBody,
        validity: RequestBody,
        message: RequestBody,
        addressTo: RequestBody,
        files: List<MultipartBody.Part>?,
    ) =
        getResult {
            createRequestService.postDocument(request, documentTemplate, validity, message, addressTo, files)
        }

    /**
     * This calls the service's sendFlightTicketRequest with a FlightHrRequest model, not a method
     * named postFlight, so it shares a service name with the multipart overload below.
     */
    suspend fun postFlight(request: String, flightHrRequest: FlightHrRequest) =
        getResult { createRequestService.sendFlightTicketRequest(request, flightHrRequest) }

    suspend fun sendFlightTicketRequest(
        request: String,
        departureDate: RequestBody,
        returnDate: RequestBody,
        departure: RequestBody,
        destination: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>?,
    ) =
        getResult {
            // The departure and return dates are forwarded as given; this method does not check
            // their order or format.
            createRequestService.sendFlightTicketRequest(
                request, departureDate, returnDate,
                departure, destination, message, files
            )
        }

    suspend fun getDocumentTypes(type: String) =
        getResult { createRequestService.getDocumentTypes(type) }

    /**
     * Both timeType and id reach the service unchanged, so callers must pass the values the
     * service expects for that leave lookup.
     */
    suspend fun getLeaveTypes(timeType: String, id: Int) =
        getResult { createRequestService.getLeaveTypes(timeType, id) }

    suspend fun getGeneralRequestType() =
        getResult { createRequestService.getGeneralRequestType() }

    suspend fun getGeneralRequestConf() =
        getResult { createRequestService.getGeneralRequestConf() }

    /**
     * This is the model-based time request; the multipart overload further down takes owner,
     * dates, message and files instead.
     */
    suspend fun postTimeRequest(request: String, timeSimpleRequest: TimeSimpleRequest) =
        getResult { createRequestService.postTimeRequest(request, timeSimpleRequest) }


    /**
     * The map values here are non-null, as in postVacationRequest.
     */
    suspend fun postRemoteRequest(
        request: String?,
        owner: RequestBody?,
        startDate: RequestBody?,
        endDate: RequestBody?,
        message: RequestBody?,
        map: HashMap<String, RequestBody>,
        files: List<MultipartBody.Part>?,
    ) = getResult {
        // Every nullable argument, including request, is forwarded without a null check, so how
        // null is handled depends on the service declaration.
        createRequestService.postRemoteRequest(
            request,
            owner,
            startDate,
            endDate,
            message,
            map,
            files
        )
    }

    /**
     * Only files has a default (null). A call with no attachments can therefore stop after map.
     */
    suspend fun postVacationRequest(
        request: String,
        owner: RequestBody, message: RequestBody,
        startDate: RequestBody,
        endDate: RequestBody,
        map: HashMap<String, RequestBody>, files: List<MultipartBody.Part>? = null
    ) =
        getResult {
            createRequestService.postVacationRequest(
                request,
                owner,
                message, startDate, endDate, map, files
            )
        }

    /**
     * This overload takes separate parts and optional files and resolves to the same service name
     * as the TimeSimpleRequest version above.
     */
    suspend fun postTimeRequest(
        request: String,
        owner: RequestBody,
        startDate: RequestBody,
        endDate: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>?,
    ) = getResult {
        createRequestService.postTimeRequest(
            request,
            owner,
            startDate,
            endDate,
            message,
            files
        )
    }

    /**
     * Unlike most methods here, there is no request string; the related vacation is identified
     * only by the vacationRequest part.
     */
    suspend fun postResumeWorkRequest(
        vacationRequest: RequestBody, resumeDate: RequestBody,
        message: RequestBody, files: List<MultipartBody.Part>? = null
    ) =
        getResult {
            createRequestService.postResumeWorkRequest(vacationRequest, resumeDate, message, files)
        }

    /**
     * Only ownerField is non-nullable. Every other field can be null, so an excuse with only an
     * owner still reaches the service.
     */
    suspend fun sendExcuseRequest(
        ownerField: RequestBody, excuseReasonField: RequestBody?,
        dateField: RequestBody?, startTimeField: RequestBody?,
        endTimeField: RequestBody?, messageField: RequestBody?, elementsField: List<MultipartBody.Part>? = null
    ) =
        getResult {
            createRequestService.sendExcuseRequest(
                ownerField, excuseReasonField, dateField,
                startTimeField, endTimeField, messageField, elementsField
            )
        }

    /**
     * requestType is a plain String and is forwarded as the first argument. The date, hours and
     * message parts are nullable, and elementsField defaults to null.
     */
    suspend fun sendOverTimeRequest(
        requestType: String,
        ownerField: RequestBody,
        dateField: RequestBody?,
        overtimeHours: RequestBody?,
        messageField: RequestBody?,
        elementsField: List<MultipartBody.Part>? = null
    ) =
        getResult {
            createRequestService.sendOverTimeRequest(
                requestType, ownerField, dateField,
                overtimeHours, messageField, elementsField
            )
        }

    /**
     * This takes the same fields as postRemoteRequest plus leaveType, and again forwards the
     * nullable request and parts without checks.
     */
    suspend fun postSpecialLeaveTimeRequest(
        request: String?,
        owner: RequestBody?,
        startDate: RequestBody?,
        endDate: RequestBody?,
        message: RequestBody?,
        leaveType: RequestBody?,
        map: HashMap<String, RequestBody>,
        files: List<MultipartBody.Part>?,
    ) =
        getResult {
            createRequestService.postSpecialLeaveTimeRequest(
                request, owner, startDate, endDate,
                message, leaveType, map, files
            )
        }

    suspend fun postTripTimeRequest(
        request: String,
        timeTripRequest: TimeTripRequest
    ) = getResult { createRequestService.postTripTimeRequest(request, timeTripRequest) }

    /**
     * The owner and both dates are required here, while message, location and categoryId may be
     * null.
     */
    suspend fun sendBusinessTripRequest(
        request: String,
        owner: RequestBody,
        startDate: RequestBody,
        endDate: RequestBody,
        message: RequestBody?,
        location: RequestBody?,
        categoryId: RequestBody?,
        map: HashMap<String, RequestBody>,
        files: List<MultipartBody.Part>?,
    ) = getResult {
        createRequestService.sendBusinessTripRequest(
            request, owner,
            startDate, endDate, message, location, categoryId, map, files
        )
    }

    suspend fun getExcuseTypes() = getResult { createRequestService.getExcuseTypes() }

    /**
     * files has a default but is followed by the required resolve and action. A caller that omits
     * files must therefore name those two, for example sendLoanRequest(..., paymentMonth = m,
     * resolve = 1, action = a).
     */
    suspend fun sendLoanRequest(
        owner: RequestBody?,
        loanAmount: RequestBody?,
        durationOfLoan: RequestBody?,
        message: RequestBody?,
        requestDate: RequestBody?,
        currency: RequestBody?,
        loanType: RequestBody?,
        projectionBasis: RequestBody?,
        amountExternallyRepaid: RequestBody?,
        intendedMonthlyRepayment: RequestBody?,
        legalEntity: RequestBody?,
        firstRepaymentMonth: RequestBody?,
        firstRepaymentYear: RequestBody?,
        paymentYear: RequestBody?,
        paymentMonth: RequestBody?,
        files: List<MultipartBody.Part>? = null,
        resolve: Int?,
        action: String?
    ) = getResult {
        // Eighteen arguments are passed by position, so a reordered parameter in the service would
        // silently shift values, such as firstRepaymentMonth and firstRepaymentYear.
        createRequestService.sendLoanRequest(
            owner,
            loanAmount,
            durationOfLoan,
            message,
            requestDate,
            currency,
            loanType,
            projectionBasis,
            amountExternallyRepaid,
            intendedMonthlyRepayment,
            legalEntity,
            firstRepaymentMonth,
            firstRepaymentYear, paymentYear, paymentMonth, files, resolve, action
        )
    }

    /**
     * As with sendLoanRequest, files defaults to null but sits before the required resolve and
     * action, so callers skipping it must use named arguments.
     */
    suspend fun sendVacationSalaryRequest(
        owner: RequestBody,
        message: RequestBody,
        vacationRequest: RequestBody,
        payInYear: RequestBody,
        payInMonth: RequestBody,
        legalEntity: RequestBody,
        payrollKind: RequestBody,
        currency: RequestBody,
        files: List<MultipartBody.Part>? = null,
        resolve: Int?,
        action: String?
    ) = getResult {
        createRequestService.sendVacationSalaryRequest(
            owner, message, vacationRequest, payInYear,
            payInMonth, legalEntity, payrollKind, currency, files, resolve, action
        )
    }

    suspend fun sendAdvanceSalaryRequest(
        owner: RequestBody?,
        message: RequestBody?,
        advanceForYear: RequestBody?,
        advanceForMonth: RequestBody?,
        payInYear: RequestBody?,
        payInMonth: RequestBody?,
        amount: RequestBody?,
        legalEntity: RequestBody?,
        payrollKind: RequestBody?,
        currency: RequestBody?,
        files: List<MultipartBody.Part>? = null,
        resolve: Int?,
        action: String?
    ) = getResult {
        // The service method is postAdvanceSalaryRequest even though this wrapper is named
        // sendAdvanceSalaryRequest.
        createRequestService.postAdvanceSalaryRequest(
            owner, message, advanceForYear,
            advanceForMonth, payInYear, payInMonth, amount, legalEntity, payrollKind, currency, files, resolve, action
        )
    }

    /**
     * expenseClaims is the only non-nullable list and must be supplied. serviceAttachments and
     * files both default to null, so a call can leave out either or both if it names resolve and
     * action.
     */
    suspend fun sendExpenseClaimRequest(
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
        action: String?
    ) = getResult {
        // Three separate part lists are forwarded: expenseClaims, serviceAttachments and files, in
        // that order.
        createRequestService.sendExpenseClaimRequest(
            owner,
            message,
            legalEntity,
            currency,
            payInYear,
            payInMonth,
            expenseClaims,
            serviceAttachments,
            files,
            resolve,
            action
        )
    }

}
