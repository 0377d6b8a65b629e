/*
 * Fetches dashboard data by handing each request to DashboardManager on the IO dispatcher. Every
 * method follows the same shape: it switches to Dispatchers.IO, waits for the manager call, then
 * passes that Resource result to the suspend listener before returning. The class holds no state,
 * so instances are interchangeable and the calls need no order.
 */
package com.lormenix.repository

import com.lormenix.api.models.dashboard.DocumentTypeItem
import com.lormenix.api.models.dashboard.payslips.PayslipsResponse
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.managers.DashboardManager
import com.lormenix.models.CalendarResponse
import com.lormenix.models.GeneralItems
import com.lormenix.models.TimeSheetAccessResponse
import com.lormenix.models.pay.PayrollStart
import com.lormenix.models.profile.financials.BankAccount
import com.lormenix.models.profile.financials.LoanOverview
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so each method stands alone, and the calling coroutine stays suspended until
 * both the fetch and the listener have finished.
 */
class DashboardRepository {

   /**
    * filters may be null and currentPage is passed on unchanged, so the page numbering is whatever
    * DashboardManager expects.
    */
   suspend fun getDocumentTypes(filters: String?, currentPage: Int, listener: suspend (Resource<GeneralItems<DocumentTypeItem>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = DashboardManager.getDocumentTypes(filters, currentPage)
            // The listener is called inside withContext, so it still runs on an IO thread; a
            // caller that touches UI state from it must switch dispatchers itself.
            listener(response)
        }
    }
    
    suspend fun getPayslips( employeeId: Int, year: Int, kind: String, listener: suspend (Resource<PayslipsResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = DashboardManager.getPayslips(employeeId, year, kind)
            listener(response)
        }
    }
    
    suspend fun getPayrollStartSetting(listener: suspend (Resource<PayrollStart>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = DashboardManager.getPayrollStartSetting()
            listener(response)
        }
    }
    
    suspend fun getLoanOverView( employeeId: Int, listener: suspend (Resource<GeneralItems<LoanOverview>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = DashboardManager.getLoanOverView(employeeId)
            listener(response)
        }
    }
    
    suspend fun getBanks( employeeId: Int, listener: suspend (Resource<GeneralItems<BankAccount>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = DashboardManager.getBanks(employeeId)
            listener(response)
        }
    }
    
    suspend fun getPersonal( employeeId: Int, listener: suspend (Resource<PersonalResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = DashboardManager.getPersonal(employeeId)
            listener(response)
        }
    }
    
    /**
     * from and to are passed on as raw strings, with no parsing or range check here, and employees
     * may be null.
     */
    suspend fun getWorkCalendar( from: String, to: String, employees: String?, listener: suspend (Resource<CalendarResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = DashboardManager.getWorkCalendar(from, to, employees)
            listener(response)
        }
    }
    
    /**
     * Works like getWorkCalendar, but passes an optional name filter to a separate manager call.
     */
    suspend fun getEmployeeWorkCalendar( from: String, to: String, name: String?, listener: suspend (Resource<CalendarResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = DashboardManager.getEmployeeWorkCalendar(from, to, name)
            listener(response)
        }
    }
    
    suspend fun getTimeSheetAccess(listener: suspend (Resource<TimeSheetAccessResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = DashboardManager.getTimeSheetAccess()
            listener(response)
        }
    }
}
