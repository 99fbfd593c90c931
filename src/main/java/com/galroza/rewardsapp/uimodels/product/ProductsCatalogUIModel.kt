/*
 * Bundles product previews with subcategory and color filter lists and a hero image.
 */
package com.galroza.rewardsapp.uimodels.product

class ProductsCatalogUIModel(
    val products: List<ProductPreviewUIModel>,
    val subcategories: List<SubcategoryUIModel>,
    val heroImage: String,
    val colors: List<ColorFilterUIModel>
)
