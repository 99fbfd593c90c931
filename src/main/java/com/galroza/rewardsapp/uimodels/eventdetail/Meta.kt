/*
 * Gson fills these mutable fields from JSON keys with the same names.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

import com.google.gson.annotations.SerializedName

data class Meta(
        @SerializedName("ticketsSum")
        var ticketsSum: Int? = null,
        @SerializedName("minPrice")
        var minPrice: String? = null,
        @SerializedName("maxPrice")
        var maxPrice: String? = null,
        @SerializedName("uniqueSections")
        var uniqueSections: ArrayList<String> = ArrayList()
)
