/*
 * Mutable, parcelable state of one purchased item: entered name and price, backup copies of both,
 * a ready flag, and an editing flag that starts true.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemDetailsUIModel(
    var name: String = "",
    var price: String = "",
    var backupName: String = "",
    var backupPrice: String = "",
    var isReady: Boolean = false,
    var isBeingEdited: Boolean = true
) : Parcelable
