/*
 * Lists second-level categories from getSelSecendClassfy as plain text rows. Picking one closes
 * the screen and posts the item's title, id and isApp as a ChoseConfigCode on the shared
 * choseCodeListener event. The request starts in lazyLoadData, and its result replaces the list
 * through the selSecendClassfyList observer.
 */
package com.quabenia.rebate.ui.fragment.releasetask

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.data.ChoseConfigCode
import com.quabenia.rebate.data.bean.releaseTask.SecendClassFyDataData
import com.quabenia.rebate.databinding.FragmentConfigurationTaskBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.setNbOnItemClickListener
import com.quabenia.rebate.ui.viewmodel.release.ConfigurationTaskViewModel
import com.quabenia.rebate.weight.LoadingView

/** Picks how a new task is carried out; the choice goes back to the form on choseCodeListener. */
class ConfigurationTaskFragment : BaseFragment<ConfigurationTaskViewModel, FragmentConfigurationTaskBinding>() {
    /**
     * Created with the fragment, before the view exists; initView attaches it to the list.
     */
    private val mAdapter = object : BaseQuickAdapter<SecendClassFyDataData.Item, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: SecendClassFyDataData.Item) {
            holder.setText(android.R.id.text1, item.title)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_configuration_task

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "操作配置"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { nav().navigateUp() }
        mViewModel.loading = LoadingView.Builder(requireActivity()).create()
        mDatabind.recyclerView.init(LinearLayoutManager(requireContext()), mAdapter)
        mAdapter.setNbOnItemClickListener { _, _, i ->
            val item = mAdapter.data[i]
            nav().navigateUp()
            // Posted after the pop, so the form's view (made again on return) is observing when it arrives.
            eventViewModel.choseCodeListener.postValue(ChoseConfigCode(item.title, item.id, item.isApp))
        }
    }

    override fun createObserver() {
        // A null response passes null to setList instead of a list.
        mViewModel.selSecendClassfyList.observe(viewLifecycleOwner) { mAdapter.setList(it?.list) }
    }

    override fun lazyLoadData() {
        // The screen's only request; nothing is sent until lazyLoadData runs.
        mViewModel.getSelSecendClassfy()
    }
}
