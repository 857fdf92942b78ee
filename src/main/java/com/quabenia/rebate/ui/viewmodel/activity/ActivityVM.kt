/*
 * Loads activity totals and per-type red-packet records into two LiveData fields. Callers build
 * the HttpParams and observe the fields, and both requests share the loading dialog that the
 * screen sets.
 */
package com.quabenia.rebate.ui.viewmodel.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.quabenia.rebate.data.bean.ActivityListInfo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

/** The activities with the user's totals, and the user's red-packet records of one type. */
class ActivityVM(app: Application) : BaseViewModel(app) {
    /**
     * Set by the screen before a request, and passed to each JsonCallback.
     */
    var loading: LoadingView? = null
    /** Each activity (rptype, title) with the user's money from it. */
    val activities = MutableLiveData<List<ActivityListInfo>>()
    /**
     * Records of the single red-packet type named by the last initList call.
     */
    val activityList = MutableLiveData<List<ActivityListInfo>>()

    /** params: uid. */
    fun init(params: HttpParams) {
        OkGo.post<BaseResponse<Map<String, List<ActivityListInfo>>>>("http://api.rebate.example:6080/account/activity")
            .params(params)
            .execute(object : JsonCallback<BaseResponse<Map<String, List<ActivityListInfo>>>>(loading) {
                override fun success(response: BaseResponse<Map<String, List<ActivityListInfo>>>?) {
                    // The list sits under the key "list" of the data map; if that key is missing,
                    // activities is set to null.
                    response?.data?.let { activities.value = it["list"] }
                }
            })
    }

    /** params: uid, rptype (the red-packet type). */
    fun initList(params: HttpParams) {
        OkGo.post<BaseResponse<List<ActivityListInfo>>>("http://api.rebate.example:6080/account/activityList")
            .params(params)
            .execute(object : JsonCallback<BaseResponse<List<ActivityListInfo>>>(loading) {
                override fun success(response: BaseResponse<List<ActivityListInfo>>?) {
                    // A response without data leaves the earlier list in place.
                    response?.data?.let { activityList.value = it }
                }
            })
    }
}
