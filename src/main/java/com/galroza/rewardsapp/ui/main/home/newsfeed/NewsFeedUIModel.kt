/*
 * Carries one news feed response: hero, card list and title, as the presenter receives it.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed

import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.HeroUIModel

class NewsFeedUIModel(
    val hero: HeroUIModel,
    val cards: List<CardUIModel>,
    val title: String
)
