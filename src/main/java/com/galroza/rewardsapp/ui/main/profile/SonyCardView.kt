/*
 * Declares the commands that SonyCardPresenter sends to the card screen, each annotated with the
 * Moxy strategy that decides whether a re-attached view gets it again.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.net.Uri

import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * redirectToLogin, which the generated state also implements, comes from TokenExpirationView.
 */
interface SonyCardView : MvpView, TokenExpirationView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoadingOverlay()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(messageResId: Int)

    /**
     * Only this command keeps state across view recreation, and each new call replaces any earlier
     * subtitle.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setManageCardButtonSubtitle(host: String)

    /**
     * Because this command is executed once, a recreated view does not receive openBrowser again
     * with the last URL.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBrowser(url: Uri)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPcrScreen()
}
