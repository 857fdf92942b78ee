/*
 * Fills a message row from one Broadcast, with a single TextView for its content. The view is
 * found once in the constructor. setItem stores the item and calls invalidateAll, and
 * executeBindings copies the content in when the item is not null.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.Broadcast;

import static com.quabenia.rebate.databinding.BindingText.of;

public class ItemMessageTagBindingImpl extends ItemMessageTagBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvContent, 1);
    }
    private final TextView tvContent;

    public ItemMessageTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 leaves room for slot 1, the only slot sViewsWithIds assigns and the one the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMessageTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvContent = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 3) { setItem((Broadcast) variable); return true; }
        return false;
    }

    @Override
    public void setItem(@Nullable Broadcast item) { mItem = item; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        Broadcast item = mItem;
        // A null item only clears the dirty flag, and the previous content stays on screen.
        if (item == null) return;
        tvContent.setText(of(item.getContent()));
    }
}
