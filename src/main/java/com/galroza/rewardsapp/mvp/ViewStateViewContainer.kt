/*
 * Supplies the root layout, transition and three state views that the view-state bases and
 * ViewStateDelegate act on.
 */
package com.galroza.rewardsapp.mvp

import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition

interface ViewStateViewContainer {

    val rootViewGroup: ViewGroup

    val viewStateTransition: Transition

    val loadingView: View

    val errorView: View

    val contentView: View
}
