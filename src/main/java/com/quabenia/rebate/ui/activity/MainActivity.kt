/*
 * Starts the app-wide loads when the view is set up and copies their results into appViewModel,
 * where fragments read them. The home switch and the device report are requested on every
 * initView. The user is fetched there only when isLogin() returns 0, and again on each later
 * loginListener event.
 */
package com.quabenia.rebate.ui.activity

import android.os.Bundle
import com.quabenia.rebate.R
import com.quabenia.rebate.app.App
import com.quabenia.rebate.app.base.BaseActivity
import com.quabenia.rebate.databinding.ActivityMainBinding
import com.quabenia.rebate.ext.isLogin
import com.quabenia.rebate.ui.viewmodel.main.MainViewModel

/**
 * The launcher. Its layout hosts the nav graph (start: MainFragment). It fills the app-wide user
 * info and "200" switch from MainViewModel, reports the device, and reloads the user after a login.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getHomeAction()
        mViewModel.initUserDevice(this, App.msaOAID) {}
        // With no saved token MainFragment sends the user to login, and the login reloads the user.
        if (isLogin() == 0) mViewModel.initUser()
    }

    override fun createObserver() {
        // Only the user_info part of the response is kept.
        mViewModel.userInfo.observe(this) { appViewModel.userInfo.value = it.user_info }
        mViewModel.isHomeAction.observe(this) { appViewModel.isHomeAction.value = it }
        eventViewModel.loginListener.observe(this) { mViewModel.initUser() }
    }
}
