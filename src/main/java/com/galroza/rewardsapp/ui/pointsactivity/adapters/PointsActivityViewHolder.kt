/*
 * Binds one points-activity entry into a list row: the date, action name, an optional source line
 * for disc registrations, the points coloured by status, a status label, and an expandable details
 * area with an arrow. bind is the only entry point and delegates to the private helpers. Row and
 * details-text taps go to callbacks the adapter assigns after construction, with this holder and
 * its adapter position as arguments. rotateExpandImage animates the arrow, while bindExpandImage
 * only sets its resting angle.
 */
package com.galroza.rewardsapp.ui.pointsactivity.adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.animateRotation
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.getColorCompat
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.android.visibleInvisible
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.extensions.common.floor
import com.galroza.rewardsapp.extensions.common.formatWithSign
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel

class PointsActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val dateText: TextView = itemView.findViewById(R.id.dateText)
    private val actionText: TextView = itemView.findViewById(R.id.actionText)
    private val pointsText: TextView = itemView.findViewById(R.id.pointsText)
    private val statusText: TextView = itemView.findViewById(R.id.statusText)
    private val detailsLayout: View = itemView.findViewById(R.id.actionDetailsLayout)
    private val detailsTextView: TextView = itemView.findViewById(R.id.detailsTextView)
    private val expandImage: View = itemView.findViewById(R.id.expandImage)
    private val sourceTextView: TextView = itemView.findViewById(R.id.sourceTextView)

    init {
        // The lambdas read the listener fields at click time, so assigning them after init still
        // works. adapterPosition is also read then, and can be NO_POSITION (-1) while the holder
        // is detached or its item is being removed.
        itemView.setOnClickListener { clickListener?.invoke(this@PointsActivityViewHolder, adapterPosition) }
        detailsTextView.setOnClickListener {
            detailsTextClickListener?.invoke(this@PointsActivityViewHolder, adapterPosition)
        }
    }

    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var detailsTextClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    private fun bindDetails(model: PointsActivityUIModel) {
        with(model) {
            // Shown only when details exist and the entry is expanded; an expanded entry with null
            // details keeps the layout gone.
            detailsLayout.visibleGone(details != null && expanded)
            // ORDER and PCR entries get the bold font and a distinct colour; every other type,
            // including null, gets the regular font in black.
            if (redeemType == PointsActivityUIModel.RedeemType.ORDER
                || redeemType == PointsActivityUIModel.RedeemType.PCR
            ) {
                detailsTextView.typeface = itemView.getFont(R.font.sst_bold)
                detailsTextView.setTextColor(itemView.getColor(R.color.sony_blue))
            } else {
                detailsTextView.typeface = itemView.getFont(R.font.sst_roman)
                detailsTextView.setTextColor(itemView.getColor(R.color.black))
            }
            detailsTextView.text = details
        }
    }

    private fun bindExpandImage(model: PointsActivityUIModel) {
        with(model) {
            // INVISIBLE keeps the arrow's layout space, so rows without details keep the same
            // layout as rows that have them.
            expandImage.visibleInvisible(details != null)
            // Static resting angle for binding; animated changes go through rotateExpandImage.
            expandImage.rotation = if (expanded) 180f else 0f
        }
    }

    private fun bindPoints(points: Double, status: PointsActivityUIModel.Status?) {
        bindPointsColor(points, status)
        pointsText.text = points.floor().formatWithSign()
    }

    private fun bindPointsColor(points: Double, status: PointsActivityUIModel.Status?) {
        // Status is checked before sign, so a pending -50 is grey rather than redeem-coloured; 0
        // counts as earn.
        @ColorRes val colorId = when {
            status == PointsActivityUIModel.Status.REJECTED
                || status == PointsActivityUIModel.Status.PENDING
                || status == PointsActivityUIModel.Status.HOLD -> R.color.light_grey_3
            points >= 0 -> R.color.earn
            else -> R.color.redeem
        }
        pointsText.setTextColor(itemView.context.getColorCompat(colorId))
    }

    private fun bindStatus(status: PointsActivityUIModel.Status?) {
        // These are the same three statuses that grey the points; a null status hides the label.
        if (status == PointsActivityUIModel.Status.REJECTED
            || status == PointsActivityUIModel.Status.PENDING
            || status == PointsActivityUIModel.Status.HOLD
        ) {
            statusText.text = status.string
            statusText.visible()
        } else {
            statusText.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(model: PointsActivityUIModel) {
        with(model) {
            // Month.day.year pattern with a two-digit year.
            dateText.text = time.format("MM.dd.yy")
            actionText.text = name
            // Only this exact event type shows the source line; the else branch hides it so a
            // recycled row loses any stale source.
            if (eventType.equals("register_disc")) {
                sourceTextView.visibility = View.VISIBLE
                // Without a channel only the "Source: " prefix is shown
                if (model.channel != null) {
                    // "ma" maps to one name, while "sr" and "mobile" share another; an unknown
                    // code yields an empty name, leaving only the prefix.
                    var source = ""
                    when {
                        model.channel.equals("ma") -> {
                            source = "Movies Anywhere"
                        }
                        model.channel.equals("sr") -> {
                            source = "Sony Rewards"
                        }
                        model.channel.equals("mobile") -> {
                            source = "Sony Rewards"
                        }
                        else -> {
                            source = ""
                        }
                    }
                    sourceTextView.text = "Source: $source"
                } else {
                    sourceTextView.text = "Source: "
                }
            } else {
                sourceTextView.visibility = View.GONE
            }
            // The helpers reset every remaining view on each bind, so recycled holders carry
            // nothing over from their previous item.
            bindPoints(points, status)
            bindStatus(status)
            bindDetails(model)
            bindExpandImage(model)
        }
    }

    /**
     * Returns the animator so callers can chain or cancel it; the next bind resets rotation to the
     * model's expanded state.
     */
    fun rotateExpandImage(degree: Float): ViewPropertyAnimator {
        return expandImage.animateRotation(degree)
    }
}
