/*
 * Extends MainViewModel with the login requests. One is a WeChat auth request whose answer arrives
 * in another activity. The other is the SMS pair, sendMsg then newLogin, which read the phone and
 * code LiveData that the layout fills. Each request takes the caller's LoadingView and reports
 * back only on success.
 */
package com.quabenia.rebate.ui.viewmodel.account

import android.app.Application
import com.lanjie.library.callback.livedata.StringLiveData
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.ui.viewmodel.main.MainViewModel
import com.quabenia.rebate.weight.LoadingView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Login by WeChat or by phone + SMS code, and the agreement texts. The WeChat server login
 * (severLogin) and the texts (initInfo, privacyDta) are MainViewModel's.
 */
open class WXViewModel(app: Application) : MainViewModel(app) {
    /**
     * The app id that toLogin creates each WeChat API object with.
     */
    val APP_ID = "YOUR_WX_APP_ID"
    /** Typed in the layout. */
    val phone = StringLiveData()
    /**
     * Read when a request is built, so the value sent is whatever the field holds when the button
     * is pressed.
     */
    val code = StringLiveData()

    /** Asks WeChat for an auth code; WeChat answers to wxapi.WXEntryActivity. */
    fun toLogin() {
        val req = SendAuth.Req()
        // The scope that asks WeChat for the user's profile information along with the code.
        req.scope = "snsapi_userinfo"
        WXAPIFactory.createWXAPI(getApplication(), APP_ID).sendReq(req)
    }

    /** Sends an SMS code to [phone]; callback once the server has sent it. */
    fun sendMsg(loading: LoadingView?, callback: () -> Unit) {
        OkGo.post<BaseResponse<String>>("http://api.rebate.example:6060/user/sendSms")
            .params("mobile", phone.value)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                override fun success(response: BaseResponse<String>?) {
                    callback()
                }
            })
    }

    /** Logs in with [phone] and [code]; callback gets the new token. */
    fun newLogin(loading: LoadingView?, callback: (String) -> Unit) {
        OkGo.post<BaseResponse<String>>("http://api.rebate.example:6060/user/smsLogin")
            .params("mobile", phone.value)
            .params("code", code.value)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                override fun success(response: BaseResponse<String>?) {
                    // The token is the response data; when there is no data, the callback is
                    // skipped.
                    response?.data?.let { callback(it) }
                }
            })
    }
}
