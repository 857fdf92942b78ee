/*
 * Shows one goods item's details and image gallery, and lets the user share or open a promotion
 * link for it. initData asks GoodsVM for the details of the goodsId argument, and the observer in
 * lazyLoadData binds the first detail entry to the layout and gives its gallery URLs to the
 * adapter. If that binding throws, isToShare becomes false and both click actions stop at a toast.
 * Each click first queries the member's authority, then asks the view model for either a promotion
 * URL or a goods URL, and shares it or navigates to the web destination.
 */
package com.quabenia.rebate.ui.fragment.goods

import android.content.Context
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.ifmvo.togetherad.core.helper.AdHelperInter
import com.ifmvo.togetherad.core.listener.InterListener
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentGoodsInfoBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.toShareSystemGoodsUrl
import com.quabenia.rebate.ui.adapter.img.GoodsInfoImgAdapter
import com.quabenia.rebate.ui.viewmodel.goods.GoodsVM
import com.quabenia.rebate.util.AdUtils
import com.quabenia.rebate.weight.LoadingView

class GoodsInfoFragment : BaseFragment<GoodsVM, FragmentGoodsInfoBinding>() {
    /**
     * Set to false only by the catch in lazyLoadData. It starts as true, so clicks also work
     * before any details arrive.
     */
    private var isToShare: Boolean = true

    override fun layoutId(): Int = R.layout.fragment_goods_info

    /**
     * initView binds this to the layout as click. Both actions run the same member check and
     * differ only in what they do with a goods URL.
     */
    inner class GoodsInfoProxyClick {
        fun toShare() {
            if (!isToShare) {
                showToast("暂无商品信息")
                return
            }
            // A missing user id falls back to 1, here and in every other view model call in this
            // fragment.
            mViewModel.getMemberQuery((appViewModel.userInfo.value?.uid ?: 1)) {
                // A bind of 0, or no authority answer, routes to the first URL from getPromUrl in
                // the web page instead of the goods link.
                if ((it.authority_query_response?.bind ?: 0) == 0) {
                    mViewModel.getPromUrl((appViewModel.userInfo.value?.uid ?: 1)) {
                        val bundle = Bundle()
                        bundle.putString("goods_url", it.rp_promotion_url_generate_response.url_list[0].mobile_url)
                        nav().navigate(R.id.action_to_web, bundle)
                    }
                } else {
                    mViewModel.getGoodsUrl(arguments?.getString("goodsId") ?: "", (appViewModel.userInfo.value?.uid ?: 1)) {
                        // Only the first entry of the promotion list is used. A null response or a
                        // null list gives null here, which leads to the toast below.
                        val goodUrl = it.goods_promotion_url_generate_response?.goods_promotion_url_list?.get(0)?.mobile_url
                        if (goodUrl.isNullOrEmpty()) {

                            showToast("暂无商品商品链接")
                            return@getGoodsUrl
                        }
                        // The share text is read from the tvInfo view at click time, so it is
                        // whatever the data binding last put there.
                        requireContext().toShareSystemGoodsUrl(requireView().findViewById<TextView>(R.id.tvInfo).text.toString().trim(), goodUrl)
                    }
                }
            }
        }

        /**
         * Follows the same flow as toShare, but a valid goods URL opens the web destination
         * instead of the system share sheet.
         */
        fun goByGoods() {
            if (!isToShare) {
                showToast("暂无商品信息")
                return
            }
            mViewModel.getMemberQuery((appViewModel.userInfo.value?.uid ?: 1)) {
                if ((it.authority_query_response?.bind ?: 0) == 0) {
                    mViewModel.getPromUrl((appViewModel.userInfo.value?.uid ?: 1)) {
                        val bundle = Bundle()
                        bundle.putString("goods_url", it.rp_promotion_url_generate_response.url_list[0].mobile_url)
                        nav().navigate(R.id.action_to_web, bundle)
                    }
                } else {
                    mViewModel.getGoodsUrl(arguments?.getString("goodsId") ?: "", (appViewModel.userInfo.value?.uid ?: 1)) {
                        val goodUrl = it.goods_promotion_url_generate_response?.goods_promotion_url_list?.get(0)?.mobile_url
                        if (goodUrl.isNullOrEmpty()) {
                            showToast("暂无商品商品链接")
                            return@getGoodsUrl
                        }
                        val bundle = Bundle()
                        bundle.putString("goods_url", goodUrl)
                        nav().navigate(R.id.action_to_web, bundle)
                    }
                }
            }
        }

    }

    private val mImgAdapter: GoodsInfoImgAdapter by lazy {
        GoodsInfoImgAdapter()
    }


    private var adHelperInter: AdHelperInter? = null

    private var mIsLoading = false

    override fun initView(savedInstanceState: Bundle?) {
        mContext = requireContext()
        mRequestManager = Glide.with(this)
        // Gives the view model a loading view built from this fragment's context.
        mViewModel.loading = LoadingView.Builder(requireContext()).create()
        requireView().findViewById<ImageButton>(R.id.ivBack)
                .setOnClickListener {
                    nav().navigateUp()
                }

        // The callback is registered with the fragment as its lifecycle owner. System back then
        // navigates up the nav graph, and the callback is removed once that lifecycle is
        // destroyed.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        mDatabind.click = GoodsInfoProxyClick()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewS).init(LinearLayoutManager(requireContext()), mImgAdapter, false)
        // Each time addNum's callback runs, updateTask is set to "change" so its observers can
        // react.
        mViewModel.addNum {
            eventViewModel.updateTask.value = "change"
        }
        // Elvis binds tighter than ==, so a null isHomeAction compares as an empty string. The ad
        // loads only for "200" and an even draw from 1 to 10, which is five of the ten values.
        if (appViewModel.isHomeAction.value ?: "" == "200" && (1..10).random() % 2 == 0) {
            loadAd()
        }

    }

    override fun lazyLoadData() {
        mViewModel.goodsInfo.observe(this) {
            it?.let {
                try {
                    // The !! and the index 0 throw when details are null or empty. The catch then
                    // only clears isToShare, so any earlier binding stays on screen.
                    mDatabind.data = it.goods_detail_response?.goods_details!![0]
                    mImgAdapter.setList(it.goods_detail_response.goods_details[0]?.goods_gallery_urls)
                } catch (e: Exception) {
                    isToShare = false
                }
            }
        }

    }

    override fun initData() {
        super.initData()
        // A missing goodsId argument is sent as an empty string.
        mViewModel.getGoodsInfo(arguments?.getString("goodsId") ?: "", appViewModel.userInfo.value?.uid ?: 1)
    }

    private fun loadAd() {
        // The helper is kept in a field so that the listener can call show on it as soon as a
        // provider reports the ad loaded.
        adHelperInter = AdHelperInter(
                requireActivity(), "ad_inter", AdUtils.ratioMapBanner,
                object : InterListener {

                    override fun onAdLoaded(providerType: String) {
                        adHelperInter?.show()
                    }

                }
        )
        adHelperInter?.load()
    }

    private lateinit var mContext: Context
    private lateinit var mRequestManager: RequestManager
}
