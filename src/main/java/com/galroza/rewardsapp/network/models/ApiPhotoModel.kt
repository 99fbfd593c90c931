/*
 * Carries one photo as Base64 text together with its extension string.
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

class ApiPhotoModel(
    @SerializedName("base64photo") val base64Photo: String,
    @SerializedName("photo_ext") val photoExtension: String
)
