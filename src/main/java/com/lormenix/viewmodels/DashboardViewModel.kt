/*
 * Holds dashboard data for the UI and fetches it through DashboardRepository inside
 * viewModelScope, so pending requests stop when the ViewModel is cleared. Most getters post a
 * loading Resource, start the repository call and return a LiveData that the repository callback
 * later fills with its result. Apart from the work calendar, every getter reuses one LiveData
 * field, so repeated calls report to the same object that earlier observers already watch.
 * Personal data is fetched for the user stored in the session and published only when it arrives
 * with data.
 */
package com.lormenix.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.dashboard.DocumentTypeItem
import com.lormenix.api.models.dashboard.payslips.PayslipsResponse
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.api.models.user.User
import com.lormenix.models.CalendarResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.pay.PayrollStart
import com.lormenix.models.profile.Employee
import com.lormenix.models.profile.financials.BankAccount
import com.lormenix.models.profile.financials.LoanOverview
import com.lormenix.repository.DashboardRepository
import com.lormenix.utils.Resource
import com.lormenix.views.base.LormeNixApplication

import kotlinx.coroutines.launch

class DashboardViewModel(val repository: DashboardRepository) :
    ViewModel() {

    /**
     * Filled only by fetchPersonal, with the bare response and no loading or error state.
     */
    val personalInformationLiveData = MutableLiveData<PersonalResponse>()
    private val employeeCalendarLiveData = MutableLiveData<Resource<CalendarResponse>>()
    private val documentTypesLiveData = MutableLiveData<Resource<GeneralItems<DocumentTypeItem>>>()
    private val paySlipsLiveData = MutableLiveData<Resource<PayslipsResponse>>()
    private val profilePictureLiveData = MutableLiveData<Resource<Employee>>()
    private val payrollStartLiveData =
        MutableLiveData<Resource<PayrollStart>>()
    private val loanOverViewLiveData =
        MutableLiveData<Resource<GeneralItems<LoanOverview>>>()
    private val banksViewLiveData = MutableLiveData<Resource<GeneralItems<BankAccount>>>()


    // Fetch personal info
    fun fetchPersonal() {

        // Falls back to id 0 when no user is stored or reading the session throws, for example
        // when the application context is null and the !! fails; the request is still sent with
        // that id.
        val id = try {
            val user: User? = SessionManager.getUser(LormeNixApplication.applicationContext()!!)
            user?.id ?: 0
        } catch (es: Exception) {
            Log.d("QWEx", es.toString())
            0
        }

        viewModelScope.launch {
            repository.getPersonal(id) {

                // Results with null data are dropped, so observers keep the last value they had
                // and never see an error here.
                if (it.data != null) {
                    personalInformationLiveData.postValue(it.data)
                }
            }
        }
    }

    fun getCalenderWork(
        from: String, to: String, employees: String?
    ): LiveData<Resource<CalendarResponse>> {
        // Each call answers on a LiveData of its own, so a caller can tell which range a result
        // or a failure is for.
        val workCalendarLiveData = MutableLiveData<Resource<CalendarResponse>>()
        // postValue hands the value to the main thread; if the result is posted before that runs,
        // only the later value is delivered and the loading state is skipped.
        workCalendarLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getWorkCalendar(from, to, employees) {
                workCalendarLiveData.postValue(it)
            }
        }
        return workCalendarLiveData
    }

    fun getEmployeeWorkCalendar(
        from: String, to: String, employeeName: String?
    ): LiveData<Resource<CalendarResponse>> {
        // Shared with every earlier call, so overlapping requests for different ranges post to one
        // LiveData and observers see whichever result arrives last.
        employeeCalendarLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getEmployeeWorkCalendar(from, to, employeeName) {
                employeeCalendarLiveData.postValue(it)
            }
        }
        return employeeCalendarLiveData
    }

    fun getDocumentTypes(
        filters: String?, currentPage: Int
    ): LiveData<Resource<GeneralItems<DocumentTypeItem>>> {
        documentTypesLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            // Each page replaces the previous one in the shared LiveData rather than adding to it,
            // so a caller that wants all pages must keep them itself.
            repository.getDocumentTypes(filters, currentPage) {
                documentTypesLiveData.postValue(it)
            }
        }
        return documentTypesLiveData
    }

    fun getPaySlips(
        userId: Int, year: Int, kind: String
    ): LiveData<Resource<PayslipsResponse>> {
        paySlipsLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getPayslips(userId, year, kind) {
                paySlipsLiveData.postValue(it)
            }
        }
        return paySlipsLiveData
    }

    fun getPayrollStartSetting(): LiveData<Resource<PayrollStart>> {
        // No loading state is posted here, so until the result arrives observers see whatever this
        // LiveData held before.
        viewModelScope.launch {
            repository.getPayrollStartSetting {
                payrollStartLiveData.postValue(it)
            }
        }
        return payrollStartLiveData
    }

    fun getLoanOverview(userId: Int): LiveData<Resource<GeneralItems<LoanOverview>>> {
        loanOverViewLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getLoanOverView(userId) {
                loanOverViewLiveData.postValue(it)
            }
        }
        return loanOverViewLiveData
    }

    fun getBanks(userId: Int): LiveData<Resource<GeneralItems<BankAccount>>> {
        banksViewLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getBanks(userId) {
                banksViewLiveData.postValue(it)
            }
        }
        // Returned as read-only LiveData, so callers can observe the result but cannot post to it.
        return banksViewLiveData
    }


}
