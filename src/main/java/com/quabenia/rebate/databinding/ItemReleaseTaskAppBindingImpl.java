/*
 * Binds nothing. The constructor passes zero local fields, tags the root and skips invalidateAll,
 * since there is no variable to apply.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemReleaseTaskAppBindingImpl extends ItemReleaseTaskAppBinding {
    public ItemReleaseTaskAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

}
