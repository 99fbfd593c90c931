/*
 * Carries one product carousel section's title, optional product list, and optional callbacks for
 * item clicks and the section's action text.
 */
package com.galroza.rewardsapp.ui.main.adapters

import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.ui.main.home.newsfeednew.NewsFeedProductModel

class ProductSectionModel(
        val title: String,
        val productItems: List<NewsFeedProductModel>? = null,
        val clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
        val clickActionTextListener: (() -> Unit)? = null
)
