/*
 * Runs as an OkHttp interceptor that stops a request before it is sent when the device has no
 * usable network. It first asks ConnectivityManager whether the active network uses Wi-Fi or
 * cellular transport. It then tries a short TCP connection to confirm outside reachability, and
 * throws a distinct IOException subclass for each failure, so callers can tell the two cases
 * apart.
 */
package com.lormenix.api.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class NoConnectionInterceptor @Inject constructor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cheap capability check runs first, so the socket probe only runs when a transport is
        // present.
        if (!isConnectionOn()) {
            throw NoConnectivityException()
        }
        if (!isInternetAvailable()) {
            throw NoInternetException()
        }
        return chain.proceed(chain.request())
    }

    private fun isConnectionOn(): Boolean {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // A network using only other transports, such as Ethernet, is treated as no connection.
        return capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }

    // Probes reachability by opening a TCP connection to a public DNS server
    private fun isInternetAvailable(): Boolean {
        return try {
            val timeoutMs = 1500
            val socket = Socket()
            val socketAddress: SocketAddress = InetSocketAddress("8.8.8.8", 53)
            // This probe runs on every request and can block the calling thread for up to 1500 ms
            // before failing.
            socket.connect(socketAddress, timeoutMs)
            socket.close()
            true
        } catch (e: IOException) {
            false
        }
    }

    class NoConnectivityException : IOException() {
        override val message: String
            get() = "No network available, please check your WiFi or Data connection"
    }

    class NoInternetException : IOException() {
        override val message: String
            get() = "No internet available, please check your connected WIFi or Data"
    }
}
