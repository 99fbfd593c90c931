/*
 * Binds a tab header row. Two images are loaded through Glide with a cross-fade, one from a URL
 * and one from a resource, and the title is set from a string resource. The class is open and
 * exposes setTabTitleAlpha, so callers can fade the title apart from binding.
 */
package com.galroza.rewardsapp.ui.main.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.loadCrossFade

open class TabHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val heroImageView: ImageView = itemView.findViewById(R.id.tabHeaderHeroImageView)
    private val tabImageView: ImageView = itemView.findViewById(R.id.tabHeaderImageView)
    private val tabTitleText: TextView = itemView.findViewById(R.id.tabTitle)

    fun bind(model: HeaderModel) {
        Glide.with(itemView).loadCrossFade(model.imageUrl).into(heroImageView)
        Glide.with(itemView).loadCrossFade(model.tabImageRes).into(tabImageView)
        tabTitleText.setText(model.titleRes)
    }

    fun setTabTitleAlpha(alpha: Float) {
        tabTitleText.alpha = alpha
    }
}
