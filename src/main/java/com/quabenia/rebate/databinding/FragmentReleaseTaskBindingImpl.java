/*
 * Release-task form binding: mapBindings finds nineteen views, seven EditTexts are bound both ways
 * to the vm's form LiveData, and twelve views forward clicks to the proxy. executeBindings gathers
 * fourteen LiveData into an array whose index is also the registration id and observes them all.
 * It then writes the texts and the link hint and loads the two picked images from the URL
 * variables. Any setter calls invalidateAll, so each change reruns the whole pass.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bindadapter.ImageViewAttrAdapter;
import com.quabenia.rebate.ui.fragment.releasetask.ReleaseTaskFragment;
import com.quabenia.rebate.ui.viewmodel.release.ReleaseTaskViewModel;

public class FragmentReleaseTaskBindingImpl extends FragmentReleaseTaskBinding {
  /**
   * Slots 1 to 7 are inputs, 8 to 13 output texts and 14 and 15 images; 16 to 19 are click-only.
   * The constructor casts each slot to a fixed type, so the order matters.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.etTitle, 1);
    sViewsWithIds.put(R.id.etUrl, 2);
    sViewsWithIds.put(R.id.etProjectName, 3);
    sViewsWithIds.put(R.id.etTaskInfo, 4);
    sViewsWithIds.put(R.id.etNewPrice, 5);
    sViewsWithIds.put(R.id.etNewNum, 6);
    sViewsWithIds.put(R.id.etRemark, 7);
    sViewsWithIds.put(R.id.tvPrice, 8);
    sViewsWithIds.put(R.id.tvNum, 9);
    sViewsWithIds.put(R.id.tvScreenshotsNum, 10);
    sViewsWithIds.put(R.id.showReleaseType, 11);
    sViewsWithIds.put(R.id.toEndTime, 12);
    sViewsWithIds.put(R.id.toConfiguration, 13);
    sViewsWithIds.put(R.id.selectPhoto, 14);
    sViewsWithIds.put(R.id.selectQR, 15);
    sViewsWithIds.put(R.id.releaseTask, 16);
    sViewsWithIds.put(R.id.showPop, 17);
    sViewsWithIds.put(R.id.toHelp, 18);
    sViewsWithIds.put(R.id.toProjectName, 19);
  }
  private final EditText etTitle;
  private final EditText etUrl;
  private final EditText etProjectName;
  private final EditText etTaskInfo;
  private final EditText etNewPrice;
  private final EditText etNewNum;
  private final EditText etRemark;
  private final TextView tvPrice;
  private final TextView tvNum;
  private final TextView tvScreenshotsNum;
  private final TextView showReleaseType;
  private final TextView toEndTime;
  private final TextView toConfiguration;
  private final ImageView selectPhoto;
  private final ImageView selectQR;

  public FragmentReleaseTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots cover indices 0 to 19; slot 0 is not mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private FragmentReleaseTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 14 local fields, one per entry of the array in executeBindings. A smaller count would leave
    // too few observer slots for ids up to 13.
    super(bindingComponent, root, 14);
    etTitle = (EditText) bindings[1];
    etUrl = (EditText) bindings[2];
    etProjectName = (EditText) bindings[3];
    etTaskInfo = (EditText) bindings[4];
    etNewPrice = (EditText) bindings[5];
    etNewNum = (EditText) bindings[6];
    etRemark = (EditText) bindings[7];
    tvPrice = (TextView) bindings[8];
    tvNum = (TextView) bindings[9];
    tvScreenshotsNum = (TextView) bindings[10];
    showReleaseType = (TextView) bindings[11];
    toEndTime = (TextView) bindings[12];
    toConfiguration = (TextView) bindings[13];
    selectPhoto = (ImageView) bindings[14];
    selectQR = (ImageView) bindings[15];
    // Each lambda reads mVm when evaluated, so the inputs reach whichever vm is current, and they
    // yield null while none is set. Only these seven inputs get write-back; the other texts are
    // one-way.
    Bindings.writeBack(etTitle, () -> mVm == null ? null : mVm.getTitle());
    Bindings.writeBack(etUrl, () -> mVm == null ? null : mVm.getUrl());
    Bindings.writeBack(etProjectName, () -> mVm == null ? null : mVm.getProjectName());
    Bindings.writeBack(etTaskInfo, () -> mVm == null ? null : mVm.getTaskInfo());
    Bindings.writeBack(etNewPrice, () -> mVm == null ? null : mVm.getNewPrice());
    Bindings.writeBack(etNewNum, () -> mVm == null ? null : mVm.getNewNum());
    Bindings.writeBack(etRemark, () -> mVm == null ? null : mVm.getRemark());
    // Listeners read mClick at click time, so with no proxy set a click does nothing.
    selectPhoto.setOnClickListener(v -> { if (mClick != null) mClick.selectPhoto(); });
    selectQR.setOnClickListener(v -> { if (mClick != null) mClick.selectQR(); });
    toConfiguration.setOnClickListener(v -> { if (mClick != null) mClick.toConfiguration(); });
    showReleaseType.setOnClickListener(v -> { if (mClick != null) mClick.showReleaseType(); });
    ((View) bindings[16]).setOnClickListener(v -> { if (mClick != null) mClick.releaseTask(); });
    toEndTime.setOnClickListener(v -> { if (mClick != null) mClick.toEndTime(); });
    ((View) bindings[17]).setOnClickListener(v -> { if (mClick != null) mClick.showPop(); });
    ((View) bindings[18]).setOnClickListener(v -> { if (mClick != null) mClick.toHelp(); });
    ((View) bindings[19]).setOnClickListener(v -> { if (mClick != null) mClick.toProjectName(); });
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) { setClick((ReleaseTaskFragment.ProxyClick) variable); return true; }
    // Ids 4 and 5 carry the QR and photo URLs. A non-String value throws ClassCastException in the
    // cast.
    if (variableId == 4) { setQrUrl((String) variable); return true; }
    if (variableId == 5) { setSelectUrl((String) variable); return true; }
    if (variableId == 6) { setVm((ReleaseTaskViewModel) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable ReleaseTaskFragment.ProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
    invalidateAll();
  }

  @Override public void setQrUrl(@Nullable String qrUrl) {
    mQrUrl = qrUrl;
    notifyPropertyChanged(4);
    // invalidateAll is needed because the images are loaded only inside executeBindings.
    invalidateAll();
  }

  @Override public void setSelectUrl(@Nullable String selectUrl) {
    mSelectUrl = selectUrl;
    notifyPropertyChanged(5);
    invalidateAll();
  }

  @Override public void setVm(@Nullable ReleaseTaskViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    // Index i is both the registration id used below and the slot the text lines read. When mVm is
    // null, every entry stays null.
    LiveData<?>[] data = new LiveData<?>[14];
    if (mVm != null) {
      data[0] = mVm.getTitle();
      data[1] = mVm.getUrl();
      data[2] = mVm.getProjectName();
      data[3] = mVm.getTaskInfo();
      data[4] = mVm.getNewPrice();
      data[5] = mVm.getNewNum();
      data[6] = mVm.getRemark();
      data[7] = mVm.getPrice();
      data[8] = mVm.getNum();
      data[9] = mVm.getScreenshotsNum();
      data[10] = mVm.getReleaseType();
      data[11] = mVm.getEndTime();
      data[12] = mVm.getClassfyListTitle();
      data[13] = mVm.isApp();
    }
    // Registering all fourteen, nulls included, drops observers left from an earlier vm. The
    // registered LiveData then trigger another pass when they change.
    for (int i = 0; i < data.length; i++) updateLiveDataRegistration(i, data[i]);
    Bindings.text(etTitle, Bindings.value(data[0]));
    Bindings.text(etUrl, Bindings.value(data[1]));
    Bindings.text(etProjectName, Bindings.value(data[2]));
    Bindings.text(etTaskInfo, Bindings.value(data[3]));
    Bindings.text(etNewPrice, Bindings.value(data[4]));
    Bindings.text(etNewNum, Bindings.value(data[5]));
    Bindings.text(etRemark, Bindings.value(data[6]));
    // Each minimum line joins a fixed label, the value after Bindings.orZero and a unit, so all
    // three lines are rebuilt on every pass.
    Bindings.text(tvPrice, "最低单价：" + Bindings.orZero(Bindings.value(data[7])) + "元");
    Bindings.text(tvNum, "最低数量：" + Bindings.orZero(Bindings.value(data[8])) + "份");
    Bindings.text(tvScreenshotsNum, "需上传截图：" + Bindings.orZero(Bindings.value(data[9])) + "张");
    // The picker texts show the chosen values as given, with no label.
    Bindings.text(showReleaseType, Bindings.value(data[10]));
    Bindings.text(toEndTime, Bindings.value(data[11]));
    // For the hint that follows, only Boolean.TRUE from isApp picks the optional wording; null,
    // false or a missing vm give the http wording.
    Bindings.text(toConfiguration, Bindings.value(data[12]));
    // an app task needs no link
    etUrl.setHint(Boolean.TRUE.equals(Bindings.value(data[13])) ? "跳转链接(选填)" : "跳转链接(以http开头)");
    // A null URL skips loading, so the ImageView keeps its earlier picture; clearing a URL does
    // not clear the image.
    if (mSelectUrl != null) ImageViewAttrAdapter.loadImage(selectPhoto, mSelectUrl);
    if (mQrUrl != null) ImageViewAttrAdapter.loadImage(selectQR, mQrUrl);
  }
}
