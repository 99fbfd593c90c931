/*
 * Tells Moxy how to fill ShippingFragment's presenter field. It reports one field, creates a new
 * ShippingPresenter when Moxy needs one, and writes the presenter Moxy supplies into the fragment.
 */
package com.galroza.rewardsapp.ui.checkout.shipping

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ShippingFragment$$PresentersBinder` : moxy.PresenterBinder<ShippingFragment>(){

    override fun getPresenterFields(): MutableList<PresenterField<in ShippingFragment>> {
        val fields = ArrayList<PresenterField<in ShippingFragment>>(1)
        fields.add(PresenterBinder())
        return fields
    }

    /**
     * Describes the field named presenter, with a null tag, for the ShippingPresenter class. bind
     * casts, so a presenter of another type throws ClassCastException.
     */
    inner class PresenterBinder : PresenterField<ShippingFragment>("presenter", null, ShippingPresenter::class.java) {
        override fun bind(fragment: ShippingFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as ShippingPresenter
        }

        override fun providePresenter(fragment: ShippingFragment): MvpPresenter<*> {
            return ShippingPresenter()
        }
    }
}
