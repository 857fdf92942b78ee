package com.quabenia.rebate

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The newbie/daily task board (tab 1). */
@RunWith(RobolectricTestRunner::class)
class TaskBoardTest {
    /**
     * Replaced by every open call, so each test must call open before using activity or board.
     */
    private lateinit var activity: MainActivity
    private lateinit var board: TaskFragment

    /** Signs in as [token] and opens the task tab. */
    private fun open(token: String) {
        TestSupport.login(token)
        // setup() takes the activity through create, start and resume; settle then lets its
        // startup requests finish before the shown fragment is read.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val main = activity.shownFragment() as MainFragment
        // Selecting the bottom item switches tabs. The TaskFragment child exists only after the
        // following settle, so the lookup below must come after it.
        main.requireView().findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = R.id.menu_task
        settle()
        // first throws if no TaskFragment child is present, which fails the test at once.
        board = main.childFragmentManager.fragments.first { it is TaskFragment } as TaskFragment
    }

    /** Task row [i] (1 invite code, 2 bind phone, 3 withdrawal, 6 video, 9 earnings; 0 is the heading). */
    private fun row(i: Int) = board.mDatabind.fm.getChildAt(i) as ViewGroup

    private fun text(i: Int, j: Int) = (row(i).getChildAt(j) as TextView).text.toString()

    private fun tap(v: View) {
        // A disabled view fails the test here instead of being clicked silently, so a finished row
        // can never be tapped by mistake.
        assertTrue(v.isEnabled)
        // Without moving the clock, a tap soon after the previous one would fall inside the click
        // throttle and be ignored.
        nextTap()
        v.performClick()
        settle()
    }

    private fun pager() = activity.findViewById<ViewPager2>(R.id.main_viewpager)

    @Test
    fun boardShowsTheTasksAndCopiesTheInviteCode() {
        // phone = true gives a user whose mobile is bound, so the bind-phone row (2) is expected
        // to show as finished and disabled.
        val (uid, token) = newUser(phone = true)
        open(token)
        assertEquals("$uid", board.mDatabind.tvInvitationCode.text.toString())
        // Column 1 of a row is its reward and column 2 its status text.
        assertEquals("0.30元", text(2, 1))
        assertEquals("已完成", text(2, 2))
        assertFalse(row(2).isEnabled)
        assertEquals("去完成", text(1, 2))
        // The video row stays hidden under the seed's default switches; the last test makes it
        // visible by setting loginswitch to "200".
        assertEquals(View.GONE, row(6).visibility)
        assertEquals(2, (board.mDatabind.bannerView.getChildAt(0) as ViewPager2).adapter!!.itemCount)

        // The copy button is the fourth child of the layout that holds the invite-code text.
        tap((board.mDatabind.tvInvitationCode.parent as ViewGroup).getChildAt(3))
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("$uid", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast())
        tap(board.mDatabind.label4)
        // label4 moves the main pager to page 3; row 9 (earnings) moves it back to page 0.
        assertEquals(3, pager().currentItem)
        tap(row(9))
        assertEquals(0, pager().currentItem)
    }

    @Test
    fun withoutMobileTheRowsLeadToPhoneBinding() {
        val token = newUser().second
        // Pairs a row with the toast it should show. Row 2 (bind phone) is expected to show none,
        // so null is compared with the latest toast after the reset.
        for ((i, toast) in listOf(1 to "填写邀请码需要绑定手机号", 2 to null, 3 to "提现需要绑定手机号")) {
            // Reopened on every pass because the previous tap left the app on the phone-binding
            // screen.
            open(token)
            // Clears earlier toasts so a stale one cannot satisfy the check below.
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
        // " abc " is rejected, which leaves row 1 enabled so it can be tapped again. The inviter's
        // uid is then accepted, which marks the row finished.
        for (code in listOf(" abc ", "$inviter")) {
            tap(row(1))
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("填写邀请码", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
            dialog.findViewById<EditText>(R.id.tvMsg).setText(code)
            tap(dialog.findViewById(R.id.ivSure))
        }
        // The accepted code is expected to show no toast of its own, so the latest toast is still
        // the rejection of " abc ".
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
        // One tap is expected to count one watched video, lowering the remaining count from 5 to
        // 4.
        tap(row(6))
        assertEquals("观看激励视频4次", text(6, 0))
    }
}
