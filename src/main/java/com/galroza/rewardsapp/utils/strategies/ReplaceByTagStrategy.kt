/*
 * A Moxy state strategy that keeps only the newest command for each tag, so a view attached later
 * is given just the latest command per tag.
 */
package com.galroza.rewardsapp.utils.strategies

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class ReplaceByTagStrategy : StateStrategy {

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>,
                                              incomingCommand: ViewCommand<View>) {
        currentState.removeAll { it.tag == incomingCommand.tag }
        currentState.add(incomingCommand)
    }

    /**
     * The command stays in the state after it is applied.
     */
    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>,
                                             incomingCommand: ViewCommand<View>) {
    }
}
