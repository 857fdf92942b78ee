/*
 * Only forwards construction to BoundBinding, giving the release-management fragment a typed
 * binding class with no fields or accessors.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_release_managment: no views or variables are bound. */
public abstract class FragmentReleaseManagmentBinding extends BoundBinding {
  protected FragmentReleaseManagmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
