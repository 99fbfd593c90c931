/*
 * Holds which checkout section is open, starting at shipping.
 */
package com.galroza.rewardsapp.ui.checkout

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class CheckoutPresenter : MvpPresenter<CheckoutView>() {

    var currentSection : Section = Section.SHIPPING
}
