/*
 * Gives Moxy a new NewsFeedView$$State to serve as the news feed presenter's view state.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NewsFeedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NewsFeedView$$State`()
}
