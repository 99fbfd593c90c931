/*
 * MVP view contract for billing, with no commands beyond MvpView.
 */
package com.galroza.rewardsapp.ui.checkout.billing

import moxy.MvpView

interface BillingView : MvpView
