/*
 * Supplies Moxy with a new EnterCodeManuallyView$$State each time getViewState is called.
 */
package com.galroza.rewardsapp.ui.entercodemanually

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EnterCodeManuallyPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `EnterCodeManuallyView$$State`()

}
