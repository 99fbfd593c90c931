/*
 * View state for ReviewView; with no commands declared, it has nothing to record or replay.
 */
package com.galroza.rewardsapp.ui.checkout.review

import moxy.viewstate.MvpViewState

class `ReviewView$$State` : MvpViewState<ReviewView>(), ReviewView
