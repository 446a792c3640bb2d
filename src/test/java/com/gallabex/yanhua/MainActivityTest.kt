/*
 * Drives MainActivity by clicks under Robolectric: the start screen, each card's calculator
 * fetched over real HTTP from LocalServer, a 404 for an absent page, and the settings documents
 * with back navigation.
 */
package com.gallabex.yanhua

import android.webkit.WebView
import java.io.FileNotFoundException
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Must match LocalServer's host and port; a card name is appended with .html, so card3 gives
     * .../calculators/scale.html.
     */
    private val base = "http://127.0.0.1:8070/yueli/calculators/"
    private val activity = startApp()

    private fun assertOn(id: Int) = assertEquals(id, activity.nav().currentDestination?.id)

    /**
     * Reads the last URL passed to loadUrl, as recorded by Robolectric's WebView shadow;
     * calculator and document pages share this WebView id.
     */
    private fun loadedUrl() = shadowOf(activity.findViewById<WebView>(R.id.third_webview)).lastLoadedUrl

    @Test
    fun startsOnDashboardWithCardsAndBar() {
        assertOn(R.id.dashboardFragment)
        for (id in listOf(R.id.card1, R.id.card2, R.id.card3, R.id.card4)) {
            assertTrue(activity.findViewById<android.view.View>(id).isShown)
        }
        assertTrue(activity.isShowing())
    }

    @Test
    fun eachCardOpensItsCalculatorServedLocally() {
        val cards = mapOf(R.id.card1 to "accidental", R.id.card2 to "interval", R.id.card3 to "scale", R.id.card4 to "chord")
        for ((card, name) in cards) {
            activity.click(card)
            assertOn(R.id.yanhuaFragment)
            assertEquals("$base$name.html", loadedUrl())
            assertFalse(activity.isShowing())
            // A real HTTP fetch, so this fails unless the asset is served and its text names the
            // calculator.
            assertTrue(URL(loadedUrl()).readText().contains(name, ignoreCase = true))
            activity.click(R.id.third_close_button)
            assertOn(R.id.dashboardFragment)
            assertTrue(activity.isShowing())
        }
    }

    @Test(expected = FileNotFoundException::class)
    fun serverAnswers404ForMissingPage() {
        // HttpURLConnection throws FileNotFoundException when reading a 404 response, which
        // LocalServer sends for a missing asset.
        URL("${base}missing.html").readText()
    }

    @Test
    fun settingsOpensEachDocumentAndGoesBack() {
        // Clicks the bottom bar item whose id is the settings destination; the settings page hides
        // the bar.
        activity.click(R.id.settingFragment)
        assertOn(R.id.settingFragment)
        assertFalse(activity.isShowing())
        for ((card, name) in mapOf(R.id.yinsi_card to "yinsi", R.id.xieyi_card to "xieyi", R.id.fankui_card to "fankui")) {
            activity.click(card)
            assertOn(R.id.yinsiFragment)
            assertEquals("file:///android_asset/json/$name.html", loadedUrl())
            activity.click(R.id.third_close_button)
            assertOn(R.id.settingFragment)
        }
        activity.click(R.id.third_close_button2)
        assertOn(R.id.dashboardFragment)
        assertTrue(activity.isShowing())
    }
}
