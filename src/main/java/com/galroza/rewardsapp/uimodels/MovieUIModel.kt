/*
 * Carries movie data from an API model to the UI and across Android parcels. writeToParcel and the
 * parcel constructor must handle the fields in the same order, or values shift into the wrong
 * properties.
 */
package com.galroza.rewardsapp.uimodels

import android.os.Parcel
import android.os.Parcelable
import com.galroza.rewardsapp.extensions.android.readOptionalDate
import com.galroza.rewardsapp.extensions.android.writeOptionalDate
import com.galroza.rewardsapp.network.ServerUtils
import com.galroza.rewardsapp.network.models.discregistration.ApiMovieModel
import java.util.Date
import kotlin.jvm.JvmField

data class MovieUIModel(
  val title: String,
  val imageUrl: String,
  val isNew: Boolean,
  val isUhd: Boolean,
  val isBluray: Boolean,
  val isDvd: Boolean,
  val isDigital: Boolean,
  val alid: String,
  val expirationDate: Date?
) : Parcelable {

  /**
   * Booleans are rebuilt from ints, with 1 meaning true, and each !! throws if a string comes back
   * null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt() == 1,
      parcel.readInt() == 1,
      parcel.readInt() == 1,
      parcel.readInt() == 1,
      parcel.readInt() == 1,
      parcel.readString()!!,
      parcel.readOptionalDate()
  )

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(imageUrl)
    dest.writeInt(if (isNew) 1 else 0)
    dest.writeInt(if (isUhd) 1 else 0)
    dest.writeInt(if (isBluray) 1 else 0)
    dest.writeInt(if (isDvd) 1 else 0)
    dest.writeInt(if (isDigital) 1 else 0)
    dest.writeString(alid)
    dest.writeOptionalDate(expirationDate)
  }

  /**
   * Returns zero because the contents hold no file descriptors.
   */
  override fun describeContents() = 0

  companion object {

    fun map(models: List<ApiMovieModel>) = models.map { map(it) }

    /**
     * A null experitationDate stays null; otherwise ServerUtils.parseDate supplies the Date.
     */
    fun map(model: ApiMovieModel) = MovieUIModel(
        model.title,
        model.movieImageUrl,
        model.isNew,
        model.isUhd,
        model.isBluray,
        model.isDvd,
        model.isDigital,
        model.alid,
        model.experitationDate?.let { ServerUtils.parseDate(it) }
    )

    /**
     * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
     * reflection.
     */
    @JvmField val CREATOR: Parcelable.Creator<MovieUIModel> = object : Parcelable.Creator<MovieUIModel> {
      override fun createFromParcel(parcel: Parcel) = MovieUIModel(parcel)

      override fun newArray(size: Int): Array<MovieUIModel?> = arrayOfNulls(size)
    }
  }
}
