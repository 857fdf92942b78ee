/*
 * Requests the top list and publishes it in myData. On failure it sets null, so observers can tell
 * a failure apart from a response without data, which leaves the old value.
 */
package com.quabenia.rebate.ui.viewmodel.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.TalentData
import com.quabenia.rebate.data.callback.JsonCallback

class TalentVM(application: Application): BaseViewModel(application) {

  val myData = MutableLiveData<List<TalentData>>()

  fun getData(){
    OkGo.post<BaseResponse<ArrayList<TalentData>>>("http://api.rebate.example:6060/user/gettoplist")
        .execute(object : JsonCallback<BaseResponse<ArrayList<TalentData>>>(){
          override fun success(response: BaseResponse<ArrayList<TalentData>>?) {
            response?.data?.let {
              myData.value = it
            }
          }

          override fun onError(response: Response<BaseResponse<ArrayList<TalentData>>>) {
            super.onError(response)
            // Set after the base error handling has run, so observers must accept a null list.
            myData.value = null
          }
        })
  }
}
