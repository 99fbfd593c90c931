/*
 * Binds one titled, horizontally scrolling card carousel inside a list row. The recycler is set up
 * once at construction. bind then sets the title, reuses or creates an adapter whose type follows
 * isIndicatorRequired, and decides whether the question-mark button shows a tooltip. In indicator
 * mode, a row of dot images marks the first visible card, and indicatorCount is shared between
 * bind-time setup and later scroll callbacks.
 */
package com.galroza.rewardsapp.ui.main.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ToolTips
import com.galroza.rewardsapp.extensions.android.dpToPx
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.getContext
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.ui.main.adapters.cards.CardAdapters
import com.galroza.rewardsapp.ui.main.adapters.cards.CardsAdapter
import com.galroza.rewardsapp.ui.main.adapters.cards.CardsAdapterRedesign
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView
import com.galroza.rewardsapp.utils.dialogs.showInfoDialog

class CardsSectionViewHolder @JvmOverloads constructor(itemView: View, parentViewPager: ViewPager, private var isIndicatorRequired: Boolean = false) : RecyclerView.ViewHolder(itemView) {

    private val sectionTitleText: TextView = itemView.findViewById(R.id.sectionTitle)
    private val buttonToolTip: ImageButton = itemView.findViewById(R.id.questionMarkTab)
    private val pageIndicator: LinearLayout = itemView.findViewById(R.id.pageIndicatorView)
    /**
     * Configured once per holder, not per bind: cards snap into place after scrolling, are spaced
     * by dpToPx(10), and the parent ViewPager is handed to addInterceptor.
     */
    private val sectionRecycler: MainTabRecyclerView = itemView.findViewById<MainTabRecyclerView>(R.id.sectionRecycler)
        .apply {
        LinearSnapHelper().attachToRecyclerView(this)
        val itemSpace = this.context.dpToPx(10)
        addItemDecoration(CardsCarouselDecorator(itemSpace))
        addInterceptor(parentViewPager)
        layoutManager =  LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            // Runs on each scroll state change. It reads indicatorCount at call time, so while no
            // dots have been built the count is 0 and nothing is touched.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val pos: Int = layoutManager.findFirstVisibleItemPosition()
                    updateIndicatorImg(pos, indicatorCount)
                }
            })

        }
    /**
     * Dot count last set in bindSectionRecycler; it stays 0 unless indicator mode bound a
     * non-empty list.
     */
    private var indicatorCount = 0
/**
 * Assigned in bind only from a matching, non-empty tooltip string, and read when the tooltip
 * button is clicked.
 */
