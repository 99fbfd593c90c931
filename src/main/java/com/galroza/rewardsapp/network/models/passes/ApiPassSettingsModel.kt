/*
 * Holds a pass's background, progress bar and gradient colours as strings read by Gson, with the
 * gradient_color key mapping to gradientColors.
 */
package com.galroza.rewardsapp.network.models.passes

import com.google.gson.annotations.SerializedName

class ApiPassSettingsModel(
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("progressbar_color") val progressbarColor: String,
    @SerializedName("gradient_color") val gradientColors: String
)
