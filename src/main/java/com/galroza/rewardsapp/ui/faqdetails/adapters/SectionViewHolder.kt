package com.galroza.rewardsapp.ui.faqdetails.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Position fields the adapter writes on every bind; -1 means the holder has not been bound yet.
 */
open class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var inSectionPosition: SectionPositionInAdapter = -1
    var section: ExpandableSection? = null
    var sectionPosition: SectionPositionAdapter = -1
}
