package com.galroza.rewardsapp.ui.youtube

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Presenter calls reach this view through YouTubeView$$State, which keeps them for replay.
 */
interface YouTubeView : MvpView {

    /**
     * Kept for replay, so a recreated player loads the same video again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun playVideo(youtubeId: String)
}
