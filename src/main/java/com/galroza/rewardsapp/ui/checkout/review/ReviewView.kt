/*
 * View contract for the review screen; it declares no commands.
 */
package com.galroza.rewardsapp.ui.checkout.review

import moxy.MvpView

interface ReviewView : MvpView
