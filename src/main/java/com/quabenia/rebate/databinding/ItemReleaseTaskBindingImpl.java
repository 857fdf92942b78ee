/*
 * Keeps only the root. No views are looked up and no variable exists, so the constructor just tags
 * the root.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemReleaseTaskBindingImpl extends ItemReleaseTaskBinding {
    public ItemReleaseTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

}
