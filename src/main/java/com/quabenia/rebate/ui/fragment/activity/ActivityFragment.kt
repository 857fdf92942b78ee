/*
 * Shows an activity detail screen whose layout is data-bound to ActivityVM. initView sets the
 * toolbar title and sends both the toolbar back icon and the system back button to navigateUp. It
 * also binds the view model and a ProxyClick handler to the layout and gives the view model a
 * loading view. lazyLoadData then asks the view model to load data for the current user's uid.
 * Clicks routed through ProxyClick navigate onward with a "type" argument.
 */
package com.quabenia.rebate.ui.fragment.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lzy.okgo.model.HttpParams
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentActivityBinding
import com.quabenia.rebate.ui.viewmodel.activity.ActivityVM
import com.quabenia.rebate.weight.LoadingView

class ActivityFragment : BaseFragment<ActivityVM, FragmentActivityBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = ActivityFragment()
    }

    override fun layoutId() =
        R.layout.fragment_activity

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "活动详情"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { nav().navigateUp() }
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        }
        // Registering with this fragment as lifecycle owner ties the callback's active state to
        // the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        mDatabind.data = mViewModel
        mDatabind.click = ProxyClick()
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
    }

    override fun lazyLoadData() {
        val params = HttpParams()
        // Without loaded user info the uid falls back to 0, so the request is still sent.
        params.put("uid", appViewModel.userInfo.value?.uid ?: 0)
        mViewModel.init(params)
    }


    inner class ProxyClick {
        /**
         * The bundle is built on every call, but only the navigate call itself is wrapped in
         * onclickNoRepeat.
         */
        fun toActivityClick(type: Int) {
            val bundle = Bundle()
            bundle.putInt("type", type)
            onclickNoRepeat {
                nav().navigate(R.id.action_to_activity_info, bundle)
            }
        }
    }
}
