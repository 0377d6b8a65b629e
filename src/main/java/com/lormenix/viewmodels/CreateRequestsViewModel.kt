/*
 * Turns values from the request forms into multipart text parts and sends them through
 * CreateRequestsRepository, with one method for each kind of request. Each send method first
 * converts its arguments to "text/plain" RequestBody values on the calling thread. It then
 * launches a coroutine in viewModelScope that calls the repository with a callback, and that
 * callback posts the result into the MutableLiveData field kept for that request kind. The method
 * returns that same field, so the screen observes it. Because each kind reuses one field for every
 * call, a later call posts into the same stream the observer already holds. Several methods
 * flatten lists into indexed form keys such as partialLeaveDays[0][date].
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.api.models.excuseRequest.ExcuseItems
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.models.FlightRequestResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.repository.CreateRequestsRepository
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.views.models.ExpenseClaimItem
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar
import java.util.Locale

/**
 * The repository is supplied by the constructor and does the network work. The coroutines launched
 * here are tied to viewModelScope, so any call still running is cancelled when the ViewModel is
 * cleared, and its callback then posts nothing.
 */
class CreateRequestsViewModel(val repository: CreateRequestsRepository) : ViewModel() {

    /**
     * Each result field below lives as long as the ViewModel and holds the last posted Resource. A
     * new observer therefore first receives the outcome of the previous call of the same kind.
     */
    internal val sendVacationRequest = MutableLiveData<Resource<Any>>()
    internal val sendBusinessTripRequest = MutableLiveData<Resource<Any>>()

    /**
     * This field is public and exposed as MutableLiveData, unlike the internal fields around it;
     * getApprovalFlow also returns it with that mutable type.
     */
    val approvalFlowLiveData = MutableLiveData<Resource<ApprovalFlow>>()

    internal val generalMessageRequestResponse = MutableLiveData<Resource<CreateRequestResponse>>()
    internal val generalRequestResponse = MutableLiveData<Resource<CreateRequestResponse>>()
    internal val suggestionRequestResponse = MutableLiveData<Resource<CreateRequestResponse>>()
    /**
     * Holds the list of excuse types that getExcuseRequestTypes loads, not the result of sending
     * an excuse.
     */
    internal val excuseRequestTypesResponse = MutableLiveData<Resource<GeneralItems<ExcuseItems>>>()
    internal val resumeWorkResponse = MutableLiveData<Resource<Any>>()

    internal val sendAdvanceSalaryResponse = MutableLiveData<Resource<Any>>()


    internal val sendExpenseClaimResponse = MutableLiveData<Resource<Any>>()
    internal val sendLoanRequest = MutableLiveData<Resource<Any>>()
    internal val sendDocumentRequest = MutableLiveData<Resource<Any>>()
    internal val sendVacationSalaryRequest = MutableLiveData<Resource<Any>>()

    internal val sendOverTimeRequest = MutableLiveData<Resource<Any>>()


    internal val sendRemoteWorkRequest = MutableLiveData<Resource<Any>>()
    internal val sendSpecialTimeRequest = MutableLiveData<Resource<Any>>()



    /**
     * Typed with ExcuseRequestResponse, so the repository callback is posted without the Any cast
     * that other methods use.
     */
    internal val sendExcuseRequest = MutableLiveData<Resource<ExcuseRequestResponse>>()

    /**
     * Typed with FlightRequestResponse; it is the stream returned by sendFlightTicketRequest.
     */
    internal val flightTicketLiveData = MutableLiveData<Resource<FlightRequestResponse>>()


    /**
     * Builds the four text parts of a document request, posts loading, and lets the repository
     * post the final Resource into sendDocumentRequest. The attachments are forwarded as given,
     * including null or an empty list.
     */
    fun sendDocumentRequest(
        requestType: String,
        documentIdType: Int,
        expireID: Int,
        addressTo: String,
        message: String,
        attachments: List<MultipartBody.Part>?
    ): LiveData<Resource<Any>> {

        // The document type id is sent as its decimal text, for example 3 becomes "3".
        val templateId: RequestBody = documentIdType.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // The expiry part is whatever text TextUtil.expireDocumentsView returns for expireID, so
        // the mapping from id to text lives in that helper and not here.
        val expireDate: RequestBody = TextUtil.expireDocumentsView(expireID).toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        val addressBody: RequestBody = addressTo.toRequestBody("text/plain".toMediaTypeOrNull())

        viewModelScope.launch {
            sendDocumentRequest.postValue(Resource.loading())
            // The callback result is cast to Resource<Any>? so it can be posted into the Any-typed
            // field.
            repository.postDocument(requestType, templateId, expireDate, messageBody, addressBody, attachments) { sendDocumentRequest.postValue(it as Resource<Any>?) }
        }

        return sendDocumentRequest

    }

