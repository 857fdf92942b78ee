package com.lanjie.library.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the app's view models. It declares no state of its own, so subclasses are free to name
 * their members.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Sets the subclass's own `loading` property. Kotlin callers cannot call that property's setter
     * by name, so they reach it through this.
     */
    fun setLoading(loading: Any?) {
        javaClass.methods.first { it.name == "setLoading" && it.parameterTypes[0] != Any::class.java }
            .invoke(this, loading)
    }
}
