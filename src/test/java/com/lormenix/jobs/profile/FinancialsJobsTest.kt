package com.lormenix.jobs.profile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.views.dialogs.PayslipDetailsFragment
import com.lormenix.views.fragments.dashboard.payslips.PayslipsFragment
import com.lormenix.views.fragments.profile.workspace.financials.BankFragment
import com.lormenix.views.fragments.profile.workspace.financials.FinancialsFragment
import com.lormenix.views.fragments.profile.workspace.financials.LoanFragment
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J84-J87: payslips, their PDF, the financials tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
class FinancialsJobsTest {
    init { retrofitCallbacksOnMainThread() }
    private val d = AppDriver().also { deviceStorage() }

    @After
    fun stop() = d.stop()

    /** The month [ago] months back, as the payslip titles name it ("December 2025 (WPS)"). */
    private fun slipTitle(ago: Long = 12) = LocalDate.now().minusMonths(ago).let {
        "${it.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${it.year} (WPS)"
    }

    /**
     * The Hub tab, its Pay tile, which opens on this month of last year (this month's is not paid yet), then View payslip on
     * that one or a later one up to last month (the employee's, or another account's).
     */
    private fun openPayslip(email: String = "employee@acme.example", password: String = "Employee#2024", ago: Long = 12) {
        d.signedInAtHome(email, password)
        d.click(R.id.hubFragment)
        d.tap("Pay")
        d.until { d.shows(PayslipsFragment::class.java) && d.texts().contains(slipTitle()) }
        repeat((12 - ago).toInt()) { d.click(R.id.nextPayslip) }
        d.until { d.texts().contains(slipTitle(ago)) }
        d.click(R.id.viewPayslipButton)
        d.until { d.shows(PayslipDetailsFragment::class.java) }
    }

    /**
     * J84: my payslip of last month lists my contract's package, additions and deductions with the installment of my loan
     * (12,000 over 12 months, repaid from last month), and its taxes and contributions: net 8,000 + 500 - 250 - 1,000 - 350.
     */
    @Test
    fun payslipsListAndDetail() {
        openPayslip(ago = 1)
        assertTrue(d.texts().containsAll(listOf(slipTitle(1), "6900.00", "Paid", "Basic salary", "5000.00", "Housing allowance")))
        val lines = d.view(R.id.payslipDetailsRecyclerView) as RecyclerView
        // The user scrolls the lines down to the net payment.
        val seen = (0 until lines.adapter!!.itemCount).flatMap { d.swipe(lines, it); d.texts() }
        assertTrue(seen.containsAll(listOf("Additions", "Performance bonus", "500.00", "Deductions", "Parking", "250.00", "Loan repayment", "1000.00",
            "Taxes and contributions", "Social insurance", "350.00", "Payment")))
    }

    /** J84: with no currency set on the company's legal entity, my payslips are still listed and open. */
    @Test
    fun payslipsOfALegalEntityWithoutCurrency() {
        d.call("PUT", "settings/legal-entities/1", """{"currency":null}""", d.token("admin@acme.example", "Admin#2024"))
        openPayslip()
        assertTrue(d.texts().containsAll(listOf(slipTitle(), "7900.00")))
    }

    /** J85: Download payslip: the PDF the company serves is saved and handed to a PDF viewer. */
    @Test
    fun downloadPayslipPdf() {
        openPayslip()
        d.click(R.id.downloadPayslipButton)
        d.until { d.external.any { it.action == Intent.ACTION_VIEW } }
        val view = d.external.last { it.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", view.type)
        assertEquals("${d.app.packageName}.attachmentmanager", view.data!!.authority)
        val saved = d.app.getExternalFilesDir(null)!!.listFiles()!!.single { it.name == view.data!!.lastPathSegment }
        val pdf = saved.readText()
        val year = LocalDate.now().year - 1
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("Sami Nasser") && pdf.contains("year/$year/month/${LocalDate.now().monthValue}/employee/3"))
    }

