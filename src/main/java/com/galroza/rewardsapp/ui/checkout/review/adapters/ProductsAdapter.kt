/*
 * Builds rows for the review product list from view_holder_checkout_product. It reports a fixed
 * count of three and binds no data into them. One LayoutInflater, created from the first parent it
 * sees, is reused for every later row.
 */
package com.galroza.rewardsapp.ui.checkout.review.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R

class ProductsAdapter : RecyclerView.Adapter<ProductViewHolder>() {

    private lateinit var inflater: LayoutInflater

    /**
     * The inflater comes from the context of the first parent passed in, and every later call
     * returns that same instance.
     */
    private fun getLayoutInflater(parent: ViewGroup): LayoutInflater {
        return if (!this::inflater.isInitialized) {
            val inflater = LayoutInflater.from(parent.context)
            this.inflater = inflater
            inflater
        } else {
            inflater
        }
    }

    override fun getItemCount(): Int = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = getLayoutInflater(parent).inflate(R.layout.view_holder_checkout_product, parent, false)
        return ProductViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {

    }
}
