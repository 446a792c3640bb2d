/*
 * Shows the page given by the "URL" argument in a JavaScript-enabled WebView, with a close button
 * that goes back, and hides the main bar while started.
 */
package com.gallabex.yanhua

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.Fragment

//计算器页面:在WebView里加载"URL"参数
class YanhuaFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_yinsi, container, false)
        val webView = root.findViewById<WebView>(R.id.third_webview)
        webView.settings.javaScriptEnabled = true
        // With no arguments or no "URL" entry, the WebView stays blank.
        arguments?.getString("URL")?.let { webView.loadUrl(it) }

        root.findViewById<Button>(R.id.third_close_button).setOnClickListener {
            activity?.onBackPressed() // 点击按钮时返回上一页
        }
        return root
    }

    /**
     * Runs on each start, so the bar is hidden again when returning to this page; the host must be
     * MainActivity.
     */
    override fun onStart() {
        super.onStart()
        //隐藏底部导航条
        (activity!! as MainActivity).hideBottomNavigationView()
    }
}
