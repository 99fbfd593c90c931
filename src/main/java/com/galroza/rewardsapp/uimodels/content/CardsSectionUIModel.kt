/*
 * Turns an API card list into a titled section of card models.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.network.models.content.ApiCardsListModel
import java.util.Locale

class CardsSectionUIModel(val title: String,
                          var cards: List<CardUIModel>) {
  companion object {
    /**
     * "tv" in any case, for example "Tv", becomes "TV Shows", and a null title becomes "".
     */
    fun from(model: ApiCardsListModel): CardsSectionUIModel = CardsSectionUIModel(
      (if(model.title?.toLowerCase(Locale.ROOT) == "tv") "TV Shows" else model.title) ?: "",
      CardUIModel.from(model.items))
  }
}
