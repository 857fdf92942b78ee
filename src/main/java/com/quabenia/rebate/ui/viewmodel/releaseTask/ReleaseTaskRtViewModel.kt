/*
 * Loads the task-release screen's data: the top-level task category list over GET, plus two
 * system-config entries fetched by POST with a numeric type code (308 for rules, 314 for an image
 * string). Each request passes the shared loading view to its JsonCallback, so that field must be
 * set before any fetch if the caller wants it used. Results reach observers only through the
 * LiveData fields, and a response with null data leaves them unchanged.
 */
package com.quabenia.rebate.ui.viewmodel.releaseTask

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.StringLiveData
import com.lanjie.library.callback.livedata.UnPeekLiveData
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.ResultString
import com.quabenia.rebate.data.bean.Rules
import com.quabenia.rebate.data.bean.releaseTask.ReleaseTaskRTData
import com.quabenia.rebate.data.bean.releaseTask.ReleaseTaskRTDataList
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class ReleaseTaskRtViewModel (app: Application) : BaseViewModel(app){
    /**
     * Shared by all three requests; it is read when each callback is built, so assigning it later
     * does not affect calls already started.
     */
    var loading:LoadingView?=null
    val rtList= UnPeekLiveData<List<ReleaseTaskRTDataList>>()
    val rules=StringLiveData()
    fun getData(){
        OkGo.get<BaseResponse<ReleaseTaskRTData>>("http://app.rebate.example/home/task/selFirstClassfy")
            .tag("http://app.rebate.example/home/task/selFirstClassfy")
            .execute(object :JsonCallback<BaseResponse<ReleaseTaskRTData>>(loading){
                override fun success(response: BaseResponse<ReleaseTaskRTData>?) {
                    response?.data?.let{
                        // postValue is used here while the other callbacks assign value directly.
                        rtList.postValue(it.list)
                }
            }
        })
    }
    fun getRules(){
        OkGo.post<BaseResponse<Rules>>("http://api.rebate.example:6060/config//getSystemConfig")
                .params("type","308")
            .execute(object :JsonCallback<BaseResponse<Rules>>(loading){
                override fun success(response: BaseResponse<Rules>?) {
                    response?.data?.let {data->
                        // joins the first rule group, one line per entry
                        val sb = StringBuilder()
                        // Only the first group is read; each entry gets its own trailing newline,
                        // so ["a","b"] becomes "a\nb\n".
                        for (s in data.list[0]) {
                            sb.append(s+"\n")
                        }
                        rules.value = sb.toString()
                    }

                }
            })
    }
    /**
     * Assigned directly from the type-314 config response.
     */
    val imgString= MediatorLiveData<String>()
    fun initImg(){
        OkGo.post<BaseResponse<ResultString>>("http://api.rebate.example:6060/config//getSystemConfig")
                .params("type","314")
                .execute(object :JsonCallback<BaseResponse<ResultString>>(loading){
                    override fun success(response: BaseResponse<ResultString>?) {
                        response?.data?.let {
                            imgString.value=it.list
                        }
                    }

                })
    }
}
