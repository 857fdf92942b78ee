/*
 * EasyPermissions sets report before it calls onAlwaysDeny, and the two protected helpers end the
 * request through it.
 */
package com.quabenia.rebate.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Told when permissions were refused for good. Subclasses explain this to the user, then call
 * [goSetting] or [cancel]; both report the request as not granted.
 */
abstract class PermissionAlwaysDenyNotifier {
    /**
     * A no-op until EasyPermissions assigns it, so helpers called outside a request report
     * nowhere.
     */
    internal var report: (granted: Boolean) -> Unit = {}

    abstract fun onAlwaysDeny(permissions: Array<String>, activity: Activity)

    /** Opens the app's system settings page, where the permissions can be turned on. */
    protected fun goSetting(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
        // Reported at once, without waiting for the user to come back from the settings page.
        report(false)
    }

    @Suppress("UNUSED_PARAMETER")
    protected fun cancel(activity: Activity) {
        report(false)
    }
}
