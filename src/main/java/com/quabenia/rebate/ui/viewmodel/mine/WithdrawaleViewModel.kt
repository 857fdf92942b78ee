/*
 * Drives the withdrawal page. getData fills the account name, account id and balance fields from
 * the server, the user edits them, and addData checks them and submits the withdrawal. getList
 * loads the withdrawal history separately into withdrawDataList.
 */
package com.quabenia.rebate.ui.viewmodel.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.UnPeekLiveData
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.WithdrawalData
import com.quabenia.rebate.data.bean.WithdrawalListData
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class WithdrawaleViewModel(app: Application) : BaseViewModel(app) {

  var loading: LoadingView? = null
  val withdrawData = UnPeekLiveData<WithdrawalData>()
  val withdrawDataList = UnPeekLiveData<WithdrawalListData>()
  val alName = MutableLiveData<String>()
  val alId = MutableLiveData<String>()
  val money = MutableLiveData<String>()


  fun getData() {
    OkGo.get<BaseResponse<WithdrawalData>>("http://api.rebate.example:6080/pay/withdrawalPage")
        .tag("http://api.rebate.example:6080/pay/withdrawalPage")
        .execute(object : JsonCallback<BaseResponse<WithdrawalData>>(loading) {
          override fun success(response: BaseResponse<WithdrawalData>?) {
            response?.data?.let {
              // postValue applies later on the main thread, so reading alName, alId or money right
              // after this call can still return the old values.
              withdrawData.postValue(it)
              alName.postValue(it.aliConfig.aliname)
              alId.postValue(it.aliConfig.aliid)
              money.postValue(it.money)
            }
          }
        })
  }

  fun addData(callback: () -> Unit) {
    // Checks run in the order name, account, amount; the first failure shows its toast and returns
    // without sending a request.
    if (alName.value.isNullOrEmpty()){
      showToast("请输入支付宝认证姓名")
      return
    }
    if (alId.value.isNullOrEmpty()){
      showToast("请输入支付宝账号")
      return
    }
    if (money.value.isNullOrEmpty()) {
      showToast("请输入金额")
      return
    }
    // An amount that cannot be parsed is treated as invalid
    if ((money.value?.toDoubleOrNull()?:0.0) <= 0.0){
      showToast("请输入正确的金额")
      return
    }
    OkGo.post<BaseResponse<String>>("http://api.rebate.example:6080/pay/withdrawal")
        .tag("http://api.rebate.example:6080/pay/withdrawal")
        .params("aliid", alId.value)
        .params("aliname", alName.value)
        .params("account", money.value)
        .execute(object : JsonCallback<BaseResponse<String>>(loading) {
          override fun success(response: BaseResponse<String>?) {
            showToast("提现成功")
            // Runs only on success, after the toast; nothing here calls it when the request fails.
            callback()
          }
        })
  }

  fun getList() {
    OkGo.get<BaseResponse<WithdrawalListData>>("http://api.rebate.example:6080/account/WithdrawalLog")
        .tag("http://api.rebate.example:6080/account/WithdrawalLog")
        .execute(object : JsonCallback<BaseResponse<WithdrawalListData>>() {
          override fun success(response: BaseResponse<WithdrawalListData>?) {
            // Unlike the other loads, this sets the value even when data is null, so observers can
            // receive null.
            withdrawDataList.value = response?.data
          }
        })
  }
}
