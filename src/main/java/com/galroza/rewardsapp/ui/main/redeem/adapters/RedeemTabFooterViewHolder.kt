/*
 * Footer row holder that shows the winners list from a RedeemFooterModel.
 */
package com.galroza.rewardsapp.ui.main.redeem.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.ui.views.winnerscircle.WinnersCircleView

/**
 * Footer [RecyclerView.ViewHolder] for redeem tab in the main screen.
 * */
class RedeemTabFooterViewHolder(itemView: View, parentViewPager: ViewPager) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Null when the inflated root is not a WinnersCircleView, which makes bind a no-op; otherwise
     * the parent ViewPager is registered with the view once, when the holder is created.
     */
    private val winnersCircleView =
        (itemView as? WinnersCircleView)?.apply {
            addWinnersCircleRecyclerInterceptor(parentViewPager)
        }

    fun bind(model: RedeemFooterModel) {
        winnersCircleView?.setWinners(model.winnersCirlce)
    }
}
