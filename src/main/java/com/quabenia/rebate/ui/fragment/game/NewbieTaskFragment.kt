/*
 * Shows the newbie reward tasks and lets the user act on each one. Every task has a state code
 * from the view model's welfareLV: 0 shows the "go do it" look, 1 means the reward can be claimed,
 * and 2 means it has been claimed. lazyLoadData starts the fetch, and the observer in
 * createObserver repaints the six task tags on every new value. ClickProxy, bound into the layout,
 * reads the current value on each tap. A tap in state 0 leaves the screen, and a tap in state 1
 * claims the reward and then fetches again so the observer repaints.
 */
package com.quabenia.rebate.ui.fragment.game

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.view.visible
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.data.WelfareEntity
import com.quabenia.rebate.databinding.FragmentNewbieTaskBinding
import com.quabenia.rebate.weight.LoadingView

class NewbieTaskFragment : BaseFragment<NewbieTaskVM, FragmentNewbieTaskBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "新手福利"
        requireView().findViewById<ImageView>(R.id.toolbar_back).visible()
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }

        // This is enabled from the start, so system back calls navigateUp instead of the default.
        // It is tied to this fragment's lifecycle, so the dispatcher drops it when the fragment is
        // destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The view model passes this dialog to every JsonCallback it creates. Only requests built
        // after this assignment get it; earlier ones get null.
        mViewModel.loading = LoadingView.Builder(requireActivity())
            .create()

        // The layout's click bindings call into this proxy, so each task tag dispatches to the
        // ClickProxy method of the same name.
        mDatabind.click = ClickProxy()
    }

    override fun lazyLoadData() {
        mViewModel.getWelfare()
    }

    override fun createObserver() {
        // Runs once per value posted to welfareLV, using this fragment as lifecycle owner. A null
        // value is skipped, so the tags keep their previous look.
        mViewModel.welfareLV.observe(this, Observer<WelfareEntity> {
            it?.run {
                // The first three rows change only their color and background; their label text
                // comes from the layout.
                requireView().findViewById<TextView>(R.id.tvfirstred).setTextColor(requireActivity().resources.getColor(getTagColor(firstred)))
                requireView().findViewById<TextView>(R.id.tvfirstred).setBackgroundResource(getTagBackground(firstred))

                requireView().findViewById<TextView>(R.id.tvfirsttask).setTextColor(requireActivity().resources.getColor(getTagColor(firsttask)))
                requireView().findViewById<TextView>(R.id.tvfirsttask).setBackgroundResource(getTagBackground(firsttask))

                requireView().findViewById<TextView>(R.id.tvfirstgame).setTextColor(requireActivity().resources.getColor(getTagColor(firstgame)))
                requireView().findViewById<TextView>(R.id.tvfirstgame).setBackgroundResource(getTagBackground(firstgame))


                // The last three rows also get a label from getTagString. For example, fisrt10 ==
                // 1 gives the claimable label, the claimable text color and the claimable
                // background.
                requireView().findViewById<TextView>(R.id.tvfirstinvite).text = getTagString(firstinvite)
                requireView().findViewById<TextView>(R.id.tvfirstinvite).setTextColor(requireActivity().resources.getColor(getTagColor(firstinvite)))
                requireView().findViewById<TextView>(R.id.tvfirstinvite).setBackgroundResource(getTagBackground(firstinvite))


                requireView().findViewById<TextView>(R.id.tvfisrt10).text = getTagString(fisrt10)
                requireView().findViewById<TextView>(R.id.tvfisrt10).setTextColor(requireActivity().resources.getColor(getTagColor(fisrt10)))
                requireView().findViewById<TextView>(R.id.tvfisrt10).setBackgroundResource(getTagBackground(fisrt10))

                requireView().findViewById<TextView>(R.id.tvfisrt100).text = getTagString(fisrt100)
                requireView().findViewById<TextView>(R.id.tvfisrt100).setTextColor(requireActivity().resources.getColor(getTagColor(fisrt100)))
                requireView().findViewById<TextView>(R.id.tvfisrt100).setBackgroundResource(getTagBackground(fisrt100))


            }
        })
    }

    /**
     * Any code outside 0..2 falls back to the state-0 background.
     */
    private fun getTagBackground(state: Int) = when (state) {
        0 -> R.drawable.bg_newbit_task_action
        1 -> R.drawable.bg_newbit_task_action_write
        2 -> R.drawable.bg_newbit_task_action_gray
        else -> R.drawable.bg_newbit_task_action

    }

    /**
     * The result is a color resource id, resolved by the caller through resources.getColor.
     */
    private fun getTagColor(state: Int) = when (state) {
        0 -> R.color.color_ffffff
        1 -> R.color.color_fd8967
        2 -> R.color.text_gray_color
        else -> R.color.color_ffffff
    }

    /**
     * A code outside 0..2 shows a fallback label instead of any action text.
     */
    private fun getTagString(state: Int) = when (state) {
        0 -> "去完成"
        1 -> "可领取"
        2 -> "已领取"
        else -> "未知"
    }


    override fun layoutId() = R.layout.fragment_newbie_task

    /**
     * Each task's handler needs the latest welfareLV value. If there is no value yet, or the state
     * is 2, every comparison fails and the tap does nothing.
     */
    inner class ClickProxy {
        /**
         * This handler only navigates. It never calls takeWelfare, even in state 1.
         */
        fun firstred() {
            if (mViewModel.welfareLV.value?.firstred == 0)
                nav().navigateUp()
        }

        /**
         * State 1 claims the reward with type code 2. The other handlers use 3 to 6 in row order.
         */
        fun firsttask() {
            if (mViewModel.welfareLV.value?.firsttask == 0)
                nav().navigateUp()
            else if (mViewModel.welfareLV.value?.firsttask == 1) {
                mViewModel.takeWelfare(2) {
                    // The fetch runs only after a successful claim, and its result reaches the
                    // observer, which repaints every tag.
                    mViewModel.getWelfare()
                }
            }
        }

        fun firstgame() {
            if (mViewModel.welfareLV.value?.firstgame == 0)
                nav().navigateUp()
            else if (mViewModel.welfareLV.value?.firstgame == 1) {
                mViewModel.takeWelfare(3) {
                    mViewModel.getWelfare()
                }
            }
        }

        fun firstinvite() {
            if (mViewModel.welfareLV.value?.firstinvite == 0)
                nav().navigateUp()
            else if (mViewModel.welfareLV.value?.firstinvite == 1) {
                mViewModel.takeWelfare(4) {
                    mViewModel.getWelfare()
                }
            }
        }

        fun fisrt10() {
            if (mViewModel.welfareLV.value?.fisrt10 == 0)
                nav().navigateUp()
            else if (mViewModel.welfareLV.value?.fisrt10 == 1) {
                mViewModel.takeWelfare(5) {
                    mViewModel.getWelfare()
                }
            }
        }

        fun fisrt100() {
            if (mViewModel.welfareLV.value?.fisrt100 == 0)
                nav().navigateUp()
            else if (mViewModel.welfareLV.value?.fisrt100 == 1) {
                mViewModel.takeWelfare(6) {
                    mViewModel.getWelfare()
                }
            }
        }


    }
}
