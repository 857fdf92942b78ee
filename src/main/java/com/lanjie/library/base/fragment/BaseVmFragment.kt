/*
 * Base fragment that inflates its binding in onCreateView, then, for each created view, fetches
 * the fragment-scoped view model and runs initView, createObserver and initData in that order.
 * lazyLoadPending is set again for every new view and lets lazyLoadData run once, on the next
 * resume.
 */
package com.lanjie.library.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanjie.library.base.firstTypeArgument
import com.lanjie.library.base.viewmodel.BaseViewModel

/**
 * Fragment with a fragment-scoped view model (the class of the first type argument) and a data
 * binding of layoutId(). On each new view: initView, createObserver, initData; lazyLoadData runs
 * on the first resume after it.
 */
abstract class BaseVmFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    /**
     * True from each onViewCreated until the first onResume after it clears it; a later resume
     * without a new view, such as a return from the background, finds it false and skips the load.
     */
    private var lazyLoadPending = true

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()
    abstract fun lazyLoadData()
    open fun initData() {}
    abstract fun showLoading(message: String)
    abstract fun dismissLoading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating a
        // destroyed view while the fragment waits in the back stack.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadPending = true
        // Same rule as the activity: the concrete fragment must extend BaseVmFragment directly
        // with a concrete VM type.
        mViewModel = ViewModelProvider(this).get(firstTypeArgument<VM>())
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoadPending) {
            // Cleared first, so later resumes skip the load until a new view is created.
            lazyLoadPending = false
            lazyLoadData()
        }
    }
}
