/*
 * Gives the product details screen its model as a Single, whatever its source.
 */
package com.galroza.rewardsapp.ui.productdetails.providers

import com.galroza.rewardsapp.uimodels.product.ExtendedProductInfoUIModel

import io.reactivex.Single

interface ProductDetailsProvider {
    fun getProductDetails(): Single<ExtendedProductInfoUIModel>
}
