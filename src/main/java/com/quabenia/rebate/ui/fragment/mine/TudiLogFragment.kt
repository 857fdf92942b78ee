/*
 * Lists withdrawal records for one disciple, chosen by the disciple_id argument. initView sets up
 * the toolbar, the recycler view and a swipe-refresh, and wraps the refresh layout in a
 * StatusLayoutManager for its loading, empty and success states. lazyLoadData asks
 * TudiLogVM.getList for the records, and the list observer stops refreshing and picks the empty or
 * success state.
 */
package com.quabenia.rebate.ui.fragment.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentTudiLogBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.loadService
import com.quabenia.rebate.ui.adapter.TudiDetailsAdapter
import com.quabenia.rebate.ui.viewmodel.mine.TudiLogVM
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

/**
 * 徒弟提现列表
 */
class TudiLogFragment : BaseFragment<TudiLogVM, FragmentTudiLogBinding>() {
    private lateinit var mAdapter: TudiDetailsAdapter
    private lateinit var loadsir : StatusLayoutManager
    override fun layoutId(): Int = R.layout.fragment_tudi_log
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "徒弟提现列表"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        mAdapter = TudiDetailsAdapter()

        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(requireContext()),
            mAdapter,
            false
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            lazyLoadData()
        }

        // The retry lambda reads loadsir only when it runs, which is after this assignment has
        // completed. It shows the loading state before reloading.
        loadsir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadService {
            loadsir.showLoadingLayout()
            lazyLoadData()
        }
    }

    override fun lazyLoadData() {
        // With no arguments or no disciple_id key, the request is made with id 0.
        mViewModel.getList(arguments?.getInt("disciple_id", 0) ?: 0)
    }

    override fun createObserver() {
        mViewModel.list.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

            // A null response, or a null or empty list, shows the empty state. Otherwise the
            // success state is shown and the adapter's rows are replaced.
            if(it?.list.isNullOrEmpty()) {
                loadsir.showEmptyLayout()
            } else {
                loadsir.showSuccessLayout()
                mAdapter.setList(it.list)
            }
        }
    }
}
