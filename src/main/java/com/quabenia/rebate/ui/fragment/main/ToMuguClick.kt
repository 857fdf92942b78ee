package com.quabenia.rebate.ui.fragment.main

import com.fendasz.moku.planet.entity.MokuOptions
import com.fendasz.moku.planet.exception.MokuException
import com.fendasz.moku.planet.helper.MokuHelper
import com.tamsiree.rxkit.RxDeviceTool
import com.quabenia.rebate.app.App

/**
 * 磨咕
 */
internal class ToMuguClick(val proxyClick: HomeFragment.ProxyClick) : (String) -> Unit {

    override fun invoke(type: String) {

        // A MokuException thrown while building the options or in startSdk is logged, and the
        // SDK's permissions are asked for.
        try {
            // userId becomes the text "null" when no user is loaded. The IMEI is read from the
            // device on every tap.
            val options = MokuOptions()
            // * 设置用户ID
            options.putString(
                "userId",
                (proxyClick.fragment.appViewModel.userInfo.value)?.uid.toString()
            )
            // * 设置mokuAppid
            options.putString("appId", proxyClick.fragment.mokuAppid);
            // * 设置mokuAppSecret
            options.putString(
                "appSecret",
                proxyClick.fragment.mokuAppSecret
            );
            // * 设置IMEI
            options.putString(
                "imei",
                RxDeviceTool.getIMEI(proxyClick.fragment.requireContext())
            );
            // * 设置OAID
            options.putString("oaid", App.msaOAID);
            // * 设置切量标识
            options.putInteger("cutInType", 0)
            MokuHelper.startSdk(proxyClick.fragment.requireContext(), options);
        } catch (e: MokuException) {
            e.printStackTrace()
            MokuHelper.requestPermissions(proxyClick.fragment.requireActivity())
        }


    }
}
