package com.quabenia.rebate.ui.fragment.main

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentHomeBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.HomeMgTaskAdapter
import com.quabenia.rebate.ui.adapter.HomeTaskListAdapter
import com.quabenia.rebate.ui.adapter.TagAdapter
import com.quabenia.rebate.ui.viewmodel.main.HomeViewModel
import com.quabenia.rebate.weight.LoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The "make money" tab (tab 2, shown only with the "200" switch): sign-in, earnings, the task and
 * game walls, broadcasts, and the home and activity popups.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /** Set once the activity popup has led to the newbie tasks, so it is not offered again. */
    var isShowActivity = false
    val mokuAppid = "YOUR_MOKU_APP_ID"
    val mokuAppSecret = "YOUR_MOKU_APP_SECRET"

    private val mAdapter: HomeTaskListAdapter by lazy(HomeFragmentMAdapter2)
    private val mMuguAdapter: HomeMgTaskAdapter by lazy(HomeFragmentMMuguAdapter2)
    private val tagListAdapter: TagAdapter by lazy(HomeFragmentTagListAdapter2)

    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        mDatabind.rvTask.init(LinearLayoutManager(requireContext()), mAdapter, false)
        mDatabind.rvMugu.init(LinearLayoutManager(requireContext()), mMuguAdapter, false)
        mDatabind.rvTag.init(LinearLayoutManager(requireContext()), tagListAdapter, false)
        mMuguAdapter.setOnItemClickListener(HomeFragmentInitViewRunLambda3(mMuguAdapter, this))
    }

    override fun lazyLoadData() {
        mViewModel.initHome()
        mViewModel.getActivity()
        mViewModel.getHomeDialog(HomeFragmentShowActivity1(this))
    }

    override fun createObserver() {
        mViewModel.mytaskList.observe(viewLifecycleOwner) { mAdapter.setList(it) }
        mViewModel.broadcastlist.observe(viewLifecycleOwner) { tagListAdapter.setList(it) }
        mViewModel.isShowActivity.observe(viewLifecycleOwner) {
            if (it && !isShowActivity) mViewModel.getHomeNewActivity(HomeFragmentGoShow1(this))
        }
    }

    /** Signs in after a short wait, on the main thread (it ends in a dialog). */
    fun goSigin() {
        GlobalScope.launch(Dispatchers.Main) { goSigin1() }
    }

    inner class ProxyClick {
        val fragment = this@HomeFragment

        fun toBook(type: String) = ToBookClick(this)(type)
        fun toGame() = ToGameClick(this)()
        fun toHighTask() = ToHighTaskClick(this)()
        fun toMugu(type: String) = ToMuguClick(this)(type)
        fun toReleaseMain() = ToReleaseMainClick(this)()
        fun toReward(type: String) = ToRewardClick(this)(type)
        fun toSee(type: String) = ToSeeClick(this)(type)
        fun toSelectedTask() = ToSelectedTaskClick(this)()
        fun toSign() = ToSignClick(this)()
        fun toToomee(type: String) = ToToomeeClick(this)(type)
        fun toYwGame(type: String) = ToYwGameClick(this)(type)
        fun toabx(type: String) = HomeFragmentProxyClickToabx1(fragment)(type)
        fun tozql() = HomeFragmentProxyClickTozql1(fragment)()
    }
}
