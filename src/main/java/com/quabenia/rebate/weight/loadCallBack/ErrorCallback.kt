/*
 * Gives LoadSir the layout_error view to show when loading fails.
 */
package com.quabenia.rebate.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.quabenia.rebate.R

class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }

}
