/*
 * Holds a LiveData string preset to a fixed label, exposed read-only as text while _text stays
 * private.
 */
package com.gallabex.yanhua.page2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
