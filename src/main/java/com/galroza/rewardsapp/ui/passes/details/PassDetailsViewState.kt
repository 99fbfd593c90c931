/*
 * Records each call made on the pass details view as a command object, runs it on every attached
 * view, and lets Moxy's command queue decide which commands to keep for replay. Every override
 * follows the same order: build the command, hand it to viewCommands.beforeApply so the strategy
 * can update the queue, stop if no view is attached, call the views directly, then call
 * afterApply. Each inner command class stores the call's arguments plus a tag and strategy, and
 * its apply repeats the call when the queue is replayed onto a newly attached view.
 */
package com.galroza.rewardsapp.ui.passes.details

import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter calls it exactly like a real view while the
 * set of attached views changes underneath.
 */
class `PassDetailsView$$State` : MvpViewState<PassDetailsView>(), PassDetailsView {
    override fun bindPassBaseInfo(pass: PassUIModel) {
        val command = BindPassBaseInfoCommand(pass)
        // beforeApply runs before the no-view check, so the command is queued even when nothing is
        // attached and reaches a view once one attaches and the queue is replayed.
        this.viewCommands.beforeApply(command)

        // With no view attached nothing runs now, and the queued command is the only record of the
        // call.
        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.bindPassBaseInfo(pass)
        }

        // afterApply runs only after every attached view was called; with the add-to-end-single
        // strategy the command stays queued, so a view attaching later still gets the latest base
        // info.
        this.viewCommands.afterApply(command)
    }

    /**
     * The tag "bindPassBaseInfo" is what the strategy compares, so a new base-info call replaces
     * the earlier queued one instead of piling up.
     */
    inner class BindPassBaseInfoCommand(val pass: PassUIModel) : ViewCommand<PassDetailsView> (
        "bindPassBaseInfo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.bindPassBaseInfo(pass)
        }
    }

    /**
     * The animate flag is stored in the command as well, so a replay after reattaching passes the
     * same value as the original call.
     */
    override fun bindPassSteps(details: PassDetailsUIModel, animate: Boolean) {
        val command = BindPassStepsCommand(details, animate)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.bindPassSteps(details, animate)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Uses the tag "pass_steps_state" instead of its method name and shares it with
     * SetExternalPassStepsCommand; this literal must match PASS_STEPS_STATE in the view interface.
     */
    inner class BindPassStepsCommand(val details: PassDetailsUIModel, val animate: Boolean) : ViewCommand<PassDetailsView> (
        "pass_steps_state",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.bindPassSteps(details, animate)
        }
    }

    override fun setExternalPassSteps(
        pass: PassUIModel,
        steps: List<CardUIModel>,
        animate: Boolean
    ) {
        val command = SetExternalPassStepsCommand(pass, steps, animate)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.setExternalPassSteps(pass, steps, animate)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Shares the step tag with BindPassStepsCommand, so the queue treats internal steps and
     * external card steps as the same piece of screen state.
     */
    inner class SetExternalPassStepsCommand(
        val pass: PassUIModel,
        val steps: List<CardUIModel>,
        val animate: Boolean
    ) : ViewCommand<PassDetailsView>(
        "pass_steps_state",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.setExternalPassSteps(pass, steps, animate)
        }
    }

    override fun setShowTerms() {
        val command = SetShowTermsCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.setShowTerms()
        }

        this.viewCommands.afterApply(command)
    }

    inner class SetShowTermsCommand : ViewCommand<PassDetailsView>(
        "setShowTerms",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.setShowTerms()
        }
    }

    override fun setShowPassRewardButton(passDetails: PassDetailsUIModel) {
        val command = SetShowPassRewardButtonCommand(passDetails)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.setShowPassRewardButton(passDetails)
        }

        this.viewCommands.afterApply(command)
    }

    inner class SetShowPassRewardButtonCommand(val passDetails: PassDetailsUIModel) : ViewCommand<PassDetailsView>(
        "setShowPassRewardButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.setShowPassRewardButton(passDetails)
        }
    }

    override fun showOptIn(pass: PassUIModel) {
        val command = ShowOptInCommand(pass)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showOptIn(pass)
        }

        // For this one-execution command afterApply removes it from the queue, so the opt-in
        // prompt is not shown again when a view reattaches; the early return above leaves it
        // queued for the next view instead.
        this.viewCommands.afterApply(command)
    }

    inner class ShowOptInCommand(val pass: PassUIModel) : ViewCommand<PassDetailsView>(
        "showOptIn",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.showOptIn(pass)
        }
    }

    override fun openExternalSteps(card: CardUIModel) {
        val command = OpenExternalStepsCommand(card)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.openExternalSteps(card)
        }

        this.viewCommands.afterApply(command)
    }

    inner class OpenExternalStepsCommand(val card: CardUIModel) : ViewCommand<PassDetailsView>(
        "openExternalSteps",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.openExternalSteps(card)
        }
    }

    /**
     * Same one-execution handling as showOptIn: a link opened while a view was attached is not
     * reopened when the screen is restored.
     */
    override fun openExternalLink(link: String) {
        val command = OpenExternalLinkCommand(link)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.openExternalLink(link)
        }

        this.viewCommands.afterApply(command)
    }

    inner class OpenExternalLinkCommand(val link: String) : ViewCommand<PassDetailsView>(
        "openExternalLink",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.openExternalLink(link)
        }
    }

    override fun showPassInternalSteps(link: String) {
        val command = ShowPassInternalStepsCommand(link)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showPassInternalSteps(link)
        }

        this.viewCommands.afterApply(command)
    }

    inner class ShowPassInternalStepsCommand(val link: String) : ViewCommand<PassDetailsView>(
        "showPassInternalSteps",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.showPassInternalSteps(link)
        }
    }

    /**
     * showLoading, showError and showContent come from ViewStateView and are recorded the same way
     * as the screen-specific calls.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * All three screen-state commands share the tag "ViewState", so the strategy sees loading,
     * error and content as one piece of state rather than three independent ones.
     */
    inner class ShowLoadingCommand : ViewCommand<PassDetailsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.showLoading()
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showError()
        }

        this.viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand : ViewCommand<PassDetailsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.showError()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showContent()
        }

        this.viewCommands.afterApply(command)
    }

    inner class ShowContentCommand : ViewCommand<PassDetailsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: PassDetailsView) {
            view.showContent()
        }
    }


}
