/*
 * MeViewModel holds the user info, an image string and a banner list, each loaded from its own
 * endpoint. The loading field must be set before initImg for it to reach JsonCallback. clearValue
 * swaps userInfo for an empty placeholder. initHome does nothing when no token is stored, and it
 * fills banner only once.
 */
package com.quabenia.rebate.ui.viewmodel.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.UnPeekLiveData
import com.lzy.okgo.OkGo
import com.tamsiree.rxkit.RxSPTool
import com.quabenia.rebate.app.App
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.HomeData
import com.quabenia.rebate.data.bean.ResultString
import com.quabenia.rebate.data.bean.UserEarn
import com.quabenia.rebate.data.bean.UserInfo
import com.quabenia.rebate.data.bean.UserInfoX
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class MeViewModel(app: Application) : BaseViewModel(app) {

    /**
     * This is read when initImg builds its callback, so a view assigned after the call is not used
     * for that request.
     */
    var loading: LoadingView? = null
    val userInfo = MutableLiveData<UserInfo>()
    val imgString = UnPeekLiveData<String>()
    val banner = MutableLiveData<List<String>>()

    fun initUser(){
        OkGo.post<BaseResponse<UserInfo>>("http://api.rebate.example:6080/account/userInfo")
            .execute(object : JsonCallback<BaseResponse<UserInfo>>(){
                override fun success(response: BaseResponse<UserInfo>?) {
                    response?.data?.let { userInfo.value = it }
                }
            })
    }

    fun clearValue(){
        // Setting an object with empty strings and a zero, rather than null, means observers
        // always receive a non-null UserInfo.
        userInfo.value = UserInfo("", UserEarn("", "",""), UserInfoX("","","",0))
    }

    fun initImg(){
        OkGo.post<BaseResponse<ResultString>>("http://api.rebate.example:6060/config//getSystemConfig")
            .params("type","314")
            .execute(object : JsonCallback<BaseResponse<ResultString>>(loading){
                override fun success(response: BaseResponse<ResultString>?) {
                    // Only the list field of the config result is published, using type "314".
                    response?.data?.let { imgString.value = it.list }
                }
            })
    }

    fun initHome(){
        val token = RxSPTool.getString(App.instance,"token")
        // Without a stored token the request is never sent and banner stays as it was.
        if(token.isNullOrEmpty()){
            return
        }
        OkGo.post<BaseResponse<HomeData>>("http://api.rebate.example:6080/account/index")
            .execute(object : JsonCallback<BaseResponse<HomeData>>(){
                override fun success(response: BaseResponse<HomeData>?) {
                    response?.data?.let {
                        // Once banner holds a list, later responses never replace it, and
                        // clearValue does not reset it either.
                        if(banner.value==null){
                            banner.value = it.bannerList
                        }
                    }
                }
            })
    }
}
