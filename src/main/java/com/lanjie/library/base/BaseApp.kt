/*
 * Makes the application its own ViewModelStoreOwner and publishes the instance in appContext as
 * soon as the object is constructed. The store belongs to the application rather than to any
 * screen, so view models got through getAppViewModelProvider last as long as the process.
 */
package com.lanjie.library.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application base: owns one app-wide ViewModelStore, so every screen that asks
 * getAppViewModelProvider() gets the same shared view models.
 */
open class BaseApp : Application(), ViewModelStoreOwner {
    private val appViewModelStore = ViewModelStore()

    init {
        // Set in init, before onCreate runs, so anything that runs after the Application object
        // exists can read appContext.
        appContext = this
    }

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    /** A provider over the app-wide store; it builds view models with an (Application) constructor. */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this))

    companion object {
        /** The running application, for code that has no Context of its own (e.g. toasts). */
        lateinit var appContext: Application
            private set
    }
}
