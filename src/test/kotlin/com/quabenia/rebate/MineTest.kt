/*
 * Drives the signed-in app through Robolectric to check the me page (tab 4), the invite tab (tab
 * 3) and each screen they lead to, with the seeded account chosen by token. Every test calls start
 * first; all other helpers read the activity it leaves behind. Views are found by walking the view
 * tree for a text or content description. Every tap goes through click, which calls nextTap before
 * performClick and settle after it. up navigates back from whichever fragment is shown. Lists are
 * laid out on a fixed tall frame before they are read, so that their rows are bound.
 */
package com.quabenia.rebate

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.quabenia.rebate.TestSupport.nextTap
import com.quabenia.rebate.TestSupport.settle
import com.quabenia.rebate.TestSupport.shownFragment
import com.quabenia.rebate.ui.activity.MainActivity
import com.quabenia.rebate.ui.fragment.account.BindingPhoneFragment
import com.quabenia.rebate.ui.fragment.account.ServiceFragment
import com.quabenia.rebate.ui.fragment.main.MainFragment
import com.quabenia.rebate.ui.fragment.mine.AboutUsFragment
import com.quabenia.rebate.ui.fragment.mine.IncomeDetailsFragment
import com.quabenia.rebate.ui.fragment.mine.QAFragment
import com.quabenia.rebate.ui.fragment.mine.RebateOrderFragment
import com.quabenia.rebate.ui.fragment.mine.TalentFragment
import com.quabenia.rebate.ui.fragment.mine.TudiLogFragment
import com.quabenia.rebate.ui.fragment.mine.withdrawal.WithdrawalDetailsFragment
import com.quabenia.rebate.ui.fragment.mine.withdrawal.WithdrawalFragment
import com.quabenia.rebate.ui.fragment.shopping.ShoppingRebateFragment
import com.quabenia.rebate.ui.fragment.task.RulesFragment
import com.quabenia.rebate.util.CacheUtil
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The me page (tab 4), the invite tab (tab 3) and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Set only by start, so any helper used before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun start(token: String) {
        TestSupport.login(token)
        // setup() takes the activity through create, start, resume and its first layout; settle
        // then lets the work queued by that startup finish before any view is read.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    /**
     * Looked up again on every call instead of being kept in a field, so each helper reads the
     * MainFragment that is attached now; first throws NoSuchElementException if the child
     * fragments hold none.
     */
    private fun main() = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments
        .first { it is MainFragment } as MainFragment

    /** Selects the bottom menu item and returns the page it shows. */
    private fun tab(item: Int, page: Int): View {
        // Setting selectedItemId runs the bar's selection handling as a user tap would; the tests
        // pair menu_me with page 4 and menu_game with page 3.
        main().requireView().findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = item
        settle()
        // The tests call tab again after every return from a sub-screen, so they read the page's
        // current view rather than one captured before navigating away.
        return main().fragments[page].requireView()
    }

    /**
     * Lets the tests check which page a tap on the me page switched the main pager to, for example
     * 3 after the invite row.
     */
    private fun pager() = main().requireView().findViewById<ViewPager2>(R.id.main_viewpager).currentItem
    private fun shown(): Fragment = activity.shownFragment()
    private fun screen() = shown().requireView()
    private fun up() {
        // Pops one destination from the nav controller that owns the shown fragment; settle lets
        // that finish, so shown() then returns the previous screen.
        NavHostFragment.findNavController(shown()).navigateUp()
        settle()
    }

    /**
     * Depth-first, pre-order: the view itself, then each child's subtree in child order. A layout
     * holding a TextView and a nested layout with one ImageView gives four views.
     */
    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else listOf()

    private fun View.texts() = all().filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the clickable view that holds the text or description [label]. */
    private fun tap(root: View, label: String) {
        // maxBy on the boolean prefers a match that has its own click listener, because true ranks
        // above false; if none has one, the first match is kept. With no match at all, maxBy
        // throws NoSuchElementException.
        var v = root.all().filter { (it as? TextView)?.text?.toString() == label || it.contentDescription == label }
            .maxBy { it.hasOnClickListeners() }
        // Labels are often plain TextViews inside a clickable row, so this climbs to the nearest
        // ancestor that has a listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    /**
     * Every click in this class goes through here, so the handler and the work it queues have
     * finished before the next assertion.
     */
    private fun click(v: View) {
        nextTap()
        v.performClick()
        settle()
    }

    /**
     * Sets the text directly, without focus or a click, on the screen that is currently shown.
     */
    private fun type(id: Int, text: String) = screen().findViewById<EditText>(id).setText(text)
    /**
     * Returns the latest toast of the whole test, or null if none was shown; a tap that shows no
     * toast leaves the previous text in place.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Lays the list out on a tall screen, so its rows exist. */
    private fun RecyclerView.laidOut() = apply {
        // Measures exactly 1080 by 5000 px and lays the list out at that size, so its adapter
        // binds every row that fits in 5000 px and the rows can be read or clicked.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }

    /**
     * Reads the text of every TextView under the list on the shown screen, after laying the list
     * out.
     */
    private fun rows(id: Int) = screen().findViewById<RecyclerView>(id).laidOut().texts()

    @Test
    fun meShowsTheUserAndItsRowsOpenTheirScreens() {
        start("seed-token-10001")
        val me = tab(R.id.menu_me, 4)
        assertTrue(me.texts().containsAll(listOf("小明", "138****0001")))
        assertTrue(me.texts().any { it.endsWith("会员") })
        // Maps each row label to the fragment class it must open; both agreement rows open
        // ServiceFragment. The phone-number label opens the binding screen.
        mapOf(
            "138****0001" to BindingPhoneFragment::class, "提现" to WithdrawalFragment::class,
            "收益明细" to IncomeDetailsFragment::class, "返利订单" to RebateOrderFragment::class,
            "佣金达人" to TalentFragment::class, "购物返利" to ShoppingRebateFragment::class,
            "常见问题" to QAFragment::class, "关于我们" to AboutUsFragment::class,
            "服务协议" to ServiceFragment::class, "隐私政策" to ServiceFragment::class
        ).forEach { (label, screen) ->
            tap(tab(R.id.menu_me, 4), label)
            // The label is the failure message, so a failing pass names the row that opened the
            // wrong screen.
            assertEquals(label, screen, shown()::class)
            // Captured before up, so the fragment can still be inspected after it has left the
            // screen.
            val closed = shown()
            up()
            // a closed list keeps no observer on its data
            listOfNotNull((closed as? RebateOrderFragment)?.mViewModel?.dataList, (closed as? IncomeDetailsFragment)?.mViewModel?.incomeList)
                .forEach { assertFalse(label, it.hasObservers()) }
        }
        // These two rows switch the main pager instead of pushing a screen: the invite row moves
        // to page 3 and the invite-code row to page 1.
        tap(tab(R.id.menu_me, 4), "邀请好友")
        assertEquals(3, pager())
        tap(tab(R.id.menu_me, 4), "我的邀请码")
        assertEquals(1, pager())
    }

    @Test
    fun meShowsTheLevelRulesAndTheServiceImage() {
        start("seed-token-10001")
        val me = tab(R.id.menu_me, 4)
        tap(me, "等级说明")
        // getLatestDialog returns the most recently created dialog, which is the one this tap
        // opened.
        val level = ShadowDialog.getLatestDialog()
        assertEquals("等级说明", level.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(level.findViewById<TextView>(R.id.tvMsg).text.contains("白银会员"))
        tap(me, "联系客服")
        // A lambda, so each call rescans every dialog shown so far; dismissed dialogs drop out
        // through isShowing, and only those holding iVShopping are counted.
        val images = { ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.iVShopping) != null } }
        assertEquals(1, images().size)
        // After the dismissal, the trip to About us and back checks that returning to the me page
        // does not show the image dialog again.
        images()[0].dismiss()
        tap(tab(R.id.menu_me, 4), "关于我们")
        up()
        assertEquals(0, images().size)
    }

    @Test
    fun withdrawingWithoutAPhoneAsksToBindOneAndBannerPagesLeadOn() {
        // Adds two banner entries before login, so that the banner has pages at positions beyond
        // the seeded ones; the finally block removes them whatever the outcome.
        val banners = seed()["banners"] as JsonArray
        val added = listOf("http://app.rebate.example/uploads/home_banner3.png", "http://app.rebate.example/uploads/home_banner4.png")
        added.forEach { banners.add(it) }
        try {
            start("seed-token-10003")
            val me = tab(R.id.menu_me, 4)
            tap(me, "提现")
            // This account has no bound phone, so withdrawing shows this toast and opens
            // BindingPhoneFragment instead of the withdrawal form.
            assertEquals("提现需要绑定手机号", toast())
            assertTrue(shown() is BindingPhoneFragment)
            up()

            // The casts rely on the banner's first child being a ViewPager2 and, below, on that
            // pager's first child being its RecyclerView.
            val banner = tab(R.id.menu_me, 4).findViewById<BannerViewPager<*, *>>(R.id.banner_view).getChildAt(0) as ViewPager2
            fun page(n: Int) {
                // With smoothScroll false the pager jumps without animation; laying the list out
                // then binds page n, so findViewHolderForAdapterPosition finds it, and !! fails
                // the test if it does not.
                banner.setCurrentItem(n, false)
                settle()
                click((banner.getChildAt(0) as RecyclerView).laidOut().findViewHolderForAdapterPosition(n)!!.itemView)
            }
            // Banner page 3 must lead to the same bind-phone path as the withdraw row, and page 1
            // to the invite tab.
            page(3)
            assertEquals("提现需要绑定手机号", toast())
            assertTrue(shown() is BindingPhoneFragment)
            up()
            page(1)
            assertEquals(3, pager())
        } finally {
            // JsonArray.remove(JsonElement) drops the first equal element, so each added URL is
            // removed once and the seeded banners stay.
            added.forEach { banners.remove(com.google.gson.JsonPrimitive(it)) }
        }
    }

    @Test
    fun inviteTabShowsTheCodeCopiesTheLinkAndShares() {
        start("seed-token-10001")
        val share = tab(R.id.menu_game, 3)
        assertEquals("10001", share.findViewById<TextView>(R.id.tvCode).text.toString())
        click(share.findViewById(R.id.tvUrl))
        assertEquals("复制成功", toast())
        // The copy is checked through the system clipboard: the first item of the primary clip
        // must equal CacheUtil.url.
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(CacheUtil.url, clip.toString())
        tap(share, "分享给好友")
        // nextStartedActivity takes the next intent the activity started, so the share intent is
        // checked without any app receiving it.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("邀请码：10001"))
    }

    @Test
    fun inviteRulesComeFromTheServer() {
        start("seed-token-10001")
        tap(tab(R.id.menu_game, 3), "邀请规则")
        assertTrue(shown() is RulesFragment)
        assertTrue(screen().texts().any { it.contains("好友填写您的邀请码即成为您的徒弟") })
    }

    @Test
    fun aDiscipleRowOpensWhatTheyEarnedYou() {
        start("seed-token-10001")
        val share = tab(R.id.menu_game, 3)
        // Laid out once here; the same laid-out list is then searched by tap.
        val list = share.findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        assertTrue(list.texts().contains("小红"))
        tap(list, "小红")
        assertTrue(shown() is TudiLogFragment)
        // The screen that opens must list an amount containing 0.05 for that row.
        assertTrue(rows(R.id.recyclerView).any { it.contains("0.05") })
    }

    @Test
    fun incomeDetailsListTheIncome() {
        start("seed-token-10001")
        tap(tab(R.id.menu_me, 4), "收益明细")
        val rows = rows(R.id.recyclerView)
        assertTrue(rows.contains("完成任务:关注公众号领红包"))
    }

    @Test
    fun rebateOrdersArePerPlatform() {
        start("seed-token-10001")
        tap(tab(R.id.menu_me, 4), "返利订单")
        // The list first shows the default platform; after tapping jd it is reread and must hold
        // only that platform's orders.
        assertTrue(rows(R.id.recyclerview).contains("家用抽纸 24包整箱"))
        click(screen().findViewById(R.id.jd))
        val jd = rows(R.id.recyclerview)
        assertTrue(jd.contains("京东自营 保温杯 500ml"))
        assertFalse(jd.contains("家用抽纸 24包整箱"))
        click(screen().findViewById(R.id.toVideo))
        // toVideo opens its target by starting an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun claimingAnOrderNeedsItsNumberAndBindsItOnce() {
        start("seed-token-10002")
        tap(tab(R.id.menu_me, 4), "返利订单")
        click(screen().findViewById(R.id.getRebate))
        // Claiming with an empty order field stops at this toast.
        assertEquals("请输入订单号", toast())
        type(R.id.etOid, "240308-100000004")
        click(screen().findViewById(R.id.getRebate))
        // A successful claim clears the field; the claimed order then appears in the jd list.
        assertEquals("", screen().findViewById<EditText>(R.id.etOid).text.toString())
        click(screen().findViewById(R.id.jd))
        assertTrue(rows(R.id.recyclerview).contains("京东自营 洗衣凝珠 52颗"))
        type(R.id.etOid, "240308-100000004")
        click(screen().findViewById(R.id.getRebate))
        // Claiming the same number again is refused with this toast.
        assertEquals("该订单已绑定", toast())
    }

    @Test
    fun withdrawalChecksItsInputAndTheBalance() {
        start("seed-token-10001")
        tap(tab(R.id.menu_me, 4), "提现")
        val balance = screen().findViewById<TextView>(R.id.tvBalance).text.toString()
        // Strips the label prefix and the unit suffix to leave the number: a label reading prefix,
        // then 12.50, then the suffix gives "12.50", which must parse to more than zero.
        val money = balance.removePrefix("可提现余额：").removeSuffix("元")
        assertTrue(money.toDouble() > 0)
        val withdraw = { click(screen().findViewById(R.id.withdrawal)) }
        // The checks run in a fixed order: name, account, amount present, amount above zero, then
        // amount within balance. Each step fills the previous field so that the next check is
        // reached.
        type(R.id.etAlName, "")
        withdraw()
        assertEquals("请输入支付宝认证姓名", toast())
        type(R.id.etAlName, "张三")
        type(R.id.etAlId, "")
        withdraw()
        assertEquals("请输入支付宝账号", toast())
        type(R.id.etAlId, "zhangsan@example.com")
        type(R.id.etMoney, "")
        withdraw()
        assertEquals("请输入金额", toast())
        type(R.id.etMoney, "0")
        withdraw()
        assertEquals("请输入正确的金额", toast())
        // allMoney must fill the amount with exactly the balance string parsed above.
        click(screen().findViewById(R.id.allMoney))
        assertEquals(money, screen().findViewById<EditText>(R.id.etMoney).text.toString())
        type(R.id.etMoney, "99999")
        withdraw()
        assertEquals("余额不足", toast())
        // A refused withdrawal keeps the form on screen.
        assertTrue(shown() is WithdrawalFragment)
    }

    @Test
    fun aWithdrawalIsPaidAndLogged() {
        start("seed-token-10002")
        tap(tab(R.id.menu_me, 4), "提现")
        type(R.id.etAlName, "王五")
        type(R.id.etAlId, "wangwu@example.com")
        type(R.id.etMoney, "0.30")
        click(screen().findViewById(R.id.withdrawal))
        assertEquals("提现成功", toast())
        // A successful withdrawal leaves the form and returns to the main screen.
        assertTrue(shown() is MainFragment)
        tap(tab(R.id.menu_me, 4), "提现")
        // Reopening the form shows the account name from the last withdrawal already filled in.
        assertEquals("王五", screen().findViewById<EditText>(R.id.etAlName).text.toString())
        click(screen().findViewById(R.id.toDeatails))
        assertTrue(shown() is WithdrawalDetailsFragment)
        assertTrue(rows(R.id.recyclerView).any { it.contains("0.30") })
    }

    @Test
    fun talentRanksTheEarners() {
        start("seed-token-10001")
        tap(tab(R.id.menu_me, 4), "佣金达人")
        assertTrue(rows(R.id.mRecyclerView).contains("小明"))
    }

    @Test
    fun faqOpensTheChosenSection() {
        start("seed-token-10001")
        tap(tab(R.id.menu_me, 4), "常见问题")
        // action4 selects one section; the list must hold that section's entries and not a
        // question from another section.
        click(screen().findViewById(R.id.action4))
        val open = rows(R.id.recyclerview)
        assertTrue(open.containsAll(listOf("提现问题", "提现多久到账？", "新手问题")))
        assertFalse(open.contains("怎样开始赚钱？"))
    }

    @Test
    fun aboutUsComesFromTheServer() {
        start("seed-token-10001")
        tap(tab(R.id.menu_me, 4), "关于我们")
        assertTrue(screen().findViewById<TextView>(R.id.tvAboutUs).text.contains("任务悬赏与购物返利平台"))
    }
}
