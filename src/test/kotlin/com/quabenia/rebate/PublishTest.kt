/*
 * Walks a publisher through the release flow on seeded accounts: the hub reached from the me page,
 * the category screen, the publish form with its validation order, the paid release, and the
 * manager's status lists. openHub logs in, selects the me tab and taps the hub row; from the hub,
 * toReleaseTask opens the category screen and openForm continues to a filled-in form. release
 * clears the toast record before tapping, so a null result means no check failed. act drives a row
 * action and the confirm dialog it opens. Balances are compared as BigDecimal so the expected
 * deduction matches exactly.
 */
package com.quabenia.rebate

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.quabenia.rebate.TestSupport.nextTap
import com.quabenia.rebate.TestSupport.settle
import com.quabenia.rebate.TestSupport.shownFragment
import com.quabenia.rebate.TestSupport.touch
import com.quabenia.rebate.ui.activity.MainActivity
import com.quabenia.rebate.ui.adapter.img.ImgAdapter
import com.quabenia.rebate.ui.fragment.main.MainFragment
import com.quabenia.rebate.ui.fragment.main.MeFragment
import com.quabenia.rebate.ui.fragment.mine.ReleaseManagementFragment
import com.quabenia.rebate.ui.fragment.releasetask.ConfigurationTaskFragment
import com.quabenia.rebate.ui.fragment.releasetask.ReleaseTaskFragment
import com.quabenia.rebate.ui.fragment.releasetask.ReleaseTaskMainFragment
import com.quabenia.rebate.ui.fragment.releasetask.ReleaseTaskManagerFragment
import com.quabenia.rebate.ui.fragment.releasetask.ReleaseTaskRtFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** The publisher's hub, the publish form and the published tasks. */
@RunWith(RobolectricTestRunner::class)
class PublishTest {
    /**
     * Set by openHub, which every test calls first.
     */
    private lateinit var activity: MainActivity

    /**
     * Calls nextTap before performClick and settle after it, so the click's handler and the work
     * it queues have run before the next check.
     */
    private fun tap(v: View) {
        nextTap()
        v.performClick()
        settle()
    }

    /** The view showing [text] under this one, or null. */
    private fun View.withText(text: String): View? = when {
        // Matches the exact text and returns the TextView itself, not a clickable ancestor;
        // callers that need the row take its parent.
        this is TextView && this.text.toString() == text -> this
        // Searches children depth-first and returns the first match found, or null.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The list row showing [text]. */
    private fun RecyclerView.row(text: String): View? = (0 until childCount).map { getChildAt(it) }.find { it.withText(text) != null }

    /** Signs in as [token] and taps 发布管理 on the me page. */
    private fun openHub(token: String): ReleaseTaskMainFragment {
        TestSupport.login(token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Right after startup the shown fragment must be MainFragment; the cast fails the test
        // otherwise.
        val main = activity.shownFragment() as MainFragment
        main.requireView().findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = R.id.menu_me
        settle()
        val me = main.childFragmentManager.fragments.first { it is MeFragment }
        // The label's direct parent is the clickable row, so the tap goes to the parent.
        tap(me.requireView().withText("发布管理")!!.parent as View)
        return activity.shownFragment() as ReleaseTaskMainFragment
    }

    /**
     * Strips the label prefix and unit suffix; BigDecimal keeps the decimal digits exactly, so a
     * deduction of 4 can be checked without floating-point error.
     */
    private fun balance(hub: ReleaseTaskMainFragment) = BigDecimal(hub.mDatabind.tvMoney.text.toString().removePrefix("余额：").removeSuffix("元"))

    /** Taps the category [category] on the category screen, then picks the operation type [type] on the form. */
    private fun openForm(category: String, type: String): ReleaseTaskFragment {
        // Picking a category pushes ReleaseTaskFragment. toConfiguration opens
        // ConfigurationTaskFragment, and picking a type there returns to the form, so the shown
        // fragment is cast to ReleaseTaskFragment again.
        tap((activity.shownFragment() as ReleaseTaskRtFragment).mDatabind.recyclerView.row(category)!!)
        tap((activity.shownFragment() as ReleaseTaskFragment).requireView().findViewById(R.id.toConfiguration))
        tap((activity.shownFragment() as ConfigurationTaskFragment).mDatabind.recyclerView.row(type)!!)
        return activity.shownFragment() as ReleaseTaskFragment
    }

    private fun ReleaseTaskFragment.set(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    /** Taps 立即发布 and returns the toast it shows. */
    private fun ReleaseTaskFragment.release(): String? {
        // Clearing the toast record first means null comes back when this tap shows no toast,
        // which is how a form that passes every check is detected.
        ShadowToast.reset()
        tap(requireView().findViewById(R.id.releaseTask))
        return ShadowToast.getTextOfLatestToast()
    }

    /** Taps the add tile of the example images and returns a picture from the picker. */
    private fun ReleaseTaskFragment.addImage() {
        // The add tile is the first child of the ImgAdapter's header layout. The picker's result
        // is then delivered straight to PictureSelectionConfig.listener, as if one picture had
        // been chosen.
        tap((requireView().findViewById<RecyclerView>(R.id.choseRecyclerView).adapter as ImgAdapter).headerLayout!!.getChildAt(0))
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = "http://app.rebate.example/uploads/c1.png" }))
        settle()
    }

