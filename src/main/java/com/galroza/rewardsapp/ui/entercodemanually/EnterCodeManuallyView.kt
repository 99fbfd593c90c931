/*
 * Declares the screen contract the presenter drives, with a Moxy strategy on each call that
 * decides how the call is kept for views that attach later. Most calls use
 * OneExecutionStateStrategy, so each is delivered once; the two call-to-action calls use
 * ReplaceByTagStrategy under one tag.
 */
package com.galroza.rewardsapp.ui.entercodemanually

import com.galroza.rewardsapp.uimodels.discregistration.DiscRegisteredUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Shared by showGetHelp and showCorrectCodeManually, so ReplaceByTagStrategy handles them as one
 * tag group.
 */
private const val CTA_BUTTON_STATE = "cta_button_state"

interface EnterCodeManuallyView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCodeError(errorRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCodeError(errorMsg: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideCodeFormatError()

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = CTA_BUTTON_STATE)
    fun showGetHelp()

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = CTA_BUTTON_STATE)
    fun showCorrectCodeManually()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCodeRegistered(model: DiscRegisteredUIModel, pass: PassUIModel?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoadingDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideLoadingDialog()
}
