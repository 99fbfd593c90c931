/*
 * Declares what a presenter can send to the catalog filter dialog: filter lists to show, change
 * notices, section titles, the reset button's state, the filters to apply and a category loading
 * error. The view state implements these methods, and these strategy annotations decide which
 * calls it replays.
 */
package com.galroza.rewardsapp.ui.catalog.filter

import com.galroza.rewardsapp.ui.catalog.filter.selection.SelectionFilter
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This default applies to every method without its own annotation: run once, then drop from the
 * replay queue.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface FilterDialogView : MvpView {

    /**
     * Keeping only the latest list lets a reattached view restore it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTimeFilters(filters: SelectionFilter<SortOption>)

    fun notifySortFiltersChanged()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCategoriesFilters(filters: SelectionFilter<SubcategoryUIModel>)

    fun notifyCategoriesFiltersChanged()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setColorsFilters(filters: SelectionFilter<ColorFilterUIModel>)

    fun notifyColorsFiltersChanged()

    fun bindFilters()

    fun applyFilter(model: CatalogFilters)

    fun bindSortOptionTitle(title: String)

    fun bindSelectedColorTitle(title: String)

    fun bindSelectedCategoriesTitle(title: String)

    fun setEnabledResetButton(enabled: Boolean)

    fun showCategoriesLoadingError()

}
