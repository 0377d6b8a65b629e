package com.lormenix.views.fragments.requests.hr

import android.view.View
import android.widget.EditText
import com.lormenix.R
import com.lormenix.views.base.BaseBottomSheetDialogFragment
import com.lormenix.views.fragments.requests.RequestFormTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The flight-ticket form (J31, code 3) can be sent only with its route and dates: both ends, the
 * departure date and, for a round trip, a return date on or after the departure.
 */
@RunWith(RobolectricTestRunner::class)
class RequestFlightTicketFragmentTest {
    private val app = RequestFormTestSupport()
    private lateinit var form: RequestFlightTicketFragment

    @Before
    fun openNewRequest() {
        app.start()
        form = app.show(RequestFlightTicketFragment.newInstance(BaseBottomSheetDialogFragment.ACTION_ADD_NEW, null, "", false))
    }

    @After
    fun stop() = app.stop()

    private fun <T : View> view(id: Int): T = form.requireView().findViewById(id)
    private val send get() = view<View>(R.id.send_materialButton)

    @Test
    fun sendWaitsForTheRouteTheDepartureAndForARoundTripTheReturnDate() {
        assertFalse(send.isEnabled)
        view<EditText>(R.id.from_textInputEditText).setText("Dubai")
        view<EditText>(R.id.to_textInputEditText).setText("Cairo")
        view<View>(R.id.departureDate_textInputEditText).performClick()
        app.pickDate(2025, 3, 5)
        assertFalse("a round trip needs its return date", send.isEnabled)

        view<View>(R.id.returnDate_textInputEditText).performClick()
        app.pickDate(2025, 3, 9)
        assertTrue(send.isEnabled)

        view<EditText>(R.id.to_textInputEditText).setText("  ")
        assertFalse("a blank destination does not count", send.isEnabled)
        view<EditText>(R.id.to_textInputEditText).setText("Cairo")

        view<View>(R.id.oneWayRadioButton).performClick()
        assertNull(form.returnDate)
        assertEquals(View.GONE, view<View>(R.id.returnDate_textInputLayout).visibility)
        assertTrue("one way needs no return date", send.isEnabled)
    }

    @Test
    fun datesAreKeptAsServerDaysAndAReturnBeforeANewDepartureIsDropped() {
        view<View>(R.id.departureDate_textInputEditText).performClick()
        app.pickDate(2025, 3, 5)
        view<View>(R.id.returnDate_textInputEditText).performClick()
        app.pickDate(2025, 3, 9)
        assertEquals("2025-03-05", form.departureDate)
        assertEquals("2025-03-09", form.returnDate)

        view<View>(R.id.departureDate_textInputEditText).performClick()
        app.pickDate(2025, 3, 12)

        assertEquals("2025-03-12", form.departureDate)
        assertNull(form.returnDate)
        assertEquals("", view<EditText>(R.id.returnDate_textInputEditText).text.toString())
    }
}
