/*
 * Checkout steps in order; showSection compares them by declaration order.
 */
package com.galroza.rewardsapp.ui.checkout

enum class Section {

    SHIPPING, BILLING, REVIEW
}
