/*
 * Builds the parcelable card model shown in card lists from an API model, loose strings or a JSON
 * object. Each factory resolves the eyebrow color name through ColorsMapper and falls back to a
 * default color resource when it returns null. The model exposes its fields to list code through
 * the Card interface.
 */
package com.galroza.rewardsapp.uimodels.content

import android.os.Parcelable
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.network.models.content.ApiCardModel
import com.galroza.rewardsapp.ui.main.adapters.cards.Card
import com.galroza.rewardsapp.ui.youtube.YouTubeVideoInfo
import com.galroza.rewardsapp.utils.ColorsMapper
import kotlinx.android.parcel.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class CardUIModel(val mediaUrl: String,
                       val eyebrow: String,
                       val description: String,
                       var link: String,
                       val youtubeId: String? = "",
                       val eyebrowColorRes: Int,
                       val label: String,
                       val contentName: String?,
                       val campaignId : String?,
                       val surveyAds:String?) : Parcelable,
  Card {
  /**
   * These Card properties are set once from the constructor values when the object is built, and
   * cardBackgroundColor is always 0.
   */
  override val title = eyebrow
  override val subtitle = description
  override val clickToAction = label
  override val imageUrl = mediaUrl
  override val titleColorRes = eyebrowColorRes
  override val cardBackgroundColor = 0

  companion object {
    fun from(models: List<ApiCardModel>): List<CardUIModel> {
      return models.map { from(it) }
    }

    /**
     * Null eyebrow, description and label become empty strings. Link, youtubeId, contentName,
     * campaignId and surveyAds pass through unchanged.
     */
    fun from(model: ApiCardModel): CardUIModel =
      CardUIModel(model.mediaUrl,
        model.eyebrow ?: "",
        model.description ?: "",
        model.link,
        model.youtubeId,
        ColorsMapper.get(model.eyebrowColor) ?: R.color.sony_blue,
        model.label ?: "",
        model.contentName,
        model.campaignId,
        model.surveyAds)

    /**
     * The label is always "Learn more", and campaignId and surveyAds default to null.
     */
    fun from(
      imagePath: String, eyebrow: String, text: String, link: String, youtubeId: String,
      eyebrowColor: String, contentName : String?, campaignId : String? = null,surveyAds:String?=null): CardUIModel =
      CardUIModel(
        imagePath,
        eyebrow,
        text,
        link,
        youtubeId,
        ColorsMapper.get(eyebrowColor) ?: R.color.sony_blue,
        "Learn more",
         contentName,
        campaignId,
        surveyAds)

    /**
     * getString throws JSONException if any key is absent, so every key read here must be present,
     * including youtube_id and surveyAds. campaignId comes from the caller, not from the JSON.
     */
    @Throws(JSONException::class)
    fun from(cardUIModel: JSONObject,campaignId: String?): CardUIModel {
      return CardUIModel(
        mediaUrl = cardUIModel.getString("media_url"),
        eyebrow = cardUIModel.getString("eyebrow"),
        description = cardUIModel.getString("description"),
        link = cardUIModel.getString("link"),
        youtubeId = cardUIModel.getString("youtube_id"),
        eyebrowColorRes = ColorsMapper.get(cardUIModel.getString("eyebrow_color")) ?: R.color.sony_blue,
        label = cardUIModel.getString("label"),
        contentName = cardUIModel.getString("contentName"),
        campaignId = campaignId,
        surveyAds = cardUIModel.getString("surveyAds")
      )
    }
  }
}

/**
 * Returns null only when youtubeId is null. An empty id still yields a YouTubeVideoInfo titled
 * with the eyebrow.
 */
fun CardUIModel.toYouTubeVideoInfo() = youtubeId?.let { YouTubeVideoInfo(eyebrow, it) }
