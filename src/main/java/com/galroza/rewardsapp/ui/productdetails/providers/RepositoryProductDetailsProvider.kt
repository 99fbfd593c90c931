/*
 * Fetches product details on demand. The ProductsModel is injected in init, so it is set before
 * getProductDetails can be called.
 */
package com.galroza.rewardsapp.ui.productdetails.providers

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.product.ProductsModel
import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * This provider uses [ProductsModel] to retrieve product details for given product id.
 */
class RepositoryProductDetailsProvider(
    private val productId: String,
    private val category: String
) : ProductDetailsProvider {
    @Inject
    lateinit var productRepository: ProductsModel

    init {
        App.modelsComponent.inject(this)
    }

    /**
     * The model takes the category first and then the id, the reverse of this constructor's order.
     * subscribeOn(Schedulers.io()) puts the subscription on an IO-pool thread rather than the
     * caller's.
     */
    override fun getProductDetails(): Single<ExtendedProductInfoUIModel> {
        return productRepository
            .getProductDetailsWithReviews(category, productId, 0, 3)
            .subscribeOn(Schedulers.io())
    }
}
