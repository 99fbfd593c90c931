/*
 * Request body for resubmitting a whole receipt on an existing case, built from a PcrUIModel plus
 * the user's email, customer number and image paths. Unlike the photo-only
 * ApiResubmitReceiptModel, it sends the charge, date, credit flag and product rows again.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel

class ApiResubmitReceiptsModel(
        @SerializedName("total_charge")
        val totalCharge: Double,
        @SerializedName("case_id")
        val caseId: String,
        @SerializedName("date")
        val date: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("credit")
        val credit: Boolean,
        @SerializedName("products")
        val products: List<ApiReceiptItemModel>,
        @SerializedName("customer_no")
        val customerNo: String,
        @SerializedName("photos")
        val photos: List<ApiImageModel>
) {
        companion object {
                fun from(pcr: PcrUIModel, email: String, customerNo: String, imagesPaths: Array<String>): ApiResubmitReceiptsModel {
                        return with(pcr) {
                                // The total charge is taken directly from totalProductsPrice
                                // rather than parsed from a string, and the date is sent as
                                // yyyy-MM-dd. Products and images go through the list-level and
                                // array-level from helpers.
                                ApiResubmitReceiptsModel(totalProductsPrice, caseId,
                                        purchaseDate.format("yyyy-MM-dd"), email, credit,
                                        ApiReceiptItemModel.from(products, retailerName), customerNo,
                                        ApiImageModel.from(imagesPaths))
                        }
                }
        }
}
