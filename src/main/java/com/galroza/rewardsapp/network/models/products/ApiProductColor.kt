/*
 * Gson model for one color option of a product: its name, swatch and id.
 */
package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName

class ApiProductColor(
    @SerializedName("color") val color: String,
    @SerializedName("swatch") val swatch: String,
    @SerializedName("id") val id: String
) {
}
