/*
 * Shows a settings screen with three cards that all navigate to yinsiFragment. Each card passes a
 * different "canshu" value, "yinsi", "xieyi" or "fankui", which picks the page to display. A close
 * button goes back through the activity's back handling. onStart hides MainActivity's bottom
 * navigation bar whenever this screen becomes visible, and DashboardFragment's onStart shows it
 * again.
 */
package com.gallabex.yanhua.page2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gallabex.yanhua.MainActivity
import com.gallabex.yanhua.R

class SettingFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var yinsiCardView:CardView
    private lateinit var xieyiCardView:CardView
    private lateinit var fankuiCardView:CardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_setting, container, false)
        //点击跳转到隐私政策、用户协议、反馈界面
        yinsiCardView = root.findViewById(R.id.yinsi_card)
        xieyiCardView = root.findViewById(R.id.xieyi_card)
        fankuiCardView = root.findViewById(R.id.fankui_card)
        // YinsiFragment uses the "canshu" value as a file name, so it must match an asset page
        // such as yinsi.html.
        yinsiCardView.setOnClickListener {
            //跳转到隐私界面,携带一个string参数
            val bundle = Bundle().apply {
                putString("canshu","yinsi")
            }
            Log.d("mmm","yinsi")
            findNavController().navigate(R.id.yinsiFragment,bundle)
        }
        xieyiCardView.setOnClickListener {
            //跳转到用户协议界面,携带一个string参数
            val bundle = Bundle().apply {
                putString("canshu","xieyi")
            }
            findNavController().navigate(R.id.yinsiFragment,bundle)

        }
        fankuiCardView.setOnClickListener {
            //跳转到反馈界面,携带一个string参数
            val bundle = Bundle().apply {
                putString("canshu","fankui")
            }
            findNavController().navigate(R.id.yinsiFragment,bundle)
        }

        // Looked up without a stored field, since only its click listener is needed.
        root.findViewById<Button>(R.id.third_close_button2).setOnClickListener {
            requireActivity().onBackPressed() // 点击按钮时返回上一页
        }

        return root

    }

    /**
     * Runs on every return to this screen. activity!! throws if the fragment is detached, and the
     * cast fails unless the host is MainActivity.
     */
    override fun onStart() {
        super.onStart()
        Log.d("mmm","onStart onStart")
        //隐藏底部导航条
        (activity!! as MainActivity).hideBottomNavigationView()
    }
}
