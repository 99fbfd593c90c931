/*
 * Wraps a color string as a parcelable filter option whose shown name is the color itself.
 */
package com.galroza.rewardsapp.uimodels.product

import android.os.Parcelable
import com.galroza.rewardsapp.ui.catalog.filter.adapters.Option
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ColorFilterUIModel(val color: String): Parcelable, Option {

    /**
     * Derived from color, so it is left out of the parcel and recomputed on restore.
     */
    @IgnoredOnParcel
    override val name: String = color

}
