/*
 * Holds one winner entry that can travel through an Android Parcel, and builds such entries from
 * API items. writeToParcel writes the four strings in a fixed order and the Parcel constructor
 * reads them back in that same order, so the two must change together. CREATOR lets the framework
 * rebuild instances.
 */
package com.galroza.rewardsapp.uimodels.content

import android.os.Parcel
import android.os.Parcelable
import com.galroza.rewardsapp.network.models.content.ApiWinnersCircleItemModel

data class WinnersCircleUIModel(val mediaUrl: String,
                                val title: String,
                                val author: String,
                                val experience: String) : Parcelable {

    /**
     * Each read is asserted non-null with !!, so a parcel holding a null string makes unparcelling
     * throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaUrl)
        dest.writeString(title)
        dest.writeString(author)
        dest.writeString(experience)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WinnersCircleUIModel> {
            override fun createFromParcel(parcel: Parcel): WinnersCircleUIModel {
                return WinnersCircleUIModel(parcel)
            }

            override fun newArray(size: Int): Array<WinnersCircleUIModel?> {
                return arrayOfNulls(size)
            }
        }

        fun map(models: List<ApiWinnersCircleItemModel>): List<WinnersCircleUIModel> =
                models.map { map(it) }

        /**
         * Renames API fields: imageUrl becomes mediaUrl, text becomes title, and winnerName
         * becomes author.
         */
        fun map(model: ApiWinnersCircleItemModel): WinnersCircleUIModel =
                WinnersCircleUIModel(model.imageUrl, model.text, model.winnerName, model.experience)
    }
}
