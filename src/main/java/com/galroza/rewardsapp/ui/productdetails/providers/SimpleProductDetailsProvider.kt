/*
 * Wraps an already loaded model so it can be used wherever a ProductDetailsProvider is expected,
 * with no loading.
 */
package com.galroza.rewardsapp.ui.productdetails.providers

import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * This provider simply creates [Single] from the given model.
 */
class SimpleProductDetailsProvider(private val product: ExtendedProductInfoUIModel) : ProductDetailsProvider {
    /**
     * Single.just already holds the value, so subscribeOn only makes the value arrive after
     * subscription on the main thread.
     */
    override fun getProductDetails(): Single<ExtendedProductInfoUIModel> {
        return Single.just(product).subscribeOn(AndroidSchedulers.mainThread())
    }
}
