/*
 * Fills RegisterProductActivity.presenter for Moxy's @InjectPresenter. bind assigns the presenter
 * Moxy holds, and providePresenter builds a fresh RegisterProductPresenter when Moxy holds none.
 */
package com.galroza.rewardsapp.ui.registerproduct

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RegisterProductActivity$$PresentersBinder` : moxy.PresenterBinder<RegisterProductActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RegisterProductActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<RegisterProductActivity>("presenter", null, RegisterProductPresenter::class.java) {
        override fun bind(target: RegisterProductActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RegisterProductPresenter
        }

        // The presenter is built without constructor arguments, so it receives nothing from the
        // activity when created.
        override fun providePresenter(target: RegisterProductActivity): MvpPresenter<*> = RegisterProductPresenter()
    }
}
