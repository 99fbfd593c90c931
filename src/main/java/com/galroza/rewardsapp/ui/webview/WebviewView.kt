/*
 * Adds the web view screen's calls on top of ViewStateView. Each of these three runs once on the
 * views attached at that moment and is not replayed later.
 */
package com.galroza.rewardsapp.ui.webview

import com.galroza.rewardsapp.mvp.ViewStateView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface WebviewView : ViewStateView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun loadUrl(url: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onHelpSubmitted()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onHelpSubmissionError()
}
