/*
 * Connects ProductsFragment to Moxy: it lists one presenter field, builds that presenter through
 * the fragment's provideRecommendedProductsPresenter method and writes the result into the
 * fragment's lateinit presenter property.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `ProductsFragment$$PresentersBinder` : moxy.PresenterBinder<com.galroza.rewardsapp.ui.catalog.recommended.ProductsFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in com.galroza.rewardsapp.ui.catalog.recommended.ProductsFragment>> =
      ArrayList<PresenterField<in com.galroza.rewardsapp.ui.catalog.recommended.ProductsFragment>>(1).apply {
    add(PresenterBinder())
  }

  /**
   * Describes the field named "presenter" with no tag and the type ProductsPresenter.
   */
  inner class PresenterBinder : PresenterField<com.galroza.rewardsapp.ui.catalog.recommended.ProductsFragment>("presenter",  null, com.galroza.rewardsapp.ui.catalog.recommended.ProductsPresenter::class.java) {
    override fun bind(target: com.galroza.rewardsapp.ui.catalog.recommended.ProductsFragment, presenter: MvpPresenter<*>?) {
      // A cast, so a presenter of any other type would throw ClassCastException here.
      target.presenter = presenter as com.galroza.rewardsapp.ui.catalog.recommended.ProductsPresenter
    }

    override fun providePresenter(delegateProvider: com.galroza.rewardsapp.ui.catalog.recommended.ProductsFragment):
        MvpPresenter<*> = delegateProvider.provideRecommendedProductsPresenter()
  }
}
