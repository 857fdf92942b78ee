/*
 * getValue maps a held null to 0, for example after a null is set.
 */
package com.lanjie.library.callback.livedata

import androidx.lifecycle.MutableLiveData

/** An Int LiveData that starts at [initial] and never reads null. */
class IntLiveData(initial: Int = 0) : MutableLiveData<Int>(initial) {
    override fun getValue(): Int = super.getValue() ?: 0
}
