/*
 * Holds one hero model and a card list; equality is by reference, not content.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.HeroUIModel

class NewsFeedNewUIModel (
    val hero: HeroUIModel,
    val cards: List<CardUIModel>
)
