/*
 * Fetches a hot game list and publishes it through list: getGameList sends the device id, OAID and
 * the current adtype value, and observers receive the result.
 */
package com.quabenia.rebate.ui.viewmodel.game

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.IntLiveData
import com.lanjie.library.callback.livedata.UnPeekNotNullLiveData
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.data.bean.game.GameListData
import com.quabenia.rebate.data.callback.JsonCallback

class GameViewModel(app: Application) :  BaseViewModel(app) {

    val list = UnPeekNotNullLiveData<GameListData>()
    /**
     * Starts at -99; its value is read when getGameList builds the request, so set it before
     * calling.
     */
    var adtype = IntLiveData(-99)

    fun getGameList(deviceId:String,oaid:String) {
        OkGo.post<BaseResponse<GameListData>>("http://app.rebate.example/home/task/getXwhHotGameList")
            .params("androidosv", "0")
            .params("msaoaid", oaid)
            .params("deviceid", deviceId)
            .params("adtype", adtype.value)
            .execute(object : JsonCallback<BaseResponse<GameListData>>() {
                override fun success(response: BaseResponse<GameListData>?) {
                    response?.data?.let { list.postValue(it) }
                }

                // A failure posts null after base handling, whereas a success without data posts
                // nothing.
                override fun onError(response: Response<BaseResponse<GameListData>>) {
                    super.onError(response)
                    list.postValue(null)

                }
            })
    }
}
