/*
 * Pairs a basket identifier with its already converted item models for display.
 */
package com.galroza.rewardsapp.uimodels

data class BasketUIModel(
  val basketId: String,
  val productItems: List<BasketItemUIModel>
)
