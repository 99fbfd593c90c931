/*
 * Converts an API card model into a parcelable UI model, replacing null text fields with empty
 * strings and a missing or unrecognized brand with null.
 */
package com.galroza.rewardsapp.uimodels.profile

import android.os.Parcel
import android.os.Parcelable

import com.galroza.rewardsapp.network.models.profile.ApiCardModel

import kotlinx.android.parcel.Parcelize

@Parcelize
class CardUIModel(
    val firstName: String,
    val lastName: String,
    val zip: String,
    val cardNumber: String,
    val cardBrand: CardBrand?
) : Parcelable {

    /**
     * True only when the number is not blank and the brand is known; it is computed once, on first
     * access.
     */
    val isPresent by lazy { cardNumber.isNotBlank() && cardBrand != null }

    companion object {
        fun from(model: ApiCardModel) = CardUIModel(
            firstName = model.firstName ?: "",
            lastName = model.lastName ?: "",
            zip = model.zip ?: "",
            cardNumber = model.cardNumber ?: "",
            cardBrand = model.cardBrand?.let { brand -> CardBrand.from(brand) }
        )
    }
}
