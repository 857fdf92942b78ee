/*
 * Drives the home tab: it fills a four-column action menu, a paged goods list and a three-column
 * daily goods grid, and turns taps on them into navigation with argument bundles. initView wires
 * the views, adapters and click handlers and starts the home load; lazyLoadData subscribes to the
 * view model's live data; initData sends the goods requests, which the paging listener also
 * reuses. The search box and the notice bar share one membership query, and its observed result,
 * read together with the isSearch flag, leads to an authorisation page, a search list or a gift
 * dialog. Sign-in runs in a delayed coroutine and then asks for the home data to refresh.
 */
package com.quabenia.rebate.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lanjie.library.util.LogUtils
import com.lxj.xpopup.XPopup
import com.quabenia.rebate.R
import com.quabenia.rebate.app.MiitHelper
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentHome2Binding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.onclickNoRepeatAndLogin
import com.quabenia.rebate.ui.adapter.HomeActionAdapter
import com.quabenia.rebate.ui.adapter.HomeGoodsListAdapter
import com.quabenia.rebate.ui.adapter.HomeGoodsListDayAdapter
import com.quabenia.rebate.ui.dialog.DayGoodsDialog
import com.quabenia.rebate.ui.dialog.NewGoodsDialog
import com.quabenia.rebate.ui.dialog.SignDialog
import com.quabenia.rebate.ui.viewmodel.main.HomeVM
import com.quabenia.rebate.util.AdUtils
import com.quabenia.rebate.weight.LoadingView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener itself, so the sign, search, notice and next-hot views all share
 * the single onClick dispatcher below.
 */
class Home2Fragment : BaseFragment<HomeVM, FragmentHome2Binding>(), View.OnClickListener {

    /**
     * Each adapter is created on first access and kept for the fragment instance, so the observers
     * fill whichever list view it is bound to.
     */
    private val mAdapter: HomeActionAdapter by lazy { HomeActionAdapter() }
    private val homeAdapter: HomeGoodsListAdapter by lazy { HomeGoodsListAdapter() }
    private val homeDayAdapter: HomeGoodsListDayAdapter by lazy { HomeGoodsListDayAdapter() }

    //是否搜索入口
    var isSearch = false

    companion object {
        @JvmStatic
        fun newInstance(): Home2Fragment {
            return Home2Fragment()
        }
    }

