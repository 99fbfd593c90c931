/*
 * Builds the detail-level product model from an ApiProduct. It adds images, colors, shipping text,
 * redemption count, similar products, extra info, URL and stock to the fields inherited from
 * ProductPreviewUIModel. The companion's from functions do the conversion and hand each nested
 * list to its own type's mapper.
 */
package com.galroza.rewardsapp.uimodels.product

import com.galroza.rewardsapp.network.models.products.ApiProduct
import com.galroza.rewardsapp.uimodels.product.additionalinfo.AdditionalInfoUIModel
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductUIModel(
    override val id: String,
    override val sku: String,
    override val name: String,
    override val subname: String?,
    override val initialPrice: Double,
    override val actualPrice: Double,
    override val isSale: Boolean,
    override val isNew: Boolean,
    override val image: String,
    override val category: String,
    val images: List<ProductImageUIModel>,
    val colors: List<ProductColorUIModel>,
    val shippingMessage: String?,
    val redeemedUsersCount: Int,
    val similarProducts: List<ProductPreviewUIModel>,
    val additionalInfo: List<AdditionalInfoUIModel>,
    val url: String,
    val stockQuantity: Int?
) : ProductPreviewUIModel(id, sku, name, subname, initialPrice, actualPrice, isSale, isNew, image, category) {

    /**
     * Only a known stock of zero counts as sold out: null gives false, 0 gives true and 5 gives
     * false. Having no backing field, it is left out of the parcel and recomputed from
     * stockQuantity.
     */
    val soldOut: Boolean
        get() = stockQuantity != null && stockQuantity == 0

    companion object {
        /**
         * A missing name or image URL becomes an empty string so the non-null properties can be
         * filled; every other field is copied unchanged.
         */
        fun from(model: ApiProduct): ProductUIModel {
            return ProductUIModel(
                id = model.id,
                sku = model.sku,
                name = model.name ?: "",
                subname = model.subname,
                initialPrice = model.initialPrice,
                actualPrice = model.actualPrice,
                isSale = model.isSale,
                isNew = model.isNew,
                image = model.imageUrl ?: "",
                category = model.category,
                images = ProductImageUIModel.map(model.images),
                colors = ProductColorUIModel.map(model.colors),
                shippingMessage = model.shippingMessage,
                redeemedUsersCount = model.redeemedUsersCount,
                similarProducts = ProductPreviewUIModel.from(model.similarProducts),
                additionalInfo = AdditionalInfoUIModel.from(model.additionalInfo),
                url = model.url,
                stockQuantity = model.stockQuantity
            )
        }

        /**
         * Maps each product in list order, so an empty list yields an empty list.
         */
        fun from(models: List<ApiProduct>) = models.map { from(it) }
    }
}
