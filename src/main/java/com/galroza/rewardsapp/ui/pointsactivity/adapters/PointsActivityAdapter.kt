/*
 * Feeds a nullable list of points-activity UI models into a RecyclerView and hands each newly
 * created holder the adapter's two click callbacks.
 */
package com.galroza.rewardsapp.ui.pointsactivity.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel

class PointsActivityAdapter(
    var items: List<PointsActivityUIModel>? = null
) : RecyclerView.Adapter<PointsActivityViewHolder>() {

    /**
     * Copied into a holder only in onCreateViewHolder, so assign both before the first layout;
     * holders created earlier keep the old value.
     */
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var detailsTextClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    /**
     * A null list counts as empty, so no rows appear until items is set.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: PointsActivityViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsActivityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_points_activity, parent, false)
        return PointsActivityViewHolder(view).apply {
            clickListener = this@PointsActivityAdapter.clickListener
            detailsTextClickListener = this@PointsActivityAdapter.detailsTextClickListener
        }
    }
}
