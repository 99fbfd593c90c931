package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName

/**
 * One subcategory of a catalog category.
 */
class ApiSubcategory(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
