/*
 * Gives Moxy a fresh ChooseMovieView state for each ChooseMoviePresenter it creates.
 */
package com.galroza.rewardsapp.ui.choosemovie

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseMoviePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseMovieView$$State`()
}
