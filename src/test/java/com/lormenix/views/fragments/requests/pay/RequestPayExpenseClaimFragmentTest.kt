package com.lormenix.views.fragments.requests.pay

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.adapters.ExpenseViewHolder
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.ExpenseClaimAddingDialog
import com.lormenix.views.fragments.requests.RequestFormTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The expense-claim form (J42, code 19) adds up its claim lines into the amount it shows, and
 * cannot be sent before a payroll month is picked.
 */
@RunWith(RobolectricTestRunner::class)
class RequestPayExpenseClaimFragmentTest {
    private val app = RequestFormTestSupport()
    private lateinit var form: RequestPayExpenseClaimFragment

    @Before
    fun openNewRequest() {
        app.start()
        form = app.show(RequestPayExpenseClaimFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false))
    }

    @After
    fun stop() = app.stop()

    private fun <T : View> view(id: Int): T = form.requireView().findViewById(id)

    /** A line as the user adds it: service, amount and its receipt, then "done". */
    private fun addLine(service: String, amount: String) {
        view<View>(R.id.addService_materialButton).performClick()
        form.childFragmentManager.executePendingTransactions()
        val dialog = form.childFragmentManager.findFragmentByTag(ExpenseClaimAddingDialog.TAG) as ExpenseClaimAddingDialog
        val lineView = dialog.requireView()
        lineView.findViewById<EditText>(R.id.service_textInputEditText).setText(service)
        lineView.findViewById<EditText>(R.id.amount_textInputEditText).setText(amount)
        lineView.findViewById<View>(R.id.browseFiles_materialTextView).performClick()
        app.attachDocument("$service.pdf")
        lineView.findViewById<View>(R.id.done_materialTextView).performClick()
        app.idleUntil { true }
    }

    private fun shownTotal() = view<TextView>(R.id.subSubTitle_materialTextView).text.toString()

    @Test
    fun theShownAmountIsTheSumOfTheLinesAndADeletedLineLeavesIt() {
        addLine("Taxi", "120.5")
        addLine("Hotel", "79.5")
        assertTrue(shownTotal(), shownTotal().endsWith("200.00"))

        val lines = view<RecyclerView>(R.id.services_recyclerView)
        val taxi = lines.findViewHolderForAdapterPosition(0) as ExpenseViewHolder
        assertEquals("Taxi", taxi.tvService.text.toString())
        taxi.ivDelete.performClick()

        assertEquals(1, lines.adapter!!.itemCount)
        assertTrue(shownTotal(), shownTotal().endsWith("79.50"))
    }

    @Test
    fun linesAloneDoNotMakeTheClaimSendable() {
        addLine("Taxi", "120.5")

        assertFalse("no payroll month picked", view<View>(R.id.send_materialButton).isEnabled)
    }
}
