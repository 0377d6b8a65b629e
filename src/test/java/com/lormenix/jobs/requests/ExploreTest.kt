package com.lormenix.jobs.requests

import androidx.fragment.app.DialogFragment
import com.lormenix.jobs.AppDriver
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val d = AppDriver()
    private val r = RequestJobs(d)

    @After
    fun stop() = d.stop()

    @Test
    fun forms() {
        r.signIn()
        r.openNewRequest()
        val names = listOf("General request", "Document request", "Flight ticket request", "Visa request", "Transportation request",
            "Accommodation request", "Asset request", "We hear you", "Resignation", "Resume work request",
            "Vacation", "Sick leave request", "Unpaid leave request", "Special leave request", "Business trip request",
            "Remote work request", "Excuse request", "Overtime", "Loan", "Vacation salary", "Salary advance", "Expense claim")
        for (n in names) {
            try {
                r.openType(n)
                d.until { d.fragments().any { it is DialogFragment && it.isResumed } }
                Thread.sleep(400); d.step(); Thread.sleep(200); d.step()
                println("FORM[$n] " + d.fragments().filter { it.isResumed }.joinToString { it.javaClass.simpleName })
                println("TEXTS[$n] " + d.texts().dropWhile { it != "Expense claim" && it != "Special leave request" }.joinToString(" | "))
                (d.fragments().last { it is DialogFragment } as DialogFragment).dismiss()
                d.step()
            } catch (e: Throwable) {
                println("FAIL[$n] " + e.toString().take(600) + "\n" + e.stackTrace.take(12).joinToString("\n"))
                r.home(); r.openNewRequest()
            }
        }
    }
}
