/*
 * Converts one network additional-info tab into a parcelable UI model, keeping the tab name and
 * mapping its info list through SectionUIModel, which maps each section's details.
 */
package com.galroza.rewardsapp.uimodels.product.additionalinfo

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.products.additionalinfo.ApiAdditionalItemModel
import kotlinx.android.parcel.Parcelize

@Parcelize
class AdditionalInfoItemUIModel(val tabName: String, val sections: List<SectionUIModel>) : Parcelable {
    companion object {
        fun map(model: ApiAdditionalItemModel): AdditionalInfoItemUIModel {
            return AdditionalInfoItemUIModel(model.tabName, SectionUIModel.map(model.info))
        }
    }
}
