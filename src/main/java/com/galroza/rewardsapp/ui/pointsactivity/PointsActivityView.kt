/*
 * Declares the points-activity screen's view contract for Moxy. Each method carries a state
 * strategy that decides whether the call is kept and replayed to a view that attaches later, or is
 * delivered only once. Profile binding and resetting share one tag, and the empty state uses the
 * "ViewState" tag. Dialogs, the orders web view, its error and the overlay toggles are one-shot.
 */
package com.galroza.rewardsapp.ui.pointsactivity

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsActivityFilters
import com.galroza.rewardsapp.uimodels.points.PointsUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This constant is private to this file, so the command classes in the state class repeat the
 * literal "ProfileInfoState". Renaming one without the other would put the profile commands under
 * different tags.
 */
private const val PROFILE_INFO_STATE = "ProfileInfoState"

interface PointsActivityView : ViewStateView, TokenExpirationView {

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = PROFILE_INFO_STATE)
    fun bindProfileInfo(profile: ProfileUIModel, points: PointsUIModel)

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = PROFILE_INFO_STATE)
    fun resetProfileInfo()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun bindPointsActivity(pointsActivity: List<PointsActivityUIModel>)
    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "ViewState")
    fun showEmptyView()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showFiltersDialog(pointsType: List<PointTypeUIModel>, filters: PointsActivityFilters?)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openOrdersWebView(url: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showOrderWebViewError()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showOverlayLoading()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideOverlayLoading()
}
