/*
 * Supplies data to the product details preload screen. It asks the injected ProductsModel for
 * product details with reviews for the given category and id, and wraps each result in a
 * PreloadData.
 */
package com.galroza.rewardsapp.ui.productdetails.preload

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.product.ProductsModel
import com.galroza.rewardsapp.ui.preload.PreloadData
import com.galroza.rewardsapp.ui.preload.PreloadDataProvider

import io.reactivex.Single

import javax.inject.Inject

class ProductDetailsProvider(
    private val category: String,
    private val id: String
) : PreloadDataProvider {
    @Inject
    lateinit var productsModel: ProductsModel

    /**
     * Injection runs in init, so productsModel is set before data can be read.
     */
    init {
        App.modelsComponent.inject(this)
    }

    /**
     * Because this is a getter, each read calls getProductDetailsWithReviews again and returns a
     * new Single.
     */
    override val data: Single<PreloadData>
        get() = productsModel.getProductDetailsWithReviews(category, id, 0, 3)
            .map { PreloadData(it) }
}
