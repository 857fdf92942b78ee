/*
 * A request is built with create and configured by chained setters. It first checks which
 * permissions are missing and may hand the first one that needs explaining to the rational along
 * with a Chain. It then launches a system request through a one-off registry entry. The result
 * decides between the callback and the always-deny notifier, which then owns the report.
 */
package com.quabenia.rebate.util

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions and reports with callback(true) when all are granted, else
 * callback(false). A permission the system says needs explaining goes to the rational first, and
 * permissions refused for good go to the always-deny notifier, which then reports the outcome.
 */
class EasyPermissions private constructor(private val permissions: List<String>) {
    private var rational: ((permission: String, chain: Chain) -> Boolean)? = null
    /**
     * Defaults to doing nothing, so a request without a callback reports nowhere.
     */
    private var callback: (granted: Boolean) -> Unit = {}
    private var alwaysDenyNotifier: PermissionAlwaysDenyNotifier? = null

    /** Continues ([process]) or stops ([cancel]) a request that waits on a rational. */
    class Chain internal constructor(private val onProcess: () -> Unit, private val onCancel: () -> Unit) {
        fun process() = onProcess()
        fun cancel() = onCancel()
    }

    /** [rational] returns true when it takes charge of the chain, false to ask straight away. */
    fun rational(rational: (permission: String, chain: Chain) -> Boolean) = apply { this.rational = rational }

    fun callback(callback: (granted: Boolean) -> Unit) = apply { this.callback = callback }

    fun alwaysDenyNotifier(notifier: PermissionAlwaysDenyNotifier) = apply { alwaysDenyNotifier = notifier }

    fun request(activity: ComponentActivity) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Everything is already granted: reports true without showing any dialog.
        if (missing.isEmpty()) return callback(true)
        // Only the first permission needing explanation is passed to the rational, though all
        // missing ones are asked for.
        val explain = missing.firstOrNull { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        val chain = Chain({ ask(activity, missing) }, { callback(false) })
        // A missing rational, or one returning false, asks at once; returning true leaves the
        // rational to call process or cancel.
        if (explain == null || rational?.invoke(explain, chain) != true) ask(activity, missing)
    }

    /** Asks through the activity's result registry, which calls ActivityCompat.requestPermissions. */
    private fun ask(activity: ComponentActivity, missing: List<String>) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registered under a fresh key with no lifecycle owner, so the entry is removed by hand
        // once its result arrives.
        launcher = activity.activityResultRegistry.register(
            "EasyPermissions#${nextKey++}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val refused = result.filterValues { !it }.keys.toTypedArray()
            val notifier = alwaysDenyNotifier
            when {
                // An empty result reports false; a nonempty one with nothing refused reports true.
                result.isEmpty() || refused.isEmpty() -> callback(result.isNotEmpty())
                // Example: if CAMERA is refused and no longer shows a rationale, it goes to the
                // notifier; if it still shows one, the callback gets false.
                notifier != null && refused.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> {
                    notifier.report = callback
                    notifier.onAlwaysDeny(refused, activity)
                }
                else -> callback(false)
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private var nextKey = 0

        fun create(vararg permissions: String) = EasyPermissions(permissions.toList())
    }
}
