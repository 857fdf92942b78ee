/*
 * Opens the page named by the goods_url argument in a WebView with JavaScript turned on. The view
 * is configured in initView, and the address is loaded in lazyLoadData.
 */
package com.quabenia.rebate.ui.fragment.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.lanjie.library.base.viewmodel.BaseViewModel
import com.lanjie.library.ext.nav
import com.quabenia.rebate.R
import com.quabenia.rebate.app.base.BaseFragment
import com.quabenia.rebate.databinding.FragmentWebBinding

/** Shows the page of the "goods_url" argument (a goods link or the goods platform's authorization). */
class WebFragment : BaseFragment<BaseViewModel, FragmentWebBinding>() {
    override fun layoutId(): Int = R.layout.fragment_web

    override fun initView(savedInstanceState: Bundle?) {
        // Back leaves the screen rather than stepping back through the page history.
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { nav().navigateUp() }
        requireView().findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            // Links open in this view, not in a browser.
            webViewClient = WebViewClient()
        }
    }

    override fun lazyLoadData() {
        requireView().findViewById<WebView>(R.id.webView).loadUrl(arguments?.getString("goods_url") ?: "")
    }
}
