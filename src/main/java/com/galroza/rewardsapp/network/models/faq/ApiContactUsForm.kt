/*
 * Carries a contact-us message as JSON; email, category and description are required, while name
 * and customer_id may be null.
 */
package com.galroza.rewardsapp.network.models.faq

import com.google.gson.annotations.SerializedName

class ApiContactUsForm(
  @SerializedName("email") val email: String,
  @SerializedName("category") val category: String,
  @SerializedName("description") val description: String,
  @SerializedName("name") val name: String?,
  @SerializedName("customer_id") val customerId: String?
)
