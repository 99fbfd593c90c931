/*
 * Gson model for a response with success and error flags plus model number strings.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

class ApiPcrModelNo (
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("model_no")
    val model_no: ArrayList<String>,
    @SerializedName("error")
    val error: Boolean
)
