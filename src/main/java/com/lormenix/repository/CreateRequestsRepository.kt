/*
 * Sends many kinds of request (vacation, remote work, business trip, flight ticket, loan, salary
 * advance, excuse, overtime and more) through one repeated pattern: a suspend method switches to
 * Dispatchers.IO, calls the matching CreateRequestsManager function with the fields it was given,
 * and passes that function's result to a suspend listener. The class holds no fields, so its
 * instances share nothing, and it imposes no order on calls. Each method returns only after the
 * listener has finished, because the listener runs inside the same withContext block. Form fields
 * arrive already wrapped as OkHttp RequestBody values and attachments as MultipartBody.Part lists,
 * and nothing here builds, checks or alters them.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.api.models.excuseRequest.ExcuseItems
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.managers.CreateRequestsManager
import com.lormenix.models.FlightRequestResponse
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Has no constructor arguments or fields, so every instance behaves the same; all work is
 * delegated to CreateRequestsManager.
 */
class CreateRequestsRepository {
    /**
     * The listener type Resource<*>? allows a null argument, so listeners must handle null; files
     * may also be null and reaches the manager as is.
     */
    suspend fun postVacationRequest(
        role: String,
        userId: RequestBody,
        message: RequestBody,
        startDate: RequestBody,
        returnDate: RequestBody,
        arrangements: HashMap<String, RequestBody>,
        files: List<MultipartBody.Part>?,
        listener: suspend (Resource<*>?) -> Unit
    ) {
        // withContext suspends the caller until the block, including the listener call, completes;
        // if the manager throws, the exception propagates out of withContext and the listener is
        // never called.
        return withContext(Dispatchers.IO) {
            // Here the arguments follow this method's own parameter order, unlike
            // sendRemoteWorkRequest and sendBusinessTripRequest below.
            CreateRequestsManager.postVacationRequest(
                role,
                userId,
                message,
                startDate,
                returnDate,
                arrangements,
                files
            ).let {
                // This wrapper only forwards the manager's result unchanged.
                listener(it)
            }

        }
    }

