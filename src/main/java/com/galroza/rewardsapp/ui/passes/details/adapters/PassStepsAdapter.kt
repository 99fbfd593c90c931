/*
 * Lists the challenges of one pass. For each position, the holder receives the whole pass model
 * together with the step at that position. When details is null, the list has zero items.
 */
package com.galroza.rewardsapp.ui.passes.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel

class PassStepsAdapter(
    var details: PassDetailsUIModel? = null
) : RecyclerView.Adapter<PassStepViewHolder>() {
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return details?.challenges?.size ?: 0
    }

    override fun onBindViewHolder(holder: PassStepViewHolder, position: Int) {
        details?.let { holder.bind(it, it.challenges[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassStepViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_pass_detail_step,
            parent,
            false
        )
        // The listener is copied only when the holder is created. Set it before the first layout,
        // or holders created earlier keep the old value.
        return PassStepViewHolder(view).apply { clickListener = this@PassStepsAdapter.clickListener }
    }
}
