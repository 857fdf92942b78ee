/*
 * Abstract binding for the reward-record screen that only forwards its constructor arguments; it
 * exposes no views and declares no variables.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_reward_record: no views or variables are bound. */
public abstract class FragmentRewardRecordBinding extends BoundBinding {
  protected FragmentRewardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
