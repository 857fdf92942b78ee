/*
 * Base activity that fills the loading and observer hooks with no-ops, so subclasses only supply
 * layoutId and initView. It lazily fetches two view models through the BaseApp provider and offers
 * an opt-in status bar tint taken from SettingUtil. It forwards each activity result to
 * ActivityResult.dispatch and then to the fragments nested inside each attached fragment.
 */
package com.quabenia.rebate.app.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.lanjie.library.base.BaseApp
import com.lanjie.library.base.activity.BaseVmActivity
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.quabenia.rebate.app.event.AppViewModel
import com.quabenia.rebate.app.event.EventViewModel
import com.quabenia.rebate.util.ActivityResult
import com.quabenia.rebate.util.SettingUtil

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM, DB>() {
    abstract override fun layoutId(): Int

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun showLoading(message: String) {}
    override fun dismissLoading() {}
    override fun createObserver() {}

    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * The value is resolved on first read, so the Application cast runs only when a subclass uses
     * it. If the Application is not a BaseApp, the read throws NullPointerException with the
     * escaped message instead of returning null.
     */
    val appViewModel: AppViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    val eventViewModel: EventViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    /**
     * Nothing in this class calls this, so a subclass must call it itself. The color is the same
     * SettingUtil value that AppViewModel stores in appColor.
     */
    protected fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(SettingUtil.getColor(this)).init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityResult.dispatch(this, requestCode, resultCode, data)

        // 将结果分发给各Fragment的子Fragment
        supportFragmentManager.fragments.forEach {
            // This loop reaches only the children of each top-level fragment, and it runs after
            // super and ActivityResult.dispatch have handled the result.
            it.childFragmentManager.fragments.forEach { cFragment ->
                cFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
