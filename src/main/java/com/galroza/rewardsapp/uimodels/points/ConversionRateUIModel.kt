/*
 * Converts an ApiPointsConversionRate network model into a UI model, copying the conversion rate
 * and the conversion fee unchanged.
 */
package com.galroza.rewardsapp.uimodels.points

import com.galroza.rewardsapp.network.models.points.ApiPointsConversionRate

data class ConversionRateUIModel(
        val conversionRate: Double,
        val conversionFee: Double
) {
    companion object {
        fun from(model: ApiPointsConversionRate) = ConversionRateUIModel(
                conversionRate = model.conversionRate,
                conversionFee = model.confersionFee
        )
    }
}
