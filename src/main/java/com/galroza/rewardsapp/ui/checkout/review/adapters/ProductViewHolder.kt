/*
 * Holds one inflated product row for ProductsAdapter and keeps no references to child views.
 */
package com.galroza.rewardsapp.ui.checkout.review.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
