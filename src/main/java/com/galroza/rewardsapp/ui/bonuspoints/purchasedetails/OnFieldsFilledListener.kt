/*
 * Callback for price changes and for enabling the add-another-item and continue buttons.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

interface OnFieldsFilledListener {
    fun priceChanged()
    fun enableAddAnotherItemButton(isEnabled: Boolean)
    fun enableContinueButton(isEnabled: Boolean)
}
