/*
 * Lists red-packet entries for one type chosen by the caller's "type" argument. initView sets up
 * the toolbar and back handling the same way as the detail screen, then attaches an
 * ActivityAdapter to the recycler view with a vertical linear layout. lazyLoadData sends uid and
 * rptype to ActivityVM.initList and observes activityList, and each emitted list replaces the
 * adapter's contents.
 */
package com.quabenia.rebate.ui.fragment.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanjie.library.ext.nav
import com.lzy.okgo.model.HttpParams
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentActivityInfoBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.activity.ActivityAdapter
import com.quabenia.rebate.ui.viewmodel.activity.ActivityVM

class ActivityInfoFragment : BaseFragment<ActivityVM, FragmentActivityInfoBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = ActivityInfoFragment()
    }

    /**
     * Created lazily on first access, so initView and the observer share the same adapter
     * instance.
     */
    private val mAdapter by lazy {
        ActivityAdapter()
    }

    override fun layoutId() =
        R.layout.fragment_activity_info

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "红包详情"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { nav().navigateUp() }
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(LinearLayoutManager(requireContext()), mAdapter, false)
    }

    override fun lazyLoadData() {
        val params = HttpParams()
        params.put("uid", appViewModel.userInfo.value?.uid ?: 0)
        // getInt yields 0 for a missing key and the elvis covers null arguments, so either case
        // sends rptype 0.
        params.put("rptype", arguments?.getInt("type") ?: 0)
        mViewModel.initList(params)
        // The observer is registered after initList is called, and setList replaces the whole list
        // rather than appending.
        mViewModel.activityList.observe(this, {
            mAdapter.setList(it)
        })
    }
}
