/*
 * Converts disc look-up items from the API into view models, in list order. Each item keeps its
 * description, type and territories, and its nested contents are converted through
 * DiscLookUpContentUIModel.map.
 */
package com.galroza.rewardsapp.uimodels.discregistration

import com.galroza.rewardsapp.network.models.discregistration.ApiDiscLookUpItemModel

class DiscLookUpUIModel(val description: String,
                        val type: String,
                        val territories: List<String>,
                        val contents: List<DiscLookUpContentUIModel>) {
    companion object {
        fun map(models: List<ApiDiscLookUpItemModel>) =
                models.map { map(it) }

        fun map(model: ApiDiscLookUpItemModel) =
                DiscLookUpUIModel(
                        model.description,
                        model.type,
                        model.territories,
                        DiscLookUpContentUIModel.map(model.contents)
                )
    }
}
