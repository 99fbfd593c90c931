/*
 * Pages through a list of image URLs, one page per entry, inflating image_item for each page and
 * loading its URL through Glide. The inflated view itself is the page key returned by
 * instantiateItem. isViewFromObject compares against that key, and destroyItem removes it from the
 * container.
 */
package com.galroza.rewardsapp.ui.catalog.recommended.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.loadCrossFade

class  ImagesViewPagerAdapter(var context: Context, var images: ArrayList<String>): PagerAdapter() {
    var mLayoutInflater: LayoutInflater

    init {

        mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    override fun getCount(): Int {
        return images.size
    }
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Because of this cast, the root of image_item must be a LinearLayout. Any other object
        // type throws a ClassCastException here and in destroyItem.
        return view == `object` as LinearLayout
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.image_item, container, false)
        val imageView = itemView.findViewById(R.id.imageViewMain) as ImageView
        Glide.with(itemView)
            .loadCrossFade(images[position])
            .into(imageView)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
