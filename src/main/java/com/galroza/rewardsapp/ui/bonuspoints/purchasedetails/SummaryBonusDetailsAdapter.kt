/*
 * Shows a fixed array of strings in a RecyclerView, one inflated row per string, with the text put
 * into a single text view. Each time a row is recycled, the soft keyboard is hidden from the
 * list's window.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R

class SummaryBonusDetailsAdapter(
    private val recycler: RecyclerView,
    private val items: Array<String>
) : RecyclerView.Adapter<SummaryBonusDetailsAdapter.BonusDetailsViewHolder>() {

    /**
     * Fetched once from the list's context and reused for every recycled row.
     */
    private val inputMethodManager: InputMethodManager =
        recycler.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BonusDetailsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusDetailsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_bonus_details, parent, false)
        return BonusDetailsViewHolder(view)
    }

    override fun onViewRecycled(holder: BonusDetailsViewHolder) {
        // Uses the RecyclerView's window token rather than the row's, and runs on every recycle,
        // not only when a row had focus.
        inputMethodManager.hideSoftInputFromWindow(recycler.windowToken, 0)
        super.onViewRecycled(holder)
    }

    inner class BonusDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var bonusMessage: AppCompatTextView = view.findViewById(R.id.retailerBonusMessage)
        fun bind(item: String) {
            bonusMessage.text = item
        }
    }
}
