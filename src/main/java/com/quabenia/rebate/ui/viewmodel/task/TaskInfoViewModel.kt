/*
 * Holds the state of a task detail screen as LiveData and sends OkGo POST requests that load the
 * detail, submit audit or appeal decisions, send an appeal reason and fetch a config list. Callers
 * must set id before any request, and type before taskDetail, because each request reads their
 * current values when it is built. taskDetail maps the returned status onto the action labels and
 * visibility flags that the view observes. The submit methods dismiss the shared loading view and
 * then run the caller's callback.
 */
package com.quabenia.rebate.ui.viewmodel.task

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.BooleanLiveData
import com.lanjie.library.callback.livedata.IntLiveData
import com.lanjie.library.callback.livedata.StringLiveData
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.ResultS
import com.quabenia.rebate.data.bean.TaskDetail
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class TaskInfoViewModel(app: Application) : BaseViewModel(app) {

    val detail = MutableLiveData<TaskDetail>()
    val titleString = StringLiveData()
    /**
     * Read as id.value by every request. Set it before calling any of them.
     */
    var id = IntLiveData()
    val action1 = StringLiveData()
    val action2 = StringLiveData()
    /**
     * Picks the branch in taskDetail and is also sent as that request's type parameter.
     */
    val type = IntLiveData()
    val isShowAppeal = BooleanLiveData()        //是否显示申诉
    val isShowAppeal1 = BooleanLiveData()       //是否显示申诉2
    val isShowReason = BooleanLiveData()        //是否显示原因
    val isShowReason1 = BooleanLiveData()       //是否显示原因2

    /**
     * Passed to every JsonCallback and dismissed by the submit methods on success. When it is
     * null, no loader is shown or dismissed.
     */
    var loading: LoadingView? = null

    fun taskDetail() {
        OkGo.post<BaseResponse<TaskDetail>>("https://app.rebate.example/home/task/taskDetail")
                .params("id", id.value)
                .params("type", type.value)
                .execute(object :
                        JsonCallback<BaseResponse<TaskDetail>>(loading) {
                    override fun success(response: BaseResponse<TaskDetail>?) {
                        // A null response or null data leaves every LiveData unchanged.
                        response?.data?.let {
                            detail.value = it
                            when (type.value) {
                                1 -> {//审核
                                    // Only statuses 2 and 5 set anything here. Any other status
                                    // keeps the labels and flags from an earlier load.
                                    when (it.status) {
                                        2 -> {
                                            action1.value = "审核通过"
                                            action2.value = "审核失败"
                                            isShowAppeal.value = false
                                        }
                                        5 -> {
                                            action1.value = "申诉通过"
                                            action2.value = "申诉失败"
                                            isShowAppeal.value = true
                                            isShowReason.value = true
                                        }
                                    }

                                }
                                else -> {
                                    // Example: status 4 with a detail type other than 3 makes both
                                    // isShowAppeal and isShowAppeal1 true.
                                    val isShow = it.status == 4
                                    isShowAppeal1.value = isShow

                                    // isShowReason and isShowReason1 are only ever set to true in
                                    // this class, so a later load with another status does not
                                    // clear them. isShowAppeal is reset to false by the else
                                    // branch.
                                    when (it.status) {
                                        5 -> {
                                            isShowAppeal.value = true
                                            isShowReason.value = true
                                        }
                                        7 -> {
                                            isShowAppeal.value = true
                                            isShowReason1.value = true
                                            isShowReason.value = true
                                        }
                                        4 -> {
                                            isShowAppeal.value = true
                                        }
                                        else -> {
                                            isShowAppeal.value = false
                                        }
                                    }
                                    // This runs after the status checks, so with status 4 and type
                                    // 3 it overrides the value set above: isShowAppeal stays true
                                    // while isShowAppeal1 becomes false.
                                    if (it.type == 3) {
                                        isShowAppeal1.value = false
                                    }

                                }
                            }
                        }
                    }
                })
    }

    /**
     * auditType is sent as the type parameter. reason is always sent, as an empty string when
     * omitted. back runs only from the success callback, after the loader is dismissed.
     */
    fun subTaskAudit(auditType: Int, reason: String = "", back: () -> Unit) {
        OkGo.post<BaseResponse<String?>>("https://app.rebate.example/home/user/subTaskAudit").tag("http://app.rebate.example/home/user/subTaskAudit")
                .params("id", id.value)
                .params("type", auditType)
                .params("audit_refuse_reason", reason)
                .execute(object :
                        JsonCallback<BaseResponse<String?>>(loading) {
                    override fun success(response: BaseResponse<String?>?) {
                        loading?.dismiss()
                        back.invoke()
                    }
                })
    }

    /**
     * Mirrors subTaskAudit, but sends the reason as appeal_refuse_reason.
     */
    fun subTaskApple(auditType: Int, reason: String = "", back: () -> Unit) {
        OkGo.post<BaseResponse<String?>>("https://app.rebate.example/home/user/subTaskApple").tag("http://app.rebate.example/home/user/subTaskApple")
                .params("id", id.value)
                .params("type", auditType)
                .params("appeal_refuse_reason", reason)
                .execute(object :
                        JsonCallback<BaseResponse<String?>>(loading) {
                    override fun success(response: BaseResponse<String?>?) {
                        loading?.dismiss()
                        back.invoke()
                    }
                })
    }

    /**
     * Sends the task id together with the appeal text. back runs only from the success callback.
     */
    fun subTaskAppleReason(appealReason: String, back: () -> Unit) {
        OkGo.post<BaseResponse<String?>>("https://app.rebate.example/home/user/subTaskAppleReason").tag("http://app.rebate.example/home/user/subTaskAppleReason")
                .params("id", id.value)
                .params("appeal_reason", appealReason)
                .execute(object :
                        JsonCallback<BaseResponse<String?>>(loading) {
                    override fun success(response: BaseResponse<String?>?) {
                        loading?.dismiss()
                        back.invoke()
                    }
                })
    }

    /**
     * The type parameter shadows the class's type field, so the string passed in is what gets
     * sent. callback is not invoked when the response or its data is null.
     */
    fun getConfigAuditOrComplaint(type: String, callback: (List<String>) -> Unit) {
        OkGo.post<BaseResponse<ResultS>>("http://api.rebate.example:6060/config//getSystemConfig")
                .params("type", type)
                .execute(object :
                        JsonCallback<BaseResponse<ResultS>>(loading) {
                    override fun success(response: BaseResponse<ResultS>?) {
                        response?.data?.let {
                            callback.invoke(it.list)

                        }
                    }
                })
    }
}
