/*
 * Binds one pass into its item view. The image is loaded with Glide, the arc shows completed out
 * of total challenges, and the progress and card colors are applied. Clicks go to clickListener
 * with the holder and its adapter position.
 */
package com.galroza.rewardsapp.ui.passes.list.adapters

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.ui.views.ArcProgressBarWithSegment
import com.galroza.rewardsapp.uimodels.passes.PassUIModel

class PassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    private val progressBar = itemView.findViewById<ArcProgressBarWithSegment>(R.id.progressBar)
    private val passImage = itemView.findViewById<ImageView>(R.id.passImage)
    private val backgroundColor = itemView.findViewById<View>(R.id.backgroundColor)

    init {
        val border = DrawableCompat.wrap(ShapeDrawable(OvalShape()))
        itemView.background = border

        // The lambda reads clickListener at click time, so a listener set after construction is
        // still used. adapterPosition can be NO_POSITION if the item has been removed.
        itemView.setOnClickListener { clickListener?.invoke(this, adapterPosition) }
    }

    private fun bindPassColors(pass: PassUIModel) {
        val defaultColor = itemView.getColor(R.color.sony_blue)
        // Uses the app's default color when the pass has no progress color.
        val progressColor = pass.progressColor ?: defaultColor
        val cardBackgroundColor = pass.cardBackgroundColor

        progressBar.mainArcColor = progressColor
        // mutate keeps the tint from spreading to other views that share the same drawable state.
        DrawableCompat.setTint(backgroundColor.background.mutate(), cardBackgroundColor)
    }

    private fun bindPassProgressBar(pass: PassUIModel) {
        with(progressBar) {
            max = pass.challengesCount.toLong()
            currentValue = pass.completedChallengesCount.toLong()

            // A completed pass shows no progress arc.
            drawProgress = !pass.completed
        }
    }

    fun bind(pass: PassUIModel) {

        Glide.with(itemView).load(pass.passImageUrl).into(passImage)
        passImage.contentDescription = pass.name

        bindPassProgressBar(pass)
        bindPassColors(pass)
    }
}
