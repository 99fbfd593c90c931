/*
 * Wraps the order entries listed under the JSON key items.
 */
package com.galroza.rewardsapp.network.models.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderModel(
  @SerializedName("items") val items: List<ApiOrderItemModel>
)
