/*
 * Fills a category row from one ReleaseTaskRTDataList: an ImageView for the picture and TextViews
 * for the title and price. The constructor finds the three views once. setItem or setVariable
 * stores the item and calls invalidateAll, and executeBindings loads the image and writes the
 * title and a price sentence.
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
import com.quabenia.rebate.data.bean.releaseTask.ReleaseTaskRTDataList;
import com.quabenia.rebate.data.bindadapter.ImageViewAttrAdapter;

import static com.quabenia.rebate.databinding.BindingText.of;

public class ItemReleaseTaskRtBindingImpl extends ItemReleaseTaskRtBinding {
    /**
     * Slots 1 to 3 of the mapBindings array hold the image, title and price, so the constructor
     * asks for size 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
    }
    private final ImageView ivImg;
    private final TextView tvTitle;
    private final TextView tvPrice;

    public ItemReleaseTaskRtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemReleaseTaskRtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivImg = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvPrice = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 3) { setItem((ReleaseTaskRTDataList) variable); return true; }
        return false;
    }

    @Override
    public void setItem(@Nullable ReleaseTaskRTDataList item) { mItem = item; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        ReleaseTaskRTDataList item = mItem;
        // With no item the views are left as they were; only the dirty flag is cleared.
        if (item == null) return;
        ImageViewAttrAdapter.loadImage(ivImg, item.getImg());
        tvTitle.setText(of(item.getTitle()));
        // The price is placed between a fixed prefix and the 元 suffix, so a value of "5" from of
        // reads "最低单价5元".
        tvPrice.setText("最低单价" + of(item.getPrice()) + "元");
    }
}
