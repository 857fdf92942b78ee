package com.quabenia.rebate.ui.viewmodel.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.StringLiveData
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.quabenia.rebate.data.bean.ActivityListInfo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.ResultString
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

/** The activity page (its text) and the red-packet records of one type. */
class ActivityVM(app: Application) : BaseViewModel(app) {
    private var loadingView: LoadingView? = null
    /** The activity page's text, shown by fragment_activity. */
    val content = StringLiveData()
    val activityList = MutableLiveData<List<ActivityListInfo>>()

    fun setLoading(loading: LoadingView?) {
        loadingView = loading
    }

    /** params: uid. */
    fun init(params: HttpParams) {
        OkGo.post<BaseResponse<ResultString>>("http://api.rebate.example:6080/account/activity")
            .params(params)
            .execute(object : JsonCallback<BaseResponse<ResultString>>(loadingView) {
                override fun success(response: BaseResponse<ResultString>?) {
                    response?.data?.let { content.value = it.list }
                }
            })
    }

    /** params: uid, rptype (the red-packet type). */
    fun initList(params: HttpParams) {
        OkGo.post<BaseResponse<List<ActivityListInfo>>>("http://api.rebate.example:6080/account/activityList")
            .params(params)
            .execute(object : JsonCallback<BaseResponse<List<ActivityListInfo>>>(loadingView) {
                override fun success(response: BaseResponse<List<ActivityListInfo>>?) {
                    response?.data?.let { activityList.value = it }
                }
            })
    }
}
