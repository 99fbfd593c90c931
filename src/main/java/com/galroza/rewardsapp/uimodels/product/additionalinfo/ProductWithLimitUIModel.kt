/*
 * Pairs a product UI model with an integer limit value.
 */
package com.galroza.rewardsapp.uimodels.product.additionalinfo

import com.galroza.rewardsapp.uimodels.product.ProductUIModel

data class ProductWithLimitUIModel(val product: ProductUIModel, val limit: Int)
