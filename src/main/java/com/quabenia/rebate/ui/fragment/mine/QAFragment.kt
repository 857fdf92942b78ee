/*
 * Shows a two-level question-and-answer list and lets a menu entry jump to its section. initView
 * wires the toolbar and back handling, binds ProxyClick to the layout as click and attaches a
 * NodeTwoAdapter. lazyLoadData calls getQA, and createObserver replaces the adapter's list on each
 * multiItemList emission. action searches that same list by title.
 */
package com.quabenia.rebate.ui.fragment.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.data.bean.mine.node.FirstNode
import com.quabenia.rebate.databinding.FragmentQaBinding
import com.quabenia.rebate.ui.adapter.mine.NodeTwoAdapter
import com.quabenia.rebate.ui.viewmodel.mine.MeChildViewModel
import com.quabenia.rebate.weight.LoadingView

class QAFragment : BaseFragment<MeChildViewModel, FragmentQaBinding>() {

    private lateinit var mAdapter: NodeTwoAdapter

    override fun layoutId(): Int = R.layout.fragment_qa

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "常见问题"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this,object :
            OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        })
        mDatabind.click = ProxyClick()
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        mDatabind.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = NodeTwoAdapter()
        mDatabind.recyclerview.adapter = mAdapter

    }

    override fun lazyLoadData() {
        mViewModel.getQA()
    }
    inner class ProxyClick{
        // Collapses every node, then toggles the node titled like the chosen menu entry
        fun action(index:Int){
            // indexOfFirst already yields -1 when no FirstNode title matches, so the elvis
            // fallback only covers a null list. For example, if menuList[2] is "Payment" and the
            // FirstNode with that title sits at position 4, currentIndex is 4.
            var currentIndex = mViewModel.multiItemList.value?.indexOfFirst { it is FirstNode && it.title == mViewModel.menuList[index] }?: -1
            if(currentIndex >= 0){
                for ( position  in  mViewModel.multiItemList.value!!.indices){
                    mAdapter.collapse(position)
                }
                mAdapter.expandOrCollapse(currentIndex)
            }
        }
    }

    override fun createObserver() {
        mViewModel.multiItemList.observe(this){
            mAdapter.setList(it)
        }
    }
}
