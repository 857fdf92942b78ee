/*
 * Receives WeChat Open SDK callbacks and turns a successful login authorization into a launch of
 * WxSaoActivity carrying the returned code. The SDK handle is built in initView, and each incoming
 * intent, first or redelivered, is passed to it so it can call onReq or onResp. Every branch of
 * onResp closes this screen, whether or not the login continues.
 */
package com.quabenia.rebate.wxapi

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.lanjie.library.ext.showToast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseActivity
import com.quabenia.rebate.databinding.ActivityWxBinding
import com.quabenia.rebate.ui.viewmodel.account.WXViewModel

class WXEntryActivity : BaseActivity<WXViewModel,ActivityWxBinding>(),
    IWXAPIEventHandler {

    private lateinit var iwxapi: IWXAPI

    //更新进度
    private var mProgressDialog: ProgressDialog? = null

    // 上下文
    private lateinit var mContext: WXEntryActivity

    override fun initView(savedInstanceState: Bundle?) {
        // The handle must exist before any handleIntent call, since onNewIntent uses this lateinit
        // field.
        iwxapi = WXAPIFactory.createWXAPI(this, mViewModel.APP_ID,false)
        iwxapi.handleIntent(intent, this)
    }

    override fun layoutId(): Int = R.layout.activity__wx

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("WXEntryActivity", "onNewIntent")
        handleIntent(intent)
    }

    /**
     * 处理handleIntent
     * @param intent Intent
     */
    private fun handleIntent(intent: Intent) {
        // Replacing the stored intent keeps later getIntent calls in line with the newest
        // delivery.
        setIntent(intent)
        iwxapi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        Log.e("MSG", "baseReq")
    }


    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            // Denied or cancelled authorization just closes the screen without a message.
            BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL -> {
                finish()
            }

            BaseResp.ErrCode.ERR_OK -> {
                try {
                    when (baseResp.type) {
                        ConstantsAPI.COMMAND_SENDAUTH -> {
                            // The cast and code read sit inside the try, so a ClassCastException
                            // lands in the catch below.
                            val authResp = baseResp as SendAuth.Resp
                            val code = authResp.code
                            Log.d("MSG", code.toString())
                            // finish only schedules closing, so the following startActivity still
                            // launches WxSaoActivity with the code as its extra.
                            finish()
                            startActivity(
                                Intent(this, WxSaoActivity::class.java).putExtra("code", code)
                            )
                        }

                        else -> {
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    // The toast asks the user to try again later; the screen closes either way.
                    showToast("微信code获取异常，请稍后再试！")
                    finish()
                }
            }

            else -> {
                // Any other error code, such as a failed send, closes the screen silently.
                finish()
            }
        }
    }

    /**
     * 显示进度条
     */
    private fun createProgressDialog() {
        mContext = this
        mProgressDialog = ProgressDialog(mContext)
        mProgressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.setCanceledOnTouchOutside(false)
        mProgressDialog!!.setTitle("提示")
        mProgressDialog!!.setMessage("登录中，请稍后")
        mProgressDialog!!.show()
    }

}
