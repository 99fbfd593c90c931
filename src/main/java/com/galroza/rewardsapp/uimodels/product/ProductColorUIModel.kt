/*
 * Converts API product colors into parcelable UI models one to one. The list variant keeps going
 * past entries that fail to convert.
 */
package com.galroza.rewardsapp.uimodels.product

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.products.ApiProductColor
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductColorUIModel(val color: String, val swatch: String, val id: String): Parcelable {

    companion object {

        fun map(models: List<ApiProductColor>): List<ProductColorUIModel> {
            val colorModels: MutableList<ProductColorUIModel> = mutableListOf()
            for(model in models) {
                // An exception while converting one entry drops only that entry, so the result may
                // be shorter than the input.
                try {
                    colorModels.add(map(model))
                } catch (e: Exception) {}
            }
            return colorModels
        }

        fun map(model: ApiProductColor): ProductColorUIModel =
            ProductColorUIModel(
                model.color,
                model.swatch,
                model.id
            )

    }

}
