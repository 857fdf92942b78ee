/*
 * Question-and-answer binding: mapBindings finds the list and six topic buttons. The list goes to
 * the base field, and each button forwards its index to the click proxy. There is no view model
 * and no LiveData, so setting the click only stores and announces it.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.R;
import com.quabenia.rebate.ui.fragment.mine.QAFragment;

public class FragmentQaBindingImpl extends FragmentQaBinding {
  /**
   * Slot n+2 holds button actionN, so the index passed to action is the slot minus 2. For example,
   * slot 5 passes 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerview, 1);
    sViewsWithIds.put(R.id.action0, 2);
    sViewsWithIds.put(R.id.action1, 3);
    sViewsWithIds.put(R.id.action2, 4);
    sViewsWithIds.put(R.id.action3, 5);
    sViewsWithIds.put(R.id.action4, 6);
    sViewsWithIds.put(R.id.action5, 7);
  }

  public FragmentQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots cover indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((View) bindings[2]).setOnClickListener(v -> { if (mClick != null) mClick.action(0); });
    ((View) bindings[3]).setOnClickListener(v -> { if (mClick != null) mClick.action(1); });
    ((View) bindings[4]).setOnClickListener(v -> { if (mClick != null) mClick.action(2); });
    ((View) bindings[5]).setOnClickListener(v -> { if (mClick != null) mClick.action(3); });
    ((View) bindings[6]).setOnClickListener(v -> { if (mClick != null) mClick.action(4); });
    ((View) bindings[7]).setOnClickListener(v -> { if (mClick != null) mClick.action(5); });
    root.setTag(null);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 1 is accepted; a vm id returns false.
    if (variableId == 1) { setClick((QAFragment.ProxyClick) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable QAFragment.ProxyClick click) {
    mClick = click;
    // No rebind is requested, because the listeners read mClick when clicked.
    notifyPropertyChanged(1);
  }

}
