/*
 * Holds the view state tag string, in a JVM class named ReviewsViewKt.
 */
@file:JvmName("ReviewsViewKt")

package com.galroza.rewardsapp.ui.productdetails.reviews

private const val VIEW_STATE_TAG = "ReviewsView"
