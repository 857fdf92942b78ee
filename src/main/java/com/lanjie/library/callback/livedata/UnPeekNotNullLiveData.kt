/*
 * Drops null in setValue before the version is counted, so a null neither counts nor reaches
 * observers.
 */
package com.lanjie.library.callback.livedata

/**
 * An [UnPeekLiveData] that ignores nulls: setting or posting null leaves the value as it was, so
 * observers only ever get non-null values.
 */
class UnPeekNotNullLiveData<T> : UnPeekLiveData<T & Any>() {
    override fun setValue(value: T?) {
        if (value != null) super.setValue(value)
    }
}
