/*
 * Application entry point that stores itself in the static instance and initialises OkGo. It
 * attaches any saved token as a common request parameter and keeps the OAID that MiitHelper
 * reports.
 */
package com.quabenia.rebate.app

import com.lanjie.library.base.BaseApp
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.tamsiree.rxkit.RxSPTool

/**
 * The application: sets up OkGo with the saved login token, the ad providers and the OAID. It makes
 * no network call at start-up.
 */
class App : BaseApp() {
    companion object {
        @JvmField
        var instance: App? = null

        @JvmStatic
        fun getInstance(): App = instance!!

        /** The device's OAID, "" until (or unless) MiitHelper reports one. */
        var msaOAID: String = ""

        /** The reading switch (user/readswitch), set by HomeViewModel.getReade. */
        var isReadOpen: Boolean = false
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        OkGo.getInstance().init(this)
        // A user who logged in before keeps sending the saved token with every request.
        val token = RxSPTool.getString(this, "token")
        // A null or empty token adds nothing, so requests go out without a token parameter.
        if (!token.isNullOrEmpty()) {
            val params = HttpParams()
            params.put("token", token)
            OkGo.getInstance().addCommonParams(params)
        }
        // With the MiitHelper shown here, the callback runs synchronously with an empty id, so
        // msaOAID stays empty.
        MiitHelper().getDeviceIds(this) { _, oaid -> msaOAID = oaid }
    }
}
