/*
 * Moxy binder for OptInDialogFragment that declares one presenter field named "presenter". It gets
 * the presenter from the fragment's providerPresenter and writes the bound instance back into that
 * lateinit field.
 */
package com.galroza.rewardsapp.ui.passes.details.optindialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `OptInDialogFragment$$PresentersBinder` : moxy.PresenterBinder<OptInDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OptInDialogFragment>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<OptInDialogFragment>("presenter", null, OptInPresenter::class.java) {
        override fun bind(target: OptInDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OptInPresenter
        }
        override fun providePresenter(target: OptInDialogFragment) = target.providerPresenter()
    }
}
