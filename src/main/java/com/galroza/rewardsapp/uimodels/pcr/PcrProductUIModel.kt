/*
 * Maps an ApiPcrProduct into a parcelable product model. It turns the nullable status text into a
 * PcrStatus and uses that status to decide whether the product can be resubmitted.
 */
package com.galroza.rewardsapp.uimodels.pcr

import android.os.Parcelable

import com.galroza.rewardsapp.network.models.pcr.ApiPcrProduct

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PcrProductUIModel(
    val id: String,
    val price: Double,
    val name: String,
    val status: PcrStatus?,
    val statusDetails: String?,
    val canResubmit: Boolean
) : Parcelable {

    companion object {
        fun map(model: ApiPcrProduct): PcrProductUIModel = with(model) {
            // A null status text reaches the parser as an empty string.
            val status = PcrStatus.from(status.orEmpty())

            return PcrProductUIModel(
                id,
                price,
                name,
                status,
                statusDetails,
                canResubmit(model, status)
            )
        }

        // A rejected product may be resubmitted when its status details match a known resubmission reason
        private fun canResubmit(model: ApiPcrProduct, status: PcrStatus?): Boolean {
            if (status == PcrStatus.REJECTED) {
                PcrUIModel.RESUBMISSION_REASONS.forEach {
                    // The reason must contain the details text, ignoring case, so short details
                    // can match a longer reason; the first match returns true.
                    if (it.contains(model.statusDetails ?: "", true)) return true
                }
            }

            return false
        }
    }
}
