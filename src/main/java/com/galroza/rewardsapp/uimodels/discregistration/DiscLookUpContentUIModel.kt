/*
 * Converts disc look-up content entries from API models into view models, one-to-one and in list
 * order. The list overload hands each element to the single-item overload. Fields are copied
 * unchanged, with the API's subchannel stored in the property named subchanmel.
 */
package com.galroza.rewardsapp.uimodels.discregistration

import com.galroza.rewardsapp.network.models.discregistration.ApiDiscLookUpContentModel

class DiscLookUpContentUIModel(val custom: Boolean,
                               val title: String,
                               val alid: String,
                               val profile: String,
                               val subchanmel: String) {
    companion object {
        fun map(model: List<ApiDiscLookUpContentModel>): List<DiscLookUpContentUIModel> =
                model.map { map(it) }

        fun map(model: ApiDiscLookUpContentModel): DiscLookUpContentUIModel =
                DiscLookUpContentUIModel(
                        model.custom,
                        model.title,
                        model.alid,
                        model.profile,
                        model.subchannel
                )
    }
}
