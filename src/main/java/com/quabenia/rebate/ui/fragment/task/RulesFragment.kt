/*
 * Shows an invitation-rules page bound to RulesViewModel, and the view model fetches the rules
 * when lazy loading runs. initView sends both the back arrow and the system back press to
 * navigateUp. It also gives the view model its loading view before handing the view model to the
 * binding, so the loader exists by the time getRules is called.
 */
package com.quabenia.rebate.ui.fragment.task

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentRulesBinding
import com.quabenia.rebate.ui.viewmodel.task.RulesViewModel
import com.quabenia.rebate.weight.LoadingView

class RulesFragment : BaseFragment<RulesViewModel, FragmentRulesBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "邀请规则"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    nav().navigateUp()
                }
            })

        mViewModel.loading = LoadingView.Builder(requireActivity()).create()

        mDatabind.vm = mViewModel
    }

    override fun lazyLoadData() {
        mViewModel.getRules()
    }

    override fun layoutId(): Int = R.layout.fragment_rules

}
