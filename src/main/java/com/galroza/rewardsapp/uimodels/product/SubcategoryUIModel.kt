/*
 * Maps network subcategories into parcelable data-class values that also serve as filter Options,
 * with name implementing Option's member.
 */
package com.galroza.rewardsapp.uimodels.product

import com.galroza.rewardsapp.network.models.products.ApiSubcategory
import com.galroza.rewardsapp.ui.catalog.filter.adapters.Option
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class SubcategoryUIModel(
    override val name: String,
    val id: String
) : Parcelable, Option {

    companion object {
        /**
         * Copies name and id one to one.
         */
        fun map(model: ApiSubcategory): SubcategoryUIModel {
            return SubcategoryUIModel(
                name = model.name,
                id = model.id
            )
        }

        /**
         * Maps each element in order.
         */
        fun map(models: List<ApiSubcategory>) = models.map { map(it) }
    }
}
