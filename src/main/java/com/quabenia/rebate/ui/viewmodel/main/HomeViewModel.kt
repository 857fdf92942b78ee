/*
 * Backs the home screen by sending one OkGo request per method and, on success, either writing the
 * decoded body into the LiveData fields the UI observes or handing a value to a lambda the caller
 * supplies. Requests built with the shared loading view pass it to JsonCallback, so it has to be
 * assigned before those calls if it is to be used. signIn and toIsTask call initHome after
 * success, which refreshes sign state and earnings from the account index endpoint. Banner and
 * broadcast lists are written only while still null, so later refreshes through these methods
 * never replace them.
 */
package com.quabenia.rebate.ui.viewmodel.main

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.BooleanLiveData
import com.lanjie.library.callback.livedata.IntLiveData
import com.lanjie.library.callback.livedata.StringLiveData
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.RxTool
import com.quabenia.rebate.app.App
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.BaseResponseTask
import com.quabenia.rebate.data.bean.Broadcast
import com.quabenia.rebate.data.bean.GoingTask
import com.quabenia.rebate.data.bean.HomeData
import com.quabenia.rebate.data.bean.ResultString
import com.quabenia.rebate.data.bean.SignIn
import com.quabenia.rebate.data.bean.Task
import com.quabenia.rebate.data.bean.TaskDetail
import com.quabenia.rebate.data.bean.YwEntity
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.data.callback.JsonCallbackTask
import com.quabenia.rebate.weight.LoadingView

/**
 * Every LiveData write here uses value rather than postValue, so these success and error handlers
 * must run on the main thread.
 */
class HomeViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Passed to JsonCallback only by signIn, onGoingTask, giveUpTask and toIsTask. The other
     * requests build their callback without it.
     */
    var loading: LoadingView ?= null
    val isSign = IntLiveData()      //是否签到0没有  1签到
    val totalearned = StringLiveData()    //总加班费
    val todayearned = StringLiveData()    //今日加班费
    val userImg = MutableLiveData<String>()  //用户头像
    val taskList = MutableLiveData<List<Task>>()  //任务列表
    val mytaskList = MutableLiveData<List<YwEntity>>()  //我的任务
    val banner = MutableLiveData<List<String>>()  //头部
    val broadcastlist = MutableLiveData<List<Broadcast>>()  //广播列表
    val isShowActivity = BooleanLiveData()     //是否显示活动弹窗
    val read = BooleanLiveData()     //阅读开关

    /**
     * 签到
     */
    fun signIn(callback: (SignIn) -> Unit) {
        // initHome runs before the callback, so sign state and earnings are refreshed even when
        // the response carries no data and the callback is skipped.
        OkGo.post<BaseResponse<SignIn>>("http://api.rebate.example:6080/account/signIn")
            .execute(object : JsonCallback<BaseResponse<SignIn>>(loading) {
                override fun success(response: BaseResponse<SignIn>?) {
                        initHome()
                        response?.data?.let { callback.invoke(it) }
                }
            })
    }

    /**
     * 清空用户信息
     */
    fun clearValue(){
        // Resets only the per-user fields. banner, broadcastlist, mytaskList, isShowActivity and
        // read keep their values, and because banner and broadcastlist stay non-null, initHome
        // will still not reload them.
        isSign.value = 0
        totalearned.value = ""
        todayearned.value = ""
        userImg.value = ""
        taskList.value = ArrayList()
    }

    fun onGoingTask( first_id: Int ,callback: (code: String,id:String,message:String) -> Unit){
        OkGo.post<BaseResponse<GoingTask>>("http://app.rebate.example/home/index/ongoingTasks")
            .params("first_id",first_id)
            .execute(object : JsonCallback<BaseResponse<GoingTask>>(loading) {
                override fun success(response: BaseResponse<GoingTask>?) {
                    val task = response?.data
                    if(task != null){
                        // Only codes "0" and "101" reach the callback. Any other code, or null
                        // data, produces no call, so the caller hears nothing. For example, code
                        // "101" with id 7 calls back with ("101", "7", message), and the message
                        // falls back to "".
                        when(task.code ){
                            "0" ->{
                                callback("0" ,task.id.toString(),"")
                            }
                            "101" ->{
                                //当前有任务
                                callback("101",task.id.toString(),response?.message ?: "")

                            }
                        }

                    }
                }
            })
    }

    fun giveUpTask(id:Int){
        OkGo.post<BaseResponse<TaskDetail>>("http://app.rebate.example/home/task/giveUpTask")
            .params("id",id)
            .execute(object : JsonCallback<BaseResponse<TaskDetail>>(loading) {
                override fun success(response: BaseResponse<TaskDetail>?) {
                    // success is the only check, so the toast appears whatever the body holds.
                    showToast("已放弃任务")
                }
            })
    }

    /**
     * 获取主页信息，是否完成签到，加班费
     */
    fun initHome(){
       // A missing or empty stored token skips the request entirely, so a logged-out user causes
       // no call and the fields keep their current values.
       if(RxSPTool.getString(App.getInstance(), "token").isNullOrEmpty()) return

        OkGo.post<BaseResponse<HomeData>?>("http://api.rebate.example:6080/account/index")
            .execute(object : JsonCallback<BaseResponse<HomeData>?>() {
                override fun success(response: BaseResponse<HomeData>?) {
                            response?.data?.let {
                                isSign.value = it.isSignIn

                                totalearned.value = it.userEarn.money
                                todayearned.value = it.userEarn.todayearned
                                // The null check makes the first successful response the one that
                                // fills banner, and the same applies to broadcastlist below.
                                if(banner.value == null)
                                    banner.value = it.bannerList
                                if(broadcastlist.value == null)
                                    broadcastlist.value = it.broadcastlist

                            }
                }

            })
    }

    /**
     * 获取主页信息，是否完成签到，加班费
     */
    fun initNoHome(){
        // Uses the same token guard and request as initHome. The only difference is that it also
        // writes userImg.
        if(RxSPTool.getString(App.getInstance(), "token").isNullOrEmpty()) return

        OkGo.post<BaseResponse<HomeData>?>("http://api.rebate.example:6080/account/index")
            .execute(object : JsonCallback<BaseResponse<HomeData>?>() {
                override fun success(response: BaseResponse<HomeData>?) {
                    response?.data?.let {
                        isSign.value = it.isSignIn

                        totalearned.value = it.userEarn.money
                        todayearned.value = it.userEarn.todayearned
                        userImg.value = it.userEarn.money

                        if(banner.value == null)
                            banner.value = it.bannerList
                        if(broadcastlist.value == null)
                            broadcastlist.value = it.broadcastlist
                    }
                }

            })
    }


    /**
     * 主页弹窗
     */
    fun getHomeDialog(callback: (String) -> Unit) {
            // When data is present, a null list becomes "", so the callback still fires with an
            // empty string.
            OkGo.post<BaseResponse<ResultString?>>("http://api.rebate.example:6060/config//getSystemConfig")
                    .params("type", 318)
                    .execute(object : JsonCallback<BaseResponse<ResultString?>?>() {
                        override fun success(response: BaseResponse<ResultString?>?) {
                            response?.data?.let { callback.invoke(it.list?:"")

                            }
                        }
                    })
    }

    /**
     * 主页活动
     */
    fun getHomeNewActivity(callback: (String) -> Unit) {
        OkGo.post<BaseResponse<ResultString?>>("http://api.rebate.example:6060/config//getSystemConfig")
                .params("type", 19)
                .execute(object : JsonCallback<BaseResponse<ResultString?>?>() {
                    override fun success(response: BaseResponse<ResultString?>?) {
                        response?.data?.let {
                            // Unlike getHomeDialog, a null list suppresses the callback entirely.
                            if(it.list != null)
                            callback.invoke(it.list)
                        }
                    }
                })
    }

    /**
     * 主页活动是否显示
     */
    fun getActivity() {
        OkGo.post<BaseResponse<ResultString?>>("http://api.rebate.example:6060/config//getSystemConfig")
                .params("type", 20)
                .execute(object : JsonCallback<BaseResponse<ResultString?>?>() {
                    override fun success(response: BaseResponse<ResultString?>?) {
                        response?.data?.let {
                            // Only the exact string "open" shows the activity. Any other value,
                            // null data, or a request error sets false, so observers get an
                            // explicit false instead of no update.
                            isShowActivity.value = it.list == "open"
                        }
                        if(response?.data == null){
                            isShowActivity.value = false
                        }
                    }
                    override fun onError(response: Response<BaseResponse<ResultString?>?>) {
                        super.onError(response)
                        isShowActivity.value = false
                    }
                })
    }
    /**
     * Writes the process-wide App.isReadOpen flag as well as read. Any non-null data sets the flag
     * true whatever its integer value, while read is only ever set to false in this method.
     */
    fun getReade(mContext: Context){
        OkGo.get<BaseResponse<Int?>>("http://api.rebate.example:6060/user/readswitch")
                .params("token", RxSPTool.getString(mContext,"token")?: "")
                .execute(object :JsonCallback<BaseResponse<Int?>?>(){
                    override fun success(response: BaseResponse<Int?>?) {
                        response?.data?.let {
                            // The integer inside data is never inspected. Its presence alone
                            // decides the flag.
                            App.isReadOpen = true
                        }
                        if(response?.data == null){
                            read.value = false
                            App.isReadOpen = false
                        }

                    }

                    override fun onError(response: Response<BaseResponse<Int?>?>) {
                        super.onError(response)
                        read.value = false
                        App.isReadOpen = false
                    }
                })
    }
    /**
     * 获取我的任务
     */
   private fun getMyTask(mediaUserId:String ,oaid:String ,context: Context){
        // Sends the query as a GET with the signature, the device identity, the fixed appId and
        // mediaUserId.
        val httpParams = HttpParams()
        // 签名：密钥 + 用户ID + 应用ID 的MD5
        val sign = RxTool.Md5("YOUR_APP_SECRET${mediaUserId}YOUR_APP_ID")
        // An empty oaid falls back to the device IMEI as deviceIdentity, and a non-empty oaid is
        // sent unchanged.
        if(oaid.length == 0) {

            httpParams.put("deviceIdentity", RxDeviceTool.getDeviceIdIMEI(context))
        }else{
            httpParams.put("deviceIdentity", oaid)
        }
        httpParams.put("appId",1349)
        httpParams.put("mediaUserId",mediaUserId)
        httpParams.put("sign",sign)
        OkGo.get<BaseResponseTask<List<YwEntity>>>("https://yuwanapi.xinliangxiang.com/v2/cpa-advert-list/index")
                .params(httpParams).execute(object :JsonCallbackTask<BaseResponseTask<List<YwEntity>>>(){
                    override fun success(response: BaseResponseTask<List<YwEntity>>?) {
                        response?.data?.let {
                            // Replaces the whole list. Null data leaves the previous list in
                            // place.
                            mytaskList.value = it
                        }
                    }

                })
    }

    /**
     * type defaults to 3, and the stored token is sent as "" when absent.
     */
    fun toIsTask(context: Context,type: Int = 3,callback: (state: String) -> Unit) {
        OkGo.get<BaseResponse<String?>>("http://api.rebate.example:6060/user/ipswitch")
                .params("token", RxSPTool.getString(context,"token")?: "")
                .params("type",type)
                .execute(object : JsonCallback<BaseResponse<String?>?>(loading) {
                    override fun success(response: BaseResponse<String?>?) {
                        // The refresh runs before the state check, so earnings update even when
                        // the callback is withheld.
                        initHome()
                        response?.data?.let {
                               // Only data "1" invokes the callback. Any other non-null value
                               // shows a busy toast instead, and null data does nothing beyond the
                               // refresh above.
                               if(it == "1") {
                                   callback.invoke(it)
                               }else{
                                   showToast("服务器繁忙")
                               }
                        }
                    }

                })

    }
}
