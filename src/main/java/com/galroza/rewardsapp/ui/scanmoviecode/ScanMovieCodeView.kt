/*
 * View contract for the scanning screen; a recognized code is delivered once to an attached view
 * and is not replayed when a view attaches again.
 */
package com.galroza.rewardsapp.ui.scanmoviecode

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ScanMovieCodeView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCodeRecognized(code: String)

}
