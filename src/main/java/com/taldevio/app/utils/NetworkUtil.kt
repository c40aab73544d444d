package com.taldevio.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager

/**
 * Callers treat only WIFI_CONNECTED and MOBILE_CONNECTED as online. Every other code means
 * offline.
 */
object NetworkUtil {
    const val WIFI_CONNECTED: Int = 3 // WiFi connected
    const val MOBILE_CONNECTED: Int = 4 // Mobile data connected
    private const val NO_WIFI: Int = 1 // No WiFi
    private const val NO_SIGNAL: Int = 2
    const val NO_NETWORK: Int = 0 // No network at all

    /**
     * The caller's manifest must grant ACCESS_NETWORK_STATE, or the ConnectivityManager queries
     * throw SecurityException.
     */
    @SuppressLint("MissingPermission")
    fun getNetworkStatus(context: Context): Int {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Get the active network info
        val activeNetwork = cm.activeNetworkInfo

        // A connected network of any type other than WiFi or mobile, such as Ethernet, falls
        // through to NO_NETWORK.
        if (activeNetwork != null && activeNetwork.isConnected) {
            // If there's an active network, check the type (WiFi or Mobile)
            when (activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> return WIFI_CONNECTED // WiFi connected
                ConnectivityManager.TYPE_MOBILE -> return MOBILE_CONNECTED // Mobile data connected
            }
        } else {
            // If there's no active network, check if WiFi or mobile is enabled
            val isWifiEnabled =
                cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnectedOrConnecting
                    ?: false
            val isMobileEnabled =
                cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnectedOrConnecting
                    ?: false

            // No network case
            if (!isWifiEnabled && !isMobileEnabled) {
                return NO_NETWORK // No network available
            } else if (!isWifiEnabled) {
                return NO_WIFI // WiFi is off, but mobile data might be available
            } else if (!isMobileEnabled) {
                return NO_SIGNAL // Mobile data is off, but WiFi might be available
            }
        }

        // This is also reached when both WiFi and mobile are connecting but neither is active.
        return NO_NETWORK // Default fallback for no connection
    }
}
