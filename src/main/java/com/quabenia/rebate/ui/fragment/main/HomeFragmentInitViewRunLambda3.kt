package com.quabenia.rebate.ui.fragment.main

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fendasz.moku.planet.helper.MokuHelper
import com.quabenia.rebate.ui.adapter.HomeMgTaskAdapter

/**
 * Row clicks open the Moku detail screen only when toIsTask runs its callback.
 */
internal class HomeFragmentInitViewRunLambda3(private val taskAdapter: HomeMgTaskAdapter, private val fragment: HomeFragment) : OnItemClickListener {
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
    fragment.mViewModel.toIsTask(fragment.requireContext()) {
      // i indexes the adapter's current data; taskDataId passes through toInt().
      MokuHelper.startMokuDetailActivity(
        fragment.requireContext(),
        taskAdapter.data[i].taskDataId.toInt()
      )
    }

  }
}
