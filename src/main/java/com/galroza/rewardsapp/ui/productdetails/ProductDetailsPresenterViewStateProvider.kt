/*
 * Supplies the presenter's view state by returning a new `ProductDetailsView$$State` on each
 * request.
 */
package com.galroza.rewardsapp.ui.productdetails

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductDetailsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductDetailsView$$State`()
    }
}
