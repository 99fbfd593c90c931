/*
 * Wraps the toolbar account view: it forwards taps on its button to a settable callback, shows a
 * number badge, and shows or hides the whole layout.
 */
package com.galroza.rewardsapp.ui.views.toolbar.wrappers

import android.view.View
import com.miredor.chiptextview.ChipTextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible

internal class AccountLayoutWrapper(private val accountLayout: View) {

    var clickListener: (() -> Unit)? = null
    private val accountImageButton: View by lazy {
        accountLayout.findViewById<View>(R.id.notificationButton)
    }
    private val numberText: ChipTextView by lazy {
        accountLayout.findViewById<ChipTextView>(R.id.notificationsNumText)
    }

    init {
        // The lambda reads clickListener at tap time, so a listener assigned after construction
        // still gets taps.
        accountImageButton.setOnClickListener { clickListener?.invoke() }
    }

    fun gone() {
        accountLayout.gone()
    }

    fun setBadge(num: Int) {
        // Counts of zero or less clear the badge: 3 shows "3", while 0 or -1 shows nothing.
        numberText.text = if (num > 0) num.toString() else null
    }

    fun visible() {
        accountLayout.visible()
    }
}
