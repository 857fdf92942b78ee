/*
 * Loads the log for one disciple id with a GET request and publishes the response body in list.
 */
package com.quabenia.rebate.ui.viewmodel.mine

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.UnPeekNotNullLiveData
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.TudilogData
import com.quabenia.rebate.data.callback.JsonCallback

class TudiLogVM(app: Application) : BaseViewModel(app) {

    /**
     * Written only inside the data check below, so this class never puts null into it.
     */
    var list : UnPeekNotNullLiveData<TudilogData> = UnPeekNotNullLiveData()

    fun getList(discipleId :Int) {
        OkGo.get<BaseResponse<TudilogData>>("http://api.rebate.example:6080/account/tudilog1")
            .tag("http://api.rebate.example:6080/account/tudilog1")
            .params("disciple_id", discipleId)
            .execute(object : JsonCallback<BaseResponse<TudilogData>>() {
                override fun success(response: BaseResponse<TudilogData>?) {
                    response?.data?.let {
                        list.value = it
                    }

                }

            })
    }
}
