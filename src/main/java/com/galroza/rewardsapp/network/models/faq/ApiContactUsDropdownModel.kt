package com.galroza.rewardsapp.network.models.faq

import com.google.gson.annotations.SerializedName

/**
 * One subject option of the contact form: its label and the value sent back.
 */
class ApiContactUsDropdownModel(
  @SerializedName("text") val text: String,
  @SerializedName("value") val value: String
)
