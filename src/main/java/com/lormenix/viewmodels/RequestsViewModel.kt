/*
 * Exposes request-screen operations as LiveData. Most public fetch methods build request
 * parameters and launch a coroutine in viewModelScope. Each then calls one RequestsRepository
 * method and posts the Resource from its callback into a MutableLiveData field, which the method
 * usually returns for the caller to observe. Some methods post Resource.loading() first, either
 * before launching or inside the coroutine; others post only the result. futureBalanceLiveData and
 * salaryProjectionResponse are each fed by two methods, so an observer sees whichever result was
 * posted last. A few helpers work without the repository, turning comment responses and payslip
 * JSON into rows and models.
 */
package com.lormenix.viewmodels

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.customCalendar.CreatedRequestDatesResponse
import com.lormenix.api.models.customCalendar.DatesRangeRequest
import com.lormenix.api.models.customCalendar.FutureBalanceForPartialLeave
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceRequest
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.api.models.payRequestCommon.SalaryAdvance
import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.api.models.resumeWork.ResumeWorkBalance
import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import com.lormenix.api.models.settings.AvailableVacations
import com.lormenix.api.models.settings.Duration
import com.lormenix.api.models.settings.DurationRequest
import com.lormenix.api.models.settings.EmploymentDates
import com.lormenix.api.models.settings.MaxAmount
import com.lormenix.api.models.settings.NewLoanPolicy
import com.lormenix.api.models.settings.VacationRequestHolder
import com.lormenix.models.GeneralItems
import com.lormenix.models.Holidays
import com.lormenix.models.profile.contracts.Currency
import com.lormenix.models.requests.OvertimePreview
import com.lormenix.models.requests.RemotePolicyContainer
import com.lormenix.models.settings.Categories
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.repository.RequestsRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.FiltersUtil
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.base.LormeNixApplication
import com.lormenix.views.viewModels.addNewItems.PreviewElementsHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps one long-lived field per kind of result and posts into it on every call rather than
 * creating a new one. A repeated call therefore replaces the earlier value, and any observer
 * already attached receives the new one.
 */
