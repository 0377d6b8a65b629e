package com.lormenix.jobs.requests

import android.widget.TextView
import com.google.gson.JsonObject
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.robolectric.RobolectricTestRunner

/** J29-J38: HR requests made from the new-request grid, as the employee, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HrRequestJobsTest {
    private val d = AppDriver()
    private val r = RequestJobs(d)

    @Before
    fun openGrid() {
        r.signIn()
        r.openNewRequest()
    }

    @After
    fun stop() = d.stop()

    /** The forms whose only field is the message: it goes to the approver as a pending request of the form's type. */
    private fun messageOnly(tile: String, type: String, message: String): JsonObject {
        val request = r.create(tile) { d.type(R.id.messageField_socialAutoCompleteTextView, message) }
        assertEquals(type, request["type"].asString)
        assertEquals("PENDING", request["status"].asString)
        assertEquals(message, request["message"].asString)
        assertEquals(2, request["approvers"].asJsonArray[0].asJsonObject["id"].asInt)
        return request
    }

    /** J29: a general request of a type picked from the company's list, with its title and message. */
    @Test
    fun general() {
        val request = r.create("General request") {
            d.click(R.id.requestType_textInputEditText)
            d.untilShows("IT support")
            d.click("IT support")
            d.type(R.id.title_textInputEditText, "Desk lamp")
            d.type(R.id.typeMessage_socialAutoCompleteTextView, "The old one is broken")
        }
        assertEquals("GeneralRequest", request["type"].asString)
        assertEquals("Desk lamp", request["title"].asString)
        assertEquals("The old one is broken", request["message"].asString)
        assertEquals(1, request["generalRequestType"].asJsonObject["id"].asInt)
    }

    /** J30: a letter of a document type picked from the company's templates, valid for the picked time. */
    @Test
    fun document() {
        val request = r.create("Document request") {
            d.click(R.id.documentType_textInputEditText)
            // The picker lists every template.
            d.untilShows("Salary certificate")
            d.untilShows("Experience letter")
            d.click("Experience letter")
            d.click(R.id.expireIn_textInputEditText)
            d.untilShows("1 Day")
            d.click("1 Day")
            d.type(R.id.addressTo_socialAutoCompleteTextView, "Embassy of Spain")
        }
        assertEquals("DocumentRequest", request["type"].asString)
        assertEquals("Experience letter", request["documentTemplate"].asJsonObject["name"].asString)
        assertEquals("P1D", request["validity"].asString)
        assertEquals("Embassy of Spain", request["addressTo"].asString)
    }

    /** J31: a round-trip flight ticket. */
    @Test
    fun flightTicket() {
        val departure = LocalDate.now().plusDays(20)
        val request = r.create("Flight ticket request") {
            d.type(R.id.from_textInputEditText, "Dubai")
            d.type(R.id.to_textInputEditText, "Cairo")
            d.click(R.id.departureDate_textInputEditText)
            r.pickDate(departure)
            d.click(R.id.returnDate_textInputEditText)
            r.pickDate(departure.plusDays(7))
        }
        assertEquals("FlightTicketRequest", request["type"].asString)
        assertEquals(listOf("Dubai", "Cairo", departure.toString(), departure.plusDays(7).toString()),
            listOf("departure", "destination", "departureDate", "returnDate").map { request[it].asString })
    }

    /**
     * J37: back from the approved vacation (30 to 26 days ago) 28 days ago: the form and the request show its last 3
     * days returning to the balance.
     */
    @Test
    fun resumeWork() {
        val back = LocalDate.now().minusDays(28)
        val request = r.create("Resume work request") {
            val day = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)
            r.pick(R.id.vacationPeriod_textInputEditText, "${day.format(LocalDate.now().minusDays(30))} - ${day.format(LocalDate.now().minusDays(26))}")
            d.click(R.id.returnDate_textInputEditText)
            r.pickDate(back)
            d.until { (d.view(R.id.balance_textInputEditText) as TextView).text.startsWith("3 Day") }
        }
        assertEquals("ResumeWorkRequest", request["type"].asString)
        assertEquals(1, request["vacationRequest"].asJsonObject["id"].asInt)
        assertEquals(back.toString(), request["resumeDate"].asString)
        r.home()
        r.openRequests("My requests")
        d.click("Resume work request")
        d.untilShows("3 Days")
    }

    /** J32 */
    @Test
    fun visa() { messageOnly("Visa request", "VisaRequests", "Business visa for the Riyadh fair") }

    /** J33 */
    @Test
    fun transportation() { messageOnly("Transportation request", "TransportationRequest", "Pick-up from the airport on Sunday") }

    /** J34 */
    @Test
    fun accommodation() { messageOnly("Accommodation request", "AccommodationRequest", "Hotel near the Jeddah site, 3 nights") }

    /** J35 */
    @Test
    fun asset() { messageOnly("Asset request", "AssetRequest", "A second monitor") }

    /** J36 */
    @Test
    fun resignation() { messageOnly("Resignation", "ResignationRequest", "I resign with one month's notice") }

    /** J38 */
    @Test
    fun suggestionBox() { messageOnly("We hear you", "SuggestionBoxRequest", "Water dispenser on the 2nd floor") }
}
