/*
 * Shows the footer row of the events list as either a progress bar or a retry button. The adapter
 * assigns the retry callback after construction.
 */
package com.galroza.rewardsapp.ui.catalog.recommended.adapter

import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.visibleGone

class LoadingErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tryAgainButtonListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    private val tryAgainButton: Button = itemView.findViewById(R.id.tryAgainButton)

    init {
        tryAgainButton.setOnClickListener {
            // The listener is read at click time, so it can be assigned after init. The position
            // passed is the footer's current adapter position.
            tryAgainButtonListener?.invoke(this, adapterPosition)
        }
    }

    fun bind(state: State) {
        // Exactly one of the two views is visible for each State value: LOADING shows the spinner
        // and ERROR shows the button.
        progressBar.visibleGone(state == State.LOADING)
        tryAgainButton.visibleGone(state == State.ERROR)
    }

    enum class State { ERROR, LOADING }
}
