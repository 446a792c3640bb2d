/*
 * Prints the launched activity's on-screen text for inspection; nothing is asserted.
 */
package com.gallabex.yanhua

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

//启动应用并打印屏幕上的文字: mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        println(shadowOf(startApp().window.decorView).innerText())
    }
}
