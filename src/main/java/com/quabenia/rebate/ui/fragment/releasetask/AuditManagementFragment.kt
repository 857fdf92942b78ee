/*
 * Lists submissions to the publisher's tasks under status tabs. initTitleAdapter builds the tabs
 * and sets titleString and postion to the first one. The postion observer then shows loading and
 * calls getList, and the list observer ends the refresh and shows either rows or the empty layout.
 * Pull-to-refresh and the status layout's callback call getList too.
 */
package com.quabenia.rebate.ui.fragment.releasetask

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentAuditManagementBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.loadService
import com.quabenia.rebate.ext.setNbOnItemClickListener
import com.quabenia.rebate.ui.adapter.releaseTask.AuditManagementAdapter
import com.quabenia.rebate.ui.adapter.title.TitleAdapter
import com.quabenia.rebate.ui.viewmodel.release.AuditManagementViewModel
import com.quabenia.rebate.weight.LoadingView
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

/**
 * The publisher's review list (审核管理): submissions to their tasks by status tab; a row opens the
 * submission for review (TaskInfoFragment, type 1).
 */
class AuditManagementFragment : BaseFragment<AuditManagementViewModel, FragmentAuditManagementBinding>() {
    /**
     * All three are set in initView. The observers use loadsir, swipeRefresh and mAdapter, so they
     * must not fire before initView has run.
     */
    private lateinit var mAdapter: AuditManagementAdapter
    private lateinit var loadsir: StatusLayoutManager
    private lateinit var swipeRefresh: SwipeRefreshLayout

    override fun layoutId(): Int = R.layout.fragment_audit_management

    /**
     * Nothing here: the first load comes from initTitleAdapter setting postion to 0.
     */
    override fun lazyLoadData() {}

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "审核管理"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { nav().navigateUp() }
        mViewModel.loading = LoadingView.Builder(requireContext()).create()
        mAdapter = AuditManagementAdapter()
        mAdapter.setNbOnItemClickListener { _, _, i ->
            val bundle = Bundle()
            bundle.putInt("id", mAdapter.data[i].id)
            bundle.putInt("type", 1)
            bundle.putString("title", mViewModel.titleString.value)
            nav().navigate(R.id.action_task_info, bundle)
        }
        requireView().findViewById<RecyclerView>(R.id.infRecycler).init(LinearLayoutManager(requireContext()), mAdapter, false)
        // Kept: while the status layout shows loading or empty, the list is out of the view tree.
        swipeRefresh = requireView().findViewById(R.id.swipeRefresh)
        swipeRefresh.init { mViewModel.getList() }
        // The lambda uses loadsir, which this same statement assigns, so it works only when run
        // after the assignment.
        loadsir = swipeRefresh.loadService {
            loadsir.showLoadingLayout()
            mViewModel.getList()
        }
        initTitleAdapter()
    }

    override fun createObserver() {
        // Each tab choice, and the first tab set when the view is made, shows loading and reloads.
        mViewModel.postion.observe(viewLifecycleOwner) {
            loadsir.showLoadingLayout()
            mViewModel.getList()
        }
        mViewModel.list.observe(viewLifecycleOwner) {
            swipeRefresh.isRefreshing = false
            // An empty result hides the rows behind the empty layout but leaves the old rows in
            // mAdapter. A switch to an empty tab therefore keeps the previous tab's data in the
            // adapter.
            if (it.list.isEmpty()) {
                loadsir.showEmptyLayout()
            } else {
                loadsir.showSuccessLayout()
                mAdapter.setList(it.list)
            }
        }
    }

    private fun initTitleAdapter() {
        val titleAdapter = TitleAdapter()
        // Matches the titleString and postion that are set to the first tab at the end of this
        // method.
        titleAdapter.checkedPositions[0] = true
        requireView().findViewById<RecyclerView>(R.id.titleRecyclerView)
            .init(GridLayoutManager(requireContext(), mViewModel.titles.size), titleAdapter, false)
        titleAdapter.setNewInstance(mViewModel.titles)
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.checkedPositions = hashMapOf(position to true)
            titleAdapter.notifyDataSetChanged()
            // titleString is set before postion, so the title that a row tap passes already
            // matches the tab being loaded.
            mViewModel.titleString.value = titleAdapter.data[position]
            mViewModel.postion.value = position
        }
        mViewModel.titleString.value = mViewModel.titles[0]
        mViewModel.postion.value = 0
    }
}
