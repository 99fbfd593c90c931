/*
 * Groups image strings under a color, and color is nullable, so a group may have none.
 */
package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName

class ApiProductImage(
    @SerializedName("color") val color: String?,
    @SerializedName("images") val images: List<String>
) {
}
