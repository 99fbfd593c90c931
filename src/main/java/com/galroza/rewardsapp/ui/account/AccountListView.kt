/*
 * Declares the calls a presenter can make on the account list screen and, through the
 * StateStrategyType annotations, how each call is kept for views that attach later. The card calls
 * share one tag, the subtitles and badge keep only their latest value, and toasts, dialogs,
 * overlay changes and navigation run once.
 */
package com.galroza.rewardsapp.ui.account

import android.net.Uri
import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.uimodels.profile.CardUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AccountListView : MvpView, TokenExpirationView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(messageResId: Int)

    /**
     * The three card calls share this tag and strategy, so changing one annotation without the
     * others splits the group; AccountListView$$State repeats these values and must change with
     * them.
     */
    @StateStrategyType(tag = "AccountListViewState", value = ReplaceByTagStrategy::class)
    fun showCardsButtonsLoading()

    @StateStrategyType(tag = "AccountListViewState", value = ReplaceByTagStrategy::class)
    fun setCardsErrorState()

    @StateStrategyType(tag = "AccountListViewState", value = ReplaceByTagStrategy::class)
    fun bindCard(card: CardUIModel)

    /**
     * Without a tag the method name is used, so each subtitle keeps its own latest value.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLogoutButtonSubtitle(text: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setManageCardButtonSubtitle(host: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindNotificationsBadge(messageCount: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTermsAndConditionsDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPrivacyPolicy()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPcrScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoadingOverlay()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOverlayLoading()

    /**
     * Like the other navigation calls this one is executed once, so a recreated view does not
     * open the browser again with the last url.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBrowser(url: Uri)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startSplashActivity()
}
