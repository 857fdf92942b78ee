/*
 * Sends taps on four entry views to four matching methods of the click proxy. The listeners are
 * attached once in the constructor and look up mClick on each tap. No data is observed, and
 * executeBindings stays the base no-op.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.ui.fragment.game.GameFragment;

public class FragmentGameBindingImpl extends FragmentGameBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toDuoyou, 1);
    sViewsWithIds.put(R.id.toDu, 2);
    sViewsWithIds.put(R.id.toToomee, 3);
    sViewsWithIds.put(R.id.toXianWan, 4);
  }

  public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots for indices 1 to 4. Adding an entry needs both a new id mapping and a larger
    // size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[1]).setOnClickListener(v -> { if (mClick != null) mClick.toDuoyou(); });
    ((View) bindings[2]).setOnClickListener(v -> { if (mClick != null) mClick.toDu(); });
    ((View) bindings[3]).setOnClickListener(v -> { if (mClick != null) mClick.toToomee(); });
    ((View) bindings[4]).setOnClickListener(v -> { if (mClick != null) mClick.toXianWan(); });
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Only id 1 is accepted; any other id returns false.
   */
  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) { setClick((GameFragment.ProxyClick) variable); return true; }
    return false;
  }

  /**
   * Only notifies property observers; no rebind is needed because the listeners read the field
   * directly.
   */
  @Override public void setClick(@Nullable GameFragment.ProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
  }

}
