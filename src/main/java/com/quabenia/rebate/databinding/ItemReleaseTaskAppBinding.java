/*
 * Base of a row binding that has no variables and keeps no views, so nothing beyond the root is
 * ever bound.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of item_release_task_app: no variables (no code fills this row). */
public abstract class ItemReleaseTaskAppBinding extends BoundBinding {
    protected ItemReleaseTaskAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
