/*
 * Lists the user's posted reward tasks, filtered by a grid of title tabs. initTitleAdapter fills
 * the tab grid from mViewModel.titles and marks the first tab. It then sets postion to 0, and the
 * postion observer in createObserver answers by showing the loading layout and calling
 * getListData. Each tab click records the new position and title. The taskList observer ends the
 * refresh spinner and picks the empty or success layout. loadsir is created near the end of
 * initView, and both observers call it, so they depend on initView having run.
 */
package com.quabenia.rebate.ui.fragment.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentReleaseManagmentBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ext.loadService
import com.quabenia.rebate.ext.setNbOnItemClickListener
import com.quabenia.rebate.ui.adapter.mine.MeTaskListAdapter
import com.quabenia.rebate.ui.adapter.title.TitleAdapter
import com.quabenia.rebate.ui.viewmodel.release.ReleaseViewModel

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

class ReleaseManagementFragment:BaseFragment<ReleaseViewModel, FragmentReleaseManagmentBinding>() {
    private lateinit var mAdapter: MeTaskListAdapter
    private lateinit var loadsir: StatusLayoutManager
    override fun layoutId(): Int {
       return R.layout.fragment_release_managment
    }

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "悬赏记录"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        initTitleAdapter()
        mAdapter= MeTaskListAdapter()
        // The first-tab literal is set before any tab click, so item clicks compare against it
        // until a tab click replaces it.
        mViewModel.titleString.value = "进行中"
        // i indexes mAdapter.data, which holds only the last non-empty list passed to
        // setNewInstance.
        mAdapter.setNbOnItemClickListener { _, _, i ->
           val itemData= mAdapter.data[i]
            // Ongoing tasks open the task page, the other tabs open the task details
            if(mViewModel.titleString.value == "进行中"){
                val bundle = Bundle()
                // The two branches use different key types: here id is a String plus code 0, and
                // below id is an Int plus type 2 and the current title. Each destination must read
                // the type written in its branch.
                bundle.putString("id",itemData.id.toString())
                bundle.putInt("code",0);
                nav().navigate(R.id.action_to_get_task2,bundle)
            }else{
                val bundle = Bundle()
                bundle.putInt("id", itemData.id)
                bundle.putInt("type", 2)
                bundle.putString("title", mViewModel.titleString.value)
                nav().navigate(R.id.action_task_info, bundle)
            }




        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.infRecycler)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.init(layoutManager, mAdapter, false)
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Pull-to-refresh reloads the current tab; the spinner is cleared in the taskList
        // observer.
        swipeRefresh.init {
            mViewModel.getListData()

        }
        // The lambda reads loadsir, which this same statement assigns. That works only because the
        // status layout invokes the lambda later, not during loadService.
        loadsir  = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadService {
            loadsir.showLoadingLayout()
            mViewModel.getListData()
        }
    }
    override fun createObserver() {
        // Fires on every position change, including the initial 0 set in initTitleAdapter.
        mViewModel.postion.observe(viewLifecycleOwner) {
            loadsir.showLoadingLayout()
            mViewModel.getListData()
        }

        mViewModel.taskList.observe(viewLifecycleOwner) { data ->
            requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing = false
            // An empty result shows the empty layout without touching the adapter, so the previous
            // tab's items stay in it behind that layout.
            if(data.isEmpty()){
                loadsir.showEmptyLayout()
            }else{
                loadsir.showSuccessLayout()
                // A mutable copy is given to the adapter.
                mAdapter.setNewInstance(data.toMutableList())
            }
        }
    }

    private fun initTitleAdapter(){
        val titleAdapter = TitleAdapter()
        // Only the first title starts selected
        mViewModel .titles.forEachIndexed { index, _ ->

            if(index==0){
                titleAdapter.checkedPositions[index] = true
            }else{
                titleAdapter.checkedPositions[index] = false
            }
        }
        // Three columns per row, so five titles fill two rows of three and two.
        val rvLayoutManager = GridLayoutManager(requireContext(), 3)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.titleRecyclerView)
        recyclerView.init(rvLayoutManager, titleAdapter, false)
        titleAdapter.setNewInstance(mViewModel.titles)
        titleAdapter.setOnItemClickListener { _, _, position ->
            titleAdapter.checkedPositions = HashMap<Int, Boolean>()
            titleAdapter.checkedPositions[position] = true
            titleAdapter.notifyDataSetChanged()
            // postValue delivers to the observer later on the main thread, while titleString is
            // set at once. By the time getListData runs, titleString already holds the new title.
            mViewModel.postion.postValue(position)
            mViewModel.titleString.value = titleAdapter.data[position]
        }
        // A direct value assignment triggers the first load through the postion observer.
        mViewModel.postion.value = 0
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads whenever the fragment is shown again after being hidden.
        if (!hidden) {
          mViewModel.getListData()
        }
    }
}
