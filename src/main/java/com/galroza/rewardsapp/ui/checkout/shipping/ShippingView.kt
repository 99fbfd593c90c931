/*
 * View contract for the shipping screen; it declares no commands.
 */
package com.galroza.rewardsapp.ui.checkout.shipping

import moxy.MvpView

interface ShippingView : MvpView {

}
