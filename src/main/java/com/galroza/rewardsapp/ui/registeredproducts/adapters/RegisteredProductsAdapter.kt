/*
 * Feeds a nullable list of product UI models into RegisteredProductViewHolder rows, treating a
 * null list as empty. Each new holder gets the adapter's expandListener, so expand and collapse
 * taps reach whoever owns the adapter.
 */
package com.galroza.rewardsapp.ui.registeredproducts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.registria.ProductUIModel

class RegisteredProductsAdapter : RecyclerView.Adapter<RegisteredProductViewHolder>() {

  var products: List<ProductUIModel>? = null

  var expandListener: ((isExpanded: Boolean, position: Int) -> Unit)? = null

  override fun getItemCount(): Int = products?.size ?: 0

  override fun onBindViewHolder(holder: RegisteredProductViewHolder, position: Int) {
    products?.get(position)?.let {
      holder.bind(it)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegisteredProductViewHolder {
    val view: View = LayoutInflater.from(parent.context)
      .inflate(R.layout.view_holder_registered_product, parent, false)

    return RegisteredProductViewHolder(view).apply {
      // Copied once at creation, so the listener must be assigned before the list creates holders.
      // Later assignments don't reach holders that already exist.
      expandListener = this@RegisteredProductsAdapter.expandListener
    }
  }
}
