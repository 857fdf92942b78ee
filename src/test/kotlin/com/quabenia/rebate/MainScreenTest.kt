/*
 * Checks where MainActivity lands at start under Robolectric. Users with an empty token, or whose
 * requests carry an empty token, are sent to login. A signed-in user gets main tabs filled from
 * the server, and the make-money tab is hidden unless the loginswitch seed is 200. start signs in,
 * builds the activity and settles before returning it.
 */
package com.quabenia.rebate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.quabenia.rebate.TestSupport.settle
import com.quabenia.rebate.TestSupport.shownFragment
import com.quabenia.rebate.ui.activity.MainActivity
import com.quabenia.rebate.ui.fragment.account.LoginFragment
import com.quabenia.rebate.ui.fragment.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun start(token: String): MainActivity {
        TestSupport.login(token)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    /**
     * Collects the text of every TextView depth-first; other views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    @Test
    fun newUserIsSentToLogin() {
        val activity = start("")
        assertTrue(activity.shownFragment() is LoginFragment)
    }

    @Test
    fun aCallRefusedForAMissingTokenSendsTheUserToLogin() {
        TestSupport.login("seed-token-10001")
        // The user is signed in, but an empty token is added as a common parameter, so requests go
        // out with it.
        OkGo.getInstance().addCommonParams(HttpParams().apply { put("token", "") })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        assertTrue(activity.shownFragment() is LoginFragment)
    }

    @Test
    fun returningUserSeesTheTabsFilledFromTheServer() {
        val activity = start("seed-token-10001")
        val main = activity.shownFragment() as MainFragment
        val pager = main.requireView().findViewById<ViewPager2>(R.id.main_viewpager)
        val bottom = main.requireView().findViewById<BottomNavigationViewEx>(R.id.main_bottom)
        assertEquals(10001, activity.appViewModel.userInfo.value!!.uid)
        // Bottom item 2 is hidden under the default switch.
        assertFalse(bottom.menu.getItem(2).isVisible)

        val feed = main.childFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.rlGoods)
        assertTrue(feed.adapter!!.itemCount > 0)

        bottom.selectedItemId = R.id.menu_me
        settle()
        // The me tab is pager page 4, and its view shows the seeded user's name.
        assertEquals(4, pager.currentItem)
        assertTrue(main.childFragmentManager.fragments[4].requireView().texts().contains("小明"))
    }

    @Test
    fun switch200ShowsTheMakeMoneyTab() = withSeed("switches", "loginswitch", "200") {
        val main = start("seed-token-10001").shownFragment() as MainFragment
        val bottom = main.requireView().findViewById<BottomNavigationViewEx>(R.id.main_bottom)
        assertTrue(bottom.menu.getItem(2).isVisible)
        // With the switch at 200, the pager starts on page 2.
        assertEquals(2, main.requireView().findViewById<ViewPager2>(R.id.main_viewpager).currentItem)
    }
}
