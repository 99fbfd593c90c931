/*
 * Binds one section row of a list: either a horizontal product carousel from a
 * ProductSectionModel, or a profile wish-list or recent-orders block from a ProfileDataModel.
 * Views are looked up once when the holder is built, and each bind call switches their visibility
 * and reuses or creates the adapter on an inner recycler. The profile bind picks its branch by
 * matching the model's title against localized strings. It shows the items when the list has
 * entries, and otherwise an info panel whose call-to-action button starts an activity and sends an
 * analytics event through Tracker.
 */
package com.galroza.rewardsapp.ui.main.adapters

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.extensions.android.dpToPx
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.margin
import com.galroza.rewardsapp.extensions.android.setPaddingTop
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.context
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.ui.catalog.CatalogActivity
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.main.home.dashboard.orders.OrdersAdapter
import com.galroza.rewardsapp.ui.main.home.dashboard.wishlist.WishListAdapter
import com.galroza.rewardsapp.ui.main.home.newsfeednew.adapter.NewsFeedProductAdapter
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView
import com.galroza.rewardsapp.utils.resourceIdToString

class ProductSectionViewHolder(itemView: View, parentViewPager: ViewPager) : RecyclerView.ViewHolder(itemView) {
    private val title = itemView.findViewById<TextView>(R.id.title)
    private val actionText = itemView.findViewById<TextView>(R.id.actionText)
    private val infoLayout: ConstraintLayout = itemView.findViewById(R.id.infoLayout)
    private val iconImage: ImageView = itemView.findViewById(R.id.iconImage)
    private val infoText: TextView = itemView.findViewById(R.id.infoText)
    private val actionTextWishList: TextView = itemView.findViewById(R.id.actionTextWishList)
    private val actionTextOrders: TextView = itemView.findViewById(R.id.actionTextOrders)
    /**
     * Orders are listed vertically, and only the recent-orders branch of the profile bind uses
     * this recycler.
     */
    private val ordersRecycler: RecyclerView = itemView.findViewById<RecyclerView>(R.id.ordersRecycler).apply {
        layoutManager = LinearLayoutManager(context)
    }
    /**
     * Horizontal carousel with 20 dp item spacing converted to pixels, and the enclosing ViewPager
     * is passed to the MainTabRecyclerView's addInterceptor.
     */
    private var productRecycler: MainTabRecyclerView =
            itemView.findViewById<MainTabRecyclerView>(R.id.productRecycler).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(CardsCarouselDecorator(context.dpToPx(20)))
                addInterceptor(parentViewPager)
            }

    fun bind(productModel: ProductSectionModel) {
        with(productModel) {
            // Inside with, a bare title resolves to the model's title, so the holder's TextView
            // has to be reached through the qualified this.
            this@ProductSectionViewHolder.title.text = title
            actionText.text = getString(R.string.all_rewards)
            actionText.setOnClickListener { clickActionTextListener?.invoke() }
            // The adapter is built only on the first bind. While a NewsFeedProductAdapter is
            // attached, later binds keep its items and listener. A null productItems leaves the
            // adapter null.
            if (productRecycler.adapter as? NewsFeedProductAdapter == null) {
                productRecycler.adapter = productItems?.let {
                    NewsFeedProductAdapter(it).apply {
                        itemClickListener = clickListener
                    }
                }
            }
        }
    }

    /**
     * Builds the call-to-action text with the heart drawable drawn in place of the character at
     * index 3, since the span covers the range 3 to 4 of the string.
     */
    private fun textWithImage(textView: TextView) {
        val imageSpan: ImageSpan
        val callToAction: SpannableString
        imageSpan = ImageSpan(context, R.drawable.ic_heart_blue)
        callToAction = SpannableString("Go   an Item")
        callToAction.setSpan(imageSpan, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = callToAction
    }

    /**
     * Shows the wish-list or recent-orders block depending on which localized title the model
     * carries, and a null model or any other title only sets the header texts. The points value,
     * 0.0 by default, is handed to the wish-list adapter as the balance.
     */
    fun bind(profileModel: ProfileDataModel?, points: Double = 0.00) {

        // Add Padding for this screen
        itemView.setPaddingTop(itemView.context.getDimensionPixelOffset(R.dimen.spacing_double_half))
        title.margin(bottom = 8f)

        title.text = profileModel?.title
        actionText.text = profileModel?.actionText
        actionText.setOnClickListener { profileModel?.clickActionTextListener?.invoke() }
        // When this equality holds, profileModel is smart-cast to non-null, which is why the
        // branch reads its lists without safe calls.
        if (profileModel?.title == getString(R.string.account_screen_wish_list)) {
            infoLayout.gone()
            productRecycler.visible()
            actionText.visible()

            if (profileModel.wishListModel.isNotEmpty()) {
                // Wish List Setup
                productRecycler.adapter =
                        (productRecycler.adapter as? WishListAdapter)?.apply {
                            wishList = profileModel.wishListModel
                            pointsBalance = points
                        }
                                ?: WishListAdapter().apply {
                                    wishList = profileModel.wishListModel
                                    pointsBalance = points
                                    clickListener = profileModel.clickListener
                                }
            } else {
                productRecycler.gone()
                actionText.gone()
                infoLayout.visible()
                // Empty wish list: the panel shows the heart icon, the info text and the wish-list
                // button, and hides the orders button that shares this layout.
                textWithImage(actionTextWishList)
                actionTextWishList.visible()
                actionTextOrders.gone()
                iconImage.setImageResource(R.drawable.ic_heart)
                infoText.text = getString(R.string.wishlist_info_text)
                // Opens the catalog and records the button tap as a content event.
                actionTextWishList.setOnClickListener {
                    it.context.startActivity(Intent(it.context, CatalogActivity::class.java))
                    Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_go_heart_item_cta.resourceIdToString()))
                }

            }
        } else if (profileModel?.title == getString(R.string.recent_orders)) {
            infoLayout.gone()
            productRecycler.visible()
            actionText.visible()
            ordersRecycler.visible()
            productRecycler.gone()

            // Non-empty orders go to ordersRecycler, which either reuses an existing OrdersAdapter
            // by swapping its orders or creates one with the model's click listener.
            if (profileModel.ordersListModel.isNotEmpty()) {
                // Orders Setup
                val parentView = itemView.findViewById<LinearLayout>(R.id.parentView)
                parentView.margin(bottom = 0f)
                ordersRecycler.adapter =
                        (ordersRecycler.adapter as? OrdersAdapter)?.apply {
                            orders = profileModel.ordersListModel
                        } ?: OrdersAdapter(profileModel.ordersListModel).apply {
                            clickListener = profileModel.clickListener
                        }
            } else {
                productRecycler.gone()
                ordersRecycler.gone()
                actionText.gone()
                actionTextWishList.gone()
                actionTextOrders.visible()
                infoLayout.visible()
                iconImage.setImageResource(R.drawable.shopping_cart)
                infoText.text = getString(R.string.recent_order_info_text)
                // Opens MainActivity through its redeem intent and records the shop-now tap as a
                // content event.
                actionTextOrders.setOnClickListener {
                    it.context.startActivity(MainActivity.intentRedeem(context))
                    Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_shop_now_cta.resourceIdToString()))
                }
            }
        }
    }
}
