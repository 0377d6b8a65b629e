package com.lormenix.jobs.requests

import com.google.gson.JsonObject
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.profile.tap
import com.lormenix.views.dialogs.ExpenseClaimAddingDialog
import com.lormenix.views.fragments.requests.pay.RequestPayExpenseClaimFragment
import com.lormenix.views.fragments.requests.pay.RequestPayLoanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J39-J42: pay requests made from the new-request grid, as the employee, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayRequestJobsTest {
    private val d = AppDriver()
    private val r = RequestJobs(d)
    private val thisMonth = LocalDate.now()
    private val nextMonth = thisMonth.plusMonths(1)

    @Before
    fun openGrid() {
        r.signIn()
        r.openNewRequest()
    }

    @After
    fun stop() = d.stop()

    /** A month as the month pickers show it. */
    private fun label(month: LocalDate) = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH).format(month)

    private fun assertRequest(type: String, request: JsonObject, fields: Map<String, Any>) {
        assertEquals(type, request["type"].asString)
        assertEquals("PENDING", request["status"].asString)
        assertEquals(fields.mapValues { it.value.toString() }, fields.mapValues { request[it.key].asString })
    }

    /**
     * J39: a loan of the company's policy for Sami (not his manager's), up to 20,000 less the 11,000 he still owes on his
     * loan: 9,850 over ten months is refused with the app's message and not stored; 6,000 over ten months, paid this month
     * and repaid from next month, is sent; he opens it from his requests, with its installment. His loan of 12,000
     * over 12 months, opened from his profile's Loan tab, shows its installment of 1,000.
     */
    @Test
    fun loan() {
        val request = r.create("Loan") {
            d.openUntilOffered("Staff loans") { d.click(R.id.loanType_textInputEditText) }
            assertFalse(d.texts().contains("Manager loans"))
            d.click("Staff loans")
            d.until { d.texts().any { it.contains("Max 9,000.00") } }
            d.type(R.id.amount_textInputEditText, "9850")
            d.click(R.id.duration_textInputEditText)
            d.click("10 Months")
            r.pick(R.id.paymentMonth_textInputEditText, label(thisMonth))
            d.click(R.id.firstMonth_textInputEditText)
            d.click(label(nextMonth))
            val last = r.newest()["id"].asInt
            d.click(R.id.send_materialButton)
            d.untilShows("Max loan amount exceeded")
            assertEquals(last, r.newest()["id"].asInt)
            d.back()
            d.type(R.id.amount_textInputEditText, "6000")
            d.untilShows("AED 600.00")
        }
        assertRequest("LoanRequest", request, mapOf("loanAmount" to "6000.0", "durationOfLoan" to 10,
            "paymentYear" to thisMonth.year, "paymentMonth" to thisMonth.monthValue,
            "firstRepaymentYear" to nextMonth.year, "firstRepaymentMonth" to nextMonth.monthValue))
        assertTrue(request["amountExternallyRepaid"].isJsonNull)

        r.home()
        r.openRequests("My requests")
        d.untilShows("Pending (2)")
        d.click("Loan")
        d.until { r.form() is RequestPayLoanFragment }
        d.until { d.texts().containsAll(listOf("AED 6,000.00", "AED 600.00")) }

        d.back()
        r.home()
        d.tap("My profile")
        d.tap("Workspace")
        d.tap("Financials")
        d.tap("Loan")
        d.tap("12000.00 AED")
        d.until { r.form() is RequestPayLoanFragment }
        d.until { d.texts().containsAll(listOf("AED 12,000.00", "AED 1,000.00")) }
    }

    /** J39: a loan of 6,000 by its monthly installment of 600, instead of a duration: it is sent, over ten months. */
    @Test
    fun loanByInstallment() {
        val request = r.create("Loan") {
            d.openUntilOffered("Staff loans") { d.click(R.id.loanType_textInputEditText) }
            d.click("Staff loans")
            d.click(R.id.installmentMonth_radioButton)
            d.type(R.id.amount_textInputEditText, "6000")
            d.type(R.id.installment_textInputEditText, "600")
            r.pick(R.id.paymentMonth_textInputEditText, label(thisMonth))
            d.click(R.id.firstMonth_textInputEditText)
            d.click(label(nextMonth))
        }
        assertRequest("LoanRequest", request, mapOf("loanAmount" to "6000.0", "durationOfLoan" to 10, "intendedMonthlyRepayment" to "600.0"))
    }

    /**
     * J40: an advance on next month's salary, paid this month, within the projected half of the package, beside next
     * month's payslip (the package, the contract's bonus, parking and social insurance, net 7,900); a second one for that
     * month may take what is left, and sent with no amount typed gets the server's answer.
     */
    @Test
    fun salaryAdvance() {
        fun pickMonths() {
            r.pick(R.id.monthRequested_textInputEditText, label(nextMonth))
            d.click(R.id.paymentMonth_textInputEditText)
            d.click(label(thisMonth))
        }
        val request = r.create("Salary advance") {
            pickMonths()
            d.untilShows("AED 4,000.00")
            d.until { d.texts().containsAll(listOf("8000.00", "500.00", "250.00", "350.00", "7900.00")) }
            d.type(R.id.salaryAmount_textInputEditText, "3000")
        }
        assertRequest("SalaryAdvanceRequest", request, mapOf("amount" to "3000.0",
            "advanceForYear" to nextMonth.year, "advanceForMonth" to nextMonth.monthValue,
            "payInYear" to thisMonth.year, "payInMonth" to thisMonth.monthValue, "payrollKind" to "wps"))
        r.openType("Salary advance")
        d.until { r.form() != null }
        pickMonths()
        d.untilShows("AED 1,000.00")
        // Send with no amount typed: the server answers (the stand-in takes it) and the form closes.
        val sheet = r.form()!!
        d.click(R.id.send_materialButton)
        d.until { r.newest()["id"].asInt > request["id"].asInt && !sheet.isAdded }
    }

    /** J41: the salary of the approved vacation (5 days at 8000 / 30 a day) paid in advance, this month. */
    @Test
    fun vacationSalary() {
        val day = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)
        val request = r.create("Vacation salary") {
            r.pick(R.id.vacationPeriod_textInputEditText, "${day.format(LocalDate.now().minusDays(30))} - ${day.format(LocalDate.now().minusDays(26))}")
            d.click(R.id.paymentMonth_textInputEditText)
            d.click(label(thisMonth))
            d.untilShows("AED 1,333.33")
        }
        assertEquals(1, request["vacationRequest"].asJsonObject["id"].asInt)
        assertRequest("VacationAdvanceRequest", request, emptyMap())
    }

    /** A service added: a taxi ride of 120.5 with its receipt. */
    private fun addTaxiRide() {
        d.click(R.id.addService_materialButton)
        d.type(R.id.service_textInputEditText, "Taxi")
        d.type(R.id.amount_textInputEditText, "120.5")
        d.click(R.id.browseFiles_materialTextView)
        r.attachDocument("taxi.pdf")
        d.click(R.id.done_materialTextView)
        d.untilShows("taxi.pdf")
    }

    /** J42: an expense claim of one taxi ride with its receipt, paid with this month's payroll. */
    @Test
    fun expenseClaim() {
        val request = r.create("Expense claim") {
            r.pick(R.id.paymentMonth_textInputEditText, label(thisMonth))
            addTaxiRide()
        }
        assertRequest("ExpenseClaimRequest", request, mapOf("payInYear" to thisMonth.year, "payInMonth" to thisMonth.monthValue))
        assertEquals("""[{"description":"Taxi","amount":"120.5"}]""", request["expenseClaims"].toString())
        assertEquals("taxi.pdf", request["attachments"].asJsonArray.single().asJsonObject["name"].asString)
    }

    /**
     * Sami, his hire date put three months back by the admin, picks Staff loans, which asks six months of service: the
     * form gives way to the empty state, with no Send.
     */
    @Test
    fun loanBeforeMinimumService() {
        d.call("PUT", "profile/3/personal/employment", """{"hireDate":"${thisMonth.minusMonths(3)}T00:00:00"}""", d.token("admin@acme.example", "Admin#2024"))
        r.openType("Loan")
        d.until { r.form() is RequestPayLoanFragment }
        d.openUntilOffered("Staff loans") { d.click(R.id.loanType_textInputEditText) }
        d.click("Staff loans")
        d.until { d.shown(R.id.rlLoanEmptyData) && !d.shown(R.id.send_materialButton) }
    }

    /** J42 with the device turned while the new-service sheet shows: the sheet closes, and opened again its service is sent. */
    @Test
    fun expenseClaimAfterTurningTheDevice() {
        val request = r.create("Expense claim") {
            d.click(R.id.addService_materialButton)
            d.until { d.shows(ExpenseClaimAddingDialog::class.java) }
            d.rotate()
            d.until { !d.shows(ExpenseClaimAddingDialog::class.java) && r.form() is RequestPayExpenseClaimFragment }
            r.pick(R.id.paymentMonth_textInputEditText, label(thisMonth))
            addTaxiRide()
        }
        assertEquals("""[{"description":"Taxi","amount":"120.5"}]""", request["expenseClaims"].toString())
    }
}
