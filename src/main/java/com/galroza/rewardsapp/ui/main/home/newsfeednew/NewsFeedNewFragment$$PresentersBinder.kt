/*
 * Registers NewsFeedNewFragment's single presenter field, named "presenter", with Moxy.
 * providePresenter creates a NewsFeedNewPresenter when Moxy needs one, and bind writes the
 * presenter Moxy holds into the fragment's field.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NewsFeedNewFragment$$PresentersBinder` : moxy.PresenterBinder<NewsFeedNewFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NewsFeedNewFragment>> {
        val presenters = ArrayList<PresenterField<in NewsFeedNewFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<NewsFeedNewFragment>("presenter", null, NewsFeedNewPresenter::class.java) {
        override fun bind(target: NewsFeedNewFragment, presenter: MvpPresenter<*>) {
            // The cast relies on this field only ever being given a NewsFeedNewPresenter.
            target.presenter = presenter as NewsFeedNewPresenter
        }

        override fun providePresenter(target: NewsFeedNewFragment): MvpPresenter<*> {
            return NewsFeedNewPresenter()
        }
    }
}
