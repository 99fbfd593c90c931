/*
 * Turns ProductDetailsView calls into queued commands so that views attached later can catch up on
 * screen state. Every override keeps the same order: build the command, call
 * viewCommands.beforeApply, return if hasNotView(), call each view, then call
 * viewCommands.afterApply. The early return comes before afterApply, which is where
 * OneExecutionStateStrategy removes a command, so a one-off command that no view received stays
 * queued until a view attaches. The inner classes hold each call's arguments and set its tag and
 * strategy, and their apply repeats the call on a view during replay.
 */
package com.galroza.rewardsapp.ui.productdetails

import com.facebook.share.model.ShareLinkContent
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsView.Companion.CNET_TAB_TAG
import com.galroza.rewardsapp.uimodels.product.ProductColorUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.ProductUIModel
import com.galroza.rewardsapp.uimodels.product.additionalinfo.SectionUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for ProductDetailsView: each override records a command, forwards the call to
 * every attached view, then lets the command's strategy update the replay queue.
 */
class `ProductDetailsView$$State` : MvpViewState<ProductDetailsView>(), ProductDetailsView {

    /**
     * Under AddToEndSingleStrategy, beforeApply drops an earlier BindProductPreviewCommand and
     * appends this one, so only the latest preview is replayed. With no view attached, the call
     * only updates the queue.
     */
    override fun bindProductPreview(product: ProductPreviewUIModel) {
        val command = BindProductPreviewCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindProductPreview(product)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is a separate command class from the preview binding, so it is kept alongside that
     * binding rather than replacing it. Each new call moves to the end of the queue, so replay
     * order follows the latest calls. For example, preview, then details, then preview again
     * leaves details followed by preview, and a new view is bound in that order.
     */
    override fun bindProductDetails(product: ProductUIModel, rating: Float, productsLimit: Int) {
        val command = BindProductDetailsCommand(product, rating, productsLimit)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindProductDetails(product, rating, productsLimit)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three tab methods pass their nullable list straight through. A null list reaches the
     * view unchanged, so the view decides how to show a tab that has no sections.
     */
    override fun showAdditionalInfoTab(sections: List<SectionUIModel>?) {
        val command = ShowAdditionalInfoTabCommand(sections)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAdditionalInfoTab(sections)
        }

        viewCommands.afterApply(command)
    }

    override fun showOverviewTab(sections: List<SectionUIModel>?) {
        val command = ShowOverviewTabCommand(sections)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showOverviewTab(sections)
        }

        viewCommands.afterApply(command)
    }

