/*
 * Bundles an email, customer ID, title, quantity and a list of photos, with each photo serialized
 * as a nested ApiPhotoModel object.
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

class ApiTicketRegistrationModel(
    @SerializedName("email") val email: String,
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("title") val title: String,
    @SerializedName("photos") val photos: List<ApiPhotoModel>,
    @SerializedName("quantity") val quantity: Int
)
