/*
 * Shows the user's withdrawal records as a list with pull-to-refresh and a status layout that
 * switches between loading, empty and content views. initView sets up the toolbar, adapter, swipe
 * refresh and status manager. lazyLoadData makes the first getList request, and createObserver
 * turns each withdrawDataList result into either the empty view or the filled list. The observer
 * relies on loadsir having been assigned in initView before any result arrives.
 */
package com.quabenia.rebate.ui.fragment.mine.withdrawal

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentWithdrawalDetailsBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.loadService
import com.quabenia.rebate.ui.adapter.WithdrawalDetailsAdapter
import com.quabenia.rebate.ui.viewmodel.mine.WithdrawaleViewModel
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

class WithdrawalDetailsFragment : BaseFragment<WithdrawaleViewModel, FragmentWithdrawalDetailsBinding>() {
    private lateinit var loadsir: StatusLayoutManager
    private lateinit var mAdapter: WithdrawalDetailsAdapter
    override fun layoutId() = R.layout.fragment_withdrawal_details

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text="提现明细"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener{ nav().navigateUp() }
        mAdapter = WithdrawalDetailsAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(LinearLayoutManager(requireContext()), mAdapter, false)

        // A pull-to-refresh gesture reloads the list without switching to the loading layout; the
        // spinner is cleared by the observer.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init{
            mViewModel.getList()
        }
        // The retry lambda reads loadsir, which this same statement assigns, so it works only
        // because the lambda runs later on user action, never during assignment.
        loadsir =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadService({
                loadsir.showLoadingLayout()
                mViewModel.getList()
            })
    }

    override fun createObserver() {
        mViewModel.withdrawDataList.observe(viewLifecycleOwner){
            // The spinner is stopped before either branch, so it clears for both empty and
            // non-empty results.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            // A null result and a null or empty list all show the empty layout, and the adapter
            // keeps its previous rows in that case.
            if (it?.list.isNullOrEmpty()){
                loadsir.showEmptyLayout()
            }else{
                loadsir.showSuccessLayout()
                mAdapter.setList(it?.list)
            }
        }

    }

    override fun lazyLoadData() {
        mViewModel.getList()
    }


}
