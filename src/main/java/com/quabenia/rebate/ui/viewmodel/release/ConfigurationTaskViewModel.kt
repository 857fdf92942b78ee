/*
 * Loads second-level category data for configuring a task and publishes it through
 * selSecendClassfyList. getSelSecendClassfy hands loading to its callback when the request is
 * built, so loading should be set before the call.
 */
package com.quabenia.rebate.ui.viewmodel.release

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.UnPeekLiveData
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.releaseTask.SecendClassFyDataData
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class ConfigurationTaskViewModel(app: Application) : BaseViewModel(app) {
    var loading: LoadingView? = null
    val selSecendClassfyList = UnPeekLiveData<SecendClassFyDataData>()

    fun getSelSecendClassfy() {
        OkGo.post<BaseResponse<SecendClassFyDataData>>("http://app.tasks.example/home/task/selSecendClassfy")
            .tag("http://app.tasks.example/home/task/selSecendClassfy")
            .execute(object : JsonCallback<BaseResponse<SecendClassFyDataData>>(loading) {
                override fun success(response: BaseResponse<SecendClassFyDataData>?) {
                    // Only non-null data is posted here, but the error path posts null, so an
                    // observer must accept a null value.
                    response?.data?.let { selSecendClassfyList.postValue(it) }
                }

                override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<SecendClassFyDataData>>) {
                    super.onError(response)
                    selSecendClassfyList.postValue(null)
                }
            })
    }
}
