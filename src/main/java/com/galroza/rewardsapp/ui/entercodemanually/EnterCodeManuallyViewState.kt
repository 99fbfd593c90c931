/*
 * Implements EnterCodeManuallyView as a Moxy view state that the presenter calls in place of a
 * real view. Every method wraps its arguments in a ViewCommand, passes it to
 * viewCommands.beforeApply so its strategy can record it, forwards the call to each attached view,
 * then calls afterApply. With no view attached the method returns after recording, and the stored
 * command's apply replays the call once a view attaches. The two call-to-action commands share the
 * tag cta_button_state, matching the tag on the view interface.
 */
package com.galroza.rewardsapp.ui.entercodemanually

import com.galroza.rewardsapp.uimodels.discregistration.DiscRegisteredUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EnterCodeManuallyView$$State` : MvpViewState<EnterCodeManuallyView>(),
    EnterCodeManuallyView {

    /**
     * Same shape as every override here: record, deliver only if a view is attached, then let the
     * strategy react to delivery; with OneExecutionStateStrategy the command is dropped once it
     * reaches the views, so it is not replayed again.
     */
    override fun showLoadingDialog() {
        val command = ShowLoadingDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLoadingDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply is what replays the call when a view attaches after the command was recorded.
     */
    inner class ShowLoadingDialogCommand : ViewCommand<EnterCodeManuallyView>(
        "showLoadingDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EnterCodeManuallyView) {
            view.showLoadingDialog()
        }
    }


    override fun hideLoadingDialog() {
        val command = HideLoadingDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideLoadingDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingDialogCommand : ViewCommand<EnterCodeManuallyView>(
        "hideLoadingDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EnterCodeManuallyView) {
            view.hideLoadingDialog()
        }
    }


    /**
     * Only the resource id is stored in the command, so a replay delivers the same id.
     */
    override fun showCodeError(errorRes: Int) {
        val command = ShowCodeErrorCommand(errorRes)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCodeError(errorRes)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCodeErrorCommand(val errorRes: Int): ViewCommand<EnterCodeManuallyView>(
        "showCodeError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EnterCodeManuallyView) {
            view.showCodeError(errorRes)
        }
    }


    override fun showCodeError(errorMsg: String) {
        val command = ShowCodeError1Command(errorMsg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCodeError(errorMsg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses the same tag, showCodeError, as ShowCodeErrorCommand; the two overloads differ only in
     * carrying a resource id or a ready string.
     */
    inner class ShowCodeError1Command(val errorMsg: String): ViewCommand<EnterCodeManuallyView>(
        "showCodeError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EnterCodeManuallyView) {
            view.showCodeError(errorMsg)
        }
    }


    override fun hideCodeFormatError() {
        val command = HideCodeFormatErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideCodeFormatError()
        }

        viewCommands.afterApply(command)
    }

    inner class HideCodeFormatErrorCommand : ViewCommand<EnterCodeManuallyView>(
        "hideCodeFormatError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EnterCodeManuallyView) {
            view.hideCodeFormatError()
        }
    }


    override fun showGetHelp() {
        val command = ShowGetHelpCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showGetHelp()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The literal cta_button_state equals CTA_BUTTON_STATE on the view interface, so this command
     * and ShowCorrectCodeManuallyCommand fall under the same ReplaceByTagStrategy tag.
     */
    inner class ShowGetHelpCommand : ViewCommand<EnterCodeManuallyView>(
        "cta_button_state",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: EnterCodeManuallyView) {
            view.showGetHelp()
        }
    }


    override fun showCorrectCodeManually() {
        val command = ShowCorrectCodeManuallyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCorrectCodeManually()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCorrectCodeManuallyCommand : ViewCommand<EnterCodeManuallyView>(
        "cta_button_state",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: EnterCodeManuallyView) {
            view.showCorrectCodeManually()
        }
    }


    /**
     * The model and pass are captured in the command, so a view that attaches before delivery
     * still receives the same registration result.
     */
    override fun onCodeRegistered(model: DiscRegisteredUIModel, pass: PassUIModel?) {
        val command = OnCodeRegisteredCommand(model, pass)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onCodeRegistered(model, pass)
        }

        viewCommands.afterApply(command)
    }

    inner class OnCodeRegisteredCommand(val model: DiscRegisteredUIModel, val pass: PassUIModel?) : ViewCommand<EnterCodeManuallyView>(
        "onCodeRegistered",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EnterCodeManuallyView) {
            view.onCodeRegistered(model, pass)
        }
    }
}
