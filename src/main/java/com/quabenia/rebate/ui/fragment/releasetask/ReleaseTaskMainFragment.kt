/*
 * Shows the publisher's balance and service contacts from getRecharge, and an instruction tree
 * from getInstructions, each written by its own observer. ProxyClick offers four navigation
 * buttons. The two requests start together in lazyLoadData and may arrive in either order, since
 * each observer writes different views.
 */
package com.quabenia.rebate.ui.fragment.releasetask

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.util.onclickNoRepeat
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentReleaseTaskMainBinding
import com.quabenia.rebate.ui.adapter.mine.NodeTwoAdapter
import com.quabenia.rebate.ui.viewmodel.release.ReleaseTaskMainViewModel
import com.quabenia.rebate.weight.LoadingView

/** The publisher's hub: balance and top-up service, the publishing instructions, and the ways on. */
class ReleaseTaskMainFragment : BaseFragment<ReleaseTaskMainViewModel, FragmentReleaseTaskMainBinding>() {
    /**
     * A NodeTwoAdapter, so the instruction nodes show as the three-level text tree that opens on
     * tap.
     */
    private val mAdapter = NodeTwoAdapter()

    override fun layoutId(): Int = R.layout.fragment_release_task_main

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "发布管理"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { nav().navigateUp() }
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        mDatabind.click = ProxyClick()
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.recyclerView.adapter = mAdapter
    }

    override fun createObserver() {
        mViewModel.multiItemList.observe(viewLifecycleOwner) { mAdapter.setList(it) }
        mViewModel.recharge.observe(viewLifecycleOwner) {
            // Both lines are rebuilt from each recharge value, joining money, title, wechat and qq
            // as they arrive.
            mDatabind.tvMoney.text = "余额：${it.money}元"
            mDatabind.tvService.text = "${it.title}  微信：${it.wechat}  QQ：${it.qq}"
        }
    }

    override fun lazyLoadData() {
        mViewModel.getRecharge()
        mViewModel.getInstructions()
    }

    inner class ProxyClick {
        /**
         * Each button navigates inside onclickNoRepeat, and the four differ only in the action id.
         */
        fun toReleaseTask() = onclickNoRepeat { nav().navigate(R.id.action_to_release_rt) }
        fun toTaskManager() = onclickNoRepeat { nav().navigate(R.id.action_to_release_manager) }
        fun toRewardRecord() = onclickNoRepeat { nav().navigate(R.id.action_to_release_management) }
        fun toAuditManagement() = onclickNoRepeat { nav().navigate(R.id.action_to_audit_management) }
    }
}
