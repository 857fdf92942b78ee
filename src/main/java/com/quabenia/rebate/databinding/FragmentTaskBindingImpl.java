/*
 * Binds the task screen layout to a TaskMainViewModel and a TaskFragment.Click handler. The
 * constructor takes the views out of the mapped view array, creates twelve click forwarders and
 * marks everything dirty. Setters and the LiveData observer record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, reads the
 * current TaskMainData from vm.data together with its Account, and writes row enabled states,
 * radio checked states and texts. Clicks come back through _internalCallbackOnClick, which maps a
 * source id to a single Click method.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.task.Account;
import com.quabenia.rebate.data.bean.task.TaskMainData;
import com.quabenia.rebate.generated.callback.OnClickListener;
import com.quabenia.rebate.ui.fragment.main.TaskFragment;
import com.quabenia.rebate.ui.viewmodel.main.TaskMainViewModel;

/**
 * Implements OnClickListener.Listener so that every forwarder created in the constructor calls
 * back into this object with its own source id.
 */
public class FragmentTaskBindingImpl extends FragmentTaskBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 36 to 42 of the bindings array, for views that carry an
     * id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the value in vm.data changed, 0x2 means a new vm was set, 0x4 means a new
     * click handler was set, and 0x8 means a full rebind. It starts as all ones, but the
     * constructor's invalidateAll replaces it with 0x8 before any bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout sits in slot 0 of the bindings array, and this class keeps its own reference
     * to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each task row pairs a clickable LinearLayout with a money TextView and a RadioButton. Only
     * the rows and a few other views get listeners; the money views and radios only show state.
     */
    @NonNull
    private final android.widget.LinearLayout withdrawalRow;
    @NonNull
    private final TextView withdrawalMoneyView;
    @NonNull
    private final android.widget.RadioButton withdrawalRadio;
    @NonNull
    private final android.widget.LinearLayout releaseRow;
    @NonNull
    private final TextView releaseMoneyView;
    @NonNull
    private final android.widget.RadioButton releaseRadio;
    @NonNull
    private final android.widget.LinearLayout achieveRow;
    @NonNull
    private final TextView achieveMoneyView;
    @NonNull
    private final android.widget.RadioButton achieveRadio;
    @NonNull
    private final TextView pangolinAdsView;
    @NonNull
    private final android.widget.RadioButton achieveButton;
    @NonNull
    private final android.widget.LinearLayout jdRow;
    @NonNull
    private final TextView jdTextView;
    @NonNull
    private final TextView jdMoneyView;
    @NonNull
    private final android.widget.RadioButton jdRadio;
    @NonNull
    private final android.widget.LinearLayout ifgameRow;
    @NonNull
    private final TextView ifgameMoneyView;
    @NonNull
    private final android.widget.RadioButton ifgameRadio;
    @NonNull
    private final android.widget.LinearLayout iferanRow;
    @NonNull
    private final android.widget.ImageView copyCodeImage;
    @NonNull
    private final TextView eranView;
    @NonNull
    private final TextView iferanMoneyView;
    @NonNull
    private final android.widget.RadioButton iferanRadio;
    @NonNull
    private final android.widget.LinearLayout iftixianRow;
    @NonNull
    private final TextView iftixianMoneyView;
    @NonNull
    private final android.widget.RadioButton iftixianRadio;
    @NonNull
    private final android.widget.LinearLayout inviteRow;
    @NonNull
    private final TextView inviteMoneyView;
    @NonNull
    private final android.widget.RadioButton inviteRadio;
    @NonNull
    private final android.widget.LinearLayout bindMobileRow;
    @NonNull
    private final TextView bindMobileMoneyView;
    @NonNull
    private final android.widget.RadioButton bindMobileRadio;
    /**
     * The number in a field name does not match the source id given to its OnClickListener. For
     * example, mCallback14 carries source id 4, and only that id picks the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabenia.rebate.R.id.fm, 36);
        sViewsWithIds.put(com.quabenia.rebate.R.id.banner_view, 37);
        sViewsWithIds.put(com.quabenia.rebate.R.id.fl_ad, 38);
        sViewsWithIds.put(com.quabenia.rebate.R.id.fm_top, 39);
        sViewsWithIds.put(com.quabenia.rebate.R.id.label2, 40);
        sViewsWithIds.put(com.quabenia.rebate.R.id.label3, 41);
        sViewsWithIds.put(com.quabenia.rebate.R.id.swipeLayout, 42);
    }

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of 43 slots. Tagged views go
        // to their tag index, and the views listed in sViewsWithIds go to the slots mapped to
        // their ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks: only vm.data, under
        // local id 0. The cast slots become the views held as fields of FragmentTaskBinding.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[42]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views are left
        // with no tag.
        this.label4.setTag(null);
        this.llVideoTask.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.withdrawalRow = (android.widget.LinearLayout) bindings[10];
        this.withdrawalRow.setTag(null);
        this.withdrawalMoneyView = (android.widget.TextView) bindings[11];
        this.withdrawalMoneyView.setTag(null);
        this.withdrawalRadio = (android.widget.RadioButton) bindings[12];
        this.withdrawalRadio.setTag(null);
        this.releaseRow = (android.widget.LinearLayout) bindings[13];
        this.releaseRow.setTag(null);
        this.releaseMoneyView = (android.widget.TextView) bindings[14];
        this.releaseMoneyView.setTag(null);
        this.releaseRadio = (android.widget.RadioButton) bindings[15];
        this.releaseRadio.setTag(null);
        this.achieveRow = (android.widget.LinearLayout) bindings[16];
        this.achieveRow.setTag(null);
        this.achieveMoneyView = (android.widget.TextView) bindings[17];
        this.achieveMoneyView.setTag(null);
        this.achieveRadio = (android.widget.RadioButton) bindings[18];
        this.achieveRadio.setTag(null);
        this.pangolinAdsView = (android.widget.TextView) bindings[20];
        this.pangolinAdsView.setTag(null);
        this.achieveButton = (android.widget.RadioButton) bindings[21];
        this.achieveButton.setTag(null);
        this.jdRow = (android.widget.LinearLayout) bindings[22];
        this.jdRow.setTag(null);
        this.jdTextView = (android.widget.TextView) bindings[23];
        this.jdTextView.setTag(null);
        this.jdMoneyView = (android.widget.TextView) bindings[24];
        this.jdMoneyView.setTag(null);
        this.jdRadio = (android.widget.RadioButton) bindings[25];
        this.jdRadio.setTag(null);
        this.ifgameRow = (android.widget.LinearLayout) bindings[26];
        this.ifgameRow.setTag(null);
        this.ifgameMoneyView = (android.widget.TextView) bindings[27];
        this.ifgameMoneyView.setTag(null);
        this.ifgameRadio = (android.widget.RadioButton) bindings[28];
        this.ifgameRadio.setTag(null);
        this.iferanRow = (android.widget.LinearLayout) bindings[29];
        this.iferanRow.setTag(null);
        this.copyCodeImage = (android.widget.ImageView) bindings[3];
        this.copyCodeImage.setTag(null);
        this.eranView = (android.widget.TextView) bindings[30];
        this.eranView.setTag(null);
        this.iferanMoneyView = (android.widget.TextView) bindings[31];
        this.iferanMoneyView.setTag(null);
        this.iferanRadio = (android.widget.RadioButton) bindings[32];
        this.iferanRadio.setTag(null);
        this.iftixianRow = (android.widget.LinearLayout) bindings[33];
        this.iftixianRow.setTag(null);
        this.iftixianMoneyView = (android.widget.TextView) bindings[34];
        this.iftixianMoneyView.setTag(null);
        this.iftixianRadio = (android.widget.RadioButton) bindings[35];
        this.iftixianRadio.setTag(null);
        this.inviteRow = (android.widget.LinearLayout) bindings[4];
        this.inviteRow.setTag(null);
        this.inviteMoneyView = (android.widget.TextView) bindings[5];
        this.inviteMoneyView.setTag(null);
        this.inviteRadio = (android.widget.RadioButton) bindings[6];
        this.inviteRadio.setTag(null);
        this.bindMobileRow = (android.widget.LinearLayout) bindings[7];
        this.bindMobileRow.setTag(null);
        this.bindMobileMoneyView = (android.widget.TextView) bindings[8];
        this.bindMobileMoneyView.setTag(null);
        this.bindMobileRadio = (android.widget.RadioButton) bindings[9];
        this.bindMobileRadio.setTag(null);
        this.tvInvitationCode.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 4);
        // Each forwarder is created once and keeps its source id for the life of the binding. The
        // listeners are attached to views only in the first executeBindings pass.
        mCallback22 = new OnClickListener(this, 12);
        mCallback10 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 10);
        mCallback19 = new OnClickListener(this, 11);
        mCallback16 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 9);
        mCallback20 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 7);
        mCallback13 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        // Sets bit 0x8, so the first executeBindings attaches all listeners and fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced. Since 0x8 falls
                // inside both the 0xb mask and the 0x8 mask, the next pass still recomputes
                // everything.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.quabenia.rebate.ui.viewmodel.main.TaskMainViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.quabenia.rebate.ui.fragment.main.TaskFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quabenia.rebate.ui.viewmodel.main.TaskMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.quabenia.rebate.ui.fragment.main.TaskFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.quabenia.rebate.data.bean.task.TaskMainData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change marks bit 0x1 and returns true, which asks for a rebind. Any other
     * field id returns false.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.quabenia.rebate.data.bean.task.TaskMainData> VmData, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A setter or LiveData change that
            // arrives during this pass sets fresh bits and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works from one vm and one click
        // handler, even if the setters run concurrently.
        TaskMainViewModel vm = mVm;
        TaskFragment.Click click = mClick;
        MutableLiveData<TaskMainData> data = null;
        TaskMainData vmDataValue = null;
        Account account = null;
        int isFillInvitecode = 0;
        int isJdGoods = 0;
        int isTaskAchieve = 0;
        int isTaskRelease = 0;
        int iftixian = 0;
        int iferan = 0;
        int isWithdrawal = 0;
        int ifgame = 0;
        int isBindMobile = 0;
        String pangolinAdsNum = null;
        String eranMoney = null;
        String jdGoodsNum = null;
        String inviteCode = null;
        boolean inviteMissing = false;
        boolean jdMissing = false;
        boolean achieveMissing = false;
        boolean releaseMissing = false;
        boolean iftixianMissing = false;
        boolean iferanMissing = false;
        boolean withdrawalMissing = false;
        boolean ifgameMissing = false;
        boolean bindMobileMissing = false;
        boolean hasInviteCode = false;
        String taskReleaseMoney = null;
        String taskAchieveMoney = null;
        String inviteMoney = null;
        String withdrawalMoney = null;
        String iferanMoney = null;
        String bindMobileMoney = null;
        String ifgameMoney = null;
        String jdGoodsMoney = null;
        String iftixianMoney = null;
        String pangolinAdsText = null;
        String eranText = null;
        String jdGoodsNumText = null;
        String releaseMoneyText = null;
        String achieveMoneyText = null;
        String inviteMoneyText = null;
        String withdrawalMoneyText = null;
        String iferanMoneyText = null;
        String bindMobileMoneyText = null;
        String ifgameMoneyText = null;
        String jdGoodsMoneyText = null;
        String iftixianMoneyText = null;
        String inviteRadioText = null;
        String jdRadioText = null;
        String achieveButtonText = null;
        String achieveButtonLabelText = null;
        String achieveRadioText = null;
        String releaseRadioText = null;
        String iftixianRadioText = null;
        String iferanRadioText = null;
        String withdrawalRadioText = null;
        String ifgameRadioText = null;
        String bindMobileRadioText = null;
        String invitationCodeText = null;

        // Mask 0xb is 0x1, 0x2 and 0x8: a new data value, a new vm, or a full rebind. A pass
        // caused only by setClick (0x4) skips every text and state computation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.data
                    data = vm.getData();
                }
                // Registers the observer on the current LiveData under local id 0 and drops any
                // earlier registration. When vm is null, data is null and nothing stays observed.
                updateLiveDataRegistration(0, data);


                if (data != null) {
                    // read vm.data.getValue()
                    vmDataValue = data.getValue();
                }


                // With no vm or no value yet, every int stays 0 and every string stays null. That
                // makes every task below count as open.
                if (vmDataValue != null) {
                    isFillInvitecode = vmDataValue.is_fill_invitecode();
                    account = vmDataValue.getAccount();
                    isJdGoods = vmDataValue.is_jd_goods();
                    isTaskAchieve = vmDataValue.is_task_achieve();
                    pangolinAdsNum = vmDataValue.getPangolin_ads_num();
                    isTaskRelease = vmDataValue.is_task_release();
                    iftixian = vmDataValue.getIftixian();
                    iferan = vmDataValue.getIferan();
                    eranMoney = vmDataValue.getEran_money();
                    jdGoodsNum = vmDataValue.getJd_goods_num();
                    isWithdrawal = vmDataValue.is_withdrawal();
                    inviteCode = vmDataValue.getInviteCode();
                    ifgame = vmDataValue.getIfgame();
                    isBindMobile = vmDataValue.is_bind_mobile();
                }


                // A flag value of exactly 0 marks a task as open; any other value, such as 1 or 2,
                // marks it as done. Each open or done result later drives one row's enabled state,
                // its radio's checked state and its radio's label.
                inviteMissing = (isFillInvitecode) == (0);
                jdMissing = (isJdGoods) == (0);
                achieveMissing = (isTaskAchieve) == (0);
                // read @string/string14 + vm.data.value.pangolin_ads_num + @string/string15
                pangolinAdsText = pangolinAdsView.getResources().getString(R.string.string14) + pangolinAdsNum;
                releaseMissing = (isTaskRelease) == (0);
                iftixianMissing = (iftixian) == (0);
                iferanMissing = (iferan) == (0);
                // read @string/string10 + vm.data.value.eran_money + @string/string11
                eranText = eranView.getResources().getString(R.string.string10) + eranMoney;
                // read @string/string12 + vm.data.value.jd_goods_num + @string/string13
                jdGoodsNumText = jdTextView.getResources().getString(R.string.string12) + jdGoodsNum;
                withdrawalMissing = (isWithdrawal) == (0);
                // The invitation code is shown only when it is non-null; an empty string still
                // counts as present.
                hasInviteCode = (inviteCode) != (null);
                ifgameMissing = (ifgame) == (0);
                bindMobileMissing = (isBindMobile) == (0);
            // Each boolean adds one of two bit pairs to the local copy of the flags, recording
            // which branch it took. These bits never reach mDirtyFlags, because that field was
            // already cleared above.
            if((dirtyFlags & 0xbL) != 0) {
                if(inviteMissing) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(jdMissing) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(achieveMissing) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(releaseMissing) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(iftixianMissing) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(iferanMissing) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(withdrawalMissing) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(hasInviteCode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(ifgameMissing) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(bindMobileMissing) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }


                // With no account, every money string stays null. String concatenation then turns
                // each one into the text null followed by the string16 suffix.
                if (account != null) {
                    taskReleaseMoney = account.getTask_release_money();
                    taskAchieveMoney = account.getTask_achieve_money();
                    inviteMoney = account.getInvite_money();
                    withdrawalMoney = account.getWithdrawal_money();
                    iferanMoney = account.getIferan_money();
                    bindMobileMoney = account.getBind_mobile_money();
                    ifgameMoney = account.getIfgame_money();
                    jdGoodsMoney = account.getJd_goods_money();
                    iftixianMoney = account.getIftixian_money();
                }
            // each radio shows @string/string8 while its task is open, otherwise @string/string9
            if(inviteMissing) {
                inviteRadioText = inviteRadio.getResources().getString(R.string.string8);
            }
            else {
                inviteRadioText = inviteRadio.getResources().getString(R.string.string9);
            }
            if(jdMissing) {
                jdRadioText = jdRadio.getResources().getString(R.string.string8);
            }
            else {
                jdRadioText = jdRadio.getResources().getString(R.string.string9);
            }
            // achieveMissing drives both achieveButton and achieveRadio, so these two controls
            // always show the same label and the same checked state.
            if(achieveMissing) {
                achieveButtonText = achieveButton.getResources().getString(R.string.string8);
            }
            else {
                achieveButtonText = achieveButton.getResources().getString(R.string.string9);
            }
            if(achieveMissing) {
                achieveRadioText = achieveRadio.getResources().getString(R.string.string8);
            }
            else {
                achieveRadioText = achieveRadio.getResources().getString(R.string.string9);
            }
                // Adds the string15 suffix to the prefix and count built earlier. A null
                // pangolinAdsNum appears as the text null between the two resources.
                pangolinAdsText = pangolinAdsText + pangolinAdsView.getResources().getString(R.string.string15);
            if(releaseMissing) {
                releaseRadioText = releaseRadio.getResources().getString(R.string.string8);
            }
            else {
                releaseRadioText = releaseRadio.getResources().getString(R.string.string9);
            }
            if(iftixianMissing) {
                iftixianRadioText = iftixianRadio.getResources().getString(R.string.string8);
            }
            else {
                iftixianRadioText = iftixianRadio.getResources().getString(R.string.string9);
            }
            if(iferanMissing) {
                iferanRadioText = iferanRadio.getResources().getString(R.string.string8);
            }
            else {
                iferanRadioText = iferanRadio.getResources().getString(R.string.string9);
            }
                // Completes eranText and jdGoodsNumText the same way, as prefix + value + suffix,
                // with a null value showing as null.
                eranText = eranText + eranView.getResources().getString(R.string.string11);
                jdGoodsNumText = jdGoodsNumText + jdTextView.getResources().getString(R.string.string13);
            if(withdrawalMissing) {
                withdrawalRadioText = withdrawalRadio.getResources().getString(R.string.string8);
            }
            else {
                withdrawalRadioText = withdrawalRadio.getResources().getString(R.string.string9);
            }
            if(ifgameMissing) {
                ifgameRadioText = ifgameRadio.getResources().getString(R.string.string8);
            }
            else {
                ifgameRadioText = ifgameRadio.getResources().getString(R.string.string9);
            }
            if(bindMobileMissing) {
                bindMobileRadioText = bindMobileRadio.getResources().getString(R.string.string8);
            }
            else {
                bindMobileRadioText = bindMobileRadio.getResources().getString(R.string.string9);
            }
                // read vm.data.value.account.*_money + @string/string16
                releaseMoneyText = taskReleaseMoney + releaseMoneyView.getResources().getString(R.string.string16);
                // Every money text is value + string16. For example, a task_achieve_money of 5
                // shows as 5 followed by that resource.
                achieveMoneyText = taskAchieveMoney + achieveMoneyView.getResources().getString(R.string.string16);
                inviteMoneyText = inviteMoney + inviteMoneyView.getResources().getString(R.string.string16);
                withdrawalMoneyText = withdrawalMoney + withdrawalMoneyView.getResources().getString(R.string.string16);
                iferanMoneyText = iferanMoney + iferanMoneyView.getResources().getString(R.string.string16);
                bindMobileMoneyText = bindMobileMoney + bindMobileMoneyView.getResources().getString(R.string.string16);
                ifgameMoneyText = ifgameMoney + ifgameMoneyView.getResources().getString(R.string.string16);
                jdGoodsMoneyText = jdGoodsMoney + jdMoneyView.getResources().getString(R.string.string16);
                iftixianMoneyText = iftixianMoney + iftixianMoneyView.getResources().getString(R.string.string16);
                // achieveButtonText is never null at this point, because one branch above always
                // assigns it. String.valueOf therefore returns the same text.
                achieveButtonLabelText = java.lang.String.valueOf(achieveButtonText);
        }
        // Chooses the code itself when present. When it is null, or when vm, its data or its value
        // is missing, it falls back to the string6 resource.
        if ((dirtyFlags & 0xbL) != 0) {

                // read vm.data.value.inviteCode != null ? vm.data.value.inviteCode : @string/string6
                invitationCodeText = (hasInviteCode) ? inviteCode : tvInvitationCode.getResources().getString(R.string.string6);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind (0x8). The forwarders never change, and
            // each one reads mClick when clicked, so there is no need to reattach them.
            this.label4.setOnClickListener(mCallback11);
            this.llVideoTask.setOnClickListener(mCallback16);
            this.withdrawalRow.setOnClickListener(mCallback10);
            this.releaseRow.setOnClickListener(mCallback20);
            this.achieveRow.setOnClickListener(mCallback21);
            this.jdRow.setOnClickListener(mCallback17);
            this.ifgameRow.setOnClickListener(mCallback18);
            this.iferanRow.setOnClickListener(mCallback19);
            this.copyCodeImage.setOnClickListener(mCallback13);
            this.iftixianRow.setOnClickListener(mCallback22);
            this.inviteRow.setOnClickListener(mCallback12);
            this.bindMobileRow.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Worked example: if is_withdrawal() returns 0, the row is enabled, withdrawalRadio is
            // checked and its label is string8. If it returns 1, the row is disabled, the radio is
            // unchecked and its label is string9. A disabled row does not pass touch clicks on to
            // its listener.
            this.withdrawalRow.setEnabled(withdrawalMissing);
            TextViewBindingAdapter.setText(this.withdrawalMoneyView, withdrawalMoneyText);
            CompoundButtonBindingAdapter.setChecked(this.withdrawalRadio, withdrawalMissing);
            TextViewBindingAdapter.setText(this.withdrawalRadio, withdrawalRadioText);
            this.releaseRow.setEnabled(releaseMissing);
            TextViewBindingAdapter.setText(this.releaseMoneyView, releaseMoneyText);
            CompoundButtonBindingAdapter.setChecked(this.releaseRadio, releaseMissing);
            TextViewBindingAdapter.setText(this.releaseRadio, releaseRadioText);
            this.achieveRow.setEnabled(achieveMissing);
            TextViewBindingAdapter.setText(this.achieveMoneyView, achieveMoneyText);
            CompoundButtonBindingAdapter.setChecked(this.achieveRadio, achieveMissing);
            TextViewBindingAdapter.setText(this.achieveRadio, achieveRadioText);
            // pangolinAdsView and the invitation code view only show text; they have no enabled or
            // checked state of their own.
            TextViewBindingAdapter.setText(this.pangolinAdsView, pangolinAdsText);
            CompoundButtonBindingAdapter.setChecked(this.achieveButton, achieveMissing);
            TextViewBindingAdapter.setText(this.achieveButton, achieveButtonLabelText);
            this.jdRow.setEnabled(jdMissing);
            TextViewBindingAdapter.setText(this.jdTextView, jdGoodsNumText);
            TextViewBindingAdapter.setText(this.jdMoneyView, jdGoodsMoneyText);
            CompoundButtonBindingAdapter.setChecked(this.jdRadio, jdMissing);
            TextViewBindingAdapter.setText(this.jdRadio, jdRadioText);
            this.ifgameRow.setEnabled(ifgameMissing);
            TextViewBindingAdapter.setText(this.ifgameMoneyView, ifgameMoneyText);
            CompoundButtonBindingAdapter.setChecked(this.ifgameRadio, ifgameMissing);
            TextViewBindingAdapter.setText(this.ifgameRadio, ifgameRadioText);
            this.iferanRow.setEnabled(iferanMissing);
            TextViewBindingAdapter.setText(this.eranView, eranText);
            TextViewBindingAdapter.setText(this.iferanMoneyView, iferanMoneyText);
            CompoundButtonBindingAdapter.setChecked(this.iferanRadio, iferanMissing);
            TextViewBindingAdapter.setText(this.iferanRadio, iferanRadioText);
            this.iftixianRow.setEnabled(iftixianMissing);
            TextViewBindingAdapter.setText(this.iftixianMoneyView, iftixianMoneyText);
            CompoundButtonBindingAdapter.setChecked(this.iftixianRadio, iftixianMissing);
            TextViewBindingAdapter.setText(this.iftixianRadio, iftixianRadioText);
            this.inviteRow.setEnabled(inviteMissing);
            TextViewBindingAdapter.setText(this.inviteMoneyView, inviteMoneyText);
            CompoundButtonBindingAdapter.setChecked(this.inviteRadio, inviteMissing);
            TextViewBindingAdapter.setText(this.inviteRadio, inviteRadioText);
            this.bindMobileRow.setEnabled(bindMobileMissing);
            TextViewBindingAdapter.setText(this.bindMobileMoneyView, bindMobileMoneyText);
            CompoundButtonBindingAdapter.setChecked(this.bindMobileRadio, bindMobileMissing);
            TextViewBindingAdapter.setText(this.bindMobileRadio, bindMobileRadioText);
            // Writes either the invitation code or the string6 fallback chosen before the listener
            // step.
            TextViewBindingAdapter.setText(this.tvInvitationCode, invitationCodeText);
        }
    }
    /**
     * Receives every click from the twelve forwarders and picks a Click method by source id. Each
     * case first copies mClick into a local, then does nothing at all if no handler has been set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to the forwarder attached to label4.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toShare();
                }
                break;
            }
            // Source id 2 belongs to copyCodeImage, the icon next to the invitation code text.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.copyNumber();
                }
                break;
            }
            // Source id 3 belongs to inviteRow, the row whose state comes from is_fill_invitecode.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction1();
                }
                break;
            }
            // Source id 4 belongs to bindMobileRow, the row driven by is_bind_mobile.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction2();
                }
                break;
            }
            // Source id 5 belongs to withdrawalRow, the row driven by is_withdrawal.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction3();
                }
                break;
            }
            // Source id 6 belongs to releaseRow, the row driven by is_task_release.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction4();
                }
                break;
            }
            // Source id 7 belongs to achieveRow, the row driven by is_task_achieve.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction5();
                }
                break;
            }
            // Source id 8 belongs to llVideoTask. That view gets a listener but no enabled state
            // in this binding, so it stays clickable whatever the data says.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction6();
                }
                break;
            }
            // Source id 9 belongs to jdRow, the row driven by is_jd_goods.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction7();
                }
                break;
            }
            // Source id 10 belongs to ifgameRow, the row driven by getIfgame.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction8();
                }
                break;
            }
            // Source id 11 belongs to iferanRow, the row driven by getIferan.
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction9();
                }
                break;
            }
            // Source id 12 belongs to iftixianRow, the row driven by getIftixian.
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.quabenia.rebate.ui.fragment.main.TaskFragment.Click click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toAction10();
                }
                break;
            }
        }
    }
}
