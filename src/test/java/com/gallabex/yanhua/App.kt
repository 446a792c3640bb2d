/*
 * Shared test helpers: reach the activity's NavController and click a view, letting queued
 * main-thread work finish.
 */
package com.gallabex.yanhua

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

//测试用:从MainActivity启动应用,点击后让主线程跑完
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun MainActivity.nav(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    // Idling runs work posted during the click, such as fragment transactions, before the caller
    // checks the destination.
    shadowOf(Looper.getMainLooper()).idle()
}
