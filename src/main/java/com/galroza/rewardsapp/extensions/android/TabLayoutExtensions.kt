/*
 * Turns single-callback lambdas into tab listeners; each call adds a new
 * SimpleTabSelectionListener, so repeated calls stack listeners rather than replace them.
 */
package com.galroza.rewardsapp.extensions.android

import com.google.android.material.tabs.TabLayout
import com.galroza.rewardsapp.utils.listeners.SimpleTabSelectionListener

/**
 * Crossinline lets the inlined lambda be called from inside the listener object while forbidding
 * non-local returns from it.
 */
inline fun TabLayout.addSimpleOnTabSelectedListener(crossinline onTabSelected: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : SimpleTabSelectionListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected.invoke(tab)
        }
    })
}

inline fun TabLayout.addSimpleOnTabUnSelectedListener(crossinline onTabUnSelected: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : SimpleTabSelectionListener {
        override fun onTabUnselected(tab: TabLayout.Tab) {
            onTabUnSelected.invoke(tab)
        }
    })
}
