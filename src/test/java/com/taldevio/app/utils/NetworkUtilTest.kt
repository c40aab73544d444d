/*
 * Tests NetworkUtil.getNetworkStatus against Robolectric's connectivity shadow. When an active
 * network exists, its type decides: Wi-Fi and mobile map to their constants, and any other type
 * gives NO_NETWORK. With no active network, the separate Wi-Fi and mobile states decide, and the
 * status differs only when exactly one of them is connecting.
 */
package com.taldevio.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkUtilTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))

    private fun info(type: Int, state: NetworkInfo.State): NetworkInfo =
        ShadowNetworkInfo.newInstance(null, type, 0, true, state)

    private fun statusWhenActive(type: Int): Int {
        connectivity.setActiveNetworkInfo(info(type, NetworkInfo.State.CONNECTED))
        return NetworkUtil.getNetworkStatus(context)
    }

    private fun statusWhenInactive(wifi: NetworkInfo.State, mobile: NetworkInfo.State): Int {
        // Clearing the active network makes the status depend only on the per-type entries set
        // next.
        connectivity.setActiveNetworkInfo(null)
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi))
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile))
        return NetworkUtil.getNetworkStatus(context)
    }

    @Test
    fun activeNetworkGivesItsType() {
        assertEquals(NetworkUtil.WIFI_CONNECTED, statusWhenActive(ConnectivityManager.TYPE_WIFI))
        assertEquals(NetworkUtil.MOBILE_CONNECTED, statusWhenActive(ConnectivityManager.TYPE_MOBILE))
        // Ethernet counts as no network even though it is connected.
        assertEquals(NetworkUtil.NO_NETWORK, statusWhenActive(ConnectivityManager.TYPE_ETHERNET))
    }

    @Test
    fun withoutActiveNetworkTheConnectingOnesDecide() {
        val off = NetworkInfo.State.DISCONNECTED
        val connecting = NetworkInfo.State.CONNECTING
        assertEquals(NetworkUtil.NO_NETWORK, statusWhenInactive(off, off))
        // Mobile connecting with Wi-Fi off gives 1, and the reverse gives 2. Both connecting falls
        // back to NO_NETWORK.
        assertEquals(1, statusWhenInactive(off, connecting)) // NO_WIFI
        assertEquals(2, statusWhenInactive(connecting, off)) // NO_SIGNAL
        assertEquals(NetworkUtil.NO_NETWORK, statusWhenInactive(connecting, connecting))
    }
}
