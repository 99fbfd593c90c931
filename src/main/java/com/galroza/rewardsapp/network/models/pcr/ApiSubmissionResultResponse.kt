package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

/**
 * Response from receipt submission
 *
 * @property success [Boolean] info whether upload receipt was successful
 * @property caseId [String] received case id
 * @property error [String] error info in case unsuccessful uploading of receipt
 */
class ApiSubmissionResultResponse(@SerializedName("success") val success: Boolean,
                                  @SerializedName("caseId") val caseId: String?,
                                  @SerializedName("error") val error: String?,
                                  @SerializedName("description") val description: String?)
