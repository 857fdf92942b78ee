/*
 * Throttles click actions through one file-level timestamp that every caller shares.
 */
package com.lanjie.library.ext.util

import android.os.SystemClock

private var lastClickAt = -1L

/**
 * Runs [action] unless another call ran one less than [interval] ms ago (one throttle for the whole
 * app), so quick repeated taps act once.
 */
fun onclickNoRepeat(interval: Long = 500, action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    // Example: last run at 1000, now 1300, interval 500: 300 lies in 0 until 500, so the action is
    // skipped.
    if (lastClickAt >= 0 && now - lastClickAt in 0 until interval) return
    lastClickAt = now
    action()
}
