/*
 * Carries one profile section's data: its title, action label, wish-list or order items (both
 * empty by default), and optional callbacks for item and action-text clicks.
 */
package com.galroza.rewardsapp.ui.main.adapters

import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.uimodels.OrderUIModel
import com.galroza.rewardsapp.uimodels.WishItemUIModel

class ProfileDataModel(
    val title: String,
    val actionText: String = "",
    val wishListModel: List<WishItemUIModel> = listOf(),
    val ordersListModel: List<OrderUIModel> = listOf(),
    val clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
    val clickActionTextListener: (() -> Unit)? = null
)
