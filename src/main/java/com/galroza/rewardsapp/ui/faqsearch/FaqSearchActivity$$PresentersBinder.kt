package com.galroza.rewardsapp.ui.faqsearch

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FaqSearchActivity$$PresentersBinder` : moxy.PresenterBinder<FaqSearchActivity>() {

    /**
     * Binds the field named "presenter"; the activity builds the presenter from the FAQ pages in
     * its intent when Moxy has none stored for it.
     */
    inner class PresenterBinder : PresenterField<FaqSearchActivity>("presenter", null, FaqSearchPresenter::class.java) {
        override fun bind(target: FaqSearchActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field is created from FaqSearchPresenter::class.java.
            target.presenter = presenter as FaqSearchPresenter
        }

        override fun providePresenter(target: FaqSearchActivity): MvpPresenter<*> = target.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in FaqSearchActivity>> {
        val presenters = ArrayList<PresenterField<in FaqSearchActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
