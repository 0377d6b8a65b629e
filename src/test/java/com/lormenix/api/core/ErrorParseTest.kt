/*
 * Checks ErrorParse.transform against each kind of text it may get: a backend JSON body with code
 * and message, one whose message names a JWT, a validation failure, a body without a message,
 * plain text, and an unknown-host failure. Each test builds a fresh ErrorParse and passes the
 * Robolectric application context, from which the expected validation text is also read.
 */
package com.lormenix.api.core

import android.app.Application
import android.content.Context
import com.lormenix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * ErrorParse turns the error text a data source hands on (the backend's {"code","message"} body, or a
 * failure's message) into the ErrorResponse the screens show and check for a dead session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorParseTest {
    /**
     * A getter, so each read returns the application Robolectric set up for the test that is
     * running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun backendBodyGivesItsCodeAndMessageAndKeepsTheSession() {
        val error = ErrorParse().transform("""{"code":401,"message":"Invalid credentials."}""", context)

        assertEquals(401, error.code)
        assertEquals("Invalid credentials.", error.message)
        // A message that does not mention a JWT leaves validJWT true; "Expired JWT Token" below
        // turns it false.
        assertTrue(error.validJWT)
    }

    @Test
    fun aJwtMessageMarksTheTokenInvalid() {
        val error = ErrorParse().transform("""{"code":401,"message":"Expired JWT Token"}""", context)

        assertEquals(401, error.code)
        assertFalse(error.validJWT)
    }

    @Test
    fun validationFailuresShowTheGeneralText() {
        val error = ErrorParse().transform(
            """{"code":400,"message":"Validation Failed: body is not JSON."}""", context
        )

        assertEquals(400, error.code)
        // The backend's own wording is replaced, so the expected text is read from the same string
        // resource rather than written out.
        assertEquals(context.getString(R.string.GENERAL_VALIDATION_FAILED), error.message)
    }

    @Test
    fun aBackendBodyWithoutMessageGivesItsCodeAndTheBodyAsSent() {
        val error = ErrorParse().transform("""{"code":400}""", context)

        assertEquals(400, error.code)
        // Without a "message" field the code still comes from the body, but the whole raw body
        // becomes the message.
        assertEquals("""{"code":400}""", error.message)
    }

    @Test
    fun textThatIsNotABackendBodyStaysAsSentUnderCode999() {
        val error = ErrorParse().transform("timeout", context)

        // Text that is not a backend body falls back to code 999 and is passed on unchanged.
        assertEquals(999, error.code)
        assertEquals("timeout", error.message)
    }

    @Test
    fun anUnknownHostIsReportedAsNoInternet() {
        val error = ErrorParse().transform("Unable to resolve host \"tenant\": No address", context)

        // The expected text here is a fixed English sentence, not a string resource.
        assertEquals(666, error.code)
        assertEquals("No internet available, please check your connected WiFi or Data", error.message)
    }
}
