/*
 * Declares the calls OptInPresenter makes on its dialog and how Moxy keeps each call for views
 * that attach later.
 */
package com.galroza.rewardsapp.ui.passes.details.optindialog

import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.strategies.OneExecuteAndRemoveAllByTag
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The view state's commands spell this tag out as a literal, so changing it here needs the same
 * change there.
 */
private const val VIEW_STATE_TAG = "opt_in_dialog"

interface OptInView : MvpView, TokenExpirationView {
    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = VIEW_STATE_TAG)
    fun bindOptInDialog(pass: PassUIModel)

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = VIEW_STATE_TAG)
    fun showLoading()

    /**
     * Both result commands use OneExecuteAndRemoveAllByTag under the shared tag, unlike the bind
     * and loading calls, which are replayed.
     */
    @StateStrategyType(value = OneExecuteAndRemoveAllByTag::class, tag = VIEW_STATE_TAG)
    fun onOptIn()

    @StateStrategyType(value = OneExecuteAndRemoveAllByTag::class, tag = VIEW_STATE_TAG)
    fun showOptInError()
}
