/*
 * Builds the earning tab. initView wires three lists and the click proxy the layout calls,
 * lazyLoadData asks HomeViewModel for home data, the activity flag and the popup text, and
 * createObserver feeds the results into the adapters or into goShow. Each ProxyClick entry opens
 * one task or game SDK, most of them through mViewModel.toIsTask, which decides whether the
 * callback runs, and most pass the current user's uid from appViewModel as text. Sign-in goes
 * through toSign, an optional reward ad and goSigin, and ends in the sign dialog.
 */
package com.quabenia.rebate.ui.fragment.main

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.aiyingli.ibxmodule.IBXSdk
import com.component.dly.xzzq_ywsdk.YwSDK
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity
import com.duoyou.task.openapi.DyAdApi
import com.fendasz.moku.planet.entity.MokuOptions
import com.fendasz.moku.planet.exception.MokuException
import com.fendasz.moku.planet.helper.MokuHelper
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lanjie.library.ext.view.load
import com.lxj.xpopup.XPopup
import com.sdk.zqluisdk.ZQLUIManager
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.RxSPTool
import com.toomee.mengplus.common.widget.TooMeeImageLoader
import com.toomee.mengplus.manager.TooMeeManager
import com.quabenia.rebate.R
import com.quabenia.rebate.app.App
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentHomeBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.adapter.HomeMgTaskAdapter
import com.quabenia.rebate.ui.adapter.HomeTaskListAdapter
import com.quabenia.rebate.ui.adapter.TagAdapter
import com.quabenia.rebate.ui.dialog.MainDilogDialog
import com.quabenia.rebate.ui.dialog.SignDialog
import com.quabenia.rebate.ui.viewmodel.main.HomeViewModel
import com.quabenia.rebate.util.AdUtils
import com.quabenia.rebate.weight.LoadingView
import com.yj.zbsdk.SDKManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The "make money" tab (tab 2, shown only with the "200" switch): sign-in, earnings, the task and
 * game walls, broadcasts, and the home and activity popups.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /** Set once the activity popup has led to the newbie tasks, so it is not offered again. */
    var isShowActivity = false
    /**
     * Sent with the options that toMugu builds on each tap, under the keys appId and appSecret.
     */
    val mokuAppid = "YOUR_MOKU_APP_ID"
    val mokuAppSecret = "YOUR_MOKU_APP_SECRET"

    /**
     * Made on first use, when initView attaches it to its list; after that the observers only
     * replace its data.
     */
    private val mAdapter: HomeTaskListAdapter by lazy { HomeTaskListAdapter() }
    private val mMuguAdapter: HomeMgTaskAdapter by lazy { HomeMgTaskAdapter() }
    private val tagListAdapter: TagAdapter by lazy { TagAdapter() }

    override fun layoutId(): Int = R.layout.fragment_home

    /**
     * Only wires views and listeners; no request starts here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The layout reaches the ViewModel and the ProxyClick methods through these two variables.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        mDatabind.rvTask.init(LinearLayoutManager(requireContext()), mAdapter, false)
        // The task-wall list gets its own adapter, so its row clicks can read taskDataId from
        // mMuguAdapter.data.
        mDatabind.rvMugu.init(LinearLayoutManager(requireContext()), mMuguAdapter, false)
        mDatabind.rvTag.init(LinearLayoutManager(requireContext()), tagListAdapter, false)
        // Row clicks open the Moku detail screen only when toIsTask runs its callback.
        mMuguAdapter.setOnItemClickListener { adapter, view, i ->
            mViewModel.toIsTask(requireContext()) {
                // i indexes the adapter's current data; taskDataId passes through toInt().
                MokuHelper.startMokuDetailActivity(
                    requireContext(),
                    mMuguAdapter.data[i].taskDataId.toInt()
                )
            }
        }
    }

    /**
     * Three separate requests. Only the home popup is shown straight from here, while the activity
     * popup waits for the isShowActivity observer.
     */
    override fun lazyLoadData() {
        mViewModel.initHome()
        mViewModel.getActivity()
        // Every lazyLoadData call asks for the home popup, and may show it, again.
        showActivity()
    }

    override fun createObserver() {
        // Each emission replaces the whole list.
        mViewModel.mytaskList.observe(viewLifecycleOwner) { mAdapter.setList(it) }
        // broadcastlist feeds the tag list the same way.
        mViewModel.broadcastlist.observe(viewLifecycleOwner) { tagListAdapter.setList(it) }
        // The LiveData and the field share a name. The LiveData says the activity popup may show;
        // the field records that the popup already led to the newbie tasks. A true after that is
        // ignored, but the field belongs to this fragment instance, so a new instance offers the
        // popup again.
        mViewModel.isShowActivity.observe(viewLifecycleOwner) {
            if (it && !isShowActivity) goShow()
        }
    }

    /** The home popup: its text is "content|action code", and the dialog's button runs the action. */
    private fun showActivity() {
        mViewModel.getHomeDialog {
            // An empty string shows no dialog.
            if (it.isNotEmpty()) {
                // 格式: 内容|动作编号
                val data = it.split("|")
                // For "Hi|3" the split gives ["Hi", "3"]: content is "Hi" and action is 3, which
                // opens the share screen if the dialog reports 2. "Hi" on its own gives one part
                // and no dialog.
                if (data.size > 1) {
                    val content = data[0]
                    // The action code is the text between the first and second '|'; anything after a second
                    // '|' is ignored, and a code that is no number is no action.
                    val action = data[1].toIntOrNull()
                    // A new popup is built for every string received, and only the part before the
                    // first '|' is shown.
                    XPopup.Builder(requireContext())
                        .asCustom(
                            MainDilogDialog(
                                requireActivity(), content,
                                { it1 ->
                                    RxSPTool.putBoolean(requireContext(), "frist_my", true)
                                    // The "frist_my" flag is stored for every dialog callback, whatever its value;
                                    // actions run only for 2.
                                    if (it1 == 2) {
                                        // Codes 1 and 2 set toMakeMoney to 0 and 1; 3 to 6 navigate through
                                        // onclickNoRepeat; any other code does nothing.
                                        when (action) {
                                            1 -> {
                                                // Only the event is set here; whatever observes
                                                // toMakeMoney acts on 0, or on 1 for code 2.
                                                eventViewModel.toMakeMoney.value = 0
                                            }
                                            2 -> {
                                                eventViewModel.toMakeMoney.value = 1
                                            }
                                            3 -> {
                                                onclickNoRepeat { //跳转邀请
                                                    nav().navigate(R.id.action_to_share)
                                                }
                                            }
                                            4 -> {
                                                onclickNoRepeat {
                                                    nav().navigate(R.id.action_to_release_main)
                                                }
                                            }
                                            5 -> {
                                                onclickNoRepeat {
                                                    nav().navigate(R.id.action_to_withdrawal)
                                                }
                                            }
                                            6 -> {
                                                onclickNoRepeat {
                                                    nav().navigate(R.id.action_to_activity)
                                                }

                                            }
                                        }
                                    }
                                }
                            )
                        )
                        .show()
                }
            }
        }
    }

    /** The activity popup, which leads to the newbie tasks. */
    private fun goShow() {
        // Any dialog result other than 2 leaves isShowActivity false, so a later true from the
        // LiveData opens the popup again.
        mViewModel.getHomeNewActivity {
            // Each call shows a new dialog whose content is the received string.
            XPopup.Builder(requireContext())
                .asCustom(
                    MainDilogDialog(
                        requireActivity(), it,
                        { it1 ->
                            if (it1 == 2) {
                                //跳转新手任务
                                nav().navigate(R.id.action_to_newbieTaskFragment)
                                // This is set only when the dialog reports 2, right after navigating to the newbie
                                // task screen.
                                isShowActivity = true
                            }
                        }
                    )
                )
                .show()
        }
    }

    /** Signs in after a short wait, on the main thread (it ends in a dialog). */
    fun goSigin() {
        GlobalScope.launch(Dispatchers.Main) {
            // Waits 500 ms first; if the coroutine is cancelled during the wait, sign-in never runs.
            delay(500)
            // The refresh event is raised before the dialog, and the callback's argument goes
            // straight into SignDialog.
            mViewModel.signIn {
                eventViewModel.onRefreshData.value = true
                XPopup.Builder(requireContext())
                    .asCustom(
                        SignDialog(requireContext(), it)
                    )
                    .show()
            }
        }
    }

    /**
     * Inner, so each method reaches the fragment's mViewModel, appViewModel, nav() and context;
     * the layout calls these methods through its click variable.
     */
    inner class ProxyClick {

        /** Each tap sets the title bar, then opens the ad list for the current user. */
        fun toBook(type: String) {
            DyAdApi.getDyAdApi().setTitleBarColor(R.color.colorPrimary)
            DyAdApi.getDyAdApi().setTitle("游戏任务")
            // With no user loaded, ?.uid is null and toString() sends the text "null" as the user id.
            DyAdApi.getDyAdApi()
                .jumpAdList(
                    requireActivity(),
                    (appViewModel.userInfo.value)?.uid.toString(),
                    0
                )
        }

        fun toGame() {
            // Runs only when toIsTask calls back. The SDK is initialised again on every tap with the
            // current uid, and init must come before open().
            mViewModel.toIsTask(requireContext()) {
                // A missing user counts as uid 0
                if (((appViewModel.userInfo.value)?.uid ?: 0) == 0) {
                    // The toast ends this tap before YwSDK.init, so on this path the SDK never
                    // receives a uid of 0 or null.
                    showToast("用户信息获取异常，请稍后再试")
                    return@toIsTask
                }
                // The uid, already known to be nonzero here, goes as text together with the OAID
                // held by App.
                YwSDK.init(App.getInstance(), "YOUR_YW_APP_SECRET","YOUR_YW_MEDIA_ID", (appViewModel.userInfo.value)?.uid.toString(),App.msaOAID)
                YwSDK_WebActivity.open(requireContext())
            }
        }

        fun toHighTask() {
            // Everything here runs inside the toIsTask callback. The OAID is handed to the SDK before
            // the ad list opens.
            mViewModel.toIsTask(requireContext()) {
                DyAdApi.getDyAdApi().putOAID(requireContext(), App.msaOAID)
                // Title and bar color are set on every tap because toBook sets a different title
                // through the same getDyAdApi() call.
                DyAdApi.getDyAdApi().setTitleBarColor(R.color.colorPrimary)
                DyAdApi.getDyAdApi().setTitle("多游游戏")
                DyAdApi.getDyAdApi()
                    .jumpAdList(
                        requireActivity(),
                        (appViewModel.userInfo.value)?.uid.toString(),
                        0
                    )
            }
        }

        /**
         * 磨咕
         */
        fun toMugu(type: String) {
            // A MokuException thrown while building the options or in startSdk is logged, and the
            // SDK's permissions are asked for.
            try {
                // userId becomes the text "null" when no user is loaded. The IMEI is read from the
                // device on every tap.
                val options = MokuOptions()
                // * 设置用户ID
                options.putString(
                    "userId",
                    (appViewModel.userInfo.value)?.uid.toString()
                )
                // * 设置mokuAppid
                options.putString("appId", mokuAppid);
                // * 设置mokuAppSecret
                options.putString(
                    "appSecret",
                    mokuAppSecret
                );
                // * 设置IMEI
                options.putString(
                    "imei",
                    RxDeviceTool.getIMEI(requireContext())
                );
                // * 设置OAID
                options.putString("oaid", App.msaOAID);
                // * 设置切量标识
                options.putInteger("cutInType", 0)
                // Runs only after all six option keys are set; cutInType is given as a number,
                // while the other values are strings.
                MokuHelper.startSdk(requireContext(), options);
            } catch (e: MokuException) {
                e.printStackTrace()
                // Only MokuException is caught; any other exception leaves the method.
                MokuHelper.requestPermissions(requireActivity())
            }
        }

        fun toReleaseMain() {
            // Plain navigation with no toIsTask check; the home popup's code 4 uses the same
            // action.
            nav().navigate(R.id.action_to_release_main)
        }

        fun toReward(type: String) {
            // Passes activity, which is null once the fragment is detached.
            ZQLUIManager.getInstance().openTask(activity)
        }

        fun toSee(type: String) {
            // Initialises the SDK on every tap with the uid of that moment. setHighCostState is called
            // on the object that init returns.
            IBXSdk.getInstance().init(
                App.getInstance(),
                "YOUR_IBX_APP_ID",
                "YOUR_IBX_APP_KEY",
                (appViewModel.userInfo.value)?.uid.toString()
            ).setHighCostState(true)
            // start is called on getInstance() again, after init has received the uid.
            IBXSdk.getInstance().start(requireActivity())
        }

        /**
         * 精选
         */
        fun toSelectedTask() {
            mViewModel.toIsTask(requireContext()) {
                // The SDK starts only if both the outer and the inner toIsTask call back.
                mViewModel.toIsTask(requireContext()) {
                    // Unlike the other entries, a missing user is sent as "0", not "null".
                    SDKManager.get().startSDk(((appViewModel.userInfo.value)?.uid ?: 0).toString(), App.msaOAID)
                }
            }
        }

        fun toSign() {
            // A missing value counts as "", so only an exact "200" shows a reward ad before sign-in.
            if ((appViewModel.isHomeAction.value ?: "") == "200") {
                // goSigin runs inside the ad callback, so sign-in waits for whatever loadReward
                // reports back. With any other switch value it runs at once.
                AdUtils.loadReward(requireActivity()) {
                    goSigin()
                }
            }else{
                goSigin()
            }
        }

        fun toToomee(type: String) {
            // The device string joins key,value pairs with "|": oaid first, then android_id, filled
            // from getDeviceIdIMEI.
            TooMeeManager.init(
                requireContext(),
                "YOUR_TOOMEE_APP_ID",
                (appViewModel.userInfo.value)?.uid.toString(),
                "YOUR_TOOMEE_APP_KEY",
                "oaid," + App.msaOAID + "|android_id," + RxDeviceTool.getDeviceIdIMEI(requireContext()),
                object : TooMeeImageLoader {
                    override fun loadImage(path: String?, imageView: ImageView?) {
                        // A null path is loaded as an empty string, so load() is never given null.
                        imageView?.load(path?: "")
                    }

                    override fun loadImage(pId: Int, imageView: ImageView?, errorId: Int) {
                        imageView?.load(pId)
                    }
                }
            )
            // start follows init in the same tap, so it runs with the uid and device string just
            // given.
            TooMeeManager.start(requireContext())
        }

        fun toYwGame(type: String) {
            // Same SDK as toGame but with its own keys, and without the toIsTask check or the
            // uid-0 guard.
            YwSDK.init(App.getInstance(), "YOUR_YW_GAME_APP_SECRET","YOUR_YW_GAME_MEDIA_ID",(appViewModel.userInfo.value)?.uid.toString(),App.msaOAID)
            YwSDK_WebActivity.open(requireContext())
        }

        /** Takes a String it ignores and starts the IBX SDK for the current user's uid. */
        fun toabx(type: String) {
            // The calls are chained: init, then setHighCostState(false) on its result, then start
            // on that same object. toSee instead sets true and calls start through getInstance().
            IBXSdk.getInstance().init(App.getInstance(), "YOUR_IBX_APP_ID",
                "YOUR_IBX_APP_SECRET", appViewModel.userInfo.value?.uid.toString())
                .setHighCostState(false)
                .start(requireActivity())
        }

        fun tozql() {
            // Only this call passes a second argument, 2; every other toIsTask call in this file
            // passes a context and a callback.
            mViewModel.toIsTask(requireContext(), 2) {
                // A null uid counts as 0, so a missing user gets the toast instead of the SDK page.
                if (appViewModel.userInfo.value?.uid?:0 != 0) {
                    // The SDK is initialised again on each allowed click, right before the page opens.
                    YwSDK.init(App.getInstance(), "YOUR_YW_APP_SECRET", "YOUR_YW_APP_ID", appViewModel.userInfo.value?.uid.toString(), App.msaOAID)
                    // Opened right after init, so the page runs with the uid just given.
                    YwSDK_WebActivity.open(requireContext())
                } else
                    "用户信息获取异常，请稍后再试".showToast()

            }
        }
    }
}
