/*
 * Relays each RegisteredProductView call to every attached view and records it as a command, so
 * Moxy can replay it to views that attach later. Every method follows the same steps. beforeApply
 * queues the command by its strategy, the method returns if no view is attached, and otherwise it
 * calls each view and then afterApply. The four status methods share the tag "ViewState" under
 * ReplaceByTagStrategy, while the product list uses AddToEndSingleStrategy.
 */
package com.galroza.rewardsapp.ui.registeredproducts

import com.galroza.rewardsapp.uimodels.registria.ProductUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `RegisteredProductView$$State` : MvpViewState<RegisteredProductView>(), RegisteredProductView {

    override fun onRegisteredProductsLoaded(products: List<ProductUIModel>) {
        val command = OnRegisteredProductsLoadedCommand(products)
        // The command is queued before the view check, so a result arriving while no view is
        // attached is still delivered on reattach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRegisteredProductsLoaded(products) }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showContent() }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError() }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun showUserNotFoundError() {
        val command = ShowUserNotFoundErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showUserNotFoundError() }
        viewCommands.afterApply(command)
    }

    inner class OnRegisteredProductsLoadedCommand(val products: List<ProductUIModel>) :
            ViewCommand<RegisteredProductView>("onRegisteredProductsLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegisteredProductView) {
            view.onRegisteredProductsLoaded(products)
        }
    }

    /**
     * Loading, content, error and user-not-found carry the same tag, so ReplaceByTagStrategy
     * groups them by tag rather than by class.
     */
    inner class ShowUserNotFoundErrorCommand : ViewCommand<RegisteredProductView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: RegisteredProductView) {
            view.showUserNotFoundError()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<RegisteredProductView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: RegisteredProductView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<RegisteredProductView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: RegisteredProductView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<RegisteredProductView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: RegisteredProductView) {
            view.showContent()
        }
    }
}
