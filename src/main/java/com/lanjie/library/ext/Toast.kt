/*
 * Toasts through the application context: it shows the toast directly on the main thread and posts
 * it to the main looper from any other thread.
 */
package com.lanjie.library.ext

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.lanjie.library.base.BaseApp

/** Shows [msg] as a short toast on the main thread; callable from any thread. */
fun showToast(msg: String) {
    val show = { Toast.makeText(BaseApp.appContext, msg, Toast.LENGTH_SHORT).show() }
    // Comparing loopers tells whether the caller is already on the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

/** Shows this text as a short toast, as [showToast] does. */
@JvmName("showToastOf")
fun String.showToast() = showToast(this)
