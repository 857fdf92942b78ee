/*
 * Abstract binding that holds a GoodsInfo bean and a click proxy; the Impl shows the goods name
 * and sends share and buy taps to the proxy.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.GoodsInfo;
import com.quabenia.rebate.ui.fragment.goods.GoodsInfoFragment;

/** Binding of fragment_goods_info: shows data.goods_name; share and buy call the click proxy. */
public abstract class FragmentGoodsInfoBinding extends BoundBinding {
  @Bindable protected GoodsInfoFragment.GoodsInfoProxyClick mClick;
  /**
   * A plain bean rather than LiveData, so its fields are not observed. A changed name appears only
   * after setData or another rebind.
   */
  @Bindable protected GoodsInfo mData;

  protected FragmentGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * While the proxy is null, the share and buy taps do nothing.
   */
  public abstract void setClick(@Nullable GoodsInfoFragment.GoodsInfoProxyClick click);

  @Nullable
  public GoodsInfoFragment.GoodsInfoProxyClick getClick() { return mClick; }

  public abstract void setData(@Nullable GoodsInfo data);

  @Nullable
  public GoodsInfo getData() { return mData; }
}
