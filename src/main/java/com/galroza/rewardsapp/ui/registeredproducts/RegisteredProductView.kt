/*
 * Adds the product-list and user-not-found calls to ViewStateView. The annotations choose the
 * strategies that RegisteredProductView$$State gives their commands.
 */
package com.galroza.rewardsapp.ui.registeredproducts

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface RegisteredProductView : ViewStateView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onRegisteredProductsLoaded(products: List<ProductUIModel>)

    /**
     * The "ViewState" tag matches the loading, content and error commands in the state class.
     */
    @StateStrategyType(ReplaceByTagStrategy::class, tag = "ViewState")
    fun showUserNotFoundError()
}
