/*
 * Tells Moxy to fill WishListActivity's field named "presenter" with a WishlistPresenter, with no
 * tag. Unlike the other binders, it builds the presenter here directly rather than through the
 * activity.
 */
package com.galroza.rewardsapp.ui.wishlist

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WishListActivity$$PresentersBinder` : moxy.PresenterBinder<WishListActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in WishListActivity>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<WishListActivity>(
        "presenter",
        null,
        WishlistPresenter::class.java
    ) {
        override fun bind(target: WishListActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WishlistPresenter
        }

        /**
         * The activity is not consulted, because the presenter takes no arguments.
         */
        override fun providePresenter(delegateTarget: WishListActivity): MvpPresenter<*> {
            return WishlistPresenter()
        }
    }
}
