/*
 * Tells Moxy how to fill the activity's presenter field. There is one PresenterField, named
 * "presenter", with no tag. Its presenter comes from the activity's providePresenter and is cast
 * back to AccountListPresenter when bound.
 */
package com.galroza.rewardsapp.ui.account

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AccountListActivity$$PresentersBinder` : moxy.PresenterBinder<AccountListActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AccountListActivity>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<AccountListActivity>(
        "presenter",
        null,
        AccountListPresenter::class.java
    ) {
        override fun bind(target: AccountListActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns an AccountListPresenter.
            target.presenter = presenter as AccountListPresenter
        }

        override fun providePresenter(delegateTarget: AccountListActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
