package com.galroza.rewardsapp.uimodels

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Helper class which encapsulates some of the completed purchase
 * details.
 */
@Parcelize
data class PurchaseDetailsUIModel(
    val retailerName: String,
    val purchaseDate: Date,
    val purchaseLocation: String,
    val creditCardCharge: String
) : Parcelable
