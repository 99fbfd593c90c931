/*
 * Chooses how the details screen gets its product from the launching intent. A full model under
 * "product_details" is served as it is, while a preview under "product" leads to loading by id and
 * category.
 */
package com.galroza.rewardsapp.ui.productdetails.providers

import android.content.Intent

import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

/**
 * This factory determines corresponding product details provider from given intent.
 */
class DefaultProductDetailsProviderFactory(private val intent: Intent) : ProductDetailsProviderFactory {
    override fun getProductDetailsProvider(): ProductDetailsProvider {
        // "product_details" is checked first, so an intent holding both extras uses the ready
        // model and skips loading. With neither extra the call throws.
        return if (intent.hasExtra("product_details")) {
            val productInfo = intent.getParcelableExtra<ExtendedProductInfoUIModel>("product_details")!!
            SimpleProductDetailsProvider(productInfo)
        } else if (intent.hasExtra("product")) {
            val productPreview = intent.getParcelableExtra<ProductPreviewUIModel>("product")
            RepositoryProductDetailsProvider(productPreview!!.id, productPreview.category)
        } else {
            throw IllegalStateException("Product model or product id weren't provided.")
        }
    }
}
