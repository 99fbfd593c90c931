/*
 * Dashboard screen contract that adds per-section binds and errors to the methods inherited from
 * MainTabView and TokenExpirationView. Profile and points binds keep only their latest call for
 * replay, and one-shot errors and navigation are delivered once. The wishlist, points activity,
 * passes and orders sections each pair their bind with their error under a shared tag for
 * ReplaceByTagStrategy.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard

import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabView
import com.galroza.rewardsapp.uimodels.OrderUIModel
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.uimodels.passes.AllPassesUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * These tag strings group a section's bind and error commands. DashboardView$$State repeats them
 * as literals, so renaming one here needs the same change there.
 */
private const val POINTS_ACTIVITY_STATE_TAG = "points_activity_state_tag"

private const val ORDERS_STATE_TAG = "orders_state_tag"

private const val PASSES_STATE_TAG = "passes_state_tag"

private const val WISHLIST_STATE_TAG = "wishlist_state_tag"

interface DashboardView : MainTabView, TokenExpirationView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindProfile(profile: ProfileUIModel, firstName: String)

    /**
     * OneExecutionStateStrategy shows this once; it is not replayed after it reaches a view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProfileSectionError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPoints(points: Double, pointsGoal: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPointsSectionError()

    /**
     * The wishlist bind and its error share one tag, and the same pairing repeats for each section
     * below.
     */
    @StateStrategyType(ReplaceByTagStrategy::class, tag = WISHLIST_STATE_TAG)
    fun bindWishlist(wishlist: List<WishItemUIModel>, pointsBalance: Double)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = WISHLIST_STATE_TAG)
    fun showWishlistSectionError()

    @StateStrategyType(ReplaceByTagStrategy::class, tag = POINTS_ACTIVITY_STATE_TAG)
    fun bindPointsActivity(activity: List<PointsActivityUIModel>)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = POINTS_ACTIVITY_STATE_TAG)
    fun showPointsActivitySectionError()

    @StateStrategyType(ReplaceByTagStrategy::class, tag = PASSES_STATE_TAG)
    fun bindPasses(passes: AllPassesUIModel)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = PASSES_STATE_TAG)
    fun showPassesSectionError()

    @StateStrategyType(ReplaceByTagStrategy::class, tag = ORDERS_STATE_TAG)
    fun bindOrders(orders: List<OrderUIModel>)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = ORDERS_STATE_TAG)
    fun showOrdersSectionError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPointsGoalUpdateError()

    /**
     * Navigation is one-shot, so returning to the screen does not reopen the pass details.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPassDetailsScreen(pass: PassUIModel)
}
