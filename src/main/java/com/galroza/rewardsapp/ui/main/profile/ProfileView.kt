/*
 * Declares the commands a profile screen accepts, on top of the tab and token-expiry contracts it
 * extends. The profile data and points setters use AddToEndSingleStrategy, so only the latest call
 * of each is kept for replay to a view that attaches later. Navigation, dialog and overlay
 * commands use OneExecutionStateStrategy and are delivered once.
 */
package com.galroza.rewardsapp.ui.main.profile

import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabView
import com.galroza.rewardsapp.uimodels.content.ProfileUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfileView : MainTabView, TokenExpirationView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProfileData(profileResponse: ProfileUIModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPoints(points: Double)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLogin()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTermsAndConditionsDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoadingOverlay()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPrivacyPolicy()
}
