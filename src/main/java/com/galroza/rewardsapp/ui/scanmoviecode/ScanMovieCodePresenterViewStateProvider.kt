/*
 * Gives Moxy a new `ScanMovieCodeView$$State` to serve as ScanMovieCodePresenter's view state.
 */
package com.galroza.rewardsapp.ui.scanmoviecode

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ScanMovieCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ScanMovieCodeView$$State`()
}
