package com.galroza.rewardsapp.ui.faqdetails

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FaqDetailsActivity$$PresentersBinder` : moxy.PresenterBinder<FaqDetailsActivity>() {

    /**
     * Binds the field named "presenter"; a fresh presenter is made only when Moxy has none stored
     * for this screen.
     */
    inner class PresenterBinder : PresenterField<FaqDetailsActivity>("presenter", null, FaqDetailsPresenter::class.java) {
        override fun bind(target: FaqDetailsActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field is created from FaqDetailsPresenter::class.java.
            target.presenter = presenter as FaqDetailsPresenter
        }

        override fun providePresenter(target: FaqDetailsActivity): MvpPresenter<*> = FaqDetailsPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in FaqDetailsActivity>> {
        // This activity has one presenter field.
        val presenters = ArrayList<PresenterField<in FaqDetailsActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
