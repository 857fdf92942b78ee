/*
 * Sets up a reward-record screen with only a toolbar: it sets the title text, and both the back
 * arrow and the system back button navigate up; lazyLoadData loads nothing and the view model is
 * the base type.
 */
package com.quabenia.rebate.ui.fragment.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback

import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentRewardRecordBinding

class RewardRecordFragment: BaseFragment<BaseViewModel, FragmentRewardRecordBinding>()  {
    override fun layoutId(): Int {
        return R.layout.fragment_reward_record
    }

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = ""
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        // Registered with the fragment as owner and enabled from the start, so it takes each back
        // press while the fragment is active.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
