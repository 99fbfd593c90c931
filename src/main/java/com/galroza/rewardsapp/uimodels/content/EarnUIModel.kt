/*
 * Builds the earn screen's UI model from the API model. The hero's media URL becomes
 * backgroundUrl, and each API section is converted by CardsSectionUIModel.from.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.network.models.content.ApiEarnModel

class EarnUIModel(
    val backgroundUrl: String,

    val gaming: CardsSectionUIModel,
    val discs: CardsSectionUIModel,
    val tickets: CardsSectionUIModel,
    val ways: CardsSectionUIModel
) {
    companion object {
        /**
         * The API's other section is stored as ways. The arguments are passed by position, so they
         * must follow the constructor's order.
         */
        fun from(model: ApiEarnModel): EarnUIModel = EarnUIModel(
            model.hero.mediaUrl,
            CardsSectionUIModel.from(model.gaming),
            CardsSectionUIModel.from(model.discs),
            CardsSectionUIModel.from(model.tickets),
            CardsSectionUIModel.from(model.other)
        )
    }
}