    override fun showSpecificationsTab(sections: List<SectionUIModel>?) {
        val command = ShowSpecificationsTabCommand(sections)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSpecificationsTab(sections)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest selected position is kept for replay, so a recreated view gets a single
     * selection call, not the whole history.
     */
    override fun onProductColorSelected(position: Int) {
        val command = OnProductColorSelectedCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onProductColorSelected(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest image list is replayed on attach. Together with the scroll command, this restores
     * both the images and the page that was showing.
     */
    override fun setProductImages(images: List<String>) {
        val command = SetProductImagesCommand(images)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setProductImages(images)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Position and count are stored together. After calls with (1, 5) and then (3, 5), only (3, 5)
     * is queued, so a reattached view scrolls straight to the last position.
     */
    override fun scrollImagesToPosition(position: Int, count: Int) {
        val command = ScrollImagesToPositionCommand(position, count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.scrollImagesToPosition(position, count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This has its own command class, so its last (position, count) pair is replayed independently
     * of scrollImagesToPosition.
     */
    override fun updateScrollArrowsVisibility(position: Int, count: Int) {
        val command = UpdateScrollArrowsVisibilityCommand(position, count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateScrollArrowsVisibility(position, count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is a one-off command. If a view receives it now, afterApply removes it and it is never
     * replayed. If no view is attached, it waits in the queue and runs once on the next attach.
     */
    override fun trackProductState(product: ProductUIModel, color: ProductColorUIModel?) {
        val command = TrackProductStateCommand(product, color)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.trackProductState(product, color)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the overlay are both one-off, so neither is replayed once delivered, and
     * a view recreated after a delivered show starts without the overlay. If show was delivered
     * and hide arrived while no view was attached, hide runs on the next attach.
     */
    override fun showOverlayLoading() {
        val command = ShowOverlayLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showOverlayLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun hideOverlayLoading() {
        val command = HideOverlayLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideOverlayLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both toast overloads use the tag showToast and one-off delivery. They are distinct command
     * classes, so a queued resource-id toast and a queued text toast can both wait for the next
     * view.
     */
    override fun showToast(res: Int) {
        val command = ShowToastCommand(res)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToast(res)
        }

        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command = ShowToast1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation and sharing requests from here through shareViaEmail are one-off. Recreating
     * the screen after one of them was delivered does not open it again.
     */
    override fun openLoginScreen() {
        val command = OpenLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showFacebookShareDialog(shareContent: ShareLinkContent) {
        val command = ShowFacebookShareDialogCommand(shareContent)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFacebookShareDialog(shareContent)
        }

        viewCommands.afterApply(command)
    }

    override fun showFacebookLogin() {
        val command = ShowFacebookLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFacebookLogin()
        }

        viewCommands.afterApply(command)
    }

    override fun showTwitterDialog(link: String) {
        val command = ShowTwitterDialogCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTwitterDialog(link)
        }

        viewCommands.afterApply(command)
    }

    override fun showTwitterLogin() {
        val command = ShowTwitterLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTwitterLogin()
        }

        viewCommands.afterApply(command)
    }

    override fun shareViaEmail(url: String) {
        val command = ShareViaEmailCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.shareViaEmail(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showLoading, showError and showContent come from ViewStateView rather than from
     * ProductDetailsView itself. Their commands share the tag ViewState and ReplaceByTagStrategy,
     * so all three are queued in the same way.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply repeats the original call with the arguments captured when the command was built. The
     * first constructor argument is the command's tag.
     */
    inner class BindProductPreviewCommand(val product: ProductPreviewUIModel) : ViewCommand<ProductDetailsView>("bindProductPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.bindProductPreview(product)
        }
    }

    inner class BindProductDetailsCommand(val product: ProductUIModel, val rating: Float, val productsLimit: Int) : ViewCommand<ProductDetailsView>("bindProductDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.bindProductDetails(product, rating, productsLimit)
        }
    }

    /**
     * This command uses the shared tab tag constant instead of its method name, as do the overview
     * and specifications commands.
     */
    inner class ShowAdditionalInfoTabCommand(val sections: List<SectionUIModel>?) : ViewCommand<ProductDetailsView>(CNET_TAB_TAG, AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showAdditionalInfoTab(sections)
        }
    }

    inner class ShowOverviewTabCommand(val sections: List<SectionUIModel>?) : ViewCommand<ProductDetailsView>(CNET_TAB_TAG, AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showOverviewTab(sections)
        }
    }

    inner class ShowSpecificationsTabCommand(val sections: List<SectionUIModel>?) : ViewCommand<ProductDetailsView>(CNET_TAB_TAG, AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showSpecificationsTab(sections)
        }
    }

    inner class OnProductColorSelectedCommand(val position: Int) : ViewCommand<ProductDetailsView>("onProductColorSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.onProductColorSelected(position)
        }
    }

    inner class SetProductImagesCommand(val images: List<String>) : ViewCommand<ProductDetailsView>("setProductImages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.setProductImages(images)
        }
    }

    inner class ScrollImagesToPositionCommand(val position: Int, val count: Int) : ViewCommand<ProductDetailsView>("scrollImagesToPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.scrollImagesToPosition(position, count)
        }
    }

    inner class UpdateScrollArrowsVisibilityCommand(val position: Int, val count: Int) : ViewCommand<ProductDetailsView>("updateScrollArrowsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.updateScrollArrowsVisibility(position, count)
        }
    }

    /**
     * Under OneExecutionStateStrategy, the command stays queued until it is delivered once, then
     * afterApply removes it.
     */
    inner class TrackProductStateCommand(val product: ProductUIModel, val color: ProductColorUIModel?) : ViewCommand<ProductDetailsView>("trackProductState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.trackProductState(product, color)
        }
    }

    inner class ShowOverlayLoadingCommand() : ViewCommand<ProductDetailsView>("showOverlayLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showOverlayLoading()
        }
    }

    inner class HideOverlayLoadingCommand() : ViewCommand<ProductDetailsView>("hideOverlayLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.hideOverlayLoading()
        }
    }

    inner class ShowToastCommand(val res: Int) : ViewCommand<ProductDetailsView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showToast(res)
        }
    }

    /**
     * This uses the same tag as ShowToastCommand; only the argument type differs.
     */
    inner class ShowToast1Command(val message: String) : ViewCommand<ProductDetailsView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showToast(message)
        }
    }

    inner class OpenLoginScreenCommand() : ViewCommand<ProductDetailsView>("openLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.openLoginScreen()
        }
    }

    inner class ShowFacebookShareDialogCommand(val shareContent: ShareLinkContent) : ViewCommand<ProductDetailsView>("showFacebookShareDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showFacebookShareDialog(shareContent)
        }
    }

    inner class ShowFacebookLoginCommand() : ViewCommand<ProductDetailsView>("showFacebookLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showFacebookLogin()
        }
    }

    inner class ShowTwitterDialogCommand(val link: String) : ViewCommand<ProductDetailsView>("showTwitterDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showTwitterDialog(link)
        }
    }

    inner class ShowTwitterLoginCommand() : ViewCommand<ProductDetailsView>("showTwitterLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showTwitterLogin()
        }
    }

    inner class ShareViaEmailCommand(val url: String) : ViewCommand<ProductDetailsView>("shareViaEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.shareViaEmail(url)
        }
    }

    /**
     * The three state commands below share the tag ViewState and ReplaceByTagStrategy. Their apply
     * only calls the matching view method.
     */
    inner class ShowLoadingCommand() : ViewCommand<ProductDetailsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand() : ViewCommand<ProductDetailsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showError()
        }
    }

    inner class ShowContentCommand() : ViewCommand<ProductDetailsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showContent()
        }
    }
}
