/*
 * Holds five independent boolean flags, whose JSON keys are camel-case and equal to the property
 * names, unlike the snake-case keys in the other models.
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

data class ApiKillSwitchModel(
    @SerializedName("showNonCardMember") val showNonCardMember: Boolean,
    @SerializedName("chatEnabled") val chatEnabled: Boolean,
    @SerializedName("totinosEnabled") val totinosEnabled: Boolean,
    @SerializedName("autoHideFooter") val autoHideFooter: Boolean,
    @SerializedName("showLinks") val showLinks: Boolean
)
