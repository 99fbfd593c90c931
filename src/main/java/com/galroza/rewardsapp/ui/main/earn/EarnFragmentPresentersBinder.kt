/*
 * Lets Moxy create and inject EarnFragment's presenter. The list holds a single field binder,
 * which builds a new EarnPresenter with no tag and assigns it to the fragment's presenter field.
 */
package com.galroza.rewardsapp.ui.main.earn

import moxy.MvpPresenter
import moxy.presenter.PresenterField

@Suppress("ClassName", "unchecked")
class `EarnFragment$$PresentersBinder` : moxy.PresenterBinder<EarnFragment>() {

    override fun getPresenterFields(): List<PresenterField<in EarnFragment>> {
        return mutableListOf<PresenterField<in EarnFragment>>()
            .apply {
                add(PresenterBinder())
            }
    }

    inner class PresenterBinder : PresenterField<EarnFragment>("presenter", null,
        EarnPresenter::class.java) {

        override fun bind(fragment: EarnFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter coming from providePresenter.
            fragment.presenter = presenter as EarnPresenter
        }

        override fun providePresenter(fragment: EarnFragment): MvpPresenter<*> = EarnPresenter()

    }

}