    /** Taps the status title [tab] on 任务管理 and returns its list. */
    private fun ReleaseTaskManagerFragment.tab(tab: String): RecyclerView {
        // Status titles are reached with touch rather than performClick; the returned list is the
        // one shared by all status tabs.
        touch(mDatabind.titleRecyclerView.withText(tab)!!)
        return mDatabind.recyclerView
    }

    /** Taps [action] in the row of [title], then the confirm button of the dialog it opens (after typing [input]). */
    private fun RecyclerView.act(title: String, action: Int, input: String? = null) {
        tap(row(title)!!.findViewById(action))
        // The latest dialog is the one the action just opened. Text is typed into its tvMsg field
        // only when input is given; actions whose dialog only asks for confirmation pass none.
        val dialog = ShadowDialog.getLatestDialog()
        input?.let { dialog.findViewById<EditText>(R.id.tvMsg).setText(it) }
        tap(dialog.findViewById(R.id.ivSure))
    }

    @Test
    fun mePageOpensTheHubWithBalanceServiceAndInstructions() {
        val hub = openHub("seed-token-10001")
        assertTrue(hub.mDatabind.tvService.text.contains("rebate_service"))
        assertTrue(balance(hub) > BigDecimal.ZERO)
        assertNotNull(hub.mDatabind.recyclerView.withText("发布须知"))
        tap(hub.requireView().findViewById(R.id.toRewardRecord))
        assertTrue(activity.shownFragment() is ReleaseManagementFragment)
        nextTap()
        // Back goes through the dispatcher with nextTap first and settle after, as taps do.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        tap(activity.findViewById(R.id.toReleaseTask))
        val rt = activity.shownFragment() as ReleaseTaskRtFragment
        assertTrue(rt.mDatabind.tvRules.text.startsWith("发布的任务须与所选类目相符。"))
        // The category screen must offer four categories.
        assertEquals(4, rt.mDatabind.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun theFormChecksItsFieldsInOrder() {
        openHub("seed-token-10002")
        tap(activity.findViewById(R.id.toReleaseTask))
        tap((activity.shownFragment() as ReleaseTaskRtFragment).mDatabind.recyclerView.row("关注公众号")!!)
        // Before an operation type is chosen, release fails on that check first.
        assertEquals("请选择操作配置方式", (activity.shownFragment() as ReleaseTaskFragment).release())
        nextTap()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val form = openForm("关注公众号", "打开链接")
        assertEquals("发布关注公众号任务", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("打开链接", form.requireView().findViewById<TextView>(R.id.toConfiguration).text.toString())
        // Clears all four fields so the first check reached is the title.
        listOf(R.id.etTitle, R.id.etTaskInfo, R.id.etNewPrice, R.id.etNewNum).forEach { form.set(it, "") }
        assertEquals("请输入标题", form.release())
        // Each triple fills one field and expects the toast of the next failing check, so the list
        // fixes the order. A price of 0.1 is below the minimum and 0.3 passes; a count of 5 is
        // below the minimum and 10 passes; the images check comes last.
        for ((field, text, toast) in listOf(
            Triple(R.id.etTitle, "关注领红包", "请输入链接"),
            Triple(R.id.etUrl, "ftp://a.example", "请输入以http开头的正确链接地址"),
            Triple(R.id.etUrl, "http://a.example", "请输入任务简介"),
            Triple(R.id.etTaskInfo, "关注后截图", "请输入任务单价"),
            Triple(R.id.etNewPrice, "0.1", "请输入的任务单价不能低于最低单价"),
            Triple(R.id.etNewPrice, "0.3", "请输入任务数量"),
            Triple(R.id.etNewNum, "5", "输入的任务数量不能低于最低数量"),
            Triple(R.id.etNewNum, "10", "请输入示例图片")
        )) {
            form.set(field, text)
            assertEquals(toast, form.release())
        }
        nextTap()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // For the download category, the first failing check on a new form is the package name.
        assertEquals("请输入包名", openForm("下载APP", "下载安装").release())
    }

    @Test
    fun aPublishedTaskIsPaidFromTheBalanceAndListed() {
        val hub = openHub("seed-token-10002")
        val before = balance(hub)
        tap(hub.requireView().findViewById(R.id.toReleaseTask))
        val form = openForm("拼多多助力", "打开链接")
        // nanoTime makes the title unique, so row(title) finds this task and no other.
        val title = "助力测试${System.nanoTime()}"
        form.set(R.id.etTitle, title)
        form.set(R.id.etUrl, "http://a.example/help")
        form.set(R.id.etNewPrice, "0.5")
        form.set(R.id.etNewNum, "10")
        form.addImage()
        // Null means no toast: every check passed, and a confirm dialog opened instead.
        assertNull(form.release())
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog states the cost and the number of copies; the same 4 is later checked as
        // taken from the balance.
        assertEquals("是否确定花费4.0元，发布10份任务", dialog.findViewById<TextView>(R.id.tvMsg).text.toString())
        tap(dialog.findViewById(R.id.ivSure))
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.shownFragment() is ReleaseTaskRtFragment)

        nextTap()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val back = activity.shownFragment() as ReleaseTaskMainFragment
        // compareTo rather than equals, because BigDecimal.equals also compares scale: 10.0 and
        // 10.00 are unequal.
        assertEquals(0, (before - BigDecimal("4")).compareTo(balance(back)))
        tap(back.requireView().findViewById(R.id.toTaskManager))
        val list = (activity.shownFragment() as ReleaseTaskManagerFragment).tab("上线中")
        assertEquals("10 份", (list.row(title)!!.findViewById<TextView>(R.id.tvNum)).text.toString())
    }

    @Test
    fun theManagerListAddsCopiesPausesResumesAndTakesOffline() {
        val title = "管理测试${System.nanoTime()}"
        // Creates the task by a direct post to the release endpoint, so this test skips the form;
        // the unique title identifies its row.
        post("http://app.tasks.example/home/task/releaseTask", "token" to "seed-token-10002", "first_id" to "1",
            "secend_id" to "1", "title" to title, "link" to "http://a.example", "unit_price" to "0.3", "num" to "10",
            "type" to "1", "end_time" to "2099-01-01 00:00:00")
        tap(openHub("seed-token-10002").requireView().findViewById(R.id.toTaskManager))
        val manager = activity.shownFragment() as ReleaseTaskManagerFragment
        var list = manager.tab("上线中")
        // An empty count is refused; a count of 2 then raises 10 copies to 12.
        list.act(title, R.id.tvAction1, "")
        assertEquals("请输入正确的份数", ShadowToast.getTextOfLatestToast())
        list.act(title, R.id.tvAction1, "2")
        assertEquals("增加份数成功", ShadowToast.getTextOfLatestToast())
        assertEquals("12 份", list.row(title)!!.findViewById<TextView>(R.id.tvNum).text.toString())

        // tvAction3 pauses a live task, which leaves the live list. Under the paused status the
        // same button reads as continue and resumes the task. tvAction2 takes the task offline.
        list.act(title, R.id.tvAction3)
        // The row must be gone from the same RecyclerView, so the list has been reloaded after the
        // action.
        assertNull(list.row(title))
        list = manager.tab("已暂停")
        assertEquals("继续任务", list.row(title)!!.findViewById<TextView>(R.id.tvAction3).text.toString())
        list.act(title, R.id.tvAction3)
        assertNull(list.row(title))
        list = manager.tab("上线中")
        list.act(title, R.id.tvAction2)
        assertNull(list.row(title))
        assertNotNull(manager.tab("已下线").row(title))
    }
}
