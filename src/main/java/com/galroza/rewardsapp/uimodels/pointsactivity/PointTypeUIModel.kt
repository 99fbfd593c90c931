package com.galroza.rewardsapp.uimodels.pointsactivity

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.pointsactivity.ApiPointsType
import com.galroza.rewardsapp.ui.catalog.filter.adapters.Option

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class PointTypeUIModel(val eventName: String, val eventType: String) : Parcelable, Option {
    // Shown as the option label; derived from eventName, so it isn't written to the parcel
    @IgnoredOnParcel
    override val name: String = eventName

    companion object {
        /**
         * Keeps the order and size of the input list; an empty list gives an empty list.
         */
        fun map(models: List<ApiPointsType>): List<PointTypeUIModel> =
                models.map { map(it) }

        /**
         * The API's name becomes eventName, which also supplies the option label through name.
         */
        fun map(model: ApiPointsType): PointTypeUIModel = PointTypeUIModel(model.name,
                model.eventType)
    }
}
