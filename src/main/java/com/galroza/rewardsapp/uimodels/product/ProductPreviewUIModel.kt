/*
 * Maps API product previews into parcelable UI models with identity, names, prices, sale and new
 * flags, image and category, singly or as a list in the same order.
 */
package com.galroza.rewardsapp.uimodels.product

import android.os.Parcelable
import com.galroza.rewardsapp.network.models.products.ApiProductPreview
import kotlinx.android.parcel.Parcelize

/**
 * Properties are open so subclasses can override them; the parceled fields come from this primary
 * constructor.
 */
@Parcelize
open class ProductPreviewUIModel(open val id: String, open val sku: String, open val name: String, open val subname: String?,
                                 open val initialPrice: Double, open val actualPrice: Double, open val isSale: Boolean,
                                 open val isNew: Boolean, open val image: String, open val category: String): Parcelable {

    companion object {

        fun from(models: List<ApiProductPreview>): List<ProductPreviewUIModel> =
            models.map { from(it) }

        /**
         * A missing name or image URL becomes an empty string, while subname is passed through and
         * may stay null.
         */
        fun from(model: ApiProductPreview): ProductPreviewUIModel =
            ProductPreviewUIModel(
                model.id,
                model.sku,
                model.name ?: "",
                model.subname,
                model.initialPrice,
                model.actualPrice,
                model.isSale,
                model.isNew,
                model.imageUrl ?: "",
                model.category
            )

    }

}
