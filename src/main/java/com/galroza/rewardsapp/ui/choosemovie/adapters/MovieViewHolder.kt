/*
 * Binds one movie row: the poster image through Glide, a new badge, the title and a line naming
 * the formats the movie comes in.
 */
package com.galroza.rewardsapp.ui.choosemovie.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.uimodels.MovieUIModel

class MovieViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val imageView = itemView.findViewById<ImageView>(R.id.productImage)
    private val nameText = itemView.findViewById<TextView>(R.id.nameText)
    private val tagsText = itemView.findViewById<TextView>(R.id.tagsText)
    private val badgeText = itemView.findViewById<TextView>(R.id.badgeText)
    /**
     * The list is reused across binds and cleared each time, so a recycled row never keeps the
     * previous movie's formats.
     */
    private val tags = mutableListOf<String>()

    private val context: Context = itemView.context


    private fun bindTags(movie: MovieUIModel) {
        tags.clear()
        if (movie.isUhd) tags.add(context.getString(R.string.uhd))
        if (movie.isBluray) tags.add(context.getString(R.string.blu_ray))
        if (movie.isDvd) tags.add(context.getString(R.string.dvd))
        if (movie.isDigital) tags.add(context.getString(R.string.digital))
        // For example, a movie flagged UHD and digital shows those two labels joined by " | ";
        // with no flags the text is empty.
        tagsText.text = tags.joinToString(" | ")
    }

    fun bind(movie: MovieUIModel) {
        Glide.with(itemView)
            .loadCrossFade(movie.imageUrl)
            .into(imageView)

        // GONE instead of INVISIBLE, so rows without the badge leave no empty space for it.
        badgeText.visibility = if (movie.isNew) View.VISIBLE else View.GONE
        nameText.text = movie.title

        bindTags(movie)
    }
}
