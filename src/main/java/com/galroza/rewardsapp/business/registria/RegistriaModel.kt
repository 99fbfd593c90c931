/*
 * Declares product registration operations, each returned as a Single: searching available
 * products by SKU, registering one with a purchase date and location, and listing registered
 * products.
 */
package com.galroza.rewardsapp.business.registria

import com.galroza.rewardsapp.uimodels.registria.AvailableProductUIModel
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel

import io.reactivex.Single

import java.util.Calendar

interface RegistriaModel {

    fun searchRegistriaProducts(sku: String): Single<List<AvailableProductUIModel>>
    fun registerProduct(modelNumber: String, purchaseDate: Calendar, purchaseLocation: String): Single<ProductUIModel>
    val registeredProducts: Single<List<ProductUIModel>>
}
