/*
 * Builds two attribute bundles for adding one product to the wishlist, with an optional color. The
 * Adobe bundle packs the product fields into delimited strings and also sets separate item keys.
 * The DMP bundle sends a smaller set of fields in their original case. The color and label strings
 * are fixed when the object is built, and both bundles use them.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle
import com.galroza.rewardsapp.uimodels.product.ProductColorUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import kotlin.math.roundToInt

class AddToWishListCommonEvent(val product: ProductUIModel, val color: ProductColorUIModel?) : AdobeEvent, DmpEvent {

    override val eventName = "addWishList"
    /**
     * A null color gives "n/a".
     */
    private val colorString = color?.swatch ?: "n/a"
    /**
     * A sale flag wins over a new flag, so a product marked both gets "sale", and one marked
     * neither gets "n/a".
     */
    private val productLabel: String = if (product.isSale) "sale"
    else {
        if (product.isNew) "new"
        else "n/a"
    }

    override fun createAdobeAttributes(): Bundle {
        val attr = Bundle()

        attr.putString("page.category.channel", "app")
        // For example, category "Shoes", name "Run X", price 12.5, sku "AB1", label "new" and no
        // color give "shoes;run x;1;12.5;event17=1;eVar50=ab1|eVar53=new|eVar55=n/a" once the text
        // is lowercased.
        val products = "${product.category};" +
                "${product.name};" +
                "1;" +
                "${product.actualPrice};" +
                "event17=1;" +
                "eVar50=${product.sku}|" +
                "eVar53=$productLabel|" +
                "eVar55=$colorString"

        attr.putString("&&products", products.toLowerCase())
        attr.putString("&&events", "event17")
        attr.putString(eventName, "1")

        // The empty fields between semicolons hold their positions, so sku "AB1", label "new" and
        // no color give "ab1;;;new;;n/a".
        val cartVariable = "${product.sku};;;$productLabel;;$colorString"
        attr.putString("product.item.AAcartVariable", cartVariable.toLowerCase())
        attr.putInt("product.item.quantity", 1)
        attr.putString("product.item.name", product.name.toLowerCase())
        attr.putString("product.item.SKU", product.sku.toLowerCase())
        attr.putString("product.item.category", product.category.toLowerCase())
        // roundToInt rounds halves up, so a price of 12.5 is sent as 13, and a NaN price throws.
        attr.putInt("product.item.pointsPrice", product.actualPrice.roundToInt())
        attr.putString("product.item.productLabel", productLabel)
        attr.putString("product.item.color", colorString.toLowerCase())
        return attr
    }

    override fun createDmpAttributes(): Bundle {
        val attr = Bundle()
        // Unlike the Adobe keys, these values are not lowercased.
        attr.putString("product.item.name", product.name)
        attr.putString("product.item.category", product.category)
        attr.putInt("product.item.pointsPrice", product.actualPrice.roundToInt())
        attr.putString("product.item.color", colorString)
        attr.putString("event_id", "L8QUAZHk")
        return attr
    }
}
