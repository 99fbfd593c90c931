/*
 * Copies ApiPcrPoints values one to one into a display model, with renames such as
 * totalBonusPoints to bonusPoints, currecyCredit to currencyCredit and pointsPerDolalr to
 * dollarRate.
 */
package com.galroza.rewardsapp.uimodels.pcr

import com.galroza.rewardsapp.network.models.pcr.ApiPcrPoints

data class PcrPointsUIModel(
    val bonusPoints: Double,
    val multiplier: Double,
    val pointsCredit: Double,
    val currencyCredit: Double,
    val dollarRate: Double,
    val pointsBalance: Double
) {
    companion object {
        fun from(model: ApiPcrPoints) = PcrPointsUIModel(
            model.totalBonusPoints,
            model.multiplier,
            model.pointsCredit,
            model.currecyCredit,
            model.pointsPerDolalr,
            model.pointsBalance
        )
    }
}
