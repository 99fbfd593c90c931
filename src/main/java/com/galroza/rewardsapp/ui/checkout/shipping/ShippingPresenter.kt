/*
 * Moxy presenter for the shipping step. It serves a list of three saved addresses to the
 * fragment's spinner.
 */
package com.galroza.rewardsapp.ui.checkout.shipping

import com.galroza.rewardsapp.uimodels.AddressUIModel

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class ShippingPresenter : MvpPresenter<ShippingView>(){

    private fun loadAddresses() : ArrayList<AddressUIModel> {
        return ArrayList<AddressUIModel>().apply {
            add(AddressUIModel("Jane Doe 1", "Street", "State"))
            add(AddressUIModel("Jane Doe 2", "Street", "State"))
            add(AddressUIModel("Jane Doe 3", "Street", "State"))
        }
    }

    fun getSavedAddresses() : List<AddressUIModel> {
        return savedAddresses
    }

    /**
     * Built once, on the first getSavedAddresses call. Every later call returns that same
     * ArrayList, typed as List.
     */
    private val savedAddresses: ArrayList<AddressUIModel> by lazy {
        loadAddresses()
    }
}
