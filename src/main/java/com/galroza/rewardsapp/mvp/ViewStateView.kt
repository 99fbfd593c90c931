/*
 * Moxy view contract for the three screen states. All three use VIEW_STATE_TAG with
 * ReplaceByTagStrategy, so that strategy handles them as one group of commands.
 */
package com.galroza.rewardsapp.mvp

import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

interface ViewStateView : MvpView {

    companion object {
        const val VIEW_STATE_TAG = "ViewState"
    }

    @StateStrategyType(tag = VIEW_STATE_TAG, value = ReplaceByTagStrategy::class)
    fun showLoading()

    @StateStrategyType(tag = VIEW_STATE_TAG, value = ReplaceByTagStrategy::class)
    fun showError()

    @StateStrategyType(tag = VIEW_STATE_TAG, value = ReplaceByTagStrategy::class)
    fun showContent()
}
