/*
 * Converts a receipt-submission response into a UI model by copying each field as it is.
 */
package com.galroza.rewardsapp.uimodels

import com.galroza.rewardsapp.network.models.pcr.ApiSubmitReceiptConfirmationBanner
import com.galroza.rewardsapp.network.models.pcr.ApiSubmitReceiptResponse

/**
 * Unlike SubmissionResultUIModel, caseId here is non-null, and the confirmation banner keeps its
 * network type rather than getting a UI counterpart.
 */
data class SubmitReceiptUIModel(
    val success: Boolean,
    val caseId: String,
    val error: String?,
    val description: String?,
    val confirmationBanner: ApiSubmitReceiptConfirmationBanner
) {
    companion object {
        fun map(model: ApiSubmitReceiptResponse): SubmitReceiptUIModel =
            with(model) {
                SubmitReceiptUIModel(
                    success = success,
                    caseId = caseId,
                    error = error,
                    description = description,
                    confirmationBanner = confirmationBanner
                )
            }
    }
}
