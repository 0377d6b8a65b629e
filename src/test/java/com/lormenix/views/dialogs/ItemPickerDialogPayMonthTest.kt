/*
 * Opens ItemPickerDialogPayMonth on a real activity with a fixed list of five months, then binds
 * every row of its RecyclerView by hand to read or click the labels. shownMonths runs the whole
 * path on each call: build the months, show the dialog, flush the fragment transaction and the
 * main looper, then bind the rows. Each call builds a new activity and dialog, so no state carries
 * from one call to the next.
 */
package com.lormenix.views.dialogs

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.payExpense.LegalEntity
import com.lormenix.api.models.payExpense.MonthAva
import com.lormenix.api.models.payExpense.MonthCurrency
import com.lormenix.api.models.payExpense.MonthOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pay-month picker of the pay requests offers only months strictly after the compare month
 * (strictly before it with isLess), and only a month the backend gives options for can be picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemPickerDialogPayMonthTest {

    private val options = listOf(MonthOptions(LEGAL_ENTITY, "MONTHLY", CURRENCY))

    private fun shownMonths(compare: MonthAva?, isLess: Boolean?, onPicked: (MonthAva) -> Unit = {}): List<TextView> {
        // Dec 2024 is the only month with null options. The list is not in date order (Dec 2023
        // comes last), and the expected labels keep this order, so the dialog filters the months
        // without sorting them.
        val months = arrayListOf(
            MonthAva(2024, 10, options), MonthAva(2024, 11, options), MonthAva(2024, 12, null),
            MonthAva(2025, 1, options), MonthAva(2023, 12, options)
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ItemPickerDialogPayMonth.newInstance("Payment month", months, compare, isLess, null, onPicked)
        dialog.show(activity.supportFragmentManager, ItemPickerDialogPayMonth.TAG)
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvItems)
        val adapter = list.adapter!!
        // Rows are created and bound straight through the adapter, one per position, so every row
        // is read whether or not the list was laid out.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById(R.id.tvItem)
        }
    }

    @Test
    fun offersTheMonthsAfterTheCompareMonthOrBeforeItWithIsLess() {
        // With compare Nov 2024 and isLess false, Oct 2024 and Dec 2023 fall before it and Nov
        // itself is not strictly after it. That leaves Dec 2024 and Jan 2025, and Dec 2024 is
        // shown even though it has no options.
        assertEquals(
            listOf("Dec 2024", "Jan 2025"),
            shownMonths(MonthAva(2024, 11, null), isLess = false).map { it.text.toString() }
        )
        assertEquals(
            listOf("Oct 2024", "Dec 2023"),
            shownMonths(MonthAva(2024, 11, null), isLess = true).map { it.text.toString() }
        )
        assertEquals(5, shownMonths(null, isLess = null).size)
    }

    @Test
    fun aMonthWithoutOptionsCannotBePicked() {
        val picked = mutableListOf<MonthAva>()
        val rows = shownMonths(MonthAva(2024, 11, null), isLess = false) { picked += it }

        rows[0].performClick() // Dec 2024: no options
        rows[1].performClick() // Jan 2025

        // Only the Jan 2025 click reaches onPicked; the Dec 2024 click is dropped because its
        // options are null.
        assertEquals(listOf(MonthAva(2025, 1, options)), picked)
    }

    private companion object {
        val CURRENCY = MonthCurrency(1, "Saudi Riyal", null, "SAR", true)
        val LEGAL_ENTITY = LegalEntity(1, "Acme Trading LLC", null, CURRENCY)
    }
}
