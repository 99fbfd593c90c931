/*
 * Wraps the list of FAQ sections sent under the JSON key faqs.
 */
package com.galroza.rewardsapp.network.models.faq

import com.google.gson.annotations.SerializedName

class ApiFaqsListModel(
  @SerializedName("faqs") val faqs: List<ApiFaqModel>
)
