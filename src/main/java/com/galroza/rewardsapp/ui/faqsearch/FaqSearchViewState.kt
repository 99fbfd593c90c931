/*
 * Forwards each FaqSearchView call to every attached view while also recording it as a command, so
 * views that attach later can have it replayed. Each method builds a command and queues it. It
 * returns early when no view is attached; otherwise it calls each view directly and then marks the
 * command applied.
 */
package com.galroza.rewardsapp.ui.faqsearch

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `FaqSearchView$$State` : MvpViewState<FaqSearchView>(), FaqSearchView {

    override fun setEmptyViewVisibility(visible: Boolean) {
        val command = SetEmptyViewVisibilityCommand(visible)
        // Queueing comes before the view check, so the call is kept even when no view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setEmptyViewVisibility(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun setFaqRecyclerContent() {
        val command = SetFaqRecyclerContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setFaqRecyclerContent()
        }
        viewCommands.afterApply(command)
    }

    inner class SetFaqRecyclerContentCommand :
        ViewCommand<FaqSearchView>("setFaqRecyclerContent", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FaqSearchView) {
            view.setFaqRecyclerContent()
        }
    }

    inner class SetEmptyViewVisibilityCommand(val visible: Boolean) :
        ViewCommand<FaqSearchView>("setEmptyViewVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FaqSearchView) {
            view.setEmptyViewVisibility(visible)
        }
    }
}
