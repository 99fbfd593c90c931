/*
 * Holds the labels, placeholders, phone details, hours and success texts for a contact screen,
 * plus its subject dropdown choices, each under a snake_case JSON key.
 */
package com.galroza.rewardsapp.network.models.faq

import com.google.gson.annotations.SerializedName

/**
 * The types are non-null, but when Gson fills these fields from JSON, a missing key still leaves
 * its field null.
 */
class ApiContactUsModel(
  @SerializedName("dropdown_items") val dropDownItems: List<ApiContactUsDropdownModel>,
  @SerializedName("email_placeholder") val emailPlaceHolder: String,
  @SerializedName("send_message_title") val sendMessageTitle: String,
  @SerializedName("subject_dropdown_label") val subjectDropdownLabel: String,
  @SerializedName("message_placeholder") val messagePlaceholder: String,
  @SerializedName("submit_button_label") val submitButtonLabel: String,
  @SerializedName("call_title") val callTitle: String,
  @SerializedName("phone_number") val phoneNumber: String,
  @SerializedName("hours") val hours: String,
  @SerializedName("success_title") val successTitle: String,
  @SerializedName("success_copy") val successCopy: String,
)
