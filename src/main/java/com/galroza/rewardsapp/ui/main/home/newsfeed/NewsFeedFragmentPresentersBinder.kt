/*
 * Binds the presenter field for Moxy. It declares one field named "presenter", with a null tag and
 * the NewsFeedPresenter class. Moxy asks it for a new presenter and then has it set that presenter
 * on the fragment.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NewsFeedFragment$$PresentersBinder` : moxy.PresenterBinder<NewsFeedFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in NewsFeedFragment>> {
        val list = ArrayList<PresenterField<in NewsFeedFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    /**
     * bind casts whatever Moxy passes to NewsFeedPresenter, and providePresenter always builds a
     * fresh instance.
     */
    inner class PresenterBinder : PresenterField<NewsFeedFragment>(
            "presenter",
            null,
            NewsFeedPresenter::class.java
    ) {
        override fun bind(fragment: NewsFeedFragment, presenter: MvpPresenter<*>?) {
            fragment.presenter = presenter as NewsFeedPresenter
        }

        override fun providePresenter(fragment: NewsFeedFragment): MvpPresenter<*> {
            return NewsFeedPresenter()
        }
    }
}
