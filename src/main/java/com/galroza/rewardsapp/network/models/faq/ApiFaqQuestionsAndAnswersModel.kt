package com.galroza.rewardsapp.network.models.faq

import com.google.gson.annotations.SerializedName

/**
 * One question with its answer inside an FAQ section.
 */
class ApiFaqQuestionsAndAnswersModel(
  @SerializedName("question") val question: String,
  @SerializedName("answer") val answer: String
)
