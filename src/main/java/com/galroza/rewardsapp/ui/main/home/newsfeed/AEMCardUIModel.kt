/*
 * Holds one newsfeed card's display fields and turns a card back into an ApiAEMResponse; the
 * companion map copies every field across by name, so both types must keep matching properties.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed

import com.galroza.rewardsapp.uimodels.content.ApiAEMResponse

data class AEMCardUIModel(
    val heroType : String,
    val eyebrow : String,
    val eyebrowColor : String,
    val text : String?,
    val link : String?,
    val promoContent : String?,
    val contentName : String?,
    val youtubeId : String?,
    val label : String,
    val imagePath : String
){



    companion object{
        /**
         * Called as AEMCardUIModel.map(card) without an instance; text, link, promoContent,
         * contentName and youtubeId may be null and stay null in the result.
         */
        fun map(model : AEMCardUIModel): ApiAEMResponse {
            return ApiAEMResponse(
                heroType =  model.heroType,
                eyebrow =  model.eyebrow,
                eyebrowColor =  model.eyebrowColor,
                text =  model.text,
                link =  model.link,
                promoContent =  model.promoContent,
                contentName =  model.contentName,
                youtubeId =  model.youtubeId,
                label =  model.label,
                imagePath = model.imagePath
            )
        }
    }
}
