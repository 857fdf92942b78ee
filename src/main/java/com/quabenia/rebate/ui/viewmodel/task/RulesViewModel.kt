/*
 * Fetches the rules configuration and publishes it as one text block in mRules; set loading before
 * calling getRules so the callback receives it.
 */
package com.quabenia.rebate.ui.viewmodel.task

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.StringLiveData
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.Rules
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class RulesViewModel(app: Application) : BaseViewModel(app) {

    val mRules = StringLiveData()
    var loading: LoadingView? = null

    fun getRules() {
        OkGo.post<BaseResponse<Rules>>("http://api.taskhost.example:6060/config//getSystemConfig")
            .params("type", "306")
            .execute(object : JsonCallback<BaseResponse<Rules>>(loading) {
                override fun success(response: BaseResponse<Rules>?) {
                    val res = response?.data
                    if (res != null) {
                        val sb = StringBuilder()
                        // Each entry of the first list element is followed by a blank line, so
                        // ["a","b"] becomes "a\n\nb\n\n".
                        res.list[0].forEach { sb.append("$it\n\n") }
                        mRules.value = sb.toString()
                    }
                }

            })
    }
}