private lateinit var toolTipsMessage:String

    /**
     * The click listener and items are set before the adapter is attached; a CardAdapters type
     * other than these two is left unbound.
     */
    private fun bindCardsAdapter(adapter: CardAdapters, model: CardsSectionModel) {
            when (adapter){
                is CardsAdapter -> {
                    adapter.clickListener = model.clickListener
                    adapter.setItemsAndNotify(model.items)
                    sectionRecycler.adapter = adapter
                }

                is CardsAdapterRedesign -> {
                    adapter.clickListener = model.clickListener
                    adapter.setItemsAndNotify(model.items)
                    sectionRecycler.adapter = adapter
                }
            }
    }

    /**
     * A recycled holder keeps its recycler's adapter when that adapter already has the type chosen
     * by isIndicatorRequired; otherwise a new one is built from model.factory.
     */
    private fun bindSectionRecycler(model: CardsSectionModel, isFromEarn:Boolean) {
        var adapter:CardAdapters? = null
        if(isIndicatorRequired){
            sectionTitleText.typeface = this.getFont(R.font.sst_bold)
            sectionTitleText.textSize = 14f
            // Dots are only set up for a non-empty list: 4 items set indicatorCount to 4 before
            // setupPageIndicator(4) runs.
            if(!model.items.isNullOrEmpty()) {
                model.items?.size?.let {
                    indicatorCount = it
                    setupPageIndicator(it)
                }

            }
            adapter = sectionRecycler.adapter as? CardsAdapterRedesign
            if (adapter == null) {
                adapter = CardsAdapterRedesign(model.factory)
            }
        }else{
            adapter = sectionRecycler.adapter as? CardsAdapter
            if (adapter == null) {
                adapter = CardsAdapter(model.factory)
            }
        }
        adapter.let { bindCardsAdapter(it,model) }

    }

    /**
     * Rebuilds dots only when the child count differs from count, so rebinding a list of the same
     * size reuses them. In every case the first dot is then selected and the row shown.
     */
    private fun setupPageIndicator(count: Int) {
        val sWidth = LinearLayout.LayoutParams.WRAP_CONTENT
        val sHeight = LinearLayout.LayoutParams.WRAP_CONTENT
        if (pageIndicator.childCount > count || pageIndicator.childCount < count) {
            pageIndicator.removeAllViews()


            // One params object is shared by all dots; setMargins takes pixels, so each dot gets 6
            // px on both sides.
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(sWidth, sHeight).apply {
                // p(left, top, right, bottom)
                setMargins(6, 0, 6, 0)
            }
            for (i in 0 until count) {
                val view = ImageView(pageIndicator.context)
                view.layoutParams = params
                if (i == 0)    // 1st position, default is always illuminated
                    view.setImageDrawable(
                        ContextCompat.getDrawable(pageIndicator.context, R.drawable.selected_dot_img)
                    )
                else
                    view.setImageDrawable(
                        ContextCompat.getDrawable(pageIndicator.context, R.drawable.default_dot_img)
                    )
                pageIndicator.addView(view, params)
            }
        }
        // indicatorCount already equals count here, so every dot is reset.
        updateIndicatorImg(0,indicatorCount)
        pageIndicator.visible()
    }
    /**
     * The message becomes the dialog's title; itemView's context must be an AppCompatActivity or
     * the cast throws.
     */
    private fun showHavingTroubleDialog(message:String){
        (itemView.context as AppCompatActivity).showInfoDialog {
            title(message)
        }
    }

    /**
     * Every index below bannerListSize needs an ImageView child. For example, position 2 with size
     * 4 selects the third dot and resets the other three.
     */
    private fun updateIndicatorImg(position: Int, bannerListSize: Int) {
        for (i in 0 until bannerListSize) {
            val imageView = pageIndicator.getChildAt(i) as ImageView
            if (i == position)
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.selected_dot_img)
                )
            else
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.default_dot_img)
                )
        }
    }



    /**
     * Cards are bound before the tooltip is chosen.
     */
    fun bind(model: CardsSectionModel, isFromEarn:Boolean = false) {
        sectionTitleText.text = model.title
        bindSectionRecycler(model, isFromEarn)

        // Titles are matched by substring in this order, so "Passes, Deals & Steals" gets PASSES.
        // A matched branch whose tip is null or empty leaves the button and message as they were;
        // only unmatched titles hide the button.
        when {
            model.title.contains("Passes") -> {
                ToolTips.PASSES?.let {
                    if (it.isNotEmpty()) {
                        buttonToolTip.visible()
                        toolTipsMessage = it
                    }
                }
            }
            model.title.contains("Register discs") -> {
                ToolTips.REGISTER_DISCS?.let {
                    if (it.isNotEmpty()) {
                        buttonToolTip.visible()
                        toolTipsMessage = it
                    }
                }
            }
            model.title.contains("Deals & Steals") -> {
                ToolTips.DEALS_STEALS?.let {
                    if (it.isNotEmpty()) {
                        buttonToolTip.visible()
                        toolTipsMessage = it
                    }
                }
            }
            model.title.contains("Ultimate Rewards") -> {
                ToolTips.ULTIMATE_REWARDS?.let {
                    if (it.isNotEmpty()) {
                        buttonToolTip.visible()
                        toolTipsMessage = it
                    }
                }
            }
            else -> {
                buttonToolTip.gone()
            }
        }

        // Set on every bind; the handler reads toolTipsMessage only when clicked.
        buttonToolTip.setOnClickListener {
            showHavingTroubleDialog(toolTipsMessage)
        }
    }

}
