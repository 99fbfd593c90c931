package com.galroza.rewardsapp.ui.cameraroll.core

import com.galroza.rewardsapp.uimodels.CameraRollImageUIModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The selection flag lives on the image models, so a replayed list also restores the selection.
 */
interface CameraRollView : MvpView {

    /**
     * Replayed on reattach; only the latest call is kept.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onImagesLoaded(images: List<CameraRollImageUIModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onNewImagesLoaded(newImages: List<CameraRollImageUIModel>, oldImages: List<CameraRollImageUIModel>)

    /**
     * Not replayed. A view attached later reads the selection from the replayed image list.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyItemSelected(position: Int, isSelected: Boolean)
}
