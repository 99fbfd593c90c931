/*
 * Makes the ProductsAdapter footer span two grid columns, while each product row takes one.
 */
package com.galroza.rewardsapp.ui.catalog.recommended.adapter

import androidx.recyclerview.widget.GridLayoutManager

class ProductsSpanSizeLookUp(private val adapter: ProductsAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = if (position == adapter.getErrorLoadingHolderPosition()) 2 else 1
}
