/*
 * Pairs a hero banner news-feed item with a section of deal cards.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedUIModel

class PassesWithRedeemUIModel(
    val heroBanner: NewsFeedUIModel,
    val newsFeedDeals: CardsSectionUIModel
)
