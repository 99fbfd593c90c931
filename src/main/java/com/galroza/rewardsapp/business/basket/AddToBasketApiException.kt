/*
 * Carries the server's error code and message when adding a product to a basket fails; toString
 * shows both.
 */
package com.galroza.rewardsapp.business.basket

class AddToBasketApiException(val errorCode: String,
                              val serverMessage: String) : RuntimeException("Failed to add product to a basket") {
    override fun toString(): String {
        return "${AddToBasketApiException::class.java.simpleName}(errorCode = $errorCode, serverMessage = $serverMessage)"
    }
}
