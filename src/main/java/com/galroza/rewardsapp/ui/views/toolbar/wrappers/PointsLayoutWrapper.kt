/*
 * Wraps the toolbar points view: it formats a point total into its text and shows or hides the
 * layout. Once onPointsClick has been called, it also reports text taps through a callback and
 * sets a shared flag in AppConsts.
 */
package com.galroza.rewardsapp.ui.views.toolbar.wrappers

import android.view.View
import android.widget.TextView
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.format

internal class PointsLayoutWrapper(private val pointsLayout: View) {

    var clickListener: (() -> Unit)? = null
    private val pointsTextView: TextView = pointsLayout.findViewById(R.id.pointsText)

    fun gone() {
        pointsLayout.gone()
    }

    /**
     * Taps do nothing until this runs, and the flag is set before the callback, so the callback
     * can already read it.
     */
    fun onPointsClick() {
        pointsTextView.setOnClickListener {
            AppConsts.IS_POINTS_CLICKED = true
            clickListener?.invoke()
        }
    }

    fun setPoints(points: Double) {
        // The value is cut toward zero before format(), so 12.9 shows as 12.
        pointsTextView.text = "${points.toInt().format()} Points"
    }

    fun visible() {
        pointsLayout.visible()
    }
}
