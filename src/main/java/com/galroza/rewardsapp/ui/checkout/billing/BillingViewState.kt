/*
 * View state for BillingView; it has no commands to replay.
 */
package com.galroza.rewardsapp.ui.checkout.billing

import moxy.viewstate.MvpViewState

class `BillingView$$State` : MvpViewState<BillingView>(), BillingView
