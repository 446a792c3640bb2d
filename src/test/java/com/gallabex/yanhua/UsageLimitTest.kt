/*
 * Checks the free-use limit through the stored "UsageCount": each test seeds it, opens card2, then
 * checks where navigation lands and what count is left.
 */
package com.gallabex.yanhua

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UsageLimitTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val usage = context.getSharedPreferences("UsagePrefs", Context.MODE_PRIVATE)

    private fun openCard(count: Int): Int {
        // commit() writes synchronously, so the seeded count is stored before the activity starts.
        usage.edit().putInt("UsageCount", count).commit()
        val activity = startApp()
        activity.click(R.id.card2)
        return activity.nav().currentDestination!!.id
    }

    @Test
    fun unpaidOpenIsCounted() {
        // At 8 the open goes through and the count rises to 9; at 9 it lands on payFragment and
        // the count stays at 9.
        assertEquals(R.id.yanhuaFragment, openCard(8))
        assertEquals(9, usage.getInt("UsageCount", 0))
    }

    @Test
    fun unpaidAtNineOpensPayPage() {
        assertEquals(R.id.payFragment, openCard(9))
        assertEquals(9, usage.getInt("UsageCount", 0))
    }

    @Test
    fun paidIsNeitherStoppedNorCounted() {
        // With "payed" set, a count of 20 neither blocks the open nor changes.
        context.getSharedPreferences("SharePayed", Context.MODE_PRIVATE).edit().putString("payed", "yes").commit()
        assertEquals(R.id.yanhuaFragment, openCard(20))
        assertEquals(20, usage.getInt("UsageCount", 0))
    }
}
