/*
 * Shows a row of user-interest icons, one holder per UserInterestModel, and passes an optional
 * click listener to each holder when it is inflated.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.newsfeedredesign.UserInterestModel

class YourInterestAdapter(yourInterestItems:List<UserInterestModel>) : RecyclerView.Adapter<YourInterestHeaderItemViewHolder>() {
    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the previous listener.
     */
    var itemClickListener: ((RecyclerView.ViewHolder,Int)->Unit)? = null
    /**
     * Assigning a new list does not notify the RecyclerView, so visible rows refresh only after a
     * notify call.
     */
    var interestItems:List<UserInterestModel> = yourInterestItems

    override fun getItemCount(): Int {
        return interestItems.size
    }

    override fun onBindViewHolder(holder: YourInterestHeaderItemViewHolder, position: Int) {
        holder.bind(interestItems.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourInterestHeaderItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.view_holder_your_interest_header, parent, false)
        return YourInterestHeaderItemViewHolder(view,itemClickListener)
    }
}
