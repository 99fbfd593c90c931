/*
 * Copies a network submission-result response into a UI model field for field, so success, caseId,
 * error and description reach the UI unchanged.
 */
package com.galroza.rewardsapp.uimodels

import com.galroza.rewardsapp.network.models.pcr.ApiSubmissionResultResponse

data class SubmissionResultUIModel(
    val success: Boolean,
    val caseId: String?,
    val error: String?,
    val description: String?
) {
    companion object {
        /**
         * Nothing is defaulted here, so a null caseId or error stays null.
         */
        fun map(model: ApiSubmissionResultResponse): SubmissionResultUIModel =
            with(model) {
                SubmissionResultUIModel(
                    success = success,
                    caseId = caseId,
                    error = error,
                    description = description
                )
            }
    }
}
