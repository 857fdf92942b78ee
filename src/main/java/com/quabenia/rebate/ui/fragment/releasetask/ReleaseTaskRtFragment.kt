/*
 * Shows the task categories in a two-column grid and the publishing rules text, both loaded by
 * ReleaseTaskRtViewModel on first load. A tapped category's title, price, num, id and
 * screenshots_num are passed as arguments to the release-task destination.
 */
package com.quabenia.rebate.ui.fragment.releasetask

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentReleaseTaskRtBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.setNbOnItemClickListener
import com.quabenia.rebate.ui.adapter.releaseTask.ReleaseTaskRtAdapter
import com.quabenia.rebate.ui.viewmodel.releaseTask.ReleaseTaskRtViewModel
import com.quabenia.rebate.weight.LoadingView

/** The categories a task can be published in, with the publishing rules; a tap opens the form for it. */
class ReleaseTaskRtFragment : BaseFragment<ReleaseTaskRtViewModel, FragmentReleaseTaskRtBinding>() {
    /**
     * Created with the fragment, so the same adapter instance is attached again if the view is
     * rebuilt.
     */
    private val mAdapter = ReleaseTaskRtAdapter()

    override fun layoutId(): Int = R.layout.fragment_release_task_rt

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "发布任务"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { nav().navigateUp() }
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        mDatabind.recyclerView.init(GridLayoutManager(requireContext(), 2), mAdapter, false)
        mAdapter.setNbOnItemClickListener { _, _, i ->
            val item = mAdapter.data[i]
            nav().navigate(R.id.action_to_release_task, Bundle().apply {
                putString("title", item.title)
                // The price travels as a string, while the count, id and screenshot count travel
                // as ints.
                putString("price", item.price)
                putInt("num", item.num)
                putInt("id", item.id)
                putInt("screenshots_num", item.screenshots_num)
            })
        }
    }

    override fun createObserver() {
        mViewModel.rtList.observe(viewLifecycleOwner) { mAdapter.setList(it) }
        mViewModel.rules.observe(viewLifecycleOwner) { mDatabind.tvRules.text = it }
    }

    override fun lazyLoadData() {
        // The category list and the rules are two separate requests, and each observer updates its
        // own part when its answer arrives.
        mViewModel.getData()
        mViewModel.getRules()
    }
}
