/*
 * One header-plus-rows section of the movie list. The header shows the section's label (a letter,
 * "#" or the new-movies title), and each row binds the movie at the same index in the given list.
 */
package com.galroza.rewardsapp.ui.choosemovie.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.MovieUIModel
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class MoviesSection(
    private val movies: List<MovieUIModel>,
    private val letter: String
) : StatelessSection(
    SectionParameters.Builder(R.layout.view_holder_movie_item)
        .headerResourceId(R.layout.view_holder_movie_header)
        .build()
) {

    /**
     * Only movie rows are counted here; the library adds the header row to the section's total.
     */
    override fun getContentItemsTotal() = movies.size

    /**
     * The view passed in is the header or item layout that the adapter has already inflated.
     */
    override fun getHeaderViewHolder(view: View) = MovieHeaderViewHolder(view)

    override fun getItemViewHolder(view: View) = MovieViewHolder(view)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) =
        (holder as MovieHeaderViewHolder).bind(letter)


    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as MovieViewHolder).bind(movies[position])
}
