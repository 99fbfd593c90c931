/*
 * Bundles one product with a products limit as a parcelable value.
 */
package com.galroza.rewardsapp.uimodels.product

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ExtendedProductInfoUIModel(val product: ProductUIModel, val productsLimit: Int): Parcelable {
}
