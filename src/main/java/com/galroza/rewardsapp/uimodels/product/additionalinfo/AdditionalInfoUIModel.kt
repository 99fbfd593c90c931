/*
 * Builds the parcelable UI form of a product's additional info from network models, one at a time
 * or as a list kept in input order.
 */
package com.galroza.rewardsapp.uimodels.product.additionalinfo

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.products.additionalinfo.ApiAdditionalInfoModel
import kotlinx.android.parcel.Parcelize

@Parcelize
class AdditionalInfoUIModel(val overview: AdditionalInfoItemUIModel?, val description: AdditionalInfoItemUIModel?, val features: AdditionalInfoItemUIModel?, val specifications: AdditionalInfoItemUIModel?, val whatsInside: AdditionalInfoItemUIModel?, val color: String?) : Parcelable {

    companion object {
        fun from(models: List<ApiAdditionalInfoModel>): List<AdditionalInfoUIModel> {
            return models.map { from(it) }
        }

        fun from(model: ApiAdditionalInfoModel): AdditionalInfoUIModel {
            // Each of the five tabs is mapped only when present, so an absent tab stays null
            // instead of becoming an empty model; color passes through unchanged.
            return AdditionalInfoUIModel(model.overview?.let { AdditionalInfoItemUIModel.map(it) }, model.description?.let { AdditionalInfoItemUIModel.map(it) }, model.features?.let { AdditionalInfoItemUIModel.map(it) }, model.specifications?.let { AdditionalInfoItemUIModel.map(it) }, model.whatsInside?.let { AdditionalInfoItemUIModel.map(it) }, model.color)
        }
    }
}
