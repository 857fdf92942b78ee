/*
 * Holds the status tabs of the reward log and loads the list for the selected tab. getListData
 * turns the zero-based tab index into a one-based status and posts the server list to taskList. On
 * error it posts null.
 */
package com.quabenia.rebate.ui.viewmodel.release

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.IntLiveData
import com.lanjie.library.callback.livedata.StringLiveData
import com.lanjie.library.callback.livedata.UnPeekNotNullLiveData
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.mine.MineTaskListData
import com.quabenia.rebate.data.callback.JsonCallback

class ReleaseViewModel(app: Application) : BaseViewModel(app) {
    /**
     * The order of this list defines the tab index stored in postion.
     */
    val titles = arrayListOf("进行中", "审核中", "审核通过", "审核失败", "申诉中", "已取消", "申诉失败")

    val postion = IntLiveData()
    val taskList = UnPeekNotNullLiveData<List<MineTaskListData>?>()
    val titleString = StringLiveData()


    fun getListData() {
        OkGo.post<BaseResponse<List<MineTaskListData>>>("https://app.rebate.example/home/user/queryRewardLog")
            .tag("https://app.rebate.example/home/user/queryRewardLog")
            .params("status", postion.value + 1)
            .execute(object : JsonCallback<BaseResponse<List<MineTaskListData>>>() {
                override fun success(response: BaseResponse<List<MineTaskListData>>?) {
                    // If the response or its data is null, nothing is posted and taskList keeps
                    // its previous list.
                    response?.data?.let {
                        taskList.postValue(it)
                    }

                }

                override fun onError(response: Response<BaseResponse<List<MineTaskListData>>>) {
                    super.onError(response)
                    // Observers receive null here so they can tell a failure apart from a list
                    // that did not change.
                    taskList.postValue(null)
                }
            })
    }


}
