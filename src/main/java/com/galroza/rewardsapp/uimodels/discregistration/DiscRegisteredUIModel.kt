/*
 * Carries a registered disc's id, points, movie and optional pass through an Android Parcel.
 * writeToParcel writes id, points, movie and pass in that order, and the Parcel constructor reads
 * them back in the same order. Each nested object is rebuilt with its own class's loader.
 */
package com.galroza.rewardsapp.uimodels.discregistration

import android.os.Parcel
import android.os.Parcelable
import com.galroza.rewardsapp.uimodels.MovieUIModel
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel

class DiscRegisteredUIModel(val id: Long,
                            val points: Double,
                            val movie: MovieUIModel,
                            val pass: PassDetailsUIModel?) : Parcelable {
    /**
     * The movie read is asserted non-null, while the pass may come back null, matching its
     * nullable type.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readParcelable(MovieUIModel::class.java.classLoader)!!,
            parcel.readParcelable(PassDetailsUIModel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeDouble(points)
        parcel.writeParcelable(movie, flags)
        parcel.writeParcelable(pass, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscRegisteredUIModel> {
            override fun createFromParcel(parcel: Parcel): DiscRegisteredUIModel {
                return DiscRegisteredUIModel(parcel)
            }

            override fun newArray(size: Int): Array<DiscRegisteredUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
