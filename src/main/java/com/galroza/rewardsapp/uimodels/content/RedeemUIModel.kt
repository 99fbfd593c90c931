/*
 * Builds the redeem screen model from the API response: a hero background image plus card sections
 * and a winners list.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.network.models.content.ApiRedeemModel

data class RedeemUIModel(
    val backgroundUrl: String,
    val catalog: CardsSectionUIModel,
    val dealsSteals: CardsSectionUIModel,
    val events: CardsSectionUIModel,
    val ultimateRewards: CardsSectionUIModel,
    val winnersCircle: List<WinnersCircleUIModel>
) {
    companion object {

        /**
         * The background URL comes from the hero's mediaUrl, and each card section converts
         * through CardsSectionUIModel.from.
         */
        fun map(model: ApiRedeemModel) = RedeemUIModel(
            model.hero.mediaUrl,
            CardsSectionUIModel.from(model.catalog),
            CardsSectionUIModel.from(model.deals),
            CardsSectionUIModel.from(model.events),
            CardsSectionUIModel.from(model.ultimate),
            WinnersCircleUIModel.map(model.winners.items)
        )
    }
}

/**
 * Yields the four card sections lazily, with events before dealsSteals unlike the constructor
 * order; winnersCircle is not included.
 */
fun RedeemUIModel.sections() = sequenceOf(this.catalog, this.events, this.dealsSteals, this.ultimateRewards)
