/*
 * Wraps one HTML string carried under the JSON key "html".
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

class ApiHtmlModel(
    @SerializedName("html") val html: String
)
