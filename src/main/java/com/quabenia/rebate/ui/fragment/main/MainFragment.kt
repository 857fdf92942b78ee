/*
 * Hosts five child pages in a view pager driven by a bottom navigation bar, hiding one bar item
 * until the app view model reports it open. Picking a bar item moves the pager to a fixed page
 * index and repaints the status bar. Event and app view model observers switch tabs only by
 * setting the bar's selected item, so every switch runs through the same selection listener. On
 * lazy load, an empty stored token sends the user to the login screen.
 */
package com.quabenia.rebate.ui.fragment.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.ext.nav
import com.lanjie.library.util.LogUtils
import com.tamsiree.rxkit.RxSPTool
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentMainBinding
import com.quabenia.rebate.ext.init
import com.quabenia.rebate.ui.fragment.mine.ShareFragment
import com.quabenia.rebate.util.SettingUtil
import kotlinx.android.synthetic.main.fragment_main.*

class MainFragment : BaseFragment<BaseViewModel, FragmentMainBinding>() {
    // Pager pages follow list order, so the hard-coded indexes 0 to 4 in the selection listener
    // depend on this order.
    var fragments = ArrayList<Fragment>()

    private val homeFragment2 : Home2Fragment by lazy { Home2Fragment.newInstance()}
    private val taskFragment : TaskFragment by lazy { TaskFragment()}
    private val homeFragment : HomeFragment by lazy { HomeFragment()}
    private val gameFragment : ShareFragment by lazy { ShareFragment() }
    private val meFragment : MeFragment by lazy { MeFragment()}

    // Adding each lazy property here forces all five fragments to be created as soon as this
    // fragment is constructed.
    init {
        fragments.apply {
            add(homeFragment2)
            add(taskFragment)
            add(homeFragment)
            add(gameFragment)
            add(meFragment)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_main

    // Setting the offscreen limit to the list size keeps all five pages attached, so switching
    // tabs does not rebuild them.
    override fun initView(savedInstanceState: Bundle?) {
        //初始化 viewpager2
        main_viewpager.init(this, fragments, false).offscreenPageLimit = fragments.size
        //初始化 bottomNavigationView
        main_bottom.apply {
            enableAnimation(false)
            enableShiftingMode(false)
            enableItemShiftingMode(false)
            val color = appViewModel.appColor.value
            itemIconTintList = SettingUtil.getColorStateList(color)
            itemTextColor = SettingUtil.getColorStateList(color)
            setTextSize(12f)
        }
        //点击事件
        main_bottom.setOnNavigationItemSelectedListener {
            // The game, task, send and me items use the primary status bar colour. The main item
            // moves to page 2 and uses yellow.
            when (it.itemId) {
                R.id.menu_game -> {
                    ImmersionBar.with(requireActivity())
                        .statusBarColor(R.color.colorPrimary).statusBarDarkFont(true)
                        .fitsSystemWindows(true).init()
                    main_viewpager.setCurrentItem(3, false)
                }
                R.id.menu_task -> {
                    ImmersionBar.with(requireActivity())
                        .statusBarColor(R.color.colorPrimary).statusBarDarkFont(true)
                        .fitsSystemWindows(true).init()
                    main_viewpager.setCurrentItem(1, false)
                }
                R.id.menu_send -> {
                    ImmersionBar.with(requireActivity())
                        .statusBarColor(R.color.colorPrimary).statusBarDarkFont(true)
                        .fitsSystemWindows(true).init()
                    main_viewpager.setCurrentItem(0, false)
                }
                R.id.menu_main -> {
                    main_viewpager.setCurrentItem(2, false)
                    ImmersionBar.with(requireActivity())
                        .statusBarColor(R.color.yellow).statusBarDarkFont(true)
                        .fitsSystemWindows(true).init()
                }
                R.id.menu_me -> {
                    ImmersionBar.with(requireActivity())
                        .statusBarColor(R.color.colorPrimary).statusBarDarkFont(true)
                        .fitsSystemWindows(true).init()
                    main_viewpager.setCurrentItem(4, false)
                }
            }
            // Returning true lets the bar show the tapped item as selected.
            true
        }
        // Menu item 2 starts hidden, and only the isHomeAction observer can show it again.
        main_bottom.menu.getItem(2).isVisible=false
    }

    override fun lazyLoadData() {
        // A token that is null or empty counts as logged out.
        if (RxSPTool.getString(requireContext(),"token").isNullOrEmpty()){
            nav().navigate(R.id.action_to_login)
        }
    }

    override fun createObserver() {
        // Assigning selectedItemId runs the selection listener, which moves the pager and resets
        // the status bar.
        eventViewModel.toHome.observe(viewLifecycleOwner, Observer {
            if (it){
                main_bottom.selectedItemId= main_bottom.menu.getItem(0).itemId
            }
        })
        eventViewModel.toShare.observe(viewLifecycleOwner, Observer {
            if (it){
                main_bottom.selectedItemId= main_bottom.menu.getItem(3).itemId
            }
        })
        // Only 0 and 1 switch tabs. Any other value is ignored.
        eventViewModel.toMakeMoney.observe(viewLifecycleOwner, Observer {
            if (it==0){
                main_bottom.selectedItemId= main_bottom.menu.getItem(0).itemId
            }
           else if (it==1){
                main_bottom.selectedItemId= main_bottom.menu.getItem(1).itemId
            }

        })
        appViewModel.isHomeAction.observe(viewLifecycleOwner, Observer {
            // A null value counts as "0", which hides item 2. For example, "200" shows item 2 and
            // also selects it, while "0" hides it without changing the current tab.
            val isOpen = (it ?: "0") == "200"
            main_bottom.menu.getItem(2).isVisible = isOpen
            if (isOpen)
                main_bottom.selectedItemId = main_bottom.menu.getItem(2).itemId

        })
    }


    override fun onPause() {
        super.onPause()
        LogUtils.errorInfo("mainOnPause")
    }
}
