/*
 * Connects SonyCardFragment's presenter property to Moxy. getPresenterFields reports a single
 * field. That field's providePresenter delegates to the fragment's own factory, and its bind
 * writes the created instance back into the lateinit property.
 */
package com.galroza.rewardsapp.ui.main.profile

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SonyCardFragment$$PresentersBinder` : moxy.PresenterBinder<SonyCardFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SonyCardFragment>> {
        val presenters = ArrayList<PresenterField<in SonyCardFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<SonyCardFragment>("presenter", null, SonyCardPresenter::class.java) {
        override fun bind(target: SonyCardFragment, presenter: MvpPresenter<*>) {
            // The cast expects the instance that was built for the SonyCardPresenter class
            // declared in this field.
            target.presenter = presenter as SonyCardPresenter
        }

        override fun providePresenter(delegateTo: SonyCardFragment): MvpPresenter<*>? {
            return delegateTo.providePresenter()
        }

    }

}
