/*
 * Reads one string from the private "SharePayed" preferences, or null when it is unset.
 */
package com.gallabex.yanhua

import android.content.Context

//读取付费状态;应用里没有任何地方写入它
object SharePayed {
    fun getString(key: String, context: Context): String? =
        context.getSharedPreferences("SharePayed", Context.MODE_PRIVATE).getString(key, null)
}
