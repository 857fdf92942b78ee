/*
 * Completes a WeChat login: sends the code from WXEntryActivity to the server through the view
 * model, then publishes the result and opens MainActivity.
 */
package com.quabenia.rebate.wxapi

import android.content.Intent
import android.os.Bundle
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseActivity
import com.quabenia.rebate.databinding.ActivityWxSaoBinding
import com.quabenia.rebate.ui.activity.MainActivity
import com.quabenia.rebate.ui.viewmodel.account.WXViewModel

class WxSaoActivity : BaseActivity<WXViewModel,ActivityWxSaoBinding>() {
    override fun layoutId(): Int = R.layout.activity_wx_sao

    override fun initView(savedInstanceState: Bundle?) {
        val code = intent.getStringExtra("code")
        // A missing extra is sent as an empty string rather than null.
        mViewModel.severLogin(code?:""){data->
            eventViewModel.loginListener.value = data
            startActivity(Intent(this@WxSaoActivity, MainActivity::class.java))
            finish()
        }
    }
}
