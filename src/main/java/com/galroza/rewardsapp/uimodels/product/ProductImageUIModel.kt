/*
 * Converts API product images, singly or as a list in the same order, into parcelable models of a
 * color and its image URLs.
 */
package com.galroza.rewardsapp.uimodels.product

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.products.ApiProductImage
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductImageUIModel(val color: String, val images: List<String>): Parcelable {

    companion object {

        fun map(models: List<ApiProductImage>): List<ProductImageUIModel> =
            models.map { map(it) }

        fun map(model: ApiProductImage): ProductImageUIModel =
            ProductImageUIModel(
                model.color ?: "",
                model.images
            )

    }

}
