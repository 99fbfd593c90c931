/*
 * A DMP-only wishlist event that carries only a category and a name, which the secondary
 * constructor copies from a product. Its bundle uses underscore keys and the same event_id as
 * AddToWishListCommonEvent.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle
import com.galroza.rewardsapp.uimodels.product.ProductUIModel

class AddToWishlistDmpEvent(val category: String, val name: String) : DmpEvent {

    constructor(product: ProductUIModel) : this(product.category, product.name)

    override fun createDmpAttributes() = Bundle().apply {
        putString("product_category", category)
        putString("product_name", name)
        putString("event_id", "L8QUAZHk")
    }
}
