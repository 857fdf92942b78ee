/*
 * Renders the signed-in user's "me" screen and routes its taps to other destinations and shared
 * events. initView binds the ProxyClick handlers and the view model to the layout, builds the page
 * banner and shows or hides a bottom ad container. lazyLoadData asks the view model for user and
 * home data. The observers in createObserver push the results back into the banner and an image
 * dialog. The shared loading view is created in initView and later passed on by the
 * level-explanation handler, so initView must run before any click reaches ProxyClick.
 */
package com.quabenia.rebate.ui.fragment.main

import android.os.Bundle
import android.widget.FrameLayout
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.core.listener.BannerListener
import com.ifmvo.togetherad.csj.provider.CsjProvider
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lanjie.library.ext.view.gone
import com.lanjie.library.ext.view.visible
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lxj.xpopup.XPopup
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.RxImageTool
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.data.bean.UserInfoX
import com.quabenia.rebate.databinding.FragmentMeBinding
import com.quabenia.rebate.ext.toQuestion
import com.quabenia.rebate.ui.dialog.ImgDialog
import com.quabenia.rebate.ui.viewmodel.main.MeViewModel
import com.quabenia.rebate.util.AdUtils
import com.quabenia.rebate.weight.LoadingView
import com.quabenia.rebate.weight.banner.HomeBannerAdapter
import com.quabenia.rebate.weight.banner.NetViewHolder
import com.zhpan.bannerview.BannerViewPager

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {
    /**
     * Nullable because it is looked up from the inflated view, and every use goes through ?. so a
     * missing banner_view makes banner setup and refreshes do nothing.
     */
    private var mViewPager: BannerViewPager<String, NetViewHolder>? = null

    override fun layoutId(): Int = R.layout.fragment_me

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        // One loading view is built per fragment and stored on the view model, where toQuestion
        // later picks it up.
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()


        mViewPager = view?.findViewById(R.id.banner_view)
        mViewPager?.let {
            // Page clicks are matched by index alone. Only positions 1 and 3 react, and any other
            // page tap is ignored, so reordering the banner data changes which page shares or
            // withdraws.
            it.setAdapter(HomeBannerAdapter())
                .setOnPageClickListener { position ->
                    when (position) {
                        1 -> {
                            onclickNoRepeat {
                                eventViewModel.toShare.value = true
                            }
                        }
                        3 -> {
                            onclickNoRepeat {
                                // This path reads the phone number from appViewModel.userInfo,
                                // while ProxyClick.toWithdrawal reads
                                // mViewModel.userInfo.user_info. Changing one check does not
                                // change the other.
                                if (appViewModel.userInfo.value?.mobile.isNullOrEmpty()) {
                                    showToast("提现需要绑定手机号")
                                    nav().navigate(R.id.action_to_bind_phone)
                                } else {
                                    nav().navigate(R.id.action_to_withdrawal)
                                }
                            }
                        }
                    }
                }
            // create() runs after the adapter and click listener are set, so the banner starts
            // with both in place; pages arrive later through refreshData.
            it.create()
        }

        // Elvis binds tighter than ==, so this reads (value ?: "") == "200". A null value gives ""
        // and hides the ad, "200" shows and loads it, and any other string hides it.
        if (appViewModel.isHomeAction.value ?: "" == "200") {
            requireView().findViewById<FrameLayout>(R.id.mBannerAd).visible()
            loadBannerAd()

        } else {
            requireView().findViewById<FrameLayout>(R.id.mBannerAd).gone()
        }

    }

    override fun lazyLoadData() {
        mViewModel.initUser()
        mViewModel.initHome()
    }

    private fun loadBannerAd() {


        // Clears any previous ad view before a new one is attached to the same container.
        requireView().findViewById<FrameLayout>(R.id.mBannerAd).removeAllViews()
        // The accepted size must be set before show() so the express banner fits the screen width
        // and a 60dp height converted to pixels.
        CsjProvider.Banner.setExpressViewAcceptedSize(
            RxDeviceTool.getScreenWidth(requireContext()),
            RxImageTool.dip2px(60f)
        )
        // The "ad_banner" key and AdUtils.ratioMapBannerNew are handed to AdHelperBanner, which
        // fills mBannerAd and reports back through this listener.
        AdHelperBanner.show(
            requireActivity(), "ad_banner",AdUtils.ratioMapBannerNew,  requireView().findViewById<FrameLayout>(R.id.mBannerAd), object : BannerListener {

                override fun onAdStartRequest(providerType: String) {
                    super.onAdStartRequest(providerType)
                }

                override fun onAdFailed(providerType: String, msg: String?) {
                    super.onAdFailed(providerType, msg)
                }

                override fun onAdClicked(providerType: String) {
                    super.onAdClicked(providerType)

                }

                override fun onAdExpose(providerType: String) {
                    super.onAdExpose(providerType)

                }

                override fun onAdLoaded(providerType: String) {
                    super.onAdLoaded(providerType)


                }

                override fun onAdFailedAll(msg: String?) {
                    super.onAdFailedAll(msg)
                }


                // Of all the callbacks, only closing changes the UI. It hides the container so no
                // empty space stays behind.
                override fun onAdClose(providerType: String) {
                    super.onAdClose(providerType)

                    requireView().findViewById<FrameLayout>(R.id.mBannerAd).gone()

                }


            }
        )

    }

    override fun createObserver() {

        //退出登录通知
        eventViewModel.loginOutListener.observe(viewLifecycleOwner, {
            // A logout event from anywhere clears this screen's view-model data.
            mViewModel.clearValue()

        })

        //加载图片
        mViewModel.imgString.observe(
            viewLifecycleOwner,
            {

                // The dialog is shown only for a non-null emission and reads the current imgString
                // value, which is the value just delivered.
                if (it != null) {
                    XPopup.Builder(context)
                        .asCustom(ImgDialog(requireContext(), mViewModel.imgString.value))
                        .show()
                }
            })
        //刷新用户信息
        eventViewModel.onRefreshData.observe(this, {
            // Only a true refresh event reloads the user; false is ignored.
            if (it) {
                mViewModel.initUser()
            }
        })

        mViewModel.banner.observe(viewLifecycleOwner, {
            // Each new banner list replaces the pages; with no banner view this is skipped.
            mViewPager?.refreshData(it)
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // The view may already be gone by now, so the ?. chain can skip clearing.
        // AdHelperBanner.destroy() still runs either way.
        view?.findViewById<FrameLayout>(R.id.mBannerAd)?.removeAllViews()
        AdHelperBanner.destroy()
    }


    //声明一个点击类
    inner class ProxyClick {

        //收益明细
        fun toIncomeDetails() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_income_details)
            }
        }

        //返利订单
        fun toRebateOrder() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_rebate_order)
            }
        }

        //分享绑定码
        fun toShareCode() {
            // Unlike the navigation handlers, this is not wrapped in onclickNoRepeat, and it sets
            // the shared toMakeMoney event to 1 on every tap.
            eventViewModel.toMakeMoney.value = 1
        }

        //红包记录
        fun toRewardRecord() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_reward_record)
            }
        }

        //发布管理
        fun toReleaseManagement() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_release_main)
            }
        }

        //常见问题
        fun toQA() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_qa)
            }

        }

        //关于我们
        fun toAboutUs() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_about_us)
            }
        }

        //退出登录
        fun loginOut() {
            onclickNoRepeat {
                // Logging out overwrites the shared OkGo token parameter and resets the user info
                // before opening the login screen, so later requests carry the replaced token.
                val httpParams = HttpParams()
                httpParams.put("token", "")
                OkGo.getInstance().addCommonParams(httpParams)
                appViewModel.userInfo.value = UserInfoX("", "", "", 0)
                nav().navigate(R.id.action_to_login)
            }

        }

        //提现
        fun toWithdrawal() {
            onclickNoRepeat {

                // An empty or missing phone number sends the user to phone binding with a toast
                // instead of withdrawal.
                if (mViewModel.userInfo.value?.user_info?.mobile.isNullOrEmpty()) {
                    showToast("提现需要绑定手机号")
                    nav().navigate(R.id.action_to_bind_phone)
                } else {
                    nav().navigate(R.id.action_to_withdrawal)
                }


            }
        }

        fun onShare() {
            onclickNoRepeat {
                eventViewModel.toShare.value = true
            }

        }

        fun onPhone() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_bind_phone)
            }

        }

        fun toQuestion() {
            // Relies on mViewModel.loading, which is set in initView.
            requireContext().toQuestion(313, "等级说明", mViewModel.loading)
        }

        fun toGoImg() {
            // The result arrives through imgString, which the observer in createObserver turns
            // into an ImgDialog.
            mViewModel.initImg()
        }

        fun toShoping() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_shopping)
            }
        }

        //人才招聘
        fun toTalent() {
            onclickNoRepeat {
                nav().navigate(R.id.action_to_talent)
            }
        }

        //服务协议
        fun toService() {
            onclickNoRepeat {
                val bundle = Bundle()
                bundle.putString("title", "服务协议")

                // Service terms and privacy policy open the same destination and differ only in
                // the title placed in the bundle.
                nav().navigate(R.id.action_to_service_home,bundle)
            }
        }
        //隐私政策
        fun toYs() {
            onclickNoRepeat {
                val bundle = Bundle()
                bundle.putString("title", "隐私政策")

                nav().navigate(R.id.action_to_service_home,bundle)
            }
        }


    }


}
