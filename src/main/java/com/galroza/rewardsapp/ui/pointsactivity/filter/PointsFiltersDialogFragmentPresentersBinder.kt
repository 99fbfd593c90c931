/*
 * Connects the fragment's single presenter field to Moxy. providePresenter hands creation to the
 * fragment's own providePresenter, which reads the fragment arguments. bind then writes the
 * resulting instance into the fragment's lateinit presenter property.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PointsFiltersDialogFragment$$PresentersBinder` : moxy.PresenterBinder<PointsFiltersDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PointsFiltersDialogFragment>> =
            mutableListOf<PresenterField<in PointsFiltersDialogFragment>>(
                    PresenterBinder())

    inner class PresenterBinder : PresenterField<PointsFiltersDialogFragment>(
            "presenter",
            null,
            PointsFilterPresenter::class.java) {

        // Both the `!!` and the cast fail with an exception if Moxy passes a null target or a
        // presenter of another class.
        override fun bind(target: PointsFiltersDialogFragment?, presenter: MvpPresenter<*>?) {
            target!!.presenter = presenter as PointsFilterPresenter
        }

        override fun providePresenter(delegateTarget: PointsFiltersDialogFragment?): MvpPresenter<*> =
                delegateTarget!!.providePresenter()
    }
}