    /**
     * Holds the device identifier from the callback started in initView; it stays empty until that
     * callback runs, and also when the callback reports a null id.
     */
    private var msaOAID = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The identifier arrives through a callback, so the rest of initView does not wait for it.
        MiitHelper().getDeviceIds(requireContext(), object : MiitHelper.AppIdsUpdater {
            override fun OnIdsAvailed(success: Boolean, oaid: String?) {
                msaOAID = oaid ?: ""
            }
        })
        // Binds the view model to the layout's data variable so layout expressions can read it.
        mDatabind.data = mViewModel
        val rlAction = requireView().findViewById<RecyclerView>(R.id.rlAction)
        rlAction.init(GridLayoutManager(requireContext(), 4), mAdapter, false)
        // Menu taps are routed by the item's display name, matched as exact text against fixed
        // labels. Each goods-list label adds its own gType to the bundle, any unmatched name falls
        // back to gType 0, and two labels navigate elsewhere instead.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val tx = mAdapter.data[i].name
            val bundle = Bundle()
            bundle.putString("title", tx)
            when (tx) {
                "转链购买" -> {
                    onclickNoRepeat { nav().navigate(R.id.action_to_shopping) }
                    // Returning here skips the goods-list navigation at the end of the listener.
                    return@setOnItemClickListener
                }
                "1.9包邮" -> {
                    bundle.putInt("gType", 0)
                }
                // 今日爆款
                "今日爆款" -> {
                    bundle.putInt("gType", 1)
                }
                "品牌好货" -> {
                    bundle.putInt("gType", 2)
                }
                // 猜你喜欢
                "猜你喜欢" -> {
                    bundle.putInt("gType", 4)
                }

                // 实时热销榜
                "实时热销榜" -> {
                    bundle.putInt("gType", 5)
                }
                "实时收益榜" -> {
                    bundle.putInt("gType", 6)
                }
                "今日热销榜" -> {
                    bundle.putInt("gType", 7)
                }
                "高佣榜单" -> {
                    bundle.putInt("gType", 8)
                }
                "拼多多悬赏" -> {
                    onclickNoRepeat {
                        nav().navigate(R.id.action_to_task_list)
                    }
                    return@setOnItemClickListener
                }
                else -> {
                    bundle.putInt("gType", 0)
                }
            }
            // Reached by every label except the two that return early, carrying the title plus the
            // gType chosen above.
            nav().navigate(R.id.action_goods_list, bundle)
        }

        val rlGoods = requireView().findViewById<RecyclerView>(R.id.rlGoods)
        rlGoods.init(LinearLayoutManager(requireContext()), homeAdapter, true)
        homeAdapter.loadMoreModule.setOnLoadMoreListener {
            // Each load-more event raises the page and reuses initData. For example, a page of 1,
            // or a missing value treated as 1, becomes 2, and the goods observer then appends the
            // result instead of replacing the list.
            mViewModel.page.value = (mViewModel.page.value ?: 1) + 1
            initData()
        }
        // Auto loading stays on, but the next setting stops it from firing while the first page
        // does not fill the screen.
        homeAdapter.loadMoreModule.isAutoLoadMore = true//自动加载
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        homeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        homeAdapter.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            bundle.putString("goodsId", homeAdapter.data[i].goods_sign)
            // Opens the detail screen for the tapped row, passing its goods_sign as goodsId.
            nav().navigate(R.id.action_to_Goods_info_home, bundle)
        }

        val rlGoodsDay = requireView().findViewById<RecyclerView>(R.id.rlGoodsDay)
        rlGoodsDay.init(GridLayoutManager(requireContext(), 3), homeDayAdapter, false)
        homeDayAdapter.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            val info = homeDayAdapter.data[i]
            // Entries in the daily list can be null, and a null entry sends a null goodsId.
            bundle.putString("goodsId", info?.goods_sign)
            nav().navigate(R.id.action_to_Goods_info_home, bundle)
        }

        //首页公告信息
        val llText = requireView().findViewById<LinearLayout>(R.id.llText)
        llText.setOnClickListener {
        }

        //加载框初始化
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()

        //点击事件
        val ivSign = requireView().findViewById<TextView>(R.id.ivSign)
        // The sign, search, notice and next-hot views all send their taps to onClick.
        ivSign.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llSearch).setOnClickListener(this)
        llText.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivNextHot).setOnClickListener(this)

        //首页初始化
        mViewModel.initHome()
    }


    /**
     * Every stream is observed with viewLifecycleOwner, so the observers are removed when the view
     * is destroyed.
     */
    override fun lazyLoadData() {
        //首页分类菜单获取
        mViewModel.initHomeAction()
        mViewModel.homeActionLV.observe(viewLifecycleOwner) { data ->
            mAdapter.setList(data)
        }
        //列表数据获取
        mViewModel.goodsList.observe(viewLifecycleOwner) { data ->
            try {
                // Page 1 replaces the list and later pages append to it. A null list clears the
                // adapter on page 1 and adds nothing on later pages.
                if (mViewModel.page.value != 1) {
                    data?.goods_basic_detail_response?.list?.let { homeAdapter.addData(it) }
                } else {
                    homeAdapter.setList(data?.goods_basic_detail_response?.list)
                }
                // A page shorter than 20 items, including an empty or missing one, ends paging; a
                // full page of 20 leaves load-more enabled. Any exception in this block is
                // swallowed and the list stays as it was.
                val size = data?.goods_basic_detail_response?.list?.size ?: 0
                if (size < 20) {
                    homeAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    homeAdapter.loadMoreModule.loadMoreComplete()
                }
            } catch (e: Exception) {
                //报错不做处理
            }
        }
        //登录状态
        appViewModel.userInfo.observe(viewLifecycleOwner) { x ->
            //刷新列表
            if (homeAdapter.data.isNullOrEmpty()) {
                // Runs only while the goods list is still empty. Elvis binds before the
                // comparison, so this reads (uid ?: 1) != 0: it passes when uid is non-zero or
                // when user info is null, and in the null case the requests below send uid 0.
                if (appViewModel.userInfo.value?.uid ?: 1 != 0) {
                    mViewModel.getGoodsList(5, appViewModel.userInfo.value?.uid ?: 0)
                    mViewModel.getGoodsDayList(appViewModel.userInfo.value?.uid ?: 0)
                }
            }
        }
        //结果判断
        mViewModel.mQuery.observe(viewLifecycleOwner) { data ->
            data?.let {
                try {
                    // A missing bind value throws on the non-null assertion and falls through to
                    // the catch, which shows the gift error toast.
                    val bind = data.authority_query_response?.bind!!
                    // With bind 0 the code requests an authorisation link, and the promUrl
                    // observer opens it in the web screen.
                    if (bind == 0) {
                        //去获取授权
                        mViewModel.getPromUrl(appViewModel.userInfo.value?.uid ?: 1)
                    } else {
                        // onClick sets isSearch just before the query, so the same result leads
                        // either to the search list or to the gift flow.
                        if (isSearch) {
                            val bundle = Bundle()
                            bundle.putString("title", "搜索")
                            bundle.putBoolean("isSearch", true)
                            nav().navigate(R.id.action_goods_list, bundle)
                        } else {
                            // Status 1 with a positive daily count only shows a toast, and status
                            // 1 with daily 0 or unset opens the day gift dialog. Any other status,
                            // including a missing userCheck value, opens the new-user gift dialog.
                            if (mViewModel.userCheck.value?.status == 1) {
                                if ((mViewModel.userCheck.value?.daily ?: 0) > 0) {
                                    //弹
                                    showToast("今日礼包已经领过了哦")
                                } else {
                                    XPopup.Builder(requireContext()).asCustom(
                                        DayGoodsDialog(requireContext()) {
                                            val bundle = Bundle()
                                            bundle.putString("title", "今日礼包")
                                            bundle.putBoolean("isSearch", true)
                                            nav().navigate(R.id.action_goods_list, bundle)
                                        }
                                    ).show()
                                }
                            } else {
                                //弹
                                XPopup.Builder(requireContext()).asCustom(
                                    NewGoodsDialog(requireContext()) {
                                        //加载新人礼包
                                        val bundle = Bundle()
                                        bundle.putString("title", "新人礼包")
                                        bundle.putBoolean("isSearch", true)
                                        nav().navigate(R.id.action_goods_list, bundle)
                                    }
                                ).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    showToast("礼包获取异常")
                }
            }
        }
        //淘客链接授权
        mViewModel.promUrl.observe(viewLifecycleOwner) { data ->
            data?.let {
                //去授权
                val bundle = Bundle()
                // Only the mobile_url of the first entry in the returned list is passed to the web
                // screen.
                bundle.putString(
                    "goods_url",
                    data.rp_promotion_url_generate_response.url_list[0].mobile_url
                )
                nav().navigate(R.id.action_to_home_web, bundle)
            }
        }
        //今日爆款列表
        mViewModel.goodsListDay.observe(viewLifecycleOwner) { data ->
            homeDayAdapter.setList(data?.goods_basic_detail_response?.list)
        }
        //是否需要刷新数据
        eventViewModel.onRefreshData.observe(viewLifecycleOwner) { b ->
            if (b) {
                //刷新首页数据
                mViewModel.initNoHome()
            }
        }
    }

    /**
     * Requests the goods list, with the fixed first argument 5, and the daily list, using uid 0
     * when no user info exists. The load-more listener calls this again after raising the page.
     */
    override fun initData() {
        super.initData()
        //请求商品列表
        mViewModel.getGoodsList(5, appViewModel.userInfo.value?.uid ?: 0)
        mViewModel.getGoodsDayList(appViewModel.userInfo.value?.uid ?: 0)
    }

    /**
     * 点击事件处理
     */
    override fun onClick(v: View?) {
        // A null view gives a null id and matches no branch.
        when (v?.id) {
            R.id.ivNextHot -> {
                val bundle = Bundle()
                bundle.putString("title", "猜你喜欢")
                bundle.putInt("gType", 1)
                nav().navigate(R.id.action_goods_list, bundle)
            }
            R.id.llSearch -> {
                // The flag must be set before the query because the mQuery observer reads it when
                // the result arrives.
                isSearch = true
                //判断登录
                mViewModel.getMemberQuery(appViewModel.userInfo.value?.uid ?: 1)
            }
            R.id.llText -> {
                isSearch = false
                mViewModel.getMemberQuery(appViewModel.userInfo.value?.uid ?: 1)
            }
            R.id.ivSign -> {
                onclickNoRepeatAndLogin(nav()) {
                    //判断开关
                    if (appViewModel.isHomeAction.value ?: "" == "200") {
                        //加载视频模块
                        AdUtils.loadReward(requireActivity()) {
                            goSigin()
                        }
                    } else {
                        goSigin()
                    }

                }
            }
        }
    }

    /**
     * Launches a coroutine, waits 500 ms, then calls signIn. Its callback flags onRefreshData so
     * the observer in lazyLoadData reloads the home data, and it shows SignDialog with the value
     * the callback receives.
     */
    fun goSigin() {
        GlobalScope.launch {
            //正常进行
            delay(500)
            mViewModel.signIn() {
                //刷新首页数据
                eventViewModel.onRefreshData.value = true

                XPopup.Builder(context)
                    .asCustom(SignDialog(requireContext(), it))
                    .show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        LogUtils.errorInfo("onStart")
        //注册事件
        if (!EventBus.getDefault().isRegistered(this@Home2Fragment)) {
            EventBus.getDefault().register(this@Home2Fragment);
        }
    }

    /**
     * Receives any String event on the main thread. The message content is ignored, and only the
     * login state decides whether the login screen opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String) {
        LogUtils.errorInfo("我擦")
        if (appViewModel.isLogin.value != true) {
            nav().navigate(R.id.action_to_login)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Names the layout inflated for this fragment.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_home2
    }

}
