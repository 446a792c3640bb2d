/*
 * Shows four calculator cards that each open a web page in yanhuaFragment, and uses a stored usage
 * counter to limit unpaid users. When the view is created, it sets paid status from the stored
 * "payed" string and reads the counter from the "UsagePrefs" preferences. Each card's click
 * handler then either sends an unpaid user to payFragment, or increments the counter and navigates
 * with a bundle that holds the page URL and sourcePage "b". The view model is created and
 * observed, but its text is never used. onStart asks MainActivity to show the bottom navigation
 * bar if it is hidden.
 */
package com.gallabex.yanhua.page2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gallabex.yanhua.MainActivity
import com.gallabex.yanhua.R
import com.gallabex.yanhua.SharePayed
import com.gallabex.yanhua.databinding.FragmentDashboardBinding

class DashboardFragment : Fragment() {

    /**
     * Set again on every onCreateView: true only when the stored "payed" string is non-blank.
     */
    var payed = false

    /**
     * Cleared in onDestroyView so the binding does not outlive the view.
     */
    private var _binding: FragmentDashboardBinding? = null
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var card1: CardView
    private lateinit var card2: CardView
    private lateinit var card3: CardView
    private lateinit var card4: CardView

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private var settingButton: Button? = null
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment exists.
        dashboardViewModel =
            ViewModelProvider(this)[DashboardViewModel::class.java]

        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        // The observer is tied to viewLifecycleOwner and ignores the value it receives.
        dashboardViewModel.text.observe(viewLifecycleOwner) {

        }

        val string = SharePayed.getString("payed", requireContext())
        Log.d("aaa",string.toString())
        // A null or blank value, such as "" or "  ", counts as unpaid; any other content counts as
        // paid.
        if (string == null || string.isBlank()){
            Log.d("aaa","没付费")
            payed = false
        }else{
            Log.d("aaa","付费了")
            payed = true
        }
        // Uses the same file and "UsageCount" key that incrementUsageCount writes. The count is
        // read once here, so every click in this view compares against that snapshot.
        val sharedPreferences = requireContext().getSharedPreferences("UsagePrefs", Context.MODE_PRIVATE)

        // 读取使用计数器
        val usageCount = sharedPreferences.getInt("UsageCount", 0)

        card1 = root.findViewById(R.id.card1)
        card2 = root.findViewById(R.id.card2)
        card3 = root.findViewById(R.id.card3)
        card4 = root.findViewById(R.id.card4)


        // Example: with a stored count of 8, clicks pass and write 9, 10 and so on. The gate only
        // sees 9 or more after the view is created again, and then it sends unpaid users to
        // payFragment.
        card1.setOnClickListener {
            //未付费弹出订阅窗
            if (!payed && usageCount>=9){
                // Returning here skips both the increment and the calculator navigation.
                findNavController().navigate(R.id.payFragment)
                return@setOnClickListener
            }else if (!payed){
                incrementUsageCount(sharedPreferences)
            }

            // The bundle carries the page address under "URL" and the tag "b" under "sourcePage"
            // as navigation arguments for yanhuaFragment.
            val bundle = Bundle().apply {
                putString("URL","http://127.0.0.1:8070/yueli/calculators/accidental.html")
                putString("sourcePage", "b")
            }

            findNavController().navigate(R.id.yanhuaFragment, bundle)
        }

        // Same gate and counter as card1; only the page path differs.
        card2.setOnClickListener {
            //未付费弹出订阅窗
            if (!payed && usageCount>=9){
                findNavController().navigate(R.id.payFragment)
                return@setOnClickListener
            }else if (!payed){
                incrementUsageCount(sharedPreferences)
            }

            val bundle = Bundle().apply {
                putString("URL","http://127.0.0.1:8070/yueli/calculators/interval.html")
                putString("sourcePage", "b")
            }

            findNavController().navigate(R.id.yanhuaFragment, bundle)
        }

        // Same gate and counter as card1, with the scale page.
        card3.setOnClickListener {
            //未付费弹出订阅窗
            if (!payed && usageCount>=9){
                findNavController().navigate(R.id.payFragment)
                return@setOnClickListener
            }else if (!payed){
                incrementUsageCount(sharedPreferences)
            }

            val bundle = Bundle().apply {
                putString("URL","http://127.0.0.1:8070/yueli/calculators/scale.html")
                putString("sourcePage", "b")
            }

            findNavController().navigate(R.id.yanhuaFragment, bundle)
        }

        // Same gate and counter as card1, with the chord page.
        card4.setOnClickListener {
            //未付费弹出订阅窗
            if (!payed && usageCount>=9){
                findNavController().navigate(R.id.payFragment)
                return@setOnClickListener
            }else if (!payed){
                incrementUsageCount(sharedPreferences)
            }

            val bundle = Bundle().apply {
                putString("URL","http://127.0.0.1:8070/yueli/calculators/chord.html")
                putString("sourcePage", "b")
            }

            findNavController().navigate(R.id.yanhuaFragment, bundle)
        }

        return root
    }

    /**
     * Reads the current value from storage rather than the captured usageCount, so each unpaid
     * click adds one. apply() updates memory at once, writes to disk in the background, and
     * reports no failure.
     */
    private fun incrementUsageCount(sharedPreferences: SharedPreferences) {
        // 获取当前计数
        val currentCount = sharedPreferences.getInt("UsageCount", 0)

        // 增量并保存
        sharedPreferences.edit().putInt("UsageCount", currentCount + 1).apply()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs each time the fragment becomes visible, so the bar comes back after a screen such as
     * SettingFragment hides it. activity!! throws if the fragment is detached, and the cast
     * requires the host to be MainActivity.
     */
    override fun onStart() {
        super.onStart()
        //显示底部导航条
        if (!(activity!! as MainActivity).isShowing()){
            (activity!! as MainActivity).showBottomNavigationView()
        }

    }
}
