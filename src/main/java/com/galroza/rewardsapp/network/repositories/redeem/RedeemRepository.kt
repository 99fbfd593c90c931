package com.galroza.rewardsapp.network.repositories.redeem

import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import io.reactivex.Single

/**
 * Each call returns a Single that emits once, or errors if the request fails.
 */
interface RedeemRepository {
    // Get the item that is currently set as 'Deal of the Day'
    fun getDealOfTheDay(): Single<ProductPreviewUIModel>
    // Get the item that is currently set as 'Deal of the Week'
    fun getDealOfTheWeek(): Single<ProductPreviewUIModel>
    // Get the list of items currently listed for Reverse Auctions
    fun getReverseAuctionItems(): Single<List<ProductPreviewUIModel>>
}
