/*
 * Shows the goods name from the GoodsInfo bean in one text view and sends share and buy taps to
 * the click proxy. Nothing is observed, so the text refreshes only when setData or setClick
 * schedules a pass through invalidateAll.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.GoodsInfo;
import com.quabenia.rebate.ui.fragment.goods.GoodsInfoFragment;

public class FragmentGoodsInfoBindingImpl extends FragmentGoodsInfoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvInfo, 1);
    sViewsWithIds.put(R.id.toShare, 2);
    sViewsWithIds.put(R.id.goByGoods, 3);
  }
  private final TextView tvInfo;

  public FragmentGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots for indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the bean is read directly, not registered.
    super(bindingComponent, root, 0);
    tvInfo = (TextView) bindings[1];
    ((View) bindings[2]).setOnClickListener(v -> { if (mClick != null) mClick.toShare(); });
    ((View) bindings[3]).setOnClickListener(v -> { if (mClick != null) mClick.goByGoods(); });
    root.setTag(null);
    setRootTag(root);
    // The first pass sets the text to "" until data arrives.
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) { setClick((GoodsInfoFragment.GoodsInfoProxyClick) variable); return true; }
    if (variableId == 2) { setData((GoodsInfo) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable GoodsInfoFragment.GoodsInfoProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
    invalidateAll();
  }

  @Override public void setData(@Nullable GoodsInfo data) {
    mData = data;
    notifyPropertyChanged(2);
    // Setting the same bean again still reruns the pass, which picks up fields changed in place.
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    // A null bean and a null name both show "".
    Bindings.text(tvInfo, mData == null ? null : mData.getGoods_name());
  }
}
