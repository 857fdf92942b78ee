/*
 * Binds the withdrawal form: three edit texts follow view-model LiveData both ways, a text view
 * shows the balance, and five views forward clicks to the click proxy. Listeners and write-back
 * suppliers read mData and mClick when they run, so both may be set after construction. Each
 * setter stores its value, notifies and invalidates, and executeBindings then re-registers the
 * four LiveData sources and writes their values into the views.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.WithdrawalData;
import com.quabenia.rebate.ui.fragment.mine.withdrawal.WithdrawalFragment;
import com.quabenia.rebate.ui.viewmodel.mine.WithdrawaleViewModel;

public class FragmentWithdrawalBindingImpl extends FragmentWithdrawalBinding {
  /**
   * Maps each view id to its slot in the array mapBindings returns; slots 1 to 9 are used, so the
   * array is sized 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.etAlName, 1);
    sViewsWithIds.put(R.id.etAlId, 2);
    sViewsWithIds.put(R.id.etMoney, 3);
    sViewsWithIds.put(R.id.tvBalance, 4);
    sViewsWithIds.put(R.id.toFish, 5);
    sViewsWithIds.put(R.id.toDeatails, 6);
    sViewsWithIds.put(R.id.withdrawal, 7);
    sViewsWithIds.put(R.id.allMoney, 8);
    sViewsWithIds.put(R.id.getZfb, 9);
  }
  private final EditText etAlName;
  private final EditText etAlId;
  private final EditText etMoney;
  private final TextView tvBalance;

  public FragmentWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, one per LiveData slot 0 to 3 registered in executeBindings; adding a
    // source means raising this count.
    super(bindingComponent, root, 4);
    etAlName = (EditText) bindings[1];
    etAlId = (EditText) bindings[2];
    etMoney = (EditText) bindings[3];
    tvBalance = (TextView) bindings[4];
    // The supplier reads mData each time it runs, so a view model set later is picked up and a
    // null one yields null.
    Bindings.writeBack(etAlName, () -> mData == null ? null : mData.getAlName());
    Bindings.writeBack(etAlId, () -> mData == null ? null : mData.getAlId());
    Bindings.writeBack(etMoney, () -> mData == null ? null : mData.getMoney());
    ((View) bindings[5]).setOnClickListener(v -> { if (mClick != null) mClick.toFish(); });
    ((View) bindings[6]).setOnClickListener(v -> { if (mClick != null) mClick.toDeatails(); });
    ((View) bindings[7]).setOnClickListener(v -> { if (mClick != null) mClick.withdrawal(); });
    ((View) bindings[8]).setOnClickListener(v -> { if (mClick != null) mClick.allMoney(); });
    ((View) bindings[9]).setOnClickListener(v -> { if (mClick != null) mClick.getZfb(); });
    root.setTag(null);
    setRootTag(root);
    // Schedules a first bind pass right after construction.
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 is the click proxy and id 2 the view model; any other id returns false.
    if (variableId == 1) { setClick((WithdrawalFragment.ProxyClick) variable); return true; }
    if (variableId == 2) { setData((WithdrawaleViewModel) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable WithdrawalFragment.ProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
    // Rebinds everything, although the listeners already read mClick directly.
    invalidateAll();
  }

  @Override public void setData(@Nullable WithdrawaleViewModel data) {
    mData = data;
    notifyPropertyChanged(2);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> alName = mData == null ? null : mData.getAlName();
    LiveData<?> alId = mData == null ? null : mData.getAlId();
    LiveData<?> money = mData == null ? null : mData.getMoney();
    LiveData<?> page = mData == null ? null : mData.getWithdrawData();
    // Each pass points slots 0 to 3 at the current view model's LiveData, or at null when there is
    // none, so a replaced view model's sources do not stay registered.
    updateLiveDataRegistration(0, alName);
    updateLiveDataRegistration(1, alId);
    updateLiveDataRegistration(2, money);
    updateLiveDataRegistration(3, page);
    Bindings.text(etAlName, Bindings.value(alName));
    Bindings.text(etAlId, Bindings.value(alId));
    Bindings.text(etMoney, Bindings.value(money));
    WithdrawalData withdrawal = (WithdrawalData) Bindings.value(page);
    // Example: data whose getMoney gives 12.5 shows 可提现余额：12.5元; a null value shows 可提现余额：0元.
    Bindings.text(tvBalance, "可提现余额：" + (withdrawal == null ? "0" : withdrawal.getMoney()) + "元");
  }
}
