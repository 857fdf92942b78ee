/*
 * Drives MainActivity under Robolectric through the bounty-task flows: a worker opens, starts and
 * hands in a task, a worker cancels a taken task, a publisher approves or rejects submissions, and
 * a user follows goods links to web pages. Each test signs in through start. It then reaches
 * screens by tapping as a user would (openFromHub, tapRow) or by navigating directly (openTask).
 * Server state is set up and checked with post calls, so assertions compare what the UI shows with
 * the records the server returns for the same token. The view helpers look everything up in the
 * fragment shown at that moment, so they stay correct after each navigation.
 */
package com.quabenia.rebate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.luck.picture.lib.config.PictureSelectionConfig
import com.lzy.okgo.OkGo
import com.luck.picture.lib.entity.LocalMedia
import com.quabenia.rebate.TestSupport.nextTap
import com.quabenia.rebate.TestSupport.settle
import com.quabenia.rebate.TestSupport.shownFragment
import com.quabenia.rebate.TestSupport.touch
import com.quabenia.rebate.ui.activity.MainActivity
import com.quabenia.rebate.ui.adapter.img.ImgOnLongAdapter
import com.quabenia.rebate.ui.adapter.mine.MeTaskListAdapter
import com.quabenia.rebate.ui.adapter.releaseTask.AuditManagementAdapter
import com.quabenia.rebate.ui.fragment.goods.GoodsInfoFragment
import com.quabenia.rebate.ui.fragment.main.MainFragment
import com.quabenia.rebate.ui.fragment.main.MeFragment
import com.quabenia.rebate.ui.fragment.mine.ReleaseManagementFragment
import com.quabenia.rebate.ui.fragment.releasetask.AuditManagementFragment
import com.quabenia.rebate.ui.fragment.task.GetTaskFragment
import com.quabenia.rebate.ui.fragment.task.TaskInfoFragment
import com.quabenia.rebate.ui.fragment.web.WebFragment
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
import java.io.File

