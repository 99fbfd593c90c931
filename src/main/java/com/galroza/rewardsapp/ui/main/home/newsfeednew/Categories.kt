/*
 * Wraps one string id; equality and hashing come from that id.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

data class Categories(
    val id: String
)
