/*
 * Installs a span-size lookup that forwards each adapter position to the given block, replacing
 * any earlier lookup.
 */
package com.galroza.rewardsapp.extensions.android

import androidx.recyclerview.widget.GridLayoutManager

fun GridLayoutManager.getSpanSize(block: (Int) -> Int) {
    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = block(position)
    }
}
