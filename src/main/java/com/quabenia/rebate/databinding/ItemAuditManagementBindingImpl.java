/*
 * Fills one review row from its item: the avatar URL goes to ImageViewAttrAdapter.loadImage, then
 * title, nickname, submit time and unit price become text. The constructor pulls five views out of
 * a six-slot mapped array, setItem stores the item and invalidates, and each bind pass rereads
 * every field from the item.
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
import com.quabenia.rebate.data.bean.releaseTask.AuditManagementData;
import com.quabenia.rebate.data.bindadapter.ImageViewAttrAdapter;

import static com.quabenia.rebate.databinding.BindingText.of;

public class ItemAuditManagementBindingImpl extends ItemAuditManagementBinding {
    /**
     * Ids map to slots 1 to 5, matching the size 6 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
    }
    private final ImageView ivHead;
    private final TextView tvTitle;
    private final TextView tvName;
    private final TextView tvTime;
    private final TextView tvMoney;

    public ItemAuditManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAuditManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivHead = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvName = (TextView) bindings[3];
        tvTime = (TextView) bindings[4];
        tvMoney = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 selects the item; other ids return false.
        if (variableId == 3) { setItem((AuditManagementData) variable); return true; }
        return false;
    }

    @Override
    public void setItem(@Nullable AuditManagementData item) { mItem = item; invalidateAll(); }

    @Override
    protected void executeBindings() {
        mDirty = false;
        AuditManagementData item = mItem;
        // With no item, image and texts are left as they were, which matters when a reused row is
        // given null.
        if (item == null) return;
        ImageViewAttrAdapter.loadImage(ivHead, item.getHead_img_url());
        tvTitle.setText(of(item.getTitle()));
        tvName.setText(of(item.getNickname()));
        tvTime.setText(of(item.getSubmit_time()));
        // The yuan sign is put in front of whatever of returns for the unit price.
        tvMoney.setText("￥" + of(item.getUnit_price()));
    }
}
