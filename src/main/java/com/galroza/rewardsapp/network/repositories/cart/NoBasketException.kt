/*
 * Unchecked exception for a basket reply that lacks an id or product items.
 */
package com.galroza.rewardsapp.network.repositories.cart

class NoBasketException : RuntimeException()
