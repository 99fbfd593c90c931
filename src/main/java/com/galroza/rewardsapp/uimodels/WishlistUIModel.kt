/*
 * Pairs a wishlist id with its products, already mapped to UI items.
 */
package com.galroza.rewardsapp.uimodels

data class WishlistUIModel(
    val id: String,
    val products: List<WishItemUIModel>
)
