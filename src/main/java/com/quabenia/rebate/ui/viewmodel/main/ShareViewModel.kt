/*
 * ShareViewModel loads the invite rewards log in one GET and splits the result across three
 * LiveData fields: code, codeimg and shareList. The loading field is read when initData creates
 * its callback, so it must be assigned first. A response without data leaves all three fields
 * unchanged.
 */
package com.quabenia.rebate.ui.viewmodel.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.StringLiveData
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.TaskData
import com.quabenia.rebate.data.bean.TaskItem
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class ShareViewModel(app: Application) : BaseViewModel(app) {
    var loading: LoadingView? = null
    val code = StringLiveData()
    val codeimg = StringLiveData()
    val shareList = MutableLiveData<List<TaskItem>>()

    fun initData(){
        OkGo.get<BaseResponse<TaskData>>("http://api.rebate.example:6080/account/inviteRewardsLog")
            .params("channelName","xuanshang1_rebate")
            .execute(object : JsonCallback<BaseResponse<TaskData>>(loading){
                override fun success(response: BaseResponse<TaskData>?) {
                    response?.data?.let {
                        // The fields are set one after another, so an observer of code can run
                        // before codeimg and shareList hold the new values.
                        code.value = it.code.toString()
                        codeimg.value = it.codeimg
                        shareList.value = it.list
                    }
                }
            })
    }
}
