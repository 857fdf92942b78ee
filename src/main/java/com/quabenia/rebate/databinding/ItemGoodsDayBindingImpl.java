/*
 * Fills one goods card like the goods row but without the sales tip: image through
 * ImageViewAttrAdapter.loadImage, name through of and minimum group price through yuan. Three
 * views come from a four-slot mapped array; setData stores the value and invalidates, and
 * executeBindings reads it back.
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
import com.quabenia.rebate.data.bean.GoodsInfo;
import com.quabenia.rebate.data.bindadapter.ImageViewAttrAdapter;

import static com.quabenia.rebate.databinding.BindingText.of;
import static com.quabenia.rebate.databinding.BindingText.yuan;

public class ItemGoodsDayBindingImpl extends ItemGoodsDayBinding {
    /**
     * Slot numbers differ from the goods row, with price at slot 3 here, so indices cannot be
     * shared between the two.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
    }
    private final ImageView ivImage;
    private final TextView tvTitle;
    private final TextView tvPrice;

    public ItemGoodsDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemGoodsDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivImage = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvPrice = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 selects the data; anything else returns false.
        if (variableId == 2) { setData((GoodsInfo) variable); return true; }
        return false;
    }

    @Override
    public void setData(@Nullable GoodsInfo data) { mData = data; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        GoodsInfo item = mData;
        // Null data writes nothing and leaves the card as it was.
        if (item == null) return;
        ImageViewAttrAdapter.loadImage(ivImage, item.getGoods_thumbnail_url());
        tvTitle.setText(of(item.getGoods_name()));
        tvPrice.setText(yuan(item.getMin_group_price()));
    }
}
