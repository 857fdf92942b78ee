/*
 * TaskMainViewModel loads task data, a banner list and a random product list. inviteRewards and
 * both addNum overloads post an action and, on success, rerun initData so that data reflects the
 * server's state. data becomes null on error and also when a response lacks data, so its observers
 * must handle null. Some requests carry a tag equal to their URL, which lets OkGo cancel them by
 * that tag.
 */
package com.quabenia.rebate.ui.viewmodel.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.UnPeekLiveData
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.ResultS
import com.quabenia.rebate.data.bean.task.RandomJdData
import com.quabenia.rebate.data.bean.task.TaskMainData
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class TaskMainViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Only inviteRewards and getRandomJd pass this to JsonCallback, reading it at the moment the
     * request is built.
     */
    var loading: LoadingView? = null
    val data = MutableLiveData<TaskMainData>()
    val jdData = UnPeekLiveData<RandomJdData>()
    val bannerList = MutableLiveData<List<String>>()

    fun initData(){
        OkGo.post<BaseResponse<TaskMainData>>("http://api.rebate.example:6080/account/noobTask")
            .execute(object : JsonCallback<BaseResponse<TaskMainData>>(){
                override fun success(response: BaseResponse<TaskMainData>?) {
                    // A missing response or data field sets null here as well, the same as the
                    // error path.
                    data.value = response?.data
                }

                override fun onError(response: Response<BaseResponse<TaskMainData>>) {
                    super.onError(response)
                    // The label refers explicitly to the view model's data field from inside the
                    // anonymous callback object.
                    this@TaskMainViewModel.data.value = null
                }
            })

    }

    fun getBanner(){
        OkGo.post<BaseResponse<ResultS>>("http://api.rebate.example:6060/config//getSystemConfig")
            .params("type","309")
            .execute(object : JsonCallback<BaseResponse<ResultS>>(){
                override fun success(response: BaseResponse<ResultS>?) {
                    response?.data?.let {
                        // Config type "309" supplies the banners, and a response without data
                        // keeps the old list.
                        bannerList.value = it.list
                    }
                }
            })
    }

    fun inviteRewards(inviteCode:String){
        OkGo.post<BaseResponse<String>>("http://api.rebate.example:6080/account/inviteRewards")
            .tag("http://api.rebate.example:6080/account/inviteRewards")
            .params("inviteCode",inviteCode)
            .execute(object : JsonCallback<BaseResponse<String>>(loading){
                override fun success(response: BaseResponse<String>?) {
                    // The response body is ignored, and any success triggers a full reload of the
                    // task data.
                    initData()
                }
            })
    }

    fun addNum(type: Int){
        OkGo.post<BaseResponse<String>>("http://api.rebate.example:6080/account/addNum")
            .tag("http://api.rebate.example:6080/account/addNum")
            .params("type",type)
            .execute(object : JsonCallback<BaseResponse<String>>(){
                override fun success(response: BaseResponse<String>?) {
                    initData()
                }
            })
    }

    /**
     * initData only starts a request, so back runs before the refreshed task data has arrived.
     */
    fun addNum(type: Int,back:()->Unit){
        OkGo.post<BaseResponse<String>>("http://api.rebate.example:6080/account/addNum")
            .tag("http://api.rebate.example:6080/account/addNum")
            .params("type",type)
            .execute(object : JsonCallback<BaseResponse<String>>(){
                override fun success(response: BaseResponse<String>?) {
                    initData()
                    back()
                }
            })
    }

    fun getRandomJd(){
        OkGo.post<BaseResponse<RandomJdData>>("http://app.rebate.example/home/rebate/randomjd")
            .tag("http://app.rebate.example/home/rebate/randomjd")
            .execute(object : JsonCallback<BaseResponse<RandomJdData>>(loading){
                override fun success(response: BaseResponse<RandomJdData>?) {
                    val list = response?.data?.list
                    // When the list is missing, the user sees a toast and jdData keeps its
                    // previous value. Otherwise the whole data object is published, not just the
                    // list.
                    if(list==null){
                        showToast("暂无京东随机商品")
                    }else{
                        jdData.value = response?.data
                    }
                }
            })
    }


}
