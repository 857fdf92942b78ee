/*
 * Wires the home screen in three steps. mapBindings finds twenty views by id, and the constructor
 * attaches one listener per shortcut that forwards to the current click proxy. executeBindings
 * then pulls four LiveData from the vm, registers them as fields 0 to 3, and writes the avatar,
 * the two earnings lines and the sign-in label. Setting either variable calls invalidateAll, so
 * the next pass rereads all four values.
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
import com.quabenia.rebate.ui.fragment.main.HomeFragment;
import com.quabenia.rebate.ui.viewmodel.main.HomeViewModel;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  /**
   * Maps each id to a slot in the bindings array. Slots 1 to 4 go to the base-class fields, 5 to 8
   * to private views, and 9 to 20 only get click listeners.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.banner_view, 1);
    sViewsWithIds.put(R.id.rvMugu, 2);
    sViewsWithIds.put(R.id.rvTag, 3);
    sViewsWithIds.put(R.id.rvTask, 4);
    sViewsWithIds.put(R.id.ivUserImg, 5);
    sViewsWithIds.put(R.id.tvTotalearned, 6);
    sViewsWithIds.put(R.id.tvTodayearned, 7);
    sViewsWithIds.put(R.id.toSign, 8);
    sViewsWithIds.put(R.id.toGame, 9);
    sViewsWithIds.put(R.id.toHighTask, 10);
    sViewsWithIds.put(R.id.toSelectedTask, 11);
    sViewsWithIds.put(R.id.toReleaseMain, 12);
    sViewsWithIds.put(R.id.tozql, 13);
    sViewsWithIds.put(R.id.toBook, 14);
    sViewsWithIds.put(R.id.toYwGame, 15);
    sViewsWithIds.put(R.id.toMugu, 16);
    sViewsWithIds.put(R.id.toSee, 17);
    sViewsWithIds.put(R.id.toabx, 18);
    sViewsWithIds.put(R.id.toToomee, 19);
    sViewsWithIds.put(R.id.toReward, 20);
  }
  private final ImageView ivUserImg;
  private final TextView tvTotalearned;
  private final TextView tvTodayearned;
  private final TextView toSign;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is one past the highest slot, 20, so every mapped index fits. Slot 0 is never read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots executeBindings registers, ids 0 to 3. Registering a
    // higher id would need a larger count.
    super(bindingComponent, root, 4, (BannerViewPager) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
    ivUserImg = (ImageView) bindings[5];
    tvTotalearned = (TextView) bindings[6];
    tvTodayearned = (TextView) bindings[7];
    toSign = (TextView) bindings[8];
    // Each listener reads mClick when clicked, not when wired. A click before setClick, or after
    // setClick(null), therefore does nothing, and replacing the proxy needs no re-wiring.
    toSign.setOnClickListener(v -> { if (mClick != null) mClick.toSign(); });
    ((View) bindings[9]).setOnClickListener(v -> { if (mClick != null) mClick.toGame(); });
    ((View) bindings[10]).setOnClickListener(v -> { if (mClick != null) mClick.toHighTask(); });
    ((View) bindings[11]).setOnClickListener(v -> { if (mClick != null) mClick.toSelectedTask(); });
    ((View) bindings[12]).setOnClickListener(v -> { if (mClick != null) mClick.toReleaseMain(); });
    ((View) bindings[13]).setOnClickListener(v -> { if (mClick != null) mClick.tozql(); });
    ((View) bindings[14]).setOnClickListener(v -> { if (mClick != null) mClick.toBook(""); });
    ((View) bindings[15]).setOnClickListener(v -> { if (mClick != null) mClick.toYwGame(""); });
    ((View) bindings[16]).setOnClickListener(v -> { if (mClick != null) mClick.toMugu(""); });
    ((View) bindings[17]).setOnClickListener(v -> { if (mClick != null) mClick.toSee(""); });
    ((View) bindings[18]).setOnClickListener(v -> { if (mClick != null) mClick.toabx(""); });
    ((View) bindings[19]).setOnClickListener(v -> { if (mClick != null) mClick.toToomee(""); });
    ((View) bindings[20]).setOnClickListener(v -> { if (mClick != null) mClick.toReward(""); });
    root.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass builds the texts even if no variable is ever set,
    // with every LiveData null.
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Both casts are unchecked, so a value of the wrong type fails here with ClassCastException.
    if (variableId == 1) { setClick((HomeFragment.ProxyClick) variable); return true; }
    if (variableId == 6) { setVm((HomeViewModel) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable HomeFragment.ProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
    invalidateAll();
  }

  @Override public void setVm(@Nullable HomeViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    // A new vm changes which LiveData objects exist, and the full pass is what moves the
    // registrations over to them.
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> userImg = mVm == null ? null : mVm.getUserImg();
    LiveData<?> total = mVm == null ? null : mVm.getTotalearned();
    LiveData<?> today = mVm == null ? null : mVm.getTodayearned();
    LiveData<?> isSign = mVm == null ? null : mVm.isSign();
    // Each slot keeps one observer. Passing a different LiveData, or null when mVm is null, drops
    // the earlier registration.
    updateLiveDataRegistration(0, userImg);
    updateLiveDataRegistration(1, total);
    updateLiveDataRegistration(2, today);
    updateLiveDataRegistration(3, isSign);
    // The avatar loads only when a value exists; otherwise the ImageView keeps its previous image.
    // The value is cast to String, so userImg must hold a String.
    if (Bindings.value(userImg) != null) ImageViewAttrAdapter.loadImage(ivUserImg, (String) Bindings.value(userImg));
    Bindings.text(tvTotalearned, "累计收益：" + Bindings.orZero(Bindings.value(total)) + "元");
    Bindings.text(tvTodayearned, "今日收益：" + Bindings.orZero(Bindings.value(today)) + "元");
    // isSign: 0 not signed today, 1 signed
    Bindings.text(toSign, Integer.valueOf(1).equals(Bindings.value(isSign)) ? "已签到" : "签到");
  }
}
