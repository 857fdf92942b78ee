/*
 * Lists reward tasks in a two-column grid backed by HomeViewModel. initView and a swipe refresh
 * both call initHome. lazyLoadData observes taskList, fills the adapter and stops the refresh
 * spinner. Tapping a task calls onGoingTask. A "0" code navigates to the task screen with the
 * returned output as its id, and a "101" code opens a dialog whose confirmation gives up the task
 * named by that output.
 */
package com.quabenia.rebate.ui.fragment.task

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanjie.library.ext.nav
import com.lxj.xpopup.XPopup
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentTaskListBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.ImageUpAdapter
import com.quabenia.rebate.ui.dialog.GiveUpTaskDialog
import com.quabenia.rebate.ui.viewmodel.main.HomeViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [TaskListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class TaskListFragment : BaseFragment<HomeViewModel, FragmentTaskListBinding>() {

    /**
     * The adapter is created on first access and then reused by this fragment instance.
     */
    internal val mAdapter: ImageUpAdapter by lazy { ImageUpAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "悬赏任务"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        val mRefresh: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefresh)
        mRefresh.init() {
            mViewModel.initHome()
        }
        val mRecycler: RecyclerView = requireView().findViewById(R.id.recyclerView)
        mRecycler.init(
            GridLayoutManager(requireContext(), 2),
            mAdapter,
            false
        )
        mViewModel.initHome()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            // The callback's code picks the outcome. Any code other than "0" or "101" does nothing
            // here.
            mViewModel.onGoingTask(data.id) { code, output, msg ->
                when (code) {
                    "0" -> {
                        val bundle = Bundle()
                        // The returned output travels as the "id" string, and "code" is set to 0
                        // for the destination.
                        bundle.putString("id", output)
                        bundle.putInt("code", 0)
                        nav().navigate(R.id.action_to_get_task3, bundle)
                    }
                    "101" -> {
                        XPopup.Builder(context)
                            .asCustom(GiveUpTaskDialog(requireContext(), msg) {
                                // Only a confirmed dialog gives up the task. The output is parsed
                                // to an Int first and must be non-null.
                                if (it) {
                                    mViewModel.giveUpTask(output!!.toInt())
                                }
                            }).show()
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Every list update replaces all adapter items and ends any refresh in progress, whether
        // it came from a swipe or from the call in initView.
        mViewModel.taskList.observe(this) {
            mAdapter.setList(it)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
    }

    override fun layoutId(): Int = R.layout.fragment_task_list

    /**
     * newInstance only calls the no-argument constructor and passes no arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): TaskListFragment {
            return TaskListFragment()
        }
    }
}
