/*
 * Binds the layout's views to a MeViewModel and a MeFragment.ProxyClick. The constructor takes the
 * view array filled by mapBindings, keeps the views without their own superclass field in
 * mboundView fields, and builds sixteen click listeners. The setters and LiveData changes OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock and runs only the blocks they select. The user-info block walks vm.userInfo down
 * through user_info and userEarn, stopping at any null, and passes the results to the image and
 * text adapters, while clicks return through _internalCallbackOnClick, which picks a ProxyClick
 * method by source id.
 */
package com.quabenia.rebate.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bindadapter.Drawables;
import com.quabenia.rebate.data.bindadapter.ImageViewAttrAdapter;
import com.quabenia.rebate.data.bindadapter.TextAdapter;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMeBindingImpl extends FragmentMeBinding implements com.quabenia.rebate.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expressions;
     * slots 22 to 25 are taken here, and the other slots up to 21 are found through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 22);
        sViewsWithIds.put(R.id.menuLayout, 23);
        sViewsWithIds.put(R.id.banner_view, 24);
        sViewsWithIds.put(R.id.progress_view, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields keep views that get a listener or text here but have no public field
     * in FragmentMeBinding; the number in each name is that view's slot in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * Shows the nickname; views 3, 5, 6 and 7 get the phone, level, money and total earned, while
     * view 4 only gets a click listener and view 8 a listener and a background.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and returns an array of 26 slots, one per index 0
     * to 25, which the private constructor below casts into fields.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The cast types must match what the layout puts in each slot; a wrong slot type fails here
     * with a ClassCastException.
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only vm.userInfo, watched through slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[17]
            , (CircleImageView) bindings[1]
            , (BannerViewPager) bindings[24]
            , (ImageView) bindings[21]
            , (CardView) bindings[22]
            , (LinearLayout) bindings[20]
            , (FrameLayout) bindings[25]
            , (LinearLayout) bindings[23]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[13]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again
        // after binding.
        this.aboutUs.setTag(null);
        this.avatar.setTag(null);
        this.callServer.setTag(null);
        this.exitApp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mineBanner.setTag(null);
        this.qAndA.setTag(null);
        this.tvShopView.setTag(null);
        // Links root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 10);
        mCallback37 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 8);
        mCallback45 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 16);
        mCallback35 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 6);
        mCallback43 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 14);
        mCallback33 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 13);
        mCallback40 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 11);
        mCallback38 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 9);
        mCallback36 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 15);
        mCallback41 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 12);
        mCallback31 = new com.quabenia.rebate.generated.callback.OnClickListener(this, 2);
        // Called last so that the first binding pass finds every callback field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of ORing it, dropping other bits, which is enough because
                // 0x8 by itself selects both the listener block and the user-info block (0xb
                // includes 0x8).
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row lead
        // to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 6 goes to setVm and 1 to setClick. Any other id is left alone,
     * and false tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                // Casts without a check, so a value of the wrong type for id 6 throws
                // ClassCastException.
                setVm((com.quabenia.rebate.ui.viewmodel.main.MeViewModel) variable);
            }
            else if (1 == variableId) {
                setClick((com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quabenia.rebate.ui.viewmodel.main.MeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 6 that setVariable uses.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick Click) {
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
                return onChangeVmUserInfo((androidx.lifecycle.MutableLiveData<com.quabenia.rebate.data.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. Setting 0x1 and returning true makes the
     * next pass rebuild all user-info text and the avatar.
     */
    private boolean onChangeVmUserInfo(androidx.lifecycle.MutableLiveData<com.quabenia.rebate.data.bean.UserInfo> VmUserInfo, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserInfoLevel = null;
        com.quabenia.rebate.data.bean.UserEarn vmUserInfoUserEarn = null;
        androidx.lifecycle.MutableLiveData<com.quabenia.rebate.data.bean.UserInfo> vmUserInfo = null;
        com.quabenia.rebate.data.bean.UserInfoX vmUserInfoUserInfo = null;
        String vmUserInfoUserInfoHeadImgUrl = null;
        java.lang.String vmUserInfoUserEarnMoney = null;
        java.lang.String vmUserInfoMobile = null;
        java.lang.String vmUserInfoUserEarnTotalearned = null;
        com.quabenia.rebate.data.bean.UserInfo vmUserInfoValue = null;
        java.lang.String vmUserInfoUserInfoNickname = null;
        java.lang.String vmUserEarnTotalearnedJavaLangString = null;
        com.quabenia.rebate.ui.viewmodel.main.MeViewModel vm = mVm;
        com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick click = mClick;
        java.lang.String vmUserInfoUserEarnMoneyJavaLangString = null;

        // Mask 0xb is 0x1 (userInfo value), 0x2 (vm) or 0x8 (full invalidate). For example, setVm
        // gives 0x2, and 0x2 & 0xb = 0x2, so this block runs, while setClick alone gives 0x4 & 0xb
        // = 0 and skips it.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.getUserInfo();
                }
                // Runs even when vmUserInfo is null. Registering null on slot 0 drops the observer
                // on the previous LiveData, so a replaced or cleared view model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, vmUserInfo);


                if (vmUserInfo != null) {
                    // read vm.userInfo.getValue()
                    vmUserInfoValue = vmUserInfo.getValue();
                }


                // Any null link in the chain leaves the values below it null, and the adapters
                // further down are then called with null for those views.
                if (vmUserInfoValue != null) {
                    // read vm.userInfo.getValue().getUser_info()
                    vmUserInfoUserInfo = vmUserInfoValue.getUser_info();
                    // read vm.userInfo.getValue().getLevel()
                    vmUserInfoLevel = vmUserInfoValue.getLevel();
                    // read vm.userInfo.getValue().getUserEarn()
                    vmUserInfoUserEarn = vmUserInfoValue.getUserEarn();
                }


                if (vmUserInfoUserInfo != null) {
                    // read vm.userInfo.getValue().getUser_info().getNickname()
                    vmUserInfoUserInfoNickname = vmUserInfoUserInfo.getNickname();
                    // read vm.userInfo.getValue().getUser_info().getMobile()
                    vmUserInfoMobile = vmUserInfoUserInfo.getMobile();
                    // read vm.userInfo.getValue().getUser_info().getHead_img_url()
                    vmUserInfoUserInfoHeadImgUrl = vmUserInfoUserInfo.getHead_img_url();
                }


                if (vmUserInfoUserEarn != null) {
                    // read vm.userInfo.getValue().getUserEarn().getMoney()
                    vmUserInfoUserEarnMoney = vmUserInfoUserEarn.getMoney();
                    // read vm.userInfo.getValue().getUserEarn().getTotalearned()
                    vmUserInfoUserEarnTotalearned = vmUserInfoUserEarn.getTotalearned();
                }

            // read String.valueOf(vm.userInfo.getValue().getUserEarn().getTotalearned())
            vmUserEarnTotalearnedJavaLangString = String.valueOf(vmUserInfoUserEarnTotalearned);
            // read String.valueOf(vm.userInfo.getValue().getUserEarn().getMoney())
            vmUserInfoUserEarnMoneyJavaLangString = String.valueOf(vmUserInfoUserEarnMoney);
        }

        // Runs only after invalidateAll, because the listeners and the background never depend on
        // vm or click. The callback objects are final, so there is nothing to re-attach when click
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

                this.aboutUs.setOnClickListener(mCallback41);
                this.callServer.setOnClickListener(mCallback45);
                this.exitApp.setOnClickListener(mCallback44);
                this.mboundView10.setOnClickListener(mCallback34);
                this.mboundView11.setOnClickListener(mCallback35);
                this.mboundView12.setOnClickListener(mCallback36);
                this.mboundView15.setOnClickListener(mCallback39);
                this.mboundView18.setOnClickListener(mCallback42);
                this.mboundView19.setOnClickListener(mCallback43);
                this.mboundView3.setOnClickListener(mCallback30);
                this.mboundView4.setOnClickListener(mCallback31);
                this.mboundView8.setOnClickListener(mCallback32);
            // accent-coloured background with rounded corners
            java.lang.Integer cOLORACCENTColInt = getColorFromResource(this.mboundView8, R.color.colorAccent);
            // Sits inside the 0x8 block, so the background is rebuilt only on a full invalidation,
            // with the colour resolved from the view's own resources at that time.
            Drawables.setViewBackground(this.mboundView8, 0, cOLORACCENTColInt, 0, 0f, 0f, 0f, 6f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                this.mboundView9.setOnClickListener(mCallback33);
                this.mineBanner.setOnClickListener(mCallback38);
                this.qAndA.setOnClickListener(mCallback40);
                this.tvShopView.setOnClickListener(mCallback37);
        }



        // Uses the same 0xb mask as the read block above, so the views are written only when their
        // values were just re-read, and the listener block has already run by this point in the
        // same pass.
        if ((dirtyFlags & 0xbL) != 0) {

                // The avatar URL and the nickname come from user_info, the level from the
                // top-level UserInfo, and the money values from userEarn.
                ImageViewAttrAdapter.loadImage(this.avatar, vmUserInfoUserInfoHeadImgUrl);
                TextAdapter.setText(this.mboundView2, vmUserInfoUserInfoNickname);
                TextAdapter.setPhone(this.mboundView3, vmUserInfoMobile);
                TextAdapter.setText(this.mboundView5, vmUserInfoLevel);
                TextAdapter.setText(this.mboundView6, vmUserInfoUserEarnMoneyJavaLangString);
                TextAdapter.setText(this.mboundView7, vmUserEarnTotalearnedJavaLangString);

        }
        // batch finished
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to a single ProxyClick method. The ids and their views are 1
        // mboundView3, 2 mboundView4, 3 mboundView8, 4 mboundView9, 5 mboundView10, 6
        // mboundView11, 7 mboundView12, 8 tvShopView, 9 mineBanner, 10 mboundView15, 11 qAndA, 12
        // aboutUs, 13 mboundView18, 14 mboundView19, 15 exitApp, 16 callServer.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // A click before setClick, or after setClick(null), does nothing, because the
                // proxy is checked for null first.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toQuestion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toWithdrawal();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toIncomeDetails();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toRebateOrder();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toTalent();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toReleaseManagement();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toShoping();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onShare();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toShareCode();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toQA();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toAboutUs();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toService();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.toYs();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Reached from exitApp through mCallback44, which carries id 15.
                    clickProxy.loginOut();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // clickProxy
                com.quabenia.rebate.ui.fragment.main.MeFragment.ProxyClick clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Reached from callServer through mCallback45 (id 16), not from the view whose
                    // name suggests a server call.
                    clickProxy.toGoImg();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback39;
    /**
     * Fixed for the binding's lifetime; each one forwards to this object with its own source id.
     */
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback31;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
