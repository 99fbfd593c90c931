/*
 * Carries a deal's end time and remaining quantity across a Parcel, built from an API deal model
 * through map. Parceling is written by hand: writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, or restored values get mixed up.
 */
package com.galroza.rewardsapp.uimodels.product

import android.os.Parcel
import android.os.Parcelable
import com.galroza.rewardsapp.network.ServerUtils
import com.galroza.rewardsapp.network.models.ApiDealModel
import java.util.Date
import kotlin.jvm.JvmField

class DealUIModel(private val endTime: Date, private val quantityLeft: Int): Parcelable {

    /**
     * Reads back in write order: end time first, then quantity.
     */
    constructor(parcel: Parcel) : this(
        Date(parcel.readLong()),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date is stored as epoch milliseconds, so it is restored to the same instant.
        parcel.writeLong(endTime.time)
        parcel.writeInt(quantityLeft)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DealUIModel> = object : Parcelable.Creator<DealUIModel> {

            override fun createFromParcel(parcel: Parcel): DealUIModel {
                return DealUIModel(parcel)
            }

            override fun newArray(size: Int): Array<DealUIModel?> {
                return arrayOfNulls(size)
            }
        }

        fun map(model: ApiDealModel): DealUIModel =
            DealUIModel(
                ServerUtils.parseDate(model.endTime),
                model.quantityLeft
            )

    }

}
