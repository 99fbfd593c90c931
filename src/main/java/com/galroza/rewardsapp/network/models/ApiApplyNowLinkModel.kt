/*
 * Wraps one string carried under the JSON key "link".
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

class ApiApplyNowLinkModel(
    @SerializedName("link") val link: String
)
