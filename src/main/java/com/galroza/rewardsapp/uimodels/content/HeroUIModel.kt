/*
 * Converts hero banner data, from either an API model or a raw JSON object, into a parcelable UI
 * model whose eyebrow color is resolved to a color resource.
 */
package com.galroza.rewardsapp.uimodels.content

import android.os.Parcelable
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.network.models.content.ApiHeroModel
import com.galroza.rewardsapp.utils.ColorsMapper
import kotlinx.android.parcel.Parcelize
import org.json.JSONObject

@Parcelize
class HeroUIModel(
    val mediaUrl: String?,
    val eyebrow: String?,
    val description: String?,
    val eyebrowColorRes: Int,
    val link: String,
    val contentName: String?,
    val youtubeId: String?,
    val actionLabel: String?,
    val campaignId: String?,
    val surveyAds: String?
) : Parcelable {
    companion object {

        /**
         * Maps an API hero; an eyebrow color without a ColorsMapper entry falls back to white, and
         * campaignId and surveyAds are left blank rather than null.
         */
        fun map(hero: ApiHeroModel) = HeroUIModel(
            hero.mediaUrl,
            hero.eyebrow,
            hero.description,
            ColorsMapper[hero.eyebrowColor] ?: R.color.white,
            hero.link,
            hero.contentName,
            hero.youtubeId,
            hero.actionLabel,
            "",
            ""
        )

        /**
         * Reads each field with getString, so any missing key throws JSONException; actionLabel
         * comes from the "label" key, and campaignId comes from the caller rather than the JSON.
         */
        fun map(hero: JSONObject, campaignId: String) = HeroUIModel(
            hero.getString("media_url"),
            hero.getString("eyebrow"),
            hero.getString("description"),
            ColorsMapper[hero.getString("eyebrow_color")] ?: R.color.white,
            hero.getString("link"),
            hero.getString("contentName"),
            hero.getString("youtube_id"),
            hero.getString("label"),
            campaignId,
            hero.getString("surveyAds")
        )

    }
}
