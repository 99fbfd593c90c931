/*
 * Gson fills these saved card details; every field is nullable, so a missing JSON key leaves null.
 */
package com.galroza.rewardsapp.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and copy cover all five fields.
 */
data class ApiCardModel(
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("zip") val zip: String?,
        @SerializedName("card_number") val cardNumber: String?,
        @SerializedName("card_brand") val cardBrand: String?
)
