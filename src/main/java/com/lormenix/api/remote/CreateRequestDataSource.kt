/*
 * Turns the request-creation calls of CreateRequestService into suspend functions that each return
 * a Resource. Every method hands its arguments to one service method, unchanged and in the order
 * written, inside getResult inherited from BaseDataSource, and returns what getResult produces.
 * The only state is the injected service, so the methods do not depend on each other and need no
 * call order. Many operations come in two overloads: one sends a typed request model, and the
 * other sends separate RequestBody form fields plus MultipartBody file parts.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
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
import com.lormenix.services.CreateRequestService
import com.lormenix.utils.Resource
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no cache or mutable fields, so every call goes straight through to createRequestService
 * and any retry or caching has to be done by the caller.
 */
class CreateRequestDataSource(private val createRequestService: CreateRequestService) :
    BaseDataSource() {

    /**
     * Reads the approval flow for the given request and employee through the service's
     * getApprovalFlow; the method keeps its own spelling, so search for both names when tracing
     * callers.
     */
    suspend fun getApprowalFlowMessage(request: String, employee: Int): Resource<ApprovalFlow> {
        return getResult { createRequestService.getApprovalFlow(request, employee) }
    }

    /**
     * Typed-model overload; the multipart overload below shares this name and return type and is
     * chosen when the caller passes RequestBody parts.
     */
    suspend fun postMessage(
        request: String,
        messageHrRequest: MessageHrRequest
    ): Resource<CreateRequestResponse> {
        return getResult { createRequestService.postMessageRequest(request, messageHrRequest) }
    }

    suspend fun postGeneralMessage(
        request: String,
        messageGeneralRequest: MessageGeneralRequest
    ): Resource<CreateRequestResponse> {
        // Same response type as postMessage, but it goes through a separate service method that
        // takes a MessageGeneralRequest model.
        return getResult { createRequestService.postMessageGeneralRequest(request, messageGeneralRequest) }
    }

    suspend fun postMessage(
        request: String,
        message: RequestBody,
        files: List<MultipartBody.Part>?
    ): Resource<CreateRequestResponse> {
        // files is nullable and is passed as it is, so the service receives a null and an empty
        // list as two different values.
        return getResult { createRequestService.postMessageRequest(request, message, files) }
    }

    suspend fun sendSuggestionRequest(
        request: String,
        owner: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>?
    ): Resource<CreateRequestResponse> {
        // owner and message are already-encoded form parts; this layer builds none of its own.
        return getResult { createRequestService.sendSuggestionRequest(request, owner, message, files) }
    }

    suspend fun sendGeneralRequest(
        request: String,
        owner: RequestBody,
        title: RequestBody,
        generalRequestType: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>
    ): Resource<CreateRequestResponse> {
        // The arguments are passed positionally as title, message, then generalRequestType, which
        // differs from this method's parameter order, so reordering either signature changes which
        // field the service receives.
        return getResult { createRequestService.sendGeneralRequest(request, owner, title, message, generalRequestType, files) }
    }


    suspend fun postDocument(
        request: String,
        documentRequest: DocumentHrRequest
    ): Resource<Any> {
        // Typed overload; its result is Resource<Any>, so callers must cast or ignore the payload.
        return getResult { createRequestService.postDocument(request, documentRequest) }
    }

    suspend fun postDocument(
        request: String,
        documentTemplate: RequestBody,
        validity: RequestBody,
        message: RequestBody,
        address: RequestBody,
        files: List<MultipartBody.Part>
    ): Resource<Any> {
        // Multipart overload of postDocument; files is non-null here, so callers with no
        // attachments pass an empty list.
        return getResult { createRequestService.postDocument(request, documentTemplate, validity, message, address, files ) }
    }

    suspend fun postFlight(
        request: String,
        flightHrRequest: FlightHrRequest
    ): Resource<FlightRequestResponse> {
        // Both flight overloads call sendFlightTicketRequest and give back a
        // FlightRequestResponse.
        return getResult { createRequestService.sendFlightTicketRequest(request, flightHrRequest) }
    }

    suspend fun postFlight(
        request: String,
        departureDate: RequestBody,
        returnDate: RequestBody,
        departure: RequestBody,
        destination: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>
    ): Resource<FlightRequestResponse> {
        // Argument order matches the parameter list one to one: dates first, then places, message
        // and files.
        return getResult { createRequestService.sendFlightTicketRequest(
            request, departureDate, returnDate, departure, destination, message, files
        ) }
    }

    /**
     * Lookup methods from here to getGeneralRequestConf take no request argument and only read
     * reference data used to fill the request forms.
     */
    suspend fun getDocumentTypes(type : String): Resource<DocumentTypes> {
        return getResult { createRequestService.getDocumentTypes(type) }
    }

    /**
     * timeType and id are both forwarded, so a leave-type list is fetched per time type and id
     * pair.
     */
    suspend fun getLeaveTypes(timeType : String, id: Int ): Resource<SpecialLeaveTypes> {
        return getResult { createRequestService.getLeaveTypes(timeType, id ) }
    }

    suspend fun getLocations(type: String): Resource<Locations> {
        return getResult { createRequestService.getLocations(type) }
    }

    suspend fun getGeneralRequestType(): Resource<GeneralRequestType> {
        return getResult { createRequestService.getGeneralRequestType() }
    }

    suspend fun getGeneralRequestConf(): Resource<GeneralRequestConf> {
        return getResult { createRequestService.getGeneralRequestConf() }
    }


    /**
     * Typed time request; postRemoteRequest below accepts the same TimeSimpleRequest model but
     * calls a different service method and returns Resource<Any>.
     */
    suspend fun postTimeRequest(
        request: String, timeSimpleRequest: TimeSimpleRequest
    ): Resource<GeneralRequestResponse> {
        return getResult { createRequestService.postTimeRequest(request, timeSimpleRequest) }
    }

    suspend fun postRemoteRequest(
        request: String, timeSimpleRequest: TimeSimpleRequest
    ): Resource<Any> {
        return getResult { createRequestService.postRemoteRequest(request, timeSimpleRequest) }
    }

    suspend fun postRemoteRequest(
        request: String,
        owner: RequestBody,
        startDate: RequestBody,
        endDate: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>,
    ): Resource<Any> {
        return getResult {
            // A new empty map is built on every call, so no form parts carry over from one request
            // to the next.
            createRequestService.postRemoteRequest(
                request,
                owner,
                startDate,
                endDate,
                message,
                // no extra form parts
                HashMap(),
                files,
            )
        }
    }

    /**
     * Unlike the remote and special-leave multipart calls, this one passes no extra map to the
     * service.
     */
    suspend fun postTimeRequest(
        request: String,
        owner: RequestBody,
        startDate: RequestBody,
        endDate: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>,
    ): Resource<GeneralRequestResponse> {
        return getResult {
            createRequestService.postTimeRequest(
                request,
                owner,
                startDate,
                endDate,
                message,
                files,
            )
        }
    }


    /**
     * Takes no request string, unlike the earlier post methods; files defaults to null, so a
     * caller can omit attachments.
     */
    suspend fun postResumeWorkRequest(
        vacationRequest: RequestBody,
        resumeDate: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>? = null,
    ): Resource<Any> {
        return getResult {
            createRequestService.postResumeWorkRequest(
                vacationRequest,
                resumeDate,
                message,
                files,
            )
        }
    }

    /**
     * Sends the fields to sendExcuseRequest in the order written; elementsField defaults to null
     * when no parts are attached.
     */
    suspend fun postExcuseRequest(
        ownerField: RequestBody,
        excuseReasonField: RequestBody,
        dateField: RequestBody,
        startTimeField: RequestBody,
        endTimeField: RequestBody,
        messageField: RequestBody,
        elementsField: List<MultipartBody.Part>? = null,
    ): Resource<ExcuseRequestResponse> {
        return getResult {
            createRequestService.sendExcuseRequest(
                ownerField,
                excuseReasonField,
                dateField,
                startTimeField,
                endTimeField,
                messageField,
                elementsField,
            )
        }
    }



    /**
     * Typed overload for special leave; the leave type is expected inside TimeSpecialLeaveRequest
     * here, while the multipart overload takes it as its own leaveType part.
     */
    suspend fun postSpecialLeaveTimeRequest(
        request: String, timeSpecialLeaveRequest: TimeSpecialLeaveRequest
    ): Resource<Any> {
        return getResult {
            createRequestService.postSpecialLeaveTimeRequest(
                request, timeSpecialLeaveRequest
            )
        }
    }

    suspend fun postSpecialLeaveTimeRequest(
        request: String,
        owner: RequestBody,
        startDate: RequestBody,
        endDate: RequestBody,
        message: RequestBody,
        leaveType: RequestBody,
        files: List<MultipartBody.Part>,
    ): Resource<Any> {
        // Same shape as the multipart remote request plus leaveType, with an empty map in the
        // extra-parts slot.
        return getResult {
            createRequestService.postSpecialLeaveTimeRequest(
                request,
                owner,
                startDate,
                endDate,
                message,
                leaveType,
                // no extra form parts
                HashMap(),
                files,
            )
        }
    }


    suspend fun postTripTimeRequest(
        request: String, timeTripRequest: TimeTripRequest
    ): Resource<Any> {
        // Only a typed overload exists for trip time requests.
        return getResult { createRequestService.postTripTimeRequest(request, timeTripRequest) }
    }


    /**
     * The excuse types come wrapped in GeneralItems, so callers read the ExcuseItems from that
     * wrapper.
     */
    suspend fun getExcuseTypes(): Resource<GeneralItems<ExcuseItems>> {
        return getResult { createRequestService.getExcuseTypes() }
    }


    /**
     * files has a default but resolve and action after it do not, so a caller who skips files must
     * name resolve and action; for example, postLoan(owner, …, paymentMonth, resolve = 1, action =
     * null).
     */
    suspend fun postLoan(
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
    ): Resource<Any> {
        // The eighteen arguments are passed to sendLoanRequest in the exact order declared, so
        // adding a field means editing both lists in step.
        return getResult {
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
                firstRepaymentYear,
                paymentYear,
                paymentMonth,
                files,
                resolve,
                action,
            )
        }
    }


    /**
     * Follows the same resolve and action pattern as postLoan; both may be null and are forwarded
     * without checks.
     */
    suspend fun postVacationSalaryRequest(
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
        action: String?,
    ): Resource<Any> {
        return getResult {
            createRequestService.sendVacationSalaryRequest(
                owner,
                message,
                vacationRequest,
                payInYear,
                payInMonth,
                legalEntity,
                payrollKind,
                currency ,
                files,
                resolve,
                action,
            )
        }
    }

    /**
     * expenseClaims must be a non-null list, while serviceAttachments and files default to null,
     * which keeps the claim lines apart from the optional attachment groups.
     */
    suspend fun postExpenseClaimRequest(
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
    ): Resource<Any> {
        return getResult {
            // Arguments go to sendExpenseClaimRequest in declaration order, with the three part
            // lists kept separate rather than merged.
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
                action,
            )
        }
    }
}
