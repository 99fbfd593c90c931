/*
 * Holds a discount code together with its sale amount as a double.
 */
package com.galroza.rewardsapp.uimodels

data class DiscountUIModel(
  val code: String,
  val sale: Double
)
