/*
 * Fills a disciple row from one TaskItem: avatar image, nickname and money. The constructor finds
 * the three views once through sViewsWithIds. setItem or setVariable stores the item and calls
 * invalidateAll, and executeBindings loads the avatar through ImageViewAttrAdapter and writes the
 * two texts through of.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.TaskItem;
import com.quabenia.rebate.data.bindadapter.ImageViewAttrAdapter;

import static com.quabenia.rebate.databinding.BindingText.of;

public class ItemShareBindingImpl extends ItemShareBinding {
    /**
     * Avatar, name and money sit in slots 1 to 3, so the array that mapBindings builds needs size
     * 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
    }
    private final ImageView ivImage;
    private final TextView tvName;
    private final TextView tvMoney;

    public ItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivImage = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        tvMoney = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 reaches setItem, and a value that is not a TaskItem throws ClassCastException
        // at the cast. Any other id returns false.
        if (variableId == 3) { setItem((TaskItem) variable); return true; }
        return false;
    }

    @Override
    public void setItem(@Nullable TaskItem item) { mItem = item; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        TaskItem item = mItem;
        // A null item clears the dirty flag and leaves all three views as they were.
        if (item == null) return;
        ImageViewAttrAdapter.loadImage(ivImage, item.getHead_img_url());
        tvName.setText(of(item.getNickname()));
        tvMoney.setText(of(item.getMoney()));
    }
}
