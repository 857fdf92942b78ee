/*
 * Shows an about page: initView titles the toolbar, routes both the toolbar back icon and the
 * system back button to navigateUp, gives the view model a loading dialog and binds it to the
 * layout as vm. lazyLoadData then calls getAbout on that same view model.
 */
package com.quabenia.rebate.ui.fragment.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentAboutUsBinding
import com.quabenia.rebate.ui.viewmodel.mine.AboutUsViewModel
import com.quabenia.rebate.weight.LoadingView

class AboutUsFragment : BaseFragment<AboutUsViewModel, FragmentAboutUsBinding>() {

    override fun layoutId(): Int = R.layout.fragment_about_us

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "关于我们"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        // The callback is registered with this fragment as lifecycle owner, so it intercepts back
        // only while the fragment is started and is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,object :
            OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        })
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        mDatabind.vm = mViewModel
    }

    override fun lazyLoadData() {
        mViewModel.getAbout()
    }


}
