package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One submitted receipt with its status and products.
 */
data class ApiPcrItemModel(
    @SerializedName("case_id")
    val caseId: String,
    @SerializedName("ref_number")
    val refNumber: String,
    @SerializedName("submission_date")
    val submissionDate: Date,
    @SerializedName("retailer_name")
    val retailerName: String,
    @SerializedName("purchase_date")
    val purchaseDate: Date,
    @SerializedName("purchase_location")
    val purchaseLocation: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_details")
    val statusDetails: String,
    @SerializedName("total_charge")
    val totalCharge: Double,
    @SerializedName("points_earned")
    val pointsEarned: Double?,
    @SerializedName("credit")
    val credit: Boolean,
    @SerializedName("products")
    val products: List<ApiPcrProduct>?
)
