/*
 * Stands in for the registration view and records each call. Every method wraps its call in a
 * command and lets the command's strategy record it through beforeApply. It then forwards the call
 * to each attached view and calls afterApply once the call has been applied. The nested command
 * classes hold the call's arguments and replay it on a view. Each command's strategy class matches
 * the annotation on the matching interface method. The two suggestion-loading commands share one
 * tag string, and that tag is passed to ReplaceByTagStrategy.
 */
package com.galroza.rewardsapp.ui.registerproduct

import com.galroza.rewardsapp.uimodels.registria.AvailableProductUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `RegisterProductView$$State` : MvpViewState<RegisterProductView>(), RegisterProductView {

    /**
     * When no view is attached, the command has still been recorded by beforeApply and is left for
     * later replay, but afterApply is skipped.
     */
    override fun hideSuggestionsLoading() {
        val command = HideSuggestionsLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.hideSuggestionsLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy, afterApply removes the command once it has reached a view,
     * so it is not repeated when a view reattaches. If no view is attached, it stays queued until
     * one attaches.
     */
    override fun onProductRegistered() {
        val command = OnProductRegisteredCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.onProductRegistered() }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the list so it can be handed to a view that attaches later.
     */
    override fun setAutosuggest(models: List<AvailableProductUIModel>) {
        val command = SetAutosuggestCommand(models)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setAutosuggest(models) }
        viewCommands.afterApply(command)
    }

    override fun showNoProductModelError() {
        val command = ShowNoProductModelErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showNoProductModelError() }
        viewCommands.afterApply(command)
    }

    override fun showProductRegistrationError() {
        val command = ShowProductRegistrationErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showProductRegistrationError() }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes earlier commands of the same class before adding this one. As
     * a result, repeated progress calls leave one entry at the end of the queue.
     */
    override fun showProductRegistrationProgress() {
        val command = ShowProductRegistrationProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showProductRegistrationProgress() }
        viewCommands.afterApply(command)
    }

    override fun showSuggestionsLoading() {
        val command = ShowSuggestionsLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showSuggestionsLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag. Here it is the method name.
     */
    inner class ShowProductRegistrationProgressCommand : ViewCommand<RegisterProductView>("showProductRegistrationProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegisterProductView) {
            view.showProductRegistrationProgress()
        }
    }

    inner class OnProductRegisteredCommand : ViewCommand<RegisterProductView>("onProductRegistered", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegisterProductView) {
            view.onProductRegistered()
        }
    }

    inner class ShowProductRegistrationErrorCommand : ViewCommand<RegisterProductView>("showProductRegistrationError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegisterProductView) {
            view.showProductRegistrationError()
        }
    }

    inner class ShowNoProductModelErrorCommand : ViewCommand<RegisterProductView>("showNoProductModelError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegisterProductView) {
            view.showNoProductModelError()
        }
    }

    inner class SetAutosuggestCommand(@JvmField val models: List<AvailableProductUIModel>) : ViewCommand<RegisterProductView>("setAutosuggest", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegisterProductView) {
            view.setAutosuggest(models)
        }
    }

    /**
     * This tag is the same literal as SUGGESTION_LOADING_INDICATOR_STATE in RegisterProductView,
     * so show and hide are grouped under one key.
     */
    inner class ShowSuggestionsLoadingCommand : ViewCommand<RegisterProductView>("suggestion_loading_inditcator_state", ReplaceByTagStrategy::class.java) {
        override fun apply(view: RegisterProductView) {
            view.showSuggestionsLoading()
        }
    }

    inner class HideSuggestionsLoadingCommand : ViewCommand<RegisterProductView>("suggestion_loading_inditcator_state", ReplaceByTagStrategy::class.java) {
        override fun apply(view: RegisterProductView) {
            view.hideSuggestionsLoading()
        }
    }
}
