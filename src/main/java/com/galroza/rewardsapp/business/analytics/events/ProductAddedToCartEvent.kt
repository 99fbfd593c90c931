/*
 * Describes a product registration for two analytics sinks: the Adobe bundle carries the
 * lowercased product name, and the DMP bundle is that same bundle plus a fixed event identifier.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle
import com.galroza.rewardsapp.uimodels.product.ProductColorUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel

class ProductAddedToCartEvent(
    val product: ProductUIModel,
    val color: ProductColorUIModel?,
    val quantity: Int
) : AdobeEvent {

    override val eventName = "scAdd"

    private val colorString = color?.swatch ?: "n/a"

    private val productLabel = when {
        product.isSale -> "sale"
        product.isNew -> "new"
        else -> "n/a"
    }

    override fun createAdobeAttributes(): Bundle {
        val attributes = Bundle()
        attributes.putString(eventName, "1")
        attributes.putString("page.category.channel", "app")
        attributes.putString(
            "&&products",
            ("${product.category};${product.name};$quantity;${product.actualPrice};eVar50=${product.sku}" +
                    "|eVar53=$productLabel|eVar55=$colorString").lowercase()
        )
        attributes.putString(
            "product.purchase.AAcartVariable",
            ("${product.sku};;;$productLabel;;$colorString;$quantity").lowercase()
        )
        attributes.putString(
            "product.purchase.AAproductsVariable",
            ("${product.category};${product.name};$quantity").lowercase()
        )
        return attributes
    }
}
