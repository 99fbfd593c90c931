/*
 * The base of the time-range choices. Each choice supplies a label, a start and an end date. It is
 * Parcelable so it can be stored in the presenter's filters. Creating any subclass object injects
 * resourceModel through App.modelsComponent, so that component must be ready before any option is
 * first touched.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.devicefiles.ResourcesModel
import com.galroza.rewardsapp.ui.catalog.filter.adapters.Option
import java.util.Date
import javax.inject.Inject

@SuppressLint("ParcelCreator")
sealed class TimeSortOption: Option, Parcelable{

    abstract val dateName: String

    @Inject
    lateinit var resourceModel: ResourcesModel

    /**
     * The injection runs in the base init, before the subclass body, so resourceModel is available
     * to every subclass getter.
     */
    init {
        App.modelsComponent.inject(this)
    }
    abstract val endDate: Date

    abstract val startDate: Date

    protected fun getString(@StringRes id: Int): String = resourceModel.getString(id)
}
