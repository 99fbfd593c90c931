package com.galroza.rewardsapp.ui.choosemovie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.MovieUIModel
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

/**
 * One section per key: the header shows letter and the rows show movies in list order.
 */
class MoviesSection(
    private val movies: List<MovieUIModel>,
    private val letter: String
) : StatelessSection(
    SectionParameters.Builder(R.layout.view_holder_movie_item)
        .headerResourceId(R.layout.view_holder_movie_header)
        .build()
) {

    private fun inflateView(parent: ViewGroup, @LayoutRes viewRes: Int) =
        LayoutInflater.from(parent.context).inflate(viewRes, parent, false)

    override fun getContentItemsTotal() = movies.size

    /**
     * The view passed in is the parent ViewGroup, and the header or item layout is inflated into
     * it without attaching.
     */
    override fun getHeaderViewHolder(view: View) =
        MovieHeaderViewHolder(inflateView(view as ViewGroup, headerResourceId))

    override fun getItemViewHolder(view: View) =
        MovieViewHolder(inflateView(view as ViewGroup, itemResourceId))

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) =
        (holder as MovieHeaderViewHolder).bind(letter)


    /**
     * position is relative to this section, not to the whole adapter.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as MovieViewHolder).bind(movies[position])
}
