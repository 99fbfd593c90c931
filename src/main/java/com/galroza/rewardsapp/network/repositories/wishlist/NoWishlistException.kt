/*
 * Signals a wishlist response that lacks its id or its product list.
 */
package com.galroza.rewardsapp.network.repositories.wishlist

class NoWishlistException : RuntimeException()
