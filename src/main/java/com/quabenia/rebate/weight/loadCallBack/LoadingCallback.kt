/*
 * Gives LoadSir the layout_loading view to show while content loads.
 */
package com.quabenia.rebate.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.quabenia.rebate.R

class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }

}
