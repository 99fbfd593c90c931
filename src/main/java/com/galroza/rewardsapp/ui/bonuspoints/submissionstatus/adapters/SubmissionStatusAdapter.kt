/*
 * Backs a RecyclerView list of submission rows, each row drawn from one item of the nullable
 * `items` list. Each new row view is inflated from one layout and wrapped in a holder that does
 * its own binding. Both listeners must be set before the first rows are created, because each
 * holder copies them only once, when it is made.
 */
package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel

class SubmissionStatusAdapter(
    var items: List<PcrUIModel>? = null
) : RecyclerView.Adapter<SubmissionStatusViewHolder>() {

    var expandListener: ((Int, Boolean) -> Unit)? = null
    var uploadNewImageClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SubmissionStatusViewHolder, position: Int) {
        items?.get(position)?.let { item -> holder.bind(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubmissionStatusViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val inflatedView = layoutInflater.inflate(R.layout.view_holder_submission_status, parent, false)
        // The listener values held right now are copied into the holder; changing the adapter's
        // listeners later does not reach holders that already exist.
        return SubmissionStatusViewHolder(inflatedView).apply {
            expandListener = this@SubmissionStatusAdapter.expandListener
            uploadNewImageClickListener = this@SubmissionStatusAdapter.uploadNewImageClickListener
        }
    }
}
