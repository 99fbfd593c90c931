package com.galroza.rewardsapp.ui.sonywebview

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SonyWebViewActivity$$PresentersBinder` : moxy.PresenterBinder<SonyWebViewActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SonyWebViewActivity>> {
        // Sized for one entry, as the activity has a single presenter field.
        val fields = ArrayList<PresenterField<in SonyWebViewActivity>>(1)
        fields.add(PresenterBinder())
        return fields
    }

    /**
     * Binds the field named "presenter" with a null tag; the activity builds the presenter from
     * its intent when Moxy has none stored for it.
     */
    inner class PresenterBinder : PresenterField<SonyWebViewActivity>("presenter", null, SonyWebViewPresenter::class.java) {
        override fun bind(target: SonyWebViewActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SonyWebViewPresenter
        }

        override fun providePresenter(target: SonyWebViewActivity): MvpPresenter<*> {
            // Goes through the activity's @ProvidePresenter method, so the url provider comes from
            // the intent that started it.
            return target.providePresenter()
        }
    }
}
