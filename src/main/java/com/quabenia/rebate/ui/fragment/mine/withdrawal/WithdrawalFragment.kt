/*
 * Withdrawal screen that binds the view model and a click proxy to a data-binding layout, loads
 * withdrawal data on creation, and optionally shows a banner ad. The ad is loaded in lazyLoadData
 * only when the shared app view model flag equals "200", and it is torn down in onDestroy.
 * ProxyClick methods are called from the layout. They navigate back or to the details screen,
 * submit a withdrawal, fill in the full balance, or show an image popup.
 */
package com.quabenia.rebate.ui.fragment.mine.withdrawal

import android.os.Bundle
import android.widget.FrameLayout
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.core.listener.BannerListener
import com.ifmvo.togetherad.csj.provider.CsjProvider
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lanjie.library.ext.view.gone
import com.lanjie.library.ext.view.visible
import com.lxj.xpopup.XPopup
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.RxImageTool
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentWithdrawalBinding
import com.quabenia.rebate.ui.dialog.ImgDialog
import com.quabenia.rebate.ui.viewmodel.mine.WithdrawaleViewModel
import com.quabenia.rebate.util.AdUtils
import com.quabenia.rebate.weight.LoadingView

class WithdrawalFragment : BaseFragment<WithdrawaleViewModel, FragmentWithdrawalBinding>() {

    //布局
    override fun layoutId() = R.layout.fragment_withdrawal

    override fun initView(savedInstanceState: Bundle?) {
        // The loading dialog is handed to the view model so its requests can show it.
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        mDatabind.click = ProxyClick()
        mDatabind.data = mViewModel
        mViewModel.getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view may already be gone by onDestroy, hence the safe calls before clearing the
        // banner container.
        view?.findViewById<FrameLayout>(R.id.mBannerAd)?.removeAllViews()
        AdHelperBanner.destroy()
    }
    override fun lazyLoadData() {
        // Elvis binds tighter than ==, so a null flag becomes "" and hides the banner.
        if (appViewModel.isHomeAction.value?:""=="200"){
            requireView().findViewById<FrameLayout>(R.id.mBannerAd).visible()
            loadBannerAd()
        }else{
            requireView().findViewById<FrameLayout>(R.id.mBannerAd).gone()
        }
    }
    private fun loadBannerAd() {
        //每次调用loadAd前，先把其他View都remove了
        requireView().findViewById<FrameLayout>(R.id.mBannerAd).removeAllViews()
        // Requests an express banner as wide as the screen and 60 dp tall, converted to pixels.
        CsjProvider.Banner.setExpressViewAcceptedSize(
            RxDeviceTool.getScreenWidth(requireContext()),
            RxImageTool.dip2px(60F)
        )

        AdHelperBanner.show(requireActivity(), "ad_banner", AdUtils.ratioMapBannerNew, requireView().findViewById<FrameLayout>(R.id.mBannerAd), object : BannerListener {
            override fun onAdClose(providerType: String) {
                super.onAdClose(providerType)
                // Closing the ad hides the whole container instead of leaving blank space.
                requireView().findViewById<FrameLayout>(R.id.mBannerAd).gone()
            }
        }
        )
    }

    inner class ProxyClick {
        //返回鱼塘
        fun toFish() {
            nav().navigateUp()
        }

        //提现明细
        fun toDeatails() {
            nav().navigate(R.id.toDetails)
        }

        //提现
        fun withdrawal() {
            onclickNoRepeat {
                // Navigation back happens only when addData invokes this callback.
                mViewModel.addData{
                    nav().navigateUp()
                }

            }
        }
        //全部
        fun allMoney() {
            onclickNoRepeat {
                // Copies the loaded balance into the amount field, or an empty string if
                // withdrawData has not loaded yet.
                mViewModel.money.postValue(mViewModel.withdrawData.value?.money?:"")
            }
        }
        //支付宝图片弹窗
        fun getZfb() {
            // Opens a custom popup that displays a fixed remote image.
            XPopup.Builder(requireContext())
                .asCustom(
                    ImgDialog(
                        requireActivity(),
                        "https://cdn.example/appimg/zfb1.jpg"
                    )
                )
                .show()
        }

    }


}
