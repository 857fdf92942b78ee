package com.quabenia.rebate.ui.fragment.main

import android.widget.ImageView
import com.lanjie.library.ext.view.load
import com.tamsiree.rxkit.RxDeviceTool
import com.toomee.mengplus.common.widget.TooMeeImageLoader
import com.toomee.mengplus.manager.TooMeeManager
import com.quabenia.rebate.app.App

internal class ToToomeeClick(val proxyClick: HomeFragment.ProxyClick) : (String) -> Unit {

    override fun invoke(type: String) {
        // The device string joins key,value pairs with "|": oaid first, then android_id, filled
        // from getDeviceIdIMEI.
        TooMeeManager.init(
            proxyClick.fragment.requireContext(),
            "YOUR_TOOMEE_APP_ID",
            (proxyClick.fragment.appViewModel.userInfo.value)?.uid.toString(),
            "YOUR_TOOMEE_APP_KEY",
            "oaid," + App.msaOAID + "|android_id," + RxDeviceTool.getDeviceIdIMEI(proxyClick.fragment.requireContext()),
            object : TooMeeImageLoader {
                override fun loadImage(path: String?, imageView: ImageView?) {
                    // A null path is loaded as an empty string, so load() is never given null.
                    imageView?.load(path?: "")
                }

                override fun loadImage(pId: Int, imageView: ImageView?, errorId: Int) {
                    imageView?.load(pId)
                }
            }
        )
        TooMeeManager.start(proxyClick.fragment.requireContext())
    }
}
