/*
 * Holds the state for a screen that lists task audits by tab and lets the user approve, reject or
 * appeal them. The tab index in postion is sent as the status filter of getList, and the result
 * reaches observers through list. subTaskAudit and subTaskApple post a decision and then run the
 * caller's lambda. getConfigAuditOrComplaint fetches the option strings for those decisions.
 * loading is read when each request is built, so it has to be assigned before a call for that call
 * to use it.
 */
package com.quabenia.rebate.ui.viewmodel.release

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.IntLiveData
import com.lanjie.library.callback.livedata.StringLiveData
import com.lanjie.library.callback.livedata.UnPeekNotNullLiveData
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.ResultS
import com.quabenia.rebate.data.bean.releaseTask.AuditManagementEntity
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class AuditManagementViewModel(app: Application) : BaseViewModel(app) {
    var loading: LoadingView? = null
    /**
     * Tab labels; a tab's index in this list is the value held in postion and is sent unchanged as
     * status.
     */
    val titles = arrayListOf("审核中", "申诉中", "审核通过", "审核不通过")
    val titleString = StringLiveData()
    val postion = IntLiveData()
    val list = UnPeekNotNullLiveData<AuditManagementEntity>()

    fun getList() {
        // Status is the raw tab index, so the first tab sends 0 and the fourth sends 3; the URL
        // doubles as the request tag, so OkGo can cancel the request by tag.
        OkGo.post<BaseResponse<AuditManagementEntity>>("http://app.tasks.example/home/user/taskAudit")
            .tag("http://app.tasks.example/home/user/taskAudit")
            .params("status", postion.value)
            .execute(object : JsonCallback<BaseResponse<AuditManagementEntity>>() {
                override fun success(response: BaseResponse<AuditManagementEntity>?) {
                    // A response with null data posts nothing, and observers keep their previous
                    // value.
                    response?.data?.let {
                        list.postValue(it)
                    }
                }

                override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<AuditManagementEntity>>) {
                    super.onError(response)
                    // A failed request posts null, so observers get a value on failure instead of
                    // nothing.
                    list.postValue(null)
                }
            })
    }

    //审核
    fun subTaskAudit(
        id: Int,
        auditType: Int,
        reason: String = "",
        back: (() -> Unit)
    ) {
        // The reason defaults to an empty string and is always sent as audit_refuse_reason,
        // whatever auditType is.
        OkGo.post<BaseResponse<String>>("http://app.tasks.example/home/user/subTaskAudit")
            .tag("http://app.tasks.example/home/user/subTaskAudit")
            .params("id", id)
            .params("type", auditType)
            .params("audit_refuse_reason", reason)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                override fun success(response: BaseResponse<String>?) {
                    // The loading view is dismissed before back runs, and back is only invoked
                    // from this success path.
                    loading?.dismiss()
                    back()
                }
            })
    }

    //申诉
    fun subTaskApple(
        id: Int,
        auditType: Int,
        reason: String = "",
        back: (() -> Unit)
    ) {
        // Same flow as subTaskAudit, but it posts to the appeal endpoint and sends the reason as
        // appeal_refuse_reason.
        OkGo.post<BaseResponse<String>>("http://app.tasks.example/home/user/subTaskApple")
            .tag("http://app.tasks.example/home/user/subTaskApple")
            .params("id", id)
            .params("type", auditType)
            .params("appeal_refuse_reason", reason)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                override fun success(response: BaseResponse<String>?) {
                    loading?.dismiss()
                    back()
                }
            })
    }

    //获取审核失败类型和申诉类型
    fun getConfigAuditOrComplaint(type: String, callback: (List<String>) -> Unit) {
        // This request has no tag, so it cannot be cancelled by tag; callback receives data.list
        // and is skipped when data is null.
        OkGo.post<BaseResponse<ResultS>>("http://api.tasks.example:6060/config//getSystemConfig")
            .params("type", type)
            .execute(object : JsonCallback<BaseResponse<ResultS>>(loading) {
                override fun success(response: BaseResponse<ResultS>?) {
                    response?.data?.let { callback(it.list) }
                }
            })
    }

}
