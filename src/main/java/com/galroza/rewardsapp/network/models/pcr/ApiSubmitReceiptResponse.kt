/*
 * Gson-mapped reply to a receipt submission, carrying a success flag, case id, optional error text
 * and a confirmation banner object.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it has no generated equals, copy or toString.
 */
class ApiSubmitReceiptResponse(@SerializedName("success") val success : Boolean,
                               @SerializedName("case_id") val caseId : String,
                               @SerializedName("error") val error : String?,
                               @SerializedName("description") val description : String?,
                               @SerializedName("confirmation_banner") val confirmationBanner : ApiSubmitReceiptConfirmationBanner
)
