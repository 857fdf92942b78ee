/*
 * Fills a reward-record task row from one MineTaskListData. The constructor finds the title and
 * money TextViews once. setItem or setVariable stores the item and calls invalidateAll, and
 * executeBindings writes the title and the unit price with a currency sign in front.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.mine.MineTaskListData;

import static com.quabenia.rebate.databinding.BindingText.of;

public class ItemMeTaskListBindingImpl extends ItemMeTaskListBinding {
    /**
     * The two views sit in slots 1 and 2 of the mapBindings array, which is why the constructor
     * asks for size 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMoney, 2);
    }
    private final TextView tvTitle;
    private final TextView tvMoney;

    public ItemMeTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMeTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvTitle = (TextView) bindings[1];
        tvMoney = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 3) { setItem((MineTaskListData) variable); return true; }
        return false;
    }

    @Override
    public void setItem(@Nullable MineTaskListData item) { mItem = item; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        MineTaskListData item = mItem;
        if (item == null) return;
        tvTitle.setText(of(item.getTitle()));
        // The sign is put before whatever of returns, so a result of "12.5" shows as "￥12.5".
        tvMoney.setText("￥" + of(item.getUnit_price()));
    }
}
