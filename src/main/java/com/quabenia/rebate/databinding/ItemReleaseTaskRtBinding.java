/*
 * Holds the ReleaseTaskRTDataList shown by one category row. The subclass implements setItem to
 * store it and rebind, and getItem returns mItem, which is null until a category is set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.releaseTask.ReleaseTaskRTDataList;

/** Binding of item_release_task_rt: one category (picture, title, minimum unit price) from its item variable. */
public abstract class ItemReleaseTaskRtBinding extends BoundBinding {
    @Bindable protected ReleaseTaskRTDataList mItem;

    protected ItemReleaseTaskRtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ReleaseTaskRTDataList item);

    @Nullable
    public ReleaseTaskRTDataList getItem() { return mItem; }
}
