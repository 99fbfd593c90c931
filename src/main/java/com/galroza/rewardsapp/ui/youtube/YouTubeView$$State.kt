/*
 * Keeps playVideo as a command so Moxy can replay it. beforeApply stores the command, replacing an
 * earlier one, and it then goes to every attached view.
 */
package com.galroza.rewardsapp.ui.youtube

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `YouTubeView$$State` : MvpViewState<YouTubeView>(), YouTubeView {

    override fun playVideo(youtubeId: String) {
        val command = PlayVideoCommand(youtubeId)
        viewCommands.beforeApply(command)

        // With no view attached, the stored command is applied when one attaches.
        if (hasNotView()) return

        for (view in views) {
            view.playVideo(youtubeId)
        }
        viewCommands.afterApply(command)
    }

    inner class PlayVideoCommand(val youtubeId: String) :
        ViewCommand<YouTubeView>("playVideo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: YouTubeView) {
            view.playVideo(youtubeId)
        }
    }
}
