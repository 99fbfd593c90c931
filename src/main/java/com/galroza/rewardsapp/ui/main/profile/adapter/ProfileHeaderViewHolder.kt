/*
 * Shows the points total in a profile list header and turns the action text into a link that opens
 * PointsActivity and then records a button content event with Tracker.
 */
package com.galroza.rewardsapp.ui.main.profile.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.ui.pointsactivity.PointsActivity
import com.galroza.rewardsapp.utils.resourceIdToString

class ProfileHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val pointText: TextView = itemView.findViewById(R.id.pointsText)
    private val actionText: TextView = itemView.findViewById(R.id.actionText)

    fun bind(points: String) {
        pointText.text = points
        actionText.text = getString(R.string.see_points_activity)
        // The listener is replaced on every bind, so a recycled holder never keeps an old one; the
        // activity is started from the clicked view's context before the event is tracked.
        actionText.setOnClickListener {
            it.context.startActivity(Intent(it.context, PointsActivity::class.java))
            Tracker.trackAdobeEvent(ContentEvent(
                    ContentEvent.ContentCategory.BUTTON,
                    resourceIdToString(R.string.analytics_points_activity_cta)))
        }
    }
}
