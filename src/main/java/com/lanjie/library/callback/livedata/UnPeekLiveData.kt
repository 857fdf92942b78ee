/*
 * Counts every setValue, and wraps each observer so that it passes on a value only once the count
 * has gone past its value at subscription.
 */
package com.lanjie.library.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-shot events: an observer gets only the values set after it started
 * observing, never the value that was already there (a recreated view does not see it again).
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {
    /**
     * postValue also ends in setValue on the main thread, so posted values are counted too.
     */
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val observedFrom = version
        // Example: observe while version is 3; the replay of the current value is dropped, and the
        // next set makes 4 > 3, which is delivered.
        super.observe(owner, Observer { if (version > observedFrom) observer.onChanged(it) })
    }
}
