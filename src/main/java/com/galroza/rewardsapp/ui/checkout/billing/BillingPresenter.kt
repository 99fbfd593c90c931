/*
 * Supplies the billing screen's saved payment methods and addresses. Each list is loaded on its
 * first request and then kept for the presenter's lifetime. The loaders return fixed lists, and a
 * null cache means the list is not loaded yet.
 */
package com.galroza.rewardsapp.ui.checkout.billing

import com.galroza.rewardsapp.uimodels.AddressUIModel
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class BillingPresenter : MvpPresenter<BillingView>() {

    private var addressesCache: List<AddressUIModel>? = null

    private var paymentMethodsCache: List<String>? = null

    private fun loadPaymentMethods(): List<String> {
        return arrayListOf("1", "2", "3", "4")
    }

    private fun loadSavedAddresses(): List<AddressUIModel> {
        return arrayListOf(
            AddressUIModel("Sample User 1", "Street", "State"),
            AddressUIModel("Sample User 2", "Street", "State"),
            AddressUIModel("Sample User 3", "Street", "State"))
    }

    /**
     * Later calls return the same list instance, so every caller shares one list;
     * getSavedAddresses works the same way with the address cache.
     */
    fun getPaymentMethods() : List<String> {
        if (paymentMethodsCache != null) {
            return paymentMethodsCache!!
        } else {
            val methods = loadPaymentMethods()
            paymentMethodsCache = methods
            return methods
        }
    }

    fun getSavedAddresses(): List<AddressUIModel> {
        if (addressesCache != null) {
            return addressesCache!!
        } else {
            val addresses = loadSavedAddresses()
            addressesCache = addresses
            return addresses
        }
    }

}
