/*
 * Declares what a presenter can tell the linked-accounts screen to do, with a Moxy strategy on
 * each method that decides whether the call is kept for replay. AddToEndSingleStrategy methods
 * keep only their latest call queued, so a view that attaches or is recreated later gets the
 * newest profile, banners, switch or link state again. OneExecutionStateStrategy methods are
 * delivered once and then dropped. LinkedAccountsView$$State implements this interface and applies
 * these strategies.
 */
package com.galroza.rewardsapp.ui.linkedaccounts

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.network.models.discregistration.ApiLinkStatusModel
import com.galroza.rewardsapp.network.models.discregistration.ApiUnlinkMoviesAnywhereModel
import com.galroza.rewardsapp.network.models.discregistration.MoviesAnywhereAuthModel
import com.galroza.rewardsapp.network.models.passes.ApiPassCompletionStepsModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Loading, error and content calls come from ViewStateView, and the state class overrides them
 * too.
 */
interface LinkedAccountsView : ViewStateView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindProfileInfo(profile: ProfileUIModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPSNWebView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setFacebookSwitchChecked(checked: Boolean)

    /**
     * Each silent variant is a separate one-execution command from its plain setter, so neither
     * toggle is replayed onto a recreated screen.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setFacebookSwitchSilent(checked: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setTwitterSwitch(checked: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setTwitterSwitchSilent(checked: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(messageResId: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindSectionRecycler(banners: ApiPassCompletionStepsModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideCards()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMoviesAnywhereSwitch(linkStatus: ApiLinkStatusModel)

    /**
     * Kept for replay, so a recreated view receives the last url and auth model again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun redirectToMoviesAnywhereLink(url: String, moviesAnywhereAuthModel: MoviesAnywhereAuthModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun movesAnywhereUnliked(apiUnlinkMoviesAnywhereModel: ApiUnlinkMoviesAnywhereModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateSenLinkInfo(profile: ProfileUIModel)
}
