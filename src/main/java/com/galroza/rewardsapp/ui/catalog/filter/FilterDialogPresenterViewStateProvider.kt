/*
 * Supplies a new FilterDialogView$$State instance as the view state for FilterDialogPresenter.
 */
package com.galroza.rewardsapp.ui.catalog.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FilterDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FilterDialogView$$State`()
}
