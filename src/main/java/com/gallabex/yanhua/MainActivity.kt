/*
 * Hosts the navigation graph with a bottom bar tied to it, starts the local server before any page
 * can load, and lets fragments hide or show the bar.
 */
package com.gallabex.yanhua

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {

    private lateinit var navView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        //启动本地服务器,计算器页面从这里加载
        LocalServer.startOnce(this)
        navView = findViewById(R.id.nav_view)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Menu item ids match destination ids, so tapping an item navigates to that destination.
        NavigationUI.setupWithNavController(navView, navHost.navController)
    }

    /**
     * False for both GONE and INVISIBLE, so it reports only the VISIBLE state.
     */
    fun isShowing() = navView.visibility == View.VISIBLE

    fun showBottomNavigationView() {
        navView.visibility = View.VISIBLE
    }

    fun hideBottomNavigationView() {
        navView.visibility = View.GONE
    }
}
