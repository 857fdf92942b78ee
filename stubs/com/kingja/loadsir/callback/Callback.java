// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (LoadSir is not served): a page state given by a layout.
package com.kingja.loadsir.callback;

public abstract class Callback {
    /** The layout shown for this state. */
    protected abstract int onCreateView();
}