    /**
     * Sends a remote-work request through repository.sendRemoteWorkRequest. No loading state is
     * posted here, so observers see only the repository's result. Empty attachment lists are not
     * turned into null.
     */
    fun sendSimpleRemoteRequest(
        requestType: String,
        owner: String,
        startDate: String,
        endDate: String,
        message: String,
        list: ArrayList<PartialVacationRequest>,
        files: List<MultipartBody.Part>?
    ): LiveData<Resource<Any>> {

        // This local shadows the String parameter of the same name, so from here on owner refers
        // to the RequestBody.
        val owner: RequestBody = owner.toRequestBody("text/plain".toMediaTypeOrNull())
        val start: RequestBody = startDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val end: RequestBody = endDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())

        // The map carries one entry for each field of each partial day. An empty list gives an
        // empty map, and the repository receives no partial-day fields.
        val map = HashMap<String, RequestBody>()

        // Each item adds four keys under its index. Two items give eight entries, from
        // partialLeaveDays[0][date] to partialLeaveDays[1][type]. A null property or a null
        // selected is rendered by the string template as the text "null".
        list.forEachIndexed { i, partialDay ->

            map["partialLeaveDays[$i][date]"] = "${partialDay.date}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][startTime]"] = "${partialDay.startTime}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][endTime]"] = "${partialDay.endTime}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][type]"] = "${partialDay.selected?.name}".toRequestBody("text/plain".toMediaTypeOrNull())
        }


        viewModelScope.launch {
            // The argument order here (message before start and end) must match the repository's
            // parameters, because every part is a RequestBody and the compiler cannot catch
            // swapped values.
            repository.sendRemoteWorkRequest(requestType, owner, messageBody, start, end, map, files) { sendRemoteWorkRequest.postValue(it as Resource<Any>?) }
        }

        return sendRemoteWorkRequest

    }


    /**
     * Sends a vacation-style request. requestType is lowercased, the partial days are flattened
     * into indexed keys, and the result is posted into sendVacationRequest after a loading state.
     */
    fun sendRequest(
        requestType: String,
        ownerId: Int,
        message: String,
        startDate: String,
        endDate: String,
        list: ArrayList<PartialVacationRequest>,
        attachments: List<MultipartBody.Part>?
    ): LiveData<Resource<Any>> {

        // The owner id travels as decimal text, so 42 becomes "42".
        val owner: RequestBody = ownerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        val start: RequestBody = startDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val end: RequestBody = endDate.toRequestBody("text/plain".toMediaTypeOrNull())

        val map = HashMap<String, RequestBody>()

        // The key layout is the same as in the other leave methods. With one partial day, four
        // keys are produced, all with index 0.
        list.forEachIndexed { i, partialDay ->

            map["partialLeaveDays[$i][date]"] = "${partialDay.date}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][startTime]"] = "${partialDay.startTime}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][endTime]"] = "${partialDay.endTime}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][type]"] = "${partialDay.selected?.name}".toRequestBody("text/plain".toMediaTypeOrNull())
        }


        viewModelScope.launch {
            sendVacationRequest.postValue(Resource.loading())
            // Locale.ROOT keeps the lowercasing independent of the device language. For example,
            // "VACATION" always becomes "vacation", even under a Turkish locale, where the default
            // rules would change the I.
            repository.postVacationRequest(
                requestType.lowercase(Locale.ROOT),
                owner,
                messageBody,
                start,
                end,
                map,
                if (attachments?.isEmpty() == true) null else  attachments
            ) { sendVacationRequest.postValue(it as Resource<Any>?) }
        }

        return sendVacationRequest

    }

    /**
     * Sends a flight ticket request. The four text parts describe the route and dates, and the
     * repository's typed result is posted straight into flightTicketLiveData without a cast.
     */
    fun sendFlightTicketRequest(
        request: String,
        departureDate: String,
        returnDate: String,
        departure: String,
        destination: String,
        message: String,
        attachments: List<MultipartBody.Part>?
    ): LiveData<Resource<FlightRequestResponse>> {

        val fromLocation: RequestBody = departure.toRequestBody("text/plain".toMediaTypeOrNull())
        val toLocation: RequestBody = destination.toRequestBody("text/plain".toMediaTypeOrNull())
        val start: RequestBody = departureDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val end: RequestBody = returnDate.toRequestBody("text/plain".toMediaTypeOrNull())
        // This local shadows the message parameter, so the RequestBody is what reaches the
        // repository.
        val message: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())


        viewModelScope.launch {
            flightTicketLiveData.postValue(Resource.loading())
            // Departure and return dates are passed before the from and to locations, in the order
            // the repository expects.
            repository.sendFlightTicketRequest(
                request,
                start,
                end,
                fromLocation,
                toLocation,
                message,
                attachments
            ) { flightTicketLiveData.postValue(it) }
        }

        return flightTicketLiveData

    }


    /**
     * Sends a business trip request with the same partial-day flattening and attachment handling
     * as sendRequest, plus a location part and an optional category part.
     */
    fun sendBusinessTripRequest(
        locationId: Int,
        requestType: String,
        ownerId: Int,
        message: String,
        startDate: String,
        endDate: String,
        categoryId: String?,
        list: ArrayList<PartialVacationRequest>,
        attachments: List<MultipartBody.Part>?
    ): LiveData<Resource<Any>> {

        val owner: RequestBody = ownerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        val start: RequestBody = startDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val end: RequestBody = endDate.toRequestBody("text/plain".toMediaTypeOrNull())
        // The location id is sent as its decimal text.
        val locationBody: RequestBody = locationId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // A null or empty categoryId yields a null part, so "" and null are handled the same way.
        // Any other value, such as "7", is sent as its text.
        val categoryBody: RequestBody? = if (categoryId.isNullOrEmpty()) null else  categoryId.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        val map = HashMap<String, RequestBody>()

        list.forEachIndexed { i, partialDay ->

            map["partialLeaveDays[$i][date]"] = "${partialDay.date}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][startTime]"] = "${partialDay.startTime}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][endTime]"] = "${partialDay.endTime}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][type]"] = "${partialDay.selected?.name}".toRequestBody("text/plain".toMediaTypeOrNull())
        }


        viewModelScope.launch {
            sendBusinessTripRequest.postValue(Resource.loading())
            repository.sendBusinessTripRequest(
                requestType.lowercase(Locale.ROOT),
                owner,
                messageBody,
                start,
                end,
                locationBody,
                categoryBody,
                map,
                if (attachments?.isEmpty() == true) null else  attachments
            ) { sendBusinessTripRequest.postValue(it as Resource<Any>?) }
        }

        return sendBusinessTripRequest

    }


    /**
     * Loads the approval flow for a request name and an employee id. No loading state is posted,
     * and the field is returned as MutableLiveData, so callers can also write to it.
     */
    fun getApprovalFlow(request: String, employee: Int): MutableLiveData<Resource<ApprovalFlow>>  {

        viewModelScope.launch {
            repository.getApprovalFlowRequest(request,employee) { approvalFlowLiveData.postValue(it) }
        }

        return approvalFlowLiveData

    }

    /**
     * The message part arrives already built as a RequestBody, so this method only forwards its
     * arguments. No loading state is posted.
     */
    fun sendGeneralMessageRequest(request: String, message: RequestBody, attachments: List<MultipartBody.Part>?): LiveData<Resource<CreateRequestResponse>>  {

        viewModelScope.launch {
            repository.postMessageRequest(request, message,attachments) { generalMessageRequestResponse.postValue(it) }
        }

        return generalMessageRequestResponse

    }

    /**
     * requestTypeId defaults to 0 but comes before parameters that have no default, so a caller
     * who leaves it out must name the later arguments.
     */
    fun sendGeneralRequest(requestType: String, title: String, message: String, requestTypeId: Int = 0 , attachments: List<MultipartBody.Part>?, userId: Int): LiveData<Resource<CreateRequestResponse>>  {

        // The locals userId, title and message shadow the parameters with the same names, so only
        // RequestBody values are passed on.
        val userId: RequestBody = userId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val title: RequestBody = title.toRequestBody("text/plain".toMediaTypeOrNull())
        // When requestTypeId is 0, an empty text part is still sent, so the field is present but
        // blank. For example, 0 gives "" and 12 gives "12".
        val type: RequestBody = if (requestTypeId != 0 ) requestTypeId.toString().toRequestBody("text/plain".toMediaTypeOrNull())  else "".toRequestBody("text/plain".toMediaTypeOrNull())
        val message: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())


        viewModelScope.launch {
            generalRequestResponse.postValue(Resource.loading())
            repository.sendGeneralRequest(requestType,userId,title,type,message, attachments) { generalRequestResponse.postValue(it) }
        }

        return generalRequestResponse

    }

    /**
     * owner and message are already RequestBody values that the caller built. The call is
     * forwarded without posting a loading state first.
     */
    fun sendSuggestionRequest(request: String, owner: RequestBody, message: RequestBody, attachments: List<MultipartBody.Part>?): LiveData<Resource<CreateRequestResponse>>  {

        viewModelScope.launch {
            repository.sendSuggestionRequest(request, owner, message,attachments) { suggestionRequestResponse.postValue(it) }
        }

        return suggestionRequestResponse

    }

    /**
     * Sends a request to resume work on a new date for an existing vacation request, posting
     * loading before the repository call.
     */
    fun sendResumeWorkRequest(vacationRequest: Int, newDate: Calendar, message: String, attachments: List<MultipartBody.Part>?): LiveData<Resource<Any>> {

        val msg: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        // The new date is formatted by DateUtils.getCalendarDate5 from the Calendar's Date, so
        // that helper decides the text format sent.
        val resume: RequestBody = DateUtils.getCalendarDate5(newDate.time).toRequestBody("text/plain".toMediaTypeOrNull())

        viewModelScope.launch {
            resumeWorkResponse.postValue(Resource.loading())
            // The vacation request id part is built inside the coroutine, after loading has been
            // posted, but it is still built before the repository call.
            val vacationRequestBody: RequestBody = vacationRequest.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            repository.postResumeWorkRequest(
                vacationRequestBody,
                resume,
                msg,
                attachments
            ) { resumeWorkResponse.postValue(it as Resource<Any>?) }
        }

        return resumeWorkResponse

    }

    /**
     * Sends an advance salary request. Every number is sent as its decimal text, and the nullable
     * resolve and action values are passed to the repository as they are.
     */
    fun sendAdvanceSalaryRequest(
        ownerId: Int,
        legalEntity: Int,
        payrollKind: String,
        currency: Int,
        advanceForYear: Int,
        advanceForMonth: Int,
        payInYear: Int,
        payInMonth: Int,
        amount: Double,
        message: String,
        attachments: List<MultipartBody.Part>?,
        resolve: Int?,
        action: String?
    ): LiveData<Resource<Any>> {

        val employeeId: RequestBody = ownerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        val updateForYearBody: RequestBody = advanceForYear.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val updateForMonthBody: RequestBody = advanceForMonth.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payYearBody: RequestBody = payInYear.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payMonthBody: RequestBody = payInMonth.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Double.toString decides the text. 1500.0 becomes "1500.0", and values of 10,000,000 or
        // more switch to the form "1.0E7".
        val amountBody: RequestBody = amount.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val entityBody: RequestBody = legalEntity.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payrollBody: RequestBody = payrollKind.toRequestBody("text/plain".toMediaTypeOrNull())
        val currencyBody: RequestBody = currency.toString().toRequestBody("text/plain".toMediaTypeOrNull())


        // Unlike most methods here, loading is posted before the coroutine starts. The loading
        // post is therefore queued even if the launch never runs.
        sendAdvanceSalaryResponse.postValue(Resource.loading())

        viewModelScope.launch {
            repository.sendAdvanceSalaryRequest(
                employeeId,
                messageBody,
                updateForYearBody,
                updateForMonthBody,
                payYearBody,
                payMonthBody,
                amountBody,
                entityBody,
                payrollBody,
                currencyBody,
                attachments,
                resolve,
                action
            ) { sendAdvanceSalaryResponse.postValue(it as Resource<Any>?) }

        }

        return sendAdvanceSalaryResponse

    }

    /**
     * Sends an expense claim. The claim lines are turned into indexed multipart parts, while
     * service attachments and request attachments stay as two separate lists.
     */
    fun sendExpenseClaimRequest(
        ownerId: Int,
        legalEntity: Int,
        currency: Int,
        payInYear: Int,
        payInMonth: Int,
        resolve: Int?,
        action: String?,
        message: String,
        elements: List<ExpenseClaimItem>,
        serviceAttachments: List<MultipartBody.Part>?,
        requestAttachments: List<MultipartBody.Part>?
    ): LiveData<Resource<Any>> {

        val employeeId: RequestBody = ownerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        val entityBody: RequestBody = legalEntity.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val currencyBody: RequestBody = currency.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payYearBody: RequestBody = payInYear.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payMonthBody: RequestBody = payInMonth.toString().toRequestBody("text/plain".toMediaTypeOrNull())


        // An empty elements list gives an empty part list directly. Otherwise
        // prepareListToMultipart builds the parts.
        val expenseClaimParts: List<MultipartBody.Part> = if (elements.isEmpty()) {
            arrayListOf()
        } else prepareListToMultipart(elements)


        viewModelScope.launch {
            sendExpenseClaimResponse.postValue(Resource.loading())
            repository.sendExpenseClaimRequest(
                employeeId,
                messageBody,
                entityBody,
                currencyBody,
                payYearBody,
                payMonthBody,
                expenseClaimParts,
                serviceAttachments,
                requestAttachments,
                resolve,
                action
            ) { sendExpenseClaimResponse.postValue(it as Resource<Any>?) }
        }

        return sendExpenseClaimResponse

    }

    /**
     * Flattens the claim lines into form-data parts under expenseClaims[index]. Each line always
     * gives a description part and an amount part, and it gives a category part only when it has a
     * category. For example, two lines where only the second has a category give five parts.
     */
    private fun prepareListToMultipart(list: List<ExpenseClaimItem>) : List<MultipartBody.Part> {

        val parts = mutableListOf<MultipartBody.Part>()


        list.forEachIndexed { index, expenseClaimItem ->


            parts.add(
                MultipartBody.Part.createFormData(
                    "expenseClaims[$index][description]",
                    expenseClaimItem.service
                )
            )


            // The amount is written through a string template, so its text depends on the type of
            // amount, for example "25.5" for a Double.
            parts.add(
                MultipartBody.Part.createFormData(
                    "expenseClaims[$index][amount]",
                    "${expenseClaimItem.amount}"
                )
            )


            // Lines without a category add no category key at all, instead of sending an empty
            // value.
            if (expenseClaimItem.category != null ) {

                parts.add(
                    MultipartBody.Part.createFormData(
                        "expenseClaims[$index][category]",
                        "${expenseClaimItem.category?.id}"
                    )
                )

            }


        }

        return parts


    }

    /**
     * Sends a loan request. Optional numbers that are not positive become empty text parts, and
     * the int and boolean choices are mapped to fixed constant strings before the repository call.
     */
    fun sendLoanRequest(
        ownerId: Int,
        legalEntity: Int,
        currency: Int,
        amount: Double,
        duration: Int,
        message: String,
        loanType: Int,
        projectionBasis: Boolean,
        amountExternallyRepaid: Double,
        intendedMonthlyRepayment: Double,
        firstRepaymentMonth: Int,
        firstRepaymentYear: Int,
        paymentYear: Int,
        paymentMonth: Int,
        attachments: List<MultipartBody.Part>?,
        resolve: Int?,
        action: String?
    ): LiveData<Resource<Any>> {

        val employeeId: RequestBody = ownerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val amountBody: RequestBody = amount.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // A duration of 0 or less is sent as empty text. For example, 12 becomes "12", and both 0
        // and -1 become "".
        val durationBody: RequestBody = if (duration > 0) duration.toString().toRequestBody("text/plain".toMediaTypeOrNull()) else "".toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        // The request date is taken when this method is called, not when the coroutine sends the
        // request.
        val requestDate = DateUtils.getDateNowForRequest().toRequestBody("text/plain".toMediaTypeOrNull())
        // Only 0 maps to the NORMAL type; every other value, such as 1 or 2, maps to RETROACTIVE.
        val loanTypeBody = if (loanType == 0) "LOAN_REQUEST.TYPE.NORMAL".toRequestBody("text/plain".toMediaTypeOrNull()) else "LOAN_REQUEST.TYPE.RETROACTIVE".toRequestBody("text/plain".toMediaTypeOrNull())
        // true selects a projection based on duration, and false selects one based on monthly
        // repayment.
        val projection = if (projectionBasis) "LOAN_REQUEST.PROJECTION_BASIS.DURATION".toRequestBody("text/plain".toMediaTypeOrNull()) else "LOAN_REQUEST.PROJECTION_BASIS.MONTHLY_REPAYMENT".toRequestBody("text/plain".toMediaTypeOrNull())
        // Amounts of 0.0 or less are sent as empty text, so 0.0 and -5.0 both give "", while 300.0
        // gives "300.0".
        val amountRepaidBody: RequestBody = if (amountExternallyRepaid > 0.0) amountExternallyRepaid.toString().toRequestBody("text/plain".toMediaTypeOrNull()) else "".toRequestBody("text/plain".toMediaTypeOrNull())
        val repaymentBody: RequestBody = if (intendedMonthlyRepayment > 0.0) intendedMonthlyRepayment.toString().toRequestBody("text/plain".toMediaTypeOrNull()) else "".toRequestBody("text/plain".toMediaTypeOrNull())
        val firstRepaymentYearBody: RequestBody = firstRepaymentYear.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val firstRepaymentMonthBody: RequestBody = firstRepaymentMonth.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payYearBody: RequestBody = paymentYear.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payMonthBody: RequestBody = paymentMonth.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val entityBody: RequestBody = legalEntity.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val currencyBody: RequestBody = currency.toString().toRequestBody("text/plain".toMediaTypeOrNull())



        viewModelScope.launch {
            sendLoanRequest.postValue(Resource.loading())
            // The first repayment month comes before the year in this call, while the payment year
            // comes before the month. The repository takes these as plain RequestBody values, so a
            // swap would compile without error.
            repository.sendLoanRequest(
                employeeId,
                amountBody,
                durationBody,
                messageBody,
                requestDate,
                currencyBody,
                loanTypeBody,
                projection,
                amountRepaidBody,
                repaymentBody,
                entityBody,
                firstRepaymentMonthBody,
                firstRepaymentYearBody,
                payYearBody,
                payMonthBody,
                attachments,
                resolve,
                action
            ) { sendLoanRequest.postValue(it as Resource<Any>?) }
        }

        return sendLoanRequest

    }

    /**
     * Sends a vacation salary request tied to a vacation request id. It uses the same text-part
     * pattern as sendAdvanceSalaryRequest, but without amounts, and it posts loading inside the
     * coroutine.
     */
    fun sendVacationSalaryRequest(
        ownerId: Int,
        vacationRequest: Int,
        legalEntity: Int,
        payrollKind: String,
        currency: Int,
        payInYear: Int,
        payInMonth: Int,
        message: String,
        attachments: List<MultipartBody.Part>?,
        resolve: Int?,
        action: String?
    ): LiveData<Resource<Any>> {

        val employeeId: RequestBody = ownerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val messageBody: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        val vacationBody: RequestBody = vacationRequest.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payYearBody: RequestBody = payInYear.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payMonthBody: RequestBody = payInMonth.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val entityBody: RequestBody = legalEntity.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val payrollBody: RequestBody = payrollKind.toRequestBody("text/plain".toMediaTypeOrNull())
        val currencyBody: RequestBody = currency.toString().toRequestBody("text/plain".toMediaTypeOrNull())


        viewModelScope.launch {
            sendVacationSalaryRequest.postValue(Resource.loading())
            repository.sendVacationSalaryRequest(
                employeeId,
                messageBody,
                vacationBody,
                payYearBody,
                payMonthBody,
                entityBody,
                payrollBody,
                currencyBody,
                attachments,
                resolve,
                action
            ) { sendVacationSalaryRequest.postValue(it as Resource<Any>?) }
        }

        return sendVacationSalaryRequest

    }

    /**
     * Loads the excuse types into excuseRequestTypesResponse. No loading state is posted, so
     * observers keep the previous value until the repository answers.
     */
    fun getExcuseRequestTypes(): LiveData<Resource<GeneralItems<ExcuseItems>>> {

        viewModelScope.launch {
            repository.getExcuseTypes { excuseRequestTypesResponse.postValue(it) }
        }

        return excuseRequestTypesResponse

    }

    /**
     * Sends an excuse for one date between a start time and an end time. The locals startTime,
     * endTime and message shadow the parameters and hold their RequestBody forms.
     */
    fun sendExcuseRequest(ownerId: Int, excuseReason: Int, date: String, startTime: String, endTime: String, message: String, attachments: List<MultipartBody.Part>?): LiveData<Resource<ExcuseRequestResponse>>  {

        val employeeId: RequestBody = ownerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // The excuse reason id is sent as decimal text, for example 4 becomes "4".
        val excuseType: RequestBody = excuseReason.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val excuseDate: RequestBody = date.toRequestBody("text/plain".toMediaTypeOrNull())
        val startTime: RequestBody = startTime.toRequestBody("text/plain".toMediaTypeOrNull())
        val endTime: RequestBody = endTime.toRequestBody("text/plain".toMediaTypeOrNull())
        val message: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())


        viewModelScope.launch {
            sendExcuseRequest.postValue(Resource.loading())
            repository.sendExcuseRequest(
                employeeId,
                excuseType,
                excuseDate,
                startTime,
                endTime,
                message,
                attachments
            ) { sendExcuseRequest.postValue(it) }
        }
        return sendExcuseRequest

    }

    /**
     * Sends an overtime request. overtimeHours is passed through as the caller's string without
     * being checked or formatted here.
     */
    fun sendOverTimeRequest(requestType: String, ownerId: Int, date: String, overtimeHours: String, message: String, attachments: List<MultipartBody.Part>?): LiveData<Resource<Any>>  {

        val employee: RequestBody = ownerId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val dateBody: RequestBody = date.toRequestBody("text/plain".toMediaTypeOrNull())
        val message: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        val hoursBody: RequestBody = overtimeHours.toRequestBody("text/plain".toMediaTypeOrNull())

        viewModelScope.launch {
            sendOverTimeRequest.postValue(Resource.loading())
            // The callback posts the result without the Any cast that the other Any-typed methods
            // use.
            repository.sendOverTimeRequest(requestType,employee,dateBody,hoursBody, message, attachments) { sendOverTimeRequest.postValue(it) }
        }
        return sendOverTimeRequest

    }

    /**
     * Sends a special leave request with the same partial-day flattening as the other leave
     * methods and an extra leaveType part. files cannot be null here, and an empty list is passed
     * on unchanged.
     */
    fun sendSpecialLeaveTimeRequest(
        requestType: String,
        owner: String,
        startDate: String,
        endDate: String,
        message: String,
        leaveType: String,
        list: ArrayList<PartialVacationRequest>,
        files: List<MultipartBody.Part>
    ): LiveData<Resource<Any>> {

        val owner: RequestBody = owner.toRequestBody("text/plain".toMediaTypeOrNull())
        val start: RequestBody = startDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val end: RequestBody = endDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val message: RequestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        // This local shadows the leaveType parameter, so the RequestBody form is what reaches the
        // repository.
        val leaveType: RequestBody = leaveType.toRequestBody("text/plain".toMediaTypeOrNull())

        val map = HashMap<String, RequestBody>()

        list.forEachIndexed { i, partialDay ->

            map["partialLeaveDays[$i][date]"] = "${partialDay.date}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][startTime]"] = "${partialDay.startTime}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][endTime]"] = "${partialDay.endTime}".toRequestBody("text/plain".toMediaTypeOrNull())
            map["partialLeaveDays[$i][type]"] = "${partialDay.selected?.name}".toRequestBody("text/plain".toMediaTypeOrNull())
        }

        // Loading is posted before the coroutine starts, as in sendAdvanceSalaryRequest.
        sendSpecialTimeRequest.postValue(Resource.loading())



        viewModelScope.launch {

            // The argument order must follow the repository's parameters, with message before
            // leaveType and the partial-day map before the files.
            repository.sendSpecialTimeRequest(
                requestType,
                owner,
                start,
                end,
                message,
                leaveType,
                map,
                files
            ) { sendSpecialTimeRequest.postValue(it as Resource<Any>?) }
        }

        return sendSpecialTimeRequest

    }


}
