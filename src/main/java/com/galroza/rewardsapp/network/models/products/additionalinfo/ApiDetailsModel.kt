/*
 * Innermost level of product info: an optional name over ordered text lines.
 */
package com.galroza.rewardsapp.network.models.products.additionalinfo

import com.google.gson.annotations.SerializedName

class ApiDetailsModel(
        @SerializedName("name") val name: String?,
        @SerializedName("lines")  val lines: List<String>
)
