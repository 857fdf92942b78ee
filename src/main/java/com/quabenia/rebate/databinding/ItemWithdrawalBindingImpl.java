/*
 * Fills a withdrawal row from one WithdrawalDataList, showing the creation time and money in the
 * same two-view layout as the disciple log. The views are found once. setItem or setVariable
 * stores the entry and calls invalidateAll, and executeBindings writes both values through of.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.WithdrawalDataList;

import static com.quabenia.rebate.databinding.BindingText.of;

public class ItemWithdrawalBindingImpl extends ItemWithdrawalBinding {
    /**
     * Slots 1 and 2 hold time and money, and mapBindings is asked for size 3 so both indexes
     * exist.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvMoney, 2);
    }
    private final TextView tvTime;
    private final TextView tvMoney;

    public ItemWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvTime = (TextView) bindings[1];
        tvMoney = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is the only one handled. Any other id returns false.
        if (variableId == 3) { setItem((WithdrawalDataList) variable); return true; }
        return false;
    }

    @Override
    public void setItem(@Nullable WithdrawalDataList item) { mItem = item; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        WithdrawalDataList item = mItem;
        // The dirty flag is cleared before this check, so a null entry still counts as bound while
        // the views keep their old text.
        if (item == null) return;
        tvTime.setText(of(item.getCreate_time()));
        tvMoney.setText(of(item.getMoney()));
    }
}
