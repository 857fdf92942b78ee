/*
 * Declares cross-screen event channels as UnPeekLiveData fields. One screen sets a value, and
 * other screens observing the same instance react to it.
 */
package com.quabenia.rebate.app.event

import android.app.Application
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.UnPeekLiveData
import com.quabenia.rebate.data.ChoseConfigCode
import com.quabenia.rebate.data.bean.LoginData

/**
 * 跨页面事件
 */
class EventViewModel(app: Application) : BaseViewModel(app) {
    val loginListener = UnPeekLiveData<LoginData>() //登录成功
    val loginOutListener = UnPeekLiveData<String>() //退出登录
    val toHome = UnPeekLiveData<Boolean>() //定位到首页

    val toShare = UnPeekLiveData<Boolean>() //分享
    val toMakeMoney = UnPeekLiveData<Int>() //定位赚钱tab

    val onRefreshData=UnPeekLiveData<Boolean>() //刷新数据

    /**
     * This channel carries a String payload and, like choseCodeListener below, has no label.
     */
    val updateTask =UnPeekLiveData<String>()

    val wxLogin =UnPeekLiveData<String>() //微信登录

    val choseCodeListener =UnPeekLiveData<ChoseConfigCode>()

}
