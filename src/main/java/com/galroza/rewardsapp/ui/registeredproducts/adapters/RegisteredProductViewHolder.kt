/*
 * Shows one registered product as a row that can collapse. The header always carries the product
 * name and the registration date. A details group holds the name, model number, purchase date,
 * purchase location and registration date. bind sets the expanded state from the model without
 * animation. A tap flips the row's current visibility, animates the indicator, and reports the new
 * state and adapter position through expandListener.
 */
package com.galroza.rewardsapp.ui.registeredproducts.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.animateRotation
import com.galroza.rewardsapp.extensions.android.isVisible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel

import java.text.SimpleDateFormat
import java.util.Locale

class RegisteredProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private val expandableLayout = itemView.findViewById<View>(R.id.productDetailsGroup)
  private val expandIndicatorView = itemView.findViewById<View>(R.id.expandIndicator)

  private val productNameTitleText = itemView.findViewById<TextView>(R.id.productNameTitleText)
  private val registerDateTitleText = itemView.findViewById<TextView>(R.id.registerDateTitleText)

  private val productNameText = itemView.findViewById<TextView>(R.id.productNameText)
  private val modelNumberText = itemView.findViewById<TextView>(R.id.modelNumberText)
  private val purchaseDateText = itemView.findViewById<TextView>(R.id.purchaseDateText)
  private val purchaseLocationText = itemView.findViewById<TextView>(R.id.purchaseLocationText)
  private val registerDateText = itemView.findViewById<TextView>(R.id.registerDateText)

  /**
   * One formatter per holder serves all three date fields: month, day and four-digit year,
   * separated by dots, in the device locale.
   */
  private val dateFormat = SimpleDateFormat("MM.dd.yyyy", Locale.getDefault())

  /**
   * The adapter assigns this when the holder is created. When it is null, taps still toggle the
   * row but report nothing.
   */
  var expandListener: ((isExpanded: Boolean, position: Int) -> Unit)? = null

  init {
    itemView.setOnClickListener {
      onItemClick()
    }
  }

  private fun bindExpansion(isExpanded: Boolean) {
    expandableLayout.visibleGone(isExpanded)
    // Set directly, not animated, so a recycled row shows the model's state at once.
    expandIndicatorView.rotation = if (isExpanded) 180F else 0F
  }

  private fun onItemClick() {
    // The view's own visibility drives the toggle, not the model. The new state is read back for
    // both the indicator and the listener.
    expandableLayout.visibleGone(!expandableLayout.isVisible())
    expandIndicatorView.animateRotation(if (expandableLayout.isVisible()) 180F else 0F)
    expandListener?.invoke(expandableLayout.isVisible(), adapterPosition)
  }

  fun bind(model: ProductUIModel) {
    bindExpansion(model.isExpanded)

    productNameTitleText.text = model.productName
    registerDateTitleText.text = dateFormat.format(model.registrationDate)

    productNameText.text = model.productName
    modelNumberText.text = model.modelNumber
    purchaseDateText.text = dateFormat.format(model.purchaseDate)
    purchaseLocationText.text = model.purchaseLocation
    registerDateText.text = dateFormat.format(model.registrationDate)
  }
}
