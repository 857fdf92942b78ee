/*
 * Shows a paged list of goods in a pull-to-refresh RecyclerView, filled either from a plain
 * goods-list request or from search results depending on the "isSearch" argument. initView wires
 * the toolbar, back handling, refresh and load-more, and each of these sets the view model's page
 * and calls initData, which picks the request. lazyLoadData observes both result streams,
 * replacing the adapter content when page is 1 and appending otherwise. The page value in HomeVM
 * is the shared state that ties requests to how their results are applied.
 */
package com.quabenia.rebate.ui.fragment.goods

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanjie.library.ext.nav
import com.lanjie.library.ext.view.gone
import com.lanjie.library.ext.view.visible
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentGoodsListBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.HomeGoodsListAdapter
import com.quabenia.rebate.ui.viewmodel.main.HomeVM

class GoodsListFragment : BaseFragment<HomeVM, FragmentGoodsListBinding>() {

    private val homeAdapter by lazy { HomeGoodsListAdapter() }


    override fun layoutId(): Int = R.layout.fragment_goods_list

    override fun initView(savedInstanceState: Bundle?) {

        val toolbarTitle = arguments?.getString("title")
        requireView().findViewById<TextView>(R.id.toolbar_title).text = toolbarTitle
        // tvIsNew is shown only when the title equals this fixed string; any other title, or a
        // missing argument, hides it.
        if (toolbarTitle == "新人礼包"){
            requireView().findViewById<TextView>(R.id.tvIsNew).visible()
        }else{
            requireView().findViewById<TextView>(R.id.tvIsNew).gone()
        }


        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        // Registered with this fragment as lifecycle owner, so system back navigates up like the
        // toolbar arrow while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        })


        mDatabind.vm = mViewModel
        // Resetting page to 1 before reloading makes the observers replace the list instead of
        // appending to it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            mViewModel.page.value = 1
            initData()
        }
        // The spinner shows from the start; each result observer clears it when a response
        // arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true

        homeAdapter.apply {
            requireView().findViewById<RecyclerView>(R.id.mRL).init(LinearLayoutManager(requireContext()), this, true)
            loadMoreModule.setOnLoadMoreListener {
                // A null page counts as 1, so the first load-more asks for page 2.
                mViewModel.page.value = (mViewModel.page.value ?: 1) + 1
                initData()
            }
            loadMoreModule.isAutoLoadMore = true
            // With this off, a first page too short to fill the screen does not trigger load-more
            // on its own.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            setOnItemClickListener { adapter, view, position ->
                val goodsSign = data[position].goods_sign
                val bundle = Bundle()
                bundle.putString("goodsId",goodsSign)
                nav().navigate(R.id.action_to_Goods_info,bundle)
            }

        }


    }

    override fun lazyLoadData() {
        // Replace versus append is decided by the page value when the result is delivered, not
        // when it was requested.
        mViewModel.goodsList.observe(viewLifecycleOwner){
            try {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                // A null result clears the spinner but leaves the adapter and load-more state
                // unchanged.
                it?.let {
                    if (mViewModel.page.value == 1) {
                        homeAdapter.setList(it.goods_basic_detail_response?.list)
                    } else {
                        homeAdapter.addData(it.goods_basic_detail_response?.list ?: listOf())
                    }
                    // Fewer than 20 items, or no list, is taken as the last page and stops further
                    // load-more; a full page of 20 allows another request.
                    if ((it.goods_basic_detail_response?.list?.size ?: 0) < 20) {
                        homeAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        homeAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }catch (e:Exception){}
        }

        //商品搜索
        mViewModel.goodsSearch.observe(viewLifecycleOwner) {
            try {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                it?.let {
                    if (mViewModel.page.value == 1) {
                        homeAdapter.setList(it.goods_search_response?.goods_list)
                    } else {
                        homeAdapter.addData(it.goods_search_response?.goods_list ?: listOf())
                    }
                    // Search results use the same 20-item page threshold as the goods list.
                    if ((it.goods_search_response?.goods_list?.size ?: 0) < 20) {
                        homeAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        homeAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }catch (e:Exception){}
        }

        //关键词变化时重新搜索
        mViewModel.keyword.observe(viewLifecycleOwner){
            // Keyword changes are ignored unless the fragment was opened in search mode.
            if (arguments?.getBoolean("isSearch") != true) return@observe
            mViewModel.page.value = 1
            // Falls back to uid 1 when no user info is loaded.
            mViewModel.getSearch(appViewModel.userInfo.value?.uid?:1)
        }


    }

    override fun initData() {
        super.initData()
        // Neither branch sets page, so callers must set it first, as refresh and load-more do.
        if ( arguments?.getBoolean("isSearch",false) == true){
            requireView().findViewById<LinearLayout>(R.id.llSearch).visible()
            mViewModel.getSearch(appViewModel.userInfo.value?.uid?:1)
        }else{
            requireView().findViewById<LinearLayout>(R.id.llSearch).gone()
            // A missing gType argument requests type 0.
            mViewModel.getGoodsList(arguments?.getInt("gType",0)?:0,appViewModel.userInfo.value?.uid?:0)
        }
    }


}
