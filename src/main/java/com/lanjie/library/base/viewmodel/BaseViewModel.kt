package com.lanjie.library.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the app's view models. It declares no state of its own, so subclasses are free to name
 * their members.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app)
