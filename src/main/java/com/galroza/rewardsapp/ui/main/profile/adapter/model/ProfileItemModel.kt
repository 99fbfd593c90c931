/*
 * Pairs a profile row title with the callback ProfileItemViewHolder invokes on click.
 */
package com.galroza.rewardsapp.ui.main.profile.adapter.model

import androidx.recyclerview.widget.RecyclerView

class ProfileItemModel (val title: String, val itemClickListener: (RecyclerView.ViewHolder, Int) -> Unit)
