/*
 * Tells Moxy how to build a SonyToolbarPresenter for a SonyToolbar and assign it to the view's
 * presenter property; Moxy reads the field list, gets an instance from providePresenter, then
 * hands it to bind.
 */
package com.galroza.rewardsapp.ui.views.toolbar

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SonyToolbar$$PresentersBinder` : moxy.PresenterBinder<SonyToolbar>() {
	inner class PresenterBinder : PresenterField<SonyToolbar>(
		"presenter",
		null,
		SonyToolbarPresenter::class.java
	) {
		override fun bind(target: SonyToolbar, presenter: MvpPresenter<*>) {
			// The cast throws ClassCastException if Moxy passes any other presenter type.
			target.presenter = presenter as SonyToolbarPresenter
		}

		/**
		 * Each call makes a fresh presenter with no arguments and ignores the view.
		 */
		override fun providePresenter(delegateTyped: SonyToolbar) = SonyToolbarPresenter()
	}

	override fun getPresenterFields(): List<PresenterField<in SonyToolbar>> {
		// The list holds a single field, so SonyToolbar gets exactly one bound presenter.
		return mutableListOf(PresenterBinder())
	}
}
