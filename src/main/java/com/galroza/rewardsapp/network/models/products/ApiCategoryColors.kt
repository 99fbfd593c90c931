/*
 * Gson model holding a category's list of color strings under the colors key.
 */
package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName

class ApiCategoryColors(
    @SerializedName("colors") val colors: List<String>
) {
}
