/*
 * Exercises the home tab's goods features under Robolectric: the feed and grid lists, keyword
 * search, goods details and sharing, rebate lookup from a pasted link, daily sign-in, the newcomer
 * gift list, paging, and goods that disappear. home() signs in and returns the home tab's view.
 * Later lookups go through the fragment shown at that moment, fetched again after each navigation.
 * Several tests change the backend's seed data in place (the goods array, the switches) through
 * store and put it back in finally blocks, so later tests find the original data. authorize sends
 * the request the authorization page would send, for tests that need an authorized user before
 * search or details load.
 */
package com.quabenia.rebate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lzy.okgo.OkGo
import com.quabenia.rebate.TestSupport.nextTap
import com.quabenia.rebate.TestSupport.settle
import com.quabenia.rebate.TestSupport.shownFragment
import com.quabenia.rebate.app.App
import com.quabenia.rebate.ui.activity.MainActivity
import com.quabenia.rebate.ui.adapter.HomeGoodsListAdapter
import com.quabenia.rebate.ui.dialog.ImgDialog
import com.quabenia.rebate.ui.fragment.goods.GoodsInfoFragment
import com.quabenia.rebate.ui.fragment.goods.GoodsListFragment
import com.quabenia.rebate.ui.fragment.main.Home2Fragment
import com.quabenia.rebate.ui.fragment.main.MainFragment
import com.quabenia.rebate.ui.fragment.shopping.ShoppingRebateFragment
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * h1000dp gives a tall screen, so more list rows are laid out and can be found by position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class GoodsTest {
    private lateinit var activity: MainActivity

    /** Signs in as [token] and returns the home tab's view. */
    private fun home(token: String = "seed-token-10001"): View {
        TestSupport.login(token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return homeView()
    }

    /**
     * Precondition: MainFragment is shown; the home tab is the child that is a Home2Fragment.
     */
    private fun homeView() = (shown() as MainFragment).childFragmentManager.fragments.first { it is Home2Fragment }.requireView()

    private fun shown() = activity.shownFragment()
    private fun View.rv(id: Int) = findViewById<RecyclerView>(id)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Same order for every click: nextTap, click, settle.
     */
    private fun View.tap(id: Int) { nextTap(); findViewById<View>(id).performClick(); settle() }

    /** Titles of the rows [rv] shows. */
    private fun names(rv: RecyclerView) = (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tvTitle)?.text?.toString() }

    /**
     * Unlike the single settle elsewhere, this one settles before looking up the holder, so a list
     * still loading is laid out first.
     */
    private fun RecyclerView.tapRow(i: Int) {
        nextTap()
        settle()
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        settle()
    }

    /**
     * The content view of the newest dialog; the tests read its fields by id.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content)

    /** The user authorizes the goods platform, as the page promurlgen leads to does. */
    private fun authorize(uid: Int) = backend.BackendServer.start().let { OkGo.getInstance().okHttpClient
        .newCall(Request.Builder().url("http://api.rebate.example:6081/pdd/authorize?uid=$uid").build()).execute().close() }

    /**
     * Unchecked cast: asking for the wrong T fails with ClassCastException only where the result
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> store(key: String): T = seed()[key] as T

    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Test
    fun homeTabShowsTheFeedAndTheGridOpensAList() {
        val home = home()
        // The feed shows three rows and the daily list shows two on this screen.
        assertEquals(listOf("家用抽纸 24包整箱", "冰丝数据线 快充 1米", "坚果礼盒 1.5kg"), names(home.rv(R.id.rlGoods)))
        assertEquals(listOf("家用抽纸 24包整箱", "运动休闲鞋 男女同款"), names(home.rv(R.id.rlGoodsDay)))

        // Grid entry 1 opens a GoodsListFragment with the same two goods as the daily list.
        home.rv(R.id.rlAction).tapRow(1)
        val list = shown() as GoodsListFragment
        assertEquals("今日爆款", list.requireView().text(R.id.toolbar_title))
        assertEquals(listOf("家用抽纸 24包整箱", "运动休闲鞋 男女同款"), names(list.requireView().rv(R.id.mRL)))
    }

    @Test
    fun searchFindsGoodsByKeyword() {
        // Authorizes first so the search page shows goods instead of the authorization step.
        authorize(10001)
        home().tap(R.id.llSearch)
        val view = shown().requireView()
        assertEquals("搜索", view.text(R.id.toolbar_title))
        // Four rows before any keyword is typed.
        assertEquals(4, names(view.rv(R.id.mRL)).size)

        // Typing alone filters the list, with no button press; the settle lets the list update.
        view.findViewById<EditText>(R.id.etKeyword).setText("坚果")
        settle()
        assertEquals(listOf("坚果礼盒 1.5kg"), names(view.rv(R.id.mRL)))
        // Leaving and reopening search, then leaving again, must land back on MainFragment.
        view.tap(R.id.toolbar_back)
        homeView().tap(R.id.llSearch)
        shown().requireView().tap(R.id.toolbar_back)
        assertTrue(shown() is MainFragment)
    }

    @Test
    fun goodsDetailShowsTheGoodsAndSharesItsLink() {
        authorize(10001)
        val home = home()
        // Taken before the tap so the event posted when the detail opens can be read afterwards.
        val events = (shown() as MainFragment).eventViewModel
        home.rv(R.id.rlGoods).tapRow(2)
        val info = shown() as GoodsInfoFragment
        assertEquals("坚果礼盒 1.5kg", info.requireView().text(R.id.tvInfo))
        assertEquals("change", events.updateTask.value)

        info.requireView().tap(R.id.toShare)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text is the goods name, a newline, then the goods link carrying the user's
        // uid.
        assertEquals("坚果礼盒 1.5kg\nhttp://app.shop.example/goods/P7vNc1RwHs6K?uid=10001", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pastedShopLinkShowsItsRebate() {
        // Grid entry 3 opens the shopping-rebate page.
        home().rv(R.id.rlAction).tapRow(3)
        val view = shown().also { assertTrue(it is ShoppingRebateFragment) }.requireView()
        assertTrue(view.text(R.id.tvListString).startsWith("复制淘宝"))
        val clipboard = App.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has leading and trailing spaces; the lookup below still has to find the goods.
        clipboard.setPrimaryClip(ClipData.newPlainText("", " https://mobile.yangkeduo.com/goods.html?goods_sign=Q2mLs8TfXc4W "))
        view.findViewById<View>(R.id.tvCopy).performLongClick()
        view.tap(R.id.tvBuy)

        val dialog = dialog()
        assertEquals("运动休闲鞋 男女同款", dialog.text(R.id.tvTitle))
        assertEquals("￥89.00", dialog.text(R.id.tvPrice))
        // ivShare copies the user's link to the clipboard, and ivCancel opens the same link as a
        // started activity.
        dialog.tap(R.id.ivShare)
        assertEquals("http://app.shop.example/goods/Q2mLs8TfXc4W?uid=10001", clipboard.primaryClip!!.getItemAt(0).text)
        dialog.tap(R.id.ivCancel)
        assertEquals("http://app.shop.example/goods/Q2mLs8TfXc4W?uid=10001", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun signInWatchesTheVideoAndPaysOnceADay() {
        // The backend is started before the seed is read, the same order authorize uses.
        backend.BackendServer.start()
        val switches = store<JsonObject>("switches")
        // Only this test runs with loginswitch 200; the finally block sets it back to "1".
        switches.addProperty("loginswitch", "200")
        try {
            val home = home("seed-token-10003")
            home.tap(R.id.ivSign)
            // A real 700 ms wait comes before settle after each sign-in tap.
            Thread.sleep(700)
            settle()
            assertEquals("已签到1天", dialog().text(R.id.tvDay))
            assertEquals("签到成功，获得0.10元", dialog().text(R.id.content))

            // A second sign-in on the same day shows a toast instead of the dialog.
            home.tap(R.id.ivSign)
            Thread.sleep(700)
            settle()
            assertEquals("今日已签到", toast)
        } finally {
            switches.addProperty("loginswitch", "1")
        }
    }

    @Test
    fun giftNoticeOpensTheNewcomerGiftList() {
        authorize(10001)
        home().tap(R.id.llText)
        // The notice opens a dialog; its imgAction leads to the gift list.
        dialog().tap(R.id.imgAction)
        val view = shown().requireView()
        assertEquals("新人礼包", view.text(R.id.toolbar_title))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvIsNew).visibility)
        assertEquals(4, names(view.rv(R.id.mRL)).size)
    }

    @Test
    fun loadMoreAppendsTheSameListAndRefreshOrANewKeywordStartsOver() {
        authorize(10001)
        val goods = store<JsonArray>("goods")
        // Twenty copies of goods[1] with their own goods_sign, names 商品1 to 商品20, and gtypes 0 and
        // 5.
        val filler = (1..20).map { n -> goods[1].deepCopy().asJsonObject.apply {
            addProperty("goods_sign", "filler$n"); addProperty("goods_name", "商品$n")
            add("gtypes", JsonArray().apply { add(0); add(5) })
        } }
        filler.forEach { goods.add(it) }
        try {
            // Opens the first feed row and goes back before the feed is checked.
            home().rv(R.id.rlGoods).tapRow(0)
            shown().requireView().tap(R.id.ivBack)
            val home = homeView()
            val feed = home.rv(R.id.rlGoods)
            // The first page holds 21 goods.
            assertEquals(21, (feed.adapter as HomeGoodsListAdapter).data.size)
            scrollToEnd(feed)
            // Scrolling to the end appends exactly two more goods, 商品19 and 商品20, after the first
            // 21.
            assertEquals(listOf("商品19", "商品20"), (feed.adapter as HomeGoodsListAdapter).data.drop(21).map { it.goods_name })
            // Paging the feed leaves the daily list at two rows.
            assertEquals(2, names(home.rv(R.id.rlGoodsDay)).size)

            home.rv(R.id.rlAction).tapRow(0)
            shown().requireView().rv(R.id.mRL).tapRow(0)
            shown().requireView().tap(R.id.ivBack)
            val rows = shown().requireView().rv(R.id.mRL)
            scrollToEnd(rows)
            // The list from grid entry 0 grows to 22 after scrolling to its end.
            assertEquals(22, (rows.adapter as HomeGoodsListAdapter).data.size)
            // Calls the private refresh listener directly, as a pull gesture would; setRefreshing
            // alone does not call it.
            val refresh = shown().requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            settle()
            // Refresh drops the appended goods and starts over at 21.
            assertEquals(21, (rows.adapter as HomeGoodsListAdapter).data.size)

            shown().requireView().tap(R.id.toolbar_back)
            homeView().tap(R.id.llSearch)
            val found = shown().requireView().rv(R.id.mRL)
            // Scrolls first so there is paged data for the new keyword to replace.
            scrollToEnd(found)
            shown().requireView().findViewById<EditText>(R.id.etKeyword).setText("商品1")
            settle()
            // 商品1 matches 商品1 and 商品10 to 商品19, which is 11 goods; 商品20 does not contain 商品1.
            assertEquals(11, (found.adapter as HomeGoodsListAdapter).data.size)
        } finally {
            // Removes the fillers so the goods seed is as it was for other tests.
            filler.forEach { goods.remove(it) }
        }
    }

    /** Scrolls [rv] to its last row, as a person flicking down, so load-more fires. */
    private fun scrollToEnd(rv: RecyclerView) {
        // Settles before and after the jump, with nextTap on both sides, so load-more sees a
        // finished layout.
        nextTap()
        settle()
        // Precondition: the list is not empty; an empty adapter would give position -1.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        settle()
        nextTap()
        settle()
    }

    @Test
    fun delistedGoodsCannotBeShared() {
        authorize(10001)
        val home = home()
        val goods = store<JsonArray>("goods")
        // The test treats goods[3] as the entry behind feed row 2.
        val nuts = goods[3]
        try {
            // Removed before the detail opens, so sharing finds no goods info.
            goods.remove(nuts)
            home.rv(R.id.rlGoods).tapRow(2)
            shown().requireView().tap(R.id.toShare)
            assertEquals("暂无商品信息", toast)

            // Put back so the detail loads, then removed again before sharing. The missing-link
            // toast is the one expected.
            goods.add(nuts)
            shown().requireView().tap(R.id.ivBack)
            homeView().rv(R.id.rlGoods).tapRow(2)
            goods.remove(nuts)
            shown().requireView().tap(R.id.toShare)
            assertEquals("暂无商品商品链接", toast)
        } finally {
            // Adds the entry only when absent, so it is never listed twice.
            if (!goods.contains(nuts)) goods.add(nuts)
        }
    }

    @Test
    fun shoppingRebateRefusesMissingOrUnknownLinks() {
        home().rv(R.id.rlAction).tapRow(3)
        val view = shown().requireView()
        val clipboard = App.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A blank clip pasted by long press gives the no-content toast.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "  "))
        view.findViewById<View>(R.id.tvCopy).performLongClick()
        assertEquals("暂无内容", toast)
        // An empty field on buy asks for a correct link; an unknown link gives the no-rebate
        // toast.
        view.tap(R.id.tvBuy)
        assertEquals("请复制正确的购物链接", toast)
        view.findViewById<EditText>(R.id.tvCopy).setText("https://item.example/unknown")
        view.tap(R.id.tvBuy)
        assertEquals("暂无返利数据,请更换链接", toast)

        // label1 opens the tutorial page as a started activity.
        view.tap(R.id.label1)
        assertEquals("http://app.shop.example/home/login/jiaocheng", shadowOf(activity).nextStartedActivity.dataString)
        view.tap(R.id.callServer)
        // callServer shows a dialog whose content's first child is an ImgDialog.
        assertTrue((dialog() as ViewGroup).getChildAt(0) is ImgDialog)
    }
}
