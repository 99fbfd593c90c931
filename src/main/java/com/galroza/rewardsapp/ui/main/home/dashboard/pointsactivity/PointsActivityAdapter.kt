/*
 * Feeds a RecyclerView from a nullable list of points-activity models, inflating one item layout
 * per row and passing each model to its holder's bind; a null list counts as zero rows.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.pointsactivity

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel

class PointsActivityAdapter : RecyclerView.Adapter<PointsActivityViewHolder>() {

    /**
     * A plain property with no custom setter, so assigning a new list does not by itself redraw
     * any rows.
     */
    var items: List<PointsActivityUIModel>? = null

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: PointsActivityViewHolder, position: Int) {
        items?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PointsActivityViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_dashboard_points_activity_item,
            parent, false
        )
    )

}
