/*
 * Fills one points-activity row with the name, a dot-separated date, signed points and a coloured
 * circle border. bind first sets the plain fields. bindName then overwrites the name text.
 * bindCircleImage last picks the border colour from the status and the sign of the points.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.pointsactivity

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.formatWithSign
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Locale

class PointsActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val pointsText: TextView = itemView.findViewById(R.id.pointsText)
    private val dateText: TextView = itemView.findViewById(R.id.dateText)
    private val nameText: TextView = itemView.findViewById(R.id.nameText)
    private val circleImage: CircleImageView = itemView.findViewById(R.id.circleImage)

    /**
     * Built lazily on the first bind and then reused for every later bind of this holder; the
     * pattern gives two-digit month, day and year joined by dots.
     */
    private val formatter by lazy {
        SimpleDateFormat("MM.dd.yy", Locale.getDefault())
    }

    private val context: Context by lazy {
        itemView.context
    }

    @SuppressLint("SetTextI18n")
    fun bind(pointsActivity: PointsActivityUIModel) {
        nameText.text = pointsActivity.details
        dateText.text = formatter.format(pointsActivity.time)
        pointsText.text = pointsActivity.points.formatWithSign()

        // Runs after the details assignment above and replaces nameText, so the text left on
        // screen is the one bindName builds.
        bindName(pointsActivity)
        bindCircleImage(pointsActivity)
    }

    private fun bindCircleImage(pointsActivity: PointsActivityUIModel) {
        // Pending entries are always grey whatever their sign; otherwise negative points use the
        // redeem colour and zero or positive use earn, e.g. -50.0 gives redeem and 0.0 gives earn.
        val color = if (pointsActivity.status == PointsActivityUIModel.Status.PENDING) {
            R.color.light_grey_3
        } else {
            if (pointsActivity.points < 0.0) R.color.redeem else R.color.earn
        }
        circleImage.borderColor = ContextCompat.getColor(context, color)
    }

    private fun bindName(pointsActivity: PointsActivityUIModel) {
        // With details present, the string resource is filled with name first and details second;
        // with null details only the name is shown.
        nameText.text = pointsActivity.details?.let {
            context.getString(R.string.dashboard_fragment_points_activity_name, pointsActivity.name, it)
        } ?: pointsActivity.name
    }
}
