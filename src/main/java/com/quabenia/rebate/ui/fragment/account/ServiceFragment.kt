/*
 * Shows the service agreement or the privacy policy as HTML text. initView picks a document code
 * from the title argument and asks WXViewModel to fetch it, and lazyLoadData observes privacyDta
 * to render the result into the tv view.
 */
package com.quabenia.rebate.ui.fragment.account

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentServiceBinding
import com.quabenia.rebate.ui.viewmodel.account.WXViewModel
import com.quabenia.rebate.weight.LoadingView

/**服务协议和隐私政策
 * */
class ServiceFragment : BaseFragment<WXViewModel, FragmentServiceBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
       val title= arguments?.getString("title") ?: "服务协议和隐私政策"
        requireView().findViewById<TextView>(R.id.toolbar_title).text= title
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
        val loading= LoadingView.Builder(requireActivity()).create()
        // Only the exact title "服务协议" selects 321; any other title, including the default used
        // when there are no arguments, loads 312.
        if(title=="服务协议"){
            mViewModel.initInfo("321",loading)//321服务用户协议 312隐私
        }else{
            mViewModel.initInfo("312",loading)//321服务用户协议 312隐私
        }
    }

    override fun lazyLoadData() {
        // LiveData hands a new observer its latest value, so a result that arrives before this
        // observer is registered is still shown; a null list renders as empty text.
        mViewModel.privacyDta.observe(viewLifecycleOwner,{
            if(it!=null){
                requireView().findViewById<TextView>(R.id.tv).text=Html.fromHtml(it.list?:"")
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_service
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            ServiceFragment()
    }
}
