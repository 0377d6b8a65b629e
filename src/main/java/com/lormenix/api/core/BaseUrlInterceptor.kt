package com.lormenix.api.core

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
        val target = System.getProperty(BASE_URL_SETTING)?.toHttpUrl() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val BASE_URL_SETTING = "lormenix.baseUrl"
    }
}
