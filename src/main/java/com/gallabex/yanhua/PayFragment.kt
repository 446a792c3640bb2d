/*
 * Shows the pay_text string centered in a TextView built in code, with no layout inflated.
 */
package com.gallabex.yanhua

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

//订阅页面:免费次数用完后显示
class PayFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(requireContext()).apply {
        setText(R.string.pay_text)
        gravity = Gravity.CENTER
    }
}
