package com.quabenia.rebate

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.quabenia.rebate.app.App
import com.tamsiree.rxkit.RxSPTool
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** What the job tests share: the backend stand-in, a saved login, and waiting for the app's calls. */
object TestSupport {
    /** Starts the stand-in server once per JVM and signs the app in as [token] ("" = a new user). */
    fun login(token: String) {
        backend.BackendServer.start()
        // Statics outlive the test that set them (one sandbox for all tests): the click throttle's last tap,
        // and the view-model factory that holds the first test's Application.
        Class.forName("com.lanjie.library.ext.util.ClickExtKt").getDeclaredField("lastClickAt")
            .apply { isAccessible = true }.set(null, -1L)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        RxSPTool.putString(App.instance, "token", token)
        OkGo.getInstance().addCommonParams(HttpParams().apply { put("token", token) })
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    fun settle() {
        val dispatcher = OkGo.getInstance().okHttpClient.dispatcher()
        var quiet = 0
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle()
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) quiet++ else quiet = 0
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Moves the clock past the click throttle, so the next tap counts. */
    fun nextTap() = ShadowSystemClock.advanceBy(Duration.ofSeconds(2))

    /** The fragment the nav host shows now. */
    fun FragmentActivity.shownFragment(): Fragment {
        val host = supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}
