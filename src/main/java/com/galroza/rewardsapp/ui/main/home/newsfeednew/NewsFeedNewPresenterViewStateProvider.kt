/*
 * Gives Moxy a new NewsFeedNewView$$State instance each time it asks for this presenter's view
 * state.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NewsFeedNewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NewsFeedNewView$$State`()
}