    /**
     * Besides role and files, only documentTemplate, validity, message and addressTo are sent: no
     * user id and no arrangements map.
     */
    suspend fun postDocument(
        role: String,
        documentTemplate: RequestBody,
        validity: RequestBody,
        message: RequestBody,
        addressTo: RequestBody,
        files: List<MultipartBody.Part>?,
        listener: suspend (Resource<*>?) -> Unit,

        ) {
        // As in every method here, the listener runs on an IO dispatcher thread, not the caller's
        // thread, so any UI work inside it must switch back.
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.postDocument(
                role,
                documentTemplate,
                validity,
                message,
                addressTo,
                files
            ).let {
                listener(it)
            }

        }
    }

    /**
     * Takes the same fields as postVacationRequest, including the String-keyed arrangements map.
     */
    suspend fun sendRemoteWorkRequest(
        role: String,
        userId: RequestBody,
        message: RequestBody,
        startDate: RequestBody,
        returnDate: RequestBody,
        arrangements: HashMap<String, RequestBody>,
        files: List<MultipartBody.Part>?,
        listener: suspend (Resource<*>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            // The manager receives startDate and returnDate before message, while this method
            // declares message before the dates. Since all are RequestBody and passed by position,
            // a change to either parameter list must be checked against this order.
            CreateRequestsManager.postRemoteRequest(
                role,
                userId,
                startDate,
                returnDate,
                message,
                arrangements,
                files
            ).let {
                listener(it)
            }
        }
    }

    /**
     * categoryId is the only nullable RequestBody among these fields, while locationId is
     * required.
     */
    suspend fun sendBusinessTripRequest(
        role: String,
        userId: RequestBody,
        message: RequestBody,
        startDate: RequestBody,
        returnDate: RequestBody,
        locationId: RequestBody,
        categoryId: RequestBody?,
        arrangements: HashMap<String, RequestBody>,
        files: List<MultipartBody.Part>?,
        listener: suspend (Resource<*>?) -> Unit

    ) {
        return withContext(Dispatchers.IO) {
            // As in sendRemoteWorkRequest, message is passed after the two dates and before
            // locationId and categoryId, which differs from this method's parameter order.
            CreateRequestsManager.sendBusinessTripRequest(
                role,
                userId,
                startDate,
                returnDate,
                message,
                locationId,
                categoryId,
                arrangements,
                files
            ).let {
                listener(it)
            }
        }
    }

    /**
     * This listener is typed to Resource<CreateRequestResponse>? rather than Resource<*>?, so the
     * manager's sendGeneralRequest result must match that type for this to compile.
     */
    suspend fun sendGeneralRequest(
        role: String,
        userId: RequestBody,
        title: RequestBody,
        generalRequestType: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>?,
        listener: suspend (Resource<CreateRequestResponse>?) -> Unit

    ) {
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.sendGeneralRequest(
                role,
                userId,
                title,
                generalRequestType,
                message,
                files
            ).let {
                listener(it)
            }
        }
    }

    /**
     * No user id is sent, and the listener expects a Resource<FlightRequestResponse>?.
     */
    suspend fun sendFlightTicketRequest(
        role: String,
        dateTime: RequestBody,
        returnDate: RequestBody,
        depart: RequestBody,
        arrived: RequestBody,
        extraInfo: RequestBody,
        files: List<MultipartBody.Part>?,
        listener: suspend (Resource<FlightRequestResponse>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.sendFlightTicketRequest(
                role,
                dateTime,
                returnDate,
                depart,
                arrived,
                extraInfo,
                files
            ).let {
                listener(it)
            }
        }
    }

    /**
     * Unlike the posting methods, employee is a plain Int and the listener's
     * Resource<ApprovalFlow> is non-nullable, so the manager's result must be a non-null Resource.
     */
    suspend fun getApprovalFlowRequest(
        role: String,
        employee: Int,
        listener: suspend (Resource<ApprovalFlow>) -> Unit
    ) {
        // The listener is called exactly once, after the call completes, still on IO.
        return withContext(Dispatchers.IO) {
            // The manager call is the argument, so it completes before the listener is entered;
            // the listener's Unit result becomes the withContext result.
            listener(
                CreateRequestsManager.getApprovalFlowMessage(
                    role, employee
                )
            )
        }

    }

    /**
     * Sends the fewest fields: only role, a message and optional files.
     */
    suspend fun postMessageRequest(
        role: String,
        message: RequestBody,
        files: List<MultipartBody.Part>?,
        listener: suspend (Resource<CreateRequestResponse>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.postMessage(
                role,
                message,
                files
            ).let {
                listener(it)
            }
        }
    }


    /**
     * Takes no role. files defaults to null, so callers may omit attachments, and because listener
     * is the last parameter it can still be passed as a trailing lambda.
     */
    suspend fun postResumeWorkRequest(
        vacationRequest: RequestBody,
        resumeDate: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>? = null,
        listener: suspend (Resource<*>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.postResumeWorkRequest(
                vacationRequest,
                resumeDate,
                message,
                files
            ).let {
                listener(it)
            }
        }
    }

    /**
     * elementsField may be null when there are no attachments.
     */
    suspend fun sendSuggestionRequest(
        role: String,
        ownerField: RequestBody,
        messageField: RequestBody,
        elementsField: List<MultipartBody.Part>?,
        listener: suspend (Resource<CreateRequestResponse>?) -> Unit
    ) {
        // The three fields are forwarded in declaration order after role.
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.sendSuggestionRequest(
                role,
                ownerField,
                messageField,
                elementsField
            ).let {
                listener(it)
            }
        }
    }

    /**
     * elementsField defaults to null but is followed by requester and role, which have no
     * defaults, so omitting it means passing those by name. requester and role are nullable and
     * reach the manager unchanged.
     */
    suspend fun sendAdvanceSalaryRequest(
        ownerField: RequestBody,
        requesterText: RequestBody,
        advanceForYear: RequestBody,
        advanceForMonth: RequestBody,
        payInYear: RequestBody,
        payInMonth: RequestBody,
        intendedAdvanceAmount: RequestBody,
        legalEntity: RequestBody,
        payrollKind: RequestBody,
        currency: RequestBody,
        elementsField: List<MultipartBody.Part>? = null,
        requester: Int?,
        role: String?,
        listener: suspend (Resource<*>?) -> Unit
    ) {
        // All thirteen values go to the manager by position in declaration order.
        return withContext(Dispatchers.IO) {
            // The manager's result goes to the listener unchanged.
            listener(CreateRequestsManager.sendAdvanceSalaryRequest(
                ownerField,
                requesterText,
                advanceForYear,
                advanceForMonth,
                payInYear,
                payInMonth,
                intendedAdvanceAmount,
                legalEntity,
                payrollKind,
                currency,
                elementsField,
                requester,
                role
            ))
        }
    }

    /**
     * expenseClaims is the only non-nullable attachment list in this class. serviceAttachments and
     * elementsField default to null, with the same named-argument rule as in
     * sendAdvanceSalaryRequest.
     */
    suspend fun sendExpenseClaimRequest(
        ownerField: RequestBody,
        requesterText: RequestBody,
        legalEntity: RequestBody,
        currency: RequestBody,
        payInYear: RequestBody,
        payInMonth: RequestBody,
        expenseClaims: List<MultipartBody.Part>,
        serviceAttachments: List<MultipartBody.Part>? = null,
        elementsField: List<MultipartBody.Part>? = null,
        requester: Int?,
        role: String?,
        listener: suspend (Resource<*>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            // Eleven arguments go by position in declaration order, so the three part lists stay
            // distinct: expenseClaims, then serviceAttachments, then elementsField.
            listener(CreateRequestsManager.sendExpenseClaimRequest(
                ownerField,
                requesterText,
                legalEntity,
                currency,
                payInYear,
                payInMonth,
                expenseClaims,
                serviceAttachments,
                elementsField,
                requester,
                role
            ))
        }
    }

    /**
     * Fifteen required RequestBody fields come before the attachments. firstRepaymentMonth
     * precedes firstRepaymentYear, while paymentYear precedes paymentMonth, so positional callers
     * must watch the order.
     */
    suspend fun sendLoanRequest(
        ownerField: RequestBody,
        loanAmount: RequestBody,
        durationOfLoan: RequestBody,
        requesterText: RequestBody,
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
        elementsField: List<MultipartBody.Part>? = null,
        requester: Int?,
        role: String?,
        listener: suspend (Resource<*>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            // Because neighbouring arguments share the RequestBody type, swapping two of them
            // would still compile, so this list must track the manager's signature by hand.
            listener(CreateRequestsManager.sendLoanRequest(
                ownerField,
                loanAmount,
                durationOfLoan,
                requesterText,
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
                elementsField,
                requester,
                role
            ))
        }
    }

    /**
     * vacationRequest travels as a RequestBody form field like the other values; elementsField
     * defaults to null under the same named-argument rule.
     */
    suspend fun sendVacationSalaryRequest(
        ownerField: RequestBody,
        requesterText: RequestBody,
        vacationRequest: RequestBody,
        payInYear: RequestBody,
        payInMonth: RequestBody,
        legalEntity: RequestBody,
        payrollKind: RequestBody,
        currency: RequestBody,
        elementsField: List<MultipartBody.Part>? = null,
        requester: Int?,
        role: String?,
        listener: suspend (Resource<*>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            // The eleven values are forwarded by position in declaration order.
            listener(CreateRequestsManager.sendVacationSalaryRequest(
                ownerField,
                requesterText,
                vacationRequest,
                payInYear,
                payInMonth,
                legalEntity,
                payrollKind,
                currency,
                elementsField,
                requester,
                role
            ))
        }
    }

    /**
     * Takes no input besides the listener, and the listener's Resource<GeneralItems<ExcuseItems>>
     * is non-nullable.
     */
    suspend fun getExcuseTypes(
        listener: suspend (Resource<GeneralItems<ExcuseItems>>) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.getExcuseTypes().let {
                // Each call invokes the manager again; this class stores nothing between calls.
                listener(it)
            }
        }
    }

    /**
     * All six form fields are required, and only the attachments default to null.
     */
    suspend fun sendExcuseRequest(
        ownerField: RequestBody,
        excuseReasonField: RequestBody,
        dateField: RequestBody,
        startTimeField: RequestBody,
        endTimeField: RequestBody,
        messageField: RequestBody,
        elementsField: List<MultipartBody.Part>? = null,
        listener: suspend (Resource<ExcuseRequestResponse>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.sendExcuseRequest(
                ownerField,
                excuseReasonField,
                dateField,
                startTimeField,
                endTimeField,
                messageField,
                elementsField
            ).let {
                listener(it)
            }
        }
    }

    /**
     * requestType is a plain String in the place other methods use for role and is sent as the
     * manager's first argument. The listener uses the same ExcuseRequestResponse type as
     * sendExcuseRequest.
     */
    suspend fun sendOverTimeRequest(
        requestType: String,
        ownerField: RequestBody,
        dateField: RequestBody,
        overtimeHours: RequestBody,
        messageField: RequestBody,
        elementsField: List<MultipartBody.Part>? = null,
        listener: suspend (Resource<ExcuseRequestResponse>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.sendOverTimeRequest(
                requestType,
                ownerField,
                dateField,
                overtimeHours,
                messageField,
                elementsField
            ).let {
                listener(it)
            }
        }
    }

    /**
     * Compared with sendRemoteWorkRequest, leaveMeaning is the extra field. Here the parameter
     * order already matches the order sent, with message after the dates.
     */
    suspend fun sendSpecialTimeRequest(
        role: String,
        userId: RequestBody,
        startDate: RequestBody,
        returnDate: RequestBody,
        message: RequestBody,
        leaveMeaning: RequestBody,
        arrangements: HashMap<String, RequestBody>,
        files: List<MultipartBody.Part>?,
        listener: suspend (Resource<*>?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            CreateRequestsManager.postSpecialLeaveTimeRequest(
                role,
                userId,
                startDate,
                returnDate,
                message,
                leaveMeaning,
                arrangements,
                files
            ).let {
                // Once this listener returns, withContext returns and the caller resumes on its
                // own dispatcher.
                listener(it)
            }
        }
    }

}
