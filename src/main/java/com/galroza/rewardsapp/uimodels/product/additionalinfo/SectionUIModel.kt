/*
 * Maps network sections into parcelable UI sections, each with an optional title and its details
 * converted through DetailsUIModel; lists are mapped element by element in order.
 */
package com.galroza.rewardsapp.uimodels.product.additionalinfo

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.products.additionalinfo.ApiSectionModel
import kotlinx.android.parcel.Parcelize

@Parcelize
class SectionUIModel(val title: String?, val details: List<DetailsUIModel>) : Parcelable {
    companion object {
        fun map(models: List<ApiSectionModel>): List<SectionUIModel> {
            return models.map { map(it) }
        }

        fun map(model: ApiSectionModel): SectionUIModel {
            return SectionUIModel(model.title, DetailsUIModel.map(model.details))
        }
    }
}
