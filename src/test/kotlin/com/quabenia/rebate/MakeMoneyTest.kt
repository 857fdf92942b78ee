/*
 * Tests the make-money tab, wall entries, sign-in, home popups and newbie welfare. Every test runs
 * under withSeed with loginswitch 200, and open asserts that the pager starts on page 2. Wall taps
 * are checked through the data URI of the next started activity, cut before query parts that vary.
 * Popups are found by their image URL. The config 318 seed takes the form image|code, which picks
 * the popup and where its button leads.
 */
package com.quabenia.rebate

import android.app.Dialog
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quabenia.rebate.TestSupport.nextTap
import com.quabenia.rebate.TestSupport.settle
import com.quabenia.rebate.TestSupport.shownFragment
import com.quabenia.rebate.ui.activity.MainActivity
import com.quabenia.rebate.ui.dialog.MainDilogDialog
import com.quabenia.rebate.ui.fragment.activity.ActivityFragment
import com.quabenia.rebate.ui.fragment.activity.ActivityInfoFragment
import com.quabenia.rebate.ui.fragment.game.NewbieTaskFragment
import com.quabenia.rebate.ui.fragment.main.HomeFragment
import com.quabenia.rebate.ui.fragment.main.MainFragment
import com.quabenia.rebate.ui.fragment.mine.ShareFragment
import com.yj.zbsdk.SDKManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The "make money" tab (shown with the "200" switch), newbie welfare and activity details. */
@RunWith(RobolectricTestRunner::class)
class MakeMoneyTest {
    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment

