/*
 * Shows the user's share list, share address and share actions. initView wires the data-binding
 * click handler and view model, the recycler view with its adapter, and the address label.
 * lazyLoadData asks ShareViewModel.initData for the list, and the shareList observer set up in
 * createObserver hands each emitted list to the adapter. Tapping a row passes that row's
 * disciple_id to the action_to_maser_list destination.
 */
package com.quabenia.rebate.ui.fragment.mine

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.util.copyToClipboard
import com.lanjie.library.ext.util.onclickNoRepeat
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentShareBinding
import com.quabenia.rebate.ext.toShareSystemUrl
import com.quabenia.rebate.ui.adapter.ShareAdapter
import com.quabenia.rebate.ui.viewmodel.main.ShareViewModel
import com.quabenia.rebate.util.CacheUtil
import com.quabenia.rebate.weight.LoadingView

/**
 * 分享
 */
class ShareFragment : BaseFragment<ShareViewModel, FragmentShareBinding>() {
    /**
     * Assigned in initView. The shareList observer calls setList on it, so it must be assigned
     * before any emission is delivered.
     */
    private lateinit var mAdapter: ShareAdapter
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = Click()
        mDatabind.vm = mViewModel
        // Handed to the view model as its loading dialog.
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()

        mDatabind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = ShareAdapter()

        // Nested scrolling is turned off, so this list does not take part in nested-scroll
        // dispatch with a scrolling parent.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {isNestedScrollingEnabled = false}

        mDatabind.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            onclickNoRepeat {
                val bundle = Bundle()
                // The clicked position indexes the adapter's current data.
                val item = mAdapter.data[position]
                // For example, tapping a row with disciple_id 12 navigates with the bundle
                // {disciple_id=12}.
                bundle.putInt("disciple_id", item.disciple_id)
                nav().navigate(R.id.action_to_maser_list,bundle)
            }
        }

        // The label and the copy action both read CacheUtil.url. The click reads it again, so
        // the clipboard gets the value current at tap time.
        requireView().findViewById<TextView>(R.id.tvUrl).text = "分享地址（点击地址即可复制）：${CacheUtil.url}"

        requireView().findViewById<TextView>(R.id.tvUrl).setOnClickListener {
            requireContext().copyToClipboard(CacheUtil.url)
            showToast("复制成功")
        }
    }

    inner class Click {
        /**
         * Bound from the layout, it only navigates up one destination.
         */
        fun toShare() {
            onclickNoRepeat {
                nav().navigateUp()
            }
        }

        fun toRule() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_rule)
            }
        }

        fun toWxShare() {
            // A missing user or a uid of 0 counts as no uid, so nothing is shared and a toast asks
            // the user to try again later.
            if ((appViewModel.userInfo.value?.uid ?: 0) == 0) {
                showToast("分享信息获取失败，请稍后再试")
                return
            }
            requireActivity().toShareSystemUrl(appViewModel.userInfo.value?.uid ?: 0)
        }
    }


    override fun lazyLoadData() {
        mViewModel.initData()
    }

    override fun createObserver() {
        mViewModel.shareList.observe(viewLifecycleOwner) {
            mAdapter.setList(it)
        }
    }

    override fun layoutId() = R.layout.fragment_share
}
