package com.lormenix.views.fragments.requests.pay

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.dialogs.ItemPickerDialog
import com.lormenix.views.fragments.requests.RequestFormTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The loan form (J39, code 16) sends the id of the loan policy whose name was picked, not the
 * name's place in the list.
 */
@RunWith(RobolectricTestRunner::class)
class RequestPayLoanFragmentTest {
    private val app = RequestFormTestSupport()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun pickingALoanTypeTakesThatPolicysId() {
        val form = app.show(RequestPayLoanFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false))
        app.idleUntil { form.newLoanPolicy != null }

        form.requireView().findViewById<View>(R.id.loanType_textInputEditText).performClick()
        form.childFragmentManager.executePendingTransactions()
        val picker = form.childFragmentManager.findFragmentByTag("ItemPickerDialog") as ItemPickerDialog
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rvItems)
        val row = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0))
        list.adapter!!.bindViewHolder(row, 0)
        assertEquals("Staff loans", row.itemView.findViewById<TextView>(R.id.tvItem).text.toString())
        row.itemView.performClick()
        app.idleUntil { true }

        // The backend's one policy has id 1 and stands at position 0.
        assertEquals(1, form.loanType)
    }
}
