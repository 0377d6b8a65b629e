/*
 * Runs a local HttpServer for each test that answers both the API call and the refresh endpoint,
 * and points the app's base URL at it through a system property. Setup and teardown both log out
 * through RestApi, so each test starts with no stored session. Each test stores a token pair
 * through SessionManager and calls getUser(7) through the app's login service. It then checks the
 * status, the requests the server saw in order, and the tokens left stored.
 */
package com.lormenix.api.core

import android.app.Application
import android.content.Context
import com.google.gson.JsonParser
import com.lormenix.managers.TenantManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A 401 makes TokenAuthenticator trade the stored refresh token for a new pair (POST api/v1/token-refresh)
 * and send the request again with the new token. The server is a local one: it takes only "Bearer fresh"
 * and hands out the pair fresh/next for the refresh token "old-refresh".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenAuthenticatorTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Synchronized because the handler runs on the server's thread while the test reads the list
     * on its own; each entry is "METHOD path Authorization".
     */
    private val seen: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val auth = exchange.requestHeaders.getFirst("Authorization")
            seen += "${exchange.requestMethod} $path $auth"
            // The refresh path is matched first, so the refresh POST is judged by its body and not
            // by its Authorization header, which still carries "Bearer stale".
            val (status, body) = when {
                path == "/api/v1/token-refresh" -> {
                    // Only the refresh token "old-refresh" earns the fresh/next pair; any other,
                    // such as "revoked", gets a 400 backend error body.
                    val sent = JsonParser.parseString(exchange.requestBody.reader().readText())
                        .asJsonObject.get("refreshToken").asString
                    if (sent == "old-refresh") 200 to """{"token":"fresh","refreshToken":"next"}"""
                    else 400 to """{"code":400,"message":"Invalid refresh token."}"""
                }
                // Any other path succeeds only with the refreshed token; "stale" gets a 401 with a
                // JWT message.
                auth == "Bearer fresh" -> 200 to """{"id":7}"""
                else -> 401 to """{"code":401,"message":"Expired JWT Token"}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length given is the byte count, which must match what is written next.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, "http://127.0.0.1:${server.address.port}/")
        RestApi.logout(context)
        TenantManager.saveTenantName(context, "acme")
    }

    @After
    fun stopServer() {
        // Moves the base URL off this server's port before it stops.
        System.setProperty(BaseUrlInterceptor.BASE_URL_SETTING, "http://127.0.0.1:9/")
        RestApi.logout(context)
        server.stop(0)
    }

    @Test
    fun a401IsRefreshedAndRetriedWithTheNewToken() = runBlocking {
        // Trace: GET with "stale" gets 401, POST with "old-refresh" gets fresh/next, GET with
        // "fresh" gets 200.
        SessionManager.saveAuthToken("stale", context, "old-refresh")

        val response = RestApi.getInstance(context).getLoginService(context).getUser(7)

        assertEquals(200, response.code())
        assertEquals(
            listOf(
                "GET /api/v1/employee/7/global-state Bearer stale",
                "POST /api/v1/token-refresh Bearer stale",
                "GET /api/v1/employee/7/global-state Bearer fresh",
            ),
            seen,
        )
        assertEquals("fresh", SessionManager.fetchAuthToken(context))
        assertEquals("next", SessionManager.fetchRefreshToken(context))
    }

    @Test
    fun withoutARefreshTokenThe401ReachesTheCaller() = runBlocking {
        // With no refresh token, no refresh POST is sent, so the server sees only the first GET.
        SessionManager.saveAuthToken("stale", context)

        val response = RestApi.getInstance(context).getLoginService(context).getUser(7)

        assertEquals(401, response.code())
        assertEquals(listOf("GET /api/v1/employee/7/global-state Bearer stale"), seen)
    }

    @Test
    fun aRejectedRefreshEndsWithThe401AndKeepsTheStoredPair() = runBlocking {
        SessionManager.saveAuthToken("stale", context, "revoked")

        val response = RestApi.getInstance(context).getLoginService(context).getUser(7)

        assertEquals(401, response.code())
        assertEquals("stale", SessionManager.fetchAuthToken(context))
        assertEquals("revoked", SessionManager.fetchRefreshToken(context))
        // Retrofit gives no body for a non-2xx answer; the 401's text is in errorBody instead.
        assertNull(response.body())
    }
}
