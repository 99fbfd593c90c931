/*
 * Maps API claim items into a Parcelable model for display. Each item's products are mapped first,
 * and that product list then drives the error flag, the resubmit flag and the chosen error
 * message. isExpanded is mutable UI state: it defaults to false and from never sets it.
 */
package com.galroza.rewardsapp.uimodels.pcr

import android.os.Parcelable
import com.galroza.rewardsapp.extensions.common.ifNull
import com.galroza.rewardsapp.network.models.pcr.ApiPcrItemModel
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class PcrUIModel(
    val caseId: String,
    val refNumber: String,
    val submissionDate: Date,
    val retailerName: String,
    val purchaseDate: Date,
    val purchaseLocation: String?,
    val status: PcrStatus,
    val statusDetails: String,
    val totalProductsPrice: Double,
    val pointsEarned: Int,
    val products: List<PcrProductUIModel>,
    val credit: Boolean,
    val hasError: Boolean,
    val canResubmit: Boolean,
    val errorReason: String?,
    var isExpanded: Boolean = false
) : Parcelable {
    companion object {
        val RESUBMISSION_REASONS = listOf("Receipt not received (Bonus and Credit)", "Document unreadable (Bonus and Credit)")

        /**
         * Maps each item in order, so an empty input gives an empty list.
         */
        fun from(models: List<ApiPcrItemModel>): List<PcrUIModel> = models.map(::from)

        fun from(
            model: ApiPcrItemModel
        ): PcrUIModel {
            // A null product list becomes empty, which leaves hasError and canResubmit false and
            // errorReason null.
            val products = model.products?.map { PcrProductUIModel.map(it) }.orEmpty()
            // An unrecognised status falls back to OTHER. Points are truncated by toInt, so 12.7
            // becomes 12.
            return PcrUIModel(
                caseId = model.caseId,
                refNumber = model.refNumber,
                submissionDate = model.submissionDate,
                retailerName = model.retailerName,
                purchaseDate = model.purchaseDate,
                purchaseLocation = model.purchaseLocation,
                status = PcrStatus.from(model.status).ifNull(PcrStatus.OTHER),
                statusDetails = model.statusDetails,
                totalProductsPrice = model.totalCharge,
                pointsEarned = model.pointsEarned.nullPointsEarned().toInt(),
                products = products,
                credit = model.credit,
                hasError = products.hasError(),
                canResubmit = products.any { it.canResubmit },
                errorReason = model.extractErrorMessage(products)
            )
        }

        // A single rejected product reports its own details; otherwise the first resubmittable product's details are used.
        private fun ApiPcrItemModel.extractErrorMessage(products: List<PcrProductUIModel>): String? = if (products.size == 1 && products.first().status == PcrStatus.REJECTED) {
            products.first().statusDetails
        } else {
            // This also covers a single product that is not rejected. With no resubmittable
            // product, the result is null.
            products.firstOrNull { it.canResubmit }?.statusDetails
        }

        /**
         * A single rejected product anywhere in the list marks the whole item as having an error.
         */
        private fun List<PcrProductUIModel>.hasError() = this.any { it.status == PcrStatus.REJECTED }
        /**
         * Missing points count as 0.0 before conversion.
         */
        private fun Double?.nullPointsEarned() = this ?: 0.0
    }
}
