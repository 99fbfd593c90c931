/*
 * Turns a network eligibility model into a parcelable display model by copying its four fields.
 */
package com.galroza.rewardsapp.uimodels.passes

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.passes.ApiEligibilityModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EligibilityUIModel(
    val eligble: Boolean,
    val actionText: String?,
    val actionDescription: String?,
    val actionUrl: String?
) : Parcelable {

    companion object {
        /**
         * Copies each value unchanged. The network field eligible goes into eligble, and the three
         * nullable texts stay null when they are absent.
         */
        fun map(model: ApiEligibilityModel): EligibilityUIModel =
            EligibilityUIModel(
                eligble = model.eligible,
                actionText = model.actionText,
                actionDescription = model.actionDescription,
                actionUrl = model.actionUrl
            )
    }
}
