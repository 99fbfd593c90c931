/*
 * MVP view contract for checkout, with no commands beyond MvpView.
 */
package com.galroza.rewardsapp.ui.checkout

import moxy.MvpView

interface CheckoutView : MvpView
