/*
 * Called when billing is done; CheckoutActivity then opens review.
 */
package com.galroza.rewardsapp.ui.checkout

interface BillingSectionListener {
    fun onBillingSectionComplete()
}
