/*
 * Lists ItemDetailsUIModel entries in a RecyclerView, each row showing a label, the item name and
 * its price. The label text depends on two global values read at bind time. As in the bonus list,
 * recycling a row hides the soft keyboard from the list's window.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.ui.main.profile.ProfileFragment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SummaryItemDetailsAdapter(
    private val recycler: RecyclerView,
    private val items: Array<ItemDetailsUIModel>
) : RecyclerView.Adapter<SummaryItemDetailsAdapter.ItemDetailsViewHolder>() {

    private val inputMethodManager: InputMethodManager =
        recycler.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemDetailsViewHolder, position: Int) {
        // Positions index straight into the same array that gives the item count.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDetailsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_item_details, parent, false)
        return ItemDetailsViewHolder(view)
    }

    override fun onViewRecycled(holder: ItemDetailsViewHolder) {
        // Runs before the superclass call and uses the list's window token, not the row's.
        inputMethodManager.hideSoftInputFromWindow(recycler.windowToken, 0)
        super.onViewRecycled(holder)
    }

    inner class ItemDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)

        private val decimalFormat =
            DecimalFormat("###,###,###.##", decimalFormatSymbols)
        var nameLabel: AppCompatTextView = view.findViewById(R.id.itemNameLabel)
        var name: AppCompatTextView = view.findViewById(R.id.itemModelName)
        var price: AppCompatTextView = view.findViewById(R.id.itemPrice)
        private val dollarSign = "$"

        fun bind(items: ItemDetailsUIModel) {
            // This flag takes precedence over the card holder check; when neither matches, the
            // label text is left unchanged.
            if (AppConsts.IS_TOTINO_CLICKED) {
                nameLabel.text = getString(R.string.enter_item_details_hint_totino)
            } else if (ProfileFragment.isCardHolder.equals("true"))
                nameLabel.text = getString(R.string.enter_item_details_hint_model_card_no_star)

            name.text = items.name
            // The price is appended as is, with no number formatting.
            price.text = dollarSign + items.price
        }
    }
}
