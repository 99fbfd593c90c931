/*
 * Supplies Moxy with a fresh BonusPointsView state instance for this presenter.
 */
package com.galroza.rewardsapp.ui.bonuspoints.home

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BonusPointsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BonusPointsView$$State`()

}
