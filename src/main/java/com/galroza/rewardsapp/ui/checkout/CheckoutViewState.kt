/*
 * View state for CheckoutView; it has no commands to replay.
 */
package com.galroza.rewardsapp.ui.checkout

import moxy.viewstate.MvpViewState

class `CheckoutView$$State` : MvpViewState<CheckoutView>(), CheckoutView
