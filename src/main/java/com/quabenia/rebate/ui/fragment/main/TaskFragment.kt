/*
 * Runs the task screen. It binds a Click handler and the view model to the layout, fills a looping
 * banner pager from mViewModel.bannerList, and switches a status layout between empty and success
 * as task data arrives. Task data is reloaded through mViewModel.initData from first setup,
 * resume, swipe refresh, status-layout retry and shared events on eventViewModel. When
 * appViewModel.isHomeAction equals "200", the ad container and video-task row are shown and a
 * banner ad is loaded; otherwise both are hidden. Reward flows report back through
 * mViewModel.addNum, with 1 for the rewarded ad and 2 for the jdData dialog.
 */
package com.quabenia.rebate.ui.fragment.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.core.listener.BannerListener
import com.ifmvo.togetherad.csj.provider.CsjProvider
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lanjie.library.ext.view.gone
import com.lanjie.library.ext.view.visible
import com.lxj.xpopup.XPopup
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.RxImageTool
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentTaskBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.loadService
import com.quabenia.rebate.ui.dialog.InputDialog
import com.quabenia.rebate.ui.dialog.ShoppingJdDialog
import com.quabenia.rebate.ui.viewmodel.main.TaskMainViewModel
import com.quabenia.rebate.util.AdUtils
import com.quabenia.rebate.weight.LoadingView
import com.quabenia.rebate.weight.banner.HomeBannerAdapter
import com.quabenia.rebate.weight.banner.NetViewHolder
import com.zhpan.bannerview.BannerViewPager
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

class TaskFragment : BaseFragment<TaskMainViewModel, FragmentTaskBinding>() {

    /**
     * Handlers reached from the layout through data binding. Several of them check for a non-empty
     * mobile on appViewModel.userInfo before letting the user continue.
     */
    inner class Click {

        fun toShare() {
            onclickNoRepeat {
                eventViewModel.toShare.value = true
            }

        }

        /**
         * The code comes from mViewModel.data, which is null until the first load, so the clip can
         * hold null text.
         */
        fun copyNumber() {
            onclickNoRepeat {
                val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", mViewModel.data.value?.inviteCode))
                showToast("邀请码已复制")
            }
        }

        /**
         * A null or empty mobile shows a toast, sends the user to phone binding and returns early.
         * Otherwise the text entered in InputDialog goes to inviteRewards.
         */
        fun toAction1() {
            if (appViewModel.userInfo.value?.mobile.isNullOrEmpty()) {
                showToast("填写邀请码需要绑定手机号")
                nav().navigate(R.id.action_to_bind_phone)
                return
            }

            XPopup.Builder(requireContext())
                .asCustom(InputDialog("填写邀请码", requireContext()) {
                    mViewModel.inviteRewards(it)
                })
                .show()
        }

        /**
         * This is the reverse of the other checks: only a user without a mobile is sent to
         * binding, and a user who has one gets a toast.
         */
        fun toAction2() {
            if (appViewModel.userInfo.value?.mobile.isNullOrEmpty()) {
                nav().navigate(R.id.action_to_bind_phone)
            } else {
                showToast("已绑定手机号，不能重复绑定")
            }
        }

        /**
         * Withdrawal uses the same gate as toAction1, so an unbound user never reaches the
         * withdrawal screen.
         */
        fun toAction3() {
            if (appViewModel.userInfo.value?.mobile.isNullOrEmpty()) {
                showToast("提现需要绑定手机号")
                nav().navigate(R.id.action_to_bind_phone)
                return
            }

            nav().navigate(R.id.action_to_withdrawal)

        }

        fun toAction4() {
            nav().navigate(R.id.action_to_release_main)
        }

        fun toAction5() {
            eventViewModel.toHome.value = true
        }

        /**
         * The reward callback passes 1 to addNum, while the jdData dialog callback passes 2.
         */
        fun toAction6() {
            onclickNoRepeat {
                AdUtils.loadReward(requireActivity()) {
                    mViewModel.addNum(1)
                }
            }
        }

        fun toAction7() {
            eventViewModel.toHome.value = true
        }

        fun toAction8() {
            eventViewModel.toHome.value = true
        }

        fun toAction9() {
            eventViewModel.toHome.value = true
        }

        fun toAction10() {
            eventViewModel.toShare.value = true
        }

    }

    /**
     * Nullable because it is looked up from the view, so every use goes through safe calls.
     */
    private var mViewPager: BannerViewPager<String, NetViewHolder>? = null

