package com.quabenia.rebate

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.lzy.okgo.OkGo
import com.quabenia.rebate.TestSupport.nextTap
import com.quabenia.rebate.TestSupport.settle
import com.quabenia.rebate.TestSupport.shownFragment
import com.quabenia.rebate.ui.activity.MainActivity
import com.quabenia.rebate.ui.fragment.account.BindingPhoneFragment
import com.quabenia.rebate.ui.fragment.main.MainFragment
import com.quabenia.rebate.ui.fragment.main.TaskFragment
import com.quabenia.rebate.ui.fragment.mine.withdrawal.WithdrawalFragment
import okhttp3.FormBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** POSTs the form [p] (with "token" where the call needs a user) to the stand-in server and returns its answer. */
internal fun post(url: String, vararg p: Pair<String, String>): JsonObject {
    backend.BackendServer.start()
    val body = FormBody.Builder().apply { p.forEach { add(it.first, it.second) } }.build()
    val call = OkGo.getInstance().okHttpClient.newCall(Request.Builder().url(url).post(body).build())
    return JsonParser.parseString(call.execute().body()!!.string()).asJsonObject
}

/** Registers a user straight with the server, by phone when [phone], else by WeChat; returns its uid and token. */
internal fun newUser(phone: Boolean = false): Pair<Int, String> {
    val key = System.nanoTime().toString().takeLast(10)
    if (!phone) return post("http://api.rebate.example:6060/user/login", "code" to "wx-$key")["data"].asJsonObject
        .let { it["uid"].asInt to it["token"].asString }
    val code = post("http://api.rebate.example:6060/user/sendSms", "mobile" to "1$key")["data"].asString
    val token = post("http://api.rebate.example:6060/user/smsLogin", "mobile" to "1$key", "code" to code)["data"].asString
    return post("http://api.rebate.example:6080/account/userInfo", "token" to token)["data"].asJsonObject["user_info"]
        .asJsonObject["uid"].asInt to token
}

/** Runs [block] with the server's seed entry [section].[key] (a switch or a config type) set to [value], then restores it. */
internal fun withSeed(section: String, key: String, value: String, block: () -> Unit) {
    backend.BackendServer.start()
    val seed = backend.BackendServer::class.java.getDeclaredField("seed").apply { isAccessible = true }
    val entries = (seed.get(backend.BackendServer) as JsonObject)[section].asJsonObject
    val old = entries[key]
    entries.addProperty(key, value)
    try {
        block()
    } finally {
        entries.add(key, old)
    }
}

/** J9: the newbie/daily task board (tab 1). */
@RunWith(RobolectricTestRunner::class)
class TaskBoardTest {
    private lateinit var activity: MainActivity
    private lateinit var board: TaskFragment

    /** Signs in as [token] and opens the task tab. */
    private fun open(token: String) {
        TestSupport.login(token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val main = activity.shownFragment() as MainFragment
        main.requireView().findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = R.id.menu_task
        settle()
        board = main.childFragmentManager.fragments.first { it is TaskFragment } as TaskFragment
    }

    /** Task row [i] (1 invite code, 2 bind phone, 3 withdrawal, 6 video, 9 earnings; 0 is the heading). */
    private fun row(i: Int) = board.mDatabind.fm.getChildAt(i) as ViewGroup

    private fun text(i: Int, j: Int) = (row(i).getChildAt(j) as TextView).text.toString()

    private fun tap(v: View) {
        assertTrue(v.isEnabled)
        nextTap()
        v.performClick()
        settle()
    }

    private fun pager() = activity.findViewById<ViewPager2>(R.id.main_viewpager)

    @Test
    fun boardShowsTheTasksAndCopiesTheInviteCode() {
        val (uid, token) = newUser(phone = true)
        open(token)
        assertEquals("$uid", board.mDatabind.tvInvitationCode.text.toString())
        assertEquals("0.30元", text(2, 1))
        assertEquals("已完成", text(2, 2))
        assertFalse(row(2).isEnabled)
        assertEquals("去完成", text(1, 2))
        assertEquals(View.GONE, row(6).visibility)
        assertEquals(2, (board.mDatabind.bannerView.getChildAt(0) as ViewPager2).adapter!!.itemCount)

        tap((board.mDatabind.tvInvitationCode.parent as ViewGroup).getChildAt(3))
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("$uid", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast())
        tap(board.mDatabind.label4)
        assertEquals(3, pager().currentItem)
        tap(row(9))
        assertEquals(0, pager().currentItem)
    }

    @Test
    fun withoutMobileTheRowsLeadToPhoneBinding() {
        val token = newUser().second
        for ((i, toast) in listOf(1 to "填写邀请码需要绑定手机号", 2 to null, 3 to "提现需要绑定手机号")) {
            open(token)
            ShadowToast.reset()
            tap(row(i))
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertTrue(activity.shownFragment() is BindingPhoneFragment)
        }
    }

    @Test
    fun withMobileAnInviteCodeIsEnteredAndWithdrawalOpens() {
        val inviter = newUser().first
        open(newUser(phone = true).second)
        for (code in listOf(" abc ", "$inviter")) {
            tap(row(1))
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("填写邀请码", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
            dialog.findViewById<EditText>(R.id.tvMsg).setText(code)
            tap(dialog.findViewById(R.id.ivSure))
        }
        assertEquals("请输入正确的邀请码", ShadowToast.getTextOfLatestToast())
        assertEquals("已完成", text(1, 2))
        assertFalse(row(1).isEnabled)

        tap(row(3))
        assertTrue(activity.shownFragment() is WithdrawalFragment)
    }

    @Test
    fun with200TheVideoTaskPaysForAWatchedVideo() = withSeed("switches", "loginswitch", "200") {
        open(newUser().second)
        assertEquals(View.VISIBLE, row(6).visibility)
        assertEquals("观看激励视频5次", text(6, 0))
        tap(row(6))
        assertEquals("观看激励视频4次", text(6, 0))
    }
}
