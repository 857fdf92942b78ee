/*
 * Lets the user bind a phone number. The layout's data-binding variables receive a ProxyClick
 * handler and the view model, so button taps reach ProxyClick, which asks BindPhoneViewModel to
 * send a code or save the number. The toolbar arrow and the system back key both leave with
 * navigateUp.
 */
package com.quabenia.rebate.ui.fragment.account

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.util.onclickNoRepeat
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentBindingPhoneBinding
import com.quabenia.rebate.ext.countDown
import com.quabenia.rebate.ui.viewmodel.account.BindPhoneViewModel
import com.quabenia.rebate.weight.LoadingView

/**绑定手机号*/
class BindingPhoneFragment : BaseFragment<BindPhoneViewModel, FragmentBindingPhoneBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "绑定手机号"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        // 拦截系统返回键，返回上一页
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        })
        mDatabind.click= ProxyClick()
        mDatabind.vm=mViewModel
        // The loading dialog needs the hosting activity, so it is built here and handed to the
        // view model before any click can reach it.
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_binding_phone
    }

    override fun lazyLoadData() {

    }
    inner class ProxyClick{
        fun sendMsg(){
            onclickNoRepeat {
                mViewModel.sendSms{
                    mDatabind.smsCode.countDown(60*1000,1000,"发送验证码")
                }
            }
        }


        fun bindPhone() {
            onclickNoRepeat {
                // The screen is left only through the callback given to setMobile; the fragment
                // itself does not check the number.
                mViewModel.setMobile {
                    nav().navigateUp()
                }
            }
        }

    }
}
