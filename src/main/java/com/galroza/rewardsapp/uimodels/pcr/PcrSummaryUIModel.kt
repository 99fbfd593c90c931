/*
 * Turns an ApiPcrSummary network object into a display model by copying its nine fields unchanged
 * through the companion from function.
 */
package com.galroza.rewardsapp.uimodels.pcr

import com.galroza.rewardsapp.network.models.pcr.ApiPcrProductPromotionList
import com.galroza.rewardsapp.network.models.pcr.ApiPcrSummary

class PcrSummaryUIModel(
    val totalBonusPoints : Double,
    val pointsBalance : Double,
    val pointsPerDollar : Double,
    val purchaseRequestPointsAmount : Double,
    val purchaseRequestCurrencyAmount : Double,
    val cardMultiplier : Double,
    val summaryPromoTextList : Array<String>,
    val retailerBonus : Double,
    val productsPromotionList : Array<ApiPcrProductPromotionList>?){

    companion object {
        fun from(model : ApiPcrSummary) : PcrSummaryUIModel {
            // Arguments are positional and mostly Double, so they must stay in constructor order:
            // swapping two would still compile and silently mix the values.
            return PcrSummaryUIModel(model.totalBonusPoints,
            model.pointsBalance,
            model.pointsPerDollar,
            model.purchaseRequestPointsAmount,
            model.purchaseRequestCurrencyAmount,
            model.cardMultiplier,
            model.summaryPromoTextList,
            model.retailerBonus,
            model.productsPromotionList)
        }
    }
}