    /**
     * Assigned in initView, so the data observer and the retry lambda depend on initView having
     * run first.
     */
    private lateinit var loadSir: StatusLayoutManager

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.click = Click()
        mDatabind.vm = mViewModel

        mViewModel.loading = LoadingView.Builder(requireContext()).create()

        mViewPager = view?.findViewById(R.id.banner_view)
        mViewPager?.apply {
            setAdapter(HomeBannerAdapter())
                .setOnPageClickListener {
                }
            create()
        }

        // The pull-to-refresh lambda clears the spinner straight away and leaves progress to the
        // status layout and the reload.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init{
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            lazyLoadData()
        }

        // The retry lambda shows the loading layout before reloading, so the next data emission
        // can switch it to empty or success.
        loadSir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadService{
            this@TaskFragment.loadSir.showLoadingLayout()
            lazyLoadData()
        }

        mViewModel.initData()
        mViewModel.getBanner()

        // A null isHomeAction becomes "", so an unset value takes the hidden branch.
        if ((appViewModel.isHomeAction.value ?: "") == "200"){
            requireView().findViewById<FrameLayout>(R.id.mBannerContainer).visible()
            requireView().findViewById<LinearLayout>(R.id.llVideoTask)?.visible()
            loadBannerAd()
        }else{
            requireView().findViewById<FrameLayout>(R.id.mBannerContainer).gone()
            requireView().findViewById<LinearLayout>(R.id.llVideoTask)?.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so a hidden tab neither runs the banner
        // loop nor refetches.
        if (isVisible) {
            mViewPager?.startLoop()
            mViewModel.initData()
        }
    }

    override fun onPause() {
        super.onPause()
        mViewPager?.stopLoop()
    }

    override fun lazyLoadData() {
        mViewModel.initData()
    }

    override fun createObserver() {
        mViewModel.data.observe(viewLifecycleOwner) {
            // The video-task row is checked again on each emission, since isHomeAction may have
            // changed after initView.
            if (it == null) loadSir.showEmptyLayout()
            else loadSir.showSuccessLayout()
            if ((appViewModel.isHomeAction.value ?: "") == "200"){
                requireView().findViewById<LinearLayout>(R.id.llVideoTask)?.visible()
            }else{
                requireView().findViewById<LinearLayout>(R.id.llVideoTask)?.gone()
            }
        }
        mViewModel.bannerList.observe(viewLifecycleOwner) {
            mViewPager?.refreshData(it)
        }

        // A true event reloads data and restarts the loop, and a false event only stops the loop.
        eventViewModel.onRefreshData.observe(viewLifecycleOwner) {

            if (it) {
                mViewModel.initData()
                mViewPager?.startLoop()
            } else {
                mViewPager?.stopLoop()
            }

        }

        mViewModel.jdData.observe(viewLifecycleOwner){
            // The dialog opens only when the emitted value and its list are both non-null.
            it?.list?.let { list ->
                XPopup.Builder(context).asCustom(ShoppingJdDialog(requireContext(), list) {
                    mViewModel.addNum(2)
                }).show()
            }
        }
        eventViewModel.updateTask.observe(viewLifecycleOwner) {
            // Only the exact string "change" triggers a reload.
            if (it == "change") {
                mViewModel.initData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The container is cleared before AdHelperBanner.destroy releases the banner.
        view?.findViewById<FrameLayout>(R.id.mBannerContainer)?.removeAllViews()
        AdHelperBanner.destroy()
    }
    override fun layoutId(): Int = R.layout.fragment_task

    private fun loadBannerAd() {

        // Old ad views are removed first so a repeated load does not stack banners.
        requireView().findViewById<FrameLayout>(R.id.mBannerContainer).removeAllViews()

        // The size accepted is full screen width by 60 dp in pixels. For example, a 1080 px wide
        // screen at density 3 gives 1080 by 180.
        CsjProvider.Banner.setExpressViewAcceptedSize(RxDeviceTool.getScreenWidth(requireContext()).toFloat(), RxImageTool.dip2px(60f).toFloat())

        AdHelperBanner.show(requireActivity(), "ad_banner", AdUtils.ratioMapBannerNew, requireView().findViewById<FrameLayout>(R.id.mBannerContainer), object : BannerListener {

            // Closing the ad hides the whole container rather than leaving an empty gap.
            override fun onAdClose(providerType: String) {
                super.onAdClose(providerType)
                //关闭轮播
                requireView().findViewById<FrameLayout>(R.id.mBannerContainer).gone()
            }
        })

    }

}
