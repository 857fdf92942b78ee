/*
 * Fills an income-details row from one InCome. The public constructor finds the three TextViews
 * once, through mapBindings and sViewsWithIds, and keeps them. setItem, or setVariable with the
 * item's id, stores the item and calls invalidateAll. executeBindings then writes the title,
 * creation time and money into those views, each passed through of.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.InCome;

import static com.quabenia.rebate.databinding.BindingText.of;

public class ItemIncomeDetailsBindingImpl extends ItemIncomeDetailsBinding {
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. The private
     * constructor casts slots 1 to 3, so the size 4 passed below must stay one above the highest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
    }
    private final TextView tvTitle;
    private final TextView tvTime;
    private final TextView tvMoney;

    public ItemIncomeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemIncomeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvTitle = (TextView) bindings[1];
        tvTime = (TextView) bindings[2];
        tvMoney = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 3) { setItem((InCome) variable); return true; }
        return false;
    }

    @Override
    public void setItem(@Nullable InCome item) { mItem = item; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        InCome item = mItem;
        // With no item the method returns after clearing the dirty flag, so the views keep the
        // text they already had.
        if (item == null) return;
        tvTitle.setText(of(item.getTitle()));
        tvTime.setText(of(item.getCreate_time()));
        tvMoney.setText(of(item.getMoney()));
    }
}
