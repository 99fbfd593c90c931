/*
 * Records each SubmitReviewView call as a Moxy ViewCommand and forwards it to every attached view,
 * so that a view attaching later can be replayed the retained commands. Each override builds its
 * command and passes it to viewCommands.beforeApply, where the command's strategy updates the
 * queue. It then returns early if no view is attached, and otherwise calls each view and finishes
 * with afterApply. The product and form binds use AddToEndSingleStrategy under their own
 * method-name tags. Loading, success and both error variants share the tag submit_review_state,
 * and the result commands use OneExecuteAndRemoveAllByTag.
 */
package com.galroza.rewardsapp.ui.productdetails.submitreview

import com.galroza.rewardsapp.network.repositories.bazaar.BazaarForm
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.utils.strategies.OneExecuteAndRemoveAllByTag
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SubmitReviewView$$State` : MvpViewState<SubmitReviewView>(), SubmitReviewView {

    /**
     * Int overload of onReviewSubmitError. It has its own command class, so replay calls this
     * overload and not the String one.
     */
    override fun onReviewSubmitError(res: Int) {
        val command = OnReviewSubmitError1Command(res)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued from beforeApply and afterApply is
        // skipped. The strategy's after-execution step therefore runs only once the command has
        // reached a view.
        if (hasNotView()) return
        views.forEach { it.onReviewSubmitError(res) }
        viewCommands.afterApply(command)
    }

    override fun showReviewError() {
        val command = ShowReviewErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showReviewError() }
        viewCommands.afterApply(command)
    }

    override fun onReviewSubmitted() {
        val command = OnReviewSubmittedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReviewSubmitted() }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun bindProduct(product: ProductPreviewUIModel) {
        val command = BindProductCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.bindProduct(product) }
        viewCommands.afterApply(command)
    }

    override fun autofillForm(form: BazaarForm) {
        val command = AutofillFormCommand(form)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.autofillForm(form) }
        viewCommands.afterApply(command)
    }

    override fun onReviewSubmitError(errorMessage: String) {
        val command = OnReviewSubmitErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReviewSubmitError(errorMessage) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class, so a reattaching view
     * rebinds just the latest product.
     */
    inner class BindProductCommand(val product: ProductPreviewUIModel) :
            ViewCommand<SubmitReviewView>("bindProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubmitReviewView) {
            view.bindProduct(product = product)
        }

    }

    /**
     * Same strategy as BindProductCommand, so only the latest prefilled form is replayed.
     */
    inner class AutofillFormCommand(val form: BazaarForm) :
            ViewCommand<SubmitReviewView>("autofillForm", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubmitReviewView) {
            view.autofillForm(form = form)
        }

    }

    /**
     * Carries the shared submit_review_state tag, matching the tag that SubmitReviewView declares
     * for showLoading.
     */
    inner class ShowLoadingCommand :
            ViewCommand<SubmitReviewView>("submit_review_state", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SubmitReviewView) {
            view.showLoading()
        }

    }

    /**
     * Success, showReviewError and both error overloads all carry the submit_review_state tag with
     * OneExecuteAndRemoveAllByTag, as their interface annotations declare.
     */
    inner class OnReviewSubmittedCommand :
            ViewCommand<SubmitReviewView>("submit_review_state", OneExecuteAndRemoveAllByTag::class.java) {
        override fun apply(view: SubmitReviewView) {
            view.onReviewSubmitted()
        }

    }

    inner class OnReviewSubmitErrorCommand(val errorMessage: String) :
            ViewCommand<SubmitReviewView>("submit_review_state", OneExecuteAndRemoveAllByTag::class.java) {
        override fun apply(view: SubmitReviewView) {
            view.onReviewSubmitError(errorMessage = errorMessage)
        }

    }

    /**
     * The trailing 1 keeps this class distinct from OnReviewSubmitErrorCommand, since both wrap
     * onReviewSubmitError.
     */
    inner class OnReviewSubmitError1Command(val res: Int) :
            ViewCommand<SubmitReviewView>("submit_review_state", OneExecuteAndRemoveAllByTag::class.java) {
        override fun apply(view: SubmitReviewView) {
            view.onReviewSubmitError(res = res)
        }

    }

    inner class ShowReviewErrorCommand :
            ViewCommand<SubmitReviewView>("submit_review_state", OneExecuteAndRemoveAllByTag::class.java) {
        override fun apply(view: SubmitReviewView) {
            view.showReviewError()
        }

    }
}
