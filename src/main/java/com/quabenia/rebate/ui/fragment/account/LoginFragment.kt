/*
 * Runs the login screen. On start it clears the stored token and unionid, then offers a WeChat
 * login and a phone-plus-code login, both gated on the agreement checkbox. A successful code login
 * saves the token, attaches it to later OkGo requests, publishes a LoginData event and leaves.
 * Separately, any userInfo update with a nonzero uid also leaves the screen. Back from here exits
 * the app instead of returning.
 */
package com.quabenia.rebate.ui.fragment.account

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.gyf.immersionbar.ImmersionBar
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.tamsiree.rxkit.RxActivityTool
import com.tamsiree.rxkit.RxSPTool
import com.umeng.commonsdk.UMConfigure
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.data.bean.LoginData
import com.quabenia.rebate.databinding.FragmentLoginBinding
import com.quabenia.rebate.ext.countDown
import com.quabenia.rebate.ui.viewmodel.account.WXViewModel
import com.quabenia.rebate.weight.LoadingView

class LoginFragment : BaseFragment<WXViewModel, FragmentLoginBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(requireActivity())
            .statusBarColor(R.color.colorPrimary)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "欢迎登录"
        // Removing the saved credentials in every initView means opening this screen discards any
        // earlier session stored on the device.
        RxSPTool.remove(requireContext(), "token")//清除存储
        RxSPTool.remove(requireContext(), "unionid")
        appViewModel.isLogin.value=true
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            // The arrow and the back-key callback below do the same thing: they exit through
            // RxActivityTool and finish the activity instead of calling navigateUp.
            RxActivityTool.AppExit(requireContext())
            requireActivity().finish()

        }
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                RxActivityTool.AppExit(requireContext())
                requireActivity().finish()
            }
        })
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
    }

    override fun createObserver() {
        // The observer is tied to viewLifecycleOwner, so a userInfo value already held is
        // delivered as soon as the view starts; a uid of 0 keeps the screen open.
        appViewModel.userInfo.observe(viewLifecycleOwner,{
                if(it.uid!=0) {// 如果获取到个人信息直接跳转回原界面
                    nav().navigateUp()
                }
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_login
    }

    override fun lazyLoadData() {
    }

    inner class ProxyClick {
        fun weixinLogin() {
            // The checkbox test runs before onclickNoRepeat, so the toast appears on every tap
            // while the box is unchecked. The agree flag is written only once the box is ticked.
            if (!requireView().findViewById<CheckBox>(R.id.checked).isChecked) {
                showToast("请先阅读并同意《服务协议》和《隐私政策》")
                return
            }
            RxSPTool.putBoolean(requireContext(), "agree", true)//记录用户已经阅读

            onclickNoRepeat {
                mViewModel.toLogin()

            }
        }

        fun toService() {
            onclickNoRepeat {
                val bundle=Bundle()
                bundle.putString("title","服务协议")
                // toService and toYs share one destination and differ only in the title argument,
                // which ServiceFragment compares to pick the document to load.
                nav().navigate(R.id.action_to_service,bundle)
            }
        }

        fun toYs() {
            onclickNoRepeat {
                val bundle=Bundle()
                bundle.putString("title","隐私政策")
                nav().navigate(R.id.action_to_service,bundle)
            }
        }

        fun sendMsg() {
            mViewModel.sendMsg(LoadingView.Builder(requireActivity()).create()) {
                mDatabind.smsCode.countDown(60 * 1000, 1000, "发送验证码")
            }
        }
        fun bindPhone() {
            //1.判断用户是否已经阅读服务协议
            if (!requireView().findViewById<CheckBox>(R.id.checked).isChecked) {
                showToast("请先阅读并同意《服务协议》和《隐私政策》")
                return
            }
            //2.登录
            RxSPTool.putBoolean(requireContext(), "agree", true)//记录用户已经阅读
            // bindPhone starts newLogin with a fresh loading dialog. Its callback receives the
            // token as it, a String that is then stored and sent as a request parameter.
            mViewModel.newLogin(LoadingView.Builder(requireActivity()).create()) {
                UMConfigure.init(
                    requireContext(),
                    "YOUR_UMENG_APP_KEY",
                    "xuanshang1_rebate",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                );
                RxSPTool.putString(requireContext(), "token", it)//保存到本地
                val params = HttpParams()
                params.put("token", it)
                // The token is saved and set as an OkGo common parameter before loginListener
                // fires, so anything reacting to that event already sends it with new requests.
                OkGo.getInstance().addCommonParams(params)//给okgo设置公共参数
                eventViewModel.loginListener.value=LoginData(1,it)
                nav().navigateUp()

            }
        }
    }
}
