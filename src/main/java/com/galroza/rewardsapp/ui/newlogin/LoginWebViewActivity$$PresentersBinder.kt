package com.galroza.rewardsapp.ui.newlogin

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LoginWebViewActivity$$PresentersBinder` : moxy.PresenterBinder<LoginWebViewActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LoginWebViewActivity>> {
        // Capacity 1, matching the activity's single presenter field.
        val fields = ArrayList<PresenterField<in LoginWebViewActivity>>(1)
        fields.add(PresenterBinder())
        return fields
    }

    /**
     * Binds the field named "presenter" with a null tag; a new LoginPresenter is created only
     * when Moxy has none stored for this activity.
     */
    inner class PresenterBinder : PresenterField<LoginWebViewActivity>("presenter", null, LoginPresenter::class.java) {
        override fun bind(target: LoginWebViewActivity, presenter: MvpPresenter<*>) {
            // The cast matches the LoginPresenter class passed to PresenterField.
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(target: LoginWebViewActivity): MvpPresenter<*> {
            // Built with no arguments. Its dependencies are injected in the presenter's init.
            return LoginPresenter()
        }
    }
}
