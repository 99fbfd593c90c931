/*
 * Holds a parcelable popup message, title and button text, built from a network popup model or
 * taken from a shared blank constant.
 */
package com.galroza.rewardsapp.uimodels.passes

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.passes.ApiOptInPopupModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OptInPopupUIModel(
    val message: String,
    val title: String,
    val buttonText: String
) : Parcelable {

    companion object {
        /**
         * One shared instance with all three fields empty.
         */
        val EMPTY: OptInPopupUIModel = OptInPopupUIModel("", "", "")

        /**
         * Copies the three fields unchanged.
         */
        fun map(popup: ApiOptInPopupModel): OptInPopupUIModel {
            return OptInPopupUIModel(
                message = popup.message,
                title = popup.title,
                buttonText = popup.buttonText
            )
        }
    }
}
