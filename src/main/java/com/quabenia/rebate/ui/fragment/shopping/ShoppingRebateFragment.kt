/*
 * Shows a shopping-rebate screen. Its view model loads info on the first lazy load, and the
 * screen's actions open dialogs. A long press pastes a shop link from the clipboard into the view
 * model's shopUrl, and the buy button then calls getData. Each value posted to rebateData opens a
 * ShoppingDialog that shares the same view model. The service icon calls initImg, and a non-null
 * imgString then opens ImgDialog. The loading view is set on the view model before any of these
 * requests can run.
 */
package com.quabenia.rebate.ui.fragment.shopping

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.showToast
import com.lxj.xpopup.XPopup
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentShoppingRebateBinding
import com.quabenia.rebate.ui.dialog.ImgDialog
import com.quabenia.rebate.ui.dialog.ShoppingDialog
import com.quabenia.rebate.ui.viewmodel.shopping.ShoppingRebateVM
import com.quabenia.rebate.weight.LoadingView

class ShoppingRebateFragment :
    BaseFragment<ShoppingRebateVM, FragmentShoppingRebateBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = "购物返利"
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            nav().navigateUp()
        }

        // The back press and the toolbar arrow both navigate up. The callback is tied to this
        // fragment's lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    nav().navigateUp()
                }
            })

        mViewModel.loading = LoadingView.Builder(requireActivity()).create()

        mDatabind.vm = mViewModel

        // Long press pastes the clipboard text as the shop URL
        requireView().findViewById<TextView>(R.id.tvCopy).setOnLongClickListener {
            val cm =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = cm.primaryClip
            // Only the first clip item is read. A missing clip, item or text becomes an empty
            // string.
            var content = clipData?.getItemAt(0)?.text?.toString().orEmpty()
            content = content.trim()
            // Whitespace-only text is also treated as empty. Returning false leaves the long press
            // unconsumed, and shopUrl is not changed.
            if (content.isEmpty()) {
                showToast("暂无内容")
                return@setOnLongClickListener false
            }
            mViewModel.shopUrl.value = content
            // The pasted text is shown in the same view that was long-pressed, so the user sees
            // which link getData will use.
            requireView().findViewById<TextView>(R.id.tvCopy).text = content
            true
        }
        requireView().findViewById<TextView>(R.id.tvBuy).setOnClickListener {
            mViewModel.getData()
        }

        requireView().findViewById<TextView>(R.id.label1).setOnClickListener {
            val uri: Uri = Uri.parse("http://app.shop.example/home/login/jiaocheng")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The page opens in whichever external app handles the view intent for that address.
            requireContext().startActivity(intent)
        }

        requireView().findViewById<ImageView>(R.id.callServer).setOnClickListener {
            mViewModel.initImg()
        }
    }

    override fun lazyLoadData() {
        mViewModel.initInfo()
    }

    override fun createObserver() {
        // Every new result opens a new dialog; a recreated view does not get the last one again.
        mViewModel.rebateData.observe(viewLifecycleOwner) {
            XPopup.Builder(context)
                .asCustom(ShoppingDialog(requireContext(), mViewModel)).show()
        }

        mViewModel.imgString.observe(viewLifecycleOwner) {
            // Null values are skipped. The dialog reads the view model's current imgString, not
            // the emitted value.
            if (it != null)
                XPopup.Builder(context)
                    .asCustom(ImgDialog(requireContext(), mViewModel.imgString.value)).show()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_shopping_rebate
}
