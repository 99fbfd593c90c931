/*
 * Declares the wishlist screen's view contract. It adds wishlist binding, a remove dialog, toasts,
 * overlay loading and row removal to the shared view-state and token-expiration contracts. Each
 * method's strategy annotation decides how a reattached view gets the call replayed.
 */
package com.galroza.rewardsapp.ui.wishlist

import androidx.annotation.StringRes
import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface WishlistView : ViewStateView, TokenExpirationView {
    
    /**
     * Uses the "ViewState" tag, which the view-state class also gives to showContent, showError
     * and showLoading.
     */
    @StateStrategyType(ReplaceByTagStrategy::class, tag = "ViewState")
    fun showEmptyView()
    
    /**
     * Replay keeps only the latest call, so a reattached view gets the current points and list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindWishlist(points: Double, wishlist: List<WishItemUIModel>)
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRemoveItemDialog(item: WishItemUIModel, position: Int)
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(@StringRes message: Int)
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(message: String)
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCartWebView()
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOverlayLoading()
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOverlayLoading()
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyItemRemoved(position: Int)
}
