/*
 * Fills a released-task row from one TaskListEntityData: title, copy count, unit price and the
 * label of the pause or resume action. The views are found once in the constructor. setItem stores
 * the task and calls invalidateAll, and executeBindings writes the texts and picks the action
 * label from the task's status.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.releaseTask.TaskListEntityData;

import static com.quabenia.rebate.databinding.BindingText.of;

public class ItemTaskListBindingImpl extends ItemTaskListBinding {
    /**
     * Four TextViews take slots 1 to 4, so mapBindings is asked for an array of size 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvAction3, 4);
    }
    private final TextView tvTitle;
    private final TextView tvNum;
    private final TextView tvMoney;
    private final TextView tvAction3;

    public ItemTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvTitle = (TextView) bindings[1];
        tvNum = (TextView) bindings[2];
        tvMoney = (TextView) bindings[3];
        tvAction3 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 3) { setItem((TaskListEntityData) variable); return true; }
        return false;
    }

    @Override
    public void setItem(@Nullable TaskListEntityData item) { mItem = item; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        TaskListEntityData item = mItem;
        if (item == null) return;
        tvTitle.setText(of(item.getTitle()));
        // The count gets a space and the 份 unit after it, so "3" from of shows as "3 份".
        tvNum.setText(of(item.getNum()) + " 份");
        // Uses the same currency sign as the reward-record row, so "8" becomes "￥8".
        tvMoney.setText("￥" + of(item.getUnit_price()));
        // The status is compared as text. When of returns "4" the label offers to resume the task,
        // and any other status, such as "1", shows the pause label; both are string resource ids.
        tvAction3.setText("4".equals(of(item.getStatus())) ? R.string.item_resume_task : R.string.item_pause_task);
    }
}
