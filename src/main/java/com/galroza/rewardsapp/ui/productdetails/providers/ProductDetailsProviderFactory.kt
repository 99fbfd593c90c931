/*
 * Abstracts the choice of which ProductDetailsProvider a screen uses.
 */
package com.galroza.rewardsapp.ui.productdetails.providers

interface ProductDetailsProviderFactory {
    fun getProductDetailsProvider(): ProductDetailsProvider
}
