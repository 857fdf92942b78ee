/*
 * Holds the newbie reward states and claims rewards through OkGo GET requests. getWelfare posts
 * the fetched entity to welfareLV for the fragment to observe. takeWelfare sends a type code and
 * calls back on success, and the fragment then fetches again. Both requests pass the shared
 * loading view to JsonCallback.
 */
package com.quabenia.rebate.ui.fragment.game

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.WelfareEntity
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class NewbieTaskVM(
    application: Application,
) : BaseViewModel(application) {

    /**
     * The only source of task states. Values are posted only when a response carries non-null
     * data.
     */
    val welfareLV = MutableLiveData<WelfareEntity>();
    /**
     * Assigned by the fragment. It is captured when each callback object is built, so a later
     * assignment does not reach requests already running.
     */
    var loading: LoadingView? = null;

    fun getWelfare() {
        OkGo.get<BaseResponse<WelfareEntity>>("http://api.server.example:6080/account/newfuli")
            .execute(object : JsonCallback<BaseResponse<WelfareEntity>>(loading) {
                override fun success(baseData: BaseResponse<WelfareEntity>?) {
                    // A missing body or null data leaves the previous value and does not notify
                    // observers.
                    baseData?.data?.run {
                        welfareLV.value = this
                    }
                }
            })
    }


    /**
     * The back lambda runs only inside success, after the toast; no other path in this class
     * invokes it.
     */
    fun takeWelfare(type: Int, back: () -> Unit) {
        OkGo.get<BaseResponse<String>>("http://api.server.example:6080/account/takefuli")
            .params("type", type)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                override fun success(baseData: BaseResponse<String>?) {
                    "领取成功".showToast()
                    back()
                }
            })
    }

}
