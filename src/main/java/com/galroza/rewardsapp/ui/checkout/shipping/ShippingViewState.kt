/*
 * View state for ShippingView; with no commands declared, it has nothing to record or replay.
 */
package com.galroza.rewardsapp.ui.checkout.shipping

import moxy.viewstate.MvpViewState

class `ShippingView$$State` : MvpViewState<ShippingView>(), ShippingView{

}
