/*
 * One fixed tag, so all messages logged here can be filtered together.
 */
package com.lanjie.library.util

import android.util.Log

object LogUtils {
    /** Logs [msg] at error level. */
    fun errorInfo(msg: String) {
        Log.e("LogUtils", msg)
    }
}
