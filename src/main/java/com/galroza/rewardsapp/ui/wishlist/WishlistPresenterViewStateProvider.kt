/*
 * Supplies Moxy with a new WishlistView$$State whenever WishlistPresenter needs a view state.
 */
package com.galroza.rewardsapp.ui.wishlist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WishlistPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WishlistView$$State`()
    }
}
