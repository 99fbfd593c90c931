/*
 * Shows one news-feed product in the inflated layout: bind loads its image through Glide with a
 * cross-fade, writes its price as points text and sets its name.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.main.home.newsfeednew.NewsFeedProductModel

class NewsFeedProductView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_newsfeed_products, this)
    }

    fun bind(product: NewsFeedProductModel) {
        Glide.with(context).loadCrossFade(product.imageUrl).into(findViewById<ImageView>(R.id.productImage))
        findViewById<TextView>(R.id.pointsText).text = getString(
                R.string.product_points_string,
                product.price.toInt().format()
        )
        findViewById<TextView>(R.id.descriptionText).text = product.name
    }

}
