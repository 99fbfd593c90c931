/*
 * Moxy presenter for the review screen; it adds nothing to MvpPresenter.
 */
package com.galroza.rewardsapp.ui.checkout.review

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class ReviewPresenter : MvpPresenter<ReviewView>()
