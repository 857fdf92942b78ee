/*
 * Abstract binding that holds only the GameFragment click proxy; the Impl's four entry views call
 * it.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.fragment.game.GameFragment;

/** Binding of fragment_game: the four game-wall entries call the click proxy. */
public abstract class FragmentGameBinding extends BoundBinding {
  /**
   * Read on each tap; while it is null, taps do nothing.
   */
  @Bindable protected GameFragment.ProxyClick mClick;

  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A new proxy takes effect on the next tap without any rebind.
   */
  public abstract void setClick(@Nullable GameFragment.ProxyClick click);

  @Nullable
  public GameFragment.ProxyClick getClick() { return mClick; }
}
