/*
 * Wraps one media URL string that is read from the JSON key "media_url".
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

data class ApiSimpleMediaModel(
    @SerializedName("media_url") val mediaUrl : String
)
