package com.galroza.rewardsapp.ui.splash

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SplashActivity$$PresentersBinder` : moxy.PresenterBinder<SplashActivity>() {
    /**
     * Capacity one: the activity has a single presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in SplashActivity>> {
        val fields = ArrayList<PresenterField<in SplashActivity>>(1)
        fields.add(PresenterBinder())
        return fields
    }

    /**
     * Binds the field named "presenter" with a null tag; a new SplashPresenter is created only
     * when Moxy has none stored for this activity.
     */
    inner class PresenterBinder : PresenterField<SplashActivity>("presenter", null, SplashPresenter::class.java) {
        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
            // The presenter given here may be one Moxy kept from an earlier instance of this
            // activity.
            target.presenter = presenter as SplashPresenter
        }

        override fun providePresenter(target: SplashActivity): MvpPresenter<*> {
            return SplashPresenter()
        }
    }
}
