/*
 * Holds app-wide state: the first-launch flag, theme color, title color, user info and login
 * status. The cached flag and color are seeded when the view model is constructed.
 */
package com.quabenia.rebate.app.event

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.callback.livedata.UnPeekNotNullLiveData
import com.quabenia.rebate.data.bean.TitleColor
import com.quabenia.rebate.data.bean.UserInfo
import com.quabenia.rebate.data.bean.UserInfoX
import com.quabenia.rebate.util.CacheUtil
import com.quabenia.rebate.util.SettingUtil

class AppViewModel(app: Application) : BaseViewModel(app) {
    var isFirst = UnPeekNotNullLiveData<Boolean>()
    var appColor = UnPeekNotNullLiveData<Int>()
    var titleColor = UnPeekNotNullLiveData<TitleColor>()
    var userInfo: MutableLiveData<UserInfoX> = MutableLiveData()
    var userInfoDetails: MutableLiveData<UserInfo> = MutableLiveData()
    /**
     * This starts as false, while userInfo and userInfoDetails hold null until something sets
     * them.
     */
    var isLogin: MutableLiveData<Boolean> = MutableLiveData(false)
    val isHomeAction: MutableLiveData<String> = MutableLiveData()
    init {
        isFirst.value = CacheUtil.isFirst()
        appColor.value =SettingUtil.getColor(getApplication())
        // appColor and titleColor start from the same SettingUtil.getColor value, and the
        // TitleColor flag is fixed to true.
        titleColor.value =TitleColor(SettingUtil.getColor(getApplication()),true)
    }
}
