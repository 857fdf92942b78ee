/*
 * Requests goods details, promotion links, member status and a counter increment from remote
 * services, handing results either to LiveData (goodsInfo) or to lambdas the caller supplies. Each
 * method fires one asynchronous OkGo request and acts only on a non-null parsed body. The shared
 * loading view is passed to the callbacks of getGoodsInfo and getMemberQuery, so it must be
 * assigned before those calls to have any effect.
 */
package com.quabenia.rebate.ui.viewmodel.goods

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.GoodsInfoEntity
import com.quabenia.rebate.data.bean.GoodsInfoUrl
import com.quabenia.rebate.data.bean.MainShoppingEntity
import com.quabenia.rebate.data.bean.MemberQueryEntity
import com.quabenia.rebate.data.bean.PromUrlBean
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.data.callback.JsonCallbackGoodsInfo
import com.quabenia.rebate.weight.LoadingView

class GoodsVM(application: Application) : BaseViewModel(application) {
    val goodsList = MutableLiveData<MainShoppingEntity>()
    val goodsInfo = MutableLiveData<GoodsInfoEntity>()
    val goodsUrl = MutableLiveData<GoodsInfoUrl>()
    /**
     * Read when a request is built, not later; getGoodsUrl and getPromUrl never receive it.
     */
    var loading: LoadingView?  = null

    fun getGoodsInfo(goodsId:String,uid:Int){
        OkGo.get< GoodsInfoEntity>("http://api.rebate.example:6081/pdd/goodsdetail")
            .params("goodsid",goodsId)
            .params("uid",uid)
            .params("pgid",1)
            .params("pgno","21")
            .execute(object :JsonCallbackGoodsInfo<GoodsInfoEntity>(loading){
                override fun success(response: GoodsInfoEntity?) {
                    response?.let {
                        try {
                            if(!response.equals(null)){
                                // setValue, unlike postValue, must run on the main thread; any
                                // exception here is swallowed by the catch below.
                                goodsInfo.setValue(response)
                            }
                        }catch (e:Exception){
                            // failures while publishing the result are ignored
                        }
                    }
                }
            })
    }

    fun getGoodsUrl(goodsId:String,uid:Int,back:(GoodsInfoUrl)->Unit){
        OkGo.get< GoodsInfoUrl>("http://api.rebate.example:6081/pdd/urlgenerate")
            .params("goodsid",goodsId)
            .params("uid",uid)
            .execute(object :JsonCallbackGoodsInfo<GoodsInfoUrl>(){
                override fun success(response: GoodsInfoUrl?) {
                    // A null body drops the result silently, so back is never called for it.
                    response?.let { back(response) }
                }
            })
    }

    fun addNum(back: () -> Unit) {
        OkGo.post<BaseResponse<String>?>("http://api.rebate.example:6080/account/addNum")
            .tag("http://api.rebate.example:6080/account/addNum")
            .params("type", 2)
            .execute(object : JsonCallback<BaseResponse<String>?>() {
                override fun success(response: BaseResponse<String>?) {
                    // back runs for any delivered success, even a null body, since the response is
                    // not inspected.
                    back()
                }
            })
    }

    fun getMemberQuery(uid:Int,callback:(MemberQueryEntity)->Unit){
        OkGo.get<MemberQueryEntity>("http://api.rebate.example:6081/pdd/memberquery")
            .params("uid",uid)
            .execute(object : JsonCallbackGoodsInfo<MemberQueryEntity>(loading){
                override fun success(response: MemberQueryEntity?) {
                    response?.let {
                        callback (response)
                    }
                }
            })
    }

    fun getPromUrl(uid:Int,callback:(PromUrlBean)->Unit){
        OkGo.get<PromUrlBean>("http://api.rebate.example:6081/pdd/promurlgen")
            .params("uid",uid)
            .params("ptype",10)
            .execute(object : JsonCallbackGoodsInfo<PromUrlBean>(){
                override fun success(response: PromUrlBean?) {
                    response?.let { callback(it) }
                }
            })
    }

}
