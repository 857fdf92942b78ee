/*
 * Drives the account flows in Robolectric against the test backend: phone login, refused logins,
 * WeChat login through WXEntryActivity and WxSaoActivity, logout, the agreement pages and binding
 * a phone. Each test starts MainActivity with a stored token, finds views by their shown text,
 * taps the nearest clickable ancestor and waits with settle. It then checks the shown fragment,
 * the toasts, the saved token and the user info in appViewModel. SMS codes are read from the
 * backend's own map.
 */
package com.quabenia.rebate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.quabenia.rebate.TestSupport.nextTap
import com.quabenia.rebate.TestSupport.settle
import com.quabenia.rebate.TestSupport.shownFragment
import com.quabenia.rebate.app.App
import com.quabenia.rebate.ui.activity.MainActivity
import com.quabenia.rebate.ui.fragment.account.BindingPhoneFragment
import com.quabenia.rebate.ui.fragment.account.LoginFragment
import com.quabenia.rebate.ui.fragment.account.ServiceFragment
import com.quabenia.rebate.ui.fragment.main.MainFragment
import com.quabenia.rebate.wxapi.WXEntryActivity
import com.quabenia.rebate.wxapi.WxSaoActivity
import com.tamsiree.rxkit.RxSPTool
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * An empty token opens on the login screen, while a seeded one opens logged in.
     */
    private fun start(token: String): MainActivity {
        TestSupport.login(token)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    /**
     * Searches the tree depth-first, and the first TextView whose text matches exactly wins;
     * buttons are TextView subclasses, so they match the same way.
     */
    private fun View.withText(text: String): View? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the view showing [text], or the nearest parent that takes the click. */
    private fun Fragment.tap(text: String) {
        var v = requireView().withText(text)!!
        // Climbs the parents until one has a click listener, since the label itself is often not
        // the clickable view.
        while (!v.hasOnClickListeners()) v = v.parent as View
        nextTap()
        v.performClick()
        settle()
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    /** The code the server texted to [mobile] (the phone's part). */
    private fun smsTo(mobile: String): String {
        // Reads the backend's private sms map by reflection; each entry is a Pair whose first part
        // is the code.
        val f = backend.BackendServer::class.java.getDeclaredField("sms").apply { isAccessible = true }
        return (f.get(backend.BackendServer) as Map<*, *>)[mobile].let { (it as Pair<*, *>).first as String }
    }

    /** Sends the number, then the code it got back, on a screen with etPhone/etCode/smsCode. */
    private fun Fragment.enterPhoneAndCode(mobile: String) {
        type(R.id.etPhone, mobile)
        tap("发送验证码")
        // The countdown label shows the request went through before the code is looked up.
        assertEquals("60s", requireView().findViewById<TextView>(R.id.smsCode).text.toString())
        type(R.id.etCode, smsTo(mobile))
    }

    /** WeChat's auth answer, as its app sends it to WXEntryActivity (the SDK's extras and checksum). */
    private fun weChatAnswer(err: Int): Intent {
        val extras = Bundle().also { SendAuth.Resp().apply { errCode = err; code = "wx-account-test" }.toBundle(it) }
        // The content, SDK version and package here are the same values passed to the checksum
        // extra, so changing one means changing both.
        val content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        return Intent(App.instance, WXEntryActivity::class.java).putExtras(extras)
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.CONTENT, content).putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
            .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
            .putExtra(ConstantsAPI.CHECK_SUM, b.a(content, Build.SDK_INT, "com.tencent.mm"))
    }

    private fun MainActivity.meTab(): Fragment {
        val main = shownFragment() as MainFragment
        // Page 4 is the me page, and the child fragment at the same index is returned as that
        // page.
        main.requireView().findViewById<ViewPager2>(R.id.main_viewpager).currentItem = 4
        settle()
        return main.childFragmentManager.fragments[4]
    }

    @Test
    fun newUserLogsInByPhone() {
        val activity = start("")
        val login = activity.shownFragment() as LoginFragment
        login.enterPhoneAndCode("13712340501")
        login.tap("登录")
        // Without the agreement box checked, login is refused with this toast and the screen
        // stays.
        assertEquals("请先阅读并同意《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.shownFragment() is LoginFragment)

        login.requireView().findViewById<CheckBox>(R.id.checked).isChecked = true
        // Cleared so that the null check below sees only toasts from the second tap.
        ShadowToast.reset()
        login.tap("登录")
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(activity.shownFragment() is MainFragment)
        // A new phone user gets a nickname ending in the number's last four digits.
        assertEquals("用户0501", activity.appViewModel.userInfo.value!!.nickname)
        assertEquals(32, RxSPTool.getString(App.instance, "token").length)
    }

    @Test
    fun refusedLoginsStayOnTheLoginScreen() {
        val activity = start("")
        val login = activity.shownFragment() as LoginFragment
        login.enterPhoneAndCode("13712340503")
        login.type(R.id.etCode, "000000") // the server's codes are 100000..999999
        login.requireView().findViewById<CheckBox>(R.id.checked).isChecked = true
        login.tap("登录")
        // A wrong code keeps the login screen and shows the server's refusal as a toast.
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.shownFragment() is LoginFragment)

        // A cancelled WeChat answer closes the entry activity and starts nothing.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get()
        assertTrue(entry.isFinishing)
        assertNull(shadowOf(entry).nextStartedActivity)
    }

    @Test
    fun newUserLogsInByWeChat() {
        val activity = start("")
        val login = activity.shownFragment() as LoginFragment
        login.requireView().findViewById<CheckBox>(R.id.checked).isChecked = true
        login.tap("微信登录")

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer(BaseResp.ErrCode.ERR_OK)).setup().get()
        // An accepted answer forwards the auth code to WxSaoActivity, which finishes the login.
        val toSao = shadowOf(entry).nextStartedActivity
        assertEquals("wx-account-test", toSao.getStringExtra("code"))

        val sao = Robolectric.buildActivity(WxSaoActivity::class.java, toSao).setup().get()
        settle()
        // WxSaoActivity returns to MainActivity, whose shown fragment is then the main page.
        assertEquals(MainActivity::class.java.name, shadowOf(sao).nextStartedActivity.component!!.className)
        assertTrue(activity.shownFragment() is MainFragment)
        assertTrue(activity.appViewModel.userInfo.value!!.nickname.startsWith("微信用户"))
    }

    @Test
    fun logOutFromTheMePage() {
        val activity = start("seed-token-10001")
        activity.meTab().tap("退出登录")
        assertTrue(activity.shownFragment() is LoginFragment)
        // Logging out clears the saved token and resets the uid to 0.
        assertEquals("", RxSPTool.getString(App.instance, "token"))
        assertEquals(0, activity.appViewModel.userInfo.value!!.uid)
    }

    @Test
    fun readTheAgreementAndThePrivacyPolicy() {
        val login = start("").shownFragment() as LoginFragment
        // The service-agreement link on the login screen opens ServiceFragment with the agreement
        // text.
        login.tap("《服务协议》")
        val service = login.requireActivity().shownFragment() as ServiceFragment
        assertTrue(service.requireView().findViewById<TextView>(R.id.tv).text.contains("使用本应用即表示您同意"))

        // A second MainActivity with a seeded token reaches the privacy page from the me tab.
        val activity = start("seed-token-10001")
        activity.meTab().tap("隐私政策")
        val privacy = activity.shownFragment() as ServiceFragment
        assertEquals("隐私政策", privacy.requireView().findViewById<TextView>(R.id.toolbar_title).text)
        assertTrue(privacy.requireView().findViewById<TextView>(R.id.tv).text.contains("我们仅收集"))
    }

    @Test
    fun bindAPhone() {
        // a user of its own, without a phone: a first WeChat login on the server
        backend.BackendServer.start()
        // A direct WeChat-code login on the backend creates a user with no phone and yields that
        // user's token.
        val http = URL("http://api.rebate.example:6060/user/login").openConnection() as HttpURLConnection
        http.doOutput = true
        http.outputStream.use { it.write("code=wx-account-bind".toByteArray()) }
        val token = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["token"].asString

        val activity = start(token)
        activity.meTab().tap("绑定手机号")
        val bind = activity.shownFragment() as BindingPhoneFragment
        bind.enterPhoneAndCode("13712340502")
        // Binding returns to the main page.
        bind.tap("立即绑定")
        assertTrue(activity.shownFragment() is MainFragment)
        // After binding, the me page shows the number with its middle four digits masked.
        assertTrue(activity.meTab().requireView().withText("137****0502") != null)
    }
}
