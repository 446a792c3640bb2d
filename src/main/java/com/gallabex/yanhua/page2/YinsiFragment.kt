/*
 * Loads a bundled HTML page into a WebView, chosen by the "canshu" argument that SettingFragment
 * sends, and offers a close button that goes back.
 */
package com.gallabex.yanhua.page2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.Fragment
import com.gallabex.yanhua.R

//显示隐私政策、用户协议或反馈页面
class YinsiFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_yinsi, container, false)
        // 获取传递过来的Bundle
        if (arguments != null) {
            // If the key is absent, the value is null and the built path ends in null.html.
            val receivedCanshu = arguments?.getString("canshu")
            val thirdWebView = root.findViewById<WebView>(R.id.third_webview)
            // These settings are applied before loadUrl so the page loads with them. Example:
            // canshu "xieyi" loads json/xieyi.html from the app's assets.
            thirdWebView.settings.allowFileAccess = true
            thirdWebView.settings.allowContentAccess = true
            thirdWebView.settings.javaScriptEnabled = true

            // 按receivedCanshu加载对应的本地页面
            thirdWebView.loadUrl("file:///android_asset/json/$receivedCanshu.html")
        }

        // Hands back navigation to the activity. This works even with no arguments, when the
        // WebView is left empty.
        root.findViewById<Button>(R.id.third_close_button).setOnClickListener {
           activity?.onBackPressed() // 点击按钮时返回上一页
        }

        return root

    }
}
