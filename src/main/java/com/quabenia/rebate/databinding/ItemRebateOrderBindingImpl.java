/*
 * Fills a rebate-order row from one RebateOrder: one ImageView for the goods picture and three
 * TextViews for the name, order number and commission. The constructor finds all four views once
 * through sViewsWithIds. setItem or setVariable stores the order and calls invalidateAll, and
 * executeBindings then loads the picture and writes the texts.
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
import com.quabenia.rebate.data.bean.RebateOrder;
import com.quabenia.rebate.data.bindadapter.ImageViewAttrAdapter;

import static com.quabenia.rebate.databinding.BindingText.of;

public class ItemRebateOrderBindingImpl extends ItemRebateOrderBinding {
    /**
     * The four views take slots 1 to 4 of the mapBindings array, so the constructor asks for size
     * 5. The casts below depend on slot 1 being the image.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvOrder, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
    }
    private final ImageView ivImage;
    private final TextView tvTitle;
    private final TextView tvOrder;
    private final TextView tvMoney;

    public ItemRebateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRebateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivImage = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvOrder = (TextView) bindings[3];
        tvMoney = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 is accepted and forwarded to setItem. Any other id returns false, so the
        // caller can tell the value was not used.
        if (variableId == 3) { setItem((RebateOrder) variable); return true; }
        return false;
    }

    @Override
    public void setItem(@Nullable RebateOrder item) { mItem = item; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        RebateOrder item = mItem;
        if (item == null) return;
        // The picture goes through ImageViewAttrAdapter.loadImage with the thumbnail URL, while
        // the texts go through of.
        ImageViewAttrAdapter.loadImage(ivImage, item.getGoods_thumbnail_url());
        tvTitle.setText(of(item.getGoods_name()));
        tvOrder.setText(of(item.getOrder_sn()));
        tvMoney.setText(of(item.getPromotion_amount()));
    }
}
