/*
 * Loads rebate order lists from two endpoints into one shared dataList and submits the current oid
 * value for matching. getPdd and getJd both overwrite dataList, so observers see whichever
 * response arrives last.
 */
package com.quabenia.rebate.ui.viewmodel.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.StringLiveData
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.tamsiree.rxkit.RxSPTool
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.RebateOrder
import com.quabenia.rebate.data.bean.RebateOrderList
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class RebateOrderViewModel(app: Application) : BaseViewModel(app) {

   var loading : LoadingView? = null
   val oid = StringLiveData()
   val dataList = MutableLiveData<List<RebateOrder>>()
   /**
    * Read from stored preferences under the key "token" on first access and kept for the life of
    * this ViewModel, so a token saved afterwards is not picked up.
    */
   val token :String by lazy {
       RxSPTool.getString(getApplication<Application>(), "token")
   }

   fun getPdd(){
       OkGo.post<BaseResponse<RebateOrderList>>("http://api.rebate.example:6060/user/getpddorder")
           .execute(object : JsonCallback<BaseResponse<RebateOrderList>>(loading){
              override fun success(response: BaseResponse<RebateOrderList>?) {
                  response?.data?.let {
                      dataList.value = it.list
                  }
              }
           })

   }

   fun getJd(){
       OkGo.post<BaseResponse<RebateOrderList>>("http://app.rebate.example/home/rebate/getjdorder")
           .execute(object : JsonCallback<BaseResponse<RebateOrderList>>(loading){
               override fun success(response: BaseResponse<RebateOrderList>?) {
                  response?.data?.let {
                      dataList.value = it.list
                  }
               }
           })
   }

   fun matchOrder(){
      // A null or empty id stops here with a toast and sends no request.
      if(oid.value.isNullOrEmpty()){
          showToast("请输入订单号")
          return
      }

       OkGo.post<BaseResponse<List<RebateOrder>>>("http://app.rebate.example/home/rebate/matchorder")
           .params("oid",oid.value)
           .execute(object : JsonCallback<BaseResponse<List<RebateOrder>>>(loading){
              override fun success(response: BaseResponse<List<RebateOrder>>?) {
                  response?.data?.let {
                      // On a response with data, only the input is cleared; the returned orders
                      // are not written to dataList.
                      oid.value = ""
                  }
              }
           })
   }
}
