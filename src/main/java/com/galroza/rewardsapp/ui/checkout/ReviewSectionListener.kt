/*
 * Callbacks from the review section to reopen shipping or billing.
 */
package com.galroza.rewardsapp.ui.checkout

interface ReviewSectionListener {

    fun onEditShipping()

    fun onEditBilling()
}