class RequestsViewModel(
    val repository: RequestsRepository,
) : ViewModel() {

    /**
     * Fed only by getPreviewRequest.
     */
    internal val previewRequestResponse =
        MutableLiveData<Resource<PreviewRequest>>()

    /**
     * Holds the same PreviewRequest type as previewRequestResponse but is a separate field, so a
     * reject result does not overwrite a loaded preview. rejectRequest posts no loading state into
     * it.
     */
    internal val rejectRequestResponse =
        MutableLiveData<Resource<PreviewRequest>>()

    /**
     * Receives the server's reply to populateRequestComment. createCommentElement can turn that
     * reply into a list row.
     */
    internal val commentResponse =
        MutableLiveData<Resource<CommentsResponse>>()

    internal val excuseRequestResponse =
        MutableLiveData<Resource<ExcuseRequestResponse>>()

    /**
     * Receives the result of approveRequestPay only.
     */
    internal val requestActionLiveData: MutableLiveData<Resource<GeneralRequestResponse>> =
        MutableLiveData()

    internal val currencyResponseLiveData = MutableLiveData<Resource<GeneralItems<Currency>>>()
    internal val resumeWorkBalanceResponse: MutableLiveData<Resource<ResumeWorkBalance>> = MutableLiveData()
    internal val resumeWorkVacationsResponse: MutableLiveData<Resource<ResumeWorkVacations>> = MutableLiveData()
    /**
     * Keeps the months reply from availableMonthsCheck as an untyped JsonObject rather than a
     * model.
     */
    internal val availableMonthResponse: MutableLiveData<Resource<JsonObject>> = MutableLiveData()
    /**
     * Shared by getProjection and getProjectionForRequest, so the last repository callback to post
     * wins.
     */
    internal val salaryProjectionResponse: MutableLiveData<Resource<Projection>> = MutableLiveData()
    /**
     * loanSettingsRequest returns this field but never posts into it itself. It hands this view
     * model to LoanSettingsRequest instead.
     */
    internal val loanSettingsPolicyLiveData = MutableLiveData<Resource<NewLoanPolicy>>()
    internal val employmentDatesLiveData = MutableLiveData<Resource<EmploymentDates>>()
    internal val maxAmountLiveData = MutableLiveData<Resource<MaxAmount>>()
    /**
     * Same Duration type as durationAndAmountProjectionResponse but fed only by
     * getVacationAdvanceProjection, so the two projections do not overwrite each other.
     */
    internal val vacationAdvanceProjectionResponse: MutableLiveData<Resource<Duration>> = MutableLiveData()
    internal val durationAndAmountProjectionResponse: MutableLiveData<Resource<Duration>> = MutableLiveData()
    internal val overTimeRequestPreview: MutableLiveData<Resource<OvertimePreview>> = MutableLiveData()
    internal val availableVacations: MutableLiveData<Resource<AvailableVacations>> = MutableLiveData()
    /**
     * Fed only by getFutureBalanceForSpecialLeave, apart from the partial-leave field below.
     */
    internal val futureBalanceRequestSpecialLeaveLiveData = MutableLiveData<Resource<FutureBalanceResponse>>()
    /**
     * Can hold null as well as a Resource: getMyRequestsWithFilter posts null when removeObserver
     * is true, so observers must handle it.
     */
    internal val myRequestsResponse =
        MutableLiveData<Resource<RequestResponse>>()

    /**
     * Same null rule as myRequestsResponse, driven by getTypeMyRequestsWithFilter.
     */
    internal val typeMyRequestsResponse =
        MutableLiveData<Resource<RequestResponse>>()


    internal val _createdRequestedDates = MutableLiveData<Resource<CreatedRequestDatesResponse>>()
    /**
     * The public name points at the same mutable object, not a read-only view, so outside code can
     * also post into it.
     */
    val createdRequestedDates: MutableLiveData<Resource<CreatedRequestDatesResponse>> =
        _createdRequestedDates

    internal val _remoteWorkPolicies = MutableLiveData<Resource<GeneralItems<RemotePolicyContainer>>>()
    /**
     * distinctUntilChanged drops a value equal to the one it last emitted. A reply that compares
     * equal to the previous one therefore causes no new emission. What counts as equal depends on
     * Resource's equals.
     */
    val remoteWorkPolicies =  _remoteWorkPolicies.distinctUntilChanged()


    /**
     * Fed by getCalendarHolidays, which posts loading before each fetch.
     */
    internal val calendarHolidaysLiveData = MutableLiveData<Resource<GeneralItems<Holidays>>>()

    internal val _categoriesLiveData = MutableLiveData<Resource<Categories>>()
    /**
     * Like createdRequestedDates, this exposes the same mutable object that getCategories posts
     * into.
     */
    val categoriesLiveData: MutableLiveData<Resource<Categories>> = _categoriesLiveData
    /**
     * Shared by getBalanceForPartialLeave and balanceForPreview, so a screen observing one also
     * receives results of the other.
     */
    internal val futureBalanceLiveData = MutableLiveData<Resource<FutureBalancePartialLeaveResponse>>()
    /**
     * The field holds the view that opens the calendar together with an optional string.
     */
    val showCalendarDialogLiveData = MutableLiveData<Pair<View, String?>>()
    /**
     * Only this private mutable side is handed to PreviewElementsHelper.addComment, and the UI
     * observes the read-only view below.
     */
    private val _insertCommentLiveData = MutableLiveData<String>()
    val insertCommentLiveData: LiveData<String> = _insertCommentLiveData


    /**
     * postValue lets the method run off the main thread. postValue keeps only the latest pending
     * value, so if the result is posted before the main thread delivers loading, observers see
     * only the result.
     */
    fun getPreviewRequest(id: Int): LiveData<Resource<PreviewRequest>> {
        previewRequestResponse.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getRequest(id) {
                previewRequestResponse.postValue(it)
            }
        }

        return previewRequestResponse

    }

    /**
     * Returns nothing; callers observe remoteWorkPolicies, which filters out repeats of the values
     * posted here.
     */
    fun getRemoteWorkPolices(params: Map<String, String>) {
        _remoteWorkPolicies.postValue(Resource.loading())
        viewModelScope.launch {
            repository.remoteWorkPolicies(params) {
                _remoteWorkPolicies.postValue(it)
            }
        }

    }


    /**
     * Passes all arguments to the repository unchanged; unlike getBalanceForPartialLeave, the
     * requestDays list is not copied.
     */
    fun getFutureBalanceForSpecialLeave(
        userId: Int,
        leaveTypeId: Int,
        startDate: String,
        endDate: String,
        requestDays: ArrayList<PartialVacationRequest>

    ): LiveData<Resource<FutureBalanceResponse>> {
        futureBalanceRequestSpecialLeaveLiveData.postValue(Resource.loading())


        viewModelScope.launch {
            repository.getFutureBalanceForSpecialLeave(
                userId, leaveTypeId, startDate, endDate, requestDays
            ) {
                futureBalanceRequestSpecialLeaveLiveData.postValue(it)
            }

        }
        return futureBalanceRequestSpecialLeaveLiveData
    }

    /**
     * If dates is null, or either date is null or empty, it returns futureBalanceLiveData
     * untouched. No request is sent and no loading is posted, so the observer keeps whatever value
     * the field held. Otherwise loading is posted inside the coroutine, just before the repository
     * call.
     */
    fun getBalanceForPartialLeave(
        dates: Pair<String, String>?, // start date - end date
        request: String,
        requestDays: ArrayList<PartialVacationRequest>
    ): LiveData<Resource<FutureBalancePartialLeaveResponse>> {

        val startDate = dates?.first
        val endDate = dates?.second

        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            return futureBalanceLiveData
        }

        val context = LormeNixApplication.applicationContext()
        // The !! throws a NullPointerException if the application context is not available.
        val user = SessionManager.getUser(context!!)
        // When no session user is stored, employee falls back to 0 and the request is still sent.
        val ownerId = user?.id ?: 0
        // requestDays goes in as a new ArrayList, a shallow copy. Later adds or removes on the
        // caller's list do not change params.
        val params = FutureBalanceForPartialLeave(
            request = request,
            employee = ownerId,
            from = startDate,
            to = endDate,
            requestDays = ArrayList(requestDays)
        )

        viewModelScope.launch {
            futureBalanceLiveData.postValue(Resource.loading())

            repository.futureBalanceForPartialLeave(params) {
                futureBalanceLiveData.postValue(it)
            }

        }

        return futureBalanceLiveData
    }

    /**
     * Each value is wrapped as a text/plain RequestBody holding its plain string. For example, an
     * ownerId of 42 is sent as the characters 42.
     */
    fun overtimeRequestPreview(
        ownerId: Int,
        date: String,
        overtimeHours: String
    ): LiveData<Resource<OvertimePreview>> {

        val mediaType = "text/plain".toMediaTypeOrNull()

        val creator = ownerId.toString().toRequestBody(mediaType)
        val dateText = date.toRequestBody(mediaType)
        val hoursText = overtimeHours.toRequestBody(mediaType)

        viewModelScope.launch {

            // Loading is posted from inside the coroutine, so it happens only after the launch.
            overTimeRequestPreview.postValue(Resource.loading())

            repository.overTimeRequestPreview(creator, dateText, hoursText) {
                overTimeRequestPreview.postValue(it)
            }

        }

        return overTimeRequestPreview

    }

    /**
     * Posts no loading state and writes into futureBalanceLiveData. Its results and those of
     * getBalanceForPartialLeave reach the same observers.
     */
    fun balanceForPreview(
        requestId: Int,
        request: String
    ): LiveData<Resource<FutureBalancePartialLeaveResponse>> {
        val params = FutureBalanceRequest(
            request = request,
            id = requestId,
        )

        viewModelScope.launch {
            repository.previewForPartialLeave(params) {
                futureBalanceLiveData.postValue(it)
            }

        }

        return futureBalanceLiveData
    }

    /**
     * Returns nothing and posts no loading state; callers observe createdRequestedDates.
     * includeRemoteWork is false unless given.
     */
    fun getCreatedRequestsDates(employeeId: Int, year: Int, includeRemoteWork: Boolean = false) {
        val params = DatesRangeRequest(
            employee = employeeId,
            year = year,
            includeRemoteWork = includeRemoteWork
        )

        viewModelScope.launch {
            repository.getCreatedRequestsDates(params) {
                _createdRequestedDates.postValue(it)
            }
        }
    }

    /**
     * Posts loading, then the holidays Resource the repository delivers for that employee and
     * year.
     */
    fun getCalendarHolidays(employeeId: Int, year: Int): LiveData<Resource<GeneralItems<Holidays>>> {
        calendarHolidaysLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getCalendarHolidays(employeeId, year) {
                calendarHolidaysLiveData.postValue(it)
            }
        }

        return calendarHolidaysLiveData
    }

    /**
     * Starts a new fetch on every call with no loading state and no caching; the field keeps only
     * the latest reply.
     */
    fun getCurrency(): LiveData<Resource<GeneralItems<Currency>>> {
        viewModelScope.launch {
            repository.getCurrency {
                currencyResponseLiveData.postValue(it)
            }
        }

        return currencyResponseLiveData
    }


    /**
     * task defaults to the APPROVE action lower-cased with Locale.ROOT. That keeps the result the
     * same whatever the device language, for example avoiding the Turkish dotless i.
     */
    fun approveOrRejectExcuseRequest(
        id: Int,
        task: String = AppEnums.RequestAction.APPROVE.action.lowercase(Locale.ROOT)
    ): LiveData<Resource<ExcuseRequestResponse>> {
        excuseRequestResponse.postValue(Resource.loading())
        viewModelScope.launch {
            repository.approveOrRejectExcuseRequest(id, task) {
                excuseRequestResponse.postValue(it)
            }
        }

        return excuseRequestResponse
    }

    /**
     * Always sends the APPROVE action. resolve and action are passed through as given and may be
     * null.
     */
    fun approveRequestPay(
        id: Int,
        resolve: Int?,
        action: String?
    ): LiveData<Resource<GeneralRequestResponse>> {
        viewModelScope.launch {
            repository.putRequestTaskPay(
                id,
                AppEnums.RequestAction.APPROVE.action.lowercase(Locale.ROOT),
                resolve,
                action
            ) {
                requestActionLiveData.postValue(it)
            }
        }

        return requestActionLiveData
    }

    /**
     * Sends the REJECT action lower-cased with Locale.ROOT and posts no loading state first.
     */
    fun rejectRequest(id: Int): LiveData<Resource<PreviewRequest>> {
        viewModelScope.launch {
            repository.putRequestTask(
                id,
                AppEnums.RequestAction.REJECT.action.lowercase(Locale.ROOT)
            ) {
                rejectRequestResponse.postValue(it)
            }
        }

        return rejectRequestResponse
    }

    /**
     * Wraps the text in CommentsRequest and posts no loading state, only the repository's reply.
     */
    fun populateRequestComment(id: Int, comment: String): LiveData<Resource<CommentsResponse>> {
        val commentsRequest = CommentsRequest(comment)
        viewModelScope.launch {
            repository.postRequestComment(id, commentsRequest) {
                commentResponse.postValue(it)
            }
        }

        return commentResponse
    }


    /**
     * Delegates to PreviewElementsHelper.addComment with the private mutable comment field, so
     * text inserted through that helper reaches insertCommentLiveData observers.
     */
    fun prepareComments(context: Context, elementList: MutableList<RequestLayoutItemElement>) {
        PreviewElementsHelper.addComment(elementList, _insertCommentLiveData, context)
    }

    /**
     * Maps one reply to a comment row. The avatar thumbnail goes in imgPath, the author's full
     * name in text1, the message in text and the creation time, reformatted by DateUtils, in
     * text3.
     */
    fun createCommentElement(commentsResponse: CommentsResponse): RequestLayoutItemElement {
        val commentsElement = RequestLayoutItemElement()
        commentsElement.type = RequestLayoutItemElement.comment_type_prev
        commentsElement.imgPath = commentsResponse.createdBy.avatarThumbPath
        commentsElement.text1 = commentsResponse.createdBy.fullName
        commentsElement.text = commentsResponse.message
        commentsElement.text3 = DateUtils.getStringDateFromString1(commentsResponse.createdAt)
        return commentsElement
    }

    /**
     * Posts no loading state, only the balance the repository returns for the employee and date
     * range.
     */
    fun getResumeWorkBalance(
        employeeId: Int,
        fromDate: String,
        toDate: String
    ): LiveData<Resource<ResumeWorkBalance>> {
        viewModelScope.launch {
            repository.getResumeWorkBalance(employeeId, fromDate, toDate) {
                resumeWorkBalanceResponse.postValue(it)
            }
        }

        return resumeWorkBalanceResponse
    }

    fun getAvailableResumeWorkVacations(): LiveData<Resource<ResumeWorkVacations>> {
        viewModelScope.launch {
            repository.getResumeWorkVacations {
                resumeWorkVacationsResponse.postValue(it)
            }
        }

        return resumeWorkVacationsResponse
    }

    /**
     * The window runs from today to the same calendar day one year later. Calendar.add moves a
     * leap day to the last day of February. Both formats of the window are built before launching,
     * and only the language check inside the coroutine picks which pair is sent.
     */
    fun availableMonthsCheck(userId: Int): LiveData<Resource<JsonObject>> {
        val today = Date()

        val calendar = Calendar.getInstance()
        calendar.time = today
        calendar.add(Calendar.YEAR, 1)

        val nextYear = calendar.time
        // These strings use the device's default locale and then go through
        // DateUtils.getCalendarDate2.
        val fromDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today)
        val toDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(nextYear)
        
        val fromDateConverted =  DateUtils.getCalendarDate2(fromDate)
        val toDateConverted =  DateUtils.getCalendarDate2(toDate)

        // This pair uses a fixed locale, so its digits and layout do not follow the device locale.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale("en")) // always use english
        val fromDateNonConverted = format.format(today)
        val toDateNonConverted = format.format(nextYear)
        
        viewModelScope.launch {
            // An Arabic app language gets the fixed-locale dates; every other language gets the
            // getCalendarDate2 results.
            if (LocalizationManager.isArabic(LormeNixApplication.applicationContext())) {
                repository.availableMonthsExpense(fromDateNonConverted, toDateNonConverted, userId) {
                    availableMonthResponse.postValue(it)
                }
            }
            else {
                repository.availableMonthsExpense(fromDateConverted, toDateConverted, userId) {
                    availableMonthResponse.postValue(it)
                }
            }
        }

        return availableMonthResponse
    }

    /**
     * Arguments go into SalaryAdvance strictly by position. Many are Int, so swapping, say,
     * payInYear and advanceForYear at a call site still compiles.
     */
    fun getProjection(
        owner: Int,
        advanceForYear: Int,
        advanceForMonth: Int,
        payInYear: Int,
        payInMonth: Int,
        message: String,
        payrollKind: String,
        currency: Int,
        legalEntity: Int
    ): LiveData<Resource<Projection>> {

        val salaryAdvance = SalaryAdvance(
            owner,
            advanceForYear,
            advanceForMonth,
            payInYear,
            payInMonth,
            message,
            payrollKind,
            currency,
            legalEntity
        )

        viewModelScope.launch {
            repository.getSalaryProjection(salaryAdvance) {
                salaryProjectionResponse.postValue(it)
            }
        }

        return salaryProjectionResponse
    }

    /**
     * Posts into the same field as getProjection, without a loading state.
     */
    fun getProjectionForRequest(id: Int): LiveData<Resource<Projection>> {

        viewModelScope.launch {
            repository.getSalaryProjectionForRequest(id) {
                salaryProjectionResponse.postValue(it)
            }
        }

        return salaryProjectionResponse
    }

    /**
     * Serialises any object through Gson reflection, using a new Gson instance on each call.
     */
    fun encodeToJSONString(data: Any): String {
        return Gson().toJson(data)
    }

    /**
     * Only launches LoanSettingsRequest with this view model and returns
     * loanSettingsPolicyLiveData at once.
     */
    fun loanSettingsRequest(employeeId:Int,date:String): LiveData<Resource<NewLoanPolicy>> {
        viewModelScope.launch {
            LoanSettingsRequest(employeeId, date, this@RequestsViewModel).run()
        }
        return loanSettingsPolicyLiveData
    }

    fun employmentDatesRequest(userId:Int): LiveData<Resource<EmploymentDates>> {
        viewModelScope.launch {
            repository.employmentDates(userId) {
                employmentDatesLiveData.postValue(it)
            }
        }

        return employmentDatesLiveData
    }

    fun maxAmountRequest(userId: Int): LiveData<Resource<MaxAmount>> {
        viewModelScope.launch {
            repository.maxAmountRequest(userId) {
                maxAmountLiveData.postValue(it)
            }
        }

        return maxAmountLiveData
    }

    /**
     * Calls the repository's availableMonthsVacationSalary and posts its reply into
     * availableVacations.
     */
    fun availableVacationsRequest(employeeId: Int): LiveData<Resource<AvailableVacations>>{
        viewModelScope.launch {
            repository.availableMonthsVacationSalary(employeeId) {
                availableVacations.postValue(it)
            }
        }

        return availableVacations
    }

    fun getVacationAdvanceProjection(
        reqestId: Int
    ): LiveData<Resource<Duration>> {

        viewModelScope.launch {
            repository.getVacationAdvanceProjection(reqestId) {
                vacationAdvanceProjectionResponse.postValue(it)
            }
        }

        return vacationAdvanceProjectionResponse
    }

    /**
     * The employee id comes from UserInfo.getUser(), not from a parameter. The numeric ids are
     * converted to strings, while payInMonth and payInYear stay Int.
     */
    fun getDurationAndAmount(
        currency: Int,
        legalEntity: Int,
        payInYear: Int,
        payInMonth: Int,
        payrollKind: String,
        vacationRequest: Int?
    ): LiveData<Resource<Duration>> {
        val durationRequest = DurationRequest(
            currency.toString(),
            legalEntity.toString(),
            UserInfo.getUser().id.toString(),
            payInMonth,
            payInYear,
            payrollKind,
            vacationRequest.toString()
        )

        viewModelScope.launch {
            repository.durationVacationSalary(durationRequest) {
                durationAndAmountProjectionResponse.postValue(it)
            }
        }

        return durationAndAmountProjectionResponse
    }

    /**
     * Reads payslipOptions.months, a JSON object whose values each become one MonthAva. Missing
     * vacation, payslipOptions or months yields an empty list, never null. asJsonObject throws if
     * months or an entry is present but not a JSON object.
     */
    fun getPaymentPeriod(selectedVacation: VacationRequestHolder?): ArrayList<MonthAva>? {

        val availableMonths: ArrayList<MonthAva> = ArrayList()

        val jsonObject: JsonObject? = selectedVacation?.payslipOptions
        val monthsObject: JsonObject? = jsonObject?.get("months")?.asJsonObject
        if (monthsObject != null) {
            // Entries are added in the key iteration order of the months object; keys are used
            // only to look up each entry.
            val keys: Set<String?> = monthsObject.keySet()
            for (key: String? in keys) {
                val monthObject: JsonObject? = monthsObject.get(key)?.asJsonObject
                val monthDetails: MonthAva = Gson().fromJson(
                    monthObject,
                    object : TypeToken<MonthAva?>() {
                    }.type
                )
                availableMonths.add(monthDetails)
            }
        }
        return availableMonths
    }


    /**
     * With removeObserver true, posts null and returns without a request, so an observer attached
     * later receives null rather than the previous list. Otherwise loading is posted, and the
     * status list is turned into a filter map inside the coroutine and sent with currentPage.
     */
    fun getMyRequestsWithFilter(
        requestStatus: ArrayList<String>,
        currentPage: Int,
        removeObserver: Boolean = false
    ): LiveData<Resource<RequestResponse>> {

        if (removeObserver) {
            myRequestsResponse.postValue(null)
            return myRequestsResponse
        }

        myRequestsResponse.postValue(Resource.loading())
        viewModelScope.launch {
            val filterMap = FiltersUtil.getHashMapFilterForStatus(requestStatus)
            repository.getRequestsWithFilter(filterMap, currentPage) {
                myRequestsResponse.postValue(it)
            }
        }

        return myRequestsResponse
    }


    /**
     * Same flow as getMyRequestsWithFilter, with type also sent to the repository and results
     * posted to typeMyRequestsResponse.
     */
    fun getTypeMyRequestsWithFilter(
        type: String,
        requestStatus: ArrayList<String>,
        currentPage: Int,
        removeObserver: Boolean = false
    ): LiveData<Resource<RequestResponse>> {

        if (removeObserver){
            typeMyRequestsResponse.postValue(null)
            return typeMyRequestsResponse
        }

        typeMyRequestsResponse.postValue(Resource.loading())
        viewModelScope.launch {
            val filterMap = FiltersUtil.getHashMapFilterForStatus(requestStatus)
            repository.getRequests(type, filterMap, currentPage) {
                typeMyRequestsResponse.postValue(it)
            }
        }

        return typeMyRequestsResponse
    }

    /**
     * Returns nothing; callers observe categoriesLiveData, which receives loading and then the
     * reply.
     */
    fun getCategories(requestType: String) {
        _categoriesLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getCategories(requestType) {
                _categoriesLiveData.postValue(it)
            }
        }
    }

    /**
     * Being a data class, two instances with the same date string are equal and hash alike.
     */
    data class DateParam(
        val date: String
    )

    /**
     * Equality and hashing depend only on id.
     */
    data class Employee(
        val id: Int
    )

}
