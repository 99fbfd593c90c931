/*
 * Moxy finds this provider by its name and uses it to give OptInPresenter a fresh
 * OptInView$$State.
 */
package com.galroza.rewardsapp.ui.passes.details.optindialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OptInPresenter$$ViewStateProvider` :
        ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OptInView$$State`()
}
