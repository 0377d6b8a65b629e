package com.lormenix.api.core

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the system property lormenix.baseUrl is set (for example http://127.0.0.1:8080/), every
 * request goes to its scheme, host and port, keeping its own path and query. This covers the
 * tenant base URL, the fixed hosts and the absolute domain-available URL alike. Without the
 * property requests go where the code sends them.
 */
class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().url(redirect(request.url)).build())
    }

    companion object {
        const val BASE_URL_SETTING = "lormenix.baseUrl"

        /** The url on the setting's host, or the url itself when the setting is not set. */
        fun redirect(url: HttpUrl): HttpUrl {
            val target = System.getProperty(BASE_URL_SETTING)?.toHttpUrl() ?: return url
            return url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        }

        /** The same for a URL the app hands to an image loader rather than to OkHttp. */
        fun redirect(url: String): String =
            if (System.getProperty(BASE_URL_SETTING) == null) url else redirect(url.toHttpUrl()).toString()
    }
}
