/*
 * Declares the abstract binding type for a layout where nothing is bound; the constructor passes
 * its arguments straight to BoundBinding.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_withdrawal_details: no views or variables are bound. */
public abstract class FragmentWithdrawalDetailsBinding extends BoundBinding {
  protected FragmentWithdrawalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
