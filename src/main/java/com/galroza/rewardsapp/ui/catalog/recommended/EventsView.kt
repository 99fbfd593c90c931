/*
 * Declares the screen contract for an events list and a state class that records every call as a
 * Moxy view command before forwarding it to the attached views. A presenter calls methods on
 * `EventsView$$State`. Each call is first passed to the command queue through `beforeApply`, then
 * delivered to the live views, then passed to `afterApply`. The strategy annotated on each
 * interface method matches the strategy class passed by its command. That pairing decides whether
 * a command is kept and replayed to a view that attaches later, or dropped once it has run.
 * Commands sharing a tag string are grouped for `ReplaceByTagStrategy`.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.events.Data
import com.galroza.rewardsapp.uimodels.events.EventsHeroImagesUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.json.JSONArray

/**
 * Extends `ViewStateView`, which supplies `showLoading`, `showError` and `showContent`; the state
 * class below implements those too.
 */
interface EventsView : ViewStateView {

    /**
     * `AddToEndSingleStrategy` keeps only the latest `bindEvents` command in the queue, so a view
     * attaching later receives just the most recent list and total, not every earlier binding.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindEvents(events:List<Data>, total:Int?)

    /**
     * One-shot: the command runs for the views present at call time and is then dropped, so a view
     * attaching later does not get these hero images replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun bindHeroImages(heroImages :EventsHeroImagesUIModel)

    /**
     * Loading, error and hide for extra items all use `ADDITIONAL_ITEMS_LOADING_TAG`, so these
     * three commands are grouped under one tag for `ReplaceByTagStrategy`.
     */
    @StateStrategyType(tag = ADDITIONAL_ITEMS_LOADING_TAG, value = ReplaceByTagStrategy::class)
    fun showAdditionalItemsLoading()

    @StateStrategyType(tag = ADDITIONAL_ITEMS_LOADING_TAG, value = ReplaceByTagStrategy::class)
    fun showAdditionalItemsError()

    @StateStrategyType(tag = ADDITIONAL_ITEMS_LOADING_TAG, value = ReplaceByTagStrategy::class)
    fun hideAdditionalItemsLoading()

