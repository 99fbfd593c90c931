/*
 * Turns network models of available products into display models by copying id, name and model
 * number field by field; the list overload sends each element through the single-item overload.
 */
package com.galroza.rewardsapp.uimodels.registria

import com.galroza.rewardsapp.network.models.registria.ApiAvailableProductModel

class AvailableProductUIModel(
    val id: Long,
    val name: String?,
    val modelNumber: String
) {
    companion object {

        /**
         * Keeps the order and size of the input, so an empty list yields an empty list.
         */
        fun map(models: List<ApiAvailableProductModel>) = models.map { map(it) }

        fun map(model: ApiAvailableProductModel): AvailableProductUIModel {
            return AvailableProductUIModel(
                id = model.id,
                name = model.name,
                modelNumber = model.modelNumber
            )
        }

    }


}
