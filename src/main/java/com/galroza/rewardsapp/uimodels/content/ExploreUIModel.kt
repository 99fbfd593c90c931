/*
 * Maps the API explore model into the UI model. The hero media URL becomes backgroundUrl, and each
 * of the five API categories becomes a CardsSectionUIModel in the same position. As a data class,
 * two instances are equal when all six values match.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.network.models.content.ApiExploreModel

data class ExploreUIModel(
    val backgroundUrl: String,

    val movies: CardsSectionUIModel,
    val tv: CardsSectionUIModel,
    val gaming: CardsSectionUIModel,
    val music: CardsSectionUIModel,
    val electronics: CardsSectionUIModel
) {
    companion object {
        /**
         * Unlike EarnUIModel.from, this keeps every API section under its own name.
         */
        fun map(model: ApiExploreModel) =
            ExploreUIModel(
                model.hero.mediaUrl,

                CardsSectionUIModel.from(model.movies),
                CardsSectionUIModel.from(model.tv),
                CardsSectionUIModel.from(model.gaming),
                CardsSectionUIModel.from(model.music),
                CardsSectionUIModel.from(model.electronics)
            )
    }
}
