/*
 * Holds an opt-in popup's title, message and button label, parsed by Gson.
 */
package com.galroza.rewardsapp.network.models.passes

import com.google.gson.annotations.SerializedName

class ApiOptInPopupModel(
    @SerializedName("message") val message: String,
    @SerializedName("title") val title: String,
    @SerializedName("button_text") val buttonText: String
)
