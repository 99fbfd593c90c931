/*
 * Wraps MainTabAdapter so its rows come first and a single footer row is appended while footer is
 * set; view types, holder creation and binding for the other rows are delegated to the wrapped
 * adapter.
 */
package com.galroza.rewardsapp.ui.main.redeem.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.main.adapters.MainTabAdapter

private const val FOOTER_TYPE = 2

/**
 * An adapter that shows the items of [mainTabAdapter] followed by an optional footer.
 * */
class RedeemTabAdapter(
    private val parentViewPager: ViewPager,
    val mainTabAdapter: MainTabAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null hides the footer row; when set, it is the model bound to that row.
     */
    var footer: RedeemFooterModel? = null

    override fun getItemCount(): Int = mainTabAdapter.itemCount + if (footer != null) 1 else 0

    /**
     * The footer sits at index mainTabAdapter.itemCount: with 5 main items and a footer, the count
     * is 6 and position 5 maps to FOOTER_TYPE.
     */
    override fun getItemViewType(position: Int): Int =
        if (position != mainTabAdapter.itemCount) mainTabAdapter.getItemViewType(position) else FOOTER_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by the holder's class rather than its position, so only a
        // RedeemTabFooterViewHolder receives the footer.
        when (holder) {
            is RedeemTabFooterViewHolder -> footer?.let(holder::bind)
            else -> mainTabAdapter.bindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            FOOTER_TYPE -> createFooterViewHolder(parent)
            else -> mainTabAdapter.onCreateViewHolder(parent, viewType)
        }

    private fun createFooterViewHolder(parent: ViewGroup): RedeemTabFooterViewHolder {
        return RedeemTabFooterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_redeem_tab_footer, parent, false
            ),
            parentViewPager
        )
    }
}
