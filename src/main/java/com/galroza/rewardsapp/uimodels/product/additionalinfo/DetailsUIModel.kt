/*
 * Holds a parcelable group of text lines with an optional name, mapped from network detail models
 * one at a time or as a list in the same order.
 */
package com.galroza.rewardsapp.uimodels.product.additionalinfo

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.products.additionalinfo.ApiDetailsModel
import kotlinx.android.parcel.Parcelize

@Parcelize
class DetailsUIModel(val name: String?, val lines: List<String>) : Parcelable {
    companion object {
        fun map(models: List<ApiDetailsModel>): List<DetailsUIModel> {
            return models.map { map(it) }
        }

        fun map(model: ApiDetailsModel): DetailsUIModel {
            return DetailsUIModel(model.name, model.lines)
        }
    }
}
