/*
 * Inflates fragment_dashboard, whose root must be a ConstraintLayout, and wraps that root; the
 * private constructor leaves inflate as the only way to get one.
 */
package com.gallabex.yanhua.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallabex.yanhua.R

//view binding为fragment_dashboard生成的类,只有用到的成员
class FragmentDashboardBinding private constructor(val root: ConstraintLayout) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDashboardBinding {
            // Inflated unattached so the root itself comes back, then added to the parent only if
            // asked and the parent is non-null.
            val root = inflater.inflate(R.layout.fragment_dashboard, parent, false) as ConstraintLayout
            if (attachToParent) parent?.addView(root)
            return FragmentDashboardBinding(root)
        }
    }
}
