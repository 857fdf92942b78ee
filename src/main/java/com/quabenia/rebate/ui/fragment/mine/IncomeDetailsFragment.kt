/*
 * Lists income entries under a title passed in the arguments and, when an app-level flag allows,
 * shows a banner ad. initView wires the toolbar and back handling, gives the view model a loading
 * dialog and attaches an empty InComeDetailsAdapter to the list. lazyLoadData then requests data
 * keyed by the displayed title and pushes each incomeList emission into the adapter. loadBannerAd
 * fills the banner container, and onDestroy empties it again and destroys the shared banner
 * helper.
 */
package com.quabenia.rebate.ui.fragment.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.core.listener.BannerListener
import com.ifmvo.togetherad.csj.provider.CsjProvider
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.view.gone
import com.lanjie.library.ext.view.visible
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.RxImageTool
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentIncomeDetailsBinding
import com.quabenia.rebate.ui.adapter.InComeDetailsAdapter
import com.quabenia.rebate.ui.viewmodel.mine.MeChildViewModel
import com.quabenia.rebate.util.AdUtils
import com.quabenia.rebate.weight.LoadingView

class IncomeDetailsFragment : BaseFragment<MeChildViewModel, FragmentIncomeDetailsBinding>() {

    private lateinit var mAdapter: InComeDetailsAdapter

    override fun layoutId(): Int = R.layout.fragment_income_details

    override fun initView(savedInstanceState: Bundle?) {
        // A missing arguments bundle or title key falls back to the default title, and
        // lazyLoadData later reads this text back as its request key.
        val title = arguments?.getString("title")?:"收入明细"
        requireView().findViewById<TextView>(R.id.toolbar_title).text = title
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    nav().navigateUp()
                }
            })
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = InComeDetailsAdapter()
        mDatabind.recyclerView.setHasFixedSize(true)
        mDatabind.recyclerView.adapter = mAdapter

        // A null flag becomes an empty string, so the banner is shown only when the value is
        // exactly "200". Any other value hides the container and never loads an ad.
        if ((appViewModel.isHomeAction.value?:"") == "200") {
            mDatabind.mBannerAd.visible()
            loadBannerAd()
        } else {
            mDatabind.mBannerAd.gone()
        }
    }

    override fun lazyLoadData() {
        // The trimmed toolbar text set in initView is the argument to getInCome, so the title
        // chosen there also selects what is loaded.
        mViewModel.getInCome(requireView().findViewById<TextView>(R.id.toolbar_title).text.toString().trim())
        mViewModel.incomeList.observe(viewLifecycleOwner){
            mAdapter.setList(it)
        }
    }
    private fun loadBannerAd() {
        mDatabind.mBannerAd.removeAllViews()
        // The accepted size is the full screen width by 60dp converted to pixels.
        CsjProvider.Banner.setExpressViewAcceptedSize(RxDeviceTool.getScreenWidth(requireContext()), RxImageTool.dip2px(60f))
        AdHelperBanner.show(requireActivity(), "ad_banner", AdUtils.ratioMapBannerNew,
            mDatabind.mBannerAd, object : BannerListener {
                override fun onAdClose(providerType: String) {
                    super.onAdClose(providerType)
                    mDatabind.mBannerAd.gone()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.mBannerAd?.removeAllViews()
        AdHelperBanner.destroy()
    }
}
