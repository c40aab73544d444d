/*
 * Holds fixed app-wide string settings and one mutable flag that callers can change at runtime.
 */
package com.taldevio.app.utils

object Constants {

    const val APP_URL = ""
    const val ONESIGNAL_APP_ID: String = "YOUR_ONESIGNAL_APP_ID"
    const val BASE_URL: String = "https://app.example/user_panel/"

    var isPostNotificationEnabled = true
}
