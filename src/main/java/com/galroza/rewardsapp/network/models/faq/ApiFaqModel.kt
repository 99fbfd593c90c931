/*
 * Groups one titled section of FAQ question-and-answer entries listed under faqs.
 */
package com.galroza.rewardsapp.network.models.faq

import com.google.gson.annotations.SerializedName

class ApiFaqModel(
  @SerializedName("title") val title: String,
  @SerializedName("faqs") val faqs: List<ApiFaqQuestionsAndAnswersModel>
)
