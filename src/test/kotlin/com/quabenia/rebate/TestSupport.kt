package com.quabenia.rebate

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.quabenia.rebate.app.App
import com.tamsiree.rxkit.RxSPTool
import okhttp3.FormBody
import org.greenrobot.eventbus.EventBus
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** What the tests share: the backend stand-in, a saved login, and waiting for the app's calls. */
object TestSupport {
    /** Starts the stand-in server once per JVM and signs the app in as [token] ("" = a new user). */
    fun login(token: String) {
        // start returns at once after the first call in the JVM, because a system property guards
        // it.
        backend.BackendServer.start()
        // Statics outlive the test that set them (one sandbox for all tests): the click throttle's last tap,
        // the view-model factory that holds the first test's Application, and the event bus with the
        // screens of earlier tests still subscribed.
        Class.forName("com.lanjie.library.ext.util.ClickExtKt").getDeclaredField("lastClickAt")
            .apply { isAccessible = true }.set(null, -1L)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // Stored under the key "token" and also added to every later OkGo request, so screens and
        // requests see the same user.
        RxSPTool.putString(App.instance, "token", token)
        OkGo.getInstance().addCommonParams(HttpParams().apply { put("token", token) })
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    fun settle() {
        val dispatcher = OkGo.getInstance().okHttpClient.dispatcher()
        var quiet = 0
        // Gives up after a minute instead of hanging when the app keeps polling the server.
        val deadline = System.currentTimeMillis() + 60_000
        // Needs three quiet checks 20 ms apart, because a callback run by idle() can start a new
        // request; any busy check resets the count to zero.
        while (quiet < 3) {
            check(System.currentTimeMillis() < deadline) { "the app kept calling the server for a minute" }
            shadowOf(Looper.getMainLooper()).idle()
            // Counts queued calls as well as running ones, so a request still waiting for a thread
            // keeps the loop going.
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) quiet++ else quiet = 0
            Thread.sleep(20)
        }
        // A last idle runs whatever the final responses posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Moves the clock past the click throttle, so the next tap counts. */
    fun nextTap() = ShadowSystemClock.advanceBy(Duration.ofSeconds(2))

    /** Taps [view] as a finger does: a press and a release at its centre, sent to its window. */
    fun touch(view: View) {
        nextTap()
        // The location in the window plus half the size gives the centre. For example, a 50×40
        // view at (100, 200) is touched at (125, 220).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sent to the root view, so the window's normal hit-testing picks the target. Both
            // events share time t and have no modifier keys.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        settle()
    }

    /** The fragment the nav host shows now. */
    fun FragmentActivity.shownFragment(): Fragment {
        // first throws if no nav host is attached, and the !! below throws if the host has no
        // primary navigation fragment.
        val host = supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}

/** The stand-in server's data (its seed, as it stands now), for a test that changes it for its run. */
internal fun seed(): JsonObject {
    // The seed field is lateinit and is filled only when the server starts, so the server must be
    // started before the read.
    backend.BackendServer.start()
    // Returns the server's live object, not a copy, so changes made through it affect the server's
    // later answers.
    val seed = backend.BackendServer::class.java.getDeclaredField("seed").apply { isAccessible = true }
    return seed.get(backend.BackendServer) as JsonObject
}

/** POSTs the form [p] (with "token" where the call needs a user) to the stand-in server and returns its answer. */
internal fun post(url: String, vararg p: Pair<String, String>): JsonObject {
    backend.BackendServer.start()
    val body = FormBody.Builder().apply { p.forEach { add(it.first, it.second) } }.build()
    // Runs synchronously on the calling thread with the app's own OkHttp client, so host names
    // resolve the same way they do for the app.
    val call = OkGo.getInstance().okHttpClient.newCall(Request.Builder().url(url).post(body).build())
    // Throws if the body is missing or is not a JSON object.
    return JsonParser.parseString(call.execute().body()!!.string()).asJsonObject
}

/** Registers a user straight with the server, by phone when [phone], else by WeChat; returns its uid and token. */
internal fun newUser(phone: Boolean = false): Pair<Int, String> {
    // Takes the last ten digits of nanoTime. Prefixed with "1", this gives an 11-digit mobile that
    // passes the server's check, e.g. key 4812093375 gives 14812093375.
    val key = System.nanoTime().toString().takeLast(10)
    if (!phone) return post("http://api.rebate.example:6060/user/login", "code" to "wx-$key")["data"].asJsonObject
        .let { it["uid"].asInt to it["token"].asString }
    // The server returns the SMS code in its answer, so the test can log in without receiving a
    // real message.
    val code = post("http://api.rebate.example:6060/user/sendSms", "mobile" to "1$key")["data"].asString
    val token = post("http://api.rebate.example:6060/user/smsLogin", "mobile" to "1$key", "code" to code)["data"].asString
    // smsLogin answers with the token only, so the uid is read from userInfo.
    return post("http://api.rebate.example:6080/account/userInfo", "token" to token)["data"].asJsonObject["user_info"]
        .asJsonObject["uid"].asInt to token
}

/** Runs [block] with the server's seed entry [section].[key] (a switch or a config type) set to [value], then restores it. */
internal fun withSeed(section: String, key: String, value: String, block: () -> Unit) {
    // Throws if the section is absent. The entry is changed in place on the live seed.
    val entries = seed()[section].asJsonObject
    val old = entries[key]
    // Stored as a JSON string, which the server's asString and asInt reads both accept, e.g.
    // "200".
    entries.addProperty(key, value)
    try {
        block()
    } finally {
        // Runs in finally, so the old value comes back even when the block fails.
        entries.add(key, old)
    }
}
