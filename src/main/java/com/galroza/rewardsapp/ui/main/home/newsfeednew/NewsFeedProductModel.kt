/*
 * Carries one news-feed product's image URL, name, price, link and categories to the view that
 * renders it.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

data class NewsFeedProductModel(val imageUrl: String,
                                val name: String,
                                val price: Double,
                                val url: String,
                                val categories: ArrayList<Categories>)
