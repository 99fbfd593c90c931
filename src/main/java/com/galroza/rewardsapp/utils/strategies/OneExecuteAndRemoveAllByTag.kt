/*
 * A Moxy state strategy that keeps a tagged command in the view state only until it is applied.
 */
package com.galroza.rewardsapp.utils.strategies

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class OneExecuteAndRemoveAllByTag : StateStrategy {

    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>,
                                             incomingCommand: ViewCommand<View>) {
        // When beforeApply has left a single command with this tag, this removes it, so no command
        // with the tag is replayed to a view attached later.
        val index = currentState
                .indexOfFirst { it.tag == incomingCommand.tag }
                .takeIf { it != -1 }
        index?.let { currentState.removeAt(it) }
    }

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>,
                                              incomingCommand: ViewCommand<View>) {
        currentState.removeAll { it.tag == incomingCommand.tag }
        currentState.add(incomingCommand)
    }
}
