/*
 * Shows the user's rebate orders and reloads them when the platform tab changes. initView sets up
 * the toolbar and system back to navigate up, binds ProxyClick and the view model into the layout,
 * and attaches the adapter to the RecyclerView. lazyLoadData starts with the getPdd request and
 * observes dataList, replacing the adapter's list on each emission. The RadioGroup switches
 * between getPdd and getJd. mAdapter is lateinit, so the observer relies on initView having run
 * first.
 */
package com.quabenia.rebate.ui.fragment.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentRebateOrderBinding
import com.quabenia.rebate.ui.adapter.mine.RebateOrderAdapter
import com.quabenia.rebate.ui.viewmodel.mine.RebateOrderViewModel
import com.quabenia.rebate.weight.LoadingView

class RebateOrderFragment:BaseFragment<RebateOrderViewModel,FragmentRebateOrderBinding>() {
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: RebateOrderAdapter
    override fun layoutId(): Int {
        return  R.layout.fragment_rebate_order
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text ="返利订单"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        // The callback is enabled from the start. Registering it with the fragment as owner ties
        // it to the fragment's lifecycle, so system back does the same navigateUp as the toolbar
        // arrow.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        // The loading dialog needs an activity context, so it is built here and handed to the view
        // model.
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()

        mDatabind.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = RebateOrderAdapter()
        mDatabind.recyclerview.setHasFixedSize(true)
        mDatabind.recyclerview.adapter = mAdapter
        // Switching tabs reloads the orders of the chosen platform
        requireView().findViewById<RadioGroup>(R.id.tabGroup).setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.pdd -> {
                    mViewModel.getPdd()
                }
                R.id.jd -> {
                    mViewModel.getJd()
                }
            }
        }
    }
    override fun lazyLoadData() {

        // The request is sent before the observer is attached. LiveData hands the latest value to
        // a new observer, so a result that arrives first is still shown.
        mViewModel.getPdd()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        mViewModel.dataList.observe(viewLifecycleOwner){
            mAdapter.setList(it)
        }
    }
    inner class ProxyClick() {
        /**
         * Called from the layout through the click binding variable set in initView.
         */
        fun getRebate(){
            mViewModel.matchOrder()
        }
        fun toVideo(){
            val uri = Uri.parse("http://tutorial.example/home/login/fljiaocheng")
            // ACTION_VIEW with an http URI lets the system pick a browser. If no app handles it,
            // startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireContext().startActivity(intent)
        }
    }
}
