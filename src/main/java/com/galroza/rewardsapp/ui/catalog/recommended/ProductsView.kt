/*
 * Declares the commands a presenter can send to the recommended-products screen, each tagged with
 * a Moxy state strategy that decides whether the command is stored and replayed when a view
 * reattaches. Lasting bindings such as products and hero image use AddToEndSingleStrategy.
 * One-shot events such as navigation, dialogs and list insertions use OneExecutionStateStrategy.
 * Commands that should group together share a tag under ReplaceByTagStrategy.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Shared tag that groups the loading, error and hide commands for additional items;
 * ProductsView$$State repeats this exact string, so the two must stay equal.
 */
private const val ADDITIONAL_ITEMS_LOADING_TAG = "AdditionalItemsTag"

interface ProductsView : ViewStateView {

    /**
     * Tagged "ViewState"; ProductsView$$State gives showLoading, showError and showContent the
     * same tag, so all four fall into one group.
     */
    @StateStrategyType(tag = "ViewState", value = ReplaceByTagStrategy::class)
    fun showEmptyView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindProducts(products: List<ProductPreviewUIModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyAdditionalProducts(oldSize: Int, newProductsSize: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProductDetails(productPreview: ProductPreviewUIModel, catalogOption: CatalogOption)

    @StateStrategyType(tag = ADDITIONAL_ITEMS_LOADING_TAG, value = ReplaceByTagStrategy::class)
    fun showAdditionalItemsLoading()

    @StateStrategyType(tag = ADDITIONAL_ITEMS_LOADING_TAG, value = ReplaceByTagStrategy::class)
    fun showAdditionalItemsError()

    @StateStrategyType(tag = ADDITIONAL_ITEMS_LOADING_TAG, value = ReplaceByTagStrategy::class)
    fun hideAdditionalItemsLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showShowFiltersDialog(
        category: String,
        filters: CatalogFilters?,
        subcategories: List<SubcategoryUIModel>,
        colors: List<ColorFilterUIModel>
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindHero(image: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun bindDeeplinkSearchFilter(search: String?)
}
