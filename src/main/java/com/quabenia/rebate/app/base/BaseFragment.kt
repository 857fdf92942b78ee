/*
 * Base fragment that mirrors BaseActivity, with no-op loading, observer and initData hooks.
 * Subclasses must supply layoutId, initView and lazyLoadData, and they get the same two lazily
 * fetched view models. It also hides the soft keyboard each time the fragment pauses.
 */
package com.quabenia.rebate.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.lanjie.library.base.BaseApp
import com.lanjie.library.base.fragment.BaseVmFragment
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.quabenia.rebate.app.event.AppViewModel
import com.quabenia.rebate.app.event.EventViewModel
import com.quabenia.rebate.ext.hideSoftKeyboard

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM, DB>() {
    abstract override fun layoutId(): Int

    override fun initData() {}

    override fun showLoading(message: String) {}
    override fun dismissLoading() {}
    override fun createObserver() {}

    abstract override fun lazyLoadData()

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun onPause() {
        super.onPause()
        // This runs on every pause, after super. The nullable activity is passed as it is to
        // hideSoftKeyboard.
        hideSoftKeyboard(activity)
    }



    /**
     * The value is fetched through requireActivity, so the first read must happen while the
     * fragment is attached, or it throws IllegalStateException. A non-BaseApp Application makes
     * the read throw NullPointerException.
     */
    val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    val eventViewModel: EventViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(EventViewModel::class.java)
    }
}
