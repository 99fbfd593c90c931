/*
 * Wraps each ProductsView call in a Moxy ViewCommand so the presenter can issue commands whether
 * or not a view is attached. Every method follows one order: build the command, hand it to
 * viewCommands.beforeApply so its strategy can store or replace entries, return early when no view
 * is attached, otherwise call every attached view, then call afterApply. The stored queue in
 * viewCommands is state shared across all methods, and the command's apply method is what replays
 * it to a view that attaches later. Tags and strategy classes here mirror the annotations on
 * ProductsView.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProductsView$$State` : MvpViewState<ProductsView>(), ProductsView {

    /**
     * showEmptyView()
     */
    inner class ShowEmptyViewCommand : ViewCommand<ProductsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        /**
         * Used only on replay; live calls below invoke the views directly rather than going
         * through apply.
         */
        override fun apply(view: ProductsView) {
            view.showEmptyView()
        }
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        // Stored before the view check so the command is kept even when nothing is attached yet.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a command whose strategy drops it after delivery
        // stays queued until a view attaches and receives it.
        if (hasNotView()) {
            return
        }

        // views may hold more than one attached view; each gets the same call in iteration order.
        views.forEach { v ->
            v.showEmptyView()
        }

        // Lets the strategy react to delivery; for OneExecutionStateStrategy this removes the
        // command so it is not replayed again.
        viewCommands.afterApply(command)
    }

    /**
     * bindProducts(products: List<com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel>)
     */
    inner class BindProductsCommand(val products: List<ProductPreviewUIModel>) : ViewCommand<ProductsView>(
        "bindProducts",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Replays the list captured when bindProducts was called, not any newer list held
         * elsewhere.
         */
        override fun apply(view: ProductsView) {
            view.bindProducts(products)
        }
    }

    override fun bindProducts(products: List<ProductPreviewUIModel>) {
        val command = BindProductsCommand(products)
        // AddToEndSingleStrategy keeps only the newest bindProducts entry; calling with list A
        // then list B leaves just B for a reattaching view.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.bindProducts(products)
        }

        viewCommands.afterApply(command)
    }

    /**
     * notifyAdditionalProducts(oldSize: Int, newProductsSize: Int)
     */
    inner class NotifyAdditionalProductsCommand(val oldSize: Int, val newProductsSize: Int) : ViewCommand<ProductsView>(
        "notifyAdditionalProducts",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.notifyAdditionalProducts(oldSize, newProductsSize)
        }
    }

    override fun notifyAdditionalProducts(oldSize: Int, newProductsSize: Int) {
        val command = NotifyAdditionalProductsCommand(oldSize, newProductsSize)
        // One-shot: with no view attached the range stays queued and is delivered once on attach,
        // then removed, so a recreated view is not told about the same insertion twice.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.notifyAdditionalProducts(oldSize, newProductsSize)
        }

        viewCommands.afterApply(command)
    }

    /**
     * openProductDetails(productPreview: com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel, catalogOption: com.galroza.rewardsapp.ui.catalog.CatalogOption)
     */
    inner class OpenProductDetailsCommand(val productPreview: ProductPreviewUIModel, val catalogOption: CatalogOption) : ViewCommand<ProductsView>(
        "openProductDetails",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.openProductDetails(productPreview, catalogOption)
        }
    }

    override fun openProductDetails(productPreview: ProductPreviewUIModel, catalogOption: CatalogOption) {
        val command = OpenProductDetailsCommand(productPreview, catalogOption)
        // Navigation event; because OneExecutionStateStrategy drops it after delivery, a view
        // recreated later does not reopen the details screen.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.openProductDetails(productPreview, catalogOption)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showAdditionalItemsLoading()
     */
    inner class ShowAdditionalItemsLoadingCommand : ViewCommand<ProductsView>(
        "AdditionalItemsTag",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.showAdditionalItemsLoading()
        }
    }

    /**
     * Uses the literal "AdditionalItemsTag", equal to ADDITIONAL_ITEMS_LOADING_TAG, so this,
     * showAdditionalItemsError and hideAdditionalItemsLoading are handled as one tagged group by
     * ReplaceByTagStrategy.
     */
    override fun showAdditionalItemsLoading() {
        val command = ShowAdditionalItemsLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.showAdditionalItemsLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showAdditionalItemsError()
     */
    inner class ShowAdditionalItemsErrorCommand : ViewCommand<ProductsView>(
        "AdditionalItemsTag",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.showAdditionalItemsError()
        }
    }

    /**
     * Shares the additional-items tag with the loading and hide commands; only the strategy's
     * handling of that tag decides which of them survives replay.
     */
    override fun showAdditionalItemsError() {
        val command = ShowAdditionalItemsErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.showAdditionalItemsError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideAdditionalItemsLoading()
     */
    inner class HideAdditionalItemsLoadingCommand : ViewCommand<ProductsView>(
        "AdditionalItemsTag",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.hideAdditionalItemsLoading()
        }
    }

    /**
     * Same tag as the show commands, so ordering of these three calls determines what a
     * reattaching view sees.
     */
    override fun hideAdditionalItemsLoading() {
        val command = HideAdditionalItemsLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.hideAdditionalItemsLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showShowFiltersDialog(category: String, filters: com.galroza.rewardsapp.ui.catalog.filter.CatalogFilters?, subcategories: List<SubcategoryUIModel>,
     *                    colors: List<com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel>)
     */
    inner class ShowShowFiltersDialogCommand(val category: String, val filters: CatalogFilters?, val subcategories: List<SubcategoryUIModel>,
                                             val colors: List<ColorFilterUIModel>) : ViewCommand<ProductsView>(
        "showShowFiltersDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.showShowFiltersDialog(category, filters, subcategories, colors)
        }
    }

    override fun showShowFiltersDialog(
        category: String,
        filters: CatalogFilters?,
        subcategories: List<SubcategoryUIModel>,
        colors: List<ColorFilterUIModel>
    ) {
        val command = ShowShowFiltersDialogCommand(category, filters, subcategories, colors)
        // filters may be null and is passed through unchanged; the dialog is shown once, so it
        // does not pop up again after a view is recreated.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.showShowFiltersDialog(category, filters, subcategories, colors)
        }

        viewCommands.afterApply(command)
    }

    /**
     * bindHero(image: String)
     */
    inner class BindHeroCommand(val image: String) : ViewCommand<ProductsView>(
        "bindHero",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.bindHero(image)
        }
    }

    override fun bindHero(image: String) {
        val command = BindHeroCommand(image)
        // AddToEndSingleStrategy keeps only the newest image, so a reattaching view gets the last
        // hero value and not every earlier one.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.bindHero(image)
        }

        viewCommands.afterApply(command)
    }

    /**
     * bindDeeplinkSearchFilter(search: String?)
     */
    inner class BindDeeplinkSearchFilterCommand(val search: String?) : ViewCommand<ProductsView>(
        "bindDeeplinkSearchFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.bindDeeplinkSearchFilter(search)
        }
    }

    override fun bindDeeplinkSearchFilter(search: String?) {
        val command = BindDeeplinkSearchFilterCommand(search)
        // search may be null and is forwarded as is; one-shot delivery means the deeplink filter
        // is applied to a view only once.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.bindDeeplinkSearchFilter(search)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showLoading()
     */
    inner class ShowLoadingCommand : ViewCommand<ProductsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.showLoading()
        }
    }

    /**
     * Overrides a member inherited through ViewStateView rather than one declared in ProductsView;
     * tagged "ViewState" like showEmptyView, showError and showContent.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.showLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showError()
     */
    inner class ShowErrorCommand : ViewCommand<ProductsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.showError()
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()
        // Same "ViewState" tag as loading, content and empty, so it belongs to the same
        // ReplaceByTagStrategy group.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.showError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showContent()
     */
    inner class ShowContentCommand : ViewCommand<ProductsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: ProductsView) {
            view.showContent()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        // Final member of the "ViewState" group; like the others it is stored before the
        // attached-view check and replayed from viewCommands.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { v ->
            v.showContent()
        }

        viewCommands.afterApply(command)
    }
}
