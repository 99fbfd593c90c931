/*
 * Holds what the deals screen shows: two single featured product previews, plus lists of auction
 * previews and cards.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

class DealsStealsUIModel(
    val dealOfTheDay: ProductPreviewUIModel,
    val dealOfTheWeek: ProductPreviewUIModel,
    val reverseAuctions: List<ProductPreviewUIModel>,
    val insiderSpecials: List<CardUIModel>,
    val powerSales: List<CardUIModel>,
)
