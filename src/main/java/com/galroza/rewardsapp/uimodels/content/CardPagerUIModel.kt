/*
 * Builds the display data for pager cards, either from pass models or from explicit strings. The
 * list overload sends each pass through the single-pass overload.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.uimodels.passes.PassUIModel

data class CardPagerUIModel(
    val mediaUrl: String = "",
    val eyebrow: String = "",
    val description: String = "",
    val label: String = "",
    val backgroundColor: Int = 0
) {
    companion object {
        fun from(passUIModelList: List<PassUIModel>): List<CardPagerUIModel> {
            // Keeps the input order, and an empty list gives an empty list.
            return passUIModelList.map {
                from(it)
            }
        }

        /**
         * The pass title becomes eyebrow and the pass name becomes label, so the field names
         * differ between the two models. The background colour is copied as is.
         */
        fun from(passUIModel: PassUIModel): CardPagerUIModel {
            return CardPagerUIModel(
                mediaUrl = passUIModel.passImageUrl,
                eyebrow = passUIModel.title,
                description = passUIModel.description,
                label = passUIModel.name,
                backgroundColor = passUIModel.cardBackgroundColor
            )
        }

        /**
         * Leaves backgroundColor at its default of 0, unlike the pass-based overload.
         */
        fun from(mediaUrl: String, eyebrow: String, description: String, label: String): CardPagerUIModel {
            return CardPagerUIModel(
                mediaUrl = mediaUrl,
                eyebrow = eyebrow,
                description = description,
                label = label
            )
        }
    }
}
