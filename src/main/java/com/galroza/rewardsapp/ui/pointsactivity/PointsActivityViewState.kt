/*
 * Relays each PointsActivityView call through Moxy's command queue, so attached views get it now
 * and views attaching later get whatever the strategies kept. Every override builds a command and
 * hands it to viewCommands.beforeApply. It stops there when no view is attached; otherwise it
 * calls the same method on each view and then afterApply. The inner command classes hold the
 * call's arguments together with a tag and a strategy class, which decide how the queue stores
 * them.
 */
package com.galroza.rewardsapp.ui.pointsactivity

import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsActivityFilters
import com.galroza.rewardsapp.uimodels.points.PointsUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PointsActivityView$$State` : MvpViewState<PointsActivityView>(),PointsActivityView {
	/**
	 * beforeApply lets the command's strategy place it in the queue before any view sees it. That
	 * queue is what a newly attached view is replayed from.
	 */
	override fun redirectToLogin() {
		val command = RedirectToLoginCommand()
		viewCommands.beforeApply(command)

		// Returning here skips afterApply, so the strategy never hears that the command ran. Under
		// Moxy's OneExecutionStateStrategy the command then stays queued and runs once on the next
		// attached view.
		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.redirectToLogin()
		}
		// This runs only after every attached view has handled the call, which lets the strategy
		// drop or keep the command.
		viewCommands.afterApply(command)
	}


	override fun showContent() {
		val command = ShowContentCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.showContent()
		}
		viewCommands.afterApply(command)
	}


	override fun showError() {
		val command = ShowErrorCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.showError()
		}
		viewCommands.afterApply(command)
	}


	/**
	 * Unlike the overlay methods, showLoading is tagged "ViewState", so it sits in the same tag
	 * group as the error, content and empty states.
	 */
	override fun showLoading() {
		val command = ShowLoadingCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.showLoading()
		}
		viewCommands.afterApply(command)
	}


	/**
	 * The command keeps references to profile and points as given, so a replay hands the view the
	 * same objects.
	 */
	override fun bindProfileInfo(profile: ProfileUIModel, points: PointsUIModel) {
		val command = BindProfileInfoCommand(profile,points)
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.bindProfileInfo(profile,points)
		}
		viewCommands.afterApply(command)
	}



	override fun resetProfileInfo() {
		val command = ResetProfileInfoCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.resetProfileInfo()
		}
		viewCommands.afterApply(command)
	}




	/**
	 * Under AddToEndSingleStrategy a newer command replaces the earlier BindPointsActivityCommand
	 * in the queue, so a late view is bound only with the latest list.
	 */
	override fun bindPointsActivity(pointsActivity: List<PointsActivityUIModel>) {
		val command = BindPointsActivityCommand(pointsActivity)
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.bindPointsActivity(pointsActivity)
		}
		viewCommands.afterApply(command)
	}


	override fun showEmptyView() {
		val command = ShowEmptyViewCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.showEmptyView()
		}
		viewCommands.afterApply(command)
	}


	/**
	 * filters may be null and is passed unchanged to both the command and the views.
	 */
	override fun showFiltersDialog(pointsType: List<PointTypeUIModel>, filters: PointsActivityFilters?) {
		val command = ShowFiltersDialogCommand(pointsType,filters)
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.showFiltersDialog(pointsType,filters)
		}
		viewCommands.afterApply(command)
	}


	override fun openOrdersWebView(url: String) {
		val command = OpenOrdersWebViewCommand(url)
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.openOrdersWebView(url)
		}
		viewCommands.afterApply(command)
	}


	override fun showOrderWebViewError() {
		val command = ShowOrderWebViewErrorCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.showOrderWebViewError()
		}
		viewCommands.afterApply(command)
	}


	override fun showOverlayLoading() {
		val command = ShowOverlayLoadingCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.showOverlayLoading()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * This is paired with showOverlayLoading, and both are one-shot. If no view is attached when
	 * both are called, each stays queued and runs once on the next attach, in the order they were
	 * called.
	 */
	override fun hideOverlayLoading() {
		val command = HideOverlayLoadingCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {

			return
		}

		for (view in views) {
			view.hideOverlayLoading()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The tag literal matches PROFILE_INFO_STATE in the view interface, so this command and
	 * ResetProfileInfoCommand fall under one tag for ReplaceByTagStrategy.
	 */
	inner class BindProfileInfoCommand(val profile:ProfileUIModel, val points:PointsUIModel):ViewCommand<PointsActivityView>("ProfileInfoState", ReplaceByTagStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.bindProfileInfo(profile,points)
		}
	}

	inner class ResetProfileInfoCommand:ViewCommand<PointsActivityView>("ProfileInfoState", ReplaceByTagStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.resetProfileInfo()
		}
	}

	inner class BindPointsActivityCommand(val pointsActivity:List<PointsActivityUIModel>):ViewCommand<PointsActivityView>("bindPointsActivity", AddToEndSingleStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.bindPointsActivity(pointsActivity)
		}
	}

	/**
	 * This shares the "ViewState" tag with ShowLoadingCommand, ShowErrorCommand and
	 * ShowContentCommand, so the four screen states are grouped under one tag.
	 */
	inner class ShowEmptyViewCommand:ViewCommand<PointsActivityView>("ViewState", ReplaceByTagStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.showEmptyView()
		}
	}

	inner class ShowFiltersDialogCommand(val pointsType:List<PointTypeUIModel>, val filters:PointsActivityFilters?):ViewCommand<PointsActivityView>("showFiltersDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.showFiltersDialog(pointsType,filters)
		}
	}

	inner class OpenOrdersWebViewCommand(val url:String):ViewCommand<PointsActivityView>("openOrdersWebView", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.openOrdersWebView(url)
		}
	}

	inner class ShowOrderWebViewErrorCommand:ViewCommand<PointsActivityView>("showOrderWebViewError", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.showOrderWebViewError()
		}
	}

	inner class ShowOverlayLoadingCommand:ViewCommand<PointsActivityView>("showOverlayLoading", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.showOverlayLoading()
		}
	}

	inner class HideOverlayLoadingCommand:ViewCommand<PointsActivityView>("hideOverlayLoading", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.hideOverlayLoading()
		}
	}

	inner class ShowLoadingCommand:ViewCommand<PointsActivityView>("ViewState", ReplaceByTagStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.showLoading()
		}
	}

	inner class ShowErrorCommand:ViewCommand<PointsActivityView>("ViewState", ReplaceByTagStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.showError()
		}
	}

	inner class ShowContentCommand:ViewCommand<PointsActivityView>("ViewState", ReplaceByTagStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.showContent()
		}
	}

	/**
	 * Because it uses OneExecutionStateStrategy, a login redirect issued while no view is attached
	 * waits for the next view and is not repeated after it has run.
	 */
	inner class RedirectToLoginCommand:ViewCommand<PointsActivityView>("redirectToLogin", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PointsActivityView) {
			view.redirectToLogin()
		}
	}
}
