/*
 * Gives LoadSir the layout_empty view to show for an empty page.
 */
package com.quabenia.rebate.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.quabenia.rebate.R

class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