    /** Signs in as [token] with the "200" switch on, so the app opens on the make-money tab. */
    private fun open(token: String) {
        TestSupport.login(token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val main = activity.shownFragment() as MainFragment
        // Fails early if the switch did not put the pager on page 2.
        assertEquals(2, main.requireView().findViewById<ViewPager2>(R.id.main_viewpager).currentItem)
        home = main.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    private fun tap(v: View) {
        nextTap()
        v.performClick()
        settle()
    }

    /**
     * Looks ids up in the whole activity, so the first view with that id anywhere is tapped.
     */
    private fun tap(id: Int) = tap(activity.findViewById<View>(id))

    /**
     * nextStartedActivity consumes the entry and is null when nothing was started, so each check
     * sees only starts since the last one.
     */
    private fun started(): Uri? = shadowOf(activity).nextStartedActivity?.data

    /** The shown popup whose image is [url]. */
    private fun popup(url: String): Dialog? = ShadowDialog.getShownDialogs().firstOrNull { d ->
        d.isShowing && generateSequence(d.findViewById<View>(R.id.ic_go)) { it.parent as? View }
            .any { (it as? MainDilogDialog)?.imgUrl == url }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun makeMoneyTabShowsEarningsAndOpensTheGameWall() = withSeed("switches", "loginswitch", "200") {
        val (uid, token) = newUser()
        open(token)
        // A new user starts with 0.50 total earnings.
        assertEquals("累计收益：0.50元", text(R.id.tvTotalearned))
        assertTrue(activity.findViewById<RecyclerView>(R.id.rvTag).adapter!!.itemCount > 0)
        tap(R.id.toGame)
        // substringBefore drops the oaid part and everything after it.
        assertEquals("ywsdk://web?appId=YOUR_YW_MEDIA_ID&mediaUserId=$uid", started().toString().substringBefore("&oaid"))
    }

    @Test
    fun eachWallStartsForTheUser() = withSeed("switches", "loginswitch", "200") {
        val (uid, token) = newUser()
        open(token)
        val walls = listOf(
            R.id.toBook to "duoyou://adlist?userId=$uid&type=0&title=游戏任务",
            R.id.toHighTask to "duoyou://adlist?userId=$uid&type=0&title=多游游戏",
            R.id.tozql to "ywsdk://web?appId=YOUR_YW_APP_ID&mediaUserId=$uid",
            R.id.toYwGame to "ywsdk://web?appId=YOUR_YW_GAME_MEDIA_ID&mediaUserId=$uid",
            R.id.toMugu to "moku://sdk?userId=$uid&appId=YOUR_MOKU_APP_ID&cutInType=0",
            R.id.toSee to "ibx://start?appId=YOUR_IBX_APP_ID&userId=$uid&highCost=true",
            R.id.toabx to "ibx://start?appId=YOUR_IBX_APP_ID&userId=$uid&highCost=false",
            R.id.toReward to "zql://task",
        )
        for ((id, uri) in walls) {
            tap(id)
            // The URI is decoded so titles compare as text. It is then cut before titleBarColor
            // and before oaid; when neither is present, the whole URI is compared.
            assertEquals(uri, Uri.decode(started().toString()).substringBefore("&titleBarColor").substringBefore("&oaid"))
        }
        tap(R.id.toToomee)
        val device = started()!!.getQueryParameter("deviceInfo")!!
        // The device info starts with oaid and does not end with a closing brace; the assertion
        // message is the value itself.
        assertTrue(device, device.startsWith("oaid,") && !device.endsWith("}"))
        tap(R.id.toSelectedTask)
        // The SDK is started with the uid as a string.
        assertEquals("$uid", SDKManager.get().startedUserId)
    }

    @Test
    fun wallsBehindIpSwitchStayClosedWhenTheServerRefuses() = withSeed("switches", "loginswitch", "200") {
        open(newUser().second)
        // Cleared so the final check sees only what the taps inside the block started.
        SDKManager.get().startedUserId = null
        withSeed("switches", "ipswitch", "0") {
            for (id in listOf(R.id.toGame, R.id.toHighTask, R.id.tozql, R.id.toSelectedTask)) {
                // Reset per entry, so each assertion reads the toast of that tap.
                ShadowToast.reset()
                tap(id)
                assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast())
                assertNull(started())
            }
            assertNull(SDKManager.get().startedUserId)
        }
    }

    @Test
    fun signInShowsTheDialogOncePerDay() = withSeed("switches", "loginswitch", "200") {
        open(newUser().second)
        tap(R.id.toSign)
        // An extra nextTap and settle before reading the dialog.
        nextTap()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("已签到1天", dialog.findViewById<TextView>(R.id.tvDay).text.toString())
        assertEquals("签到成功，获得0.10元", dialog.findViewById<TextView>(R.id.content).text.toString())
        assertEquals("已签到", text(R.id.toSign))
        // 0.50 at start plus 0.10 from signing in gives 0.60.
        assertEquals("累计收益：0.60元", text(R.id.tvTotalearned))
        tap(R.id.toSign)
        nextTap()
        settle()
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homePopupCodesLeadToTheirScreens() = withSeed("switches", "loginswitch", "200") {
        val token = newUser().second
        withSeed("config", "318", "pop.png|2") {
            open(token)
            tap(popup("pop.png")!!.findViewById<View>(R.id.ic_go))
            // Code 2 sends the pager to page 1.
            assertEquals(1, activity.findViewById<ViewPager2>(R.id.main_viewpager).currentItem)
        }
        withSeed("config", "318", "pop.png|3") {
            open(token)
            // Closing keeps MainFragment; the next open shows the popup again.
            tap(popup("pop.png")!!.findViewById<View>(R.id.ivClose))
            assertTrue(activity.shownFragment() is MainFragment)
            open(token)
            tap(popup("pop.png")!!.findViewById<View>(R.id.ic_go))
            assertTrue(activity.shownFragment() is ShareFragment)
        }
        // Without a code part, no popup is shown.
        withSeed("config", "318", "pop.png") {
            open(token)
            assertNull(popup("pop.png"))
        }
        withSeed("config", "318", "pop.png|") {
            open(token)
            // An empty code leaves the button on MainFragment.
            tap(popup("pop.png")!!.findViewById<View>(R.id.ic_go))
            assertTrue(activity.shownFragment() is MainFragment)
        }
    }

    @Test
    fun newbieWelfareIsClaimedFromTheActivityPopup() = withSeed("switches", "loginswitch", "200") {
        val (uid, token) = newUser()
        // A second new user redeems the first user's uid as an invite code, so the first user has
        // an invite reward to claim.
        post("http://api.rebate.example:6080/account/inviteRewards", "token" to newUser().second, "inviteCode" to "$uid")
        open(token)
        tap(popup("http://app.rebate.example/uploads/new_activity.png")!!.findViewById<View>(R.id.ic_go))
        assertTrue(activity.shownFragment() is NewbieTaskFragment)
        assertEquals("可领取", text(R.id.tvfirstinvite))
        tap(R.id.tvfirstinvite)
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertEquals("已领取", text(R.id.tvfirstinvite))
        assertEquals("去完成", text(R.id.tvfisrt10))
        // The not-done item leads back to MainFragment.
        tap(R.id.tvfisrt10)
        assertTrue(activity.shownFragment() is MainFragment)
    }

    @Test
    fun activityPopupShowsTheRedPackets() = withSeed("switches", "loginswitch", "200") {
        val token = newUser().second
        // Signs in before opening, so the details page lists one red packet.
        post("http://api.rebate.example:6080/account/signIn", "token" to token)
        withSeed("config", "318", "act.png|6") {
            open(token)
            tap(popup("act.png")!!.findViewById<View>(R.id.ic_go))
            assertTrue(activity.shownFragment() is ActivityFragment)
            assertEquals("活动详情", text(R.id.toolbar_title))
            tap(activity.findViewById<View>(R.id.toActivityClick))
            assertTrue(activity.shownFragment() is ActivityInfoFragment)
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            assertEquals(1, list.adapter!!.itemCount)
        }
    }
}
