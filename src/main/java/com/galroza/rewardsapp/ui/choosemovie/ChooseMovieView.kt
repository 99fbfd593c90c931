/*
 * Adds a refresh of the movie list to the shared loading, error and content calls; each refresh is
 * delivered once.
 */
package com.galroza.rewardsapp.ui.choosemovie

import com.galroza.rewardsapp.mvp.ViewStateView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ChooseMovieView : ViewStateView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyMoviesChanged()
}
