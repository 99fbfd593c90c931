/*
 * Records each HomeView call as a Moxy command in the viewCommands queue and forwards it to every
 * attached view. Both commands use AddToEndSingleStrategy, so a new name or points value replaces
 * the older queued one. With no view attached, the early return leaves the command queued so it
 * can be replayed on attach.
 */
package com.galroza.rewardsapp.ui.main.home

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `HomeView$$State` : MvpViewState<HomeView>(), HomeView {
    inner class SetFirstNameCommand(val name: String) : ViewCommand<HomeView>("setFirstName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setFirstName(name)
        }
    }

    override fun setFirstName(name: String) {
        SetFirstNameCommand(name).apply {
            viewCommands.beforeApply(this)

            // This return leaves setFirstName itself because apply is inline, so afterApply is
            // skipped.
            if (hasNotView()) {
                return
            }

            views.forEach { it.setFirstName(name) }
            viewCommands.afterApply(this)
        }
    }

    inner class SetPointsCommand(val points: Double) : ViewCommand<HomeView>("setPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setPoints(points)
        }
    }

    override fun setPoints(points: Double) {
        SetPointsCommand(points).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.setPoints(points) }
            viewCommands.afterApply(this)
        }
    }
}
