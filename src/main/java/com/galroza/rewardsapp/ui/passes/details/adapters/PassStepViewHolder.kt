/*
 * Draws one challenge row of a pass. The title colour, background, arrow icon and arrow tint all
 * switch on whether the step is completed. bind sets each of these on every call, so a recycled
 * row never keeps the look of the step it showed before. Clicks on the root view are passed to
 * clickListener together with the holder's current adapter position.
 */
package com.galroza.rewardsapp.ui.passes.details.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getColorCompat
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.uimodels.passes.PassChallengeUIModel
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel

class PassStepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val context: Context = itemView.context
    private val titleText: AppCompatTextView = itemView.findViewById(R.id.titleText)
    private val buttonImage: ImageView = itemView.findViewById(R.id.buttonImage)
    private val root: View = itemView.findViewById(R.id.root)
    private val passChallengesCounter: TextView = itemView.findViewById(R.id.passChallengesCounter)

    /**
     * The adapter assigns this right after creating the holder. While it is null, clicks do
     * nothing.
     */
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    init {
        // The position is read when the click happens, not when the row is bound, so it follows
        // later moves. It can be RecyclerView.NO_POSITION while the item is being removed.
        root.setOnClickListener { clickListener?.invoke(this, adapterPosition) }
    }

    // The counter is shown only for passes with more than five challenges
    private fun bindExternalStepsCounter(pass: PassDetailsUIModel) {
        passChallengesCounter.apply {
            // The text is only filled in when the counter will be shown. For example, 2 completed
            // out of 7 challenges formats the string with 2 and 7.
            if (pass.challengesCount > 5) {
                text = context.getString(
                    R.string.pass_external_steps_counter,
                    pass.completedChallengesCount,
                    pass.challengesCount
                )
            }
            visibleGone(pass.challengesCount > 5)
        }
    }

    private fun setButtonDrawableTint(pass: PassDetailsUIModel, step: PassChallengeUIModel) {
        if (step.isCompleted) {
            buttonImage.setColorFilter(
                pass.progressColor ?: context.getColorCompat(R.color.sony_blue)
            )
        } else {
            // Clearing the filter stops a recycled row from keeping the tint of a completed step.
            buttonImage.setColorFilter(null)
        }
    }

    fun bind(pass: PassDetailsUIModel, step: PassChallengeUIModel) {
        titleText.text = step.name
        titleText.setTextColor(
            context.getColorCompat(
                if (step.isCompleted) R.color.light_grey_3
                else R.color.black
            )
        )
        root.setBackgroundResource(
            if (step.isCompleted) R.color.dark_grey_2
            else R.color.white
        )

        buttonImage.setImageResource(
            if (step.isCompleted) R.drawable.pass_arrow
            else R.drawable.ic_sign_right
        )

        bindExternalStepsCounter(pass)
        setButtonDrawableTint(pass, step)
    }
}
