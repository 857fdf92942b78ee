package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of item_release_task: no variables (no code fills this row). */
public abstract class ItemReleaseTaskBinding extends ViewDataBinding {
    protected ItemReleaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
