/*
 * Extracts the payload segment of a JWT and Base64url-decodes it to UTF-8 text, without checking
 * the signature.
 */
package com.lormenix.api.core

import android.util.Base64
import java.io.UnsupportedEncodingException
import kotlin.text.Charsets

object JWTDeserializer {
    // Returns the decoded payload (second part) of a JWT
    fun decoded(JWTEncoded: String): String {
        return try {
            val split = JWTEncoded.split("\\.".toRegex()).toTypedArray()
            getJson(split[1])
        } catch (e: UnsupportedEncodingException) {
            ""
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getJson(strEncoded: String): String {
        // URL_SAFE decoding expects the - and _ alphabet that JWT segments use.
        val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charsets.UTF_8)
    }
}