/** Doing a bounty task, reviewing a submission (type 1) from the audit list, and the goods buy path to the web page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class DoTaskTest {
    /**
     * Set by start; every helper reads through it, so start (or openTaken) must run first in each
     * test.
     */
    private lateinit var activity: MainActivity

    /**
     * TestSupport.login runs before the activity is built, so MainActivity starts as the user
     * behind the token. The settle after setup is the order every test here relies on before its
     * first assertion.
     */
    private fun start(token: String) {
        TestSupport.login(token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    /**
     * Picks the NavHostFragment among the activity's top-level fragments; first throws
     * NoSuchElementException if there is none.
     */
    private fun nav() = (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController
    /**
     * The shown fragment is looked up again on every call. requireView throws
     * IllegalStateException if that fragment has no view.
     */
    private fun view() = activity.shownFragment().requireView()
    /**
     * A missing id fails with a NullPointerException rather than yielding empty text.
     */
    private fun text(id: Int) = view().findViewById<TextView>(id).text.toString()
    private fun rv(id: Int) = view().findViewById<RecyclerView>(id)
    /**
     * Every click in this class goes through here, so each one is preceded by nextTap and followed
     * by settle in the same order.
     */
    private fun tap(v: View) { nextTap(); v.performClick(); settle() }
    private fun tap(id: Int) = tap(view().findViewById<View>(id))
    private fun RecyclerView.tapRow(i: Int) = tap(findViewHolderForAdapterPosition(i)!!.itemView)
    /**
     * Uses the most recently created dialog, so it must be called right after the tap that opened
     * that dialog.
     */
    private fun dialogTap(id: Int) = tap(ShadowDialog.getLatestDialog().findViewById<View>(id))
    private val toast get() = ShadowToast.getTextOfLatestToast()

    /** The view showing [text] under this one, or null. */
    private fun View.withText(text: String): View? = when {
        // Depth-first search that checks the view itself before its children.
        this is TextView && this.text.toString() == text -> this
        // firstNotNullOfOrNull stops at the first child subtree holding a match. Views that are
        // neither TextView nor ViewGroup give null.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps 发布管理 on the me page, then [entry] in the hub (toRewardRecord 悬赏记录, toAuditManagement 审核管理). */
    private fun openFromHub(entry: Int) {
        // Precondition: MainFragment is the shown fragment, as it is straight after start.
        // Otherwise the cast throws ClassCastException.
        val main = activity.shownFragment() as MainFragment
        // Setting selectedItemId switches the bottom bar to the me tab the same way a tap would.
        main.requireView().findViewById<BottomNavigationViewEx>(R.id.main_bottom).selectedItemId = R.id.menu_me
        settle()
        // MeFragment is found among MainFragment's child fragments. The !! fails if the label is
        // absent. The click goes to the label's parent, not to the TextView.
        tap(main.childFragmentManager.fragments.first { it is MeFragment }.requireView().withText("发布管理")!!.parent as View)
        tap(entry)
    }

    /** [token]'s user has taken task [id] (in the task hall) and opens it from their records' 进行中 tab. */
    private fun openTaken(token: String, id: Int) {
        // The take is created on the server before the activity starts, so it already exists when
        // the records list first loads.
        post("http://app.taskhost.example/home/task/startTask", "token" to token, "id" to "$id")
        start(token)
        openFromHub(R.id.toRewardRecord)
        // Row 0 is the take just made, because the user is fresh and has no other takes.
        rv(R.id.infRecycler).tapRow(0)
        assertTrue(activity.shownFragment() is GetTaskFragment)
    }

    /** Opens task [id] as the records do (action_to_get_task2, the id as text, code 0); nothing in the app opens an untaken task. */
    private fun openTask(id: Int) {
        // The id goes in as a String and code as 0, matching what the records screen passes.
        nav().navigate(R.id.action_to_get_task2, Bundle().apply { putString("id", "$id"); putInt("code", 0) })
        settle()
    }

    /** Taps the add tile and picks [n] screenshots in the gallery it opens. */
    private fun pick(n: Int) {
        val shots = rv(R.id.imgRecycler).adapter as ImgOnLongAdapter
        // The add tile is the first child of the adapter's header; a null header fails at !!.
        tap(shots.headerLayout!!.getChildAt(0))
        // nextStartedActivity consumes the gallery start, so a later check of started activities
        // does not see it.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib."))
        // Results are delivered by calling the static selection listener directly. Each shot is a
        // temp file holding one byte equal to its index, so pick(3) makes three files whose bytes
        // are 0, 1 and 2.
        PictureSelectionConfig.listener.onResult(MutableList(n) {
            LocalMedia().apply { path = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(it.toByte())) }.path }
        })
        settle()
    }

    /** Taps hand-in and waits while the screenshots upload (the loading view shows until the submission answers). */
    private fun handIn() {
        // The loading view is taken before the tap so the loop below can poll it.
        val loading = (activity.shownFragment() as GetTaskFragment).mViewModel.loading!!
        tap(R.id.completeTask)
        // Settles only while loading shows. The loop is capped at 100 rounds, so a submission that
        // never answers cannot hang the test.
        repeat(100) { if (loading.isShowing) settle() }
    }

    /** The server's takes of [token]'s user in [status] (1 进行中, 3 审核通过, 6 已取消). */
    private fun records(token: String, status: Int) =
        post("http://app.rebate.example/home/user/queryRewardLog", "token" to token, "status" to "$status")["data"].asJsonArray.map { it.asJsonObject }

    @Test
    fun workerStartsATaskAndHandsInTheScreenshots() {
        val token = newUser().second
        start(token)
        // Opens task 102 without taking it, so the detail page is in its not-started state.
        openTask(102)
        assertEquals("拼多多砍价助力", text(R.id.tvTitle))
        assertEquals("￥0.60", text(R.id.tvPrice))
        assertEquals("剩余时间：30:00", text(R.id.tvCountDown))
        assertEquals(2, rv(R.id.exampleRecycler).adapter!!.itemCount)
        // The hand-in button stays hidden until the task is started.
        assertEquals(View.GONE, view().findViewById<View>(R.id.completeTask).visibility)

        tap(R.id.startTask)
        assertEquals(View.VISIBLE, view().findViewById<View>(R.id.completeTask).visibility)
        pick(2)
        handIn()
        assertEquals("任务完成", toast)
        // A successful hand-in leaves the task page and returns to MainFragment.
        assertTrue(activity.shownFragment() is MainFragment)
        // single() asserts that exactly one take sits under status 3 right after the hand-in.
        val img = records(token, 3).single()["img"].asJsonArray.map { it.asString }
        assertEquals(2, img.size)
        // The server stores uploaded URLs, not the local temp paths that pick created.
        assertTrue(img.all { it.startsWith("http://app.rebate.example/uploads/") })
    }

    @Test
    fun handInNeedsAsManyScreenshotsAsTheExamples() {
        val token = newUser().second
        openTaken(token, 102)
        // The first hand-in has no screenshots; the second has 3 against the task's 2 examples, so
        // each gets its own toast.
        handIn()
        assertEquals("请上传审核图片", toast)
        pick(3)
        handIn()
        assertEquals("截图数量需与示例图数量一致", toast)

        // Adapter position 0 is the header tile, so row 1 shows data[0]. Cancelling it should
        // leave the former data[1] and data[2], which is what left holds.
        val shots = rv(R.id.imgRecycler).adapter as ImgOnLongAdapter
        val left = shots.data.drop(1)
        tap(rv(R.id.imgRecycler).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivCancel))
        assertEquals(left, shots.data)
        // The failed hand-ins leave the take in progress (status 1).
        assertEquals(102, records(token, 1).single()["id"].asInt)
    }

    @Test
    fun workerCancelsATakenTaskAndFindsItUnderItsTitle() {
        val token = newUser().second
        // Before taking 103, the user takes 101 and hands it in, and the publisher
        // (seed-token-10002) refuses it with type 2 and a reason. This gives the user one refused
        // take.
        val refused = post("http://app.taskhost.example/home/task/startTask", "token" to token, "id" to "101")["data"].asString
        post("http://app.taskhost.example/home/task/complateTask", "token" to token, "id" to "101", "img" to "[\"http://app.rebate.example/uploads/s.png\"]")
        post("http://app.rebate.example/home/user/subTaskAudit", "token" to "seed-token-10002", "id" to refused, "type" to "2", "audit_refuse_reason" to "截图不完整")
        openTaken(token, 103)
        tap(R.id.cancelTask)
        // Confirms the cancel dialog; the app then shows ReleaseManagementFragment.
        dialogTap(R.id.ivSure)
        assertTrue(activity.shownFragment() is ReleaseManagementFragment)
        assertEquals(103, records(token, 6).single()["id"].asInt)

        // Reads the adapter again on each call, so it reflects the tab selected last.
        val shown = { (rv(R.id.infRecycler).adapter as MeTaskListAdapter).data.map { it.id } }
        touch(view().withText("已取消")!!)
        assertEquals(listOf(103), shown())
        touch(view().withText("审核失败")!!)
        // The refused take is listed under task id 101, not under the take id that startTask
        // returned.
        assertEquals(listOf(101), shown())
    }

    /** A new worker takes task 101 (its publisher, 10002, reviews it) and hands in a screenshot; returns the take's id. */
    private fun submitted(): Int {
        val token = newUser().second
        // startTask answers with the take's id as a string.
        val id = post("http://app.taskhost.example/home/task/startTask", "token" to token, "id" to "101")["data"].asString.toInt()
        post("http://app.taskhost.example/home/task/complateTask", "token" to token, "id" to "101", "img" to "[\"http://app.rebate.example/uploads/s.png\"]")
        return id
    }

    /** The submission [id] as its publisher sees it. */
    private fun submission(id: Int): JsonObject =
        post("http://app.rebate.example/home/task/taskDetail", "token" to "seed-token-10002", "id" to "$id", "type" to "1")["data"].asJsonObject

    /** Opens the submission [id] from the audit list shown now. */
    private fun review(id: Int) {
        val list = rv(R.id.infRecycler)
        // indexOfFirst gives -1 when the id is not listed, and tapRow(-1) then fails at !!.
        list.tapRow((list.adapter as AuditManagementAdapter).data.indexOfFirst { it.id == id })
        assertTrue(activity.shownFragment() is TaskInfoFragment)
        assertEquals("审核中", text(R.id.tvTitleString))
    }

    @Test
    fun publisherApprovesAndRejectsSubmissionsFromTheAuditList() {
        // Both submissions come from fresh users before the publisher signs in, so both are in the
        // audit list when it first loads.
        val (approved, rejected) = submitted() to submitted()
        start("seed-token-10002")
        openFromHub(R.id.toAuditManagement)

        review(approved)
        assertEquals("审核通过", text(R.id.toAction1))
        tap(R.id.toAction1)
        // After the confirmation the app returns to the audit list.
        dialogTap(R.id.ivSure)
        assertTrue(activity.shownFragment() is AuditManagementFragment)
        assertEquals(3, submission(approved)["status"].asInt)

        review(rejected)
        tap(R.id.toAction2)
        val reasons = ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.radiogroup)
        // The second radio child is the reason the asserts below expect to be stored: 截图不完整 with
        // status 4.
        tap(reasons.getChildAt(1))
        dialogTap(R.id.ivSure)
        assertEquals(4, submission(rejected)["status"].asInt)
        assertEquals("截图不完整", submission(rejected)["audit_refuse_reason"].asString)

        // The rejected submission is listed under the 审核不通过 tab.
        touch(view().withText("审核不通过")!!)
        assertTrue((rv(R.id.infRecycler).adapter as AuditManagementAdapter).data.any { it.id == rejected })
    }

    @Test
    fun buyingGoodsOpensTheAuthorizationOrTheGoodsPage() {
        val (uid, token) = newUser()
        start(token)
        // This user has not authorized yet, so the search bar opens WebFragment on the
        // authorization URL for this uid.
        tap(R.id.llSearch)
        // Re-read on each call from the WebView of the fragment shown at that time.
        val web = { shadowOf(view().findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        assertTrue(activity.shownFragment() is WebFragment)
        assertEquals("http://api.rebate.example:6081/pdd/authorize?uid=$uid", web())

        // the page authorizes the goods platform; the shadow WebView does not load it
        OkGo.getInstance().okHttpClient.newCall(Request.Builder().url(web()!!).build()).execute().close()
        tap(R.id.toolbar_back)
        // The home tab is MainFragment's first child fragment.
        val home = (activity.shownFragment() as MainFragment).childFragmentManager.fragments[0].requireView()
        home.findViewById<RecyclerView>(R.id.rlGoods).tapRow(0)
        assertTrue(activity.shownFragment() is GoodsInfoFragment)
        tap(R.id.goByGoods)
        // \w+ matches the goods id; the uid must be the signed-in user's.
        assertTrue(web()!!.matches(Regex("http://app\\.shop\\.example/goods/\\w+\\?uid=$uid")))
    }
}
