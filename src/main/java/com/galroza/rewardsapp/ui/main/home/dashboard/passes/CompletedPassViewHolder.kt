/*
 * Shows a finished pass as an image, a tinted card background and a name, with no progress
 * display. The background is wrapped and mutated once at creation so its tint stays per row.
 * Clicks report the holder and its adapterPosition to the listener.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.passes

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.uimodels.passes.PassUIModel

class CompletedPassViewHolder(itemView: View) : PassesViewHolder(itemView) {

    private val passesImage: ImageView = itemView.findViewById(R.id.passesImage)
    private val passesDescription: TextView = itemView.findViewById(R.id.descriptionText)

    private val context: Context = itemView.context

    init {
        passesImage.background = DrawableCompat.wrap(passesImage.background).mutate()
        itemView.setOnClickListener {
            clickListener?.invoke(this@CompletedPassViewHolder, adapterPosition)
        }
    }


    override fun bind(pass: PassUIModel) {
        // Pass Image
        Glide.with(itemView.context)
            .loadCrossFade(pass.passImageUrl)
            .into(passesImage)
        // Tint Card Background Depending on the pass
        DrawableCompat.setTint(passesImage.background, pass.cardBackgroundColor)
        // Pass description
        passesDescription.text = pass.name
    }
}
