/*
 * MainViewModel fires one asynchronous OkGo request per method and returns at once, with results
 * arriving in the overridden JsonCallback success and onError methods. Results go either into the
 * LiveData fields the UI observes or to a lambda the caller passes in. severLogin is the one
 * method with lasting side effects: it stores the token in preferences and registers it as a
 * common OkGo parameter. initUserDevice reads that same stored token, so calling it before a login
 * has succeeded sends an empty token.
 */
package com.quabenia.rebate.ui.viewmodel.main

import android.app.Application
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.UnPeekNotNullLiveData
import com.lanjie.library.ext.showToast
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.tamsiree.rxkit.RxAppTool
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.LoginData
import com.quabenia.rebate.data.bean.ResultString
import com.quabenia.rebate.data.bean.UserInfo
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

open class MainViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Only non-null config results are assigned here, because of the let in initInfo; since the
     * field is a var, replacing the instance would leave existing observers on the old one.
     */
    var privacyDta = UnPeekNotNullLiveData<ResultString>()
    val userInfo = MutableLiveData<UserInfo>()
    val isHomeAction = MutableLiveData<String>()

    /**
     * The loading view is handed to JsonCallback, and the type defaults to "312". A response
     * without data leaves privacyDta as it was, so observers get no notification.
     */
    fun initInfo(type: String = "312", loading: LoadingView? = null){
        OkGo.post<BaseResponse<ResultString>>("http://api.rebate.example:6060/config//getSystemConfig")
            .params("type",type)
            .execute(object : JsonCallback<BaseResponse<ResultString>>(loading){
                override fun success(response: BaseResponse<ResultString>?) {
                    response?.data?.let { privacyDta.value = it }
                }
            })
    }

    fun getHomeAction(){
        OkGo.get<BaseResponse<String>>("http://api.rebate.example:6060/user/loginswitch")
            .execute(object : JsonCallback<BaseResponse<String>>(){
                override fun success(response: BaseResponse<String>?) {
                    // Unlike the other setters, this one also assigns null when the response or
                    // its data is missing, so observers of isHomeAction must accept null.
                    isHomeAction.value = response?.data
                }
            })
    }

    // Invokes back on failure or when the remote switch is anything other than "1"
    fun getMyProject(back:()->Unit){
        OkGo.get<BaseResponse<String>>("http://www.config.example/dog/config/getConfig")
            .execute(object : JsonCallback<BaseResponse<String>>(){
                override fun success(response: BaseResponse<String>?) {
                    val data = response?.data
                    // A success whose data is null takes neither path, so back is skipped just as
                    // it is for "1". For example, "0" calls back(), while "1" or null does
                    // nothing.
                    if(data!=null&&data!="1"){
                        back()
                    }
                }

                override fun onError(response: Response<BaseResponse<String>>) {
                    super.onError(response)
                    // super.onError runs first and back is called after it.
                    back()
                }
            })
    }

    /**
     * The callback always gets a String: the server's data, or "" when the data is absent or the
     * request fails. Each nullable device value falls back to "" except oaid, which is passed
     * through as given.
     */
    fun initUserDevice(context: Context, oaid:String?=null, callback: (String) -> Unit){
        OkGo.get<BaseResponse<String>>("http://api.rebate.example:6060/config/senddevinfo")
            .params("token",RxSPTool.getString(context,"token")?:"")
            .params("oaid",oaid)
            .params("imei1",RxDeviceTool.getIMEI(context)?:"")
            .params("imei2",RxDeviceTool.getIMSI(context)?:"")
            .params("sysver",Build.VERSION.RELEASE?:"")
            .params("brand",RxDeviceTool.getBuildBrand()?:"")
            .params("model",RxDeviceTool.getBuildBrandModel()?:"")
            .params("nettype",RxDeviceTool.getNetworkType(context).toString())
            .params("channelName","xuanshang1_rebate")
            .params("versionCode",RxAppTool.getAppVersionCode(context))
            .execute(object : JsonCallback<BaseResponse<String>>(){
                override fun success(response: BaseResponse<String>?) {
                    // A null response and a null data field both map to "", so callers cannot tell
                    // them apart from a server reply of empty text.
                    if(response?.data==null){
                        callback("")
                    }else{
                        response.data?.let { callback(it) }
                    }
                }

                override fun onError(response: Response<BaseResponse<String>>) {
                    super.onError(response)
                    callback("")
                }
            })
    }

    fun severLogin( code:String ,callback:(LoginData?)->Unit){
        OkGo.post<BaseResponse<LoginData>>("http://api.rebate.example:6060/user/login")
            .params("code",code)
            .execute(object : JsonCallback<BaseResponse<LoginData>>(){
                override fun onError(response: Response<BaseResponse<LoginData>>) {
                    super.onError(response)
                    // The callback receives null before the toast is shown, so it runs even if
                    // showing the toast has no visible effect.
                    callback(null)
                    RxToast.showToast(getApplication(),"登录失败",Toast.LENGTH_SHORT)
                }
                override fun success(response: BaseResponse<LoginData>?) {
                    val data   = response?.data
                    if(data==null){
                       showToast("信息获取失败，请稍后再试")
                        callback(null)
                        return
                    }
                    // The token is saved first so it survives restarts and initUserDevice can read
                    // it. It is then added as an OkGo common parameter so every later request in
                    // this process carries it. The callback comes last, so code inside it can
                    // already make requests that include the token.
                    RxSPTool.putString(getApplication(),"token",data.token)
                    val params = HttpParams()
                    params.put("token",data.token)
                    OkGo.getInstance().addCommonParams(params)
                    callback(data)
                }
            })
    }

    fun initUser(){
        OkGo.post<BaseResponse<UserInfo>>("http://api.rebate.example:6080/account/userInfo")
            .execute(object : JsonCallback<BaseResponse<UserInfo>>(){
                override fun success(response: BaseResponse<UserInfo>?) {
                    // A response without data keeps the previous userInfo instead of clearing it.
                    response?.data?.let { userInfo.value = it }
                }
            })
    }
}
