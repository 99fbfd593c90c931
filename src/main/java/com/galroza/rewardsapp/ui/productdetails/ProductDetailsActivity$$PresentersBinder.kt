/*
 * Lets Moxy create and inject ProductDetailsActivity's presenter. getPresenterFields returns a
 * list holding one PresenterBinder. Moxy builds the presenter through the activity's
 * providePresenter, which reads the intent. bind then casts the result to ProductDetailsPresenter
 * and stores it in the activity's presenter property.
 */
package com.galroza.rewardsapp.ui.productdetails

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

/**
 * Moxy binder for ProductDetailsActivity: its one presenter field, built by providePresenter.
 */
class `ProductDetailsActivity$$PresentersBinder` : moxy.PresenterBinder<ProductDetailsActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProductDetailsActivity>> {
        val presenterFields: MutableList<PresenterField<in ProductDetailsActivity>> =
            ArrayList<PresenterField<in ProductDetailsActivity>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder :
        PresenterField<ProductDetailsActivity>("presenter", null, ProductDetailsPresenter::class.java) {
        override fun bind(target: ProductDetailsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProductDetailsPresenter
        }

        override fun providePresenter(target: ProductDetailsActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
