/*
 * Sits between the news feed presenter and its views. Each NewsFeedNewView call is wrapped in a
 * command, recorded in viewCommands under that command's strategy, and passed to every attached
 * view. When no view is attached, the command only waits in the queue, and Moxy replays the queue
 * to the next view that attaches. The strategies decide what is kept: AddToEndSingleStrategy keeps
 * only the newest command of each type, OneExecutionStateStrategy drops a command once it has run,
 * and the three screen-state commands go to ReplaceByTagStrategy under one shared tag.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.main.home.newsfeed.AEMCardUIModel
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.PassesWithRedeemUIModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.UserInterestModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `NewsFeedNewView$$State` : MvpViewState<NewsFeedNewView>(), NewsFeedNewView {
    override fun showLoading() {
        val cmd = ShowLoadingCommand()
        // Every method follows this order. The command is recorded before the view check, so a
        // call made with no view attached is still kept for replay.
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showLoading() }
        // afterApply runs only after the views have received the command; that is when a one-time
        // command leaves the queue.
        viewCommands.afterApply(cmd)
    }

    override fun showError() {
        val cmd = ShowErrorCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showError() }
        viewCommands.afterApply(cmd)
    }

    override fun showContent() {
        val cmd = ShowContentCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showContent() }
        viewCommands.afterApply(cmd)
    }

    override fun setPoints(points: Double) {
        // Under AddToEndSingleStrategy only the newest points value is replayed to a view that
        // attaches later.
        val cmd = SetPointsCommand(points)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.setPoints(points) }
        viewCommands.afterApply(cmd)
    }

    override fun setFirstName(name: String) {
        val cmd = SetFirstNameCommand(name)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.setFirstName(name) }
        viewCommands.afterApply(cmd)
    }

    override fun setFeedsData(newsFeedResponse: PassesWithRedeemUIModel) {
        val cmd = SetFeedsDataCommand(newsFeedResponse)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.setFeedsData(newsFeedResponse) }
        viewCommands.afterApply(cmd)
    }

    override fun openCardScreen(card: CardUIModel) {
        // Under OneExecutionStateStrategy, a card opened with no view attached waits and opens
        // once on the next attach, not again on each later attach.
        val cmd = OpenCardScreenCommand(card)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.openCardScreen(card) }
        viewCommands.afterApply(cmd)
    }

    override fun openAEMPopup(card: AEMCardUIModel) {
        val cmd = OpenAEMPopupCommand(card)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.openAEMPopup(card) }
        viewCommands.afterApply(cmd)
    }

    override fun savePresenter(presenter: MainTabPresenter) {
        // Until it runs, the queued command holds a reference to the MainTabPresenter.
        val cmd = SavePresenterCommand(presenter)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.savePresenter(presenter) }
        viewCommands.afterApply(cmd)
    }

    override fun removePresenter(presenter: MainTabPresenter) {
        val cmd = RemovePresenterCommand(presenter)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.removePresenter(presenter) }
        viewCommands.afterApply(cmd)
    }

    override fun redirectToLogin() {
        val cmd = RedirectToLoginCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.redirectToLogin() }
        viewCommands.afterApply(cmd)
    }

    override fun getInterestReference(interest: List<UserInterestModel>) {
        val cmd = GetInterestReferenceCommand(interest)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.getInterestReference(interest) }
        viewCommands.afterApply(cmd)
    }

    override fun updateInterestReference(interest: List<UserInterestModel>) {
        val cmd = UpdateInterestReferenceCommand(interest)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.updateInterestReference(interest) }
        viewCommands.afterApply(cmd)
    }

    override fun handleError() {
        // Under AddToEndSingleStrategy this command stays in the queue after it runs, so every
        // view that attaches later receives handleError again until a newer HandleErrorCommand
        // replaces it.
        val cmd = HandleErrorCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.handleError() }
        viewCommands.afterApply(cmd)
    }

    override fun openProductDetails(productPreview: ProductPreviewUIModel, catalogOption: CatalogOption) {
        val cmd = OpenProductDetailsCommand(productPreview, catalogOption)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.openProductDetails(productPreview, catalogOption) }
        viewCommands.afterApply(cmd)
    }

    override fun campaignOne() {
        // Runs once, like the other navigation commands, and waits in the queue if no view is
        // attached.
        val cmd = CampaignOneCommand()
        viewCommands.beforeApply(cmd)
        if(hasNotView()) return
        views.forEach{it.campaignOne() }
        viewCommands.afterApply(cmd)
    }

    /**
     * ShowLoadingCommand, ShowErrorCommand and ShowContentCommand share the tag "ViewState" and
     * the strategy class. Whatever ReplaceByTagStrategy does by tag therefore applies to all three
     * together.
     */
    inner class ShowLoadingCommand : ViewCommand<NewsFeedNewView>(
        "ViewState", ReplaceByTagStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<NewsFeedNewView>(
        "ViewState", ReplaceByTagStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<NewsFeedNewView>(
        "ViewState", ReplaceByTagStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.showContent()
        }
    }

    /**
     * The value is stored in the command, so a replay shows the same points that were sent.
     */
    inner class SetPointsCommand(
        val points: Double
    ) : ViewCommand<NewsFeedNewView>(
        "setPoints", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.setPoints(points)
        }
    }

    inner class SetFirstNameCommand(
        val name: String
    ) : ViewCommand<NewsFeedNewView>(
        "setFirstName", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.setFirstName(name)
        }
    }

    /**
     * Holds the whole feed model, so a view that attaches later gets the last feed without a new
     * request.
     */
    inner class SetFeedsDataCommand(
        val newsFeedResponse: PassesWithRedeemUIModel
    ) : ViewCommand<NewsFeedNewView>(
        "setFeedsData", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.setFeedsData(newsFeedResponse)
        }
    }

    /**
     * Each navigation command here, like this one, is built with OneExecutionStateStrategy, so a
     * screen or popup does not open again when the view is recreated.
     */
    inner class OpenCardScreenCommand(
        val card: CardUIModel
    ) : ViewCommand<NewsFeedNewView>(
        "openCardScreen", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.openCardScreen(card)
        }
    }

    inner class OpenAEMPopupCommand(
        val card: AEMCardUIModel
    ) : ViewCommand<NewsFeedNewView>(
        "openAEMPopup", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.openAEMPopup(card)
        }
    }

    inner class OpenProductDetailsCommand(
        val productPreview: ProductPreviewUIModel,
        val catalogOption: CatalogOption
    ) : ViewCommand<NewsFeedNewView>(
        "openProductDetails", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.openProductDetails(productPreview, catalogOption)
        }
    }

    /**
     * SavePresenterCommand and RemovePresenterCommand have separate tags and both run once, so a
     * save and a remove are each delivered and are not merged.
     */
    inner class SavePresenterCommand(
        val presenter: MainTabPresenter
    ) : ViewCommand<NewsFeedNewView>(
        "savePresenter", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.savePresenter(presenter)
        }
    }

    inner class RemovePresenterCommand(
        val presenter: MainTabPresenter
    ) : ViewCommand<NewsFeedNewView>(
        "removePresenter", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.removePresenter(presenter)
        }
    }

    inner class RedirectToLoginCommand : ViewCommand<NewsFeedNewView>(
        "redirectToLogin", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.redirectToLogin()
        }
    }

    /**
     * Get and update have different command types, so the newest of each is kept separately and
     * both replay in queue order.
     */
    inner class GetInterestReferenceCommand(
        val interest: List<UserInterestModel>
    ) : ViewCommand<NewsFeedNewView>(
        "getInterestReference", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.getInterestReference(interest)
        }
    }

    inner class UpdateInterestReferenceCommand(
        val interest: List<UserInterestModel>
    ) : ViewCommand<NewsFeedNewView>(
        "updateInterestReference", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: NewsFeedNewView) {
            view.updateInterestReference(interest)
        }
    }

    /**
     * A command with no arguments, so a replay carries no detail about the error.
     */
    inner class HandleErrorCommand : ViewCommand<NewsFeedNewView>(
        "handleError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NewsFeedNewView) {
            view.handleError()
        }
    }

    inner class CampaignOneCommand : ViewCommand<NewsFeedNewView>(
        "campaignOne",OneExecutionStateStrategy::class.java
            ) {
                override fun apply(view: NewsFeedNewView) {
                    view.campaignOne()
                }
    }
}
