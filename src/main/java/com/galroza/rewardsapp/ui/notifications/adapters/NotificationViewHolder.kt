/*
 * Shows one inbox message row and forwards clicks on the row, its expand arrow and its delete icon
 * to optional callbacks, along with the holder and its current adapter position. bind chooses
 * between a one-line title and a title with an expandable description, and tints read messages
 * grey. rotateExpandArrow returns the arrow's animator so NotificationsItemAnimator can run the
 * expand and collapse rotation.
 */
package com.galroza.rewardsapp.ui.notifications.adapters

import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.animateRotation
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.uimodels.InboxMessageUIModel

internal class NotificationViewHolder(
        itemView: View, private val itemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
        private val expandArrowClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
        private val deleteItemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

    private val titleText = itemView.findViewById<TextView>(R.id.notificationTitle)
    private val descriptionText = itemView.findViewById<TextView>(R.id.descriptionText)
    private val deleteItemImageView = itemView.findViewById<View>(R.id.deleteItemImageView)
    private val expandImageView = itemView.findViewById<View>(R.id.expandArrowImageView)

    init {
        itemView.setOnClickListener { fireListener(itemClickListener) }
        expandImageView.setOnClickListener { fireListener(expandArrowClickListener) }
        deleteItemImageView.setOnClickListener { fireListener(deleteItemClickListener) }
    }

    private fun bindColor(inboxMessage: InboxMessageUIModel) {
        @ColorRes val color = if (inboxMessage.read) R.color.light_grey_1 else R.color.white
        itemView.setBackgroundColor(itemView.getColor(color))
    }

    /**
     * adapterPosition is read at click time, not at bind time, so a row that has moved reports its
     * current index. During a pending layout it can be RecyclerView.NO_POSITION.
     */
    private fun fireListener(listener: ((RecyclerView.ViewHolder, Int) -> Unit)?) {
        listener?.invoke(this, adapterPosition)
    }

    fun bind(inboxMessage: InboxMessageUIModel) {
        titleText.text = inboxMessage.title ?: inboxMessage.subject
        // Without a title, the subject fills the title line and is clipped to one line until
        // expanded. A real title may wrap.
        titleText.isSingleLine = !inboxMessage.isExpanded && inboxMessage.title == null

        // With title "A" and subject "B", the title shows A and the description shows B. Without a
        // title, the description is cleared and hidden.
        descriptionText.text = inboxMessage.title?.let { inboxMessage.subject }

        descriptionText.visibleGone(inboxMessage.isExpanded && inboxMessage.title != null)
        bindColor(inboxMessage)
    }

    fun rotateExpandArrow(degree: Float): ViewPropertyAnimator = expandImageView.animateRotation(degree)
}
