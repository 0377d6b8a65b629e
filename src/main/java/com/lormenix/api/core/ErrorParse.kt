/*
 * Turns a raw error string into an ErrorResponse with a localized message. transform special-cases
 * host-resolution failures, tries to read a code and message from the string as JSON, and flags
 * JWT-related messages. It then hands the result to errorMessage, which swaps the message for its
 * entry in a per-language asset map.
 */
package com.lormenix.api.core

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lormenix.R
import com.lormenix.api.models.ErrorDetails
import com.lormenix.api.models.ErrorResponse
import com.lormenix.utils.LocalizationManager
import java.io.IOException
import java.util.Locale

class ErrorParse {
    data class ErrorMessage(val code: Int, val message: String, val details: List<Any> = listOf())
    data class ParsedErrorResource(val status: String, val data: Any?, val message: ErrorMessage?)
    fun transform(error: String , context: Context) : ErrorResponse {

        val gson = Gson()
        /**
         * These defaults, code 999 and the raw string, are kept whenever the text does not parse
         * as JSON of the ErrorMessage shape.
         */
        var actualError = 999
        var actualMessage = error

        if(error.startsWith("Unable to resolve host")) return ErrorResponse(666 , "No internet available, please check your connected WiFi or Data" , ErrorDetails(null))

        try {
            val err = gson.fromJson(error, ErrorParse.ErrorMessage::class.java)
            actualError = err.code
            // Gson can leave message null despite its type, so the cast lets a null message fall
            // back to the raw string.
            actualMessage = (err.message as String?) ?: error
        } catch (exp: Exception) {
        }

        val rsp = ErrorResponse(actualError, actualMessage, ErrorDetails(null))


        if(rsp.message.lowercase(Locale.ROOT).contains("jwt")){
            rsp.validJWT = false
        }


        return errorMessage(rsp , context)
    }

    // Maps the server message to its localized text from the bundled language file
    private fun errorMessage(error: ErrorResponse, context: Context): ErrorResponse {

        val requestedKey = error.message
        val gson = Gson()
        val type = object : TypeToken<Map<String, String>>() {}.type
        val hashMap: Map<String, String> = gson.fromJson(jsonReader(context), type)
        var message: String?
        try {
            // getValue throws when the key is absent, so an untranslated message keeps its
            // original text.
            message = hashMap.getValue(requestedKey)
        } catch (e: Throwable) {
            message = error.message
        }

        var rsp = ErrorResponse(error.code, message.toString(), ErrorDetails(null))

        // Any text containing Validation Failed is replaced by one generic localized string,
        // whatever detail followed it.
        if(rsp.message.contains("Validation Failed")){
            rsp = ErrorResponse(error.code, context.getString(R.string.GENERAL_VALIDATION_FAILED), ErrorDetails(null))
        }

        // rsp is a new object, so the invalid-token flag is derived again from the final, possibly
        // translated, message.
        if(rsp.message.lowercase(Locale.ROOT).contains("JWT".lowercase(Locale.ROOT))){
            rsp.validJWT = false
        }


        return rsp
    }
    private fun jsonReader(context: Context): String? {

        return try {
            var language = "en.json"
            // The asset file follows the app's current language: ar.json for Arabic, en.json
            // otherwise.
            if(LocalizationManager.isArabic(context)) language = "ar.json"
            context.assets.open(language).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
    }
}
