/*
 * Controls the toolbar cart view, which shows an item count and forwards button taps to a callback
 * only while the layout should be visible and holds at least one item. The visible flag keeps the
 * last gone() or visible() call, so a later bindCart keeps a hidden layout hidden.
 */
package com.galroza.rewardsapp.ui.views.toolbar.wrappers

import android.view.View
import android.widget.ImageButton
import com.miredor.chiptextview.ChipTextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone

internal class CartLayoutWrapper(private var cartLayout: View) {

    var clickListener: (() -> Unit)? = null
    private val numberText: ChipTextView by lazy { cartLayout.findViewById<ChipTextView>(R.id.itemsNumText) }
    private val cartButton: ImageButton? by lazy { cartLayout.findViewById<ImageButton>(R.id.cartButton) }
    private var visible = true

    /**
     * Each call replaces the button's earlier listener, and when shouldHandleClicks is false the
     * new listener ignores taps.
     */
    private fun setCartListener(shouldHandleClicks: Boolean) {
        cartButton?.setOnClickListener {
            if (shouldHandleClicks) {
                clickListener?.invoke()
            }
        }
    }

    fun bindCart(itemsNumber: Int) {
        // For example, visible true with 2 items shows the layout and passes taps on, while 0
        // items hides it and turns taps off even though the text is still set to "0".
        val areCartItemsVisibleAndNotNull = visible && itemsNumber > 0
        cartLayout.visibleGone(areCartItemsVisibleAndNotNull)
        numberText.text = itemsNumber.toString()
        setCartListener(areCartItemsVisibleAndNotNull)
    }

    fun gone() {
        visible = false
        cartLayout.gone()
    }

    fun visible() {
        visible = true
        cartLayout.visible()
    }
}
