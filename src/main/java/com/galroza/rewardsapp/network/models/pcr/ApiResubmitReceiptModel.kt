/*
 * Request body for resubmitting photos on an existing case: only the case id and the image paths,
 * each converted with ApiImageModel.from, are sent.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

data class ApiResubmitReceiptModel(
        @SerializedName("case_id")
        val caseId: String,
        @SerializedName("photos")
        val photos: List<ApiImageModel>) {
        companion object {
                fun map(caseId: String, paths: Array<String>): ApiResubmitReceiptModel =
                        ApiResubmitReceiptModel(caseId, paths.map(ApiImageModel::from))
        }
}
