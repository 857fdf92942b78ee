/*
 * Binds a phone number using the phone and code fields inherited from WXViewModel, and passes its
 * own loading dialog to both requests. sendSms comes before setMobile, because the code typed in
 * is the one the SMS delivers.
 */
package com.quabenia.rebate.ui.viewmodel.account

import android.app.Application
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

/** Binds a phone number to the logged-in account: the SMS code as at login, then bindPhone. */
class BindPhoneViewModel(app: Application) : WXViewModel(app) {
    var loading: LoadingView? = null

    fun sendSms(callback: () -> Unit) = sendMsg(loading, callback)

    /** Binds [phone] with [code]; callback once the server has bound it. */
    fun setMobile(callback: () -> Unit) {
        OkGo.post<BaseResponse<String>>("http://api.rebate.example:6060/user/bindPhone")
            .params("mobile", phone.value)
            .params("code", code.value)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                override fun success(response: BaseResponse<String>?) {
                    // The response body is not read; only a successful response triggers the
                    // callback.
                    callback()
                }
            })
    }
}