    /**
     * J86, J87: my profile's Financials: its tabs; the payslips' year filter offers the years since I was hired (2021),
     * whose payslips it lists, each figure under its label; my payslips end with last month's, the first to deduct my
     * loan's installment (parking 250 + 1,000); the Bank tab lists my bank account (bank, IBAN, BIC, currency), not my
     * manager's; the Loan tab my loan of 12,000 over 12 months, the one installment those payslips deducted repaid;
     * Accruals my end of service on 9 January 2026, five years (1825 days) after 10 January 2021: 21 days of my basic
     * salary (5,000) a year, and the 31 vacation days I had then (10 carried over, 21 of the year) at 8,000 / 30 a day.
     */
    @Test
    fun financialsBankTab() {
        d.signedInAtHome()
        d.tap("My profile")
        d.tap("Workspace")
        d.tap("Financials")
        d.until { d.shows(FinancialsFragment::class.java) && d.texts().containsAll(listOf("Payslips", "Loan", "Bank", "Accruals")) }
        d.click(R.id.filter_appCompatImageView)
        d.click("2021")
        d.until { "7900.00 AED" in d.texts() && d.labelled("Package" to "8000.00", "Additions" to "500.00", "Deductions" to "250.00") }
        val lastMonth = LocalDate.now().minusMonths(1)
        d.click(R.id.filter_appCompatImageView)
        d.click(lastMonth.year.toString())
        d.until { "6900.00 AED" in d.texts() && d.labelled("Deductions" to "1250.00") }
        d.click("Bank")
        d.until { d.shows(BankFragment::class.java) &&
            d.labelled("Bank" to "Emirates Bank", "IBAN" to "AE070331234567890123456", "BIC" to "EBILAEAD", "Currency" to "AED") }
        assertFalse(d.texts().contains("AE460330000010123456789"))
        d.click("Loan")
        d.until { "12000.00 AED" in d.texts() && d.labelled("Repaid" to "1000.00", "Remaining" to "11000.00") }
        d.click("Accruals")
        d.untilShows("Jan 10, 2021-")
        d.click(R.id.filter_materialTextView)
        repeat(LocalDate.now().run { (year - 2026) * 12 + monthValue - 1 }) { d.clickDescribed("Previous") }
        d.clickDescribed("2026-01-09")
        d.click(R.id.save_appCompatTextView)
        d.until { d.texts().containsAll(listOf("17500.00 AED", "5000.00", "Jan 10, 2021-Jan 09, 2026", "8266.67", "AED 25766.67*")) &&
            d.labelled("Days remaining" to "31.0") }
    }

    /**
     * J86: the manager's payslips of 2020 (December's first: 14,750), then of 2019, before the payroll started (2020):
     * none (no months: the empty state says so), and none of 2020's stay.
     */
    @Test
    fun payslipsOfAYearWithNone() {
        d.signedInAtHome("manager@acme.example", "Manager#2024")
        d.tap("My profile")
        d.tap("Workspace")
        d.tap("Financials")
        d.click(R.id.filter_appCompatImageView)
        d.click("2020")
        d.until { "14750.00 AED" in d.texts() && d.texts().any { it.startsWith("December,") } }
        d.click(R.id.filter_appCompatImageView)
        d.click("2019")
        d.until { "2019" in d.texts() && "There are no items" in d.texts() && d.texts().none { it.endsWith(" AED") } &&
            d.view(R.id.payslips_layout).findViewById<View>(R.id.emptyState_linearlayout).isShown }
    }

    /** The open tab's page of [type]. */
    private fun page(type: Class<out Fragment>) = d.fragments().single { type.isInstance(it) && it.isResumed }.requireView()

    /** The texts shown on the open tab's page of [type]. */
    private fun pageTexts(type: Class<out Fragment>): List<String> {
        val page = page(type)
        return d.texts(d.visible().filter { v -> generateSequence(v) { it.parent as? View }.any { it === page } })
    }

    /** J86: Karim, hired ten days ago, has no bank account and no loan: his Bank tab and his Loan tab each say so. */
    @Test
    fun financialsEmptyTabs() {
        // Karim set a password of his own at his first sign-in (LoginJobsTest.forcedPasswordChange does it on the screen).
        d.call("POST", "force-change-password",
            """{"token":"${d.token("newhire@acme.example", "Welcome#2024")}","password":"Brand#New2025","rePassword":"Brand#New2025"}""")
        d.signedInAtHome("newhire@acme.example", "Brand#New2025")
        d.tap("My profile")
        d.tap("Workspace")
        d.tap("Financials")
        d.tap("Bank")
        d.until { d.shows(BankFragment::class.java) && "There are no items" in pageTexts(BankFragment::class.java) }
        d.click("Loan")
        d.until { d.shows(LoanFragment::class.java) && pageTexts(LoanFragment::class.java).containsAll(listOf("There are no items", "Request loan")) }
    }

    /** J86: with the company's server out of reach, the Bank and Loan tabs, their spinner stopped, do not say there are no items. */
    @Test
    fun financialsTabsUnreachable() {
        d.signedInAtHome()
        d.tap("My profile")
        d.tap("Workspace")
        d.tap("Financials")
        // The Payslips tab has its answer (this year's payslips, or none in January) before the server goes.
        d.until { d.shows(FinancialsFragment::class.java) && d.texts().any { it.endsWith(" AED") || it == "There are no items" } }
        d.backend.stop()
        for ((tab, type) in listOf("Bank" to BankFragment::class.java, "Loan" to LoanFragment::class.java)) {
            d.click(tab)
            d.until { !page(type).findViewById<View>(R.id.progressBarContainer).isShown }
            assertFalse("There are no items" in pageTexts(type))
        }
    }
}
