/*
 * Asks the view to play the trailer when it first attaches, and records the watch-trailer earn
 * event through the repository. The repository is injected in init, before any call.
 */
package com.galroza.rewardsapp.ui.youtube

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Plays a trailer; the first time it starts playing, the watch-trailer earn event is recorded.
 */
@InjectViewState
class YouTubePresenter(private val videoInfo: YouTubeVideoInfo) : BasePresenter<YouTubeView>() {

    @Inject
    lateinit var earnActivitiesRepository: EarnActivitiesRepository

    /**
     * Lives as long as the presenter, so pausing and replaying, or a recreated activity that
     * reuses the presenter, records nothing more.
     */
    private var isTrailerEventRecorded = false

    init {
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.playVideo(videoInfo.youtubeId)
    }

    fun onVideoStarted() {
        if (!isTrailerEventRecorded) {
            isTrailerEventRecorded = true
            earnActivitiesRepository.recordWatchTrailerEvent(videoInfo.title)
        }
    }
}
