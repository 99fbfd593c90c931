package com.galroza.rewardsapp.ui.cameraroll.core

import com.galroza.rewardsapp.uimodels.CameraRollImageUIModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records CameraRollView commands for replay and forwards them to the attached views. Open, so the
 * view states of the camera roll subclasses add their own commands to these.
 */
open class `CameraRollView$$State`<V : CameraRollView> : MvpViewState<V>(), CameraRollView {

    /**
     * AddToEndSingle keeps only the latest command of this type, so a reattached view receives the
     * last full list once.
     */
    inner class OnImagesLoadedCommand(@JvmField val images: List<CameraRollImageUIModel>) :
            ViewCommand<V>("onImagesLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) {
            view.onImagesLoaded(images)
        }
    }

    /**
     * Only the latest diff update is kept. On replay it runs after the list load and diffs against
     * what the adapter already shows.
     */
    inner class OnNewImagesLoadedCommand(
            @JvmField val newImages: List<CameraRollImageUIModel>,
            @JvmField val oldImages: List<CameraRollImageUIModel>
    ) : ViewCommand<V>("onNewImagesLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) {
            view.onNewImagesLoaded(newImages, oldImages)
        }
    }

    /**
     * One-shot: applied to the views attached now, then dropped. Replayed lists carry the
     * selection flag instead.
     */
    inner class NotifyItemSelectedCommand(@JvmField val position: Int, @JvmField val isSelected: Boolean) :
            ViewCommand<V>("notifyItemSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: V) {
            view.notifyItemSelected(position, isSelected)
        }
    }

    /**
     * Stores the command, runs it on every attached view, then lets the strategy drop it if it is
     * one-shot; with no view attached it only stays queued.
     */
    protected fun execute(command: ViewCommand<V>) {
        // The command is recorded even when no view is attached, so a later attach replays it.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    override fun onImagesLoaded(images: List<CameraRollImageUIModel>) = execute(OnImagesLoadedCommand(images))

    override fun onNewImagesLoaded(newImages: List<CameraRollImageUIModel>, oldImages: List<CameraRollImageUIModel>) =
            execute(OnNewImagesLoadedCommand(newImages, oldImages))

    override fun notifyItemSelected(position: Int, isSelected: Boolean) = execute(NotifyItemSelectedCommand(position, isSelected))
}
