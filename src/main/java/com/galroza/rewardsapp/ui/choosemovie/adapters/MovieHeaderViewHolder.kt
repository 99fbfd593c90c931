/*
 * Holds a section header row of the movie list and shows that section's label, such as a letter or
 * "#".
 */
package com.galroza.rewardsapp.ui.choosemovie.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R

class MovieHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val headerText = itemView.findViewById<TextView>(R.id.headerText)

    fun bind(letter: String) {
        headerText.text = letter
    }

}
