/*
 * Wraps the stored user-interest JSON string and converts API models and interest toggles to and
 * from that form.
 */
package com.galroza.rewardsapp.uimodels.newsfeedredesign

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class NewsFeedUserInterestModel(@SerializedName("c_userInterests") var cUserInterests: String? = null) {
  companion object {
    fun map(model: ApiUserInterestModel) = NewsFeedUserInterestModel(model.cUserInterests)

    /**
     * Builds a JSON object keyed by interest name, with the selection stored as a string, e.g.
     * Gaming -> "true". A repeated name keeps its last value.
     */
    fun map( modelList: List<UserInterestModel>): JSONObject {
      val obj = JSONObject()
      modelList.forEach {
        obj.put(it.interest, it.isSelected.toString())
      }
      return obj
    }
  }
}
