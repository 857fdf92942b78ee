/*
 * Shows a refreshable list through a tree adapter under the "佣金达人" toolbar. initView sets up the
 * toolbar, back handling and the recycler view, then turns the refresh spinner on. lazyLoadData
 * and every pull-to-refresh call TalentVM.getData, and the myData observer loads the result into
 * the adapter and turns the spinner off.
 */
package com.quabenia.rebate.ui.fragment.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentTalentBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.mine.TalentTreeAdapter
import com.quabenia.rebate.ui.viewmodel.mine.TalentVM

/**
 * 佣金达人
 */
class TalentFragment : BaseFragment<TalentVM, FragmentTalentBinding>() {
    /**
     * Created on first use, so initView and the observer share one instance whichever of them
     * touches it first.
     */
    private val mAdapter: TalentTreeAdapter by lazy { TalentTreeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "佣金达人"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        // System back does the same as the toolbar arrow.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            lazyLoadData()
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).init(
            LinearLayoutManager(requireActivity()),
            mAdapter
        )
        // The spinner stays on until the first myData emission switches it off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
    }

    override fun layoutId()= R.layout.fragment_talent
    override fun lazyLoadData() {
        mViewModel.getData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.myData.observe(viewLifecycleOwner) {
            mAdapter.setList(it)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
    }
}
