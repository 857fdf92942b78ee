/*
 * Shows the earning screen: a list of games fetched through GameViewModel and filtered locally by
 * a category tab, plus buttons that open third-party game-offer SDKs. initView wires the toolbar,
 * back handling, pull-to-refresh, the status layout and the tab group. Each reload goes through
 * lazyLoadData, and results come back through the list LiveData observed in createObserver. The
 * keywords field is shared state: tabs set it before reloading, and the observer reads it to
 * decide which items reach the adapter.
 */
package com.quabenia.rebate.ui.fragment.game

import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.component.dly.xzzq_ywsdk.YwSDK
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity
import com.duoyou.task.openapi.DyAdApi
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.view.invisible
import com.tamsiree.rxkit.RxDeviceTool
import com.quabenia.rebate.R
import com.quabenia.rebate.app.App
import com.quabenia.rebate.app.MiitHelper
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentGameBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.loadService
import com.quabenia.rebate.ui.adapter.game.GameAdapter
import com.quabenia.rebate.ui.viewmodel.game.GameViewModel
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

class GameFragment : BaseFragment<GameViewModel, FragmentGameBinding>() {
    /**
     * Device OAID, filled asynchronously by MiitHelper and read by lazyLoadData, DyAdApi.putOAID
     * and YwSDK.init.
     */
    private var msaOAID = ""

    /**
     * Assigned in initView and used by the refresh callbacks, the tab listener and the observer to
     * switch between loading, empty and success layouts.
     */
    private lateinit var loadsir: StatusLayoutManager
    private lateinit var mAdapter: GameAdapter

    /** 游戏分类关键字，用于按游戏名称筛选列表 */
    private var keywords = "全部"

    override fun layoutId() = R.layout.fragment_game

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 toolbar
        val toolbarTitle=requireView().findViewById<TextView>(R.id.toolbar_title)
        val toolbarBack=requireView().findViewById<ImageView> (R.id.toolbar_back)
        toolbarTitle.text="赚钱"
        toolbarBack.invisible()

        requireView().findViewById<ImageView> (R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }

        // The callback only stores the OAID; callers that run before it fires still see the
        // field's initial value.
        MiitHelper().getDeviceIds(requireContext()) { _, oaid ->
            msaOAID = oaid
        }

        // Registered with the fragment as lifecycle owner, so this back handling applies only
        // while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        })

        mDatabind.click = ProxyClick()

        // The spinner is cleared at once and the reload runs; the observer clears it again when
        // data arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            lazyLoadData()
        }

        mAdapter = GameAdapter()
        requireView().findViewById<RecyclerView>(R.id.rlGame).init(LinearLayoutManager(requireContext()), mAdapter, false)

        mAdapter.run {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
            }
        }

        // The retry lambda reads loadsir, which is safe because it runs only after this assignment
        // completes.
        loadsir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadService {
            loadsir.showLoadingLayout()
            lazyLoadData()
        }
        DyAdApi.getDyAdApi().putOAID(requireContext(), msaOAID)
        // Starts at -99, the same value the 全部 tab sets, while the three keyword tabs set 0.
        mViewModel.adtype.value=-99

        // Each tab updates keywords and adtype before reloading, so the observer filters the new
        // result by the tab chosen; e.g. btnMj sets 麻 and only items whose adnamecut contains 麻
        // are shown.
        requireView().findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnAll -> {
                    keywords = "全部"
                    mViewModel.adtype.value=-99
                    loadsir.showLoadingLayout()
                    lazyLoadData()
                }
                R.id.btnBu -> {
                    keywords = "鱼"
                    mViewModel.adtype.value=0
                    loadsir.showLoadingLayout()
                    lazyLoadData()
                }
                R.id.btnDoudizhu -> {
                    keywords = "地主"
                    mViewModel.adtype.value=0
                    loadsir.showLoadingLayout()
                    lazyLoadData()
                }
                R.id.btnMj -> {
                    keywords = "麻"
                    mViewModel.adtype.value=0
                    loadsir.showLoadingLayout()
                    lazyLoadData()
                }
            }
        }
    }

    /**
     * The IMEI falls back to an empty string when the tool returns null; results arrive through
     * mViewModel.list.
     */
    override fun lazyLoadData() {
        //加载游戏列表
        mViewModel.getGameList(RxDeviceTool.getDeviceIdIMEI(requireContext()) ?: "", msaOAID)
    }

    override fun createObserver() {
        mViewModel.list.observe(viewLifecycleOwner, { data ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            // On a null or empty list the adapter is left as it was and only the empty layout is
            // shown.
            if (data.list.isNullOrEmpty()) {
                loadsir.showEmptyLayout()
            } else {
                loadsir.showSuccessLayout()
                // Clearing first makes each result replace the list instead of appending to the
                // previous one.
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                // 全部 keeps every item; any other keyword keeps items whose adnamecut contains it
                // as a substring, which can leave the success layout with no rows.
                if (keywords=="全部"){
                    mAdapter.addData(mViewModel.list.value!!.list.toMutableList())
                }else{
                    mViewModel.list.value!!.list.forEach {
                        if (it.adnamecut.contains(keywords)){
                            mAdapter.addData(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * Bound to the layout's click variable, so these methods run from view clicks.
     */
    inner class ProxyClick {

        /**
         * 多游
         * */

        fun toDuoyou() {
            DyAdApi.getDyAdApi().setTitleBarColor(R.color.colorPrimary)
            DyAdApi.getDyAdApi().setTitle("多游游戏")
            DyAdApi.getDyAdApi().jumpAdList(requireActivity(), appViewModel.userInfo.value?.uid.toString(), 0)
        }

        /**
         * 接入 YwSDK
         * */
        fun toDu() {
            // Initialisation is repeated on every tap, with the current user's uid and the OAID
            // known at that moment.
            YwSDK.init(
                App.getInstance(),
                "YW_APP_SECRET",
                "YW_APP_ID",
                appViewModel.userInfo.value?.uid.toString(),
                msaOAID
            )
            YwSDK_WebActivity.open(requireContext())
        }

        /**
         * Toomee 模块已下架
         * */
        fun toToomee() {
            showToast("该模块已下架")
        }

        /**
         * 闲玩入口，暂无实现
         * */
        fun toXianWan() {
        }
    }
}
