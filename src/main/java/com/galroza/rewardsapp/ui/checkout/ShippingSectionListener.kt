/*
 * Called when shipping is done; CheckoutActivity then opens billing.
 */
package com.galroza.rewardsapp.ui.checkout

interface ShippingSectionListener {

    fun onShippingSectionComplete()
}
