/*
 * Kotlin extensions that wire common views in one call. They cover RecyclerView and ViewPager2
 * setup that returns the view for chaining, a pull-to-refresh hook, a TextView countdown driven by
 * CountDownTimer, keyboard hiding and a throttled item click for BaseQuickAdapter. Each function
 * works alone, and none shares state with another.
 */
package com.quabenia.rebate.ext

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanjie.library.ext.util.onclickNoRepeat

/** Sets the layout manager and adapter; [isScroll] false leaves scrolling to an enclosing view. */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    return this
}

/** Runs [onRefresh] on each pull to refresh. */
fun SwipeRefreshLayout.init(onRefresh: () -> Unit) {
    setOnRefreshListener { onRefresh() }
}

/** Pages through [fragments], owned by [fragment]; [isUserInputEnabled] false turns off swiping. */
fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(fragment) {
        // createFragment hands back the list's own instance at that position rather than a new
        // one, and getItemCount reads the list size on each call.
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * Disables the view and counts down from [total] ms, showing the seconds left every [interval] ms;
 * at the end shows [text] and enables it again.
 */
fun TextView.countDown(total: Long, interval: Long, text: String) {
    // The view is disabled first so it cannot be tapped again until onFinish enables it.
    isEnabled = false
    object : CountDownTimer(total, interval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 4500 ms left shows "4s" and anything under
            // 1000 ms shows "0s".
            this@countDown.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            this@countDown.text = text
            isEnabled = true
        }
    }.start()
}

/** Hides the soft keyboard if a view of [activity] has the focus. */
fun hideSoftKeyboard(activity: Activity?) {
    // A null activity or no focused view ends the call. Past this line, activity is known not to
    // be null.
    val focused = activity?.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(focused.windowToken, 0)
}

/** An item click listener that ignores repeats within [interval] ms (see onclickNoRepeat). */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(
    interval: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    // Each click is passed to onclickNoRepeat with the interval, which decides whether action
    // runs. The listener's own adapter, view and position are forwarded unchanged.
    setOnItemClickListener { adapter, view, position -> onclickNoRepeat(interval) { action(adapter, view, position) } }
}
