/*
 * Lists the publisher's tasks under status tabs laid out in three columns, with the data coming
 * from ReleaseTaskManagerViewModel. The selected tab index lives in the view model's postion. That
 * index checks a tab when the view is built, and every tab tap updates it before getListData
 * reloads. Each taskList emission replaces the rows and ends any pull-to-refresh, and the rows act
 * through the view model handed to TaskListAdapter.
 */
package com.quabenia.rebate.ui.fragment.releasetask

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentReleaseTaskManagerBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.releaseTask.TaskListAdapter
import com.quabenia.rebate.ui.adapter.title.TitleAdapter
import com.quabenia.rebate.ui.viewmodel.release.ReleaseTaskManagerViewModel
import com.quabenia.rebate.weight.LoadingView

/** The publisher's own tasks by status tab; each row adds copies, pauses, resumes or takes the task offline. */
class ReleaseTaskManagerFragment : BaseFragment<ReleaseTaskManagerViewModel, FragmentReleaseTaskManagerBinding>() {
    /**
     * Built in initView from the view model, so the rows can call its actions.
     */
    private lateinit var mAdapter: TaskListAdapter

    override fun layoutId(): Int = R.layout.fragment_release_task_manager

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "任务管理"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { nav().navigateUp() }
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        val titleAdapter = TitleAdapter()
        // Marks the stored tab as checked before the adapter is attached, so after a rebuild the
        // highlight matches postion.
        titleAdapter.checkedPositions[mViewModel.postion.value] = true
        mDatabind.titleRecyclerView.init(GridLayoutManager(requireContext(), 3), titleAdapter, false)
        titleAdapter.setNewInstance(mViewModel.titles)
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.checkedPositions = hashMapOf(position to true)
            titleAdapter.notifyDataSetChanged()
            mViewModel.postion.value = position
            mViewModel.getListData()
        }
        mAdapter = TaskListAdapter(mViewModel)
        mDatabind.recyclerView.init(LinearLayoutManager(requireContext()), mAdapter)
        // Pull-to-refresh reloads the current tab; the spinner is stopped in the taskList
        // observer, not here.
        mDatabind.swipeRefresh.init { mViewModel.getListData() }
    }

    override fun createObserver() {
        mViewModel.taskList.observe(viewLifecycleOwner) {
            // Cleared on every emission, whether it answers a pull, a tab tap or the first load.
            mDatabind.swipeRefresh.isRefreshing = false
            mAdapter.setList(it)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getListData()
    }
}
