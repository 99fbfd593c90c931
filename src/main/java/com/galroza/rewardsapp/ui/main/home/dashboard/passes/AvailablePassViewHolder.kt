/*
 * Shows a pass that can still be worked on: its image loaded through Glide, a card background
 * tinted with the pass colour, its name, and an arc showing completed against total challenges.
 * The background drawable is wrapped and mutated once at creation, so tinting one row does not
 * tint others that share the same drawable state. Clicks report the holder and its adapterPosition
 * to the listener set by the adapter.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.passes

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getColorCompat
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.views.ArcProgressBarWithSegment
import com.galroza.rewardsapp.uimodels.passes.PassStatus
import com.galroza.rewardsapp.uimodels.passes.PassUIModel

class AvailablePassViewHolder(itemView: View) : PassesViewHolder(itemView) {

    private val pointsProgress: ArcProgressBarWithSegment =
        itemView.findViewById(R.id.pointsArcProgress)
    private val passesImage: ImageView = itemView.findViewById(R.id.passesImage)
    private val passesDescription: TextView = itemView.findViewById(R.id.descriptionText)

    private val context: Context = itemView.context

    init {
        passesImage.background = DrawableCompat.wrap(passesImage.background).mutate()
        itemView.setOnClickListener {
            clickListener?.invoke(this@AvailablePassViewHolder, adapterPosition)
        }
    }

    private fun bindProgress(pass: PassUIModel) {
        // Only IN_PROGRESS passes update the arc. For any other status, the arc keeps whatever
        // values a previously bound pass left, because holders are recycled.
        if (pass.status == PassStatus.IN_PROGRESS) {
            pointsProgress.max = pass.challengesCount.toLong()
            pointsProgress.currentValue = pass.completedChallengesCount.toLong()
            // A null progressColor falls back to sony_blue.
            pointsProgress.mainArcColor = pass.progressColor ?: context.getColorCompat(R.color.sony_blue)
        }
    }

    override fun bind(pass: PassUIModel) {
        // Pass Image
        Glide.with(itemView.context)
            .loadCrossFade(pass.passImageUrl)
            .into(passesImage)
        // Tint Card Background Depending on the pass
        DrawableCompat.setTint(passesImage.background.mutate(), pass.cardBackgroundColor)
        // Pass description
        passesDescription.text = pass.name

        bindProgress(pass)
    }
}
