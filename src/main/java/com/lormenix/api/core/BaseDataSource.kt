/*
 * Wraps a suspending Retrofit call in a Resource: a successful response yields its body, while a
 * non-success status or any thrown exception becomes an error Resource carrying a text message.
 */
package com.lormenix.api.core

import com.lormenix.utils.Resource
import org.json.JSONObject
import retrofit2.Response

abstract class BaseDataSource {
    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = call()
            try {
                if (response.isSuccessful) {
                    return Resource.success(response.body())
                }
                // A missing or non-JSON error body throws here and falls to the inner catch, so
                // the message becomes the exception text instead.
                return error(JSONObject(response.errorBody()!!.string()).toString())
            } catch (e: Exception) {
                return error(e.message ?: e.toString())
            }
        } catch (e: Exception) {
            return error(e.message ?: e.toString())
        }
    }

    private fun <T> error(message: String): Resource<T> {
        return Resource.error(message)
    }

}
