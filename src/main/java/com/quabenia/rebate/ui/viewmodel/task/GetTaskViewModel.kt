/*
 * Drives a single task screen. It loads the task by id, shows its remaining time in countDown
 * through a CountDownTimer, and sends start, cancel, shield, complete and timeout requests for the
 * same id. taskDetail and the timeout response both store the detail and restart the timer, and
 * the timer's finish sends the timeout request, so the countdown continues for as long as the
 * server keeps returning detail. completeTask needs detail to be loaded already, because it checks
 * the screenshots against detail's example images. Set id and loading before any request, since
 * each call reads them at the moment it is made.
 */
package com.quabenia.rebate.ui.viewmodel.task

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.StringLiveData
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.ResultString
import com.quabenia.rebate.data.bean.TaskDetail
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.ext.stringForTime
import com.quabenia.rebate.ext.uploadImages
import com.quabenia.rebate.weight.LoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GetTaskViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Only one timer exists at a time: startCountDown cancels the old one and onCleared stops the
     * last.
     */
    var timer: CountDownTimer? = null
    var loading: LoadingView? = null
    val countDown = StringLiveData()           //倒计时
    val unfinishedListener = StringLiveData()  //任务时间结束倒计时的监听
    val detail = MutableLiveData<TaskDetail>() //任务详情
    /**
     * Sent as the "id" parameter of every task request; if the screen never assigns one, "0" is
     * sent.
     */
    var id = "0"                               //任务id
    val imgString = MediatorLiveData<String>()  //任务图片示例

    /**
     * 任务详情
     */
    fun taskDetail() {
        OkGo.post<BaseResponse<TaskDetail>>("http://app.taskhost.example/home/task/taskDetail")
            .params("id", id)
            .execute(object : JsonCallback<BaseResponse<TaskDetail>>(loading) {
                override fun success(response: BaseResponse<TaskDetail>?) {
                    val res = response?.data
                    if (res != null) {
                        detail.value = res
                        // count_down is in seconds, and multiplying by 1000 gives the milliseconds
                        // that stringForTime also gets from the timer ticks, so the first value
                        // shown matches later ones; for example, 90 becomes 90000.
                        countDown.value = (res.count_down * 1000).stringForTime() //设置任务倒计时
                        startCountDown(res.count_down)                   //开启倒计时
                    }
                }

            })
    }

    /***
     * 倒计时
     * @param waitTime App显示倒计时长(单位:秒)
     */
    fun startCountDown(waitTime: Long) {
        // Cancelling first stops an earlier timer from writing countDown or calling unfinishedTask
        // alongside the new one.
        timer?.cancel()
        // Ticks once a second; a waitTime of 90 runs for 90000 ms and ticks about 90 times.
        timer = object : CountDownTimer(waitTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countDown.value = millisUntilFinished.stringForTime()

            }

            override fun onFinish() {
                countDown.value = 0L.stringForTime()
                // Reports the timeout; its response restarts the countdown with the new
                // count_down.
                unfinishedTask() // 请求时刻(任务显示时间结束)
            }

        }
        timer?.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so onFinish cannot send a timeout request after the ViewModel is gone.
        timer?.cancel()

    }

    /**
     * 取消任务
     * @param callback 回调
     */
    fun cancelTask(callback: () -> Unit) {
        OkGo.post<BaseResponse<TaskDetail>>("http://app.taskhost.example/home/task/cancelTask")
            .params("id", id)
            .execute(object : JsonCallback<BaseResponse<TaskDetail>>(loading) {
                override fun success(response: BaseResponse<TaskDetail>?) {
                    callback()
                }

            })
    }

    /**
     * 任务屏蔽
     */
    fun shieldTask(callback: (() -> Unit)) {
        OkGo.post<BaseResponse<TaskDetail>>("http://app.taskhost.example/home/task/shieldTask")
            .params("id", id)
            .execute(object : JsonCallback<BaseResponse<TaskDetail>>(loading) {

                override fun success(response: BaseResponse<TaskDetail>?) {
                    callback()
                }

            })
    }

    /**
     * 任务完成
     * @param selectImg 多张执行的图片
     * @param callback 回调
     */
    fun completeTask(selectImg: List<String>, callback: () -> Unit) {
        // An empty selection is refused with a toast and nothing is sent.
        if (selectImg.isEmpty()){
            "请上传审核图片".showToast()
            return
        }

        val exampleImgs = detail.value?.case_img
        // The count must equal the number of example images, so three examples need exactly three
        // screenshots; if detail or its case_img is missing, completion is refused too.
        if (exampleImgs != null ) {
            if (selectImg.size != exampleImgs.size) {
                "截图数量需与示例图数量一致".showToast()
                return
            }
        } else {
            "截图数量需与示例图数量一致".showToast()
            return
        }
        loading?.show()
        val param = HttpParams()
        // The upload runs on the IO dispatcher and is awaited, so the request below goes out only
        // with the uploaded results, sent as one JSON string under "img".
        viewModelScope.launch {
            val uploadedUrls = async(Dispatchers.IO) {
                selectImg.uploadImages()
            }.await()
            param.put("img", Gson().toJson(uploadedUrls))
            param.put("id", id)
            OkGo.post<BaseResponse<String>>("http://app.taskhost.example/home/task/complateTask")
                .params(param)
                .execute(object : JsonCallback<BaseResponse<String>>(loading) {

                    override fun success(response: BaseResponse<String>?) {
                        "任务完成".showToast()
                        callback()
                    }

                })
        }
    }

    /**
     * 任务超时
     */
    fun unfinishedTask() {
        OkGo.post<BaseResponse<TaskDetail>>("http://app.taskhost.example/home/task/timeoutTask")
            .params("id", id)
            .execute(object : JsonCallback<BaseResponse<TaskDetail>>(loading) {

                override fun success(response: BaseResponse<TaskDetail>?) {
                    val res = response?.data
                    if (res != null) {
                        detail.value = res
                        countDown.value =
                            (res.count_down * 1000).stringForTime() //设置任务倒计时
                        startCountDown(res.count_down)                   //开启倒计时
                    }
                }

            })
    }

    /**
     * 开始任务
     */
    fun startTask() {
        OkGo.post<BaseResponse<String>>("http://app.taskhost.example/home/task/startTask")
            .params("id", id)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {

                override fun success(response: BaseResponse<String>?) {
                    // Reloading detail after the start refreshes the task and restarts the
                    // countdown.
                    taskDetail()
                }

            })
    }

    /**
     * 获取任务图片示例
     */
    fun initImg() {
        OkGo.post<BaseResponse<ResultString>>("http://api.taskhost.example:6060/config//getSystemConfig")
            .params("type", "314")
            .execute(object : JsonCallback<BaseResponse<ResultString>>(loading) {

                override fun success(response: BaseResponse<ResultString>?) {
                    val res = response?.data
                    if (res != null) {
                        // Stores the returned list unchanged for observers of imgString.
                        imgString.value = res.list
                    }

                }

            })
    }

}
