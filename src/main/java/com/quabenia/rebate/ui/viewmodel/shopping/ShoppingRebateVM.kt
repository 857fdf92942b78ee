/*
 * Backs the shopping-rebate screen: it checks the commission for a pasted shop link and loads two
 * system-config strings, type 315 for info text and type 314 for an image. All requests go through
 * JsonCallback with the shared loading view. getData reads shopUrl at call time, so the link must
 * be set first. A null response payload leaves the LiveData untouched, and a missing rebate list
 * also shows a toast.
 */
package com.quabenia.rebate.ui.viewmodel.shopping

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.StringLiveData
import com.lanjie.library.callback.livedata.UnPeekLiveData
import com.lanjie.library.callback.livedata.UnPeekNotNullLiveData
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.ResultString
import com.quabenia.rebate.data.bean.shopping.ShoppingRebateData
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class ShoppingRebateVM (app:Application):BaseViewModel(app){
    var loading:LoadingView?=null
    val rebateData= UnPeekNotNullLiveData<ShoppingRebateData>()
    val listString= StringLiveData()
    val imgString=UnPeekLiveData<String>()
    /**
     * Holds the link the user pasted; getData sends it as the "urls" parameter.
     */
    var shopUrl=StringLiveData()
    fun getData(){
        // An empty link is rejected locally with a toast asking for a valid shopping link, and no
        // request is made.
        if (shopUrl.value.isEmpty()){
            showToast("请复制正确的购物链接")
            return
        }
        OkGo.post<BaseResponse<ShoppingRebateData>>("http://app.rebate.example/home/rebate/checkCommission")
                .params("urls",shopUrl.value)
                .execute(object :JsonCallback<BaseResponse<ShoppingRebateData>>(loading){
                    override fun success(response: BaseResponse<ShoppingRebateData>?) {
                        // A response whose data or list is null counts as "no rebate found": a
                        // toast is shown and rebateData keeps its previous value.
                        if (response?.data?.list==null){
                            showToast("暂无返利数据,请更换链接")
                            return
                        }
                        // The null check above means data is non-null here, so the whole payload,
                        // not just its list, is published.
                        response?.data?.let {
                            rebateData.value=it
                        }

                    }
                })
    }
    fun initInfo(){
        // Type 315 gives the info text, which is stored unchanged without line splitting.
        OkGo.post<BaseResponse<ResultString>>("http://api.rebate.example:6060/config//getSystemConfig")
                .params("type","315")
                .execute(object :JsonCallback<BaseResponse<ResultString>>(loading){
                    override fun success(response: BaseResponse<ResultString>?) {
                        response?.data?.let {
                            listString.value=it.list
                        }
                    }

                })
    }
    fun initImg(){
        // Same request and type as the task screen's image fetch, but here the result goes into an
        // UnPeekLiveData.
        OkGo.post<BaseResponse<ResultString>>("http://api.rebate.example:6060/config//getSystemConfig")
                .params("type","314")
                .execute(object :JsonCallback<BaseResponse<ResultString>>(loading){
                    override fun success(response: BaseResponse<ResultString>?) {
                        response?.data?.let {
                            imgString.value=it.list
                        }
                    }

                })
    }
}
