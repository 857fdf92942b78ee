/*
 * Drives a screen that lists the tasks the user has released, one tab per status, plus actions on
 * a single task. getListData loads the tab held in postion into taskList. addNumber,
 * suspendedTask, restoreTask and offlineTask each post one task id. On success each one dismisses
 * loading and reloads the current tab. This means postion must still hold the visible tab when the
 * response arrives.
 */
package com.quabenia.rebate.ui.viewmodel.release

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.IntLiveData
import com.lanjie.library.callback.livedata.UnPeekNotNullLiveData
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.releaseTask.TaskListEntityData
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class ReleaseTaskManagerViewModel(app: Application) : BaseViewModel(app) {
    var loading: LoadingView? = null
    /**
     * Tab labels in order; the label at index i corresponds to server status i + 1.
     */
    val titles = arrayListOf("审核中", "上线中", "已完成", "已暂停", "已下线", "发布失败")
    val postion = IntLiveData()
    val taskList = UnPeekNotNullLiveData<List<TaskListEntityData>?>()
    fun getListData() {
        // Status is offset by one, so the first tab sends 1 and the sixth sends 6; an empty
        // IntLiveData contributes its default value.
        OkGo.post<BaseResponse<List<TaskListEntityData>>>("http://app.tasks.example/home/task/releasesTask")
            .tag("http://app.tasks.example/home/task/releasesTask")
            .params("status", postion.value + 1)
            .execute(object : JsonCallback<BaseResponse<List<TaskListEntityData>>>() {
                override fun success(response: BaseResponse<List<TaskListEntityData>>?) {
                    response?.data?.let {
                        taskList.postValue(it)
                    }
                }

                override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<List<TaskListEntityData>>>) {
                    super.onError(response)
                    // On failure null is posted, while a success with null data posts nothing at
                    // all.
                    taskList.postValue(null)
                }
            })
    }


    fun addNumber(id: Int, number: String) {
        OkGo.post<BaseResponse<String>>("http://app.tasks.example/home/task/taskAddNum")
            .tag("http://app.tasks.example/home/task/taskAddNum")
            .params("id", id)
            .params("num", number)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                override fun success(response: BaseResponse<String>?) {
                    // The toast and the reload happen only on success, and the refreshed list
                    // comes back through taskList.
                    showToast("增加份数成功")
                    loading?.dismiss()
                    getListData()
                }
            })
    }

    fun suspendedTask(id: Int) {
        OkGo.post<BaseResponse<String>>("http://app.tasks.example/home/task/suspendedTask")
            .tag("http://app.tasks.example/home/task/suspendedTask")
            .params("id", id)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                // Suspend, restore and offline share one shape: post the id, then on success
                // dismiss loading and reload the same tab so taskList reflects the change.
                override fun success(response: BaseResponse<String>?) {
                    loading?.dismiss()
                    getListData()
                }
            })
    }

    fun restoreTask(id: Int) {
        OkGo.post<BaseResponse<String>>("http://app.tasks.example/home/task/restoreTask")
            .tag("http://app.tasks.example/home/task/restoreTask")
            .params("id", id)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                override fun success(response: BaseResponse<String>?) {
                    loading?.dismiss()
                    getListData()
                }
            })
    }

    fun offlineTask(id: Int) {
        OkGo.post<BaseResponse<String>>("http://app.tasks.example/home/task/offlineTask")
            .tag("http://app.tasks.example/home/task/offlineTask")
            .params("id", id)
            .execute(object : JsonCallback<BaseResponse<String>>(loading) {
                override fun success(response: BaseResponse<String>?) {
                    loading?.dismiss()
                    getListData()
                }
            })
    }
}
