/*
 * Builds the attributes for a product page view, shared by the Adobe and DMP sinks. Both outputs
 * start from createCommonAttributes, which encodes the sku, label, colour and category. Adobe then
 * adds the event flag, and DMP adds a fixed event identifier instead.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle
import com.galroza.rewardsapp.uimodels.product.ProductColorUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel

class ProductViewedEvent(
    val product: ProductUIModel,
    val color: ProductColorUIModel?
) : AdobeEvent, DmpEvent {

    override val eventName = "prodView"

    private val colorString = color?.swatch ?: "n/a"

    /**
     * A product flagged as both sale and new is labelled "sale".
     */
    private val productLabel = when {
        product.isSale -> "sale"
        product.isNew -> "new"
        else -> "n/a"
    }

    private fun createCommonAttributes(): Bundle {
        val attributes = Bundle()
        attributes.putString("page.category.channel", "app")
        attributes.putString(
            "product.purchase.AAcartVariable",
            ("${product.sku};;;$productLabel;;$colorString")
                .lowercase()
        )
        // Category and name are lowercased separately, which gives the same result as lowercasing
        // the joined string.
        attributes.putString(
            "product.purchase.AAproductsVariable",
            "${product.category.lowercase()};${product.name.lowercase()}"
        )
        // Quantity is fixed at 1 for a view, unlike the cart event, where it is passed in.
        attributes.putString(
            "&&products",
            ("${product.category};${product.name};1;${product.actualPrice};eVar50=${product.sku}" +
                    "|eVar53=$productLabel|eVar55=$colorString").lowercase()
        )
        return attributes
    }

    override fun createAdobeAttributes(): Bundle {
        return createCommonAttributes().apply {
            putString(eventName, "1")
        }
    }

    /**
     * The DMP bundle lacks the prodView flag that the Adobe bundle carries.
     */
    override fun createDmpAttributes() =
        createCommonAttributes().apply {
            putString("event_id", "L8QULegm")
        }
}
