/*
 * Bundles one catalog filter selection (sort, optional subcategory, colors, point bounds, sale
 * flag) as a Parcelable value.
 */
package com.galroza.rewardsapp.ui.catalog.filter

import android.os.Parcelable

import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties.
 */
@Parcelize
data class CatalogFilters(
    val sortOption: CatalogSortOption,
    val category: SubcategoryUIModel?,
    val colorsSet: List<ColorFilterUIModel>? = null,
    val selectedColors: List<ColorFilterUIModel>,
    val min: Long? = null,
    val max: Long? = null,
    val salesChecked: Boolean = false
) : Parcelable
