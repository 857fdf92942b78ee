/*
 * Base class for the hand-written bindings. It tracks pending work in one dirty flag, which
 * subclasses clear at the start of executeBindings.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings: any change marks the binding dirty, and the next rebind runs
 * executeBindings again with the current values. Bindings with nothing to bind keep these defaults.
 */
public abstract class BoundBinding extends ViewDataBinding {
  protected boolean mDirty;

  protected BoundBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * requestRebind has the library run executeBindings later, so changes made before that run are
   * handled by a single pass.
   */
  @Override public void invalidateAll() { mDirty = true; requestRebind(); }
  @Override public boolean hasPendingBindings() { return mDirty; }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
  /**
   * Returning true makes ViewDataBinding request a rebind whenever a LiveData that a subclass
   * registered changes.
   */
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { mDirty = true; return true; }
  @Override protected void executeBindings() { mDirty = false; }
}
