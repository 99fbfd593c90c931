/*
 * Turns the stored interest JSON into an ordered list of named toggles, or produces a default list
 * with every interest selected.
 */
package com.galroza.rewardsapp.uimodels.newsfeedredesign

import org.json.JSONObject

data class UserInterestModel(
    val interest: String,
    var isSelected: Boolean
) {
  companion object {
    /**
     * Returns an empty list when the string is null. Otherwise Movies, Electronics, Gaming and
     * Music must each be present, or getBoolean throws JSONException. getBoolean also accepts the
     * "true"/"false" strings that NewsFeedUserInterestModel.map writes.
     */
    fun map(model: NewsFeedUserInterestModel): List<UserInterestModel> {
      val userInterest = mutableListOf<UserInterestModel>()
      model.cUserInterests?.let {
        val obj = JSONObject(it)
        userInterest.add(UserInterestModel("Movies", obj.getBoolean("Movies")))
        userInterest.add(UserInterestModel("Electronics", obj.getBoolean("Electronics")))
        userInterest.add(UserInterestModel("Gaming", obj.getBoolean("Gaming")))
        // Either key name is accepted, and TV wins if both exist. If neither exists, no TV entry
        // is added, giving four items instead of five.
        if (obj.has("TV")) {
          userInterest.add(UserInterestModel("TV", obj.getBoolean("TV")))
        } else if (obj.has("TV Shows")) {
          userInterest.add(UserInterestModel("TV Shows", obj.getBoolean("TV Shows")))
        }
        userInterest.add(UserInterestModel("Music", obj.getBoolean("Music")))
      }
      return userInterest
    }

    /**
     * The default set uses the TV Shows name, with all five interests selected.
     */
    fun map(): List<UserInterestModel> {
      val userInterest = mutableListOf<UserInterestModel>()
      userInterest.add(UserInterestModel("Movies", true))
      userInterest.add(UserInterestModel("Electronics", true))
      userInterest.add(UserInterestModel("Gaming", true))
      userInterest.add(UserInterestModel("TV Shows", true))
      userInterest.add(UserInterestModel("Music", true))
      return userInterest
    }
  }
}
