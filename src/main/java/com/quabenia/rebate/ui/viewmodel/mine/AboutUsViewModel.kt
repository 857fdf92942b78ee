/*
 * Fetches the about-us text from the system config endpoint and exposes it as a string LiveData
 * for the page to observe.
 */
package com.quabenia.rebate.ui.viewmodel.mine

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.StringLiveData
import com.lzy.okgo.OkGo
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.mine.AboutUs
import com.quabenia.rebate.data.callback.JsonCallback
import com.quabenia.rebate.weight.LoadingView

class AboutUsViewModel(app: Application) : BaseViewModel(app) {
   /**
    * Read when each request is built, so assign it before calling getAbout; a later change does
    * not reach a request already sent.
    */
   var loading : LoadingView? = null
    val aboutUs = StringLiveData()

    fun getAbout(){
       OkGo.post<BaseResponse<AboutUs>>("http://api.rebate.example:6060/config//getSystemConfig")
           .params("type","307")
           .execute(object : JsonCallback<BaseResponse<AboutUs>>(loading){
               override fun success(response: BaseResponse<AboutUs>?) {
                  response?.data?.let {
                       aboutUs.value = it.list
                  }
               }
           })
   }
}
