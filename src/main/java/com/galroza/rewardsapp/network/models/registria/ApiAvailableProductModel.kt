/*
 * Describes one product offered for registration, as Gson reads it from JSON; only name may be
 * absent.
 */
package com.galroza.rewardsapp.network.models.registria

import com.google.gson.annotations.SerializedName

class ApiAvailableProductModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String?,

    @SerializedName("model_number")
    val modelNumber: String
)
