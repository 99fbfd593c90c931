/*
 * Maps network wishlist products to parcelable UI items; the list overload keeps the input order
 * and passes each element to the single-item mapper.
 */
package com.galroza.rewardsapp.uimodels

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.wishlist.ApiWishlistProduct
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WishItemUIModel(
    val id: String,
    val name: String,
    val points: Double,
    val imageUrl: String?,
    val productId: String
) : Parcelable {

    companion object {
        fun map(items: List<ApiWishlistProduct>): List<WishItemUIModel> =
            items.map {
                map(it)
            }

        /**
         * Renames price to points and image to imageUrl; a price of 250.0 yields points 250.0.
         */
        fun map(model: ApiWishlistProduct): WishItemUIModel =
            with(model) {
                WishItemUIModel(
                    id = id,
                    name = name,
                    points = price,
                    imageUrl = image,
                    productId = productId
                )
            }
    }
}
