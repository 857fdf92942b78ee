/*
 * Concrete binding for the share screen that shows the invite code and its QR image from the view
 * model and forwards three taps to the click proxy. Setting either variable invalidates the
 * binding. executeBindings then reads the code and image LiveData, registers them in slots 0 and
 * 1, and writes the code text and, when present, the image.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bindadapter.ImageViewAttrAdapter;
import com.quabenia.rebate.ui.fragment.mine.ShareFragment;
import com.quabenia.rebate.ui.viewmodel.main.ShareViewModel;

public class FragmentShareBindingImpl extends FragmentShareBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.tvCode, 2);
    sViewsWithIds.put(R.id.ivCodeImg, 3);
    sViewsWithIds.put(R.id.toShare, 4);
    sViewsWithIds.put(R.id.toRule, 5);
    sViewsWithIds.put(R.id.toWxShare, 6);
  }
  private final TextView tvCode;
  private final ImageView ivCodeImg;

  public FragmentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 7 fits slot indexes up to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two LiveData slots, 0 and 1, used in executeBindings.
    super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
    tvCode = (TextView) bindings[2];
    ivCodeImg = (ImageView) bindings[3];
    ((View) bindings[4]).setOnClickListener(v -> { if (mClick != null) mClick.toShare(); });
    ((View) bindings[5]).setOnClickListener(v -> { if (mClick != null) mClick.toRule(); });
    ((View) bindings[6]).setOnClickListener(v -> { if (mClick != null) mClick.toWxShare(); });
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 goes to the click proxy and id 6 to the view model; any other id returns false.
    if (variableId == 1) { setClick((ShareFragment.Click) variable); return true; }
    if (variableId == 6) { setVm((ShareViewModel) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable ShareFragment.Click click) {
    mClick = click;
    notifyPropertyChanged(1);
    invalidateAll();
  }

  @Override public void setVm(@Nullable ShareViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> code = mVm == null ? null : mVm.getCode();
    LiveData<?> codeImg = mVm == null ? null : mVm.getCodeimg();
    updateLiveDataRegistration(0, code);
    updateLiveDataRegistration(1, codeImg);
    Bindings.text(tvCode, Bindings.value(code));
    // The image loads only when the value is non-null; otherwise the view keeps whatever it showed
    // before. The value is cast to String, so a value of any other type throws a
    // ClassCastException.
    if (Bindings.value(codeImg) != null) ImageViewAttrAdapter.loadImage(ivCodeImg, (String) Bindings.value(codeImg));
  }
}
