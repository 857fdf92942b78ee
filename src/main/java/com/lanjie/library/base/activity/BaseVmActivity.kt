/*
 * Base activity that inflates its layout through data binding, ties the binding to its own
 * lifecycle and finds the view model class by reading the subclass's generic superclass.
 * Subclasses supply the layout id and the two setup hooks. Showing and dismissing loading is left
 * to them.
 */
package com.lanjie.library.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lanjie.library.base.firstTypeArgument
import com.lanjie.library.base.viewmodel.BaseViewModel

/**
 * Activity whose content is the data binding of layoutId(), with an activity-scoped view model
 * (the class of the first type argument) made before initView and createObserver run.
 */
abstract class BaseVmActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()
    abstract fun showLoading(message: String)
    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // With a lifecycle owner set, LiveData used in the layout updates the views while the
        // activity is started.
        mDatabind.lifecycleOwner = this
        // firstTypeArgument reads the direct superclass, so a concrete activity must extend
        // BaseVmActivity itself with a concrete VM, or the ParameterizedType cast throws; the
        // default factory can build (Application) view models.
        mViewModel = ViewModelProvider(this).get(firstTypeArgument<VM>())
        initView(savedInstanceState)
        createObserver()
    }
}