    /**
     * Delivered once and not replayed, so a view that was detached when this fired gets the full
     * list only through the stored `bindEvents` command.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyAdditionalEvents(oldSize: Int, newProductsSize: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCalendarDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun populateChildCategoiresSpinner(jsonSubCategoriesArray: JSONArray)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun genresItemSelected(position: Int, isSelected: Boolean)

    /**
     * Delivered once, so reattaching a view does not repeat the call with the same event data.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openEventDetails(eventData:String, eventImage:String?, ticketType:Int?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDateFilter(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun searchEditText(searchText:String)

    /**
     * Uses the same "ViewState" tag that the state class gives to the loading, error and content
     * commands, so all four are grouped under one tag.
     */
    @StateStrategyType(tag = "ViewState", value = ReplaceByTagStrategy::class)
    fun showEmptyView()
}

    /**
     * Implements `EventsView` by turning each call into a `ViewCommand`, queuing it in
     * `viewCommands` and fanning it out to every view in `views`. Calls made while no view is
     * attached still reach the queue, so the strategy decides what is replayed on attach.
     */
    class `EventsView$$State` : MvpViewState<EventsView>(), EventsView {

        /**
         * Every method below follows this order. Step 1: `beforeApply` lets the command's strategy
         * update the queue. Step 2: if no view is attached, return and leave the queue as is. Step
         * 3: call each view directly. Step 4: `afterApply` lets the strategy react to the executed
         * command. For example, with no view, `bindEvents(list, 40)` is only queued, and a view
         * attaching later receives it from the queue.
         */
        override fun bindEvents(events: List<Data>, total: Int?) {
            val bindEventsCommand = BindEventsCommand(events, total)
            viewCommands.beforeApply(bindEventsCommand)

            // Returning here skips `afterApply`, so a one-shot command stays queued until a view
            // attaches and the command is applied.
            if (hasNotView()) return

            for (view in views) {
                view.bindEvents(events, total)
            }
            // After delivery, `OneExecutionStateStrategy` commands can be removed here, while
            // `AddToEndSingleStrategy` ones remain for future attaches.
            viewCommands.afterApply(bindEventsCommand)
        }

        override fun bindHeroImages(heroImages: EventsHeroImagesUIModel) {
            val bindHeroImagesCommand = BindHeroImagesCommand(heroImages)
            viewCommands.beforeApply(bindHeroImagesCommand)

            if (hasNotView()) return

            for (view in views) {
                view.bindHeroImages(heroImages)
            }
            viewCommands.afterApply(bindHeroImagesCommand)
        }

        /**
         * Shares its tag with the error and hide variants below.
         */
        override fun showAdditionalItemsLoading() {
            val showAdditionalItemsLoadingCommand = ShowAdditionalItemsLoadingCommand()
            viewCommands.beforeApply(showAdditionalItemsLoadingCommand)

            if (hasNotView()) return

            for (view in views) {
                view.showAdditionalItemsLoading()
            }
            viewCommands.afterApply(showAdditionalItemsLoadingCommand)
        }

        override fun showAdditionalItemsError() {
            val showAdditionalItemsErrorCommand = ShowAdditionalItemsErrorCommand()
            viewCommands.beforeApply(showAdditionalItemsErrorCommand)

            if (hasNotView()) return

            for (view in views) {
                view.showAdditionalItemsError()
            }
            viewCommands.afterApply(showAdditionalItemsErrorCommand)
        }

        override fun hideAdditionalItemsLoading() {
            val hideAdditionalItemsLoadingCommand = HideAdditionalItemsLoadingCommand()
            viewCommands.beforeApply(hideAdditionalItemsLoadingCommand)

            if (hasNotView()) return

            for (view in views) {
                view.hideAdditionalItemsLoading()
            }
            viewCommands.afterApply(hideAdditionalItemsLoadingCommand)
        }

        /**
         * Both sizes are forwarded unchanged; this class does no arithmetic on them.
         */
        override fun notifyAdditionalEvents(oldSize: Int, newProductsSize: Int) {
            val notifyAdditionalEventsCommand = NotifyAdditionalEventsCommand(oldSize, newProductsSize)
            viewCommands.beforeApply(notifyAdditionalEventsCommand)

            if (hasNotView()) return

            for (view in views) {
                view.notifyAdditionalEvents(oldSize, newProductsSize)
            }
            viewCommands.afterApply(notifyAdditionalEventsCommand)
        }

        override fun openCalendarDialog() {
            val openCalendarDialogCommand = OpenCalendarDialogCommand()
            viewCommands.beforeApply(openCalendarDialogCommand)

            if (hasNotView()) return

            for (view in views) {
                view.openCalendarDialog()
            }
            viewCommands.afterApply(openCalendarDialogCommand)
        }

        override fun populateChildCategoiresSpinner(jsonSubCategoriesArray: JSONArray) {
            val populateChildCategoiresSpinnerCommand = PopulateChildCategoiresSpinnerCommand(jsonSubCategoriesArray)
            viewCommands.beforeApply(populateChildCategoiresSpinnerCommand)

            if (hasNotView()) return

            for (view in views) {
                view.populateChildCategoiresSpinner(jsonSubCategoriesArray)
            }
            viewCommands.afterApply(populateChildCategoiresSpinnerCommand)
        }

        override fun genresItemSelected(position: Int, isSelected: Boolean) {
            val genresItemSelectedCommand = GenresItemSelectedCommand(position, isSelected)
            viewCommands.beforeApply(genresItemSelectedCommand)

            if (hasNotView()) return

            for (view in views) {
                view.genresItemSelected(position, isSelected)
            }
            viewCommands.afterApply(genresItemSelectedCommand)
        }

        /**
         * The command captures the same three values that are forwarded to each view.
         */
        override fun openEventDetails(eventData: String, eventImage: String?, ticketType:Int?) {
            val c = OpenEventDetailsCommand(eventData,eventImage,ticketType)
            viewCommands.beforeApply(c)

            if (hasNotView()) return

            for (view in views) {
                view.openEventDetails(eventData,eventImage, ticketType)
            }
            viewCommands.afterApply(c)
        }

        override fun searchEditText(searchText: String) {
            val c = SearchEditTextCommand(searchText)
            viewCommands.beforeApply(c)

            if (hasNotView()) return

            for (view in views) {
                view.searchEditText(searchText)
            }
            viewCommands.afterApply(c)
        }

        override fun onDateFilter(position: Int) {
            val c = OnDateFilterCommand(position)
            viewCommands.beforeApply(c)

            if (hasNotView()) return

            for (view in views) {
                view.onDateFilter(position)
            }
            viewCommands.afterApply(c)
        }

        override fun showEmptyView() {
            val c = ShowEmptyViewCommand()
            viewCommands.beforeApply(c)

            if (hasNotView()) return

            for (view in views) {
                view.showEmptyView()
            }
            viewCommands.afterApply(c)
        }

        /**
         * Implements a `ViewStateView` method using the "ViewState" tag, the same group as
         * `showEmptyView`, `showError` and `showContent`.
         */
        override fun showLoading() {
            val c = ShowLoadingCommand()
            viewCommands.beforeApply(c)

            if (hasNotView()) return

            for (view in views) {
                view.showLoading()
            }
            viewCommands.afterApply(c)
        }

        override fun showError() {
            val c = ShowErrorCommand()
            viewCommands.beforeApply(c)

            if (hasNotView()) return

            for (view in views) {
                view.showError()
            }
            viewCommands.afterApply(c)
        }

        override fun showContent() {
            val c = ShowContentCommand()
            viewCommands.beforeApply(c)

            if (hasNotView()) return

            for (view in views) {
                view.showContent()
            }
            viewCommands.afterApply(c)
        }

        /**
         * The tag string must match the interface annotation on `showEmptyView` for the tag
         * grouping to agree.
         */
        inner class ShowEmptyViewCommand(
        ) : ViewCommand<EventsView>("ViewState", ReplaceByTagStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.showEmptyView()
            }
        }

        /**
         * Holds a reference to the list as passed. The trailing comma in the parameter list is
         * allowed by Kotlin.
         */
        inner class BindEventsCommand(
            val events: List<Data>,
            val total: Int?,
        ) : ViewCommand<EventsView>("bindEvents", AddToEndSingleStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.bindEvents(events, total)
            }
        }

        /**
         * The tag is the method name, the same pattern as the other untagged commands.
         */
        inner class NotifyAdditionalEventsCommand(
            val oldSize: Int,
            val newProductsSize: Int,
        ) : ViewCommand<EventsView>("notifyAdditionalEvents", OneExecutionStateStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.notifyAdditionalEvents(oldSize, newProductsSize)
            }
        }

        /**
         * Uses the file-private constant so the three extra-items commands and the interface
         * annotations share exactly one tag value.
         */
        inner class ShowAdditionalItemsLoadingCommand(
        ) : ViewCommand<EventsView>(ADDITIONAL_ITEMS_LOADING_TAG, ReplaceByTagStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.showAdditionalItemsLoading()
            }
        }

        inner class ShowAdditionalItemsErrorCommand(
        ) : ViewCommand<EventsView>(ADDITIONAL_ITEMS_LOADING_TAG, ReplaceByTagStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.showAdditionalItemsError()
            }
        }

        inner class HideAdditionalItemsLoadingCommand(
        ) : ViewCommand<EventsView>(ADDITIONAL_ITEMS_LOADING_TAG, ReplaceByTagStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.hideAdditionalItemsLoading()
            }
        }

        inner class OpenCalendarDialogCommand(
        ) : ViewCommand<EventsView>("openCalendarDialog", OneExecutionStateStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.openCalendarDialog()
            }
        }

        /**
         * Keeps the `JSONArray` instance given by the caller and hands that same object to the
         * view.
         */
        inner class PopulateChildCategoiresSpinnerCommand(
            val jsonSubCategoriesArray: JSONArray
        ) : ViewCommand<EventsView>("populateChildCategoiresSpinner", OneExecutionStateStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.populateChildCategoiresSpinner(jsonSubCategoriesArray)
            }
        }

        inner class GenresItemSelectedCommand(
            val position: Int,
            val isSelected: Boolean
        ) : ViewCommand<EventsView>("genresItemSelected", OneExecutionStateStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.genresItemSelected(position, isSelected)
            }
        }

        inner class OpenEventDetailsCommand(
            val eventData: String,
            val eventImage: String?,
            val ticketType:Int?
        ) : ViewCommand<EventsView>("openEventDetails", OneExecutionStateStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.openEventDetails(eventData, eventImage, ticketType)
            }
        }

        /**
         * One-shot like its interface annotation, so `apply` runs for a view at most once per
         * call.
         */
        inner class BindHeroImagesCommand(
            val heroImages: EventsHeroImagesUIModel
        ) : ViewCommand<EventsView>("bindHeroImages", OneExecutionStateStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.bindHeroImages(heroImages)
            }
        }

        /**
         * One-shot: replays of the date filter position do not happen after the command has been
         * applied.
         */
        inner class OnDateFilterCommand(
            val position:Int
        ) :
            ViewCommand<EventsView>("onDateFilter", OneExecutionStateStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.onDateFilter(position)
            }
        }

        inner class SearchEditTextCommand(
            val searchText:String
        ) :
            ViewCommand<EventsView>("searchEditText", OneExecutionStateStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.searchEditText(searchText)
            }
        }

        /**
         * The command for the inherited `showLoading`. It is tagged "ViewState", like the empty,
         * error and content commands.
         */
        inner class ShowLoadingCommand(
        ) :
            ViewCommand<EventsView>("ViewState", ReplaceByTagStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.showLoading()
            }
        }

        inner class ShowErrorCommand(
            ) :
            ViewCommand<EventsView>("ViewState",ReplaceByTagStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.showError()
            }
        }

        /**
         * Completes the "ViewState" group of four tagged commands: loading, error, content and
         * empty.
         */
        inner class ShowContentCommand(
        ) :
            ViewCommand<EventsView>("ViewState", ReplaceByTagStrategy::class.java) {

            override fun apply(view: EventsView) {
                view.showContent()
            }
        }
    }

/**
 * It is a compile-time constant, as annotation arguments require. It is private to the file, yet
 * visible to both the interface annotations and the state class here.
 */
private const val ADDITIONAL_ITEMS_LOADING_TAG = "AdditionalItemsTag"
