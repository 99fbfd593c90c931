/*
 * Describes one order: its number, date, points as a Double and an optional list of product
 * strings.
 */
package com.galroza.rewardsapp.network.models.orders

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApiOrderItemModel(
  @SerializedName("products") val products: List<String>?,
  @SerializedName("order_number") val orderNumber: String,
  @SerializedName("date") val date: Date,
  @SerializedName("points") val points: Double
)
