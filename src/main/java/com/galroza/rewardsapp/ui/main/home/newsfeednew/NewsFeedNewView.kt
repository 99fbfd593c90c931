/*
 * Declares the commands a presenter sends to the news feed screen, on top of the main-tab and
 * token-expiration view contracts. Moxy's view state queues each call by its annotated strategy,
 * so a recreated view is replayed the latest state calls but not the navigation ones.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.ui.main.home.newsfeed.AEMCardUIModel
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabView
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.PassesWithRedeemUIModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.UserInterestModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface NewsFeedNewView : MainTabView, TokenExpirationView {
    /**
     * AddToEndSingle keeps only the latest call of this method in the view state, so a reattached
     * view gets the last points value once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPoints(points: Double)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFirstName(name: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFeedsData(newsFeedResponse: PassesWithRedeemUIModel)
    /**
     * OneExecution commands run once on an attached view and are then dropped, so a screen opened
     * here does not reopen after recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCardScreen(card: CardUIModel)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAEMPopup(card: AEMCardUIModel)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProductDetails(productPreview: ProductPreviewUIModel, catalogOption: CatalogOption)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun getInterestReference(interest: List<UserInterestModel>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateInterestReference(interest: List<UserInterestModel>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun handleError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun campaignOne()
}
